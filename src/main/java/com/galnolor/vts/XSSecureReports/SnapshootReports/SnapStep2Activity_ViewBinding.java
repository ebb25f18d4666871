/*
 * Connects SnapStep2Activity's annotated fields and its shared click handler to the views of its
 * layout. The constructor looks up every view by id under a source view and stores it in the
 * activity. The retry, exit and back views also get a listener that calls onViewClicked. Those
 * three views are remembered so that unbind can later remove their listeners. unbind empties all
 * fields, detaches the listeners and throws on any later call.
 */
package com.galnolor.vts.XSSecureReports.SnapshootReports;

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

public class SnapStep2Activity_ViewBinding implements Unbinder {
  /**
   * Nulled on the first unbind, which is how a repeated call is detected.
   */
  private SnapStep2Activity target;

  /**
   * Retained only for detaching the retry listener. The following two fields play the same role
   * for the exit and back views.
   */
  private View view2131296929;

  private View view2131296920;

  private View view2131296472;

  @UiThread
  public SnapStep2Activity_ViewBinding(SnapStep2Activity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SnapStep2Activity_ViewBinding(final SnapStep2Activity target, View source) {
    this.target = target;

    // Holds each clickable view briefly, so a single lookup serves both the field and the
    // listener.
    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
    // Found as a plain view and then cast, because it is both stored in the field and given a
    // listener. The description names both uses.
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    view2131296929 = view;
    // A debouncing listener passes the click on. onViewClicked then chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitleReport = Utils.findRequiredViewAsType(source, R.id.txtTitleReport, "field 'txtTitleReport'", TView.class);
    target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
    // Back is wired only for clicks. The activity has no field for it, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296472 = view;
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
    SnapStep2Activity target = this.target;
    // A second unbind stops here with an exception instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference held by the activity. Later access to these fields finds null.
    target.txtTitle = null;
    target.txtSubTitle = null;
    target.recycleView = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorLayout = null;
    target.cardProgressBar = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.txtTitleReport = null;
    target.txtProgressLoading = null;

    // Each listener is removed before its view reference is cleared, so the views no longer reach
    // the activity through target.
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
