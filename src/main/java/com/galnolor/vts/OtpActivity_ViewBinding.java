/*
 * Connects OtpActivity's @BindView fields and its onViewClicked handler to the inflated layout for
 * ButterKnife. The constructor looks up each id in the source view, casts it to the field's type
 * and stores it in the activity. The three clickable views also get a debouncing click listener
 * that passes the clicked view to onViewClicked. Those three views are kept in fields so unbind
 * can detach their listeners and clear every bound field.
 */
package com.galnolor.vts;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaos.view.PinView;

public class OtpActivity_ViewBinding implements Unbinder {
  private OtpActivity target;

  /**
   * Holds the txtOTPPhoneNumber view so unbind can remove its listener; the next two fields do the
   * same for the verify and resend buttons.
   */
  private View view7f0a0077;

  private View view7f0a0078;

  private View view7f0a0071;

  @UiThread
  public OtpActivity_ViewBinding(OtpActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtpActivity_ViewBinding(final OtpActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing or of another type fails at once, and the quoted text names
    // the field in the error.
    target.backGround = Utils.findRequiredViewAsType(source, R.id.backGround, "field 'backGround'", ImageView.class);
    target.txtOTPheading = Utils.findRequiredViewAsType(source, R.id.txtOTPheading, "field 'txtOTPheading'", TView.class);
    // Found and cast in two steps because the same view also gets a click listener below.
    view = Utils.findRequiredView(source, R.id.txtOTPPhoneNumber, "field 'txtOTPPhoneNumber' and method 'onViewClicked'");
    target.txtOTPPhoneNumber = Utils.castView(view, R.id.txtOTPPhoneNumber, "field 'txtOTPPhoneNumber'", TView.class);
    view7f0a0077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    target.mPinView = Utils.findRequiredViewAsType(source, R.id.mPinView, "field 'mPinView'", PinView.class);
    target.llOTP = Utils.findRequiredViewAsType(source, R.id.llOTP, "field 'llOTP'", LinearLayout.class);
    target.OTPLayout = Utils.findRequiredViewAsType(source, R.id.OTPLayout, "field 'OTPLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnVerifyOTP, "field 'btnVerifyOTP' and method 'onViewClicked'");
    target.btnVerifyOTP = Utils.castView(view, R.id.btnVerifyOTP, "field 'btnVerifyOTP'", TView.class);
    view7f0a0078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnResendOTP, "field 'btnResendOTP' and method 'onViewClicked'");
    target.btnResendOTP = Utils.castView(view, R.id.btnResendOTP, "field 'btnResendOTP'", TView.class);
    view7f0a0071 = view;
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
    OtpActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backGround = null;
    target.txtOTPheading = null;
    target.txtOTPPhoneNumber = null;
    target.topLayout = null;
    target.mPinView = null;
    target.llOTP = null;
    target.OTPLayout = null;
    target.btnVerifyOTP = null;
    target.btnResendOTP = null;

    // Clearing the listeners drops the anonymous listeners, each of which holds a reference to the
    // activity.
    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
    view7f0a0078.setOnClickListener(null);
    view7f0a0078 = null;
    view7f0a0071.setOnClickListener(null);
    view7f0a0071 = null;
  }
}
