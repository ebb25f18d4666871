/*
 * Connects a MapAssetList.MapHolder to the views of its row. The constructor looks up each view by
 * id in the row's root view and stores it in the matching holder field. unbind later clears those
 * fields so the holder stops referring to the row's views. The two calls must run in that order,
 * and unbind may run only once per binding.
 */
package fragments.AllOnMap;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.galnolor.vts.R;

public class MapAssetList$MapHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  private MapAssetList.MapHolder target;

  @UiThread
  public MapAssetList$MapHolder_ViewBinding(MapAssetList.MapHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from the layout or the view has a
    // different type. The quoted field name appears in that error.
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TView.class);
    target.txtAssetSpeed = Utils.findRequiredViewAsType(source, R.id.txtAssetSpeed, "field 'txtAssetSpeed'", TView.class);
    target.speedLayout = Utils.findRequiredViewAsType(source, R.id.speed_layout, "field 'speedLayout'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
    target.txtSubAssetName = Utils.findRequiredViewAsType(source, R.id.txtSubAssetName, "field 'txtSubAssetName'", TView.class);
    target.txtLiveTime = Utils.findRequiredViewAsType(source, R.id.txtLiveTime, "field 'txtLiveTime'", TView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", TView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'txtStatus'", TView.class);
    target.statusdatetime = Utils.findRequiredViewAsType(source, R.id.statusdatetime, "field 'statusdatetime'", TView.class);
    target.statusimg = Utils.findRequiredViewAsType(source, R.id.statusimg, "field 'statusimg'", ImageView.class);
    target.headingTravelled = Utils.findRequiredViewAsType(source, R.id.headingTravelled, "field 'headingTravelled'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field cleared before anything else is done, so a second unbind
    // call hits the null check and throws.
    MapAssetList.MapHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is reset here, one for one.
    target.txtDistance = null;
    target.txtAssetSpeed = null;
    target.speedLayout = null;
    target.ll = null;
    target.txtAssetName = null;
    target.txtSubAssetName = null;
    target.txtLiveTime = null;
    target.txtDateTime = null;
    target.txtAddress = null;
    target.mapView = null;
    target.txtStatus = null;
    target.statusdatetime = null;
    target.statusimg = null;
    target.headingTravelled = null;
  }
}
