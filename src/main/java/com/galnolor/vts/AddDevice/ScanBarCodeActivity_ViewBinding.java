/*
 * Connects ScanBarCodeActivity's annotated fields and click handler to the views in its layout,
 * and undoes that link in unbind. The constructor looks up each required view by id and casts it
 * to the field type, and for proceed, permheading and back it attaches a debouncing listener that
 * forwards to target.onClick. Those three views are kept in fields so unbind can detach their
 * listeners. After unbind the activity's view fields are null, so nothing may use them.
 */
package com.galnolor.vts.AddDevice;

import MYView.EView;
import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanBarCodeActivity_ViewBinding implements Unbinder {
  private ScanBarCodeActivity target;

  private View view2131297846;

  private View view2131297796;

  private View view2131296472;

  @UiThread
  public ScanBarCodeActivity_ViewBinding(ScanBarCodeActivity target) {
    // Uses the window decor view as the root, so all ids are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanBarCodeActivity_ViewBinding(final ScanBarCodeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here, naming the field in the message.
    target.txtDistanceHeading = Utils.findRequiredViewAsType(source, R.id.txt_distance_heading, "field 'txtDistanceHeading'", AppCompatTextView.class);
    target.scanspace = Utils.findRequiredViewAsType(source, R.id.scanspace, "field 'scanspace'", ZXingScannerView.class);
    target.or = Utils.findRequiredViewAsType(source, R.id.or, "field 'or'", TView.class);
    target.enterImei = Utils.findRequiredViewAsType(source, R.id.enter_imei, "field 'enterImei'", EView.class);
    view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'onClick'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", TView.class);
    view2131297846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.permheading, "field 'permheading' and method 'onClick'");
    target.permheading = Utils.castView(view, R.id.permheading, "field 'permheading'", TView.class);
    view2131297796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back has no field in the activity; only its listener is wired and kept for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296472 = view;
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
    ScanBarCodeActivity target = this.target;
    // A second unbind call fails, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDistanceHeading = null;
    target.scanspace = null;
    target.or = null;
    target.enterImei = null;
    target.proceed = null;
    target.permheading = null;

    view2131297846.setOnClickListener(null);
    view2131297846 = null;
    view2131297796.setOnClickListener(null);
    view2131297796 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
