/*
 * Connects DriverPrivacyActivity's annotated fields and click handler to its views. The
 * constructor looks up each required view by id and assigns it to the activity field. For the four
 * clickable views it attaches a listener that forwards to onViewClicked. Those views are kept in
 * fields so that unbind can later detach their listeners and drop every reference, after which
 * this object cannot be used again.
 */
package com.galnolor.vts.Voila.DriverServices;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class DriverPrivacyActivity_ViewBinding implements Unbinder {
  private DriverPrivacyActivity target;

  private View view2131296316;

  private View view2131296618;

  private View view2131296469;

  private View view2131297512;

  @UiThread
  public DriverPrivacyActivity_ViewBinding(DriverPrivacyActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // content view, and this has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverPrivacyActivity_ViewBinding(final DriverPrivacyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup carries a description naming the field, which identifies the binding
    // that failed if the id is absent or holds another view type.
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    target.ckReboot = Utils.findRequiredViewAsType(source, R.id.ck_reboot, "field 'ckReboot'", AppCompatCheckBox.class);
    target.ckWake = Utils.findRequiredViewAsType(source, R.id.ck_wake, "field 'ckWake'", AppCompatCheckBox.class);
    target.ckWakeOnCharging = Utils.findRequiredViewAsType(source, R.id.ck_wake_on_charging, "field 'ckWakeOnCharging'", AppCompatCheckBox.class);
    target.ckAllowExit = Utils.findRequiredViewAsType(source, R.id.ck_allowExit, "field 'ckAllowExit'", AppCompatCheckBox.class);
    target.sosTitle = Utils.findRequiredViewAsType(source, R.id.sosTitle, "field 'sosTitle'", TView.class);
    target.sosValue = Utils.findRequiredViewAsType(source, R.id.sosValue, "field 'sosValue'", TView.class);
    // One local is reused for each clickable view, and its value is copied into a field before
    // being reassigned so that unbind can still reach it.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view2131296316 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardEditSOS, "method 'onViewClicked'");
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attendanceCard, "method 'onViewClicked'");
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDisable, "method 'onViewClicked'");
    view2131297512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverPrivacyActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ttitle = null;
    target.ckReboot = null;
    target.ckWake = null;
    target.ckWakeOnCharging = null;
    target.ckAllowExit = null;
    target.sosTitle = null;
    target.sosValue = null;

    // Removing the listeners releases the anonymous classes that hold target, so these views no
    // longer reference the activity.
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131297512.setOnClickListener(null);
    view2131297512 = null;
  }
}
