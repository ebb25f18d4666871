/*
 * Connects a GpsServicesFragment to its six views and can later detach them: the list, the error
 * text and panel, the voucher card, the add button and the refresh layout. The constructor looks
 * each one up in the fragment's view, and unbind sets them to null.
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

public class GpsServicesFragment_ViewBinding implements Unbinder {
  private GpsServicesFragment target;

  @UiThread
  public GpsServicesFragment_ViewBinding(GpsServicesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or is of another type, and the message names the
    // field, so the layout must contain all six views.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
    target.addVoucherCard = Utils.findRequiredViewAsType(source, R.id.addVoucherCard, "field 'addVoucherCard'", CardView.class);
    target.addOrder = Utils.findRequiredViewAsType(source, R.id.addOrder, "field 'addOrder'", FloatingActionButton.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GpsServicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw. Nulling the fields below is what lets the
    // fragment's callbacks detect a destroyed view through swipe.
    this.target = null;

    target.recycleView = null;
    target.errorText = null;
    target.errorLayout = null;
    target.addVoucherCard = null;
    target.addOrder = null;
    target.swipe = null;
  }
}
