/*
 * Connects AutoTripFragment's @BindView fields to views in its inflated layout and sends clicks on
 * the floating button and search card to onViewClicked; unbind undoes all of it. The fragment
 * creates this binding through ButterKnife.bind(this, v) in onCreateView and calls unbind in
 * onDestroyView, so its view fields are only non-null between those two calls.
 */
package fragments.tripmanager.auto;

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

public class AutoTripFragment_ViewBinding implements Unbinder {
  private AutoTripFragment target;

  /**
   * These fields keep the clickable views so that unbind can detach their listeners after the
   * fragment's own field references have been nulled.
   */
  private View view2131296959;

  private View view2131296628;

  @UiThread
  public AutoTripFragment_ViewBinding(final AutoTripFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type fails here with the field
    // name in the message, instead of turning up later as a null.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorTryAgain = Utils.findRequiredViewAsType(source, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    target.errorExit = Utils.findRequiredViewAsType(source, R.id.errorExit, "field 'errorExit'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    view = Utils.findRequiredView(source, R.id.fabAddDate, "field 'fabAddDate' and method 'onViewClicked'");
    target.fabAddDate = Utils.castView(view, R.id.fabAddDate, "field 'fabAddDate'", FloatingActionButton.class);
    view2131296959 = view;
    // Clicks are debounced by this listener type and passed on with the clicked view, so
    // onViewClicked tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtVehicleName = Utils.findRequiredViewAsType(source, R.id.txtVehicleName, "field 'txtVehicleName'", TView.class);
    view = Utils.findRequiredView(source, R.id.cardSearch, "field 'cardSearch' and method 'onViewClicked'");
    target.cardSearch = Utils.castView(view, R.id.cardSearch, "field 'cardSearch'", CardView.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startTrip = Utils.findRequiredViewAsType(source, R.id.startTrip, "field 'startTrip'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoTripFragment target = this.target;
    // A second unbind throws rather than passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipe = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.errorLayout = null;
    target.fabAddDate = null;
    target.txtVehicleName = null;
    target.cardSearch = null;
    target.startTrip = null;

    // Removing the listeners stops these views from calling back into a fragment whose view has
    // been destroyed.
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
  }
}
