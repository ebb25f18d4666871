/*
 * Connects each field of a TripReportsAdapter.VTrip to its view in the row layout by id and
 * expected type, and clears those fields again on unbind.
 */
package com.galnolor.vts.XSSecureReports.TripReports;

import MYView.TView;

import Utils.DottedLine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

/**
 * Holds the holder until unbind; a null target marks the bindings as cleared.
 */
public class TripReportsAdapter$VTrip_ViewBinding implements Unbinder {
  private TripReportsAdapter.VTrip target;

  @UiThread
  public TripReportsAdapter$VTrip_ViewBinding(TripReportsAdapter.VTrip target, View source) {
    this.target = target;

    // Each lookup gives the view id, a label naming the field and the class the found view is cast
    // to.
    target.imgFirstStart = Utils.findRequiredViewAsType(source, R.id.imgFirstStart, "field 'imgFirstStart'", AppCompatImageView.class);
    target.imgLastStop = Utils.findRequiredViewAsType(source, R.id.imgLastStop, "field 'imgLastStop'", AppCompatImageView.class);
    target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtTimeTaken = Utils.findRequiredViewAsType(source, R.id.txtTimeTaken, "field 'txtTimeTaken'", TView.class);
    target.txtDeviceAddress = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress, "field 'txtDeviceAddress'", TView.class);
    target.dottedView = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView'", DottedLine.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripReportsAdapter.VTrip target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row views be released apart from the holder.
    target.imgFirstStart = null;
    target.imgLastStop = null;
    target.txtDeviceTime = null;
    target.txtDistanceTravelled = null;
    target.txtTimeTaken = null;
    target.txtDeviceAddress = null;
    target.dottedView = null;
  }
}
