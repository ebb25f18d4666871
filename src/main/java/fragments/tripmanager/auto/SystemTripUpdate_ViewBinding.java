/*
 * Connects SystemTripUpdate's @BindView fields to views in its content layout and sends clicks on
 * the status field, dismiss button and update button to onViewClicked; unbind reverses every
 * assignment and listener. SystemTripUpdate binds through ButterKnife.bind(this) right after
 * setContentView, so the layout must already contain every id looked up here.
 */
package fragments.tripmanager.auto;

import MYView.EView;
import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class SystemTripUpdate_ViewBinding implements Unbinder {
  private SystemTripUpdate target;

  /**
   * Clickable views are kept here so that unbind can clear their listeners.
   */
  private View view2131296849;

  private View view2131296846;

  private View view2131296848;

  @UiThread
  public SystemTripUpdate_ViewBinding(SystemTripUpdate target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemTripUpdate_ViewBinding(final SystemTripUpdate target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type stops binding with an exception naming the field,
    // so layout changes must keep these ids and types.
    target.dlTitle = Utils.findRequiredViewAsType(source, R.id.dlTitle, "field 'dlTitle'", TView.class);
    target.txtTripName = Utils.findRequiredViewAsType(source, R.id.txtTripName, "field 'txtTripName'", TView.class);
    target.txtTripNumber = Utils.findRequiredViewAsType(source, R.id.txtTripNumber, "field 'txtTripNumber'", TView.class);
    target.txtTripStartTime = Utils.findRequiredViewAsType(source, R.id.txtTripStartTime, "field 'txtTripStartTime'", TView.class);
    target.dlChallan = Utils.findRequiredViewAsType(source, R.id.dlChallan, "field 'dlChallan'", EView.class);
    // The status field is both bound and clickable; tapping it opens the popup or fetches the
    // options again, depending on what onViewClicked finds.
    view = Utils.findRequiredView(source, R.id.dlVehicleStatus, "field 'dlVehicleStatus' and method 'onViewClicked'");
    target.dlVehicleStatus = Utils.castView(view, R.id.dlVehicleStatus, "field 'dlVehicleStatus'", TView.class);
    view2131296849 = view;
    // Clicks are debounced and passed on with the view, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dlDISMISS, "field 'dlDISMISS' and method 'onViewClicked'");
    target.dlDISMISS = Utils.castView(view, R.id.dlDISMISS, "field 'dlDISMISS'", TView.class);
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dlUPDATE, "field 'dlUPDATE' and method 'onViewClicked'");
    target.dlUPDATE = Utils.castView(view, R.id.dlUPDATE, "field 'dlUPDATE'", TView.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtChNumberHint = Utils.findRequiredViewAsType(source, R.id.txtChNumberHint, "field 'txtChNumberHint'", TView.class);
    target.txtVehStatsHint = Utils.findRequiredViewAsType(source, R.id.txtVehStatsHint, "field 'txtVehStatsHint'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemTripUpdate target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dlTitle = null;
    target.txtTripName = null;
    target.txtTripNumber = null;
    target.txtTripStartTime = null;
    target.dlChallan = null;
    target.dlVehicleStatus = null;
    target.dlDISMISS = null;
    target.dlUPDATE = null;
    target.txtChNumberHint = null;
    target.txtVehStatsHint = null;

    // Detaching the listeners stops these views from calling into the activity after unbind.
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
  }
}
