/*
 * Binds views from a layout onto VehicleListFragment's fields and sends clicks on seven views to
 * the fragment's single onViewClicked handler. The constructor looks up each required view by id
 * under the source view and casts it when the field needs a specific type. Each clickable view
 * gets a debouncing listener and is also kept in a private field of this binding. unbind clears
 * every fragment field the constructor set and detaches those listeners, so it must follow the
 * constructor and may run only once.
 */
package fragments.HomeVehicle;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class VehicleListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind sets this to null, and that null is how a second unbind call
   * is detected.
   */
  private VehicleListFragment target;

  /**
   * Each ...ClickTarget field keeps a view that received a click listener, so unbind can still
   * reach it after the fragment's own fields have been nulled.
   */
  private View filterIMageClickTarget;

  private View imgSoundClickTarget;

  private View filterCardViewClickTarget;

  private View errorLayoutClickTarget;

  private View fabSortClickTarget;

  private View layoutAddDeviceClickTarget;

  /**
   * filterDashboardCard has no field on the fragment, so this reference is the only way unbind can
   * reach its listener.
   */
  private View filterDashboardCardClickTarget;

  /**
   * Touches views, so it must run on the UI thread. Every lookup below throws if its id is absent
   * from source, so the layout must contain all of these ids.
   */
  @UiThread
  public VehicleListFragment_ViewBinding(final VehicleListFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a failure message points at
    // both bindings that need this id.
    view = Utils.findRequiredView(source, R.id.filterIMage, "field 'filterIMage' and method 'onViewClicked'");
    // castView checks that the found view is an AppCompatImageView and throws with the given
    // description if it is not.
    target.filterIMage = Utils.castView(view, R.id.filterIMage, "field 'filterIMage'", AppCompatImageView.class);
    filterIMageClickTarget = view;
    // All seven listeners forward to the same onViewClicked, which has to tell the views apart
    // from the clicked view it receives. The debouncing base class drops a click that arrives
    // while an earlier click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", LinearLayout.class);
    target.filterGroupName = Utils.findRequiredViewAsType(source, R.id.filterGroupName, "field 'filterGroupName'", TView.class);
    target.filterSpeedValue = Utils.findRequiredViewAsType(source, R.id.filterSpeedValue, "field 'filterSpeedValue'", TView.class);
    // The field textSos is bound to the soslayout id, so the field name and the id differ here.
    target.textSos = Utils.findRequiredViewAsType(source, R.id.soslayout, "field 'textSos'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgSound, "field 'imgSound' and method 'onViewClicked'");
    target.imgSound = Utils.castView(view, R.id.imgSound, "field 'imgSound'", ImageView.class);
    imgSoundClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.fltLLSpeed = Utils.findRequiredViewAsType(source, R.id.fltLLSpeed, "field 'fltLLSpeed'", LinearLayout.class);
    target.filterDistanceValue = Utils.findRequiredViewAsType(source, R.id.filterDistanceValue, "field 'filterDistanceValue'", TView.class);
    target.fltLLDistance = Utils.findRequiredViewAsType(source, R.id.fltLLDistance, "field 'fltLLDistance'", LinearLayout.class);
    target.filterLLMeasurement = Utils.findRequiredViewAsType(source, R.id.filterLLMeasurement, "field 'filterLLMeasurement'", LinearLayout.class);
    // These five status views are bound as plain View, so they need no cast and get no type check.
    target.vMoving = Utils.findRequiredView(source, R.id.vMoving, "field 'vMoving'");
    target.vParking = Utils.findRequiredView(source, R.id.vParking, "field 'vParking'");
    target.vTow = Utils.findRequiredView(source, R.id.vTow, "field 'vTow'");
    target.vIdle = Utils.findRequiredView(source, R.id.vIdle, "field 'vIdle'");
    target.vUnreachable = Utils.findRequiredView(source, R.id.vUnreachable, "field 'vUnreachable'");
    view = Utils.findRequiredView(source, R.id.filterCardView, "field 'filterCardView' and method 'onViewClicked'");
    target.filterCardView = Utils.castView(view, R.id.filterCardView, "field 'filterCardView'", CardView.class);
    filterCardViewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    view = Utils.findRequiredView(source, R.id.errorLayout, "field 'errorLayout' and method 'onViewClicked'");
    target.errorLayout = Utils.castView(view, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
    errorLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fabSort, "field 'fabSort' and method 'onViewClicked'");
    target.fabSort = Utils.castView(view, R.id.fabSort, "field 'fabSort'", FloatingActionButton.class);
    fabSortClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAddDevice, "field 'layoutAddDevice' and method 'onViewClicked'");
    target.layoutAddDevice = Utils.castView(view, R.id.layoutAddDevice, "field 'layoutAddDevice'", ImageView.class);
    layoutAddDeviceClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipeView, "field 'swipeView'", SwipeRefreshLayout.class);
    target.filterText = Utils.findRequiredViewAsType(source, R.id.filterText, "field 'filterText'", TView.class);
    // Only a listener is attached here; unlike the other clickable views, nothing is assigned on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.filterDashboardCard, "method 'onViewClicked'");
    filterDashboardCardClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleListFragment target = this.target;
    // A repeated call throws rather than doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call is caught by the check above.
    this.target = null;

    target.filterIMage = null;
    target.filterLayout = null;
    target.filterGroupName = null;
    target.filterSpeedValue = null;
    target.textSos = null;
    target.imgSound = null;
    target.fltLLSpeed = null;
    target.filterDistanceValue = null;
    target.fltLLDistance = null;
    target.filterLLMeasurement = null;
    target.vMoving = null;
    target.vParking = null;
    target.vTow = null;
    target.vIdle = null;
    target.vUnreachable = null;
    target.filterCardView = null;
    target.errorTitle = null;
    target.errorLayout = null;
    target.recycleView = null;
    target.fabSort = null;
    target.layoutAddDevice = null;
    target.swipeView = null;
    target.filterText = null;

    // The click targets are this binding's own references, so they are still set after the
    // fragment's fields were nulled. Removing each listener drops the anonymous listener's
    // reference to the fragment.
    filterIMageClickTarget.setOnClickListener(null);
    filterIMageClickTarget = null;
    imgSoundClickTarget.setOnClickListener(null);
    imgSoundClickTarget = null;
    filterCardViewClickTarget.setOnClickListener(null);
    filterCardViewClickTarget = null;
    errorLayoutClickTarget.setOnClickListener(null);
    errorLayoutClickTarget = null;
    fabSortClickTarget.setOnClickListener(null);
    fabSortClickTarget = null;
    layoutAddDeviceClickTarget.setOnClickListener(null);
    layoutAddDeviceClickTarget = null;
    filterDashboardCardClickTarget.setOnClickListener(null);
    filterDashboardCardClickTarget = null;
  }
}
