/*
 * ButterKnife binding that links IdletimeActivity's annotated fields to views in its layout and
 * routes three clicks to onViewClicked. The constructor assigns every field and attaches the
 * listeners. unbind undoes all of it and clears its own target, so it can run only once. Each
 * lookup requires its view: a missing id or a view of the wrong type makes construction throw
 * instead of leaving a field null. The view fields exist only so that unbind can later detach the
 * listeners it attached.
 */
package com.galnolor.vts.XSSecureReports.IdletimeReport;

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

public class IdletimeActivity_ViewBinding implements Unbinder {
  private IdletimeActivity target;

  private View view2131296929;

  private View view2131296920;

  private View view2131296472;

  /**
   * Uses the window's decor view as the source, so setContentView must already have run or the
   * required lookups fail.
   */
  @UiThread
  public IdletimeActivity_ViewBinding(IdletimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdletimeActivity_ViewBinding(final IdletimeActivity target, View source) {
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
    // errorTryAgain is both a field and a click target, so the view is fetched once untyped, then
    // cast for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    view2131296929 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // a quick double tap calls onViewClicked once.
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
    // The back view has no field in the activity; it is looked up only to attach the click
    // listener and is kept so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is set to null on the first call.
   * It nulls the activity's fields and removes the three listeners so that neither side keeps the
   * other reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    IdletimeActivity target = this.target;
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

    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
