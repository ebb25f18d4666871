/*
 * Connects LoginActivity's ten annotated view fields to the layout by ID. It sends clicks on four
 * of them (imgChangeSettings, btnPasswordVisible, submit, skipLogin) to target.onViewClicked.
 * unbind nulls every field and listener it set and refuses to run twice.
 */
package com.galnolor.vts;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings are already gone.
   */
  private LoginActivity target;

  /**
   * The four clickable views are kept as plain Views only so unbind can detach their listeners.
   */
  private View imgChangeSettingsView;
  private View btnPasswordVisibleView;
  private View submitView;
  private View skipLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if a required ID is absent or has the wrong type, naming the field in
    // the message.
    target.backGround = Utils.findRequiredViewAsType(source, R.id.backGround, "field 'backGround'", ImageView.class);
    // The view is looked up as a plain View first because it is needed both as the typed field and
    // as the listener host.
    view = Utils.findRequiredView(source, R.id.imgChangeSettings, "field 'imgChangeSettings' and method 'onViewClicked'");
    target.imgChangeSettings = Utils.castView(view, R.id.imgChangeSettings, "field 'imgChangeSettings'", AppCompatImageView.class);
    imgChangeSettingsView = view;
    // Butter Knife's debouncing listener ignores further clicks until a re-enable post runs on the
    // main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.userid = Utils.findRequiredViewAsType(source, R.id.userid, "field 'userid'", EditText.class);
    target.userpass = Utils.findRequiredViewAsType(source, R.id.userpass, "field 'userpass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnPasswordVisible, "field 'btnPasswordVisible' and method 'onViewClicked'");
    target.btnPasswordVisible = Utils.castView(view, R.id.btnPasswordVisible, "field 'btnPasswordVisible'", AppCompatImageView.class);
    btnPasswordVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // With debouncing, a quick double tap on submit starts a single login request rather than two.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skipLogin, "field 'skipLogin' and method 'onViewClicked'");
    target.skipLogin = Utils.castView(view, R.id.skipLogin, "field 'skipLogin'", TView.class);
    skipLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtServiceProvider = Utils.findRequiredViewAsType(source, R.id.txtServiceProvider, "field 'txtServiceProvider'", TView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Without this guard a second call would dereference the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer points at views of a torn-down layout.
    target.backGround = null;
    target.imgChangeSettings = null;
    target.logo = null;
    target.userid = null;
    target.userpass = null;
    target.btnPasswordVisible = null;
    target.submit = null;
    target.skipLogin = null;
    target.txtServiceProvider = null;
    target.llLogin = null;

    // Listeners are detached before the views are dropped, so the views stop referencing the
    // target.
    imgChangeSettingsView.setOnClickListener(null);
    imgChangeSettingsView = null;
    btnPasswordVisibleView.setOnClickListener(null);
    btnPasswordVisibleView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    skipLoginView.setOnClickListener(null);
    skipLoginView = null;
  }
}
