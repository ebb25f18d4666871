/*
 * Connects OBDInfoActivity's annotated fields and its back handler to real views. The constructor
 * looks up each required view by id under a root view, stores it in the activity's field and
 * attaches a debouncing click listener to imgBack. unbind undoes all of this. The instance is
 * single-use: unbind may run once, and a second call throws.
 */
package com.galnolor.vts.XSSecureReports;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class OBDInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind nulls this field and tests it, so it doubles as the flag that the bindings were already
   * cleared.
   */
  private OBDInfoActivity target;

  /**
   * The back image has no field in the activity, so its view is kept here for unbind to detach the
   * listener.
   */
  private View view2131296316;

  @UiThread
  public OBDInfoActivity_ViewBinding(OBDInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity.
    // Call this only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OBDInfoActivity_ViewBinding(final OBDInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup assigns straight into a field of the target, which is why those fields are not
    // private. The string names the field the view is for.
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'Ttitle'", AppCompatTextView.class);
    target.txtOBD = Utils.findRequiredViewAsType(source, R.id.txtOBD, "field 'txtOBD'", TView.class);
    target.txtCalculateValueLoad = Utils.findRequiredViewAsType(source, R.id.txtCalculateValueLoad, "field 'txtCalculateValueLoad'", TView.class);
    target.txtControlModelVoltage = Utils.findRequiredViewAsType(source, R.id.txtControlModelVoltage, "field 'txtControlModelVoltage'", TView.class);
    target.txtCoolentTemp = Utils.findRequiredViewAsType(source, R.id.txtCoolentTemp, "field 'txtCoolentTemp'", TView.class);
    target.txtEngineSpeed = Utils.findRequiredViewAsType(source, R.id.txtEngineSpeed, "field 'txtEngineSpeed'", TView.class);
    target.txtFuelPressure = Utils.findRequiredViewAsType(source, R.id.txtFuelPressure, "field 'txtFuelPressure'", TView.class);
    target.txtInstantFuelCm = Utils.findRequiredViewAsType(source, R.id.txtInstantFuelCm, "field 'txtInstantFuelCm'", TView.class);
    target.txtIntelTemp = Utils.findRequiredViewAsType(source, R.id.txtIntelTemp, "field 'txtIntelTemp'", TView.class);
    target.txtThrottle = Utils.findRequiredViewAsType(source, R.id.txtThrottle, "field 'txtThrottle'", TView.class);
    target.txtThrottleAP = Utils.findRequiredViewAsType(source, R.id.txtThrottleAP, "field 'txtThrottleAP'", TView.class);
    target.hintOBDSpeed = Utils.findRequiredViewAsType(source, R.id.hintOBDSpeed, "field 'hintOBDSpeed'", TView.class);
    target.hintCalculateValueLoad = Utils.findRequiredViewAsType(source, R.id.hintCalculateValueLoad, "field 'hintCalculateValueLoad'", TView.class);
    target.hintControlModelVoltage = Utils.findRequiredViewAsType(source, R.id.hintControlModelVoltage, "field 'hintControlModelVoltage'", TView.class);
    target.hintCoolentTemp = Utils.findRequiredViewAsType(source, R.id.hintCoolentTemp, "field 'hintCoolentTemp'", TView.class);
    target.hintEngineSpeed = Utils.findRequiredViewAsType(source, R.id.hintEngineSpeed, "field 'hintEngineSpeed'", TView.class);
    target.hintFuelPressure = Utils.findRequiredViewAsType(source, R.id.hintFuelPressure, "field 'hintFuelPressure'", TView.class);
    target.hintInstantFuelCm = Utils.findRequiredViewAsType(source, R.id.hintInstantFuelCm, "field 'hintInstantFuelCm'", TView.class);
    target.hintIntelTemp = Utils.findRequiredViewAsType(source, R.id.hintIntelTemp, "field 'hintIntelTemp'", TView.class);
    target.hintThrottle = Utils.findRequiredViewAsType(source, R.id.hintThrottle, "field 'hintThrottle'", TView.class);
    target.hintThrottleAP = Utils.findRequiredViewAsType(source, R.id.hintThrottleAP, "field 'hintThrottleAP'", TView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    view2131296316 = view;
    // DebouncingOnClickListener is ButterKnife's click listener that drops rapid repeat clicks. It
    // forwards an accepted click to doClick, which here calls the activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OBDInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, and the local copy keeps the activity reachable for the rest of
    // this method.
    this.target = null;

    // Dropping the activity's view references lets the views be released even if the activity
    // object lives on.
    target.Ttitle = null;
    target.txtOBD = null;
    target.txtCalculateValueLoad = null;
    target.txtControlModelVoltage = null;
    target.txtCoolentTemp = null;
    target.txtEngineSpeed = null;
    target.txtFuelPressure = null;
    target.txtInstantFuelCm = null;
    target.txtIntelTemp = null;
    target.txtThrottle = null;
    target.txtThrottleAP = null;
    target.hintOBDSpeed = null;
    target.hintCalculateValueLoad = null;
    target.hintControlModelVoltage = null;
    target.hintCoolentTemp = null;
    target.hintEngineSpeed = null;
    target.hintFuelPressure = null;
    target.hintInstantFuelCm = null;
    target.hintIntelTemp = null;
    target.hintThrottle = null;
    target.hintThrottleAP = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // holds the activity.
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
  }
}
