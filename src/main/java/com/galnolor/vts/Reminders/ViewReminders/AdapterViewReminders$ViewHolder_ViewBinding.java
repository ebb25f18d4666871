/*
 * Connects a reminder row's views to the fields of AdapterViewReminders.ViewHolder and clears them
 * again. The constructor looks up each id in the inflated row and casts it to the field's declared
 * type, so the row layout must contain all twenty-one ids with matching view types. unbind nulls
 * every field and can succeed only once per binding object.
 */
package com.galnolor.vts.Reminders.ViewReminders;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AdapterViewReminders$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are assigned. unbind sets this to null, and that null is what marks
   * the binding as already cleared.
   */
  private AdapterViewReminders.ViewHolder target;

  @UiThread
  public AdapterViewReminders$ViewHolder_ViewBinding(AdapterViewReminders.ViewHolder target,
      View source) {
    this.target = target;

    // Each call finds the id under source and casts the view to the class given last. The quoted
    // text names the field being bound.
    target.remtitle = Utils.findRequiredViewAsType(source, R.id.remtitle, "field 'remtitle'", TView.class);
    target.remsetfor = Utils.findRequiredViewAsType(source, R.id.remsetfor, "field 'remsetfor'", TView.class);
    target.remdesc = Utils.findRequiredViewAsType(source, R.id.remdesc, "field 'remdesc'", TView.class);
    // The seven weekday views are bound in Sunday-to-Saturday order, matching the day codes 1 to 7
    // that onBindViewHolder highlights.
    target.tvsun = Utils.findRequiredViewAsType(source, R.id.tvsun, "field 'tvsun'", TView.class);
    target.tvmon = Utils.findRequiredViewAsType(source, R.id.tvmon, "field 'tvmon'", TView.class);
    target.tvtue = Utils.findRequiredViewAsType(source, R.id.tvtue, "field 'tvtue'", TView.class);
    target.tvwed = Utils.findRequiredViewAsType(source, R.id.tvwed, "field 'tvwed'", TView.class);
    target.tvthr = Utils.findRequiredViewAsType(source, R.id.tvthr, "field 'tvthr'", TView.class);
    target.tvfri = Utils.findRequiredViewAsType(source, R.id.tvfri, "field 'tvfri'", TView.class);
    target.tvsat = Utils.findRequiredViewAsType(source, R.id.tvsat, "field 'tvsat'", TView.class);
    target.tvstartAfter = Utils.findRequiredViewAsType(source, R.id.tvstartAfter, "field 'tvstartAfter'", TView.class);
    target.tvsleepAfter = Utils.findRequiredViewAsType(source, R.id.tvsleepAfter, "field 'tvsleepAfter'", TView.class);
    target.tvInterval = Utils.findRequiredViewAsType(source, R.id.tvInterval, "field 'tvInterval'", TView.class);
    target.headingto = Utils.findRequiredViewAsType(source, R.id.headingto, "field 'headingto'", TView.class);
    target.remsettill = Utils.findRequiredViewAsType(source, R.id.remsettill, "field 'remsettill'", TView.class);
    // These three LinearLayouts are the rows that onBindViewHolder shows or hides together
    // depending on whether the interval is "0".
    target.llstartafter = Utils.findRequiredViewAsType(source, R.id.llstartafter, "field 'llstartafter'", LinearLayout.class);
    target.llsleepafter = Utils.findRequiredViewAsType(source, R.id.llsleepafter, "field 'llsleepafter'", LinearLayout.class);
    target.llinterval = Utils.findRequiredViewAsType(source, R.id.llinterval, "field 'llinterval'", LinearLayout.class);
    target.imgrem = Utils.findRequiredViewAsType(source, R.id.imgrem, "field 'imgrem'", ImageView.class);
    target.deleterem = Utils.findRequiredViewAsType(source, R.id.deleterem, "field 'deleterem'", ImageView.class);
    target.layoutforever = Utils.findRequiredViewAsType(source, R.id.layoutforever, "field 'layoutforever'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the holder.
    AdapterViewReminders.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding object can be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference leaves the holder pointing at none of the row's views after
    // unbind.
    target.remtitle = null;
    target.remsetfor = null;
    target.remdesc = null;
    target.tvsun = null;
    target.tvmon = null;
    target.tvtue = null;
    target.tvwed = null;
    target.tvthr = null;
    target.tvfri = null;
    target.tvsat = null;
    target.tvstartAfter = null;
    target.tvsleepAfter = null;
    target.tvInterval = null;
    target.headingto = null;
    target.remsettill = null;
    target.llstartafter = null;
    target.llsleepafter = null;
    target.llinterval = null;
    target.imgrem = null;
    target.deleterem = null;
    target.layoutforever = null;
  }
}
