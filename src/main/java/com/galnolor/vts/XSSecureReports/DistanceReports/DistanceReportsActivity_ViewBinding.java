/*
 * Wires a DistanceReportsActivity to its content views and click handlers. The constructor finds
 * each required view by id, casts it, and assigns it to the activity's field. For try again, exit
 * and back, it also installs a debouncing listener that forwards the click to onViewClicked. The
 * clickable views are kept in this object so that unbind can remove their listeners along with
 * clearing the activity's fields. unbind works only once.
 */
package com.galnolor.vts.XSSecureReports.DistanceReports;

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

public class DistanceReportsActivity_ViewBinding implements Unbinder {
  private DistanceReportsActivity target;

  private View errorTryAgainView;

  private View errorExitView;

  private View backView;

  @UiThread
  public DistanceReportsActivity_ViewBinding(DistanceReportsActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so this must run
    // after setContentView has installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistanceReportsActivity_ViewBinding(final DistanceReportsActivity target, View source) {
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
    // errorTryAgain is both a field and a click target. The view is kept separately so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    errorTryAgainView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling onViewClicked, which stops
    // a double tap from starting two requests.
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
    target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
    // back has a click handler but no field in the activity, so only the listener reference is
    // kept.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    DistanceReportsActivity target = this.target;
    // The target is cleared before anything else, so a second unbind throws instead of touching
    // views that are already released.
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

    // Listeners are removed after the fields are nulled. This uses the references stored here, so
    // it does not depend on the activity's fields, which are already null.
    errorTryAgainView.setOnClickListener(null);
    errorTryAgainView = null;
    errorExitView.setOnClickListener(null);
    errorExitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
