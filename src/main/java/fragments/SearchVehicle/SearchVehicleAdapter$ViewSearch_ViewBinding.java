/*
 * Binds the two TView fields of a SearchVehicleAdapter row holder to their views and clears them
 * again on unbind.
 */
package fragments.SearchVehicle;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class SearchVehicleAdapter$ViewSearch_ViewBinding implements Unbinder {
  private SearchVehicleAdapter.ViewSearch target;

  @UiThread
  public SearchVehicleAdapter$ViewSearch_ViewBinding(SearchVehicleAdapter.ViewSearch target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field description if the layout lacks the id or
    // the view has another type.
    target.txtVehicleName = Utils.findRequiredViewAsType(source, R.id.txtVehicleName, "field 'txtVehicleName'", TView.class);
    target.txtVehicleTime = Utils.findRequiredViewAsType(source, R.id.txtVehicleTime, "field 'txtVehicleTime'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVehicleAdapter.ViewSearch target = this.target;
    // A second unbind throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVehicleName = null;
    target.txtVehicleTime = null;
  }
}
