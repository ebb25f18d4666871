/*
 * Connects AddComplaintsActvt's fields to views in its layout and routes clicks on six views to
 * its onClick. Four views serve both as a field and as a click source, so each is found once and
 * then cast. finish and btnaddComplaint only get listeners. Every clickable view is kept here
 * because unbind has to remove the listeners it set. After unbind, the activity's view fields are
 * null.
 */
package com.galnolor.vts.Complaints;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AddComplaintsActvt_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call checks for this.
   */
  private AddComplaintsActvt target;

  /**
   * Held only so unbind can detach this view's listener.
   */
  private View valueSelectAssetView;

  private View valueSelectDateView;

  private View valuePriorityView;

  private View AddaddressView;

  private View finishView;

  private View btnaddComplaintView;

  @UiThread
  public AddComplaintsActvt_ViewBinding(AddComplaintsActvt target) {
    // Looks views up in the window's decor view, so setContentView must have run first, as it does
    // in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddComplaintsActvt_ViewBinding(final AddComplaintsActvt target, View source) {
    this.target = target;

    View view;
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    // The same found view feeds both the field and the listener, so one lookup covers both uses.
    view = Utils.findRequiredView(source, R.id.valueSelectAsset, "field 'valueSelectAsset' and method 'onClick'");
    target.valueSelectAsset = Utils.castView(view, R.id.valueSelectAsset, "field 'valueSelectAsset'", TView.class);
    valueSelectAssetView = view;
    // Passes the clicked view through, and onClick picks the action by its id.
    // DebouncingOnClickListener drops a repeat click that comes before the previous one has
    // finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.valueSelectDate, "field 'valueSelectDate' and method 'onClick'");
    target.valueSelectDate = Utils.castView(view, R.id.valueSelectDate, "field 'valueSelectDate'", TView.class);
    valueSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.valuePriority, "field 'valuePriority' and method 'onClick'");
    target.valuePriority = Utils.castView(view, R.id.valuePriority, "field 'valuePriority'", TView.class);
    valuePriorityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etComplaint = Utils.findRequiredViewAsType(source, R.id.et_complaint, "field 'etComplaint'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Addaddress, "field 'Addaddress' and method 'onClick'");
    target.Addaddress = Utils.castView(view, R.id.Addaddress, "field 'Addaddress'", TView.class);
    AddaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field is bound for finish; it only gets a listener, like btnaddComplaint below.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnaddComplaint, "method 'onClick'");
    btnaddComplaintView = view;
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
    AddComplaintsActvt target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ttitle = null;
    target.valueSelectAsset = null;
    target.valueSelectDate = null;
    target.valuePriority = null;
    target.etComplaint = null;
    target.Addaddress = null;

    // Listeners are removed so these views no longer keep a reference to the activity after
    // unbinding.
    valueSelectAssetView.setOnClickListener(null);
    valueSelectAssetView = null;
    valueSelectDateView.setOnClickListener(null);
    valueSelectDateView = null;
    valuePriorityView.setOnClickListener(null);
    valuePriorityView = null;
    AddaddressView.setOnClickListener(null);
    AddaddressView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    btnaddComplaintView.setOnClickListener(null);
    btnaddComplaintView = null;
  }
}
