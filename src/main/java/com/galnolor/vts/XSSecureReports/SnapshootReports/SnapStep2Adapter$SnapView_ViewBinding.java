/*
 * Connects a SnapView holder to the two views in its row layout and later releases them. The
 * constructor fills imgSnap and txtSnaptime from the row view by id, and unbind sets them back to
 * null so the holder no longer points at those views.
 */
package com.galnolor.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class SnapStep2Adapter$SnapView_ViewBinding implements Unbinder {
  private SnapStep2Adapter.SnapView target;

  @UiThread
  public SnapStep2Adapter$SnapView_ViewBinding(SnapStep2Adapter.SnapView target, View source) {
    this.target = target;

    target.imgSnap = Utils.findRequiredViewAsType(source, R.id.img_snap, "field 'imgSnap'", AppCompatImageView.class);
    target.txtSnaptime = Utils.findRequiredViewAsType(source, R.id.txt_snaptime, "field 'txtSnaptime'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnapStep2Adapter.SnapView target = this.target;
    // The first unbind clears target, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSnap = null;
    target.txtSnaptime = null;
  }
}
