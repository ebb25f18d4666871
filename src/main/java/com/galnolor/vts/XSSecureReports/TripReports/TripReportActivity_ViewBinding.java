/*
 * Binds TripReportActivity's views from a root view and sends clicks on errorTryAgain, errorExit
 * and backImage to the activity's onViewClicked. The constructor looks up each view by id and
 * assigns it to the matching activity field. The three clickable views are also kept here so that
 * unbind can remove their listeners. unbind clears every activity field it set, detaches the
 * listeners, and may run only once.
 */
package com.galnolor.vts.XSSecureReports.TripReports;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class TripReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null to mark the bindings as cleared.
   */
  private TripReportActivity target;

  /**
   * Kept only so unbind can reach the clickable views. backImage has no activity field, so
   * backImageView is its only reference.
   */
  private View errorTryAgainView;

  private View errorExitView;

  private View backImageView;

  @UiThread
  public TripReportActivity_ViewBinding(TripReportActivity target) {
    // The decor view is the search root, so all ids are looked up across the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripReportActivity_ViewBinding(final TripReportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup carries a description string naming the field it fills.
    target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
    target.txtAssetTimeRange = Utils.findRequiredViewAsType(source, R.id.txtAssetTimeRange, "field 'txtAssetTimeRange'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtMaxSpeed = Utils.findRequiredViewAsType(source, R.id.txtMaxSpeed, "field 'txtMaxSpeed'", TView.class);
    target.txtAvgSpeed = Utils.findRequiredViewAsType(source, R.id.txtAvgSpeed, "field 'txtAvgSpeed'", TView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
    // The field llInfoTop is filled from the id ll_infoTop; the field name and the id name differ.
    target.llInfoTop = Utils.findRequiredViewAsType(source, R.id.ll_infoTop, "field 'llInfoTop'", LinearLayout.class);
    target.rlInformation = Utils.findRequiredViewAsType(source, R.id.rlInformation, "field 'rlInformation'", RelativeLayout.class);
    target.txtTotalRunning = Utils.findRequiredViewAsType(source, R.id.txtTotalRunning, "field 'txtTotalRunning'", TView.class);
    target.txtTotalStoppage = Utils.findRequiredViewAsType(source, R.id.txtTotalStoppage, "field 'txtTotalStoppage'", TView.class);
    // errorTryAgain and errorExit are each found once as a View, cast for the field, stored for
    // unbind and given a listener, so the field and the click source are the same view.
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    errorTryAgainView = view;
    // The debouncing listeners all pass the clicked view to onViewClicked, which picks the action
    // by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
    errorExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtReportType = Utils.findRequiredViewAsType(source, R.id.txtReportType, "field 'txtReportType'", TView.class);
    target.hintTravelled = Utils.findRequiredViewAsType(source, R.id.hintTravelled, "field 'hintTravelled'", TView.class);
    target.hintMaxSpeed = Utils.findRequiredViewAsType(source, R.id.hintMaxSpeed, "field 'hintMaxSpeed'", TView.class);
    target.hintAvgSpeed = Utils.findRequiredViewAsType(source, R.id.hintAvgSpeed, "field 'hintAvgSpeed'", TView.class);
    target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
    // backImage is bound only for its click and is not assigned to any field.
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onViewClicked'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TripReportActivity target = this.target;
    // A second call fails here because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer refers to its views
    // through these fields.
    target.txtAssetName = null;
    target.txtAssetTimeRange = null;
    target.txtDistanceTravelled = null;
    target.txtMaxSpeed = null;
    target.txtAvgSpeed = null;
    target.recycleView = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorLayout = null;
    target.cardProgressBar = null;
    target.llInfoTop = null;
    target.rlInformation = null;
    target.txtTotalRunning = null;
    target.txtTotalStoppage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.txtReportType = null;
    target.hintTravelled = null;
    target.hintMaxSpeed = null;
    target.hintAvgSpeed = null;
    target.txtProgressLoading = null;

    // The listeners are detached as well, because each anonymous listener keeps a reference to the
    // activity.
    errorTryAgainView.setOnClickListener(null);
    errorTryAgainView = null;
    errorExitView.setOnClickListener(null);
    errorExitView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
