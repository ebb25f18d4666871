/*
 * Connects the annotated views and back-arrow click of DocumentViewActivity to its layout. The
 * one-argument constructor searches from the window's decor view. The two-argument constructor
 * assigns each field by id and gives the arrow a debouncing listener that calls onClick. unbind
 * nulls the fields, removes that listener and may run only once.
 */
package com.galnolor.vts.Complaints;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class DocumentViewActivity_ViewBinding implements Unbinder {
  private DocumentViewActivity target;

  private View imageArrowView;

  @UiThread
  public DocumentViewActivity_ViewBinding(DocumentViewActivity target) {
    // Searching from the decor view reaches every view set by setContentView, so binding has to
    // happen after the content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentViewActivity_ViewBinding(final DocumentViewActivity target, View source) {
    this.target = target;

    View view;
    target.tabsMyjobs = Utils.findRequiredViewAsType(source, R.id.tabs_myjobs, "field 'tabsMyjobs'", TabLayout.class);
    target.viewpagerMyjobs = Utils.findRequiredViewAsType(source, R.id.viewpager_myjobs, "field 'viewpagerMyjobs'", ViewPager.class);
    // The arrow is both a field and a click target, so it is looked up as a View, kept for unbind,
    // and then cast to AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.image_arrow_myjobs, "field 'imageArrowMyjobs' and method 'onClick'");
    target.imageArrowMyjobs = Utils.castView(view, R.id.image_arrow_myjobs, "field 'imageArrowMyjobs'", AppCompatImageView.class);
    imageArrowView = view;
    // The debounce keeps a fast double tap from calling finish twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.myorderHeader = Utils.findRequiredViewAsType(source, R.id.myorder_header, "field 'myorderHeader'", RelativeLayout.class);
    target.toolbarMyjobs = Utils.findRequiredViewAsType(source, R.id.toolbar_myjobs, "field 'toolbarMyjobs'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabsMyjobs = null;
    target.viewpagerMyjobs = null;
    target.imageArrowMyjobs = null;
    target.myorderHeader = null;
    target.toolbarMyjobs = null;

    // Removing the listener drops its reference to target, so the arrow view no longer holds the
    // activity.
    imageArrowView.setOnClickListener(null);
    imageArrowView = null;
  }
}
