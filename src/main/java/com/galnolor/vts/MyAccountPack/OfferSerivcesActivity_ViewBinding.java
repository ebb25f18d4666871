/*
 * Binds OfferSerivcesActivity's toolbar, tabs and view pager, and routes clicks on the addOrder
 * view to onViewClicked, which takes no view argument. Only addOrder is kept in a field, because
 * it is the one view whose listener unbind must remove. The three target fields are simply nulled.
 * A second unbind throws because target is cleared first.
 */
package com.galnolor.vts.MyAccountPack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class OfferSerivcesActivity_ViewBinding implements Unbinder {
  private OfferSerivcesActivity target;

  private View view2131296375;

  @UiThread
  public OfferSerivcesActivity_ViewBinding(OfferSerivcesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferSerivcesActivity_ViewBinding(final OfferSerivcesActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The target has no field for addOrder, so the view is found only to attach the listener.
    view = Utils.findRequiredView(source, R.id.addOrder, "method 'onViewClicked'");
    view2131296375 = view;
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
    OfferSerivcesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabs = null;
    target.viewpager = null;

    view2131296375.setOnClickListener(null);
    view2131296375 = null;
  }
}
