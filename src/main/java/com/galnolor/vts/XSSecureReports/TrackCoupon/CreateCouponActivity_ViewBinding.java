/*
 * ButterKnife-style binder for CreateCouponActivity. The constructor looks up each annotated view
 * by id in the given root, assigns it to the activity's field, and routes clicks on next, reset
 * and backImage to the activity's onClick. It keeps the three clicked views so that unbind can
 * detach their listeners and clear every field. Each binding can be unbound only once.
 */
package com.galnolor.vts.XSSecureReports.TrackCoupon;

import MYView.EView;
import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class CreateCouponActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind is detected.
   */
  private CreateCouponActivity target;

  private View backClickView;

  private View nextClickView;

  private View resetClickView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * as onCreate does before calling ButterKnife.bind.
   */
  @UiThread
  public CreateCouponActivity_ViewBinding(CreateCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCouponActivity_ViewBinding(final CreateCouponActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing from the layout or the
    // view has another type, rather than leaving the field null.
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TView.class);
    target.timerheading = Utils.findRequiredViewAsType(source, R.id.timerheading, "field 'timerheading'", TView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TView.class);
    nextClickView = view;
    // The debouncing listener ignores repeat clicks until the main thread has handled the first
    // one, so a double tap on next advances the form only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", EView.class);
    target.numberCard = Utils.findRequiredViewAsType(source, R.id.numberCard, "field 'numberCard'", CardView.class);
    target.datePickerstart = Utils.findRequiredViewAsType(source, R.id.datePickerstart, "field 'datePickerstart'", DatePicker.class);
    target.timePickerstart = Utils.findRequiredViewAsType(source, R.id.timePickerstart, "field 'timePickerstart'", TimePicker.class);
    target.timeCard = Utils.findRequiredViewAsType(source, R.id.timeCard, "field 'timeCard'", CardView.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", ImageView.class);
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // backImage has no field in the activity, so only its listener is set, and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onClick'");
    backClickView = view;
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
    CreateCouponActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ttitle = null;
    target.tv1 = null;
    target.timerheading = null;
    target.next = null;
    target.edtPhoneNumber = null;
    target.numberCard = null;
    target.datePickerstart = null;
    target.timePickerstart = null;
    target.timeCard = null;
    target.reset = null;

    // The listeners are removed so that the views no longer refer back to the activity through
    // them.
    backClickView.setOnClickListener(null);
    backClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
  }
}
