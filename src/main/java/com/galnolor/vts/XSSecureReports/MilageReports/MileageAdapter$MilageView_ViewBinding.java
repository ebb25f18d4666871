/*
 * Connects the four text fields of a MilageView holder to views found by id in its row, and clears
 * them again on unbind.
 */
package com.galnolor.vts.XSSecureReports.MilageReports;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class MileageAdapter$MilageView_ViewBinding implements Unbinder {
  private MileageAdapter.MilageView target;

  @UiThread
  public MileageAdapter$MilageView_ViewBinding(MileageAdapter.MilageView target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the result to TView; the quoted text names the
    // field being filled.
    target.txtOnlyTime = Utils.findRequiredViewAsType(source, R.id.txtOnlyTime, "field 'txtOnlyTime'", TView.class);
    target.txtOnlyDate = Utils.findRequiredViewAsType(source, R.id.txtOnlyDate, "field 'txtOnlyDate'", TView.class);
    target.txtDistanceValue = Utils.findRequiredViewAsType(source, R.id.txtDistanceValue, "field 'txtDistanceValue'", TView.class);
    target.txtFuelValue = Utils.findRequiredViewAsType(source, R.id.txtFuelValue, "field 'txtFuelValue'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MileageAdapter.MilageView target = this.target;
    // Unbind works only once: target is set to null here, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOnlyTime = null;
    target.txtOnlyDate = null;
    target.txtDistanceValue = null;
    target.txtFuelValue = null;
  }
}
