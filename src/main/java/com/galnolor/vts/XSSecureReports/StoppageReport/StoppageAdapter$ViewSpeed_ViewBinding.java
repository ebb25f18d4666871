/*
 * Binds the five child views of a stoppage row to the holder's fields and clears them again on
 * unbind. The constructor finds each view by id under the row's root. unbind drops the target
 * first, so calling it twice fails.
 */
package com.galnolor.vts.XSSecureReports.StoppageReport;

import MYView.TView;

import Utils.DottedLine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class StoppageAdapter$ViewSpeed_ViewBinding implements Unbinder {
  private StoppageAdapter.ViewSpeed target;

  @UiThread
  public StoppageAdapter$ViewSpeed_ViewBinding(StoppageAdapter.ViewSpeed target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view is
    // of another type.
    target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtDeviceAddress = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress, "field 'txtDeviceAddress'", TView.class);
    target.dottedView = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView'", DottedLine.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.imgFirstStart, "field 'txtCount'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoppageAdapter.ViewSpeed target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDeviceTime = null;
    target.txtDistanceTravelled = null;
    target.txtDeviceAddress = null;
    target.dottedView = null;
    target.txtCount = null;
  }
}
