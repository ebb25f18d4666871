/*
 * Looks up the views of an AddRouteActivity layout, stores them in the activity's fields, and
 * hooks three of them to the activity's onClick. The constructor searches a root view by resource
 * id, checks each view's type and throws if a view is absent, so the layout must contain every
 * listed id. The three clickable views are also kept here, because unbind clears the activity's
 * fields first and still needs these copies to detach the listeners. unbind may be called once;
 * after that target is null and a second call throws.
 */
package com.galnolor.vts.Voila;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AddRouteActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private AddRouteActivity target;

  /**
   * Keeps trackMainPanel so unbind can remove its click listener after the activity's field is
   * nulled.
   */
  private View view2131298266;

  /**
   * Kept the same way for the trackStart_mapTracking button.
   */
  private View view2131298269;

  /**
   * Kept the same way for the trackFinish_mapTracking button.
   */
  private View view2131298262;

  @UiThread
  public AddRouteActivity_ViewBinding(AddRouteActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRouteActivity_ViewBinding(final AddRouteActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which needs both a typed field and its listener.
    View view;
    target.jobAllIMage = Utils.findRequiredViewAsType(source, R.id.jobAllIMage, "field 'jobAllIMage'", AppCompatImageView.class);
    target.jobAll = Utils.findRequiredViewAsType(source, R.id.jobAll, "field 'jobAll'", AppCompatTextView.class);
    target.stripJobAll = Utils.findRequiredView(source, R.id.stripJobAll, "field 'stripJobAll'");
    target.trackAddRoute = Utils.findRequiredViewAsType(source, R.id.trackAddRoute, "field 'trackAddRoute'", LinearLayout.class);
    // The description names both the field and the method, so the error for a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.trackMainPanel, "field 'trackMainPanel' and method 'onClick'");
    target.trackMainPanel = Utils.castView(view, R.id.trackMainPanel, "field 'trackMainPanel'", LinearLayout.class);
    view2131298266 = view;
    // The debouncing listener drops a click that arrives before the main thread has handled the
    // previous one, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, so the activity has to tell the views apart
        // by the view passed in.
        target.onClick(p0);
      }
    });
    target.warnText = Utils.findRequiredViewAsType(source, R.id.warnText, "field 'warnText'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.recycleoffer11 = Utils.findRequiredViewAsType(source, R.id.recycleoffer11, "field 'recycleoffer11'", RecyclerView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
    target.imageMapPinAddressLayout = Utils.findRequiredViewAsType(source, R.id.image_mapPin_AddressLayout, "field 'imageMapPinAddressLayout'", AppCompatImageView.class);
    target.trackSourceMapTracking = Utils.findRequiredViewAsType(source, R.id.track_source_mapTracking, "field 'trackSourceMapTracking'", AppCompatTextView.class);
    target.layoutL1 = Utils.findRequiredViewAsType(source, R.id.layout_l1, "field 'layoutL1'", LinearLayout.class);
    target.wayPointTextMapTracking = Utils.findRequiredViewAsType(source, R.id.wayPointText_mapTracking, "field 'wayPointTextMapTracking'", AppCompatTextView.class);
    target.wayPointLayoutMapTracking = Utils.findRequiredViewAsType(source, R.id.wayPointLayout_mapTracking, "field 'wayPointLayoutMapTracking'", LinearLayout.class);
    target.trackDestinationMapTracking = Utils.findRequiredViewAsType(source, R.id.track_destination_mapTracking, "field 'trackDestinationMapTracking'", AppCompatTextView.class);
    target.layoutL2 = Utils.findRequiredViewAsType(source, R.id.layout_l2, "field 'layoutL2'", LinearLayout.class);
    target.panelLayout = Utils.findRequiredViewAsType(source, R.id.panelLayout, "field 'panelLayout'", LinearLayout.class);
    target.trackDistanceMapTracking = Utils.findRequiredViewAsType(source, R.id.track_distance_mapTracking, "field 'trackDistanceMapTracking'", AppCompatTextView.class);
    target.cardviewAddressLayout = Utils.findRequiredViewAsType(source, R.id.cardview_addressLayout, "field 'cardviewAddressLayout'", CardView.class);
    view = Utils.findRequiredView(source, R.id.trackStart_mapTracking, "field 'trackStartMapTracking' and method 'onClick'");
    target.trackStartMapTracking = Utils.castView(view, R.id.trackStart_mapTracking, "field 'trackStartMapTracking'", AppCompatButton.class);
    view2131298269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trackFinish_mapTracking, "field 'trackFinishMapTracking' and method 'onClick'");
    target.trackFinishMapTracking = Utils.castView(view, R.id.trackFinish_mapTracking, "field 'trackFinishMapTracking'", AppCompatButton.class);
    view2131298262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // trackFinished is bound as a plain field with no listener, unlike trackFinishMapTracking
    // above.
    target.trackFinished = Utils.findRequiredViewAsType(source, R.id.trackFinished, "field 'trackFinished'", AppCompatButton.class);
    target.coordinareAddress = Utils.findRequiredViewAsType(source, R.id.coordinareAddress, "field 'coordinareAddress'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRouteActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding the old view hierarchy after
    // unbind.
    target.jobAllIMage = null;
    target.jobAll = null;
    target.stripJobAll = null;
    target.trackAddRoute = null;
    target.trackMainPanel = null;
    target.warnText = null;
    target.progressBar = null;
    target.recycleoffer11 = null;
    target.bottomSheet = null;
    target.imageMapPinAddressLayout = null;
    target.trackSourceMapTracking = null;
    target.layoutL1 = null;
    target.wayPointTextMapTracking = null;
    target.wayPointLayoutMapTracking = null;
    target.trackDestinationMapTracking = null;
    target.layoutL2 = null;
    target.panelLayout = null;
    target.trackDistanceMapTracking = null;
    target.cardviewAddressLayout = null;
    target.trackStartMapTracking = null;
    target.trackFinishMapTracking = null;
    target.trackFinished = null;
    target.coordinareAddress = null;

    // The listeners are removed through the saved views because the matching activity fields were
    // nulled above.
    view2131298266.setOnClickListener(null);
    view2131298266 = null;
    view2131298269.setOnClickListener(null);
    view2131298269 = null;
    view2131298262.setOnClickListener(null);
    view2131298262 = null;
  }
}
