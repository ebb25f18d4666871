/*
 * Connects RecycleJobLIst.MyViewHolder's annotated fields to the views of one alljoblist_item row
 * and later clears them. ButterKnife.bind in the holder's constructor finds this class by name and
 * runs its constructor, which fills all thirteen fields. unbind releases them and can run only
 * once per binding.
 */
package com.galnolor.vts.jobPlan.Assignjob.Adapter;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class RecycleJobLIst$MyViewHolder_ViewBinding implements Unbinder {
  private RecycleJobLIst.MyViewHolder target;

  @UiThread
  public RecycleJobLIst$MyViewHolder_ViewBinding(RecycleJobLIst.MyViewHolder target, View source) {
    // Kept so that unbind knows which holder to clear; null here marks the binding as already
    // released.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the stated type. ButterKnife
    // fails with the quoted field description if the id is missing or the view has another type,
    // so the row layout must contain every one of these ids.
    target.CategoryName = Utils.findRequiredViewAsType(source, R.id.CategoryName, "field 'CategoryName'", TView.class);
    target.jobTittle = Utils.findRequiredViewAsType(source, R.id.jobTittle, "field 'jobTittle'", TView.class);
    target.TcktNmbr = Utils.findRequiredViewAsType(source, R.id.TcktNmbr, "field 'TcktNmbr'", TView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TView.class);
    target.imghome = Utils.findRequiredViewAsType(source, R.id.imghome, "field 'imghome'", AppCompatImageView.class);
    target.addressjob = Utils.findRequiredViewAsType(source, R.id.addressjob, "field 'addressjob'", TView.class);
    target.imgTime = Utils.findRequiredViewAsType(source, R.id.imgTime, "field 'imgTime'", AppCompatImageView.class);
    target.dateTimejob = Utils.findRequiredViewAsType(source, R.id.dateTimejob, "field 'dateTimejob'", TView.class);
    target.asignImage = Utils.findRequiredViewAsType(source, R.id.asignImage, "field 'asignImage'", AppCompatImageView.class);
    target.assignJob = Utils.findRequiredViewAsType(source, R.id.assignJob, "field 'assignJob'", TView.class);
    target.txtCancell = Utils.findRequiredViewAsType(source, R.id.txtCancell, "field 'txtCancell'", TView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TView.class);
    target.cardInfo = Utils.findRequiredViewAsType(source, R.id.cardInfo, "field 'cardInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleJobLIst.MyViewHolder target = this.target;
    // A second unbind call finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind call hits the check above.
    this.target = null;

    // Drops every view reference the constructor set, so the holder no longer keeps the row's
    // views reachable.
    target.CategoryName = null;
    target.jobTittle = null;
    target.TcktNmbr = null;
    target.userName = null;
    target.imghome = null;
    target.addressjob = null;
    target.imgTime = null;
    target.dateTimejob = null;
    target.asignImage = null;
    target.assignJob = null;
    target.txtCancell = null;
    target.txtStatus = null;
    target.cardInfo = null;
  }
}
