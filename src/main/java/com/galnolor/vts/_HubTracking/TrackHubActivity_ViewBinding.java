/*
 * Wires the views of a TrackHubActivity layout to the activity's fields and routes clicks on
 * fourteen views to its single onViewClicked handler, implementing ButterKnife's Unbinder. The
 * two-argument constructor looks up each view by resource id under the given source, casts it to
 * the field's type and assigns it to the target. Any missing or mistyped view makes the lookup
 * throw, so binding fails as a whole rather than partly. Clickable views are also kept in fields
 * of this class so that unbind can later detach their listeners. unbind may run only once; after
 * it the activity's bound fields are null.
 */
package com.galnolor.vts._HubTracking;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.galnolor.vts.R;

public class TrackHubActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private TrackHubActivity target;

  /**
   * Raw views kept only so unbind can remove the click listeners set on them. Each View field
   * below serves the same purpose for one clickable view.
   */
  private View txtDestinationView;

  private View fabBusDriverView;

  private View fabLodView;

  private View fabMobileTrackerView;

  private View btnStartRouteView;

  private View bottomMessageTitleView;

  private View btnStartNavigationView;

  private View fabSOSView;

  private View fabHeartBeatView;

  private View fabNavigationView;

  private View menuSettingsView;

  private View backImageView;

  private View fabAccuracyView;

  private View locationOnDemandView;

  /**
   * Binds against the activity's decor view, so the whole window hierarchy is searched. The
   * content view must already be set, or the required lookups throw.
   */
  @UiThread
  public TrackHubActivity_ViewBinding(TrackHubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that ids are searched under. target is captured by every listener below,
   * which calls back into it.
   */
  @UiThread
  public TrackHubActivity_ViewBinding(final TrackHubActivity target, View source) {
    this.target = target;

    // Reused for each clickable view to hold the raw found view between lookup, cast and listener
    // registration.
    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent from source or the view is not of the given class. A layout that drops one of these
    // ids therefore breaks binding at runtime instead of leaving a null field.
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.baseLayout, "field 'baseLayout'", CoordinatorLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottomSheet, "field 'bottomSheet'", RelativeLayout.class);
    target.textCode = Utils.findRequiredViewAsType(source, R.id.textCode, "field 'textCode'", EditText.class);
    target.txtSource = Utils.findRequiredViewAsType(source, R.id.txtSource, "field 'txtSource'", TView.class);
    target.centerSource = Utils.findRequiredViewAsType(source, R.id.centerSource, "field 'centerSource'", ImageView.class);
    // Clickable views are found as a plain View first and cast afterwards, so the uncast reference
    // can be stored for unbind. The description names the method as well, so an error message
    // shows both uses of the view.
    view = Utils.findRequiredView(source, R.id.txtDestination, "field 'txtDestination' and method 'onViewClicked'");
    target.txtDestination = Utils.castView(view, R.id.txtDestination, "field 'txtDestination'", TView.class);
    txtDestinationView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession. Every bound
    // view forwards to the same onViewClicked, so the passed view p0 is the only way the handler
    // can tell the fourteen sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSpeedValue = Utils.findRequiredViewAsType(source, R.id.txtSpeedValue, "field 'txtSpeedValue'", TView.class);
    target.txtDistanceValue = Utils.findRequiredViewAsType(source, R.id.txtDistanceValue, "field 'txtDistanceValue'", TView.class);
    target.cardTop = Utils.findRequiredViewAsType(source, R.id.cardTop, "field 'cardTop'", RelativeLayout.class);
    // Same pattern as txtDestination: the field is cast and set, the raw view is kept, then the
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.fabBusDriver, "field 'fabBusDriver' and method 'onViewClicked'");
    target.fabBusDriver = Utils.castView(view, R.id.fabBusDriver, "field 'fabBusDriver'", FloatingActionButton.class);
    fabBusDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabLod, "field 'fabLod' and method 'onViewClicked'");
    target.fabLod = Utils.castView(view, R.id.fabLod, "field 'fabLod'", FloatingActionButton.class);
    fabLodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabMobileTracker, "field 'fabMobileTracker' and method 'onViewClicked'");
    target.fabMobileTracker = Utils.castView(view, R.id.fabMobileTracker, "field 'fabMobileTracker'", FloatingActionButton.class);
    fabMobileTrackerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStartRoute, "field 'btnStartRoute' and method 'onViewClicked'");
    target.btnStartRoute = Utils.castView(view, R.id.btnStartRoute, "field 'btnStartRoute'", TView.class);
    btnStartRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.profilePic, "field 'profilePic'", CircularImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TView.class);
    target.txtUserRating = Utils.findRequiredViewAsType(source, R.id.txtUserRating, "field 'txtUserRating'", TView.class);
    target.txtUserNumber = Utils.findRequiredViewAsType(source, R.id.txtUserNumber, "field 'txtUserNumber'", TView.class);
    target.txtUserTime = Utils.findRequiredViewAsType(source, R.id.txtUserTime, "field 'txtUserTime'", TView.class);
    view = Utils.findRequiredView(source, R.id.bottomMessageTitle, "field 'bottomMessageTitle' and method 'onViewClicked'");
    target.bottomMessageTitle = Utils.castView(view, R.id.bottomMessageTitle, "field 'bottomMessageTitle'", TView.class);
    bottomMessageTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.crntAccurcy = Utils.findRequiredViewAsType(source, R.id.crntAccurcy, "field 'crntAccurcy'", TView.class);
    target.progressBottomBar = Utils.findRequiredViewAsType(source, R.id.progressBottomBar, "field 'progressBottomBar'", ProgressBar.class);
    target.popStudentProfileImage = Utils.findRequiredViewAsType(source, R.id.popStudentProfileImage, "field 'popStudentProfileImage'", AppCompatImageView.class);
    target.popStudentName = Utils.findRequiredViewAsType(source, R.id.popStudentName, "field 'popStudentName'", TView.class);
    target.popStudentNumber = Utils.findRequiredViewAsType(source, R.id.popStudentNumber, "field 'popStudentNumber'", TView.class);
    target.popStudentAddress = Utils.findRequiredViewAsType(source, R.id.popStudentAddress, "field 'popStudentAddress'", TView.class);
    target.popStudentStatus = Utils.findRequiredViewAsType(source, R.id.popStudentStatus, "field 'popStudentStatus'", TView.class);
    target.popStudentCard = Utils.findRequiredViewAsType(source, R.id.popStudentCard, "field 'popStudentCard'", CardView.class);
    target.mobileSyncControl = Utils.findRequiredViewAsType(source, R.id.mobileSyncControl, "field 'mobileSyncControl'", LinearLayout.class);
    target.mobileSyncSwitch = Utils.findRequiredViewAsType(source, R.id.mobileSyncSwitch, "field 'mobileSyncSwitch'", AppCompatImageView.class);
    target.deviceTimeTrack = Utils.findRequiredViewAsType(source, R.id.deviceTimeTrack, "field 'deviceTimeTrack'", TView.class);
    target.locationProgressbar = Utils.findRequiredViewAsType(source, R.id.locationProgressbar, "field 'locationProgressbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnStartNavigation, "field 'btnStartNavigation' and method 'onViewClicked'");
    target.btnStartNavigation = Utils.castView(view, R.id.btnStartNavigation, "field 'btnStartNavigation'", TView.class);
    btnStartNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccuracy = Utils.findRequiredViewAsType(source, R.id.tvAccuracy, "field 'tvAccuracy'", TView.class);
    // From here on the views have no activity field and only their click is bound. The kept View
    // is the sole reference this class holds to each of them.
    view = Utils.findRequiredView(source, R.id.fabSOS, "method 'onViewClicked'");
    fabSOSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabHeartBeat, "method 'onViewClicked'");
    fabHeartBeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabNavigation, "method 'onViewClicked'");
    fabNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menuSettings, "method 'onViewClicked'");
    menuSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onViewClicked'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabAccuracy, "method 'onViewClicked'");
    fabAccuracyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.locationOnDemand, "method 'onViewClicked'");
    locationOnDemandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor's work: the activity fields are cleared first, then every listener is
   * detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before clearing makes a second call fail
    // fast with IllegalStateException. Without this check, a second call would dereference views
    // that were already cleared.
    TrackHubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no references to these views. Any later access to
    // them from the activity gets null.
    target.baseLayout = null;
    target.recycleView = null;
    target.bottomSheet = null;
    target.textCode = null;
    target.txtSource = null;
    target.centerSource = null;
    target.txtDestination = null;
    target.txtSpeedValue = null;
    target.txtDistanceValue = null;
    target.cardTop = null;
    target.fabBusDriver = null;
    target.fabLod = null;
    target.fabMobileTracker = null;
    target.btnStartRoute = null;
    target.profilePic = null;
    target.txtUserName = null;
    target.txtUserRating = null;
    target.txtUserNumber = null;
    target.txtUserTime = null;
    target.bottomMessageTitle = null;
    target.crntAccurcy = null;
    target.progressBottomBar = null;
    target.popStudentProfileImage = null;
    target.popStudentName = null;
    target.popStudentNumber = null;
    target.popStudentAddress = null;
    target.popStudentStatus = null;
    target.popStudentCard = null;
    target.mobileSyncControl = null;
    target.mobileSyncSwitch = null;
    target.deviceTimeTrack = null;
    target.locationProgressbar = null;
    target.btnStartNavigation = null;
    target.tvAccuracy = null;

    // Removing each listener drops the anonymous listener that captures target, so the view no
    // longer references the activity. Each setOnClickListener(null) must come before its field is
    // nulled, or the reference needed to detach the listener is lost.
    txtDestinationView.setOnClickListener(null);
    txtDestinationView = null;
    fabBusDriverView.setOnClickListener(null);
    fabBusDriverView = null;
    fabLodView.setOnClickListener(null);
    fabLodView = null;
    fabMobileTrackerView.setOnClickListener(null);
    fabMobileTrackerView = null;
    btnStartRouteView.setOnClickListener(null);
    btnStartRouteView = null;
    bottomMessageTitleView.setOnClickListener(null);
    bottomMessageTitleView = null;
    btnStartNavigationView.setOnClickListener(null);
    btnStartNavigationView = null;
    // Views with no activity field are released only here, through the references stored when
    // their listener was set.
    fabSOSView.setOnClickListener(null);
    fabSOSView = null;
    fabHeartBeatView.setOnClickListener(null);
    fabHeartBeatView = null;
    fabNavigationView.setOnClickListener(null);
    fabNavigationView = null;
    menuSettingsView.setOnClickListener(null);
    menuSettingsView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    fabAccuracyView.setOnClickListener(null);
    fabAccuracyView = null;
    locationOnDemandView.setOnClickListener(null);
    locationOnDemandView = null;
  }
}
