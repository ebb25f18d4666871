/*
 * Connects AddDeviceActivity's annotated fields and its onClick to the views of the inflated
 * layout. ButterKnife.bind(this) in onCreate builds it on the window's decor view, so it has to
 * run after setContentView. Each lookup is required and fails if the id is absent. The group
 * selector, add button and back button all route to the one onClick, which branches on the view
 * id, and unbind reverses all of this once.
 */
package com.galnolor.vts.AddDevice;

import MYView.EView;
import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AddDeviceActivity_ViewBinding implements Unbinder {
  private AddDeviceActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View view7f090833;

  private View view7f09007d;

  private View view7f0900d8;

  @UiThread
  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.txtDistanceHeading = Utils.findRequiredViewAsType(source, R.id.txt_distance_heading, "field 'txtDistanceHeading'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_selectgroup, "field 'tvSelectgroup' and method 'onClick'");
    target.tvSelectgroup = Utils.castView(view, R.id.tv_selectgroup, "field 'tvSelectgroup'", TView.class);
    view7f090833 = view;
    // DebouncingOnClickListener collapses rapid repeated taps, which keeps a double tap on add
    // from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAssetname = Utils.findRequiredViewAsType(source, R.id.et_assetname, "field 'etAssetname'", EView.class);
    target.et_couponcode = Utils.findRequiredViewAsType(source, R.id.et_couponcode, "field 'et_couponcode'", EView.class);
    view = Utils.findRequiredView(source, R.id.adddevice, "field 'adddevice' and method 'onClick'");
    target.adddevice = Utils.castView(view, R.id.adddevice, "field 'adddevice'", TView.class);
    view7f09007d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900d8 = view;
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
    AddDeviceActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw before anything else is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDistanceHeading = null;
    target.tvSelectgroup = null;
    target.etAssetname = null;
    target.et_couponcode = null;
    target.adddevice = null;

    view7f090833.setOnClickListener(null);
    view7f090833 = null;
    view7f09007d.setOnClickListener(null);
    view7f09007d = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
  }
}
