/*
 * Connects each view field of a RecycleViewAssignComplaintList.MyViewHolder to the view with the
 * matching id inside one inflated list row, and later clears those fields again. The constructor
 * looks up every field in the row passed as source, so it can only run on a row that is already
 * inflated. unbind sets every field back to null and may be called only once per binding. The ids
 * and view classes used here must stay in step with the @BindView annotations on the holder's
 * fields.
 */
package com.galnolor.vts.Complaints;

import Utils.DottedLine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class RecycleViewAssignComplaintList$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null, which marks the binding as cleared and
   * stops this object from keeping the holder reachable.
   */
  private RecycleViewAssignComplaintList.MyViewHolder target;

  /**
   * Each lookup throws IllegalStateException if the id is absent from source or the view is not of
   * the requested class. The quoted field name goes into that message, so a layout change that
   * drops or retypes a view fails here, at row creation, rather than later with a null.
   */
  @UiThread
  public RecycleViewAssignComplaintList$MyViewHolder_ViewBinding(
      RecycleViewAssignComplaintList.MyViewHolder target, View source) {
    this.target = target;

    // Writes go straight into the holder's fields, so those fields cannot be private.
    target.CategoryName = Utils.findRequiredViewAsType(source, R.id.CategoryName, "field 'CategoryName'", AppCompatTextView.class);
    target.jobTittle = Utils.findRequiredViewAsType(source, R.id.jobTittle, "field 'jobTittle'", AppCompatTextView.class);
    target.TcktNmbr = Utils.findRequiredViewAsType(source, R.id.TcktNmbr, "field 'TcktNmbr'", AppCompatTextView.class);
    target.tittleLayout = Utils.findRequiredViewAsType(source, R.id.tittleLayout, "field 'tittleLayout'", RelativeLayout.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", AppCompatImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.userNameLayout = Utils.findRequiredViewAsType(source, R.id.userNameLayout, "field 'userNameLayout'", RelativeLayout.class);
    target.imghome = Utils.findRequiredViewAsType(source, R.id.imghome, "field 'imghome'", AppCompatImageView.class);
    target.addressjob = Utils.findRequiredViewAsType(source, R.id.addressjob, "field 'addressjob'", AppCompatTextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", RelativeLayout.class);
    target.imgTime = Utils.findRequiredViewAsType(source, R.id.imgTime, "field 'imgTime'", AppCompatImageView.class);
    target.dateTimejob = Utils.findRequiredViewAsType(source, R.id.dateTimejob, "field 'dateTimejob'", AppCompatTextView.class);
    // Here and on the next line the field name differs from the view id: tvTime is the view
    // tvCircle and tvAMPM is tvCircle2, as in the holder's annotations; both places must change
    // together.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvCircle, "field 'tvTime'", AppCompatTextView.class);
    target.tvAMPM = Utils.findRequiredViewAsType(source, R.id.tvCircle2, "field 'tvAMPM'", AppCompatTextView.class);
    target.dateTimelayout = Utils.findRequiredViewAsType(source, R.id.dateTimelayout, "field 'dateTimelayout'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.infoCard = Utils.findRequiredViewAsType(source, R.id.infoCard, "field 'infoCard'", RelativeLayout.class);
    target.txtCancelAssignJob = Utils.findRequiredViewAsType(source, R.id.txtCancel_AssignJob, "field 'txtCancelAssignJob'", AppCompatTextView.class);
    target.cancelLayout = Utils.findRequiredViewAsType(source, R.id.cancelLayout, "field 'cancelLayout'", RelativeLayout.class);
    target.txtPhnjob = Utils.findRequiredViewAsType(source, R.id.txtPhnjob, "field 'txtPhnjob'", AppCompatTextView.class);
    target.timeAssignjob = Utils.findRequiredViewAsType(source, R.id.time_assignjob, "field 'timeAssignjob'", AppCompatTextView.class);
    target.durationAssignjob = Utils.findRequiredViewAsType(source, R.id.duration_assignjob, "field 'durationAssignjob'", AppCompatTextView.class);
    target.distanceAssignjob = Utils.findRequiredViewAsType(source, R.id.distance_assignjob, "field 'distanceAssignjob'", AppCompatTextView.class);
    target.empfeedback = Utils.findRequiredViewAsType(source, R.id.empfeedback, "field 'empfeedback'", AppCompatTextView.class);
    // Hfeedback maps to headingFeedback, and on the next line dottedLine maps to dottedView2, a
    // DottedLine view rather than an AppCompat class.
    target.Hfeedback = Utils.findRequiredViewAsType(source, R.id.headingFeedback, "field 'Hfeedback'", AppCompatTextView.class);
    target.dottedLine = Utils.findRequiredViewAsType(source, R.id.dottedView2, "field 'dottedLine'", DottedLine.class);
    target.headingCancelReason = Utils.findRequiredViewAsType(source, R.id.headingCancelReason, "field 'headingCancelReason'", AppCompatTextView.class);
    target.cancelreason = Utils.findRequiredViewAsType(source, R.id.cancelreason, "field 'cancelreason'", AppCompatTextView.class);
    target.headingAdminFeedback = Utils.findRequiredViewAsType(source, R.id.headingAdminFeedback, "field 'headingAdminFeedback'", AppCompatTextView.class);
    target.adminfeedback = Utils.findRequiredViewAsType(source, R.id.adminfeedback, "field 'adminfeedback'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleViewAssignComplaintList.MyViewHolder target = this.target;
    // A second call fails here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released; the statements below work
    // through the local copy.
    this.target = null;

    // The fields are cleared in the order they were bound. A field added to the constructor must
    // also be added here, or the holder keeps a reference to that view.
    target.CategoryName = null;
    target.jobTittle = null;
    target.TcktNmbr = null;
    target.tittleLayout = null;
    target.imgUser = null;
    target.userName = null;
    target.txtStatus = null;
    target.userNameLayout = null;
    target.imghome = null;
    target.addressjob = null;
    target.addressLayout = null;
    target.imgTime = null;
    target.dateTimejob = null;
    target.tvTime = null;
    target.tvAMPM = null;
    target.dateTimelayout = null;
    target.topLayout = null;
    target.infoCard = null;
    target.txtCancelAssignJob = null;
    target.cancelLayout = null;
    target.txtPhnjob = null;
    target.timeAssignjob = null;
    target.durationAssignjob = null;
    target.distanceAssignjob = null;
    target.empfeedback = null;
    target.Hfeedback = null;
    target.dottedLine = null;
    target.headingCancelReason = null;
    target.cancelreason = null;
    target.headingAdminFeedback = null;
    target.adminfeedback = null;
  }
}
