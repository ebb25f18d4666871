/*
 * Links the five text views of one IgnitionView row to views found by id inside that row's item
 * view. There are no click handlers here, so there are no listeners to detach. unbind only nulls
 * the holder's fields, and it may run once per binding.
 */
package com.galnolor.vts.XSSecureReports.Ignition;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class IgnitionReportAdapter$IgnitionView_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs. Its null value marks the binding as cleared.
   */
  private IgnitionReportAdapter.IgnitionView target;

  @UiThread
  public IgnitionReportAdapter$IgnitionView_ViewBinding(IgnitionReportAdapter.IgnitionView target,
      View source) {
    // The source is the row's own item view, so ids resolve within that row only.
    this.target = target;

    target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
    target.txtDeviceTimeOff = Utils.findRequiredViewAsType(source, R.id.txtDeviceTimeOff, "field 'txtDeviceTimeOff'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtDeviceAddressOn = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddressOn, "field 'txtDeviceAddressOn'", TView.class);
    target.txtDeviceAddressOff = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddressOff, "field 'txtDeviceAddressOff'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IgnitionReportAdapter.IgnitionView target = this.target;
    // Throws IllegalStateException on a second call. Otherwise it nulls the five row fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDeviceTime = null;
    target.txtDeviceTimeOff = null;
    target.txtDistanceTravelled = null;
    target.txtDeviceAddressOn = null;
    target.txtDeviceAddressOff = null;
  }
}
