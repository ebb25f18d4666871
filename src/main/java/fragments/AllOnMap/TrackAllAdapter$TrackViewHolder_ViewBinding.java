/*
 * Connects a TrackAllAdapter.TrackViewHolder to the views of its row. The constructor finds each
 * view by id and stores it in the holder, and unbind clears those fields. unbind may run only
 * once.
 */
package fragments.AllOnMap;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class TrackAllAdapter$TrackViewHolder_ViewBinding implements Unbinder {
  private TrackAllAdapter.TrackViewHolder target;

  @UiThread
  public TrackAllAdapter$TrackViewHolder_ViewBinding(TrackAllAdapter.TrackViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing. mView takes a plain View, so it needs no type
    // check.
    target.txtAssetSpeed = Utils.findRequiredViewAsType(source, R.id.txtAssetSpeed, "field 'txtAssetSpeed'", TView.class);
    target.speedLayout = Utils.findRequiredViewAsType(source, R.id.speed_layout, "field 'speedLayout'", RelativeLayout.class);
    target.vehicleName = Utils.findRequiredViewAsType(source, R.id.vehicleName, "field 'vehicleName'", TView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TView.class);
    target.vehicleTiming = Utils.findRequiredViewAsType(source, R.id.vehicleTiming, "field 'vehicleTiming'", TView.class);
    target.mView = Utils.findRequiredView(source, R.id.mView, "field 'mView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a repeated unbind hits the null check and
    // throws.
    TrackAllAdapter.TrackViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAssetSpeed = null;
    target.speedLayout = null;
    target.vehicleName = null;
    target.status = null;
    target.vehicleTiming = null;
    target.mView = null;
  }
}
