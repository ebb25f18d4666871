/*
 * Binds StreetviewActivity's title view from the layout and routes back-button clicks to its
 * onClick. It keeps the button so that unbind can remove the listener and clear the references.
 */
package com.galnolor.vts.XSSecureReports.LiveTracking.Streetview;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class StreetviewActivity_ViewBinding implements Unbinder {
  private StreetviewActivity target;

  private View view2131296316;

  @UiThread
  public StreetviewActivity_ViewBinding(StreetviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StreetviewActivity_ViewBinding(final StreetviewActivity target, View source) {
    this.target = target;

    View view;
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.ttitle, "field 'Ttitle'", TView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored, because the target's onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StreetviewActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ttitle = null;

    view2131296316.setOnClickListener(null);
    view2131296316 = null;
  }
}
