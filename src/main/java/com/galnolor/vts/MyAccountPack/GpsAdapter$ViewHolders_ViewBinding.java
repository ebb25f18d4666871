/*
 * Connects a GpsAdapter.ViewHolders to the eight TView widgets of a service row and can later
 * detach them: four info lines, three action labels and the expired label. The constructor looks
 * each one up by id, and unbind sets every one to null.
 */
package com.galnolor.vts.MyAccountPack;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class GpsAdapter$ViewHolders_ViewBinding implements Unbinder {
  private GpsAdapter.ViewHolders target;

  @UiThread
  public GpsAdapter$ViewHolders_ViewBinding(GpsAdapter.ViewHolders target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is not a TView, and the
    // message names the field.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TView.class);
    target.manage = Utils.findRequiredViewAsType(source, R.id.manage, "field 'manage'", TView.class);
    target.renew = Utils.findRequiredViewAsType(source, R.id.renew, "field 'renew'", TView.class);
    target.txtExpired = Utils.findRequiredViewAsType(source, R.id.txtExpired, "field 'txtExpired'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GpsAdapter.ViewHolders target = this.target;
    // unbind may run only once; a second call throws because target is already null.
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
