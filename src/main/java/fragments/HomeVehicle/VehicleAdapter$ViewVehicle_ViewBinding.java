/*
 * Binds the fourteen views of a vehicle row holder: for each field, the constructor finds the view
 * by its id in the row, checks its type and assigns it to the holder. unbind sets all fourteen
 * fields back to null and works only once per binding. The holder's fields can be used only
 * between these two calls.
 */
package fragments.HomeVehicle;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class VehicleAdapter$ViewVehicle_ViewBinding implements Unbinder {
  private VehicleAdapter.ViewVehicle target;

  @UiThread
  public VehicleAdapter$ViewVehicle_ViewBinding(VehicleAdapter.ViewVehicle target, View source) {
    // The target is kept so that unbind clears this same holder.
    this.target = target;

    // A missing id or a view of another type makes this lookup throw, and the quoted field name is
    // used in the error message. The same holds for every lookup below.
    target.txtAssetSpeed = Utils.findRequiredViewAsType(source, R.id.txtAssetSpeed, "field 'txtAssetSpeed'", TView.class);
    target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
    target.txtSubAssetName = Utils.findRequiredViewAsType(source, R.id.txtSubAssetName, "field 'txtSubAssetName'", TView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", TView.class);
    target.txtLiveTime = Utils.findRequiredViewAsType(source, R.id.txtLiveTime, "field 'txtLiveTime'", TView.class);
    // The Java field name differs from the layout id here: speedLayout is bound to speed_layout.
    target.speedLayout = Utils.findRequiredViewAsType(source, R.id.speed_layout, "field 'speedLayout'", RelativeLayout.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TView.class);
    // The field ll is bound to the topReltv id; the holder uses it as the shared element when it
    // opens live tracking.
    target.ll = Utils.findRequiredViewAsType(source, R.id.topReltv, "field 'll'", RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TView.class);
    target.txtsos = Utils.findRequiredViewAsType(source, R.id.txtsos, "field 'txtsos'", TView.class);
    target.statusdatetime = Utils.findRequiredViewAsType(source, R.id.statusdatetime, "field 'statusdatetime'", TView.class);
    target.statusimg = Utils.findRequiredViewAsType(source, R.id.statusimg, "field 'statusimg'", ImageView.class);
    target.headingTravelled = Utils.findRequiredViewAsType(source, R.id.headingTravelled, "field 'headingTravelled'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleAdapter.ViewVehicle target = this.target;
    // A second unbind on the same binding throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a repeated call is detected even
    // though the fields are cleared afterwards.
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.txtAssetSpeed = null;
    target.txtAssetName = null;
    target.txtSubAssetName = null;
    target.txtDistance = null;
    target.txtDateTime = null;
    target.txtLiveTime = null;
    target.speedLayout = null;
    target.txtAddress = null;
    target.ll = null;
    target.status = null;
    target.txtsos = null;
    target.statusdatetime = null;
    target.statusimg = null;
    target.headingTravelled = null;
  }
}
