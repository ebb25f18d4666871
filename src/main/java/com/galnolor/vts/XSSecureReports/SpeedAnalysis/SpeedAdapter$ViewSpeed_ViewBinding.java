/*
 * Fills and clears the view fields of a SpeedAdapter.ViewSpeed holder. The constructor looks up
 * each field's view under the source view by id, checks it against the expected type and writes it
 * straight into the holder's package-visible fields. unbind nulls them again and may run only once
 * per binding.
 */
package com.galnolor.vts.XSSecureReports.SpeedAnalysis;

import MYView.TView;

import Utils.DottedLine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class SpeedAdapter$ViewSpeed_ViewBinding implements Unbinder {
  private SpeedAdapter.ViewSpeed target;

  @UiThread
  public SpeedAdapter$ViewSpeed_ViewBinding(SpeedAdapter.ViewSpeed target, View source) {
    this.target = target;

    target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtDeviceAddress = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress, "field 'txtDeviceAddress'", TView.class);
    target.dottedView = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView'", DottedLine.class);
    // txtCount is looked up under the id imgFirstStart, not under its own name.
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.imgFirstStart, "field 'txtCount'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedAdapter.ViewSpeed target = this.target;
    // A second unbind finds target already null and throws, because the first call clears it
    // before touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDeviceTime = null;
    target.txtDistanceTravelled = null;
    target.txtDeviceAddress = null;
    target.dottedView = null;
    target.txtCount = null;
  }
}
