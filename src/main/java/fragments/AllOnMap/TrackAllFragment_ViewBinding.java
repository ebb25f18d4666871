/*
 * Connects TrackAllFragment's annotated view fields to views in the inflated layout and sends
 * clicks on the map tab, list tab and reset label to onViewClicked. ButterKnife.bind in
 * onCreateView runs the constructor, and onDestroyView calls unbind to undo it. Binding throws if
 * a required id is missing or a view has the wrong type, and the three clickable views are kept so
 * their listeners can be removed later.
 */
package fragments.AllOnMap;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class TrackAllFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException.
   */
  private TrackAllFragment target;

  /**
   * These three clickable views are kept only so unbind can remove their listeners.
   */
  private View mapScreenClick;
  private View listScreenClick;
  private View resetClick;

  @UiThread
  public TrackAllFragment_ViewBinding(final TrackAllFragment target, View source) {
    this.target = target;

    View view;
    target.bottomRecycleView = Utils.findRequiredViewAsType(source, R.id.bottomRecycleView, "field 'bottomRecycleView'", RecyclerView.class);
    target.mapRecycleView = Utils.findRequiredViewAsType(source, R.id.mapRecycleView, "field 'mapRecycleView'", RecyclerView.class);
    target.mapTitle = Utils.findRequiredViewAsType(source, R.id.mapTitle, "field 'mapTitle'", TView.class);
    target.mapStrip = Utils.findRequiredView(source, R.id.mapStrip, "field 'mapStrip'");
    // The same view is both stored in the field and given the click listener. castView checks that
    // it really is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.mapScreen, "field 'mapScreen' and method 'onViewClicked'");
    target.mapScreen = Utils.castView(view, R.id.mapScreen, "field 'mapScreen'", LinearLayout.class);
    mapScreenClick = view;
    // Uses ButterKnife's debouncing click listener, which ignores rapid repeated taps, and passes
    // the tapped view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listTitle = Utils.findRequiredViewAsType(source, R.id.listTitle, "field 'listTitle'", TView.class);
    target.listStrip = Utils.findRequiredView(source, R.id.listStrip, "field 'listStrip'");
    view = Utils.findRequiredView(source, R.id.listScreen, "field 'listScreen' and method 'onViewClicked'");
    target.listScreen = Utils.castView(view, R.id.listScreen, "field 'listScreen'", LinearLayout.class);
    listScreenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomCard = Utils.findRequiredViewAsType(source, R.id.bottomCard, "field 'bottomCard'", CardView.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'tvreset' and method 'onViewClicked'");
    target.tvreset = Utils.castView(view, R.id.reset, "field 'tvreset'", TView.class);
    resetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets every bound field to null, so fragment code that runs after onDestroyView finds null
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    TrackAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomRecycleView = null;
    target.mapRecycleView = null;
    target.mapTitle = null;
    target.mapStrip = null;
    target.mapScreen = null;
    target.listTitle = null;
    target.listStrip = null;
    target.listScreen = null;
    target.bottomCard = null;
    target.tvreset = null;

    // Removing the listeners stops the views from holding the fragment through the click handlers.
    mapScreenClick.setOnClickListener(null);
    mapScreenClick = null;
    listScreenClick.setOnClickListener(null);
    listScreenClick = null;
    resetClick.setOnClickListener(null);
    resetClick = null;
  }
}
