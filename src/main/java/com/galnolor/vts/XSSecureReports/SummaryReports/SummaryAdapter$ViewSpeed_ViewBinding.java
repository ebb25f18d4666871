/*
 * Wires a ViewSpeed holder to its row layout. The constructor looks up six views by ID, checks
 * their types and stores them in the holder's fields, and unbind clears those fields again. The
 * holder's txtCount field is filled from R.id.imgFirstStart.
 */
package com.galnolor.vts.XSSecureReports.SummaryReports;

import MYView.TView;

import Utils.DottedLine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class SummaryAdapter$ViewSpeed_ViewBinding implements Unbinder {
  private SummaryAdapter.ViewSpeed target;

  @UiThread
  public SummaryAdapter$ViewSpeed_ViewBinding(SummaryAdapter.ViewSpeed target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from the row or the view has a different
    // type, so a mismatched layout fails as soon as the holder is created.
    target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtDistanceSpeed = Utils.findRequiredViewAsType(source, R.id.txtDistanceSpeed, "field 'txtDistanceSpeed'", TView.class);
    target.txtDeviceAddress = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress, "field 'txtDeviceAddress'", TView.class);
    target.dottedView = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView'", DottedLine.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.imgFirstStart, "field 'txtCount'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryAdapter.ViewSpeed target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDeviceTime = null;
    target.txtDistanceTravelled = null;
    target.txtDistanceSpeed = null;
    target.txtDeviceAddress = null;
    target.dottedView = null;
    target.txtCount = null;
  }
}
