/*
 * Connects AttendanceFramelayout's annotated fields and its onClick method to the views of its
 * layout. The constructor finds each required view by id and assigns it into the activity's
 * fields. It then attaches a DebouncingOnClickListener to back, layoutdaily and layoutmonthly, and
 * each listener forwards to target.onClick, where the view id picks the action. unbind reverses
 * all of this exactly once, and a second call throws.
 */
package com.galnolor.vts.Attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AttendanceFramelayout_ViewBinding implements Unbinder {
  private AttendanceFramelayout target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View backView;
  private View layoutDailyView;
  private View layoutMonthlyView;

  @UiThread
  public AttendanceFramelayout_ViewBinding(AttendanceFramelayout activity) {
    // Binds against the window's decor view, so the content layout must already be set;
    // AttendanceFramelayout calls ButterKnife.bind only after setContentView.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceFramelayout_ViewBinding(final AttendanceFramelayout target, View source) {
    this.target = target;

    View view;
    // Each lookup gets the id plus a description naming the field or method it serves.
    target.viewdaily = Utils.findRequiredView(source, R.id.viewdaily, "field 'viewdaily'");
    target.viewmonthly = Utils.findRequiredView(source, R.id.viewmonthly, "field 'viewmonthly'");
    target.headingDaily = Utils.findRequiredViewAsType(source, R.id.headingDaily, "field 'headingDaily'", TextView.class);
    target.headingMonthly = Utils.findRequiredViewAsType(source, R.id.headingMonthly, "field 'headingMonthly'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap cannot, for example, commit
    // two fragment transactions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutdaily, "method 'onClick'");
    layoutDailyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutmonthly, "method 'onClick'");
    layoutMonthlyView = view;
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
    AttendanceFramelayout target = this.target;
    // target also acts as the bound flag: it is nulled first, so a repeated unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewdaily = null;
    target.viewmonthly = null;
    target.headingDaily = null;
    target.headingMonthly = null;

    // Removing the listeners and dropping the references means the views no longer call into the
    // activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    layoutDailyView.setOnClickListener(null);
    layoutDailyView = null;
    layoutMonthlyView.setOnClickListener(null);
    layoutMonthlyView = null;
  }
}
