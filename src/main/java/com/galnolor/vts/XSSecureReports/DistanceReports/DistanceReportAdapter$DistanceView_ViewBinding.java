/*
 * Connects a DistanceView holder to the views in its item layout. The constructor looks up each
 * required view by id, casts it to its declared type, and stores it in the holder's field. unbind
 * reverses this exactly once. It drops the reference to the holder first, then nulls every field
 * it set, so later access to those fields yields null instead of stale views.
 */
package com.galnolor.vts.XSSecureReports.DistanceReports;

import MYView.TView;

import Utils.DottedLine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class DistanceReportAdapter$DistanceView_ViewBinding implements Unbinder {
  private DistanceReportAdapter.DistanceView target;

  /**
   * The lookup order does not matter, because each field is assigned independently. A missing id
   * or a wrong view type fails while the holder is being constructed.
   */
  @UiThread
  public DistanceReportAdapter$DistanceView_ViewBinding(DistanceReportAdapter.DistanceView target,
      View source) {
    this.target = target;

    target.dottedView = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView'", DottedLine.class);
    target.imgFirstStart = Utils.findRequiredViewAsType(source, R.id.imgFirstStart, "field 'imgFirstStart'", AppCompatImageView.class);
    target.imgLastStop = Utils.findRequiredViewAsType(source, R.id.imgLastStop, "field 'imgLastStop'", AppCompatImageView.class);
    target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
    target.txtDeviceAddress1 = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress1, "field 'txtDeviceAddress1'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtTimeTaken = Utils.findRequiredViewAsType(source, R.id.txtTimeTaken, "field 'txtTimeTaken'", TView.class);
    target.txtDeviceAddress2 = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress2, "field 'txtDeviceAddress2'", TView.class);
    target.txtDeviceTime2 = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime2, "field 'txtDeviceTime2'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistanceReportAdapter.DistanceView target = this.target;
    // A second call to unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here. Any view field added to the holder
    // needs both a lookup above and a matching null here.
    target.dottedView = null;
    target.imgFirstStart = null;
    target.imgLastStop = null;
    target.txtDeviceTime = null;
    target.txtDeviceAddress1 = null;
    target.txtDistanceTravelled = null;
    target.txtTimeTaken = null;
    target.txtDeviceAddress2 = null;
    target.txtDeviceTime2 = null;
  }
}
