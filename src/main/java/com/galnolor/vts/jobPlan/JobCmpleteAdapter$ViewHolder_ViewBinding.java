/*
 * Binds the ten views of one completed-job row to the fields of JobCmpleteAdapter.ViewHolder, and
 * clears them again. The constructor looks up each view by its id inside the row's view and casts
 * it to the field's type. Butter Knife creates this binding when ButterKnife.bind runs in the
 * ViewHolder constructor. unbind drops the holder, nulls every field and may run only once.
 */
package com.galnolor.vts.jobPlan;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class JobCmpleteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JobCmpleteAdapter.ViewHolder target;

  @UiThread
  public JobCmpleteAdapter$ViewHolder_ViewBinding(JobCmpleteAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the row layout or the view there has
    // another type, so the layout and these fields must change together. The quoted text names the
    // field in that error.
    target.txtNameRun = Utils.findRequiredViewAsType(source, R.id.txtNameRun, "field 'txtNameRun'", AppCompatTextView.class);
    target.txttcktCmplete = Utils.findRequiredViewAsType(source, R.id.txttcktCmplete, "field 'txttcktCmplete'", AppCompatTextView.class);
    target.txtTypeRun = Utils.findRequiredViewAsType(source, R.id.txtTypeRun, "field 'txtTypeRun'", AppCompatTextView.class);
    target.textAddressRun = Utils.findRequiredViewAsType(source, R.id.textAddressRun, "field 'textAddressRun'", AppCompatTextView.class);
    target.imgJobStatus = Utils.findRequiredViewAsType(source, R.id.imgJobStatus, "field 'imgJobStatus'", ImageView.class);
    target.txtCNum = Utils.findRequiredViewAsType(source, R.id.txtCNum, "field 'txtCNum'", AppCompatTextView.class);
    target.mTextDistance = Utils.findRequiredViewAsType(source, R.id.mTextDistance, "field 'mTextDistance'", TView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.viewTop, "field 'viewTop'", TView.class);
    target.txtStartC = Utils.findRequiredViewAsType(source, R.id.txtStartC, "field 'txtStartC'", TView.class);
    target.txtdurC = Utils.findRequiredViewAsType(source, R.id.txtdurC, "field 'txtdurC'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobCmpleteAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of passing silently, because the first call has
    // already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNameRun = null;
    target.txttcktCmplete = null;
    target.txtTypeRun = null;
    target.textAddressRun = null;
    target.imgJobStatus = null;
    target.txtCNum = null;
    target.mTextDistance = null;
    target.viewTop = null;
    target.txtStartC = null;
    target.txtdurC = null;
  }
}
