/*
 * Links IgnitionActivity's annotated fields to views found by id under a root view, and routes
 * clicks on errorTryAgain, errorExit and back to target.onViewClicked. The three clickable views
 * are kept in fields so that unbind can detach their listeners later. unbind is the only way back:
 * it clears every field in the activity and removes the listeners. It may run only once per
 * binding.
 */
package com.galnolor.vts.XSSecureReports.Ignition;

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

public class IgnitionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private IgnitionActivity target;

  /**
   * The clicked views are held only so unbind can remove their listeners. The number in each name
   * is used as it stands.
   */
  private View view2131296472;

  private View view2131296929;

  private View view2131296920;

  @UiThread
  public IgnitionActivity_ViewBinding(IgnitionActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView, when
    // the layout's views exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IgnitionActivity_ViewBinding(final IgnitionActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
    target.txtTitleReport = Utils.findRequiredViewAsType(source, R.id.txtTitleReport, "field 'txtTitleReport'", TView.class);
    // errorTryAgain is both a field and a click source, so it is found once, then cast for the
    // field, and the same object is kept for unbind.
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    view2131296929 = view;
    // Each listener forwards the clicked view itself, so onViewClicked can switch on its id. The
    // anonymous class captures target, which is why unbind removes these listeners.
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
    target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
    // back has a click handler but no field in the activity, so this stored reference is the only
    // one kept.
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
    IgnitionActivity target = this.target;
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

    // Removing the listeners drops the last references the views hold to the activity through the
    // captured target.
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
