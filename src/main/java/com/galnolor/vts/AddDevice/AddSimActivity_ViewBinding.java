/*
 * Connects AddSimActivity's annotated fields (back button, heading, toolbar, number field,
 * operator selector and save button) and its onClick to the inflated layout.
 * ButterKnife.bind(this) builds it on the decor view after setContentView, and every id is
 * required. The back button, operator selector and save button each get a debouncing click
 * listener that calls the one onClick, which switches on the view id. unbind clears every field
 * and listener exactly once.
 */
package com.galnolor.vts.AddDevice;

import MYView.EView;
import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AddSimActivity_ViewBinding implements Unbinder {
  private AddSimActivity target;

  /**
   * References kept only so unbind can remove the click listeners.
   */
  private View view7f0900d8;

  private View view7f090834;

  private View view7f09007d;

  @UiThread
  public AddSimActivity_ViewBinding(AddSimActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSimActivity_ViewBinding(final AddSimActivity target, View source) {
    this.target = target;

    View view;
    // Here back is bound both as a field and as a click source, unlike AddDeviceActivity, where it
    // has no field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", AppCompatImageView.class);
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtDistanceHeading = Utils.findRequiredViewAsType(source, R.id.txt_distance_heading, "field 'txtDistanceHeading'", AppCompatTextView.class);
    target.toolbarAddSim = Utils.findRequiredViewAsType(source, R.id.toolbarAddSim, "field 'toolbarAddSim'", Toolbar.class);
    target.etnum = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etnum'", EView.class);
    view = Utils.findRequiredView(source, R.id.tv_selectsimtype, "field 'tvSelectsimtype' and method 'onClick'");
    target.tvSelectsimtype = Utils.castView(view, R.id.tv_selectsimtype, "field 'tvSelectsimtype'", TView.class);
    view7f090834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adddevice, "field 'adddevice' and method 'onClick'");
    target.adddevice = Utils.castView(view, R.id.adddevice, "field 'adddevice'", TView.class);
    view7f09007d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSimActivity target = this.target;
    // Clearing target first makes unbind usable once; a repeat call throws before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.txtDistanceHeading = null;
    target.toolbarAddSim = null;
    target.etnum = null;
    target.tvSelectsimtype = null;
    target.adddevice = null;

    // Detaching the listeners drops their references to the activity.
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f090834.setOnClickListener(null);
    view7f090834 = null;
    view7f09007d.setOnClickListener(null);
    view7f09007d = null;
  }
}
