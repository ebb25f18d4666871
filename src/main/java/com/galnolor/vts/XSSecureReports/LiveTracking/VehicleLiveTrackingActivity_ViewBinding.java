/*
 * Connects the live-tracking activity to the views of its layout and clears those links again when
 * they are no longer needed. The constructor looks up each required view under a root view, stores
 * it in a field of the activity, and gives 32 clickable views a listener that forwards to the
 * activity's single onViewClicked(View) method. It keeps its own reference to each of those 32
 * views. unbind() then nulls the activity's view fields, removes each listener and drops those
 * references. unbind() must run exactly once after construction; a second call throws.
 */
package com.galnolor.vts.XSSecureReports.LiveTracking;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

/**
 * Holds the link between one activity instance and its views. Its fields are what make teardown
 * possible without searching the hierarchy again.
 */
public class VehicleLiveTrackingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(). Its null state is the only signal that
     * the bindings were already cleared.
     */
    private VehicleLiveTrackingActivity target;

    /**
     * Each of these 32 fields keeps a view that got a click listener, so unbind() can detach that
     * listener later. The numbers in the names carry no meaning for the logic; only the pairing
     * between constructor and unbind() matters. Some views here, such as the back image, have no
     * field on the activity, so this is the only reference to them.
     */
    private View view2131298475;
    private View view2131298416;
    private View view2131296978;
    private View view2131296966;
    private View view2131296969;
    private View view2131296560;
    private View view2131297882;
    private View view2131296325;
    private View view2131296326;
    private View view2131296329;
    private View view2131297679;
    private View view2131297677;
    private View view2131296328;
    private View view2131296327;
    private View view2131297230;
    private View view2131296965;
    private View view2131297207;
    private View view2131297758;
    private View view2131297754;
    private View view2131297751;
    private View view2131297752;
    private View view2131297759;
    private View view2131297753;
    private View view2131297756;
    private View view2131297757;
    private View view2131297755;
    private View view2131297681;
    private View view2131297682;
    private View view2131297680;
    private View view2131297676;
    private View view2131297678;
    private View view2131296699;

    /**
     * Convenience form for an activity whose content view is already set. Call it after
     * setContentView, or the required lookups fail.
     */
    @UiThread
    public VehicleLiveTrackingActivity_ViewBinding(VehicleLiveTrackingActivity target) {
        // The window's decor view is used as the search root, so any view anywhere in the
        // activity's window can be found, including the toolbar and bottom sheet.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds every view in a fixed order and fails fast. Any id absent under source, or a view
     * whose class does not fit the requested type, raises an exception that quotes the description
     * string. Fields assigned before the failing lookup stay assigned on target. Must run on the
     * main thread, as the annotation states, because it touches views and sets listeners.
     */
    @UiThread
    public VehicleLiveTrackingActivity_ViewBinding(final VehicleLiveTrackingActivity target, View source) {
        // Stored first so that unbind() has a target even though the work below is long.
        this.target = target;

        // One scratch variable is reused for each view that needs both a field and a listener, so
        // the same View object receives the listener and is cast into the field.
        View view;
        // Plain bindings use findRequiredViewAsType, which is a lookup plus a checked cast. The
        // field on the activity must be able to hold the class passed here, for example
        // CoordinatorLayout for layRoot.
        target.layRoot = Utils.findRequiredViewAsType(source, R.id.layroot, "field 'layRoot'", CoordinatorLayout.class);
        target.txtAssetSubName = Utils.findRequiredViewAsType(source, R.id.txtAssetSubName, "field 'txtAssetSubName'", TView.class);
        target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
        // A view that is both a field and a click target is looked up untyped first. The
        // description names both the field and the handler, so a missing id points at both.
        view = Utils.findRequiredView(source, R.id.txtDeviceTime, "field 'txtDeviceTime' and method 'onViewClicked'");
        // The cast happens here, separately from the lookup, so a type mismatch reports the field
        // and not the click binding.
        target.txtDeviceTime = Utils.castView(view, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
        // Saved so unbind() can remove this exact view's listener without a lookup.
        view2131298475 = view;
        // DebouncingOnClickListener shares one static enabled flag across all its instances and
        // resets it by posting to the main thread. So a second tap on this or any other bound
        // view, arriving before that post runs, is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listeners do no dispatch of their own. onViewClicked receives the tapped
                // view and must tell the cases apart, presumably by v.getId().
                target.onViewClicked(v);
            }
        });
        // Speed and distance readouts are display only and get no listener.
        target.txtSpeedValue = Utils.findRequiredViewAsType(source, R.id.txtSpeedValue, "field 'txtSpeedValue'", TView.class);
        target.txtDistanceValue = Utils.findRequiredViewAsType(source, R.id.txtDistanceValue, "field 'txtDistanceValue'", TView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
        // The address text is clickable too, and like every click target below it reaches the same
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.txtAssetLocationAddress, "field 'txtAssetLocationAddress' and method 'onViewClicked'");
        target.txtAssetLocationAddress = Utils.castView(view, R.id.txtAssetLocationAddress, "field 'txtAssetLocationAddress'", TView.class);
        view2131298416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bottom bar, date, status and progress card are looked up in sequence. If any id is
        // removed from the layout, the constructor throws at this point.
        target.cardBottomBar = Utils.findRequiredViewAsType(source, R.id.cardBottomBar, "field 'cardBottomBar'", CardView.class);
        target.txtAssetDate = Utils.findRequiredViewAsType(source, R.id.txtAssetDate, "field 'txtAssetDate'", TView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TView.class);
        target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
        target.progressBarLocationAddress = Utils.findRequiredViewAsType(source, R.id.progressBarLocationAddress, "field 'progressBarLocationAddress'", ProgressBar.class);
        target.locationAddressIcon = Utils.findRequiredViewAsType(source, R.id.locationAddressIcon, "field 'locationAddressIcon'", AppCompatImageView.class);
        // Three floating action buttons follow, each bound both as a field and as a click target.
        // All of them use the same untyped lookup, cast and debounced forwarding steps.
        view = Utils.findRequiredView(source, R.id.fabVideoStream, "field 'fabVideoStream' and method 'onViewClicked'");
        target.fabVideoStream = Utils.castView(view, R.id.fabVideoStream, "field 'fabVideoStream'", FloatingActionButton.class);
        view2131296978 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fabELockSetting, "field 'fabELockSetting' and method 'onViewClicked'");
        target.fabELockSetting = Utils.castView(view, R.id.fabELockSetting, "field 'fabELockSetting'", FloatingActionButton.class);
        view2131296966 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fabImmobilizer, "field 'fabImmobilizer' and method 'onViewClicked'");
        target.fabImmobilizer = Utils.castView(view, R.id.fabImmobilizer, "field 'fabImmobilizer'", FloatingActionButton.class);
        view2131296969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Top and bottom information containers are bound as layout types. That lets the activity
        // show, hide or reposition them without further casts.
        target.topInformationView = Utils.findRequiredViewAsType(source, R.id.topInformationView, "field 'topInformationView'", RelativeLayout.class);
        target.txtDeviceTimeBottom = Utils.findRequiredViewAsType(source, R.id.txtDeviceTimeBottom, "field 'txtDeviceTimeBottom'", TView.class);
        target.bottomInformationView = Utils.findRequiredViewAsType(source, R.id.bottomInformationView, "field 'bottomInformationView'", LinearLayout.class);
        target.hintSpeed = Utils.findRequiredViewAsType(source, R.id.hintSpeed, "field 'hintSpeed'", TView.class);
        target.hintDistance = Utils.findRequiredViewAsType(source, R.id.hintDistance, "field 'hintDistance'", TView.class);
        target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
        // The resource id and the field name differ here: unreachable goes into txtunreachable,
        // and on the next line tvsos goes into txtsos. Renaming either side needs the other
        // changed to match.
        target.txtunreachable = Utils.findRequiredViewAsType(source, R.id.unreachable, "field 'txtunreachable'", TView.class);
        target.txtsos = Utils.findRequiredViewAsType(source, R.id.tvsos, "field 'txtsos'", TView.class);
        target.txtAreas = Utils.findRequiredViewAsType(source, R.id.txtAreas, "field 'txtAreas'", TView.class);
        target.txtDashboard = Utils.findRequiredViewAsType(source, R.id.txtDashboard, "field 'txtDashboard'", TView.class);
        target.txtShare = Utils.findRequiredViewAsType(source, R.id.txtShare, "field 'txtShare'", TView.class);
        target.txtRoutes = Utils.findRequiredViewAsType(source, R.id.txtRoutes, "field 'txtRoutes'", TView.class);
        target.txtReports = Utils.findRequiredViewAsType(source, R.id.txtReports, "field 'txtReports'", TView.class);
        // The more-menu container, its label and its image are bound for display. The click target
        // for this menu is aMore, bound further down.
        target.moreMenu = Utils.findRequiredViewAsType(source, R.id.moreMenu, "field 'moreMenu'", RelativeLayout.class);
        target.txtMore = Utils.findRequiredViewAsType(source, R.id.txtMore, "field 'txtMore'", TView.class);
        target.moreImage = Utils.findRequiredViewAsType(source, R.id.moreImage, "field 'moreImage'", AppCompatImageView.class);
        target.inter = Utils.findRequiredViewAsType(source, R.id.inter, "field 'inter'", CardView.class);
        // Nine nrTxt labels are bound here for display. Their clickable parents, nrRestaurant
        // through nrMyAssets, are bound near the end of the constructor with listeners only.
        target.nrTxtRestaurant = Utils.findRequiredViewAsType(source, R.id.nrTxtRestaurant, "field 'nrTxtRestaurant'", TView.class);
        target.nrTxtHotel = Utils.findRequiredViewAsType(source, R.id.nrTxtHotel, "field 'nrTxtHotel'", TView.class);
        target.nrTxtATM = Utils.findRequiredViewAsType(source, R.id.nrTxtATM, "field 'nrTxtATM'", TView.class);
        target.nrTxtFuel = Utils.findRequiredViewAsType(source, R.id.nrTxtFuel, "field 'nrTxtFuel'", TView.class);
        target.nrTxtServiceStation = Utils.findRequiredViewAsType(source, R.id.nrTxtServiceStation, "field 'nrTxtServiceStation'", TView.class);
        target.nrTxtHospital = Utils.findRequiredViewAsType(source, R.id.nrTxtHospital, "field 'nrTxtHospital'", TView.class);
        target.nrTxtParking = Utils.findRequiredViewAsType(source, R.id.nrTxtParking, "field 'nrTxtParking'", TView.class);
        target.nrTxtPoliceStation = Utils.findRequiredViewAsType(source, R.id.nrTxtPoliceStation, "field 'nrTxtPoliceStation'", TView.class);
        target.nrTxtMyAssets = Utils.findRequiredViewAsType(source, R.id.nrTxtMyAssets, "field 'nrTxtMyAssets'", TView.class);
        // Container of the nearby-places options. Bound as CardView, so the layout element must be
        // a CardView or a subclass of it.
        target.nearInterView = Utils.findRequiredViewAsType(source, R.id.nearInterView, "field 'nearInterView'", CardView.class);
        // These mor-prefixed labels pair with the mor-prefixed click targets bound later. The
        // labels themselves have no listeners.
        target.morTxtStartTrip = Utils.findRequiredViewAsType(source, R.id.morTxtStartTrip, "field 'morTxtStartTrip'", TView.class);
        target.morTxtTraffic = Utils.findRequiredViewAsType(source, R.id.morTxtTraffic, "field 'morTxtTraffic'", TView.class);
        target.morTxtSpeak = Utils.findRequiredViewAsType(source, R.id.morTxtSpeak, "field 'morTxtSpeak'", TView.class);
        target.morTxtAddAlert = Utils.findRequiredViewAsType(source, R.id.morTxtAddAlert, "field 'morTxtAddAlert'", TView.class);
        target.morTxtNearMe = Utils.findRequiredViewAsType(source, R.id.morTxtNearMe, "field 'morTxtNearMe'", TView.class);
        target.titleBottomSheet = Utils.findRequiredViewAsType(source, R.id.titleBottomSheet, "field 'titleBottomSheet'", TView.class);
        target.morTxtAreaFence = Utils.findRequiredViewAsType(source, R.id.morTxtAreaFence, "field 'morTxtAreaFence'", TView.class);
        // Bottom sheet container. Its close control, closeBottomSheet, is the last view bound in
        // the constructor.
        target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'", RelativeLayout.class);
        target.imageTraffic = Utils.findRequiredViewAsType(source, R.id.imageTraffic, "field 'imageTraffic'", AppCompatImageView.class);
        // This field is typed AppCompatSeekBar despite its prefix. The cast checks against that
        // class, so the layout must supply a seek bar here.
        target.txtRadiusSeekbar = Utils.findRequiredViewAsType(source, R.id.txtRadiusSeekbar, "field 'txtRadiusSeekbar'", AppCompatSeekBar.class);
        target.txtRadiusValue = Utils.findRequiredViewAsType(source, R.id.txtRadiusValue, "field 'txtRadiusValue'", TView.class);
        target.errorNoNearestAsset = Utils.findRequiredViewAsType(source, R.id.errorNoNearestAsset, "field 'errorNoNearestAsset'", TView.class);
        // The id recycleViewNearest is stored in the field recycleView. The progress bar, the
        // empty-result text and the wrapping layout around it are bound next to it.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleViewNearest, "field 'recycleView'", RecyclerView.class);
        target.nearListProgress = Utils.findRequiredViewAsType(source, R.id.nearListProgress, "field 'nearListProgress'", ProgressBar.class);
        target.llNearAssetLayout = Utils.findRequiredViewAsType(source, R.id.llNearAssetLayout, "field 'llNearAssetLayout'", LinearLayout.class);
        target.recTripInfo = Utils.findRequiredViewAsType(source, R.id.recTripInfo, "field 'recTripInfo'", RelativeLayout.class);
        target.recordingMain1 = Utils.findRequiredViewAsType(source, R.id.recordingMain1, "field 'recordingMain1'", CardView.class);
        // The id recordinglayout fills recordingMain0, while recordingMain1 on the line above uses
        // its own id. The two recording containers have different layout types.
        target.recordingMain0 = Utils.findRequiredViewAsType(source, R.id.recordinglayout, "field 'recordingMain0'", RelativeLayout.class);
        // The trip-recording image and the finish text below are the only click targets in the
        // recording panel. The name, timer and distance views are display only.
        view = Utils.findRequiredView(source, R.id.btnTripRecodingLive, "field 'btnTripRecodingLive' and method 'onViewClicked'");
        target.btnTripRecodingLive = Utils.castView(view, R.id.btnTripRecodingLive, "field 'btnTripRecodingLive'", ImageView.class);
        view2131296560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recTripName = Utils.findRequiredViewAsType(source, R.id.recTripName, "field 'recTripName'", TView.class);
        view = Utils.findRequiredView(source, R.id.recFinish, "field 'recFinish' and method 'onViewClicked'");
        target.recFinish = Utils.castView(view, R.id.recFinish, "field 'recFinish'", TView.class);
        view2131297882 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recTripTimer = Utils.findRequiredViewAsType(source, R.id.recTripTimer, "field 'recTripTimer'", TView.class);
        target.recTripDistance = Utils.findRequiredViewAsType(source, R.id.recTripDistance, "field 'recTripDistance'", TView.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
        // Four heading labels and four value views for power, ignition, AC and battery are bound
        // as plain TView fields.
        target.headingPower = Utils.findRequiredViewAsType(source, R.id.headingPower, "field 'headingPower'", TView.class);
        target.headingIgnition = Utils.findRequiredViewAsType(source, R.id.headingIgnition, "field 'headingIgnition'", TView.class);
        target.headingAC = Utils.findRequiredViewAsType(source, R.id.headingAC, "field 'headingAC'", TView.class);
        target.headingBattery = Utils.findRequiredViewAsType(source, R.id.headingBattery, "field 'headingBattery'", TView.class);
        target.powerValue = Utils.findRequiredViewAsType(source, R.id.powerValue, "field 'powerValue'", TView.class);
        target.ignitionValue = Utils.findRequiredViewAsType(source, R.id.ignitionValue, "field 'ignitionValue'", TView.class);
        target.acValue = Utils.findRequiredViewAsType(source, R.id.acValue, "field 'acValue'", TView.class);
        target.batteryValue = Utils.findRequiredViewAsType(source, R.id.batteryValue, "field 'batteryValue'", TView.class);
        target.imgstreetview = Utils.findRequiredViewAsType(source, R.id.imgstreetview, "field 'imgstreetview'", ImageView.class);
        // The id rldropview is stored in the field relativeLayout.
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rldropview, "field 'relativeLayout'", RelativeLayout.class);
        // Seven LinearLayout rows are bound as both fields and click targets. For aAreas,
        // aDashboard, aShare, aReports and aMore the matching text labels were bound earlier; for
        // morRoutes and morAreaFence the labels are txtRoutes and morTxtAreaFence.
        view = Utils.findRequiredView(source, R.id.aAreas, "field 'aAreas' and method 'onViewClicked'");
        target.aAreas = Utils.castView(view, R.id.aAreas, "field 'aAreas'", LinearLayout.class);
        view2131296325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aDashboard, "field 'aDashboard' and method 'onViewClicked'");
        target.aDashboard = Utils.castView(view, R.id.aDashboard, "field 'aDashboard'", LinearLayout.class);
        view2131296326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aShare, "field 'aShare' and method 'onViewClicked'");
        target.aShare = Utils.castView(view, R.id.aShare, "field 'aShare'", LinearLayout.class);
        view2131296329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.morRoutes, "field 'morRoutes' and method 'onViewClicked'");
        target.morRoutes = Utils.castView(view, R.id.morRoutes, "field 'morRoutes'", LinearLayout.class);
        view2131297679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.morAreaFence, "field 'morAreaFence' and method 'onViewClicked'");
        target.morAreaFence = Utils.castView(view, R.id.morAreaFence, "field 'morAreaFence'", LinearLayout.class);
        view2131297677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aReports, "field 'aReports' and method 'onViewClicked'");
        target.aReports = Utils.castView(view, R.id.aReports, "field 'aReports'", LinearLayout.class);
        view2131296328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aMore, "field 'aMore' and method 'onViewClicked'");
        target.aMore = Utils.castView(view, R.id.aMore, "field 'aMore'", LinearLayout.class);
        view2131296327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Weather views are display only; nothing in them is clickable.
        target.weatherlayout = Utils.findRequiredViewAsType(source, R.id.weatherlayout, "field 'weatherlayout'", RelativeLayout.class);
        target.tvtemp = Utils.findRequiredViewAsType(source, R.id.tvtemp, "field 'tvtemp'", TView.class);
        target.tvweather = Utils.findRequiredViewAsType(source, R.id.tvweather, "field 'tvweather'", TView.class);
        target.weathericon = Utils.findRequiredViewAsType(source, R.id.weathericon, "field 'weathericon'", ImageView.class);
        // From here on the views have no field on the activity. The description names only the
        // handler, and the saved view field is their sole reference for unbind().
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
        view2131297230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fabCurrentLocation, "method 'onViewClicked'");
        view2131296965 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The map-type image gets the same debounced forwarding as every other click target. Its
        // meaning is decided inside onViewClicked.
        view = Utils.findRequiredView(source, R.id.imageMapType, "method 'onViewClicked'");
        view2131297207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Nine nearby-place rows are bound one after another: restaurant, hotel, ATM, fuel,
        // service station, hospital, parking, police station and my assets. Each is distinct only
        // by its view, so adding a category needs a new field here, a listener, and a matching
        // detach in unbind().
        view = Utils.findRequiredView(source, R.id.nrRestaurant, "method 'onViewClicked'");
        view2131297758 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nrHotel, "method 'onViewClicked'");
        view2131297754 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nrATM, "method 'onViewClicked'");
        view2131297751 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nrFuel, "method 'onViewClicked'");
        view2131297752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nrServiceStation, "method 'onViewClicked'");
        view2131297759 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nrHospital, "method 'onViewClicked'");
        view2131297753 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nrParking, "method 'onViewClicked'");
        view2131297756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nrPoliceStation, "method 'onViewClicked'");
        view2131297757 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nrMyAssets, "method 'onViewClicked'");
        view2131297755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Five options of the more sheet are bound: start trip, traffic, speak, add alert and near
        // me. Area fence and routes were bound earlier as fields because the activity also keeps
        // references to them.
        view = Utils.findRequiredView(source, R.id.morStartTrip, "method 'onViewClicked'");
        view2131297681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.morTraffic, "method 'onViewClicked'");
        view2131297682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.morSpeak, "method 'onViewClicked'");
        view2131297680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.morAddAlert, "method 'onViewClicked'");
        view2131297676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.morNearMe, "method 'onViewClicked'");
        view2131297678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The final click binding. After this the constructor has set all 32 listeners and filled
        // all 32 view fields.
        view = Utils.findRequiredView(source, R.id.closeBottomSheet, "method 'onViewClicked'");
        view2131296699 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken so the field can be nulled before the per-view work, while the
        // activity's fields can still be reached through it.
        VehicleLiveTrackingActivity target = this.target;
        // A second call, or a call after a failed construction, reaches this line with null and
        // throws instead of touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before clearing so that a call during the clearing below also hits the check
        // above.
        this.target = null;

        // Every view field the constructor filled is reset, so after unbind() the activity's view
        // fields are null. Code that reads them later, such as a callback that arrives late, must
        // check for null first.
        target.layRoot = null;
        target.txtAssetSubName = null;
        target.txtAssetName = null;
        target.txtDeviceTime = null;
        target.txtSpeedValue = null;
        target.txtDistanceValue = null;
        target.toolBar = null;
        target.txtAssetLocationAddress = null;
        target.cardBottomBar = null;
        target.txtAssetDate = null;
        target.txtStatus = null;
        target.cardProgressBar = null;
        target.progressBarLocationAddress = null;
        target.locationAddressIcon = null;
        target.fabVideoStream = null;
        target.fabELockSetting = null;
        target.fabImmobilizer = null;
        target.topInformationView = null;
        target.txtDeviceTimeBottom = null;
        target.bottomInformationView = null;
        target.hintSpeed = null;
        target.hintDistance = null;
        target.txtProgressLoading = null;
        target.txtunreachable = null;
        target.txtsos = null;
        target.txtAreas = null;
        target.txtDashboard = null;
        target.txtShare = null;
        target.txtRoutes = null;
        target.txtReports = null;
        target.moreMenu = null;
        target.txtMore = null;
        target.moreImage = null;
        target.inter = null;
        target.nrTxtRestaurant = null;
        target.nrTxtHotel = null;
        target.nrTxtATM = null;
        target.nrTxtFuel = null;
        target.nrTxtServiceStation = null;
        target.nrTxtHospital = null;
        target.nrTxtParking = null;
        target.nrTxtPoliceStation = null;
        target.nrTxtMyAssets = null;
        target.nearInterView = null;
        target.morTxtStartTrip = null;
        target.morTxtTraffic = null;
        target.morTxtSpeak = null;
        target.morTxtAddAlert = null;
        target.morTxtNearMe = null;
        target.titleBottomSheet = null;
        target.morTxtAreaFence = null;
        target.bottomSheetLayout = null;
        target.imageTraffic = null;
        target.txtRadiusSeekbar = null;
        target.txtRadiusValue = null;
        target.errorNoNearestAsset = null;
        target.recycleView = null;
        target.nearListProgress = null;
        target.llNearAssetLayout = null;
        target.recTripInfo = null;
        target.recordingMain1 = null;
        target.recordingMain0 = null;
        target.btnTripRecodingLive = null;
        target.recTripName = null;
        target.recFinish = null;
        target.recTripTimer = null;
        target.recTripDistance = null;
        target.llInfo = null;
        target.headingPower = null;
        target.headingIgnition = null;
        target.headingAC = null;
        target.headingBattery = null;
        target.powerValue = null;
        target.ignitionValue = null;
        target.acValue = null;
        target.batteryValue = null;
        target.imgstreetview = null;
        target.relativeLayout = null;
        // The clickable rows are cleared here as activity fields. Their listeners are removed
        // separately below through this binding's own references.
        target.aAreas = null;
        target.aDashboard = null;
        target.aShare = null;
        target.morRoutes = null;
        target.morAreaFence = null;
        target.aReports = null;
        target.aMore = null;
        target.weatherlayout = null;
        target.tvtemp = null;
        target.tvweather = null;
        target.weathericon = null;

        // Each saved view gets a null listener before the reference is dropped. The anonymous
        // listeners capture target, so this removes the path from a view back to the activity,
        // including for views the activity itself never held.
        view2131298475.setOnClickListener(null);
        view2131298475 = null;
        view2131298416.setOnClickListener(null);
        view2131298416 = null;
        view2131296978.setOnClickListener(null);
        view2131296978 = null;
        view2131296966.setOnClickListener(null);
        view2131296966 = null;
        view2131296969.setOnClickListener(null);
        view2131296969 = null;
        view2131296560.setOnClickListener(null);
        view2131296560 = null;
        view2131297882.setOnClickListener(null);
        view2131297882 = null;
        view2131296325.setOnClickListener(null);
        view2131296325 = null;
        view2131296326.setOnClickListener(null);
        view2131296326 = null;
        view2131296329.setOnClickListener(null);
        view2131296329 = null;
        view2131297679.setOnClickListener(null);
        view2131297679 = null;
        view2131297677.setOnClickListener(null);
        view2131297677 = null;
        view2131296328.setOnClickListener(null);
        view2131296328 = null;
        view2131296327.setOnClickListener(null);
        view2131296327 = null;
        // The next views were bound only for clicks. The binding's own fields are their only link,
        // so this block is the only place their listeners are removed.
        view2131297230.setOnClickListener(null);
        view2131297230 = null;
        view2131296965.setOnClickListener(null);
        view2131296965 = null;
        view2131297207.setOnClickListener(null);
        view2131297207 = null;
        // The nine nearby-place rows are detached in the same order in which they were bound.
        view2131297758.setOnClickListener(null);
        view2131297758 = null;
        view2131297754.setOnClickListener(null);
        view2131297754 = null;
        view2131297751.setOnClickListener(null);
        view2131297751 = null;
        view2131297752.setOnClickListener(null);
        view2131297752 = null;
        view2131297759.setOnClickListener(null);
        view2131297759 = null;
        view2131297753.setOnClickListener(null);
        view2131297753 = null;
        view2131297756.setOnClickListener(null);
        view2131297756 = null;
        view2131297757.setOnClickListener(null);
        view2131297757 = null;
        view2131297755.setOnClickListener(null);
        view2131297755 = null;
        view2131297681.setOnClickListener(null);
        view2131297681 = null;
        view2131297682.setOnClickListener(null);
        view2131297682 = null;
        view2131297680.setOnClickListener(null);
        view2131297680 = null;
        view2131297676.setOnClickListener(null);
        view2131297676 = null;
        view2131297678.setOnClickListener(null);
        view2131297678 = null;
        // The close control of the bottom sheet is detached last. After this no view still refers
        // to the old activity through these listeners.
        view2131296699.setOnClickListener(null);
        view2131296699 = null;
    }
}
