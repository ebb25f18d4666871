/*
 * Binds ShowRouteActivity's view fields to views in its layout, and routes clicks on eight views
 * to the activity's single onClick method. The one-argument constructor searches the activity's
 * whole window. The two-argument constructor looks up each id under the source view, casts it and
 * stores it on the activity. For each clickable view it also keeps the view privately, so that
 * unbind can detach the listener. unbind nulls every activity field and removes all eight
 * listeners, and it can run only once.
 */
package fragments.route_association;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class ShowRouteActivity_ViewBinding implements Unbinder {
  private ShowRouteActivity target;

  /**
   * The eight private view fields keep the clickable views so that unbind can clear their
   * listeners. For the scroll-up view, whose listener this binding also sets, scrollUpView is the
   * only reference kept, because the activity has no field for it.
   */
  private View backView;

  private View updateRouteView;

  private View tryAgainView;

  private View exitView;

  private View createView;

  private View sourceView;

  private View destView;

  private View scrollUpView;

  @UiThread
  public ShowRouteActivity_ViewBinding(ShowRouteActivity target) {
    // The decor view is the root of the window, so ids anywhere in the activity's layout are
    // found. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowRouteActivity_ViewBinding(final ShowRouteActivity target, View source) {
    this.target = target;

    // This scratch variable is reused for each clickable lookup; it holds the uncast view that
    // receives the listener.
    View view;
    // The description string ends up in the exception message if the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its re-enable post has
    // run, and that guard is shared by all such listeners, so a double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views call the same onClick(View); the activity must tell them apart by
        // the view passed in.
        target.onClick(p0);
      }
    });
    target.routename = Utils.findRequiredViewAsType(source, R.id.routename, "field 'routename'", TView.class);
    target.distancetravelled = Utils.findRequiredViewAsType(source, R.id.distancetravelled, "field 'distancetravelled'", TView.class);
    view = Utils.findRequiredView(source, R.id.btnupdateroute, "field 'btnupdateroute' and method 'onClick'");
    target.btnupdateroute = Utils.castView(view, R.id.btnupdateroute, "field 'btnupdateroute'", TView.class);
    updateRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onClick'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    tryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onClick'");
    target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomsheetHeadingWaypoints = Utils.findRequiredViewAsType(source, R.id.bottomsheetHeadingWaypoints, "field 'bottomsheetHeadingWaypoints'", TView.class);
    // These address fields are bound to the bottom-sheet ids, not to the row ids that the route
    // list adapter uses.
    target.txtSourceAddress = Utils.findRequiredViewAsType(source, R.id.txtSourceAddress_bottomsheet, "field 'txtSourceAddress'", TView.class);
    target.txtDestinationAddress = Utils.findRequiredViewAsType(source, R.id.txtDestinationAddress_bottomsheet, "field 'txtDestinationAddress'", TView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recycleView'", RecyclerView.class);
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", RelativeLayout.class);
    // The rlMap field is bound to id rl1. Field names and ids also differ for newtvsrc,
    // newtvsrcaddress and llsrc.
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rlMap'", RelativeLayout.class);
    target.cardsrc = Utils.findRequiredViewAsType(source, R.id.cardsrc, "field 'cardsrc'", CardView.class);
    target.carddest = Utils.findRequiredViewAsType(source, R.id.carddest, "field 'carddest'", CardView.class);
    view = Utils.findRequiredView(source, R.id.newtvcreate, "field 'newtvcreate' and method 'onClick'");
    target.newtvcreate = Utils.castView(view, R.id.newtvcreate, "field 'newtvcreate'", TView.class);
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tooltitle = Utils.findRequiredViewAsType(source, R.id.tooltitle, "field 'tooltitle'", TView.class);
    target.newtvsrc = Utils.findRequiredViewAsType(source, R.id.newtvsource, "field 'newtvsrc'", TView.class);
    target.newtvdest = Utils.findRequiredViewAsType(source, R.id.newtvdest, "field 'newtvdest'", TView.class);
    target.centrepin = Utils.findRequiredViewAsType(source, R.id.centrepin, "field 'centrepin'", ImageView.class);
    target.newtvsrcaddress = Utils.findRequiredViewAsType(source, R.id.newtvsourceaddress, "field 'newtvsrcaddress'", TView.class);
    target.newdistance = Utils.findRequiredViewAsType(source, R.id.newdistance, "field 'newdistance'", TView.class);
    target.newtvdestaddress = Utils.findRequiredViewAsType(source, R.id.newtvdestaddress, "field 'newtvdestaddress'", TView.class);
    view = Utils.findRequiredView(source, R.id.llsource, "field 'llsrc' and method 'onClick'");
    target.llsrc = Utils.castView(view, R.id.llsource, "field 'llsrc'", LinearLayout.class);
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lldest, "field 'lldest' and method 'onClick'");
    target.lldest = Utils.castView(view, R.id.lldest, "field 'lldest'", LinearLayout.class);
    destView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll-up view only gets a click handler; no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.scrollup, "method 'onClick'");
    scrollUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowRouteActivity target = this.target;
    // A second call throws before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view tree after unbind.
    target.back = null;
    target.routename = null;
    target.distancetravelled = null;
    target.btnupdateroute = null;
    target.errorLayout = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.bottomsheetHeadingWaypoints = null;
    target.txtSourceAddress = null;
    target.txtDestinationAddress = null;
    target.recycleView = null;
    target.layoutBottomSheet = null;
    target.rlMap = null;
    target.cardsrc = null;
    target.carddest = null;
    target.newtvcreate = null;
    target.tooltitle = null;
    target.newtvsrc = null;
    target.newtvdest = null;
    target.centrepin = null;
    target.newtvsrcaddress = null;
    target.newdistance = null;
    target.newtvdestaddress = null;
    target.llsrc = null;
    target.lldest = null;

    // Each listener captures the activity as target, so clearing it stops these views from holding
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    updateRouteView.setOnClickListener(null);
    updateRouteView = null;
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    createView.setOnClickListener(null);
    createView = null;
    sourceView.setOnClickListener(null);
    sourceView = null;
    destView.setOnClickListener(null);
    destView = null;
    scrollUpView.setOnClickListener(null);
    scrollUpView = null;
  }
}
