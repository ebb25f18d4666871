/*
 * Binds a StatusFragment's chart, progress bar and text fields to views in its inflated layout,
 * and routes taps on two of those views to the fragment's onViewClicked. The constructor looks up
 * each required view by id, casts it to the field's type and stores it on the fragment. The two
 * clickable views are also kept in private fields so unbind can later detach their listeners.
 * unbind may run once after construction: it nulls each of the eleven fields it set and clears
 * both listeners, and a second call throws IllegalStateException because the stored target is
 * already gone.
 */
package fragments;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.galnolor.vts.R;

public class StatusFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; set to null by unbind, which marks the bindings as
   * cleared.
   */
  private StatusFragment target;

  /**
   * Holds the goDashboard view only so unbind can remove the listener attached to it.
   */
  private View view2131297035;

  private View view2131297036;

  @UiThread
  public StatusFragment_ViewBinding(final StatusFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or is the wrong view type,
    // so a layout missing any of these views stops binding at that lookup.
    target.piechart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'piechart'", PieChart.class);
    target.txtCamera = Utils.findRequiredViewAsType(source, R.id.txtCamera, "field 'txtCamera'", TView.class);
    target.txtPowerUnplugged = Utils.findRequiredViewAsType(source, R.id.txtPowerUnplugged, "field 'txtPowerUnplugged'", TView.class);
    target.txtOverSpeed = Utils.findRequiredViewAsType(source, R.id.txtOverSpeed, "field 'txtOverSpeed'", TView.class);
    target.txtTotalAsset = Utils.findRequiredViewAsType(source, R.id.txtTotalAsset, "field 'txtTotalAsset'", TView.class);
    // goDashboard is both a field and a click target, so the view is found once as a plain View,
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.goDashboard, "field 'goDashboard' and method 'onViewClicked'");
    target.goDashboard = Utils.castView(view, R.id.goDashboard, "field 'goDashboard'", TView.class);
    view2131297035 = view;
    // Both listeners hand the tapped view to the same handler, which has to tell them apart by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.goLive, "field 'goLive' and method 'onViewClicked'");
    target.goLive = Utils.castView(view, R.id.goLive, "field 'goLive'", TView.class);
    view2131297036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.cameraAc = Utils.findRequiredViewAsType(source, R.id.cameraAc, "field 'cameraAc'", TView.class);
    target.powerUnpluged = Utils.findRequiredViewAsType(source, R.id.powerUnpluged, "field 'powerUnpluged'", TView.class);
    target.overSpeed = Utils.findRequiredViewAsType(source, R.id.overSpeed, "field 'overSpeed'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the member before clearing the fields makes a repeated call
    // fail at the check instead of running twice.
    StatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.piechart = null;
    target.txtCamera = null;
    target.txtPowerUnplugged = null;
    target.txtOverSpeed = null;
    target.txtTotalAsset = null;
    target.goDashboard = null;
    target.goLive = null;
    target.progress = null;
    target.cameraAc = null;
    target.powerUnpluged = null;
    target.overSpeed = null;

    // Removing the listeners releases the anonymous listener objects, which hold a reference to
    // the fragment.
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
  }
}
