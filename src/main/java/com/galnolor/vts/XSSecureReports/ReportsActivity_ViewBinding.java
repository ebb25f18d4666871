/*
 * Connects ReportsActivity's annotated fields and its click handler to real views. The constructor
 * looks up each required view by id under a root view and stores it in the activity. Six views,
 * including the back image, also get a debouncing click listener that calls the same
 * onViewClicked(View), so the activity must tell them apart by the clicked view. unbind nulls the
 * fields and detaches the six listeners, and it may run only once.
 */
package com.galnolor.vts.XSSecureReports;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class ReportsActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this field and unbind nulls it. A null value marks the bindings as
   * already cleared.
   */
  private ReportsActivity target;

  /**
   * Each of these six fields keeps one clickable view so that unbind can detach its listener. The
   * numeric names are used as they stand.
   */
  private View view2131298025;

  private View view2131298026;

  private View view2131296341;

  private View view2131298209;

  private View view2131297780;

  private View view2131296316;

  @UiThread
  public ReportsActivity_ViewBinding(ReportsActivity target) {
    // The decor view is the root, so ids are searched in the whole window. setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportsActivity_ViewBinding(final ReportsActivity target, View source) {
    this.target = target;

    View view;
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'Ttitle'", AppCompatTextView.class);
    target.reportsRecycleView = Utils.findRequiredViewAsType(source, R.id.reportsRecycleView, "field 'reportsRecycleView'", RecyclerView.class);
    target.reportName = Utils.findRequiredViewAsType(source, R.id.reportName, "field 'reportName'", TView.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
    target.txtFromTime = Utils.findRequiredViewAsType(source, R.id.txtFromTime, "field 'txtFromTime'", TView.class);
    // The view is looked up once as a plain View for the listener, then cast to LinearLayout for
    // the activity's field, so the same view serves both purposes.
    view = Utils.findRequiredView(source, R.id.selectFromTime, "field 'selectFromTime' and method 'onViewClicked'");
    target.selectFromTime = Utils.castView(view, R.id.selectFromTime, "field 'selectFromTime'", LinearLayout.class);
    view2131298025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. Because all six listeners call one method, p0 is the only way
        // the activity knows which control was pressed.
        target.onViewClicked(p0);
      }
    });
    target.txtToTime = Utils.findRequiredViewAsType(source, R.id.txtToTime, "field 'txtToTime'", TView.class);
    view = Utils.findRequiredView(source, R.id.selectToTime, "field 'selectToTime' and method 'onViewClicked'");
    target.selectToTime = Utils.castView(view, R.id.selectToTime, "field 'selectToTime'", LinearLayout.class);
    view2131298026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and stored, and no extra field is kept for
    // them here.
    target.cardDateTimeSelection = Utils.findRequiredViewAsType(source, R.id.cardDateTimeSelection, "field 'cardDateTimeSelection'", CardView.class);
    target.llTimeSelection = Utils.findRequiredViewAsType(source, R.id.llTimeSelection, "field 'llTimeSelection'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.actionApplyDate, "field 'actionApplyDate' and method 'onViewClicked'");
    target.actionApplyDate = Utils.castView(view, R.id.actionApplyDate, "field 'actionApplyDate'", TView.class);
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dateHint = Utils.findRequiredViewAsType(source, R.id.dateHint, "field 'dateHint'", TView.class);
    target.hintOverSpeed = Utils.findRequiredViewAsType(source, R.id.hintOverSpeed, "field 'hintOverSpeed'", TView.class);
    target.actionTimeSlot = Utils.findRequiredViewAsType(source, R.id.actionTimeSlot, "field 'actionTimeSlot'", TView.class);
    view = Utils.findRequiredView(source, R.id.timSlotRl, "field 'timSlotRl' and method 'onViewClicked'");
    target.timSlotRl = Utils.castView(view, R.id.timSlotRl, "field 'timSlotRl'", LinearLayout.class);
    view2131298209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtOverSpeedSlot = Utils.findRequiredViewAsType(source, R.id.edtOverSpeedSlot, "field 'edtOverSpeedSlot'", TView.class);
    view = Utils.findRequiredView(source, R.id.overSpeedSlotRl, "field 'overSpeedSlotRl' and method 'onViewClicked'");
    target.overSpeedSlotRl = Utils.castView(view, R.id.overSpeedSlotRl, "field 'overSpeedSlotRl'", LinearLayout.class);
    view2131297780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgBack has no field in the activity. It is bound only so that back presses reach
    // onViewClicked with this view.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportsActivity target = this.target;
    // This guards against a second unbind, since target is null once this method has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the activity stops holding the
    // views.
    target.Ttitle = null;
    target.reportsRecycleView = null;
    target.reportName = null;
    target.datePicker = null;
    target.txtFromTime = null;
    target.selectFromTime = null;
    target.txtToTime = null;
    target.selectToTime = null;
    target.cardDateTimeSelection = null;
    target.llTimeSelection = null;
    target.actionApplyDate = null;
    target.dateHint = null;
    target.hintOverSpeed = null;
    target.actionTimeSlot = null;
    target.timSlotRl = null;
    target.edtOverSpeedSlot = null;
    target.overSpeedSlotRl = null;

    // Each listener is detached before its reference is dropped. Otherwise the view would keep the
    // anonymous listener and, through it, the activity.
    view2131298025.setOnClickListener(null);
    view2131298025 = null;
    view2131298026.setOnClickListener(null);
    view2131298026 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131298209.setOnClickListener(null);
    view2131298209 = null;
    view2131297780.setOnClickListener(null);
    view2131297780 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
  }
}
