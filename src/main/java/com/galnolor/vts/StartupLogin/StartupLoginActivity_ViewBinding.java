/*
 * Binds StartupLoginActivity's views. The constructor finds each view by id under a root view and
 * assigns it to the matching activity field. It also attaches a click listener to the four
 * clickable views (login, settings, skip, change country), and each listener forwards to
 * onViewClicked. Those four views are kept in fields so that unbind can detach their listeners.
 * unbind clears every field and may be called only once.
 */
package com.galnolor.vts.StartupLogin;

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

import com.galnolor.vts.R;

public class StartupLoginActivity_ViewBinding implements Unbinder {
  private StartupLoginActivity target;

  private View btnLoginBound;
  private View imgChangeSettingsBound;
  private View skipLoginBound;
  private View changeCountryBound;

  @UiThread
  public StartupLoginActivity_ViewBinding(StartupLoginActivity target) {
    // With only the activity given, the window's decor view serves as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartupLoginActivity_ViewBinding(final StartupLoginActivity target, View source) {
    this.target = target;

    View view;
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", EditText.class);
    // A missing id makes the lookup throw, and the quoted text names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TView.class);
    // Kept so unbind can later remove this view's listener.
    btnLoginBound = view;
    // ButterKnife's debouncing listener folds rapid repeat taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtCountryCode = Utils.findRequiredViewAsType(source, R.id.txtCountryCode, "field 'txtCountryCode'", TView.class);
    target.txtCountryname = Utils.findRequiredViewAsType(source, R.id.txtCountryname, "field 'txtCountryname'", TView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgChangeSettings, "field 'imgChangeSettings' and method 'onViewClicked'");
    target.imgChangeSettings = Utils.castView(view, R.id.imgChangeSettings, "field 'imgChangeSettings'", AppCompatImageView.class);
    imgChangeSettingsBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.skipLogin, "field 'skipLogin' and method 'onViewClicked'");
    target.skipLogin = Utils.castView(view, R.id.skipLogin, "field 'skipLogin'", TView.class);
    skipLoginBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtServiceProvider = Utils.findRequiredViewAsType(source, R.id.txtServiceProvider, "field 'txtServiceProvider'", TView.class);
    view = Utils.findRequiredView(source, R.id.changeCountry, "field 'changeCountry' and method 'onViewClicked'");
    target.changeCountry = Utils.castView(view, R.id.changeCountry, "field 'changeCountry'", LinearLayout.class);
    changeCountryBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartupLoginActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEmail = null;
    target.btnLogin = null;
    target.txtCountryCode = null;
    target.txtCountryname = null;
    target.llLogin = null;
    target.logo = null;
    target.imgChangeSettings = null;
    target.skipLogin = null;
    target.txtServiceProvider = null;
    target.changeCountry = null;

    // Removing the listeners means the views no longer hold inner classes that point back to the
    // activity.
    btnLoginBound.setOnClickListener(null);
    btnLoginBound = null;
    imgChangeSettingsBound.setOnClickListener(null);
    imgChangeSettingsBound = null;
    skipLoginBound.setOnClickListener(null);
    skipLoginBound = null;
    changeCountryBound.setOnClickListener(null);
    changeCountryBound = null;
  }
}
