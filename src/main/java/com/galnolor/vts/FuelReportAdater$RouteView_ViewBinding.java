/*
 * Assigns the three text fields of a FuelReportAdater.RouteView from its item view, and clears
 * them on unbind. Each lookup throws with the field's name when the id is missing or the view has
 * another type.
 */
package com.galnolor.vts;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FuelReportAdater$RouteView_ViewBinding implements Unbinder {
  private FuelReportAdater.RouteView target;

  @UiThread
  public FuelReportAdater$RouteView_ViewBinding(FuelReportAdater.RouteView target, View source) {
    this.target = target;

    target.tvfuelLitre = Utils.findRequiredViewAsType(source, R.id.tvfuelLitre, "field 'tvfuelLitre'", TView.class);
    target.tvfueltime = Utils.findRequiredViewAsType(source, R.id.tvfueltime, "field 'tvfueltime'", TView.class);
    target.tvfueldistance = Utils.findRequiredViewAsType(source, R.id.tvfueldistance, "field 'tvfueldistance'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuelReportAdater.RouteView target = this.target;
    // target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvfuelLitre = null;
    target.tvfueltime = null;
    target.tvfueldistance = null;
  }
}
