/*
 * Binds MainActivity's header views, menu button and more-menu card views to the activity's
 * fields, and routes taps on the menu button to onViewClicked. The root is either the activity's
 * decor view or a view passed in, and every lookup is required. unbind clears every field and the
 * click listener. The button view is also kept in its own field, which lets the listener be
 * removed after the activity's field has been nulled.
 */
package com.galnolor.vts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View btnMenuView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Using the window's decor view as the root means the content layout must already be set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.settings = Utils.findRequiredViewAsType(source, R.id.settings, "field 'settings'", ImageView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", TextView.class);
    View view;
    // The view is fetched once and used both for the typed btnMenu field and for the listener, so
    // one lookup serves both bindings.
    view = Utils.findRequiredView(source, R.id.btnMenu, "field 'btnMenu' and method 'onViewClicked'");
    target.btnMenu = Utils.castView(view, R.id.btnMenu, "field 'btnMenu'", AppCompatImageView.class);
    btnMenuView = view;
    // ButterKnife's debouncing listener drops a tap that arrives while an earlier one is still
    // being handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.moreMenuRecycle = Utils.findRequiredViewAsType(source, R.id.moreMenuRecycle, "field 'moreMenuRecycle'", RecyclerView.class);
    target.moreMenuClose = Utils.findRequiredViewAsType(source, R.id.moreMenuClose, "field 'moreMenuClose'", AppCompatImageView.class);
    target.moreMenuTitle = Utils.findRequiredViewAsType(source, R.id.moreMenuTitle, "field 'moreMenuTitle'", TextView.class);
    target.cardMoreMenu = Utils.findRequiredViewAsType(source, R.id.cardMoreMenu, "field 'cardMoreMenu'", RelativeLayout.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'searchBtn'", AppCompatImageView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.addBtn, "field 'addBtn'", AppCompatImageView.class);
    target.btnMic = Utils.findRequiredViewAsType(source, R.id.btnMic, "field 'btnMic'", AppCompatImageView.class);
    // These two are kept as plain View, so no cast check is done on them.
    target.viewMenu = Utils.findRequiredView(source, R.id.viewMenu, "field 'viewMenu'");
    target.viewfilter = Utils.findRequiredView(source, R.id.viewfilter, "field 'viewfilter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settings = null;
    target.home = null;
    target.btnMenu = null;
    target.moreMenuRecycle = null;
    target.moreMenuClose = null;
    target.moreMenuTitle = null;
    target.cardMoreMenu = null;
    target.searchBtn = null;
    target.addBtn = null;
    target.btnMic = null;
    target.viewMenu = null;
    target.viewfilter = null;

    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
  }
}
