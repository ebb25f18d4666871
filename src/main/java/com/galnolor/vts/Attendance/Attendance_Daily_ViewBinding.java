/*
 * Attaches Attendance_Daily's annotated view fields to views found by ID in the inflated layout
 * and routes clicks on btn_filter and imgcross to the fragment's onClick. The constructor keeps
 * the target and both clickable views so that unbind can undo exactly what it set: it nulls every
 * bound field, removes both click listeners, and can run only once.
 */
package com.galnolor.vts.Attendance;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;
import com.galnolor.vts.R;

public class Attendance_Daily_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private Attendance_Daily target;

  /**
   * Both clickable views are kept only so unbind can remove their listeners.
   */
  private View btnFilterView;
  private View imgcrossView;

  @UiThread
  public Attendance_Daily_ViewBinding(final Attendance_Daily target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the ID is missing from the
    // layout or the view has the wrong type.
    target.picker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'picker'", HorizontalPicker.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.nodatafound = Utils.findRequiredViewAsType(source, R.id.nodatafound, "field 'nodatafound'", TView.class);
    target.routename = Utils.findRequiredViewAsType(source, R.id.routename, "field 'routename'", TextView.class);
    target.rlroutefilter = Utils.findRequiredViewAsType(source, R.id.rlroutefilter, "field 'rlroutefilter'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onClick'");
    target.btnFilter = Utils.castView(view, R.id.btn_filter, "field 'btnFilter'", FloatingActionButton.class);
    btnFilterView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // category requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // imgcross has no field in the fragment; only its click is bound, so only the listener needs
    // removing later.
    view = Utils.findRequiredView(source, R.id.imgcross, "method 'onClick'");
    imgcrossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Attendance_Daily target = this.target;
    // A second unbind fails loudly instead of silently touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's rv is null, which its network callbacks check before
    // touching views.
    target.picker = null;
    target.rv = null;
    target.nodatafound = null;
    target.routename = null;
    target.rlroutefilter = null;
    target.btnFilter = null;

    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
    imgcrossView.setOnClickListener(null);
    imgcrossView = null;
  }
}
