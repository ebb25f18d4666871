/*
 * Fills the view fields of AssignTODetailActvity and connects clicks on txtCancel, the assignment
 * RecyclerView and the add button to the activity's onClick. ButterKnife.bind(this) in the
 * activity's onCreate reaches this class by the _ViewBinding suffix on the activity's name. The
 * constructor stores the three clickable views so unbind can detach them after it has nulled the
 * activity's fields. unbind can run only once.
 */
package com.galnolor.vts.jobPlan.Assignjob;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AssignTODetailActvity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private AssignTODetailActvity target;

  private View txtCancelViewRef;
  private View recycleViewRef;
  private View btnAddViewRef;

  @UiThread
  public AssignTODetailActvity_ViewBinding(AssignTODetailActvity target) {
    // The decor view is only a usable root once setContentView has run, so every id below must be
    // in the assign_joblist layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignTODetailActvity_ViewBinding(final AssignTODetailActvity target, View source) {
    this.target = target;

    View view;
    target.toolbarJoblist = Utils.findRequiredViewAsType(source, R.id.toolbar_joblist, "field 'toolbarJoblist'", Toolbar.class);
    target.uniqueId = Utils.findRequiredViewAsType(source, R.id.uniqueId, "field 'uniqueId'", AppCompatTextView.class);
    target.assignJob = Utils.findRequiredViewAsType(source, R.id.assignJob, "field 'assignJob'", AppCompatTextView.class);
    target.clientName = Utils.findRequiredViewAsType(source, R.id.clientName, "field 'clientName'", AppCompatTextView.class);
    target.TcktNmbr = Utils.findRequiredViewAsType(source, R.id.TcktNmbr, "field 'TcktNmbr'", AppCompatTextView.class);
    target.jobTittle = Utils.findRequiredViewAsType(source, R.id.jobTittle, "field 'jobTittle'", AppCompatTextView.class);
    target.CategoryJob = Utils.findRequiredViewAsType(source, R.id.CategoryJob, "field 'CategoryJob'", AppCompatTextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    // The view is kept uncast for the listener and cast for the typed field.
    view = Utils.findRequiredView(source, R.id.txtCancel, "field 'txtCancel' and method 'onClick'");
    target.txtCancel = Utils.castView(view, R.id.txtCancel, "field 'txtCancel'", AppCompatTextView.class);
    txtCancelViewRef = view;
    // Each listener forwards to target.onClick, so the switch on view id there decides what each
    // click does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtJobDate = Utils.findRequiredViewAsType(source, R.id.txtJobDate, "field 'txtJobDate'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.jobDetailLayout = Utils.findRequiredViewAsType(source, R.id.jobDetailLayout, "field 'jobDetailLayout'", RelativeLayout.class);
    // The RecyclerView itself gets a click listener, but onClick's case for this id only breaks,
    // so clicks here have no effect.
    view = Utils.findRequiredView(source, R.id.recycle_viewAssignJobList, "field 'recycleViewAssignJobList' and method 'onClick'");
    target.recycleViewAssignJobList = Utils.castView(view, R.id.recycle_viewAssignJobList, "field 'recycleViewAssignJobList'", RecyclerView.class);
    recycleViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_AssignjobList, "field 'btnAddAssignjobList' and method 'onClick'");
    target.btnAddAssignjobList = Utils.castView(view, R.id.btn_add_AssignjobList, "field 'btnAddAssignjobList'", FloatingActionButton.class);
    btnAddViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // imgClient is bound for display only and has no listener to remove in unbind.
    target.imgClient = Utils.findRequiredViewAsType(source, R.id.imgClient, "field 'imgClient'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the fields can still be cleared after this.target is nulled.
    AssignTODetailActvity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarJoblist = null;
    target.uniqueId = null;
    target.assignJob = null;
    target.clientName = null;
    target.TcktNmbr = null;
    target.jobTittle = null;
    target.CategoryJob = null;
    target.address = null;
    target.txtStatus = null;
    target.txtCancel = null;
    target.txtJobDate = null;
    target.topLayout = null;
    target.jobDetailLayout = null;
    target.recycleViewAssignJobList = null;
    target.btnAddAssignjobList = null;
    target.imgClient = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // calling back into it after unbind.
    txtCancelViewRef.setOnClickListener(null);
    txtCancelViewRef = null;
    recycleViewRef.setOnClickListener(null);
    recycleViewRef = null;
    btnAddViewRef.setOnClickListener(null);
    btnAddViewRef = null;
  }
}
