/*
 * Binds the views of a DailyReportsActivity layout to the activity's fields, and sends the clicks
 * of eight of those views to the activity's single onViewClicked handler, in the manner of a
 * Butter Knife Unbinder. The constructor looks up each view by resource id under a root view and
 * stores it in the matching field on the target. On each clickable view it also sets a debouncing
 * click listener and keeps the view in this class's own fields. unbind() undoes all of this: it
 * nulls every target field, removes each listener and drops the kept views. The constructor must
 * run after the layout is inflated, and unbind() can run only once per instance.
 */
package com.galnolor.vts.XSSecureReports.DailyReports;

import MYView.TView;

import Utils.DottedLine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrodor.overwatch.HiveProgressView;
import com.galnolor.vts.R;

/**
 * Callers hold this object as an Unbinder. Its state lives only in the fields below, so binding
 * again after unbind() needs a new instance.
 */
public class DailyReportsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() takes a null here to mean a second call
   * and throws.
   */
  private DailyReportsActivity target;

  /**
   * Clickable views kept only so unbind() can remove their listeners. backImage and llChangeMap
   * have no field on the target, so these two references are the only handles this class has to
   * them.
   */
  private View llChangeReportsView;
  private View errorTryAgainView;
  private View errorExitView;
  private View tvmonthlyreportView;
  private View tvdailyreportView;
  private View tvweeklyreportView;
  private View backImageView;
  private View llChangeMapView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window. The content layout must already be set, or the required views will not be in
   * the hierarchy to be found.
   */
  @UiThread
  public DailyReportsActivity_ViewBinding(DailyReportsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. The target parameter is final so that the anonymous
   * listeners below can capture it.
   */
  @UiThread
  public DailyReportsActivity_ViewBinding(final DailyReportsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is fetched untyped so a listener can be set on it,
    // cast for the target field where one exists, and then saved in this class's own field for
    // unbind().
    View view;
    // Plain lookups. Each one finds a view by id under source and assigns it, as the given class,
    // to the target field named in the description string. None of these views gets a listener.
    target.layoutDWM = Utils.findRequiredViewAsType(source, R.id.layoutDWM, "field 'layoutDWM'", LinearLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
    target.txtAssetTimeRange = Utils.findRequiredViewAsType(source, R.id.txtAssetTimeRange, "field 'txtAssetTimeRange'", TView.class);
    target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
    target.txtDeviceTime1 = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime1, "field 'txtDeviceTime1'", TView.class);
    target.startI = Utils.findRequiredViewAsType(source, R.id.startI, "field 'startI'", TView.class);
    target.txtDeviceAddress1 = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress1, "field 'txtDeviceAddress1'", TView.class);
    target.txtDeviceTime2 = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime2, "field 'txtDeviceTime2'", TView.class);
    target.endI = Utils.findRequiredViewAsType(source, R.id.endI, "field 'endI'", TView.class);
    target.txtDeviceAddress2 = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress2, "field 'txtDeviceAddress2'", TView.class);
    target.txtDeviceSpeed = Utils.findRequiredViewAsType(source, R.id.txtDeviceSpeed, "field 'txtDeviceSpeed'", TView.class);
    target.SpeedI = Utils.findRequiredViewAsType(source, R.id.SpeedI, "field 'SpeedI'", TView.class);
    target.txtDeviceOverSpeed = Utils.findRequiredViewAsType(source, R.id.txtDeviceOverSpeed, "field 'txtDeviceOverSpeed'", TView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.infoView, "field 'infoView'", LinearLayout.class);
    target.txtDeviceDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDeviceDistanceTravelled, "field 'txtDeviceDistanceTravelled'", TView.class);
    target.DistanceI = Utils.findRequiredViewAsType(source, R.id.DistanceI, "field 'DistanceI'", TView.class);
    target.txtChangeReport = Utils.findRequiredViewAsType(source, R.id.txtChangeReport, "field 'txtChangeReport'", TView.class);
    // viewChangeReport and viewChangeMap are bound as plain View with no cast, so the layout may
    // use any view type for these two ids.
    target.viewChangeReport = Utils.findRequiredView(source, R.id.viewChangeReport, "field 'viewChangeReport'");
    // The id here is mapViewInfo but the field is llmapViewInfo. The description string follows
    // the field, so renaming either one means editing this line by hand.
    target.llmapViewInfo = Utils.findRequiredViewAsType(source, R.id.mapViewInfo, "field 'llmapViewInfo'", LinearLayout.class);
    target.txtChangeMap = Utils.findRequiredViewAsType(source, R.id.txtChangeMap, "field 'txtChangeMap'", TView.class);
    target.txtDistanceTravelledPlayback = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelledPlayback, "field 'txtDistanceTravelledPlayback'", TView.class);
    target.viewChangeMap = Utils.findRequiredView(source, R.id.viewChangeMap, "field 'viewChangeMap'");
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    // The first of eight views whose clicks all go to onViewClicked(View). The handler gets the
    // clicked view and must tell the eight apart itself, for example by the view's id.
    view = Utils.findRequiredView(source, R.id.llChangeReports, "field 'llChangeReports' and method 'onViewClicked'");
    target.llChangeReports = Utils.castView(view, R.id.llChangeReports, "field 'llChangeReports'", LinearLayout.class);
    llChangeReportsView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a fast double tap on any of
    // these views reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.errorMap = Utils.findRequiredViewAsType(source, R.id.errorMap, "field 'errorMap'", TView.class);
    target.routePlayBackRl = Utils.findRequiredViewAsType(source, R.id.routePlayBackRl, "field 'routePlayBackRl'", RelativeLayout.class);
    target.myTab = Utils.findRequiredViewAsType(source, R.id.myTab, "field 'myTab'", RelativeLayout.class);
    // errorTryAgain and errorExit belong with the error card bound above. They share the same
    // handler as the report tabs, so onViewClicked must cover them too.
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    errorTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
    errorExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Labels and value views for the report figures. Like the first group these are plain
    // bindings, and unbind() only has to null them.
    target.txtReportType = Utils.findRequiredViewAsType(source, R.id.txtReportType, "field 'txtReportType'", TView.class);
    target.hintTravelled = Utils.findRequiredViewAsType(source, R.id.hintTravelled, "field 'hintTravelled'", TView.class);
    target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", HiveProgressView.class);
    target.txtNumberOfParking = Utils.findRequiredViewAsType(source, R.id.txtNumberOfParking, "field 'txtNumberOfParking'", TView.class);
    target.headingParking = Utils.findRequiredViewAsType(source, R.id.headingParking, "field 'headingParking'", TView.class);
    target.txtparkingTime = Utils.findRequiredViewAsType(source, R.id.txtparkingTime, "field 'txtparkingTime'", TView.class);
    target.txtmovingTime = Utils.findRequiredViewAsType(source, R.id.txtmovingTime, "field 'txtmovingTime'", TView.class);
    target.txtodoStart = Utils.findRequiredViewAsType(source, R.id.txtodoStart, "field 'txtodoStart'", TView.class);
    target.txtOdoend = Utils.findRequiredViewAsType(source, R.id.txtOdoend, "field 'txtOdoend'", TView.class);
    target.txtOverSpeedCount = Utils.findRequiredViewAsType(source, R.id.txtOverSpeedCount, "field 'txtOverSpeedCount'", TView.class);
    target.headingOverspeed = Utils.findRequiredViewAsType(source, R.id.headingOverspeed, "field 'headingOverspeed'", TView.class);
    target.txtidletime = Utils.findRequiredViewAsType(source, R.id.txtidletime, "field 'txtidletime'", TView.class);
    target.headingIdle = Utils.findRequiredViewAsType(source, R.id.headingIdle, "field 'headingIdle'", TView.class);
    target.countidletime = Utils.findRequiredViewAsType(source, R.id.countidletime, "field 'countidletime'", TView.class);
    target.headingParkedTime = Utils.findRequiredViewAsType(source, R.id.headingParkedTime, "field 'headingParkedTime'", TView.class);
    target.headingIdleTime = Utils.findRequiredViewAsType(source, R.id.headingIdleTime, "field 'headingIdleTime'", TView.class);
    target.headingMovedTime = Utils.findRequiredViewAsType(source, R.id.headingMovedTime, "field 'headingMovedTime'", TView.class);
    target.headingOdoMeter = Utils.findRequiredViewAsType(source, R.id.headingOdoMeter, "field 'headingOdoMeter'", TView.class);
    target.headingOdoMeterEnd = Utils.findRequiredViewAsType(source, R.id.headingOdoMeterEnd, "field 'headingOdoMeterEnd'", TView.class);
    target.headingTimesParked = Utils.findRequiredViewAsType(source, R.id.headingTimesParked, "field 'headingTimesParked'", TView.class);
    target.headingTimes = Utils.findRequiredViewAsType(source, R.id.headingTimes, "field 'headingTimes'", TView.class);
    target.headingTimesOverspeed = Utils.findRequiredViewAsType(source, R.id.headingTimesOverspeed, "field 'headingTimesOverspeed'", TView.class);
    // The monthly, daily and weekly tabs are bound both as TView fields and as click sources. The
    // activity can reach them through the fields and also receive their taps through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvmonthlyreport, "field 'tvmonthlyreport' and method 'onViewClicked'");
    target.tvmonthlyreport = Utils.castView(view, R.id.tvmonthlyreport, "field 'tvmonthlyreport'", TView.class);
    tvmonthlyreportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvdailyreport, "field 'tvdailyreport' and method 'onViewClicked'");
    target.tvdailyreport = Utils.castView(view, R.id.tvdailyreport, "field 'tvdailyreport'", TView.class);
    tvdailyreportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvweeklyreport, "field 'tvweeklyreport' and method 'onViewClicked'");
    target.tvweeklyreport = Utils.castView(view, R.id.tvweeklyreport, "field 'tvweeklyreport'", TView.class);
    tvweeklyreportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field numbers do not follow the ids. For example, dottedView1 takes R.id.dottedView,
    // dottedView3 takes R.id.dottedViewdistance and dottedView2 takes R.id.dotted2. Match these
    // lines by id, not by the digit in the field name.
    target.dottedView1 = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView1'", DottedLine.class);
    target.dottedView2 = Utils.findRequiredViewAsType(source, R.id.dotted2, "field 'dottedView2'", DottedLine.class);
    target.dottedView3 = Utils.findRequiredViewAsType(source, R.id.dottedViewdistance, "field 'dottedView3'", DottedLine.class);
    target.dottedView4 = Utils.findRequiredViewAsType(source, R.id.dotted3, "field 'dottedView4'", DottedLine.class);
    target.dottedView5 = Utils.findRequiredViewAsType(source, R.id.dottedViewMaxspeed, "field 'dottedView5'", DottedLine.class);
    target.dottedView6 = Utils.findRequiredViewAsType(source, R.id.dotted4, "field 'dottedView6'", DottedLine.class);
    target.dottedView7 = Utils.findRequiredViewAsType(source, R.id.dottedIdle, "field 'dottedView7'", DottedLine.class);
    target.dottedView8 = Utils.findRequiredViewAsType(source, R.id.dotted5, "field 'dottedView8'", DottedLine.class);
    target.dottedView9 = Utils.findRequiredViewAsType(source, R.id.dottedParked, "field 'dottedView9'", DottedLine.class);
    target.dottedView10 = Utils.findRequiredViewAsType(source, R.id.dotted6, "field 'dottedView10'", DottedLine.class);
    // backImage and llChangeMap are bound for clicks only. The description names just the method,
    // no target field is set, and so no castView call is made.
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onViewClicked'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChangeMap, "method 'onViewClicked'");
    llChangeMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyReportsActivity target = this.target;
    // A second call finds target already null and throws, because the first call has already
    // released the listeners and the kept views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other teardown step. If a later step throws, a repeat call still hits the
    // check above instead of running part of the teardown again.
    this.target = null;

    // Nulling every field drops the activity's references into the view hierarchy. Activity code
    // that reads these fields after unbind() will see null.
    target.layoutDWM = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorLayout = null;
    target.txtAssetName = null;
    target.txtAssetTimeRange = null;
    target.cardProgressBar = null;
    target.txtDeviceTime1 = null;
    target.startI = null;
    target.txtDeviceAddress1 = null;
    target.txtDeviceTime2 = null;
    target.endI = null;
    target.txtDeviceAddress2 = null;
    target.txtDeviceSpeed = null;
    target.SpeedI = null;
    target.txtDeviceOverSpeed = null;
    target.infoView = null;
    target.txtDeviceDistanceTravelled = null;
    target.DistanceI = null;
    target.txtChangeReport = null;
    target.viewChangeReport = null;
    target.llmapViewInfo = null;
    target.txtChangeMap = null;
    target.txtDistanceTravelledPlayback = null;
    target.viewChangeMap = null;
    target.scroll = null;
    target.llChangeReports = null;
    target.errorMap = null;
    target.routePlayBackRl = null;
    target.myTab = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.txtReportType = null;
    target.hintTravelled = null;
    target.txtProgressLoading = null;
    target.progressBar = null;
    target.txtNumberOfParking = null;
    target.headingParking = null;
    target.txtparkingTime = null;
    target.txtmovingTime = null;
    target.txtodoStart = null;
    target.txtOdoend = null;
    target.txtOverSpeedCount = null;
    target.headingOverspeed = null;
    target.txtidletime = null;
    target.headingIdle = null;
    target.countidletime = null;
    target.headingParkedTime = null;
    target.headingIdleTime = null;
    target.headingMovedTime = null;
    target.headingOdoMeter = null;
    target.headingOdoMeterEnd = null;
    target.headingTimesParked = null;
    target.headingTimes = null;
    target.headingTimesOverspeed = null;
    target.tvmonthlyreport = null;
    target.tvdailyreport = null;
    target.tvweeklyreport = null;
    target.dottedView1 = null;
    target.dottedView2 = null;
    target.dottedView3 = null;
    target.dottedView4 = null;
    target.dottedView5 = null;
    target.dottedView6 = null;
    target.dottedView7 = null;
    target.dottedView8 = null;
    target.dottedView9 = null;
    target.dottedView10 = null;

    // Each listener is an anonymous class that holds this binding and the target. Detaching it
    // removes the reference from the view to the activity, and nulling the field then stops this
    // object from holding the view.
    llChangeReportsView.setOnClickListener(null);
    llChangeReportsView = null;
    errorTryAgainView.setOnClickListener(null);
    errorTryAgainView = null;
    errorExitView.setOnClickListener(null);
    errorExitView = null;
    tvmonthlyreportView.setOnClickListener(null);
    tvmonthlyreportView = null;
    tvdailyreportView.setOnClickListener(null);
    tvdailyreportView = null;
    tvweeklyreportView.setOnClickListener(null);
    tvweeklyreportView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    llChangeMapView.setOnClickListener(null);
    llChangeMapView = null;
  }
}
