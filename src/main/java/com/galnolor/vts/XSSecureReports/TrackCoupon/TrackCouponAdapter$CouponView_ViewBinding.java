/*
 * Fills the four text views of a coupon row from its item view and clears them again on unbind. A
 * second unbind throws IllegalStateException because the first call nulls the target.
 */
package com.galnolor.vts.XSSecureReports.TrackCoupon;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class TrackCouponAdapter$CouponView_ViewBinding implements Unbinder {
  private TrackCouponAdapter.CouponView target;

  @UiThread
  public TrackCouponAdapter$CouponView_ViewBinding(TrackCouponAdapter.CouponView target,
      View source) {
    this.target = target;

    // Each lookup is by id within the row's own view, so the row layout must contain all four ids.
    target.cpCouponCode = Utils.findRequiredViewAsType(source, R.id.cpCouponCode, "field 'cpCouponCode'", TView.class);
    target.cpPhoneNumber = Utils.findRequiredViewAsType(source, R.id.cpPhoneNumber, "field 'cpPhoneNumber'", TView.class);
    target.cpStatus = Utils.findRequiredViewAsType(source, R.id.cpStatus, "field 'cpStatus'", TView.class);
    target.cpExpireOn = Utils.findRequiredViewAsType(source, R.id.cpExpireOn, "field 'cpExpireOn'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackCouponAdapter.CouponView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the holder with no references to the row's text views through
    // them.
    target.cpCouponCode = null;
    target.cpPhoneNumber = null;
    target.cpStatus = null;
    target.cpExpireOn = null;
  }
}
