/*
 * Fills JobDescActivity's view fields from its layout and sends clicks on four of those views to
 * the activity's onClick, then undoes both in unbind. The constructor looks up each view under the
 * root view by resource id, casts it to the field's declared type and writes it straight into the
 * target's fields, which the activity then reads. The four clickable views are also kept in fields
 * here, so unbind can detach their listeners without looking them up again. The binding keeps a
 * reference to the activity until unbind runs, and unbind may run only once.
 */
package com.galnolor.vts.jobPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class JobDescActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null in unbind, and that null marks the binding
   * as cleared.
   */
  private JobDescActivity target;

  /**
   * The four views that get click listeners are kept so unbind can remove those listeners. They
   * are only valid after the two-argument constructor has finished.
   */
  private View layUploadView;
  private View layComntView;
  private View imgNavgteMap2View;
  private View imgBackJobView;

  @UiThread
  public JobDescActivity_ViewBinding(JobDescActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window. The
    // activity's content must already be set, or the required lookups have nothing to find.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobDescActivity_ViewBinding(final JobDescActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener.
    View view;
    // Each lookup takes the root, the id, a text naming the bound field, and the expected class,
    // and the result is assigned directly into the activity.
    target.txtAssgnAtRun = Utils.findRequiredViewAsType(source, R.id.txtAssgnAtRun, "field 'txtAssgnAtRun'", AppCompatTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.txtTcktRun = Utils.findRequiredViewAsType(source, R.id.txtTcktRun, "field 'txtTcktRun'", TextView.class);
    target.txtDescRun = Utils.findRequiredViewAsType(source, R.id.txtDescRun, "field 'txtDescRun'", TextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.layStartTime = Utils.findRequiredViewAsType(source, R.id.layStartTime, "field 'layStartTime'", LinearLayout.class);
    // Clickable views are fetched untyped first, so the same reference can be cast into the field,
    // kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.layUpload, "field 'layUpload' and method 'onClick'");
    target.layUpload = Utils.castView(view, R.id.layUpload, "field 'layUpload'", LinearLayout.class);
    layUploadView = view;
    // All four listeners forward the clicked view to the same target.onClick. That method must
    // therefore tell the views apart by id: layUpload, layComnt, imgNavgteMap2 and imgBackJob. The
    // captured target keeps the activity reachable from these views until unbind clears the
    // listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layComnt, "field 'layComnt' and method 'onClick'");
    target.layComnt = Utils.castView(view, R.id.layComnt, "field 'layComnt'", LinearLayout.class);
    layComntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.card1 = Utils.findRequiredViewAsType(source, R.id.card1, "field 'card1'", CardView.class);
    target.txtNameRun = Utils.findRequiredViewAsType(source, R.id.txtNameRun, "field 'txtNameRun'", AppCompatTextView.class);
    target.txtClientnum = Utils.findRequiredViewAsType(source, R.id.txtClientnum, "field 'txtClientnum'", AppCompatTextView.class);
    target.txtTypeRun = Utils.findRequiredViewAsType(source, R.id.txtTypeRun, "field 'txtTypeRun'", AppCompatTextView.class);
    target.textAddressRun = Utils.findRequiredViewAsType(source, R.id.textAddressRun, "field 'textAddressRun'", AppCompatTextView.class);
    target.layData = Utils.findRequiredViewAsType(source, R.id.layData, "field 'layData'", RelativeLayout.class);
    target.layCancel = Utils.findRequiredViewAsType(source, R.id.layCancel, "field 'layCancel'", LinearLayout.class);
    target.txtCncelTime = Utils.findRequiredViewAsType(source, R.id.txtCncelTime, "field 'txtCncelTime'", TextView.class);
    target.layCancel2 = Utils.findRequiredViewAsType(source, R.id.layCancel2, "field 'layCancel2'", LinearLayout.class);
    target.layFinish = Utils.findRequiredViewAsType(source, R.id.layFinish, "field 'layFinish'", LinearLayout.class);
    target.txtFinishTime2 = Utils.findRequiredViewAsType(source, R.id.txtFinishTime2, "field 'txtFinishTime2'", TextView.class);
    target.txtTimeTYpe = Utils.findRequiredViewAsType(source, R.id.txtTimeTYpe, "field 'txtTimeTYpe'", TextView.class);
    target.layFinish2 = Utils.findRequiredViewAsType(source, R.id.layFinish2, "field 'layFinish2'", LinearLayout.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.layBottom, "field 'layBottom'", LinearLayout.class);
    // Only imgNavgteMap2 gets a listener. imgNavgteMap, bound just below, is a plain field with no
    // click handling.
    view = Utils.findRequiredView(source, R.id.imgNavgteMap2, "field 'imgNavgteMap2' and method 'onClick'");
    target.imgNavgteMap2 = Utils.castView(view, R.id.imgNavgteMap2, "field 'imgNavgteMap2'", ImageView.class);
    imgNavgteMap2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgNavgteMap = Utils.findRequiredViewAsType(source, R.id.imgNavgteMap, "field 'imgNavgteMap'", ImageView.class);
    target.txtDistRun = Utils.findRequiredViewAsType(source, R.id.txtDistRun, "field 'txtDistRun'", AppCompatTextView.class);
    target.jobrun = Utils.findRequiredViewAsType(source, R.id.jobrun, "field 'jobrun'", RelativeLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.toolbarJob = Utils.findRequiredViewAsType(source, R.id.toolbarJob, "field 'toolbarJob'", RelativeLayout.class);
    // imgBackJob is the last of the four views whose clicks go to target.onClick.
    view = Utils.findRequiredView(source, R.id.imgBackJob, "field 'imgBackJob' and method 'onClick'");
    target.imgBackJob = Utils.castView(view, R.id.imgBackJob, "field 'imgBackJob'", ImageView.class);
    imgBackJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardCncelREasn = Utils.findRequiredViewAsType(source, R.id.cardCncelREasn, "field 'cardCncelREasn'", CardView.class);
    target.txtCncelReasn = Utils.findRequiredViewAsType(source, R.id.txtCncelReasn, "field 'txtCncelReasn'", TextView.class);
    target.txtUpload = Utils.findRequiredViewAsType(source, R.id.txtUpload, "field 'txtUpload'", TextView.class);
    target.imgUpload = Utils.findRequiredViewAsType(source, R.id.imgUpload, "field 'imgUpload'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtEstTime = Utils.findRequiredViewAsType(source, R.id.txtEstTime, "field 'txtEstTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is nulled first. A second call then finds
    // null and throws, instead of clearing the fields again.
    JobDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field written in the constructor is set back to null, so the activity holds no view
    // references once unbind returns. If a field is added to the constructor, it must be added
    // here too.
    target.txtAssgnAtRun = null;
    target.desc = null;
    target.txtTcktRun = null;
    target.txtDescRun = null;
    target.txtStartTime = null;
    target.layStartTime = null;
    target.layUpload = null;
    target.layComnt = null;
    target.card1 = null;
    target.txtNameRun = null;
    target.txtClientnum = null;
    target.txtTypeRun = null;
    target.textAddressRun = null;
    target.layData = null;
    target.layCancel = null;
    target.txtCncelTime = null;
    target.layCancel2 = null;
    target.layFinish = null;
    target.txtFinishTime2 = null;
    target.txtTimeTYpe = null;
    target.layFinish2 = null;
    target.layBottom = null;
    target.imgNavgteMap2 = null;
    target.imgNavgteMap = null;
    target.txtDistRun = null;
    target.jobrun = null;
    target.noData = null;
    target.toolbarJob = null;
    target.imgBackJob = null;
    target.cardCncelREasn = null;
    target.txtCncelReasn = null;
    target.txtUpload = null;
    target.imgUpload = null;
    target.progressBar = null;
    target.txtEstTime = null;

    // Removing the listeners stops these views from calling into the released activity. Each view
    // field is then dropped so the binding itself no longer holds the views.
    layUploadView.setOnClickListener(null);
    layUploadView = null;
    layComntView.setOnClickListener(null);
    layComntView = null;
    imgNavgteMap2View.setOnClickListener(null);
    imgNavgteMap2View = null;
    imgBackJobView.setOnClickListener(null);
    imgBackJobView = null;
  }
}
