/*
 * Connects VehicleCheckInActivity's view fields to the matching views in its layout, and routes
 * clicks on txtShow, imgBack and imgFilterTrip to the activity's onClick. The constructor looks up
 * each required view by ID and casts it, failing with the given description if the view is missing
 * or has the wrong type. It keeps the clicked views so unbind can remove their listeners. unbind
 * sets every bound field back to null and may run only once.
 */
package fragments;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class VehicleCheckInActivity_ViewBinding implements Unbinder {
  private VehicleCheckInActivity target;

  private View txtShowBinding;
  private View imgBackBinding;
  private View imgFilterTripBinding;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set, as
   * onCreate does before ButterKnife.bind.
   */
  @UiThread
  public VehicleCheckInActivity_ViewBinding(VehicleCheckInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleCheckInActivity_ViewBinding(final VehicleCheckInActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtShow, "field 'txtShow' and method 'onClick'");
    target.txtShow = Utils.castView(view, R.id.txtShow, "field 'txtShow'", TView.class);
    txtShowBinding = view;
    // Each debouncing listener hands its click to doClick; all three call the same onClick, which
    // switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    target.rcyleTripSumary = Utils.findRequiredViewAsType(source, R.id.rcyleTripSumary, "field 'rcyleTripSumary'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    imgBackBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFilterTrip, "field 'imgFilterTrip' and method 'onClick'");
    target.imgFilterTrip = Utils.castView(view, R.id.imgFilterTrip, "field 'imgFilterTrip'", ImageView.class);
    imgFilterTripBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, com.chaos.view.R.id.title, "field 'title'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleCheckInActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtShow = null;
    target.noData = null;
    target.rcyleTripSumary = null;
    target.imgBack = null;
    target.imgFilterTrip = null;
    target.swipe = null;
    target.title = null;

    // Listeners are removed from the stored views so that, after unbinding, those views no longer
    // lead back to the activity.
    txtShowBinding.setOnClickListener(null);
    txtShowBinding = null;
    imgBackBinding.setOnClickListener(null);
    imgBackBinding = null;
    imgFilterTripBinding.setOnClickListener(null);
    imgFilterTripBinding = null;
  }
}
