/*
 * Connects ViewRemindersActivity's toolbar, list, refresh layout, add button and empty-state text
 * to their view ids. Clicks on the back and add views are routed to the activity's single onClick
 * method. The one-argument constructor uses the window's decor view as the root for every lookup.
 * unbind clears the fields and both click listeners and may succeed only once.
 */
package com.galnolor.vts.Reminders.ViewReminders;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class ViewRemindersActivity_ViewBinding implements Unbinder {
  private ViewRemindersActivity target;

  /**
   * Kept only so unbind can detach the back view's click listener.
   */
  private View tbackView;

  private View addremindersView;

  @UiThread
  public ViewRemindersActivity_ViewBinding(ViewRemindersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewRemindersActivity_ViewBinding(final ViewRemindersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are separate steps here because the same view object also gets
    // a click listener below.
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    tbackView = view;
    // Clicks are forwarded through doClick to the activity's onClick, which tells the back and add
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.rvreminders = Utils.findRequiredViewAsType(source, R.id.rvreminders, "field 'rvreminders'", RecyclerView.class);
    target.swipeReminders = Utils.findRequiredViewAsType(source, R.id.swipeReminders, "field 'swipeReminders'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.addreminders, "field 'addreminders' and method 'onClick'");
    target.addreminders = Utils.castView(view, R.id.addreminders, "field 'addreminders'", FloatingActionButton.class);
    addremindersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvnoreminder = Utils.findRequiredViewAsType(source, R.id.tvnoreminder, "field 'tvnoreminder'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRemindersActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Tback = null;
    target.Ttitle = null;
    target.rvreminders = null;
    target.swipeReminders = null;
    target.addreminders = null;
    target.tvnoreminder = null;

    // Listeners are removed before the stored views are dropped, so these views no longer call
    // into the activity.
    tbackView.setOnClickListener(null);
    tbackView = null;
    addremindersView.setOnClickListener(null);
    addremindersView = null;
  }
}
