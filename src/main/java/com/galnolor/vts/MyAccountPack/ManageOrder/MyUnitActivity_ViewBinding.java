/*
 * Wires the views of a MyUnitActivity layout into the activity's fields and routes clicks on eight
 * views to its onViewClicked method. The constructor looks up each id under a root view, casts it
 * to the field's type and stores it on the target. For each clickable view it also keeps the view
 * in a private field so unbind can later detach its listener. unbind reverses all of this and may
 * run only once per binding object.
 */
package com.galnolor.vts.MyAccountPack.ManageOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class MyUnitActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and cleared to null by
   * unbind, which is how a second unbind call is detected.
   */
  private MyUnitActivity target;

  /**
   * This field and the other view fields below each hold one clicked view, kept only so unbind can
   * remove its listener.
   */
  private View view7f090079;

  private View view7f09003c;

  private View view7f090a2e;

  private View view7f090a2f;

  private View view7f090a2d;

  private View view7f090265;

  private View view7f09057f;

  private View view7f090475;

  @UiThread
  public MyUnitActivity_ViewBinding(MyUnitActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity has
    // called setContentView, or the ids below will not yet be in the hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two-argument form accepts any root view to search. All lookups happen once here, so views
   * added to the layout later are not bound.
   */
  @UiThread
  public MyUnitActivity_ViewBinding(final MyUnitActivity target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    target.bottomTitle = Utils.findRequiredViewAsType(source, R.id.bottomTitle, "field 'bottomTitle'", TextView.class);
    target.mobileTrackerModeImage = Utils.findRequiredViewAsType(source, R.id.mobileTrackerModeImage, "field 'mobileTrackerModeImage'", ImageView.class);
    target.jobPlanImage = Utils.findRequiredViewAsType(source, R.id.jobPlanImage, "field 'jobPlanImage'", ImageView.class);
    target.driverModeImage = Utils.findRequiredViewAsType(source, R.id.driverModeImage, "field 'driverModeImage'", ImageView.class);
    target.addOrder = Utils.findRequiredViewAsType(source, R.id.addOrder, "field 'addOrder'", FloatingActionButton.class);
    // addVoucherCard is both a field and a click target. The view is fetched once, cast separately
    // for the field, and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.addVoucherCard, "field 'addVoucherCard' and method 'onViewClicked'");
    target.addVoucherCard = Utils.castView(view, R.id.addVoucherCard, "field 'addVoucherCard'", CardView.class);
    view7f090079 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. Every
    // clickable view here forwards itself to the same onViewClicked, so the view passed in is the
    // only thing that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, and this listener captures it. That is why
        // unbind must clear the listener to drop the reference.
        target.onViewClicked(p0);
      }
    });
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.textResetVoucher = Utils.findRequiredViewAsType(source, R.id.text_reset_voucher, "field 'textResetVoucher'", TextView.class);
    target.txtResetDevice = Utils.findRequiredViewAsType(source, R.id.txt_reset_device, "field 'txtResetDevice'", TextView.class);
    target.txtMobileTrackerMode = Utils.findRequiredViewAsType(source, R.id.txt_mobile_tracker_mode, "field 'txtMobileTrackerMode'", TextView.class);
    target.txtDriverMode = Utils.findRequiredViewAsType(source, R.id.txt_driver_mode, "field 'txtDriverMode'", TextView.class);
    target.txtAddVoucher = Utils.findRequiredViewAsType(source, R.id.txt_add_voucher, "field 'txtAddVoucher'", TextView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.txtJobPlan = Utils.findRequiredViewAsType(source, R.id.txt_jobPlan, "field 'txtJobPlan'", TextView.class);
    // backView and the views after it are bound only for clicks. No activity field receives them,
    // so only the private view field remembers each one.
    view = Utils.findRequiredView(source, R.id.backView, "method 'onViewClicked'");
    view7f09003c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unitSeeting, "method 'onViewClicked'");
    view7f090a2e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unitShare, "method 'onViewClicked'");
    view7f090a2f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unitReset, "method 'onViewClicked'");
    view7f090a2d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driverMode, "method 'onViewClicked'");
    view7f090265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobileTrackerMode, "method 'onViewClicked'");
    view7f09057f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobplanMode, "method 'onViewClicked'");
    view7f090475 = view;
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
    // Reads and clears target before anything else, so a second call finds null and throws instead
    // of touching already-cleared state.
    MyUnitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no views after unbinding. This
    // list must stay in step with the constructor when a binding is added or removed.
    target.recycleView = null;
    target.errorText = null;
    target.errorLayout = null;
    target.toolbar = null;
    target.bottomSheet = null;
    target.bottomTitle = null;
    target.mobileTrackerModeImage = null;
    target.jobPlanImage = null;
    target.driverModeImage = null;
    target.addOrder = null;
    target.addVoucherCard = null;
    target.Ttitle = null;
    target.txtShare = null;
    target.textResetVoucher = null;
    target.txtResetDevice = null;
    target.txtMobileTrackerMode = null;
    target.txtDriverMode = null;
    target.txtAddVoucher = null;
    target.swipe = null;
    target.txtJobPlan = null;

    // Listeners are removed before the fields are dropped, because each listener still references
    // the activity. Each field is non-null here because the constructor assigned all eight.
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
    view7f09003c.setOnClickListener(null);
    view7f09003c = null;
    view7f090a2e.setOnClickListener(null);
    view7f090a2e = null;
    view7f090a2f.setOnClickListener(null);
    view7f090a2f = null;
    view7f090a2d.setOnClickListener(null);
    view7f090a2d = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f09057f.setOnClickListener(null);
    view7f09057f = null;
    view7f090475.setOnClickListener(null);
    view7f090475 = null;
  }
}
