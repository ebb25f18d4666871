/*
 * Connects each of the seven view fields of an AdapterViewAreafence.ViewHolder to the view with
 * the matching id inside a row layout, and clears them again in unbind. The constructor fills the
 * fields and keeps the holder. unbind then releases every field and drops the holder, so a binding
 * can be undone only once.
 */
package com.galnolor.vts.XSSecureReports.LiveTracking.Areafence;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

/**
 * Implements ButterKnife's Unbinder. The holder's constructor creates this object through
 * ButterKnife.bind.
 */
public class AdapterViewAreafence$ViewHolder_ViewBinding implements Unbinder {
  private AdapterViewAreafence.ViewHolder target;

  @UiThread
  public AdapterViewAreafence$ViewHolder_ViewBinding(AdapterViewAreafence.ViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType lookup throws if the id is missing from source or the view has a
    // different type. The quoted field name only labels that error.
    target.areafencename = Utils.findRequiredViewAsType(source, R.id.areafencename, "field 'areafencename'", TView.class);
    target.layStatus = Utils.findRequiredViewAsType(source, R.id.layStatus, "field 'layStatus'", LinearLayout.class);
    target.createdat = Utils.findRequiredViewAsType(source, R.id.createdat, "field 'createdat'", TView.class);
    target.tvaddress = Utils.findRequiredViewAsType(source, R.id.tvaddress, "field 'tvaddress'", TView.class);
    target.tvstatus = Utils.findRequiredViewAsType(source, R.id.tvstatus, "field 'tvstatus'", TView.class);
    target.deleteAreafence = Utils.findRequiredViewAsType(source, R.id.deleteAreafence, "field 'deleteAreafence'", ImageView.class);
    // This view is fetched as a plain View with no type check, so any widget with this id is
    // accepted.
    target.vwshowareafence = Utils.findRequiredView(source, R.id.vwshowareafence, "field 'vwshowareafence'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterViewAreafence.ViewHolder target = this.target;
    // The holder reference is nulled below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areafencename = null;
    target.layStatus = null;
    target.createdat = null;
    target.tvaddress = null;
    target.tvstatus = null;
    target.deleteAreafence = null;
    target.vwshowareafence = null;
  }
}
