/*
 * Wires the menu row holder to its layout: the constructor looks up the required image and text
 * views under the given root view and stores them on the holder, and unbind clears them.
 */
package com.galnolor.vts;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActMoreMenu$ViewHL_ViewBinding implements Unbinder {
  private MainActMoreMenu.ViewHL target;

  @UiThread
  public MainActMoreMenu$ViewHL_ViewBinding(MainActMoreMenu.ViewHL target, View source) {
    this.target = target;

    target.imageMenu = Utils.findRequiredViewAsType(source, R.id.imageMenu, "field 'imageMenu'", AppCompatImageView.class);
    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txtMenu, "field 'txtMenu'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActMoreMenu.ViewHL target = this.target;
    // A second unbind finds the target already nulled and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMenu = null;
    target.txtMenu = null;
  }
}
