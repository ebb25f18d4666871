/*
 * Binds Attendance_main's fields to views looked up by id in the inflated layout, and sends clicks
 * on the category row and both year buttons to the fragment's onClick. The constructor runs on the
 * UI thread and fills every field before the fragment uses them. unbind reverses this: it nulls
 * every field, detaches the three click listeners and can run only once.
 */
package com.galnolor.vts.Attendance;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrencoskun.tableview.TableView;
import com.harrywhewell.scrolldatepicker.MonthScrollDatePicker;
import com.galnolor.vts.R;

public class Attendance_main_ViewBinding implements Unbinder {
  private Attendance_main target;

  /**
   * These keep the three clickable views so unbind can remove their listeners.
   */
  private View view2131297452;

  private View view2131298373;

  private View view2131298377;

  @UiThread
  public Attendance_main_ViewBinding(Attendance_main target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.lay_category, "field 'layCategory' and method 'onClick'");
    target.layCategory = Utils.castView(view, R.id.lay_category, "field 'layCategory'", LinearLayout.class);
    view2131297452 = view;
    // The debouncing listener drops quick repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.heading_category = Utils.findRequiredViewAsType(source, R.id.heading_category, "field 'heading_category'", TView.class);
    target.tvdetail = Utils.findRequiredViewAsType(source, R.id.tvdetail, "field 'tvdetail'", TView.class);
    target.sppinerCategory = Utils.findRequiredViewAsType(source, R.id.sppinerCategory, "field 'sppinerCategory'", TView.class);
    target.mPicker = Utils.findRequiredViewAsType(source, R.id.month_picker, "field 'mPicker'", MonthScrollDatePicker.class);
    target.mTableView = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'mTableView'", TableView.class);
    target.txtnoatteandance = Utils.findRequiredViewAsType(source, R.id.txtnoatteandance, "field 'txtnoatteandance'", TextView.class);
    target.tvtotal = Utils.findRequiredViewAsType(source, R.id.tvtotal, "field 'tvtotal'", TView.class);
    view = Utils.findRequiredView(source, R.id.tvnextyear, "field 'tvnextyear' and method 'onClick'");
    target.tvnextyear = Utils.castView(view, R.id.tvnextyear, "field 'tvnextyear'", TView.class);
    view2131298373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvpreviousyear, "field 'tvpreviousyear' and method 'onClick'");
    target.tvpreviousyear = Utils.castView(view, R.id.tvpreviousyear, "field 'tvpreviousyear'", TView.class);
    view2131298377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rv_monthwiseAttendance = Utils.findRequiredViewAsType(source, R.id.rv_monthwiseAttendance, "field 'rv_monthwiseAttendance'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Attendance_main target = this.target;
    // Clearing target first means a second unbind call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layCategory = null;
    target.heading_category = null;
    target.tvdetail = null;
    target.sppinerCategory = null;
    target.mPicker = null;
    target.mTableView = null;
    target.txtnoatteandance = null;
    target.tvtotal = null;
    target.tvnextyear = null;
    target.tvpreviousyear = null;
    target.rv_monthwiseAttendance = null;

    // Removing the listeners stops the views from holding references back into the fragment after
    // unbinding.
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
    view2131298373.setOnClickListener(null);
    view2131298373 = null;
    view2131298377.setOnClickListener(null);
    view2131298377 = null;
  }
}
