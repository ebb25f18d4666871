/*
 * Binds the list view and the no-data view of JobCmpleteFragmnt to its fields when its view is
 * inflated, and clears them on unbind. Each lookup throws if the id is absent or the view has
 * another type. A second unbind throws IllegalStateException.
 */
package com.galnolor.vts.jobPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class JobCmpleteFragmnt_ViewBinding implements Unbinder {
  private JobCmpleteFragmnt target;

  @UiThread
  public JobCmpleteFragmnt_ViewBinding(JobCmpleteFragmnt target, View source) {
    this.target = target;

    target.rcyclJobRuning = Utils.findRequiredViewAsType(source, R.id.rcyclJobRuning, "field 'rcyclJobRuning'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobCmpleteFragmnt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyclJobRuning = null;
    target.noData = null;
  }
}
