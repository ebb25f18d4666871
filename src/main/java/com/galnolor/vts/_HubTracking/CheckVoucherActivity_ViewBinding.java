/*
 * Links CheckVoucherActivity's annotated fields to the views in its layout and routes the three
 * button clicks to onViewClicked. The constructor looks up each id under the given root and casts
 * the view. It fails at once if a view is missing or has the wrong type, and the message names the
 * quoted field. The button views are kept in their own fields so that unbind can remove their
 * listeners, and unbind may run only once.
 */
package com.galnolor.vts._HubTracking;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class CheckVoucherActivity_ViewBinding implements Unbinder {
  private CheckVoucherActivity target;

  private View btnChangeProfileView;
  private View btnRetryView;
  private View btnExitView;

  /**
   * Uses the window's decor view as the root, so every id in the activity's content view can be
   * found.
   */
  @UiThread
  public CheckVoucherActivity_ViewBinding(CheckVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckVoucherActivity_ViewBinding(final CheckVoucherActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the view is absent or has the
    // wrong type.
    target.veImage = Utils.findRequiredViewAsType(source, R.id.veImage, "field 'veImage'", AppCompatImageView.class);
    target.veTitle = Utils.findRequiredViewAsType(source, R.id.veTitle, "field 'veTitle'", TView.class);
    // Lookup and cast are separate steps because the same View is also needed for
    // setOnClickListener and for unbind.
    view = Utils.findRequiredView(source, R.id.btnChangeProfile, "field 'btnChangeProfile' and method 'onViewClicked'");
    target.btnChangeProfile = Utils.castView(view, R.id.btnChangeProfile, "field 'btnChangeProfile'", TView.class);
    btnChangeProfileView = view;
    // The debouncing listener ignores a click that follows an accepted click too closely, so a
    // double tap on Retry starts only one voucher check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headingloadingconfig = Utils.findRequiredViewAsType(source, R.id.heading_loadingconfig, "field 'headingloadingconfig'", TView.class);
    view = Utils.findRequiredView(source, R.id.btnRetry, "field 'btnRetry' and method 'onViewClicked'");
    target.btnRetry = Utils.castView(view, R.id.btnRetry, "field 'btnRetry'", TView.class);
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btnExit, "field 'btnExit'", TView.class);
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.veLayout = Utils.findRequiredViewAsType(source, R.id.veLayout, "field 'veLayout'", RelativeLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TView.class);
    target.bottomConfigLayout = Utils.findRequiredViewAsType(source, R.id.bottomConfigLayout, "field 'bottomConfigLayout'", LinearLayout.class);
  }

  /**
   * Clears the activity's view fields, then removes the click listeners so the views no longer
   * hold references back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckVoucherActivity target = this.target;
    // target also serves as the bound flag: after the first unbind it is null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.veImage = null;
    target.veTitle = null;
    target.btnChangeProfile = null;
    target.headingloadingconfig = null;
    target.btnRetry = null;
    target.btnExit = null;
    target.veLayout = null;
    target.txtTitle = null;
    target.bottomConfigLayout = null;

    btnChangeProfileView.setOnClickListener(null);
    btnChangeProfileView = null;
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
  }
}
