/*
 * Looks up the five views of a MyUnitAadpter.ViewH row by resource id and stores them in its
 * fields, so a missing view or one of the wrong type fails at construction. unbind nulls those
 * fields again and can run only once for each binding.
 */
package com.galnolor.vts.MyAccountPack.ManageOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class MyUnitAadpter$ViewH_ViewBinding implements Unbinder {
  private MyUnitAadpter.ViewH target;

  @UiThread
  public MyUnitAadpter$ViewH_ViewBinding(MyUnitAadpter.ViewH target, View source) {
    // The target is kept so that unbind can later clear the same holder's fields.
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUnitAadpter.ViewH target = this.target;
    // The target is cleared before the fields, so a second unbind call finds null and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.info = null;
  }
}
