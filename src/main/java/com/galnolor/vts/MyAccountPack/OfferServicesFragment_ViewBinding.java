/*
 * Binds OfferServicesFragment's six fields to views found under the fragment's root view, casting
 * each to its field's type. No click listeners are set, so unbind only nulls the fields. There is
 * no one-argument constructor, because a fragment has no window of its own, so the caller must
 * pass the inflated root. unbind clears target first, so a second call throws instead of nulling
 * again.
 */
package com.galnolor.vts.MyAccountPack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class OfferServicesFragment_ViewBinding implements Unbinder {
  private OfferServicesFragment target;

  @UiThread
  public OfferServicesFragment_ViewBinding(OfferServicesFragment target, View source) {
    this.target = target;

    // Each lookup needs the view to exist under source with a matching type, since the result is
    // assigned straight into the fragment's field.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
    target.addOrder = Utils.findRequiredViewAsType(source, R.id.addOrder, "field 'addOrder'", FloatingActionButton.class);
    target.addVoucherCard = Utils.findRequiredViewAsType(source, R.id.addVoucherCard, "field 'addVoucherCard'", CardView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferServicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.errorText = null;
    target.errorLayout = null;
    target.addOrder = null;
    target.addVoucherCard = null;
    target.swipe = null;
  }
}
