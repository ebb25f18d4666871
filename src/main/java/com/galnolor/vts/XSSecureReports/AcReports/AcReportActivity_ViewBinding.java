/*
 * Connects an AcReportActivity to the views in its content layout and routes their clicks to its
 * onViewClicked. The one-argument constructor searches the window's decor view, so setContentView
 * must have run first. The fields are assigned in turn. The three clickable views are also kept in
 * their own fields so that unbind can detach their listeners.
 */
package com.galnolor.vts.XSSecureReports.AcReports;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AcReportActivity_ViewBinding implements Unbinder {
  private AcReportActivity target;

  /**
   * view2131296472, view2131296929 and view2131296920 hold the back, errorTryAgain and errorExit
   * views; back has no field in the activity, so this is its only reference here.
   */
  private View view2131296472;

  private View view2131296929;

  private View view2131296920;

  @UiThread
  public AcReportActivity_ViewBinding(AcReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcReportActivity_ViewBinding(final AcReportActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
    target.txtTitleReport = Utils.findRequiredViewAsType(source, R.id.txtTitleReport, "field 'txtTitleReport'", TView.class);
    // errorTryAgain is looked up once and used both for the field and for the listener, so both
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    view2131296929 = view;
    // All three listeners call the same onViewClicked, which tells the buttons apart by the
    // clicked view's id; as a DebouncingOnClickListener it drops a quick repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
    // back is only a click target, so it is found but never cast or stored in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296472 = view;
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
    AcReportActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtSubTitle = null;
    target.recycleView = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorLayout = null;
    target.cardProgressBar = null;
    target.txtTitleReport = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.txtProgressLoading = null;

    // Listeners are removed before the references are dropped, so a late click cannot reach an
    // activity whose fields are now null.
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
