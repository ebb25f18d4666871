/*
 * Connects each of the seven view fields of a NearByAssetAdapter.NearByView to the view with the
 * matching id in the row layout, and nulls them again on unbind. Each lookup requires the view to
 * exist with the stated type. A second unbind throws, because the holder reference is cleared the
 * first time.
 */
package com.galnolor.vts.XSSecureReports.LiveTracking;

import MYView.TView;

import Utils.DottedLine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

/**
 * Implements ButterKnife's Unbinder. ButterKnife.bind in the NearByView constructor creates this
 * object.
 */
public class NearByAssetAdapter$NearByView_ViewBinding implements Unbinder {
  private NearByAssetAdapter.NearByView target;

  @UiThread
  public NearByAssetAdapter$NearByView_ViewBinding(NearByAssetAdapter.NearByView target,
      View source) {
    this.target = target;

    target.txtNearDistance = Utils.findRequiredViewAsType(source, R.id.txtNearDistance, "field 'txtNearDistance'", TView.class);
    // dottedView must be a DottedLine, because the adapter toggles its visibility per row.
    target.dottedView = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView'", DottedLine.class);
    target.imgFirstStart = Utils.findRequiredViewAsType(source, R.id.imgFirstStart, "field 'imgFirstStart'", TView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", RelativeLayout.class);
    target.txtNearAssetName = Utils.findRequiredViewAsType(source, R.id.txtNearAssetName, "field 'txtNearAssetName'", TView.class);
    target.txtNearTime = Utils.findRequiredViewAsType(source, R.id.txtNearTime, "field 'txtNearTime'", TView.class);
    target.txtNearAddress = Utils.findRequiredViewAsType(source, R.id.txtNearAddress, "field 'txtNearAddress'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearByAssetAdapter.NearByView target = this.target;
    // A non-null target means the binding is still live. Nulling it below makes any later call
    // throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNearDistance = null;
    target.dottedView = null;
    target.imgFirstStart = null;
    target.left = null;
    target.txtNearAssetName = null;
    target.txtNearTime = null;
    target.txtNearAddress = null;
  }
}
