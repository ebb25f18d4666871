/*
 * Connects FuelFragment's annotated fields and click method to the inflated layout, and undoes
 * that on unbind. The constructor looks up each required view by id, stores it in the fragment,
 * and routes fabSort clicks to onClick. unbind nulls those fields and removes the listener.
 */
package com.galnolor.vts.FuelAssessment;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class FuelFragment_ViewBinding implements Unbinder {
  private FuelFragment target;

  private View fabSortView;

  @UiThread
  public FuelFragment_ViewBinding(final FuelFragment target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes construction throw with the quoted field
    // name in its message.
    target.fuelrv = Utils.findRequiredViewAsType(source, R.id.fuelrv, "field 'fuelrv'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TView.class);
    view = Utils.findRequiredView(source, R.id.fabSort, "method 'onClick'");
    fabSortView = view;
    // The debouncing listener drops a click that arrives right after another, so rapid taps call
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FuelFragment target = this.target;
    // target is cleared first, so a second unbind fails with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fuelrv = null;
    target.nodata = null;

    fabSortView.setOnClickListener(null);
    fabSortView = null;
  }
}
