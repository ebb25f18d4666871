/*
 * Wires FuelReportActivityNew's annotated fields to views found under a root view, and routes
 * clicks on the back image to the activity's onClick. unbind reverses both steps. The one-argument
 * constructor uses the window's decor view as that root. Each lookup throws with a message naming
 * the field when the id is missing or the view has another type.
 */
package com.galnolor.vts;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FuelReportActivityNew_ViewBinding implements Unbinder {
  private FuelReportActivityNew target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View tbackView;

  @UiThread
  public FuelReportActivityNew_ViewBinding(FuelReportActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuelReportActivityNew_ViewBinding(final FuelReportActivityNew target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    tbackView = view;
    // ButterKnife's debouncing listener drops clicks that follow one another too quickly, so a
    // double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.fuelreportnodata = Utils.findRequiredViewAsType(source, R.id.fuelreportnodata, "field 'fuelreportnodata'", TView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.fuelrv, "field 'recycleView'", RecyclerView.class);
    target.tvassetname = Utils.findRequiredViewAsType(source, R.id.tvassetname, "field 'tvassetname'", TView.class);
    target.fromtodate = Utils.findRequiredViewAsType(source, R.id.fromtodate, "field 'fromtodate'", TView.class);
    target.valuemaxfuel = Utils.findRequiredViewAsType(source, R.id.valuemaxfuel, "field 'valuemaxfuel'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuelReportActivityNew target = this.target;
    // unbind works only once; target is nulled right after, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Tback = null;
    target.Ttitle = null;
    target.fuelreportnodata = null;
    target.recycleView = null;
    target.tvassetname = null;
    target.fromtodate = null;
    target.valuemaxfuel = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    tbackView.setOnClickListener(null);
    tbackView = null;
  }
}
