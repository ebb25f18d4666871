/*
 * Binds the eight views of one service row from an inflated layout into a
 * ServicesAdapter.ViewHolders, and clears them again. The constructor fills every field by
 * resource id, and unbind nulls the same fields, so the holder can no longer reach its views
 * afterwards.
 */
package com.galnolor.vts.MyAccountPack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class ServicesAdapter$ViewHolders_ViewBinding implements Unbinder {
  private ServicesAdapter.ViewHolders target;

  @UiThread
  public ServicesAdapter$ViewHolders_ViewBinding(ServicesAdapter.ViewHolders target, View source) {
    this.target = target;

    // Each lookup throws at once, naming the field, if the id is absent from the row layout or the
    // view is not of the given type, instead of leaving the field null.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    target.manage = Utils.findRequiredViewAsType(source, R.id.manage, "field 'manage'", TextView.class);
    target.renew = Utils.findRequiredViewAsType(source, R.id.renew, "field 'renew'", TextView.class);
    target.txtExpired = Utils.findRequiredViewAsType(source, R.id.txtExpired, "field 'txtExpired'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicesAdapter.ViewHolders target = this.target;
    // A second unbind call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.more = null;
    target.manage = null;
    target.renew = null;
    target.txtExpired = null;
  }
}
