/*
 * Fills the view fields of an AssignJobDetailActivity from its layout and sends clicks on
 * layComnt, layUpload, btnCancel and imgBackAssgn to the activity's single onClick method. The
 * constructor looks up each id under a root view, assigns the result to the matching activity
 * field, and keeps the four clickable views in its own fields. unbind reverses this: it nulls
 * every bound field, then detaches the four listeners. unbind may run only once, because it clears
 * target and a second call throws.
 */
package com.galnolor.vts.jobPlan.Assignjob;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AssignJobDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bindings are live; unbind sets it to null, and that null is the only
   * sign that bindings were already cleared.
   */
  private AssignJobDetailActivity target;

  /**
   * These views are kept here, not read back from target, because unbind nulls target's fields
   * before it removes the listeners.
   */
  private View layComntViewRef;
  private View layUploadViewRef;
  private View btnCancelViewRef;
  private View imgBackAssgnViewRef;

  @UiThread
  public AssignJobDetailActivity_ViewBinding(AssignJobDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or none of the required ids below will be under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignJobDetailActivity_ViewBinding(final AssignJobDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the view can be kept uncast for the listener and cast for
    // the typed field.
    View view;
    target.txtDescRun = Utils.findRequiredViewAsType(source, R.id.txtDescRun, "field 'txtDescRun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layComnt, "field 'layComnt' and method 'onClick'");
    target.layComnt = Utils.castView(view, R.id.layComnt, "field 'layComnt'", LinearLayout.class);
    layComntViewRef = view;
    // All four listeners call the same target.onClick, so the activity has to tell them apart by
    // the clicked view's id; the anonymous class captures the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtNameRun = Utils.findRequiredViewAsType(source, R.id.txtNameRun, "field 'txtNameRun'", AppCompatTextView.class);
    target.txtAssgnAtRun = Utils.findRequiredViewAsType(source, R.id.txtAssgnAtRun, "field 'txtAssgnAtRun'", AppCompatTextView.class);
    target.txtDistRun = Utils.findRequiredViewAsType(source, R.id.txtDistRun, "field 'txtDistRun'", AppCompatTextView.class);
    target.txtTypeRun = Utils.findRequiredViewAsType(source, R.id.txtTypeRun, "field 'txtTypeRun'", AppCompatTextView.class);
    target.textAddressRun = Utils.findRequiredViewAsType(source, R.id.textAddressRun, "field 'textAddressRun'", AppCompatTextView.class);
    target.txtClientnum = Utils.findRequiredViewAsType(source, R.id.txtClientnum, "field 'txtClientnum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layUpload, "field 'layUpload' and method 'onClick'");
    target.layUpload = Utils.castView(view, R.id.layUpload, "field 'layUpload'", LinearLayout.class);
    layUploadViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.txtTcktRun = Utils.findRequiredViewAsType(source, R.id.txtTcktRun, "field 'txtTcktRun'", TextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.jobrun = Utils.findRequiredViewAsType(source, R.id.jobrun, "field 'jobrun'", RelativeLayout.class);
    target.txtHeadCancel = Utils.findRequiredViewAsType(source, R.id.txtHeadCancel, "field 'txtHeadCancel'", TextView.class);
    target.txtCncelReasn = Utils.findRequiredViewAsType(source, R.id.txtCncelReasn, "field 'txtCncelReasn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", AppCompatTextView.class);
    btnCancelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.textDistance = Utils.findRequiredViewAsType(source, R.id.textDistance, "field 'textDistance'", AppCompatTextView.class);
    target.cardCncelREasn = Utils.findRequiredViewAsType(source, R.id.cardCncelREasn, "field 'cardCncelREasn'", CardView.class);
    view = Utils.findRequiredView(source, R.id.imgBackAssgn, "field 'imgBackAssgn' and method 'onClick'");
    target.imgBackAssgn = Utils.castView(view, R.id.imgBackAssgn, "field 'imgBackAssgn'", ImageView.class);
    imgBackAssgnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // reach the activity.
    AssignJobDetailActivity target = this.target;
    // A second unbind finds target null and fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDescRun = null;
    target.layComnt = null;
    target.txtNameRun = null;
    target.txtAssgnAtRun = null;
    target.txtDistRun = null;
    target.txtTypeRun = null;
    target.textAddressRun = null;
    target.txtClientnum = null;
    target.layUpload = null;
    target.noData = null;
    target.txtTcktRun = null;
    target.txtStartTime = null;
    target.jobrun = null;
    target.txtHeadCancel = null;
    target.txtCncelReasn = null;
    target.btnCancel = null;
    target.textDistance = null;
    target.cardCncelREasn = null;
    target.imgBackAssgn = null;

    // Each listener's anonymous class holds the activity, so removing it stops these views from
    // keeping the activity reachable or calling onClick after unbind.
    layComntViewRef.setOnClickListener(null);
    layComntViewRef = null;
    layUploadViewRef.setOnClickListener(null);
    layUploadViewRef = null;
    btnCancelViewRef.setOnClickListener(null);
    btnCancelViewRef = null;
    imgBackAssgnViewRef.setOnClickListener(null);
    imgBackAssgnViewRef = null;
  }
}
