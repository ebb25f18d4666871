/*
 * Binds AssessmentActivity's title view and a back button whose debounced click calls the
 * activity's no-argument onClick. unbind releases both and throws if it is called a second time.
 */
package com.galnolor.vts.FuelAssessment;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AssessmentActivity_ViewBinding implements Unbinder {
  private AssessmentActivity target;

  /**
   * Kept only so unbind can remove the back button's listener, since the activity has no field for
   * it.
   */
  private View backView;

  /**
   * Searches the window's decor view, so it must run after the activity's layout is set, or the
   * required lookups throw.
   */
  @UiThread
  public AssessmentActivity_ViewBinding(AssessmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentActivity_ViewBinding(final AssessmentActivity target, View source) {
    this.target = target;

    View view;
    target.tooltitle = Utils.findRequiredViewAsType(source, R.id.tooltitle, "field 'tooltitle'", TView.class);
    view = Utils.findRequiredView(source, R.id.backk, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tooltitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
