/*
 * Connects MyAssetActivity's annotated fields and click handler to the views in its layout, and
 * later undoes it. The one-argument constructor searches the window's decor view. The two-argument
 * one looks up each id under source and casts it to the field's type. For the back arrow, the add
 * button and the add card, it also attaches a debouncing listener that calls target.onClick with
 * the clicked view. unbind nulls every field and detaches those three listeners.
 */
package com.galnolor.vts.MyAccountPack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class MyAssetActivity_ViewBinding implements Unbinder {
  private MyAssetActivity target;

  /**
   * Each view that gets a listener is kept here so unbind can remove it after the target's fields
   * have been nulled.
   */
  private View view2131296316;

  private View view2131296375;

  private View view2131296369;

  @UiThread
  public MyAssetActivity_ViewBinding(MyAssetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAssetActivity_ViewBinding(final MyAssetActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler this lookup serves.
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    view2131296316 = view;
    // Clicks reach target.onClick through a debouncing wrapper, so the handler's switch sees the
    // same view ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addOrder, "field 'addOrder' and method 'onClick'");
    target.addOrder = Utils.castView(view, R.id.addOrder, "field 'addOrder'", FloatingActionButton.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addAsset, "field 'addAsset' and method 'onClick'");
    target.addAsset = Utils.castView(view, R.id.addAsset, "field 'addAsset'", CardView.class);
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAssetActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Tback = null;
    target.Ttitle = null;
    target.toolbar = null;
    target.recycleView = null;
    target.swipe = null;
    target.errorText = null;
    target.errorLayout = null;
    target.addOrder = null;
    target.addAsset = null;

    // Listeners are removed through the saved views because the matching fields on target were
    // nulled just above.
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
  }
}
