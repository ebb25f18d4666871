/*
 * Connects MonthlyReportActivity's annotated fields and its home-button handler to the views in
 * its layout. The constructor looks up each view by id under a root view and assigns it to the
 * activity. It also wraps the home icon's click in a debouncing listener that calls onClick.
 * unbind reverses all of this.
 */
package com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrencoskun.tableview.TableView;
import com.galnolor.vts.R;

public class MonthlyReportActivity_ViewBinding implements Unbinder {
  private MonthlyReportActivity target;

  /**
   * Kept so unbind can detach the click listener from the home icon.
   */
  private View view2131296316;

  @UiThread
  public MonthlyReportActivity_ViewBinding(MonthlyReportActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlyReportActivity_ViewBinding(final MonthlyReportActivity target, View source) {
    this.target = target;

    View view;
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TView.class);
    target.mTableView = Utils.findRequiredViewAsType(source, R.id.month_table, "field 'mTableView'", TableView.class);
    target.tvassetname = Utils.findRequiredViewAsType(source, R.id.tvassetname, "field 'tvassetname'", TView.class);
    target.tvmonthdates = Utils.findRequiredViewAsType(source, R.id.tvmonthdates, "field 'tvmonthdates'", TView.class);
    view = Utils.findRequiredView(source, R.id.imgHome, "method 'onClick'");
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyReportActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ttitle = null;
    target.nodata = null;
    target.mTableView = null;
    target.tvassetname = null;
    target.tvmonthdates = null;

    view2131296316.setOnClickListener(null);
    view2131296316 = null;
  }
}
