/*
 * Fills the two TView fields of a SearchGroupsAdapter.ViewSearch from its item view and clears
 * them again in unbind. Each lookup fails if the id is missing from the inflated
 * item_search_vehicle view or has another type. unbind throws when called a second time, because
 * the first call sets target to null.
 */
package fragments.SearchVehicle;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class SearchGroupsAdapter$ViewSearch_ViewBinding implements Unbinder {
  private SearchGroupsAdapter.ViewSearch target;

  @UiThread
  public SearchGroupsAdapter$ViewSearch_ViewBinding(SearchGroupsAdapter.ViewSearch target,
      View source) {
    this.target = target;

    target.txtVehicleName = Utils.findRequiredViewAsType(source, R.id.txtVehicleName, "field 'txtVehicleName'", TView.class);
    target.txtVehicleTime = Utils.findRequiredViewAsType(source, R.id.txtVehicleTime, "field 'txtVehicleTime'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGroupsAdapter.ViewSearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVehicleName = null;
    target.txtVehicleTime = null;
  }
}
