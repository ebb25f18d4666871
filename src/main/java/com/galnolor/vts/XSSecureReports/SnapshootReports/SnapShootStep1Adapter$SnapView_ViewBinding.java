/*
 * Assigns the two time labels of a SnapView holder from its item view, and clears them on unbind.
 * The holder binds itself against its own item view in its constructor.
 */
package com.galnolor.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class SnapShootStep1Adapter$SnapView_ViewBinding implements Unbinder {
  private SnapShootStep1Adapter.SnapView target;

  @UiThread
  public SnapShootStep1Adapter$SnapView_ViewBinding(SnapShootStep1Adapter.SnapView target,
      View source) {
    // Stored so that unbind clears the same holder's fields. Once it is null, a repeated unbind
    // throws.
    this.target = target;

    target.txtFromTime = Utils.findRequiredViewAsType(source, R.id.txtFromTime, "field 'txtFromTime'", TView.class);
    target.txtToTime = Utils.findRequiredViewAsType(source, R.id.txtToTime, "field 'txtToTime'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnapShootStep1Adapter.SnapView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFromTime = null;
    target.txtToTime = null;
  }
}
