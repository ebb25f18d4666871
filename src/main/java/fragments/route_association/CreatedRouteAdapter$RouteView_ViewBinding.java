/*
 * Binds the seven view fields of a created-route row holder to views in the row layout, and clears
 * them again on unbind. The constructor looks up each id under the given source view and stores
 * the view on the holder. unbind nulls every one of those fields and drops the holder reference,
 * so the binding can be cleared once only.
 */
package fragments.route_association;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class CreatedRouteAdapter$RouteView_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private CreatedRouteAdapter.RouteView target;

  @UiThread
  public CreatedRouteAdapter$RouteView_ViewBinding(CreatedRouteAdapter.RouteView target, View source) {
    this.target = target;

    target.txtRouteName = Utils.findRequiredViewAsType(source, R.id.txtRouteName, "field 'txtRouteName'", TView.class);
    // The 'left' id comes from com.chaos.view's R class rather than the app's R class, so that
    // library's layout ids must match the inflated row.
    target.left = Utils.findRequiredViewAsType(source, com.chaos.view.R.id.left, "field 'left'", RelativeLayout.class);
    target.txtSourceAddress = Utils.findRequiredViewAsType(source, R.id.txtSourceAddress, "field 'txtSourceAddress'", TView.class);
    target.txtDestinationAddress = Utils.findRequiredViewAsType(source, R.id.txtDestinationAddress, "field 'txtDestinationAddress'", TView.class);
    target.assign = Utils.findRequiredViewAsType(source, R.id.assign, "field 'assign'", TView.class);
    // showroute is looked up without a type cast, so any View subclass in the layout satisfies it.
    target.showroute = Utils.findRequiredView(source, R.id.showroute, "field 'showroute'");
    target.txtRouteDistance = Utils.findRequiredViewAsType(source, R.id.txtRouteDistance, "field 'txtRouteDistance'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatedRouteAdapter.RouteView target = this.target;
    // A repeated unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRouteName = null;
    target.left = null;
    target.txtSourceAddress = null;
    target.txtDestinationAddress = null;
    target.assign = null;
    target.showroute = null;
    target.txtRouteDistance = null;
  }
}
