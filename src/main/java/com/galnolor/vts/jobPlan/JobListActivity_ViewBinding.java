/*
 * Fills JobListActivity's five view fields from the window and sends clicks on the arrow image and
 * the header to its onClick. The two clickable views are also kept here, so unbind can detach
 * their listeners. Calling unbind a second time throws.
 */
package com.galnolor.vts.jobPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class JobListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, and that null marks the binding as cleared.
   */
  private JobListActivity target;

  private View imageArrowMyjobsView;
  private View myorderHeaderView;

  @UiThread
  public JobListActivity_ViewBinding(JobListActivity target) {
    // Searches the decor view, so the activity's content view must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobListActivity_ViewBinding(final JobListActivity target, View source) {
    this.target = target;

    View view;
    target.tabsMyjobs = Utils.findRequiredViewAsType(source, R.id.tabs_myjobs, "field 'tabsMyjobs'", TabLayout.class);
    target.viewpagerMyjobs = Utils.findRequiredViewAsType(source, R.id.viewpager_myjobs, "field 'viewpagerMyjobs'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.image_arrow_myjobs, "field 'imageArrowMyjobs' and method 'onClick'");
    target.imageArrowMyjobs = Utils.castView(view, R.id.image_arrow_myjobs, "field 'imageArrowMyjobs'", AppCompatImageView.class);
    imageArrowMyjobsView = view;
    // Both listeners forward to the same onClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myorder_header, "field 'myorderHeader' and method 'onClick'");
    target.myorderHeader = Utils.castView(view, R.id.myorder_header, "field 'myorderHeader'", RelativeLayout.class);
    myorderHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarMyjobs = Utils.findRequiredViewAsType(source, R.id.toolbar_myjobs, "field 'toolbarMyjobs'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobListActivity target = this.target;
    // A null target means unbind already ran. Nulling the target before clearing the fields makes
    // any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabsMyjobs = null;
    target.viewpagerMyjobs = null;
    target.imageArrowMyjobs = null;
    target.myorderHeader = null;
    target.toolbarMyjobs = null;

    // Removing the listeners stops the views from calling the released activity.
    imageArrowMyjobsView.setOnClickListener(null);
    imageArrowMyjobsView = null;
    myorderHeaderView.setOnClickListener(null);
    myorderHeaderView = null;
  }
}
