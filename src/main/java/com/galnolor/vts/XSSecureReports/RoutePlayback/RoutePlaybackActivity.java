/*
 * Shows one vehicle's recorded route on a Google map and replays it point by point. onCreate binds
 * the views and asks for the map, and onMapReady then calls getBundle, so the map exists before
 * any route data arrives. getBundle reads the intent extras, requests the playback records over
 * REST and loads the vehicle icon in the background. On success, setUpRouteOfPlayback stores the
 * records and draws the polyline and the start and end markers. The play button then drives a
 * Runnable on a Handler that steps through the records. The three checkboxes swap in one overlay
 * at a time, and the stoppage overlay also collects the waypoints passed to CreateRouteActivity.
 */
package com.galnolor.vts.XSSecureReports.RoutePlayback;

import MYView.CKView;
import MYView.TView;

import AldeRia.ELockData;
import AldeRia.RoutePlaybackHeader;
import AldeRia.RoutePlaybackResponse;

import Utils.Constants;
import Utils.DTime;
import Utils.DateFormate;
import Utils.RoutePlaybackInfoWindow;
import Utils.SessionPraference;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.XSSecureReports.OBDInfoActivity;
import com.galnolor.vts.XSSecureReports.RoutePlayback.CreateRouteWork.CreateRouteActivity;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import animation.LatLngInterpolator;
import animation.MarkerAnimation;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements the map-ready, marker-click and map-click callbacks itself. Every marker it adds
 * carries its RoutePlaybackResponse as the tag, which the info-window click and marker click
 * handlers rely on.
 */
public class RoutePlaybackActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener {

    @BindView(R.id.toolBar)
    Toolbar toolBar;

    @BindView(R.id.cardBottomBar)
    CardView cardBottomBar;

    @BindView(R.id.txtAssetName)
    TView txtAssetName;

    @BindView(R.id.txtAssetDateFull)
    TView txtAssetDateFull;


    @BindView(R.id.txtAssetDate)
    TView txtAssetDate;

    @BindView(R.id.txtSpeedValue)
    TView txtSpeedValue;

    @BindView(R.id.txtSpeedUnit)
    TView txtSpeedUnit;

    @BindView(R.id.txtMapType)
    TView txtMapType;

    @BindView(R.id.txtDistanceValue)
    TView txtDistanceValue;

    @BindView(R.id.txtDistanceUnit)
    TView txtDistanceUnit;

    @BindView(R.id.routeSeekBar)
    AppCompatSeekBar routeSeekBar;

    @BindView(R.id.routeControllPlay)
    AppCompatImageView routeControllPlay;

    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;

    @BindView(R.id.chkOverSpeed)
    CKView chkOverSpeed;

    @BindView(R.id.chkPointToPoint)
    CKView chkPointToPoint;

    @BindView(R.id.chkStoppage)
    CKView chkStoppage;

    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;

    @BindView(R.id.btnCreateRoute)
    CardView btnCreateRoute;

    @BindView(R.id.errorLayout)
    CardView errorLayout;

    @BindView(R.id.errorMessage)
    TView errorMessage;

    @BindView(R.id.errorTitle)
    TView errorTitle;

    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;

    @BindView(R.id.errorExit)
    TView errorExit;

    @BindView(R.id.timestart)
    TView timestart;

    @BindView(R.id.startAddress)
    TView startAddress;

    @BindView(R.id.timeend)
    TView timeend;

    @BindView(R.id.endAddress)
    TView endAddress;

    @BindView(R.id.fabMapZoom)
    FloatingActionButton fabMapZoom;

    @BindView(R.id.addresslayout)
    RelativeLayout addressLayout;

    @BindView(R.id.imgdropdown)
    ImageView imgdropdown;

    private SessionPraference session;
    private GoogleMap mGoogleMap;
    private List<LatLng> polyLineData;

    private List<RoutePlaybackResponse> dataRoutePlayback;
    private Marker googleMarker;
    private LatLng startPosition;
    /**
     * isRoutePlaying is true while the Runnable is scheduled; isRoutePlayingFinish is set once the
     * Runnable has passed the last record, and makes the next press restart from index 0.
     */
    private boolean isRoutePlaying, isRoutePlayingFinish;
    private Handler handler = new Handler();
    private VehicleTable assetDetails;
    private LatLngInterpolator interpolator;
    private DTime t = new DTime();
    /**
     * Delay in milliseconds between playback ticks, also used as the marker animation duration.
     * The seek bar overwrites it only when its progress changes, so it stays 800 until the user
     * moves the bar.
     */
    private int routePlaybackSpeed = 800;
    /**
     * Index of the next record the Runnable will show; it runs from 0 up to routePlaybackSize.
     */
    private int routePlaybackCount;
    /**
     * Position shown on the previous tick; together with startPosition, the current tick's point,
     * it gives the marker's bearing and animation. It stays null until the first tick has run.
     */
    private LatLng endPosition;
    /**
     * Cached marker bitmap: the icon loaded by DeviceIcon, or the built-in car drawable decoded
     * lazily by getBitMap.
     */
    private Bitmap crntMarker;
    /**
     * Waypoints for the create-route screen: the first point, each qualifying stop, then the last
     * point, filled only by the stoppage overlay.
     */
    private List<LatLng> pojoRoute;
    private int routePlaybackSize;
    /**
     * Final mileage value as a string, handed to CreateRouteActivity as the route distance.
     */
    private String dintanceTravelled;
    private Activity activity;
    /**
     * Set while the toolbar and bottom card are hidden; map clicks and the back key toggle it.
     */
    private boolean isFullScreenMode = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_playback);
        ButterKnife.bind(this);
        activity = this;

        session = SessionPraference.getIns(activity);
        changeLanguage();

        //Intilise the routeController
        routeSeekBar.setMax(5);
        // This runs before the change listener is attached below, so it does not change
        // routePlaybackSpeed. Progress 2 is only the visual starting point.
        routeSeekBar.setProgress(2);
        routeSeekBar.setActivated(true);
        // Linear interpolation between the two LatLng points is used when the playback marker is
        // animated from one record to the next.
        interpolator = new LatLngInterpolator.Linear();

        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        pojoRoute = new ArrayList<>();

        // Each checkbox unchecks the other two when it is checked. Those unchecks fire their
        // listeners with false, but ifCheckBoxClear redraws only when all three are off, so the
        // overlay just drawn survives.
        chkOverSpeed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    chkPointToPoint.setChecked(false);
                    chkStoppage.setChecked(false);
                    drawOverSpeedPoint();
                }
                else {
                    ifCheckBoxClear();
                }
            }
        });


        chkPointToPoint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    chkStoppage.setChecked(false);
                    chkOverSpeed.setChecked(false);
                    drawPointToPoint();
                }
                else {
                    ifCheckBoxClear();
                }
            }
        });


        // Shows or hides the create-route button along with the stoppage overlay.
        chkStoppage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    chkPointToPoint.setChecked(false);
                    chkOverSpeed.setChecked(false);
                    drawStoppagePoint();
                    // After drawStoppagePoint, pojoRoute holds at least the first and last points
                    // whenever route data exists, so the button appears for any loaded route.
                    if (pojoRoute.size() > 0) {
                        fabMapZoom.setVisibility(View.GONE);
                        btnCreateRoute.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    ifCheckBoxClear();
                    btnCreateRoute.setVisibility(View.GONE);
                    fabMapZoom.setVisibility(View.VISIBLE);
                }
            }
        });

        routeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps seek bar steps to the tick delay: 1 gives 2000 ms and 5 gives 300 ms.
                // Larger progress means faster playback.
                switch (progress) {
                    case 0:
                        // Progress 0 is not allowed. Setting it to 1 fires this listener again
                        // with 1, so the speed becomes 2000 ms.
                        seekBar.setProgress(1);
                        break;
                    case 1:
                        routePlaybackSpeed = 2000;
                        break;
                    case 2:
                        routePlaybackSpeed = 1500;
                        break;
                    case 3:
                        routePlaybackSpeed = 1000;
                        break;
                    case 4:
                        routePlaybackSpeed = 500;
                        break;
                    case 5:
                        routePlaybackSpeed = 300;
                        break;
                    default:
                        routePlaybackSpeed = 300;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Reads the vehicle and date range from the "data" bundle extra, shows the name and start
     * date, and then starts both the route request and the icon download. The Try Again button
     * calls this again, which repeats both.
     */
    private void getBundle() {

        Bundle bundle = getIntent().getBundleExtra("data");
        VehicleTable tracking = (VehicleTable) bundle.getSerializable("data");
        assetDetails = tracking;
        txtAssetName.setText(assetDetails.assetName);

        String startDate = bundle.getString("sDate");
        String endDate = bundle.getString("eDate");

        txtAssetDateFull.setText(DateFormate.getonlyDateDDMMYYYY(startDate));
        // The asset ID is sent as the device ID, with the start and end date strings exactly as
        // they came from the intent.
        getRoutePlayBack(tracking.assetID, startDate, endDate);

        // Runs in the background. Its result replaces crntMarker only for markers drawn after it
        // finishes.
        new DeviceIcon().execute();

    }

    //google map
    @Override
    public void onMapReady(GoogleMap googleMap) {

        mGoogleMap = googleMap;
        mGoogleMap.getUiSettings().setRotateGesturesEnabled(false);
        mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                activity, R.raw.style_json));
        mGoogleMap.setOnMarkerClickListener(this);
        mGoogleMap.setOnMapClickListener(this);
        // Must come after mGoogleMap is assigned, because the route callback draws on the map.
        getBundle();
        mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // The tag is always a RoutePlaybackResponse, because every marker added in this
                // class sets one.
                RoutePlaybackResponse rApiResponse = (RoutePlaybackResponse) marker.getTag();
                showAddressDialog(rApiResponse);
            }
        });
    }

    /**
     * Builds a dialog for one route point. It geocodes the point into the address text, offers
     * sharing, and, for OBD-capable vehicles, opens the stored extra info.
     */
    private void showAddressDialog(final RoutePlaybackResponse routePlaybackResponse) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.share_dialog);
        final TView tv_dialog_showAddress = (TView) dialog.findViewById(R.id.tv_dialog_showAddress);
        TView dialog_shareTV = (TView) dialog.findViewById(R.id.dialog_shareTV);
        TView dialog_OBD_TV = (TView) dialog.findViewById(R.id.dialog_OBD);

        // The OBD entry is shown only when the vehicle's isOBD value is "1", ignoring case.
        if (P.isOk(assetDetails.isOBD) && assetDetails.isOBD.equalsIgnoreCase("1")) {
            dialog_OBD_TV.setVisibility(View.VISIBLE);
            dialog_OBD_TV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (P.isOk(routePlaybackResponse.getOtherInfo())) {
                        // The record's otherInfo string is parsed as JSON into ELockData and
                        // passed to OBDInfoActivity as a serializable extra.
                        ELockData eLockData = new Gson().fromJson(routePlaybackResponse.getOtherInfo(), ELockData.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", eLockData);
                        P.open(activity, OBDInfoActivity.class, bundle);
                    }
                    else {
                        P.showDialog(activity, "No information available");
                    }
                }
            });
        }

        // The address is filled in asynchronously, so the dialog can appear before the text
        // arrives.
        P.getAddressFromLocation(P.convert(routePlaybackResponse.getLatitude(), routePlaybackResponse.getLongitude()), activity, new P.GeocoderHandler(tv_dialog_showAddress));
        dialog_shareTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, so sharing before the geocode finishes sends
                // whatever the view holds at that moment.
                String sharingAddress = tv_dialog_showAddress.getText().toString();
                P.shareLink(activity, assetDetails.assetName, routePlaybackResponse.getDeviceTime(), sharingAddress, routePlaybackResponse.getLatitude(), routePlaybackResponse.getLongitude());
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    @OnClick({R.id.routeControllPlay, R.id.txtMapType, R.id.imgBack, R.id.errorTryAgain, R.id.errorExit, R.id.fabMapZoom, R.id.imgdropdown,R.id.btnCreateRoute})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btnCreateRoute:
                Intent pointintent = new Intent(activity, CreateRouteActivity.class);
                // pojoRoute is created as an ArrayList in onCreate, so the cast holds; LatLng is
                // Parcelable.
                pointintent.putParcelableArrayListExtra("ROUTE", (ArrayList<? extends Parcelable>) pojoRoute);
                pointintent.putExtra("DISTANCE", dintanceTravelled);
                pointintent.putExtra("ASSETNAME", assetDetails.assetName);
                startActivity(pointintent);
                break;
            case R.id.routeControllPlay:
                // Playback needs at least two records. A single record never gets a marker,
                // because a marker is drawn only once endPosition exists.
                if (P.isOk(dataRoutePlayback) && dataRoutePlayback.size() > 1) {
                    // After a finished run, the count is reset to 0 but endPosition still holds
                    // the last point, so the first tick of a replay already draws a marker.
                    if (isRoutePlayingFinish) {
                        routePlaybackCount = 0;
                        routeControllPlay.setImageResource(R.drawable.vc_pauseicon);
                        zoomMap(startPosition, 14);
                        handler.postDelayed(runnable, routePlaybackSpeed);
                        isRoutePlaying = true;
                        isRoutePlayingFinish = false;
                    }
                    else {
                        // Pausing removes the pending tick but keeps routePlaybackCount, so
                        // resuming continues from the same record.
                        if (isRoutePlaying) {
                            isRoutePlaying = false;
                            routeControllPlay.setImageResource(R.drawable.vc_playicon);
                            handler.removeCallbacks(runnable);
                        }
                        else {
                            // startPosition is null before the first play, so zoomMap falls back
                            // to the first record. After that, it zooms to the last point shown.
                            routeControllPlay.setImageResource(R.drawable.vc_pauseicon);
                            zoomMap(startPosition, 14);
                            handler.postDelayed(runnable, routePlaybackSpeed);
                            isRoutePlaying = true;
                        }
                    }
                }
                break;

            case R.id.imgBack:
                finish();
                break;

            case R.id.errorTryAgain:
                // Requests the route again with the original intent extras and also restarts the
                // icon download.
                getBundle();
                break;

            case R.id.errorExit:
                finish();
                break;

            case R.id.txtMapType:
                P.showMapTypeWindow(activity, mGoogleMap, view);
                break;

            case R.id.fabMapZoom:
                if (P.isOk(startPosition)) {
                    zoomMap(startPosition, 14);
                }
                break;

            case R.id.imgdropdown:
                if (addressLayout.getVisibility() == View.GONE) {
                    imgdropdown.setImageResource(R.drawable.ic_up);

                    addressLayout.setVisibility(View.VISIBLE);
                }
                else {
                    imgdropdown.setImageResource(R.drawable.ic_down);
                    addressLayout.setVisibility(View.GONE);
                }
                break;

        }
    }

    /**
     * Shows the progress card and asks the REST service for the route. Only a success code of 1001
     * loads the data. Any other code shows the server's message, and a null body or a network
     * failure shows the no-connection error.
     */
    private void getRoutePlayBack(String deviceID, String startDate, String endDate) {
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().getroutePlayback(deviceID, startDate, endDate, new Callback<RoutePlaybackHeader>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void success(RoutePlaybackHeader headerModel, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (headerModel != null) {
                    if (headerModel.getSuccess() == Constants.SUCCESS) {
                        dataRoutePlayback = headerModel.getPlayBack();
                        setUpRouteOfPlayback();
                    }
                    else {
                        // For a server-side refusal, retrying would repeat the same request, so
                        // only Exit stays visible.
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", headerModel.getMessage());
                    }
                }
                else {
                    showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
            }
        });
    }


    /**
     * Returns early when dataRoutePlayback is empty, because the first step reads its last
     * element. It shows the final mileage and last-seen time, fits the camera to all points, and
     * draws the plain route.
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void setUpRouteOfPlayback() {

        routePlaybackSize = dataRoutePlayback.size();
        if (routePlaybackSize == 0) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        polyLineData = new ArrayList<>(routePlaybackSize);

        // The last record's mileage is taken as the whole trip distance. For example, "12.345" is
        // shown as 12.3, formatted with the default locale.
        double distanceValue = Double.parseDouble(dataRoutePlayback.get(routePlaybackSize - 1).getMileAge());
        dintanceTravelled = String.valueOf(distanceValue);
        txtDistanceValue.setText(String.format("%.1f",distanceValue));

        String time = t.mformat(DateFormate.getDateFromString(dataRoutePlayback.get(routePlaybackSize - 1).getDeviceTime()));
        txtAssetDate.setText("last seen " + time);

        // Also starts geocoding the start and end addresses into the address panel.
        addSourceDesitantion();

        for (int i = 0; i < routePlaybackSize; i++) {

            RoutePlaybackResponse response = dataRoutePlayback.get(i);
            builder.include(P.convert(response.getLatitude(), response.getLongitude()));
            polyLineData.add(P.convert(response.getLatitude(), response.getLongitude()));
        }

        // The padding is 2 px around the bounds of every record. Unchecking the stoppage box
        // afterwards fires its listener, which hides the create-route button if it was shown;
        // drawPolyline then clears the map and redraws the route.
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 2);
        mGoogleMap.animateCamera(cu);

        //clear the stoppage filter for the freshly loaded route
        chkStoppage.setChecked(false);
        //draw Route
        drawPolyline();

    }

    /**
     * One playback tick: it shows record routePlaybackCount, updates the speed, distance and time,
     * moves the marker, and schedules itself again after routePlaybackSpeed. It stops by not
     * rescheduling once the count reaches the size.
     */
    Runnable runnable = new Runnable() {
        public void run() {

            // The refresh icon and the finish flag turn the next play press into a restart.
            if (routePlaybackCount >= routePlaybackSize) {

                isRoutePlayingFinish = true;
                routeControllPlay.setImageResource(R.drawable.vc_refreshicon);
                handler.removeCallbacks(runnable);
                return;
            }
            RoutePlaybackResponse rd = dataRoutePlayback.get(routePlaybackCount);
            startPosition = P.convert(rd.getLatitude(), rd.getLongitude());
            // Speed arrives as a string and is truncated, so "45.7" is shown as 45.
            int speed = (int) Double.parseDouble(rd.getSpeed());
            double distance = P.twoPlaceNumber(rd.getMileAge());
            txtDistanceValue.setText(String.valueOf(distance));
            txtSpeedValue.setText(String.valueOf(speed));
            txtAssetDate.setText(DateFormate.formatSimpleServerDate(rd.getDeviceTime()));

            // On the very first tick there is no previous point, so no marker is drawn; the marker
            // appears from the second tick on.
            if (P.isOk(endPosition)) {
                addBusIcon(rd);
            }

            // The current point becomes the previous point for the next tick's bearing and
            // animation.
            endPosition = startPosition;
            routePlaybackCount++;
            // Later seek bar changes take effect on the next tick, because the delay is read every
            // time.
            handler.postDelayed(this, routePlaybackSpeed);
        }
    };

    /**
     * Replaces the single playback marker with a new one at the current point. It then hands the
     * marker, the previous point, the interpolator and the tick delay to MarkerAnimation.
     */
    private void addBusIcon(RoutePlaybackResponse rd) {

        if (googleMarker != null) {
            googleMarker.remove();
        }
        googleMarker = addBitMapMarker(rd, startPosition);

        MarkerAnimation.animateMarkerToGB(googleMarker, endPosition, interpolator, routePlaybackSpeed);

    }

    /**
     * Bearing defaults to 90 degrees; once a previous point exists, it is the direction from
     * endPosition to startPosition. The camera recenters on the marker at the current zoom level.
     */
    private Marker addBitMapMarker(RoutePlaybackResponse rd, LatLng position) {
        double bearing = 90;
        if (P.isOk(endPosition)) {
            bearing = P.getBearing(endPosition, startPosition);
        }
        Marker marker = mGoogleMap.addMarker(new MarkerOptions()
                .position(position)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(getBitMap()))
                .rotation((float) bearing));
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, mGoogleMap.getCameraPosition().zoom));
        marker.setTag(rd);
        return marker;
    }

    /**
     * Fixed-icon marker for the source, destination, point-to-point and overspeed overlays, tagged
     * with its record so it can be tapped.
     */
    private void addImageMarker(RoutePlaybackResponse rd, LatLng position, int drawableID) {
        Marker marker = mGoogleMap.addMarker(new MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromResource(drawableID)));
        marker.setTag(rd);
    }

    /**
     * Same as addImageMarker, but with a bitmap that already has the stop duration drawn on it.
     */
    private void addStoppageMarker(RoutePlaybackResponse rd, LatLng position, Bitmap bitmap) {
        Marker marker = mGoogleMap.addMarker(new MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
        marker.setTag(rd);
    }

    /**
     * A null position means playback has not started, so the first record is used instead.
     */
    private void zoomMap(LatLng position, int zoomlevel) {
        if (position != null) {
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, zoomlevel));
        }
        else {
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(getFirst(), zoomlevel));

        }
    }

    /**
     * Decodes the default car drawable only when no icon is cached, including when DeviceIcon
     * produced null.
     */
    private Bitmap getBitMap() {

        if (crntMarker == null)
            crntMarker = BitmapFactory.decodeResource(getResources(), R.drawable.ic_car_map2);

        return crntMarker;
    }


    /**
     * Draws the black, 8-wide route line through the given points.
     */
    public void drawRoute(List<LatLng> path) {

        PolylineOptions rectLine = new PolylineOptions().width(8).color(ContextCompat.getColor(activity, R.color.black))
                .addAll(path);

        Polyline polyline = mGoogleMap.addPolyline(rectLine);
        polyline.setPoints(path);
    }

    /**
     * Both helpers need a non-empty list. getLast relies on routePlaybackSize matching
     * dataRoutePlayback.
     */
    private LatLng getFirst() {
        RoutePlaybackResponse rd = dataRoutePlayback.get(0);
        return P.convert(rd.getLatitude(), rd.getLongitude());
    }

    private LatLng getLast() {
        RoutePlaybackResponse rd = dataRoutePlayback.get(routePlaybackSize - 1);
        return P.convert(rd.getLatitude(), rd.getLongitude());
    }

    /**
     * Redraws the base route and puts a dot marker on every record, so each one can be tapped for
     * its details.
     */
    private void drawPointToPoint() {

        //Point to point
        if (P.isOk(dataRoutePlayback)) {
            mGoogleMap.clear();
            addSourceDesitantion();
            drawPolyline();
            for (int i = 0; i < routePlaybackSize; i++) {

                RoutePlaybackResponse rd = dataRoutePlayback.get(i);
                LatLng position = P.convert(rd.getLatitude(), rd.getLongitude());
                int resID = R.drawable.ic_dot;
                addImageMarker(rd, position, resID);
            }
        }
    }

    /**
     * Redraws the base route and marks each record whose truncated speed exceeds 60.
     */
    private void drawOverSpeedPoint() {
        if (P.isOk(dataRoutePlayback)) {
            mGoogleMap.clear();
            addSourceDesitantion();
            drawPolyline();

            for (int i = 0; i < routePlaybackSize; i++) {

                RoutePlaybackResponse rd = dataRoutePlayback.get(i);
                int speed = (int) Double.parseDouble(rd.getSpeed());
                // The test uses the truncated integer, so 60.9 is not marked but 61.2 is.
                if (speed > 60) {
                    LatLng position = P.convert(rd.getLatitude(), rd.getLongitude());
                    int resID = R.drawable.ic_overspeedicon;
                    addImageMarker(rd, position, resID);
                }
            }
        }
    }


    /**
     * Redraws the base route, then rebuilds pojoRoute from the stops. The last point is added
     * here, after inflateStoppages has cleared the list and added the first point.
     */
    private void drawStoppagePoint() {
        if (P.isOk(dataRoutePlayback)) {
            mGoogleMap.clear();
            drawPolyline();
            addSourceDesitantion();
            inflateStoppages();
            pojoRoute.add(getLast());
        }
    }

    /**
     * Finds stops: records whose speed string is exactly "0" and whose time gap to the next record
     * is non-zero. Each stop gets a marker showing the formatted gap, and its position is appended
     * to pojoRoute.
     */
    private void inflateStoppages() {
        RoutePlaybackResponse rd;
        pojoRoute.clear();
        pojoRoute.add(getFirst());
        for (int i = 0; i < routePlaybackSize; i++) {
            rd = dataRoutePlayback.get(i);
            // The match is on the literal text, so a speed sent as "0.0" does not count as a stop.
            if (rd.getSpeed().equalsIgnoreCase("0")) {

                // A zero-speed final record has no next record to measure against, so the loop
                // ends there.
                if ((i + 1) >= routePlaybackSize)
                    break;
                // The gap is computed by DateFormate.getTime from the next record's device time
                // and this record's device time.
                long nextTdmilis = DateFormate.getTime(dataRoutePlayback.get(i + 1).getDeviceTime(), rd.getDeviceTime());
                // A zero gap adds neither a marker nor a waypoint.
                if (nextTdmilis != 0) {
                    LatLng position = P.convert(rd.getLatitude(), rd.getLongitude());
                    pojoRoute.add(position);
                    String time = String.valueOf(DateFormate.formatMSeconds(nextTdmilis));
                    rd.setStopageTime(time);
                    String timeDisply = " " + time + " ";
                    addStoppageMarker(rd, position, writeTextOnDrawable(R.drawable.ic_stopped_logo, timeDisply));
                }
            }
        }
    }

    /**
     * Clears every marker and line, re-adds the source and destination, and rebuilds polyLineData
     * from all records before drawing it. Each overlay calls this first to reset the map.
     */
    private void drawPolyline() {
        if (P.isOk(dataRoutePlayback)) {
            mGoogleMap.clear();
            addSourceDesitantion();
            polyLineData = new ArrayList<>(routePlaybackSize);

            for (int i = 0; i < routePlaybackSize; i++) {
                RoutePlaybackResponse rd = dataRoutePlayback.get(i);
                LatLng position = P.convert(rd.getLatitude(), rd.getLongitude());
                polyLineData.add(position);
            }
            drawRoute(polyLineData);
        }
    }

    /**
     * Needs the size to be set; with no records it returns without touching the map. It marks the
     * first and last records and fills the start and end times. It also starts geocoding both ends
     * into the address panel.
     */
    private void addSourceDesitantion() {
        if (routePlaybackSize <= 0)
            return;
        // icon to source point and destination
        addImageMarker(dataRoutePlayback.get(0), getFirst(), R.drawable.ic_source_icon);
        addImageMarker(dataRoutePlayback.get(routePlaybackSize - 1), getLast(), R.drawable.ic_destination_icon);

        String startTime = DateFormate.formatSimpleServerDate(dataRoutePlayback.get(0).getDeviceTime());
        if (P.isOk(startTime)) {
            timestart.setText(startTime);
        }
        P.getAddressFromLocation(P.convert(dataRoutePlayback.get(0).getLatitude(), dataRoutePlayback.get(0).getLongitude()), activity, new P.GeocoderHandler(startAddress));
        String endTime = DateFormate.formatSimpleServerDate(dataRoutePlayback.get(routePlaybackSize - 1).getDeviceTime());
        if (P.isOk(endTime)) {
            timeend.setText(endTime);
        }
        P.getAddressFromLocation(P.convert(dataRoutePlayback.get(routePlaybackSize - 1).getLatitude(), dataRoutePlayback.get(routePlaybackSize - 1).getLongitude()), activity, new P.GeocoderHandler(endAddress));
    }

    /**
     * Restores the plain route only when all three filters are off. When one filter is switched
     * for another, the newly checked box keeps its overlay.
     */
    private void ifCheckBoxClear() {
        if (!chkStoppage.isChecked() && !chkPointToPoint.isChecked() && !chkOverSpeed.isChecked()) {
            //no filter selected, show the plain route again
            mGoogleMap.clear();
            addSourceDesitantion();
            drawPolyline();

        }
    }

    /**
     * The layout becomes visible before it is animated in, and then the texts are set.
     */
    private void showErrorLayout(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks so the Runnable does not update views after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onBackPressed() {
        // In full-screen mode, Back restores the bars instead of leaving the screen.
        if (isFullScreenMode) {
            hideFullScreen();
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Only tagged markers, which here means all of them, trigger a geocode for the info window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getTag() != null) {
            RoutePlaybackActivity.GeocoderHandler geocoderHandler = new RoutePlaybackActivity.GeocoderHandler();
            geocoderHandler.clickedMarker = marker;
            getAddressFromLocation(marker.getPosition(), geocoderHandler);
        }
        // Returning false keeps the map's default handling of the click, so the info window still
        // opens.
        return false;
    }

    /**
     * Created on the main thread in onMarkerClick, so its messages are handled there. It receives
     * the result of getAddressFromLocation and installs an info window adapter carrying that
     * address.
     */
    public class GeocoderHandler extends android.os.Handler {
        private Marker clickedMarker;

        @Override
        public void handleMessage(Message message) {
            String locationAddress;
            // The what value 1 means an address was found; anything else shows the tap-for-address
            // text.
            if (message.what != 1) {
                locationAddress = "Tap to get address ";
            }
            else {
                Bundle bundle = message.getData();
                locationAddress = bundle.getString("address");
            }
            P.rint("  444 " + locationAddress);
            // The adapter is replaced for the whole map. Info windows rendered after this show the
            // latest address.
            mGoogleMap.setInfoWindowAdapter(new RoutePlaybackInfoWindow(activity, locationAddress));
            if (clickedMarker != null && clickedMarker.isInfoWindowShown()) {
                clickedMarker.showInfoWindow();
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Each map tap toggles between full screen and the normal view.
        if (isFullScreenMode) {
            hideFullScreen();
        }
        else {
            showFullScreen();
        }
    }

    private void hideFullScreen() {
        cardBottomBar.setVisibility(View.VISIBLE);
        toolBar.setVisibility(View.VISIBLE);
        P.downViewHide(activity, toolBar);
        P.downViewHide1(activity, cardBottomBar);
        isFullScreenMode = false;
    }

    private void showFullScreen() {
        isFullScreenMode = true;
        P.upViewHide1(activity, cardBottomBar);
        P.upViewHide(activity, toolBar);
        cardBottomBar.setVisibility(View.GONE);
        toolBar.setVisibility(View.GONE);
    }

    /**
     * Returns a new mutable copy of the drawable with the text drawn in white, centered, at 9 dp.
     * It drops to 8 dp when the text would touch the 2-pixel margin on each side.
     */
    private Bitmap writeTextOnDrawable(int drawableId, String text) {
        Bitmap bm = BitmapFactory.decodeResource(getResources(), drawableId);
        // Decoded resource bitmaps are not guaranteed mutable, and Canvas needs a mutable bitmap
        // to draw on.
        bm = bm.copy(Bitmap.Config.ARGB_8888, true);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        // For example, at density 2.0 this is (9 × 2 + 0.5) truncated, which is 18 px.
        paint.setTextSize(convertToPixels(9));

        Rect textRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), textRect);

        Canvas canvas = new Canvas(bm);

        //If the text is bigger than the canvas , reduce the font size
        if (textRect.width() >= (canvas.getWidth() - 4))     //the padding on either sides is considered as 4, so as to appropriately fit in the text
            paint.setTextSize(convertToPixels(8));        //Scaling needs to be used for different dpi's

        //Calculate the positions
        int xPos = (canvas.getWidth() / 2) - 2;     //-2 is for regulating the x position offset

        //"- ((paint.descent() + paint.ascent()) / 2)" is the distance from the baseline to the center.
        int yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2) - 5);

        canvas.drawText(text, xPos, yPos, paint);

        return bm;
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel. At density 1.5, 9 dp becomes 13.5 +
     * 0.5, which gives 14.
     */
    private int convertToPixels(int nDP) {
        final float conversionScale = this.getResources().getDisplayMetrics().density;

        return (int) ((nDP * conversionScale) + 0.5f);

    }

    /**
     * Labels come from strings stored in the session under fixed keys, not from Android resources.
     */
    private void changeLanguage() {

        txtDistanceUnit.setText(session.getStringData("TXT_TRAVELLED"));
        txtSpeedUnit.setText(session.getStringData("TXT_SPEED"));
        txtMapType.setText(session.getStringData("TXT_MAPTYPE"));
        chkStoppage.setText(session.getStringData("TXT_STOPPAGE"));
        chkOverSpeed.setText(session.getStringData("TXT_OVERSPEED"));
        chkPointToPoint.setText(session.getStringData("TXT_COMPLETE"));
        errorTryAgain.setText(session.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(session.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(session.getStringData("TXT_LOADING"));
    }

    /**
     * Runs the reverse geocode on a new thread and always posts one message to the given handler.
     * It posts what = 1 with an "address" string, or what = 0 if nothing was found or the lookup
     * failed.
     */
    public void getAddressFromLocation(final LatLng location, final RoutePlaybackActivity.GeocoderHandler handler) {
        Thread thread = new Thread() {
            @Override
            public void run() {

                Geocoder geocoder = new Geocoder(activity, Locale.getDefault());

                String result = null;
                try {
                    // Only the single best match is requested; its first address line and locality
                    // are joined with a comma.
                    List<Address> list = geocoder.getFromLocation(
                            location.latitude, location.longitude, 1);
                    if (list != null && list.size() > 0) {
                        Address address = list.get(0);

                        // sending back first address line and locality
                        result = address.getAddressLine(0) + (address.getLocality() != null ? ", " + address.getLocality() : "");

                    }
                } catch (IOException e) {
                    Log.e("Error GeoCoder", "Impossible to connect to Geocoder", e);
                } finally {
                    // Sending from finally means the handler is answered even when the lookup
                    // throws.
                    Message msg = Message.obtain();
                    msg.setTarget(handler);
                    if (result != null) {
                        msg.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", result);
                        msg.setData(bundle);
                    }
                    else
                        msg.what = 0;
                    msg.sendToTarget();
                }

            }
        };
        thread.start();
    }

    /**
     * Downloads the asset's icon from the session's "hostname" plus the path stored for this asset
     * ID. It bypasses both Glide caches and scales the icon to 70 × 70.
     */
    @SuppressLint("StaticFieldLeak")
    private class DeviceIcon extends AsyncTask<Bitmap, Bitmap, Bitmap> {

        @Override
        protected Bitmap doInBackground(Bitmap... voids) {

            try {
                VehicleDatabase vdb = VehicleDatabase.getInstance(activity);
                final FutureTarget<Bitmap> future = Glide.with(activity)
                        .load(session.get("hostname") + "/" + vdb.getAssetIcon(assetDetails.assetID))
                        .asBitmap()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(70, 70);


                // Blocks the background thread until Glide delivers or fails.
                return future.get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            // Any failure yields null, which makes getBitMap fall back to the built-in car icon.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Runs on the main thread. Null clears the cache, so the default icon is decoded on
            // the next use.
            crntMarker = bitmap;
            super.onPostExecute(bitmap);
        }
    }
}
