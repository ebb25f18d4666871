/*
 * Connects ManualTripFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the matching fragment field, and sends clicks on the floating button, search card
 * and start-trip view to onViewClicked. unbind nulls those fields and listeners, and it can
 * succeed only once per binding.
 */
package fragments.tripmanager.manual;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class ManualTripFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind finds null and throws.
   */
  private ManualTripFragment target;

  /**
   * Kept so that unbind can remove the click listeners it added.
   */
  private View fabAddDateView;
  private View cardSearchView;
  private View startTripView;

  /**
   * Every lookup is required, so a layout without one of these ids fails here instead of leaving a
   * null field.
   */
  @UiThread
  public ManualTripFragment_ViewBinding(final ManualTripFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.headingStartTrip = Utils.findRequiredViewAsType(source, R.id.headingStartTrip, "field 'headingStartTrip'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorTryAgain = Utils.findRequiredViewAsType(source, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    target.errorExit = Utils.findRequiredViewAsType(source, R.id.errorExit, "field 'errorExit'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fabAddDate, "field 'fabAddDate' and method 'onViewClicked'");
    target.fabAddDate = Utils.castView(view, R.id.fabAddDate, "field 'fabAddDate'", FloatingActionButton.class);
    fabAddDateView = view;
    // Wrapped in ButterKnife's debouncing listener, so a quick second tap is not delivered as
    // another call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtVehicleName = Utils.findRequiredViewAsType(source, R.id.txtVehicleName, "field 'txtVehicleName'", TView.class);
    view = Utils.findRequiredView(source, R.id.cardSearch, "field 'cardSearch' and method 'onViewClicked'");
    target.cardSearch = Utils.castView(view, R.id.cardSearch, "field 'cardSearch'", CardView.class);
    cardSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // startTrip has no fragment field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.startTrip, "method 'onViewClicked'");
    startTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first, which makes a repeated unbind throw before
    // anything else is touched.
    ManualTripFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipe = null;
    target.errorTitle = null;
    target.headingStartTrip = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.errorLayout = null;
    target.fabAddDate = null;
    target.txtVehicleName = null;
    target.cardSearch = null;

    // Removing the listeners stops these views from keeping a reference to the fragment after the
    // unbind.
    fabAddDateView.setOnClickListener(null);
    fabAddDateView = null;
    cardSearchView.setOnClickListener(null);
    cardSearchView = null;
    startTripView.setOnClickListener(null);
    startTripView = null;
  }
}
