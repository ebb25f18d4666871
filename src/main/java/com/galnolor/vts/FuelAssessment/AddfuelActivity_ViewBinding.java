/*
 * Wires an AddfuelActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's matching field, and attaches debounced click listeners. Every
 * listener forwards to the activity's single onClick(View), so the activity must tell the views
 * apart by id. The view references kept here exist only so unbind can detach those listeners.
 * unbind undoes the constructor and may run once; after it the activity's view fields are null,
 * and a second call throws.
 */
package com.galnolor.vts.FuelAssessment;

import MYView.EView;
import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AddfuelActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks bindings that are
   * already released.
   */
  private AddfuelActivity target;

  private View headingAmountView;

  private View tvsubmitView;

  private View rlApprovedStatusView;

  /**
   * Holds the back view, which has no field on the activity; it is kept only so unbind can remove
   * its listener.
   */
  private View unlabelledView;

  private View rl1View;

  private View rl2View;

  private View rl3View;

  private View rl5View;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the first required lookup throws.
   */
  @UiThread
  public AddfuelActivity_ViewBinding(AddfuelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of a type other than the one requested,
   * makes ButterKnife throw an IllegalStateException whose message quotes the description string.
   * Field names need not match ids; for example, Ttitle comes from refillstatus and rlMeterReading
   * from rl8.
   */
  @UiThread
  public AddfuelActivity_ViewBinding(final AddfuelActivity target, View source) {
    this.target = target;

    View view;
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.refillstatus, "field 'Ttitle'", TView.class);
    target.headinggroup = Utils.findRequiredViewAsType(source, R.id.headingassetgroup, "field 'headingassetgroup'", TView.class);
    target.valueassetgroup = Utils.findRequiredViewAsType(source, R.id.valueassetgroup, "field 'valueassetgroup'", TView.class);
    target.headingvehicle = Utils.findRequiredViewAsType(source, R.id.headingasset, "field 'headingasset'", TView.class);
    target.headinglitre = Utils.findRequiredViewAsType(source, R.id.headinglitre, "field 'headinglitre'", TView.class);
    target.valueasset = Utils.findRequiredViewAsType(source, R.id.valueasset, "field 'valueasset'", TView.class);
    target.etlitre = Utils.findRequiredViewAsType(source, R.id.etlitre, "field 'etlitre'", EView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EView.class);
    target.etreceiptnumber = Utils.findRequiredViewAsType(source, R.id.etreceiptnumber, "field 'etreceiptnumber'", EView.class);
    target.etManualMeterReadin = Utils.findRequiredViewAsType(source, R.id.etManualMeterReadin, "field 'etManualMeterReadin'", EView.class);
    target.headingpaymentmode = Utils.findRequiredViewAsType(source, R.id.headingpayment, "field 'headingpayment'", TView.class);
    target.valuepayment = Utils.findRequiredViewAsType(source, R.id.valuepayment, "field 'valuepayment'", TView.class);
    target.etprice = Utils.findRequiredViewAsType(source, R.id.etprice, "field 'etprice'", EView.class);
    // A view that is both a field and a click target is found once as a plain View, cast into the
    // field, and also kept here so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.headingAmount, "field 'headingAmount' and method 'onClick'");
    target.headingamount = Utils.castView(view, R.id.headingAmount, "field 'headingAmount'", TView.class);
    headingAmountView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous click has been
    // processed, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.valueAmount = Utils.findRequiredViewAsType(source, R.id.valueAmount, "field 'valueAmount'", TView.class);
    target.headingcomment = Utils.findRequiredViewAsType(source, R.id.headingcomment, "field 'headingcomment'", TView.class);
    target.headingreceipt = Utils.findRequiredViewAsType(source, R.id.headingreceipt, "field 'headingreceipt'", TView.class);
    target.headingmeter = Utils.findRequiredViewAsType(source, R.id.headingmeter, "field 'headingmeter'", TView.class);
    view = Utils.findRequiredView(source, R.id.tvsubmit, "field 'tvsubmit' and method 'onClick'");
    target.tvsubmit = Utils.castView(view, R.id.tvsubmit, "field 'tvsubmit'", TView.class);
    tvsubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headingdate = Utils.findRequiredViewAsType(source, R.id.headingrefilldatetime, "field 'headingrefilldatetime'", TView.class);
    target.valuerefilldatetime = Utils.findRequiredViewAsType(source, R.id.valuerefilldatetime, "field 'valuerefilldatetime'", TView.class);
    target.valueApprovedStatus = Utils.findRequiredViewAsType(source, R.id.valueApprovedStatus, "field 'valueApprovedStatus'", TView.class);
    target.etApprovedamount = Utils.findRequiredViewAsType(source, R.id.etApprovedamount, "field 'etApprovedamount'", EView.class);
    // The three RelativeLayout rows rl8, rl9 and rl10 are reached through these named fields,
    // while rl1, rl2, rl3 and rl5 below are only click targets.
    target.rlMeterReading = Utils.findRequiredViewAsType(source, R.id.rl8, "field 'rlMeterReading'", RelativeLayout.class);
    target.rlApprovedAmount = Utils.findRequiredViewAsType(source, R.id.rl9, "field 'rlApprovedAmount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl10, "field 'rlApprovedStatus' and method 'onClick'");
    target.rlApprovedStatus = Utils.castView(view, R.id.rl10, "field 'rlApprovedStatus'", RelativeLayout.class);
    rlApprovedStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views get no activity field; each is kept in a field of this binding only
    // so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    unlabelledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl1, "method 'onClick'");
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl2, "method 'onClick'");
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl3, "method 'onClick'");
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl5, "method 'onClick'");
    rl5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears this.target before anything else, so a second call hits the null check and throws
   * instead of running twice. The activity's fields are nulled first, then each of the eight
   * listeners is removed and its view reference dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddfuelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ttitle = null;
    target.headinggroup = null;
    target.valueassetgroup = null;
    target.headingvehicle = null;
    target.headinglitre = null;
    target.valueasset = null;
    target.etlitre = null;
    target.etComment = null;
    target.etreceiptnumber = null;
    target.etManualMeterReadin = null;
    target.headingpaymentmode = null;
    target.valuepayment = null;
    target.etprice = null;
    target.headingamount = null;
    target.valueAmount = null;
    target.headingcomment = null;
    target.headingreceipt = null;
    target.headingmeter = null;
    target.tvsubmit = null;
    target.headingdate = null;
    target.valuerefilldatetime = null;
    target.valueApprovedStatus = null;
    target.etApprovedamount = null;
    target.rlMeterReading = null;
    target.rlApprovedAmount = null;
    target.rlApprovedStatus = null;

    // Each listener captures the activity, so leaving it on a view that outlives the binding would
    // keep the activity reachable.
    headingAmountView.setOnClickListener(null);
    headingAmountView = null;
    tvsubmitView.setOnClickListener(null);
    tvsubmitView = null;
    rlApprovedStatusView.setOnClickListener(null);
    rlApprovedStatusView = null;
    unlabelledView.setOnClickListener(null);
    unlabelledView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    rl5View.setOnClickListener(null);
    rl5View = null;
  }
}
