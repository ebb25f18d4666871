/*
 * Connects AddressLayout's annotated view fields to the matching views in its layout and sends
 * clicks on the address field and on the save button to AddressLayout.onClick. unbind undoes this:
 * it clears every field and removes both click listeners. The two view fields keep the clicked
 * views only so those listeners can be detached later.
 */
package com.galnolor.vts.jobPlan.Assignjob;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AddressLayout_ViewBinding implements Unbinder {
  private AddressLayout target;

  /**
   * Address field, kept so unbind can remove its click listener.
   */
  private View view2131296883;

  /**
   * Save button, kept for the same reason.
   */
  private View view2131296564;

  @UiThread
  public AddressLayout_ViewBinding(AddressLayout target) {
    // Looks views up from the window's decor view, so the layout must already be set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressLayout_ViewBinding(final AddressLayout target, View source) {
    this.target = target;

    View view;
    target.imageMapPinAddressLayout = Utils.findRequiredViewAsType(source, R.id.image_mapPin_AddressLayout, "field 'imageMapPinAddressLayout'", AppCompatImageView.class);
    // The quoted text names the field and the click method this view serves.
    view = Utils.findRequiredView(source, R.id.edit_address_AddressLayout, "field 'editAddressAddressLayout' and method 'onClick'");
    target.editAddressAddressLayout = Utils.castView(view, R.id.edit_address_AddressLayout, "field 'editAddressAddressLayout'", AppCompatEditText.class);
    view2131296883 = view;
    // ButterKnife's debouncing listener drops repeated taps that arrive before the first one is
    // handled, so one tap leads to one onClick.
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
    view2131296564 = view;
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
    AddressLayout target = this.target;
    // A second unbind throws; target is cleared right after, so the guard trips on every later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMapPinAddressLayout = null;
    target.editAddressAddressLayout = null;
    target.layoutAddress = null;
    target.cardviewAddressLayout = null;
    target.btnSaveAddressAddressLayout = null;
    target.coordinareAddress = null;

    // Removing the listeners means the views no longer keep a reference to the activity.
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
  }
}
