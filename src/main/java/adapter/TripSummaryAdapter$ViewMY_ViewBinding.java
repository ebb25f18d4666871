/*
 * Binds the views of one trip-summary row into a TripSummaryAdapter.ViewMY holder through Butter
 * Knife. The constructor looks up each required view by id under the given root and stores it in
 * the matching holder field, and unbind() later nulls those same fields. The binding keeps the
 * holder in its target field until unbind() runs, so unbind() works once and a second call throws.
 */
package adapter;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class TripSummaryAdapter$ViewMY_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is null once unbind() has run, which is how a
   * repeated unbind is detected.
   */
  private TripSummaryAdapter.ViewMY target;

  @UiThread
  public TripSummaryAdapter$ViewMY_ViewBinding(TripSummaryAdapter.ViewMY target, View source) {
    this.target = target;

    // Each lookup searches under source by id and fails at bind time if the view is missing or is
    // not the requested type; the quoted text names the field in that failure message.
    target.txtOut = Utils.findRequiredViewAsType(source, R.id.txtOut, "field 'txtOut'", TView.class);
    target.txtIn = Utils.findRequiredViewAsType(source, R.id.txtIn, "field 'txtIn'", TView.class);
    target.txtTripUserName = Utils.findRequiredViewAsType(source, R.id.txtTripUserName, "field 'txtTripUserName'", TView.class);
    target.txtOutAddress = Utils.findRequiredViewAsType(source, R.id.txtOutAddress, "field 'txtOutAddress'", TView.class);
    target.txtOutTime = Utils.findRequiredViewAsType(source, R.id.txtOutTime, "field 'txtOutTime'", TView.class);
    target.txtOutSystemReading = Utils.findRequiredViewAsType(source, R.id.txtOutSystemReading, "field 'txtOutSystemReading'", TView.class);
    target.txtOutManualReading = Utils.findRequiredViewAsType(source, R.id.txtOutManualReading, "field 'txtOutManualReading'", TView.class);
    target.txtInAddress = Utils.findRequiredViewAsType(source, R.id.txtInAddress, "field 'txtInAddress'", TView.class);
    target.txtInTime = Utils.findRequiredViewAsType(source, R.id.txtInTime, "field 'txtInTime'", TView.class);
    target.txtInSystemReading = Utils.findRequiredViewAsType(source, R.id.txtInSystemReading, "field 'txtInSystemReading'", TView.class);
    target.txtInManualReading = Utils.findRequiredViewAsType(source, R.id.txtInManualReading, "field 'txtInManualReading'", TView.class);
    target.txtTimeTaken = Utils.findRequiredViewAsType(source, R.id.txtTimeTaken, "field 'txtTimeTaken'", TView.class);
    target.tripStatus = Utils.findRequiredViewAsType(source, R.id.tripStatus, "field 'tripStatus'", TView.class);
    target.txtJobName = Utils.findRequiredViewAsType(source, R.id.txtJobName, "field 'txtJobName'", TView.class);
    // The only field bound as a LinearLayout; the adapter uses it to show or hide the whole
    // inbound section.
    target.inLayout = Utils.findRequiredViewAsType(source, R.id.inLayout, "field 'inLayout'", LinearLayout.class);
    target.txtSystemDistance = Utils.findRequiredViewAsType(source, R.id.txtSystemDistance, "field 'txtSystemDistance'", TView.class);
    target.txtManualDistance = Utils.findRequiredViewAsType(source, R.id.txtManualDistance, "field 'txtManualDistance'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before the views are released, so any
    // later call to unbind() finds null and throws.
    TripSummaryAdapter.ViewMY target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is cleared here so the holder no longer keeps the row's
    // views.
    target.txtOut = null;
    target.txtIn = null;
    target.txtTripUserName = null;
    target.txtOutAddress = null;
    target.txtOutTime = null;
    target.txtOutSystemReading = null;
    target.txtOutManualReading = null;
    target.txtInAddress = null;
    target.txtInTime = null;
    target.txtInSystemReading = null;
    target.txtInManualReading = null;
    target.txtTimeTaken = null;
    target.tripStatus = null;
    target.txtJobName = null;
    target.inLayout = null;
    target.txtSystemDistance = null;
    target.txtManualDistance = null;
  }
}
