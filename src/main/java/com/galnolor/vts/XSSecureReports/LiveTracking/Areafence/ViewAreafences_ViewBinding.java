/*
 * Connects ViewAreafences to its layout. The two-argument constructor finds each required view by
 * id in the source view, casts it to the field's type and stores it in the activity. It then
 * attaches click listeners to the add and back buttons that forward to ViewAreafences.onClick. The
 * clicked views are kept in fields so that unbind can later detach their listeners and clear every
 * reference.
 */
package com.galnolor.vts.XSSecureReports.LiveTracking.Areafence;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class ViewAreafences_ViewBinding implements Unbinder {
  private ViewAreafences target;

  private View view2131296528;
  private View view2131296316;

  @UiThread
  public ViewAreafences_ViewBinding(ViewAreafences target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewAreafences_ViewBinding(final ViewAreafences target, View source) {
    this.target = target;

    View view;
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.ttitle, "field 'Ttitle'", TView.class);
    target.rvareafence = Utils.findRequiredViewAsType(source, R.id.areafencerv, "field 'rvareafence'", RecyclerView.class);
    target.tvnoareafence = Utils.findRequiredViewAsType(source, R.id.tvnoareafence, "field 'tvnoareafence'", TView.class);
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipeAreafence, "field 'swipeView'", SwipeRefreshLayout.class);
    // The add button is both a bound field and a click target, so it is found once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.btnAddAreafence, "field 'btnAddAreafence' and method 'onClick'");
    target.btnAddAreafence = Utils.castView(view, R.id.btnAddAreafence, "field 'btnAddAreafence'", FloatingActionButton.class);
    view2131296528 = view;
    // Both listeners pass the clicked view on, which lets onClick switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAreafences target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ttitle = null;
    target.rvareafence = null;
    target.tvnoareafence = null;
    target.swipeView = null;
    target.btnAddAreafence = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, since they capture
    // target.
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
  }
}
