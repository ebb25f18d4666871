/*
 * Binds the views of ComplaintsAssignToActvity to its @BindView fields and sends clicks on five of
 * them to its onClick, and unbind reverses both. The constructor looks each view up by id in the
 * source view, casts it to the field's declared type and assigns it. Clickable views are looked up
 * once as plain Views, so the same reference serves the cast, the listener and the field kept for
 * unbind. unbind may run only once; it clears the fields and then removes the five listeners.
 */
package com.galnolor.vts.Complaints;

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

public class ComplaintsAssignToActvity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private ComplaintsAssignToActvity target;

  /**
   * This field and the four below keep the clickable views (cancel text, document link, assignment
   * list, add button and client image) so unbind can remove their listeners.
   */
  private View view7f09021b;

  private View view7f09024a;

  private View view7f0902ed;

  private View view7f09007a;

  private View view7f0901f7;

  @UiThread
  public ComplaintsAssignToActvity_ViewBinding(ComplaintsAssignToActvity target) {
    // With only the activity given, lookups run against its window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintsAssignToActvity_ViewBinding(final ComplaintsAssignToActvity target,
      View source) {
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
    view = Utils.findRequiredView(source, R.id.txtCancel, "field 'txtCancel' and method 'onClick'");
    target.txtCancel = Utils.castView(view, R.id.txtCancel, "field 'txtCancel'", AppCompatTextView.class);
    view7f09021b = view;
    // Every click listener here calls the single target.onClick, which tells the views apart by
    // id. The debouncing base class drops a tap that arrives too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtJobDate = Utils.findRequiredViewAsType(source, R.id.txtJobDate, "field 'txtJobDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewdocument, "field 'viewdocument' and method 'onClick'");
    target.viewdocument = Utils.castView(view, R.id.viewdocument, "field 'viewdocument'", AppCompatTextView.class);
    view7f09024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.jobDetailLayout = Utils.findRequiredViewAsType(source, R.id.jobDetailLayout, "field 'jobDetailLayout'", RelativeLayout.class);
    // The list view also gets a click listener because its id is in the activity's @OnClick set.
    view = Utils.findRequiredView(source, R.id.recycle_viewAssignJobList, "field 'recycleViewAssignJobList' and method 'onClick'");
    target.recycleViewAssignJobList = Utils.castView(view, R.id.recycle_viewAssignJobList, "field 'recycleViewAssignJobList'", RecyclerView.class);
    view7f0902ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_AssignjobList, "field 'btnAddAssignjobList' and method 'onClick'");
    target.btnAddAssignjobList = Utils.castView(view, R.id.btn_add_AssignjobList, "field 'btnAddAssignjobList'", FloatingActionButton.class);
    view7f09007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A click on the client image reaches onClick, which closes the activity.
    view = Utils.findRequiredView(source, R.id.imgClient, "field 'imgClient' and method 'onClick'");
    target.imgClient = Utils.castView(view, R.id.imgClient, "field 'imgClient'", ImageView.class);
    view7f0901f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsAssignToActvity target = this.target;
    // A second unbind throws instead of clearing a target that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views from it; any later use of them through
    // these fields would throw a NullPointerException.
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
    target.viewdocument = null;
    target.topLayout = null;
    target.jobDetailLayout = null;
    target.recycleViewAssignJobList = null;
    target.btnAddAssignjobList = null;
    target.imgClient = null;

    // Listeners are removed last. Each anonymous listener holds the activity, so leaving them set
    // would keep it reachable from the views.
    view7f09021b.setOnClickListener(null);
    view7f09021b = null;
    view7f09024a.setOnClickListener(null);
    view7f09024a = null;
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
  }
}
