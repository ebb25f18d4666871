/*
 * Connects ChangeHostNameActivity's annotated fields and button click to views. Each view is
 * looked up by id and cast to the field's type, and a missing one fails binding. The button gets a
 * debouncing listener that calls onViewClicked. unbind clears those fields and the listener, and
 * works only once.
 */
package com.galnolor.vts;

import MYView.EView;
import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeHostNameActivity_ViewBinding implements Unbinder {
  private ChangeHostNameActivity target;

  private View btnChangeHostnameView;

  @UiThread
  public ChangeHostNameActivity_ViewBinding(ChangeHostNameActivity target) {
    // This constructor uses the window's decor view as the root, so all ids are searched in the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeHostNameActivity_ViewBinding(final ChangeHostNameActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AppCompatImageView.class);
    target.edtEnterHostname = Utils.findRequiredViewAsType(source, R.id.edtEnterHostname, "field 'edtEnterHostname'", EView.class);
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txtHint, "field 'txtHint'", TView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnChangeHostname, "method 'onViewClicked'");
    // The button view is kept so unbind can remove its listener later.
    btnChangeHostnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeHostNameActivity target = this.target;
    // target is cleared below, so a second unbind call finds it null and throws instead of
    // clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.logo = null;
    target.edtEnterHostname = null;
    target.txtHint = null;
    target.llLogin = null;

    btnChangeHostnameView.setOnClickListener(null);
    btnChangeHostnameView = null;
  }
}
