/*
 * Connects HostNameSettingActivity's annotated fields to layout views found by ID. Clicks on
 * imgBack, hostCard and LangCard are all routed to target.onViewClicked, and unbind undoes every
 * reference and listener it set.
 */
package com.galnolor.vts;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HostNameSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private HostNameSettingActivity target;

  private View imgBackView;
  private View hostCardView;
  /**
   * Views are kept only so unbind can remove their listeners.
   */
  private View LangCardView;

  @UiThread
  public HostNameSettingActivity_ViewBinding(HostNameSettingActivity target) {
    // Uses the window's decor view as the root, so IDs are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HostNameSettingActivity_ViewBinding(final HostNameSettingActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw if the ID is missing or the view has another type, so
    // a layout change fails here rather than later.
    target.txtChangeHost = Utils.findRequiredViewAsType(source, R.id.txtChangeHost, "field 'txtChangeHost'", TView.class);
    target.txtChangeLanguage = Utils.findRequiredViewAsType(source, R.id.txtChangeLanguage, "field 'txtChangeLanguage'", TView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.txtConfiguration = Utils.findRequiredViewAsType(source, R.id.txtConfiguration, "field 'txtConfiguration'", TView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // hostCard and LangCard have no field; only their listener is attached, and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.hostCard, "method 'onViewClicked'");
    hostCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LangCard, "method 'onViewClicked'");
    LangCardView = view;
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
    HostNameSettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtChangeHost = null;
    target.txtChangeLanguage = null;
    target.llMain = null;
    target.txtConfiguration = null;
    target.imgBack = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // classes.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    hostCardView.setOnClickListener(null);
    hostCardView = null;
    LangCardView.setOnClickListener(null);
    LangCardView = null;
  }
}
