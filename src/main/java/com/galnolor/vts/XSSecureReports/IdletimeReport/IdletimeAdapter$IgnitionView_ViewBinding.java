/*
 * ButterKnife binding for the adapter's IgnitionView holder. The constructor looks up the five
 * text views in the inflated row and assigns them to the holder's fields. There are no click
 * targets, so unbind only nulls those fields and its own target. After the first unbind, a second
 * one throws.
 */
package com.galnolor.vts.XSSecureReports.IdletimeReport;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class IdletimeAdapter$IgnitionView_ViewBinding implements Unbinder {
  private IdletimeAdapter.IgnitionView target;

  /**
   * Each lookup requires its id to be present as a TView, so item_ignition_reports must contain
   * all five views or building a holder throws.
   */
  @UiThread
  public IdletimeAdapter$IgnitionView_ViewBinding(IdletimeAdapter.IgnitionView target, View source) {
    this.target = target;

    target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
    target.txtDeviceTimeOff = Utils.findRequiredViewAsType(source, R.id.txtDeviceTimeOff, "field 'txtDeviceTimeOff'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtDeviceAddressOn = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddressOn, "field 'txtDeviceAddressOn'", TView.class);
    target.txtDeviceAddressOff = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddressOff, "field 'txtDeviceAddressOff'", TView.class);
  }

  /**
   * Clearing target first is what makes a repeated call fail with IllegalStateException rather
   * than silently clearing fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    IdletimeAdapter.IgnitionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDeviceTime = null;
    target.txtDeviceTimeOff = null;
    target.txtDistanceTravelled = null;
    target.txtDeviceAddressOn = null;
    target.txtDeviceAddressOff = null;
  }
}
