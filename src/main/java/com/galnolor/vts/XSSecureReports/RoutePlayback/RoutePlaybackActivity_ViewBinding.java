/*
 * Connects RoutePlaybackActivity's view fields to the views in its layout, and sends clicks on
 * nine of those views to the activity's onViewClicked method, passing the clicked View. The
 * constructor looks up each view by id under a root view and assigns it to the matching activity
 * field, while unbind reverses this by clearing every field and listener. Construction must come
 * after the activity's content is in place, because every lookup is required and throws when its
 * id is absent. unbind can run only once.
 */
package com.galnolor.vts.XSSecureReports.RoutePlayback;

import MYView.CKView;
import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class RoutePlaybackActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the binding as already cleared.
     */
    private RoutePlaybackActivity target;

    /**
     * Kept only for the clickable views, so unbind can detach their listeners; imgBackView is the
     * one with no matching activity field.
     */
    private View txtMapTypeView;
    private View routeControllPlayView;
    private View errorLayoutView;
    private View errorTryAgainView;
    private View errorExitView;
    private View btnCreateRouteView;
    private View imgdropdownView;
    private View fabMapZoomView;
    private View imgBackView;

    @UiThread
    public RoutePlaybackActivity_ViewBinding(RoutePlaybackActivity target) {
        // Uses the window's decor view as the search root, so a view anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public RoutePlaybackActivity_ViewBinding(final RoutePlaybackActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType does lookup and cast in one step. It throws if the id is missing
        // under source or the view is not of the given class, and the quoted text names the field
        // in that error.
        target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
        target.txtAssetDate = Utils.findRequiredViewAsType(source, R.id.txtAssetDate, "field 'txtAssetDate'", TView.class);
        // Clickable views take two steps: findRequiredView returns a plain View, and castView then
        // checks its type for the field. The uncast View is kept so unbind can remove its listener
        // without going through the activity.
        View view = Utils.findRequiredView(source, R.id.txtMapType, "field 'txtMapType' and method 'onViewClicked'");
        target.txtMapType = Utils.castView(view, R.id.txtMapType, "field 'txtMapType'", TView.class);
        txtMapTypeView = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before doClick
        // runs, so a quick double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.txtSpeedValue = Utils.findRequiredViewAsType(source, R.id.txtSpeedValue, "field 'txtSpeedValue'", TView.class);
        target.txtDistanceValue = Utils.findRequiredViewAsType(source, R.id.txtDistanceValue, "field 'txtDistanceValue'", TView.class);
        target.routeSeekBar = Utils.findRequiredViewAsType(source, R.id.routeSeekBar, "field 'routeSeekBar'", AppCompatSeekBar.class);

        // Same pattern as txtMapType; all these handlers call the one onViewClicked, and the only
        // thing that differs between them is the View passed in.
        View view2 = Utils.findRequiredView(source, R.id.routeControllPlay, "field 'routeControllPlay' and method 'onViewClicked'");
        target.routeControllPlay = Utils.castView(view2, R.id.routeControllPlay, "field 'routeControllPlay'", AppCompatImageView.class);
        routeControllPlayView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.cardBottomBar = Utils.findRequiredViewAsType(source, R.id.cardBottomBar, "field 'cardBottomBar'", CardView.class);
        target.chkPointToPoint = Utils.findRequiredViewAsType(source, R.id.chkPointToPoint, "field 'chkPointToPoint'", CKView.class);
        target.chkOverSpeed = Utils.findRequiredViewAsType(source, R.id.chkOverSpeed, "field 'chkOverSpeed'", CKView.class);
        target.chkStoppage = Utils.findRequiredViewAsType(source, R.id.chkStoppage, "field 'chkStoppage'", CKView.class);
        target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
        target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);

        // The whole errorLayout card is clickable, as are the errorTryAgain and errorExit views
        // bound below, and all three reach the same method.
        View view3 = Utils.findRequiredView(source, R.id.errorLayout, "field 'errorLayout' and method 'onViewClicked'");
        target.errorLayout = Utils.castView(view3, R.id.errorLayout, "field 'errorLayout'", CardView.class);
        errorLayoutView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.txtSpeedUnit = Utils.findRequiredViewAsType(source, R.id.txtSpeedUnit, "field 'txtSpeedUnit'", TView.class);
        target.txtDistanceUnit = Utils.findRequiredViewAsType(source, R.id.txtDistanceUnit, "field 'txtDistanceUnit'", TView.class);

        View view4 = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
        target.errorTryAgain = Utils.castView(view4, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
        errorTryAgainView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view5 = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
        target.errorExit = Utils.castView(view5, R.id.errorExit, "field 'errorExit'", TView.class);
        errorExitView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
        target.txtAssetDateFull = Utils.findRequiredViewAsType(source, R.id.txtAssetDateFull, "field 'txtAssetDateFull'", TView.class);



        View view6 = Utils.findRequiredView(source, R.id.btnCreateRoute, "field 'btnCreateRoute' and method 'onViewClicked'");
        target.btnCreateRoute = Utils.castView(view6, R.id.btnCreateRoute, "field 'btnCreateRoute'", CardView.class);
        btnCreateRouteView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });



        View view7 = Utils.findRequiredView(source, R.id.imgdropdown, "field 'imgdropdown' and method 'onViewClicked'");
        target.imgdropdown = Utils.castView(view7, R.id.imgdropdown, "field 'imgdropdown'", ImageView.class);
        imgdropdownView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.timestart = Utils.findRequiredViewAsType(source, R.id.timestart, "field 'timestart'", TView.class);
        target.startAddress = Utils.findRequiredViewAsType(source, R.id.startAddress, "field 'startAddress'", TView.class);
        target.timeend = Utils.findRequiredViewAsType(source, R.id.timeend, "field 'timeend'", TView.class);
        target.endAddress = Utils.findRequiredViewAsType(source, R.id.endAddress, "field 'endAddress'", TView.class);
        // The field is named addressLayout but the id is addresslayout; the lookup uses the id, so
        // that is the spelling the layout must declare.
        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addresslayout, "field 'addressLayout'", RelativeLayout.class);



        View view8 = Utils.findRequiredView(source, R.id.fabMapZoom, "field 'fabMapZoom' and method 'onViewClicked'");
        target.fabMapZoom = Utils.castView(view8, R.id.fabMapZoom, "field 'fabMapZoom'", FloatingActionButton.class);
        fabMapZoomView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });




        // Only a listener is bound here, with no cast and no activity field, so imgBack is never
        // assigned to target and unbind has no field of it to clear.
        View view9 = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
        imgBackView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        RoutePlaybackActivity target = this.target;
        // Copying target into a local and nulling the field first makes a second call fail with
        // IllegalStateException instead of clearing everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from referencing its views after unbind; any of
        // these fields read after this point is null.
        target.txtAssetName = null;
        target.txtAssetDate = null;
        target.txtMapType = null;
        target.txtSpeedValue = null;
        target.txtDistanceValue = null;
        target.routeSeekBar = null;
        target.routeControllPlay = null;
        target.cardBottomBar = null;
        target.chkPointToPoint = null;
        target.chkOverSpeed = null;
        target.chkStoppage = null;
        target.cardProgressBar = null;
        target.errorTitle = null;
        target.errorMessage = null;
        target.errorLayout = null;
        target.toolBar = null;
        target.txtSpeedUnit = null;
        target.txtDistanceUnit = null;
        target.errorTryAgain = null;
        target.errorExit = null;
        target.txtProgressLoading = null;
        target.txtAssetDateFull = null;
        target.btnCreateRoute = null;
        target.imgdropdown = null;
        target.timestart = null;
        target.startAddress = null;
        target.timeend = null;
        target.endAddress = null;
        target.addressLayout = null;
        target.fabMapZoom = null;

        // Each listener captured target, so a view that outlives this call would still reach the
        // activity through its listener unless it is removed here.
        txtMapTypeView.setOnClickListener(null);
        txtMapTypeView = null;
        routeControllPlayView.setOnClickListener(null);
        routeControllPlayView = null;
        errorLayoutView.setOnClickListener(null);
        errorLayoutView = null;
        errorTryAgainView.setOnClickListener(null);
        errorTryAgainView = null;
        errorExitView.setOnClickListener(null);
        errorExitView = null;
        btnCreateRouteView.setOnClickListener(null);
        btnCreateRouteView = null;
        imgdropdownView.setOnClickListener(null);
        imgdropdownView = null;
        fabMapZoomView.setOnClickListener(null);
        fabMapZoomView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
