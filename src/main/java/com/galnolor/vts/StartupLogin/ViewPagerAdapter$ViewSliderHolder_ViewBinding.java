/*
 * Binds the image view of an ad slider item to its holder by id and clears it again on unbind.
 * unbind can run once only: after the first call, the stored target is null and a second call
 * throws.
 */
package com.galnolor.vts.StartupLogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class ViewPagerAdapter$ViewSliderHolder_ViewBinding implements Unbinder {
  private ViewPagerAdapter.ViewSliderHolder target;

  @UiThread
  public ViewPagerAdapter$ViewSliderHolder_ViewBinding(ViewPagerAdapter.ViewSliderHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerAdapter.ViewSliderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
