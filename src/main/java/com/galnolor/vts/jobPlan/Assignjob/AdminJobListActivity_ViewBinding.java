/*
 * Connects AdminJobListActivity's annotated fields to the views in its layout and sends clicks on
 * the add button and the back arrow to AdminJobListActivity.onClick. unbind clears every field and
 * detaches both listeners. The two view fields keep the clickable views so their listeners can be
 * removed.
 */
package com.galnolor.vts.jobPlan.Assignjob;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AdminJobListActivity_ViewBinding implements Unbinder {
  private AdminJobListActivity target;

  /**
   * Add button, kept so unbind can remove its click listener.
   */
  private View view2131296568;

  /**
   * Back arrow, kept for the same reason.
   */
  private View view2131296316;

  @UiThread
  public AdminJobListActivity_ViewBinding(AdminJobListActivity target) {
    // Looks views up from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminJobListActivity_ViewBinding(final AdminJobListActivity target, View source) {
    this.target = target;

    View view;
    target.recycleViewJobList = Utils.findRequiredViewAsType(source, R.id.recycle_viewJobList, "field 'recycleViewJobList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_jobList, "field 'btnAddJobList' and method 'onClick'");
    target.btnAddJobList = Utils.castView(view, R.id.btn_add_jobList, "field 'btnAddJobList'", FloatingActionButton.class);
    view2131296568 = view;
    // The debouncing listener drops repeated taps that arrive before the first is handled, so one
    // tap opens one create-job screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.TTitle, "field 'Ttitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.TBack, "field 'Tback' and method 'onClick'");
    target.Tback = Utils.castView(view, R.id.TBack, "field 'Tback'", AppCompatImageView.class);
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvnodata = Utils.findRequiredViewAsType(source, R.id.tvnodata, "field 'tvnodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminJobListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewJobList = null;
    target.btnAddJobList = null;
    target.noData = null;
    target.Ttitle = null;
    target.Tback = null;
    target.tvnodata = null;

    // Detaching the listeners breaks the views' reference back to the activity.
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
  }
}
