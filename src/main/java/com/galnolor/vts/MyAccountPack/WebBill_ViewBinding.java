/*
 * Connects a WebBill activity to its views. The constructor fills seven fields by resource id and
 * routes clicks on the back icon to WebBill.onClick, and unbind nulls those fields and removes
 * that click listener.
 */
package com.galnolor.vts.MyAccountPack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class WebBill_ViewBinding implements Unbinder {
  private WebBill target;

  /**
   * Holds the back icon so that unbind can remove its click listener after the target's field is
   * cleared.
   */
  private View view2131296472;

  @UiThread
  public WebBill_ViewBinding(WebBill target) {
    // Binding from an activity alone uses its window's decor view as the root searched for every
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebBill_ViewBinding(final WebBill target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", AppCompatImageView.class);
    view2131296472 = view;
    // ButterKnife's debouncing listener drops clicks that follow another one too closely, so a
    // quick double tap on the back icon calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.findrideresultHeader = Utils.findRequiredViewAsType(source, R.id.findrideresult_header, "field 'findrideresultHeader'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adMyWeb = Utils.findRequiredViewAsType(source, R.id.ad_myWeb, "field 'adMyWeb'", WebView.class);
    target.cordinateLay = Utils.findRequiredViewAsType(source, R.id.cordinateLay, "field 'cordinateLay'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebBill target = this.target;
    // Calling unbind twice throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.progress = null;
    target.findrideresultHeader = null;
    target.toolbar = null;
    target.adMyWeb = null;
    target.cordinateLay = null;

    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
