/*
 * Binds the views of an AddressLayoutnew screen to its fields and routes clicks on the address
 * text and the save button to its onClick, and unbind undoes both. The constructor looks each view
 * up by id in a source view, casts it to the field's type and stores it. The two clickable views
 * are also kept here so that unbind can remove their listeners. unbind may run only once after
 * construction, and a second call throws.
 */
package com.galnolor.vts.Complaints;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AddressLayoutnew_ViewBinding implements Unbinder {
  /**
   * The bound object; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AddressLayoutnew target;

  /**
   * Holds the address text view so unbind can detach the click listener set on it.
   */
  private View view7f090047;

  /**
   * Holds the save button view for the same reason.
   */
  private View view7f09007d;

  @UiThread
  public AddressLayoutnew_ViewBinding(AddressLayoutnew target) {
    // With no source view given, lookups search the target's window decor view, which is the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressLayoutnew_ViewBinding(final AddressLayoutnew target, View source) {
    this.target = target;

    View view;
    target.imageMapPinAddressLayout = Utils.findRequiredViewAsType(source, R.id.image_mapPin_AddressLayout, "field 'imageMapPinAddressLayout'", AppCompatImageView.class);
    // Looked up first as a plain View because the same reference is needed for the TView cast, the
    // listener below and the field kept for unbind.
    view = Utils.findRequiredView(source, R.id.edit_address_AddressLayout, "field 'editAddressAddressLayout' and method 'onClick'");
    target.editAddressAddressLayout = Utils.castView(view, R.id.edit_address_AddressLayout, "field 'editAddressAddressLayout'", TView.class);
    view7f090047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    target.cardviewAddressLayout = Utils.findRequiredViewAsType(source, R.id.cardview_addressLayout, "field 'cardviewAddressLayout'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_SaveAddress_AddressLayout, "field 'btnSaveAddressAddressLayout' and method 'onClick'");
    target.btnSaveAddressAddressLayout = Utils.castView(view, R.id.btn_SaveAddress_AddressLayout, "field 'btnSaveAddressAddressLayout'", AppCompatButton.class);
    view7f09007d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.coordinareAddress = Utils.findRequiredViewAsType(source, R.id.coordinareAddress, "field 'coordinareAddress'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressLayoutnew target = this.target;
    // Clearing target first makes any later call fail here instead of touching a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMapPinAddressLayout = null;
    target.editAddressAddressLayout = null;
    target.layoutAddress = null;
    target.cardviewAddressLayout = null;
    target.btnSaveAddressAddressLayout = null;
    target.coordinareAddress = null;

    // Each listener holds the target, so removing them stops the views from calling back into it
    // after unbinding.
    view7f090047.setOnClickListener(null);
    view7f090047 = null;
    view7f09007d.setOnClickListener(null);
    view7f09007d = null;
  }
}
