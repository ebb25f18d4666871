/*
 * Binds the running-job fragment's layout to the fragment's fields. The constructor looks up each
 * required view in the source view by resource id, casts it to its declared type and stores it in
 * the fragment. Five of those views get a debounced click listener, and each listener forwards the
 * click to the fragment's single onClick method. The five clicked views are also kept in fields of
 * this class so that unbind can detach their listeners. unbind clears every fragment field it set
 * and can run only once.
 */
package com.galnolor.vts.jobPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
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

public class JobRuningFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a second unbind call is detected and rejected.
   */
  private JobRuningFragment target;

  /**
   * Each view field holds a view that received a click listener. It is kept only so unbind can
   * remove that listener later.
   */
  private View view2131297415;

  private View view2131297423;

  private View view2131297419;

  private View view2131297434;

  private View view2131297258;

  @UiThread
  public JobRuningFragment_ViewBinding(final JobRuningFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws an IllegalStateException naming the field when
    // the id is missing from the layout. The same happens when the view is not a TextView.
    target.txtDescRun = Utils.findRequiredViewAsType(source, R.id.txtDescRun, "field 'txtDescRun'", TextView.class);
    // The view is looked up once as a plain View and then cast. This way the same instance is both
    // stored in the field and given the listener. The description string names the field and the
    // method so a lookup failure says which one needed it.
    view = Utils.findRequiredView(source, R.id.layCancel, "field 'layCancel' and method 'onClick'");
    target.layCancel = Utils.castView(view, R.id.layCancel, "field 'layCancel'", LinearLayout.class);
    view2131297415 = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the current
    // one has been handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick with the clicked view, so the fragment has to
        // tell them apart by that view, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layFinish, "field 'layFinish' and method 'onClick'");
    target.layFinish = Utils.castView(view, R.id.layFinish, "field 'layFinish'", LinearLayout.class);
    view2131297423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layComnt, "field 'layComnt' and method 'onClick'");
    target.layComnt = Utils.castView(view, R.id.layComnt, "field 'layComnt'", LinearLayout.class);
    view2131297419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layBottom is only stored. It gets no click listener, so it has no matching view field to
    // clean up.
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.layBottom, "field 'layBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layUpload, "field 'layUpload' and method 'onClick'");
    target.layUpload = Utils.castView(view, R.id.layUpload, "field 'layUpload'", LinearLayout.class);
    view2131297434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtNameRun = Utils.findRequiredViewAsType(source, R.id.txtNameRun, "field 'txtNameRun'", AppCompatTextView.class);
    target.txtAssgnAtRun = Utils.findRequiredViewAsType(source, R.id.txtAssgnAtRun, "field 'txtAssgnAtRun'", AppCompatTextView.class);
    target.txtDistRun = Utils.findRequiredViewAsType(source, R.id.txtDistRun, "field 'txtDistRun'", AppCompatTextView.class);
    target.txtTypeRun = Utils.findRequiredViewAsType(source, R.id.txtTypeRun, "field 'txtTypeRun'", AppCompatTextView.class);
    target.textAddressRun = Utils.findRequiredViewAsType(source, R.id.textAddressRun, "field 'textAddressRun'", AppCompatTextView.class);
    target.txtClientnum = Utils.findRequiredViewAsType(source, R.id.txtClientnum, "field 'txtClientnum'", AppCompatTextView.class);
    target.layData = Utils.findRequiredViewAsType(source, R.id.layData, "field 'layData'", RelativeLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.txtTcktRun = Utils.findRequiredViewAsType(source, R.id.txtTcktRun, "field 'txtTcktRun'", TextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgNavgteMap, "field 'imgNavgteMap' and method 'onClick'");
    target.imgNavgteMap = Utils.castView(view, R.id.imgNavgteMap, "field 'imgNavgteMap'", ImageView.class);
    view2131297258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jobrun = Utils.findRequiredViewAsType(source, R.id.jobrun, "field 'jobrun'", RelativeLayout.class);
    target.txtHeadCancel = Utils.findRequiredViewAsType(source, R.id.txtHeadCancel, "field 'txtHeadCancel'", TextView.class);
    target.txtCncelReasn = Utils.findRequiredViewAsType(source, R.id.txtCncelReasn, "field 'txtCncelReasn'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtEstTime = Utils.findRequiredViewAsType(source, R.id.txtEstTime, "field 'txtEstTime'", TextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txtCancel, "field 'txtCancel'", TextView.class);
    target.txtFinish = Utils.findRequiredViewAsType(source, R.id.txtFinish, "field 'txtFinish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before any clearing. Because of
    // this, a repeated call fails at the null check instead of clearing twice.
    JobRuningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the fragment drop its view references once the layout is
    // gone.
    target.txtDescRun = null;
    target.layCancel = null;
    target.layFinish = null;
    target.layComnt = null;
    target.layBottom = null;
    target.layUpload = null;
    target.txtNameRun = null;
    target.txtAssgnAtRun = null;
    target.txtDistRun = null;
    target.txtTypeRun = null;
    target.textAddressRun = null;
    target.txtClientnum = null;
    target.layData = null;
    target.noData = null;
    target.txtTcktRun = null;
    target.txtStartTime = null;
    target.imgNavgteMap = null;
    target.jobrun = null;
    target.txtHeadCancel = null;
    target.txtCncelReasn = null;
    target.progressBar = null;
    target.txtEstTime = null;
    target.txtCancel = null;
    target.txtFinish = null;

    // Each anonymous listener captured the fragment through the final target parameter. Removing
    // the listeners releases that reference from the views.
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131297423.setOnClickListener(null);
    view2131297423 = null;
    view2131297419.setOnClickListener(null);
    view2131297419 = null;
    view2131297434.setOnClickListener(null);
    view2131297434 = null;
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
  }
}
