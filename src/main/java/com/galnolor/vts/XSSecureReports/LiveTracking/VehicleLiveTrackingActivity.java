/*
 * Shows one vehicle on a Google map and keeps its marker, status panel and address current by
 * polling the live-tracking service on a Handler loop. Start-up is chained: onCreate binds views
 * and requests the map, onMapReady calls initBundlePost, which reads the VehicleTable from the
 * intent, schedules the polling Runnable and starts the DeviceIcon task, and that task's
 * completion makes the first live request and the DVR lookup. Each live response flows through
 * liveVehicleTracking into the status views, the local database and the shared fields oldPosition,
 * newPosition, mCrntMarker and deviceLastDataTime, which later map actions and nearby searches
 * read. Around that loop, onViewClicked dispatches menu actions: route playback and saved routes
 * drawn as polylines, area fences drawn as polygons with removable labels, trip start and finish
 * with a one-second timer, e-lock, immobilizer, video stream, nearby places, spoken address and
 * street view by drag and drop.
 */
package com.galnolor.vts.XSSecureReports.LiveTracking;

import MYView.EView;
import MYView.TView;

import AldeRia.ApprovalDocsD;
import AldeRia.ApprovalDocsH;
import AldeRia.AreafenceByIdD;
import AldeRia.AreafenceByIdH;
import AldeRia.DdvrDetail;
import AldeRia.ELockData;
import AldeRia.ELockHead;
import AldeRia.HDvrDetail;
import AldeRia.HNearestVehicle;
import AldeRia.ImmobilizerHeader;
import AldeRia.LiveTrackingHeader;
import AldeRia.LiveTrackingResponse;
import AldeRia.PdTripDetail;
import AldeRia.PhtripDetail;
import AldeRia.PojoCheckOut;
import AldeRia.RoutePlaybackHeader;
import AldeRia.RoutePlaybackResponse;
import AldeRia.Weather;
import AldeRia.WeatherMain;
import AldeRia.WeatherTemp;

import Retrofit.RestService;

import Utils.Constants;
import Utils.DTime;
import Utils.DateFormate;
import Utils.GoogleCustomInfoWindow;
import Utils.MapQuery;
import Utils.SessionPraference;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ImageViewCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.telephony.SmsManager;
import android.transition.Explode;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.XSSecureReports.LiveTracking.Areafence.AreafencePolyline;
import com.galnolor.vts.XSSecureReports.LiveTracking.Streetview.StreetviewActivity;
import com.galnolor.vts.XSSecureReports.OBDInfoActivity;
import com.galnolor.vts.XSSecureReports.ReportsActivity;
import com.galnolor.vts.XSSecureReports.TrackCoupon.TrackCouponActivity;
import com.galnolor.vts.XSSecureReports.elocksettings.ELockActivity;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.GetDistance;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;
import com.squareup.okhttp.OkHttpClient;

import fragments.AddAlerts.AddLiveAlert;
import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;
import fragments.tripmanager.auto.SystemTripUpdate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import animation.LatLngInterpolator;
import animation.MarkerAnimation;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.client.Response;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * <h1>Vehicle Live Tracking</h1>
 * This activity displays the selected vehicle details and refreshes the vehicle position and information
 * at the configured refresh interval.
 * Also used to
 * get vehicle details
 * get address from latLng
 * get full screen
 * open view
 */
public class VehicleLiveTrackingActivity extends AppCompatActivity implements OnMapReadyCallback
        , GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener {
    /**
     * Creator type that marks a trip as system-created, compared case-insensitively. Such trips
     * open SystemTripUpdate instead of the finish dialog, and their finish button reads UPDATE
     * instead of the finish text.
     */
    private static final String SYSTEM = "SYSTEM";
    @BindView(R.id.aDashboard)
    LinearLayout aDashboard;
    @BindView(R.id.aAreas)
    LinearLayout aAreas;
    @BindView(R.id.aShare)
    LinearLayout aShare;
    @BindView(R.id.aReports)
    LinearLayout aReports;
    @BindView(R.id.aMore)
    LinearLayout aMore;
    @BindView(R.id.txtDashboard)
    TView txtDashboard;
    @BindView(R.id.txtRoutes)
    TView txtRoutes;
    @BindView(R.id.txtAreas)
    TView txtAreas;
    @BindView(R.id.txtShare)
    TView txtShare;
    @BindView(R.id.txtReports)
    TView txtReports;
    @BindView(R.id.tvtemp)
    TView tvtemp;
    @BindView(R.id.txtMore)
    TView txtMore;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.imageTraffic)
    AppCompatImageView imageTraffic;
    @BindView(R.id.txtRadiusValue)
    TView txtRadiusValue;
    @BindView(R.id.txtRadiusSeekbar)
    AppCompatSeekBar txtRadiusSeekbar;
    /**
     * Drop target for the street view icon; MyDragListener on this layout turns the drop point
     * into a map position and opens street view there.
     */
    @BindView(R.id.rldropview)
    RelativeLayout relativeLayout;
    @BindView(R.id.tvsos)
    TView txtsos;
    @BindView(R.id.headingAC)
    TView headingAC;
    @BindView(R.id.headingIgnition)
    TView headingIgnition;
    @BindView(R.id.headingPower)
    TView headingPower;
    @BindView(R.id.headingBattery)
    TView headingBattery;
    @BindView(R.id.acValue)
    TView acValue;
    @BindView(R.id.ignitionValue)
    TView ignitionValue;
    @BindView(R.id.powerValue)
    TView powerValue;
    @BindView(R.id.batteryValue)
    TView batteryValue;
    @BindView(R.id.txtAssetName)
    TView txtAssetName;
    @BindView(R.id.txtStatus)
    TView txtStatus;
    @BindView(R.id.txtDistanceValue)
    TView txtDistanceValue;
    @BindView(R.id.unreachable)
    TView txtunreachable;
    @BindView(R.id.txtAssetDate)
    TView txtAssetDate;
    @BindView(R.id.hintDistance)
    TView hintDistance;
    @BindView(R.id.hintSpeed)
    TView hintSpeed;
    @BindView(R.id.txtSpeedValue)
    TView txtSpeedValue;
    @BindView(R.id.txtAssetSubName)
    TView txtAssetSubName;
    @BindView(R.id.txtDeviceTime)
    TView txtDeviceTime;
    @BindView(R.id.txtDeviceTimeBottom)
    TView txtDeviceTimeBottom;
    @BindView(R.id.fabVideoStream)
    FloatingActionButton fabVideoStream;
    @BindView(R.id.fabImmobilizer)
    FloatingActionButton fabImmobilizer;
    @BindView(R.id.fabELockSetting)
    FloatingActionButton fabELockSetting;
    @BindView(R.id.topInformationView)
    RelativeLayout topInformationView;
    @BindView(R.id.bottomInformationView)
    LinearLayout bottomInformationView;
    @BindView(R.id.layroot)
    CoordinatorLayout layRoot;
    @BindView(R.id.cardBottomBar)
    CardView cardBottomBar;
    /**
     * Card holding the More menu. showAnimation opens and closes it with a circular reveal, or
     * plain visibility toggles do so below Lollipop, and isOpen tracks which state it is in.
     */
    @BindView(R.id.inter)
    CardView inter;
    @BindView(R.id.nearInterView)
    CardView nearInterView;
    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;
    @BindView(R.id.llInfo)
    LinearLayout llInfo;
    @BindView(R.id.moreImage)
    AppCompatImageView moreImage;
    @BindView(R.id.moreMenu)
    RelativeLayout moreMenu;
    /**
     * Trip recording panel, toggled by btnTripRecodingLive through showAnimationTrip and tracked
     * by isOpenAnim.
     */
    @BindView(R.id.recordingMain1)
    CardView recordingMain1;
    @BindView(R.id.recordinglayout)
    RelativeLayout recordingMain0;
    /**
     * Bottom sheet for nearby places; sheetBehavior reads and sets its state, and the Back key
     * collapses it before anything else happens.
     */
    @BindView(R.id.bottomSheetLayout)
    RelativeLayout bottomSheetLayout;
    @BindView(R.id.recFinish)
    TView recFinish;
    @BindView(R.id.recTripTimer)
    TView recTripTimer;
    @BindView(R.id.recTripDistance)
    TView recTripDistance;
    @BindView(R.id.recTripName)
    TView recTripName;
    @BindView(R.id.recTripInfo)
    RelativeLayout recTripInfo;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;
    @BindView(R.id.titleBottomSheet)
    TView titleBottomSheet;
    @BindView(R.id.errorNoNearestAsset)
    TView errorNoNearestAsset;
    @BindView(R.id.recycleViewNearest)
    RecyclerView recycleView;
    @BindView(R.id.txtAssetLocationAddress)
    TView txtAssetLocationAddress;
    @BindView(R.id.progressBarLocationAddress)
    ProgressBar progressBarLocationAddress;
    @BindView(R.id.nearListProgress)
    ProgressBar nearListProgress;
    @BindView(R.id.llNearAssetLayout)
    LinearLayout llNearAssetLayout;
    @BindView(R.id.nrTxtMyAssets)
    TView nrTxtMyAssets;
    @BindView(R.id.nrTxtRestaurant)
    TView nrTxtRestaurant;
    /**
     * Street view icon; a touch on it starts a drag, and dropping it on rldropview opens street
     * view for the map point under the drop.
     */
    @BindView(R.id.imgstreetview)
    ImageView imgstreetview;
    @BindView(R.id.morRoutes)
    LinearLayout morRoutes;
    @BindView(R.id.morTxtAddAlert)
    TView morTxtAddAlert;
    @BindView(R.id.morTxtNearMe)
    TView morTxtNearMe;
    @BindView(R.id.morTxtAreaFence)
    TView morTxtAreaFence;
    @BindView(R.id.morTxtSpeak)
    TView morTxtSpeak;
    @BindView(R.id.morTxtStartTrip)
    TView morTxtStartTrip;
    @BindView(R.id.morTxtTraffic)
    TView morTxtTraffic;
    @BindView(R.id.weathericon)
    ImageView weathericon;
    @BindView(R.id.weatherlayout)
    RelativeLayout weatherlayout;
    @BindView(R.id.tvweather)
    TView tvweather;
    @BindView(R.id.morAreaFence)
    LinearLayout morAreaFence;
    /**
     * Blinking button shown only while a running trip is loaded; endAssetTrip hides it again and
     * clears its animation.
     */
    @BindView(R.id.btnTripRecodingLive)
    ImageView btnTripRecodingLive;
    @BindView(R.id.locationAddressIcon)
    AppCompatImageView locationAddressIcon;
    @BindView(R.id.nrTxtHotel)
    TView nrTxtHotel;
    @BindView(R.id.nrTxtATM)
    TView nrTxtATM;
    @BindView(R.id.nrTxtFuel)
    TView nrTxtFuel;
    @BindView(R.id.nrTxtParking)
    TView nrTxtParking;
    @BindView(R.id.nrTxtHospital)
    TView nrTxtHospital;
    @BindView(R.id.nrTxtPoliceStation)
    TView nrTxtPoliceStation;
    @BindView(R.id.nrTxtServiceStation)
    TView nrTxtServiceStation;

    /**
     * Connection details for the vehicle's video recorder, set only when the DVR lookup returns
     * 1001; the video button does nothing while this is null.
     */
    private DdvrDetail mDVRDetails;
    /**
     * API request response
     */
    private LiveTrackingResponse liveData;
    /**
     * Reference for google map*/
    private GoogleMap mGoogleMap;
    private GuideView mGuideView;
    /**
     * Pretty time formatter for device time */
    private DTime mPreetyTime = new DTime();
    /**
     * Handler post runnable class definition*/
    private Handler mHandler = new Handler();
    /**
     * Api refresh delay*/
    private int mApiRefreshRate;
    /**
     * Screen full screen mode activated or not, this value used to handle map click listener state*/
    private boolean isFullScreenMode = false;
    /**
     * False between onStop and onResume. The polling Runnable keeps rescheduling itself in that
     * time but skips the network call while this is false.
     */
    private boolean isScreenOn = true;
    /**
     * Whether the More menu card is open; flipped as soon as the open or close animation starts,
     * not when it ends, so a quick second tap reverses direction.
     */
    private boolean isOpen = false;
    /**
     * Same open-state flag for the trip recording panel, used both by showAnimationTrip and by the
     * pre-Lollipop toggle.
     */
    private boolean isOpenAnim = false;
    /**
     * Draw map marker bitmap icon*/
    private Bitmap mMarkerIcon;
    /**
     * Selected vehicle information data object*/
    private VehicleTable mAssetInfo;
    private RestService mrestService;
    /**
     * mFirstMarker is the untagged marker drawn by handleError; mCrntMarker is the marker drawn
     * from live data, tagged with the LiveTrackingResponse so marker and info window clicks can
     * recognise it. removeMarker clears both before any new vehicle marker is added, so at most
     * one stays on the map.
     */
    private Marker mFirstMarker, mCrntMarker;
    private SessionPraference session;
    /**
     * Device time of the last position that moved the marker. It starts with the stored row's
     * time, and a live response carrying the same time leaves the marker where it is.
     */
    private String deviceLastDataTime;
    private Activity activity;
    private VehicleDatabase database;
    private TextToSpeech TTS;
    private LatLngInterpolator interpolator;
    private BottomSheetBehavior sheetBehavior;
    /**
     * Search radius in kilometres, kept as text because it is sent as a string with the
     * nearest-asset request. The seek bar writes values from 1 to 100 here, and the default of 10
     * matches its initial progress.
     */
    private String radiusSearch = "10";
    private String assetname;
    /**
     * Running trip loaded by getAssetTripByID. Non-null means a trip is in progress; the trip
     * buttons and the live mileage display branch on it, and endAssetTrip sets it back to null.
     */
    private PdTripDetail tripDetails;
    private Handler tripTimer = new Handler();
    /**
     * Elapsed trip time in seconds, seeded from the trip's vehicle out time and then incremented
     * by tripRunnable once per second.
     */
    private long tripSeconds = 0;
    /**
     * Odometer reading at trip start, subtracted from each live mileage to show the distance
     * covered in the trip; it stays 0 when the trip carries no reading.
     */
    private double tripOutMilage = 0;
    /**
     * Last line drawn by drawRoute. Every call replaces this reference, so only the most recently
     * drawn line can later be removed through it.
     */
    private Polyline polyline;
    /**
     * Set after route playback draws its line. From then on each marker move appends a segment to
     * the map, and the Route playback button no longer requests data.
     */
    private boolean ISPOLYLINEDRAW = false;
    /**
     * Area fences and saved routes are each loaded once and cached in these lists; later taps
     * reuse the cached list and only show the picker menu.
     */
    List<AreafenceByIdD> areafenceslist;
    List<AreafenceByIdD> routeslist;
    Polygon polygon;
    /**
     * Ids of the area fences currently drawn; used to pre-check menu items and removed when a
     * fence is hidden from the menu or its label.
     */
    List<Integer> intposition = new ArrayList<>();
    /**
     * Scratch vertex lists, cleared and refilled for each fence or route being drawn.
     */
    List<LatLng> latLngList = new ArrayList<>();
    List<LatLng> routelatLngList = new ArrayList<>();
    /**
     * Maps from fence id to its drawn polygon and to its label marker. Both entries for an id are
     * removed together when the fence is hidden, either from the menu or from the label's info
     * window.
     */
    HashMap<Integer, Polygon> polygonMap = new HashMap<>();
    HashMap<Integer, Marker> polygonText = new HashMap<>();
    private SharedPreference sharedPreference;
    private GuideView.Builder builder;
    private boolean HIT_DOCLIST_API_ONCE = false;
    /**
     * Start and end markers of a saved route, tagged "TAG" so an info window tap on either removes
     * them along with the route line.
     */
    private Marker routeSMarker;
    private Marker routeDMarker;
    /**
     * Repeat same task after mApiRefreshRate time interval*/
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reschedules itself before doing any work, so the loop runs every mApiRefreshRate
            // milliseconds for the activity's whole life until onDestroy removes it, and a failing
            // request cannot break the chain.
            mHandler.postDelayed(runnable, mApiRefreshRate);
            if (isScreenOn) {
                liveVehicleTracking();
            }

        }
    };
    /**
     * Latest live position, or the stored position after a failed first request. Nearby searches,
     * spoken address, navigation, the trip dialog and zoom read it, and it stays null until one of
     * those two cases has happened.
     */
    private LatLng newPosition;
    /**
     * Becomes true after the first live response, so onResume triggers an immediate refresh only
     * on later resumes and not during start-up, where DeviceIcon makes the first request.
     */
    private boolean STOP_ONRESUMEAPIHIT_FIRSTTIME;
    /**
     * Point whose address is currently shown; a new geocode is requested only after the vehicle
     * has moved more than 800 from it, in the units GetDistance.distFrom returns.
     */
    private LatLng lastAddressPos;

    /**
     * BackThread for trip
     */
    Runnable tripRunnable = new Runnable() {
        @Override
        public void run() {
            // Counts one second per run and reposts itself, so the timer keeps running until
            // endAssetTrip or onDestroy removes the callback; e.g. a trip loaded at 3600 seconds
            // shows 3601 a second later, formatted by DateFormate.formatMSeconds.
            tripSeconds++;
            recTripTimer.setText(DateFormate.formatMSeconds(tripSeconds * 1000));
            tripTimer.postDelayed(tripRunnable, 1000);
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content transitions must be requested before setContentView adds any content, which is
        // why this comes first; the explode exit transition is used when another screen is started
        // with a scene transition, as the Alerts action does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            Explode slide = new Explode();
            getWindow().setExitTransition(slide);
        }
        // Keeps the display awake while the vehicle is being watched.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_vehicle_livetracking);
        ButterKnife.bind(this);

        activity = VehicleLiveTrackingActivity.this;
        session = SessionPraference.getIns(activity);
        sharedPreference = SharedPreference.getInstance(activity);
        sheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        // Leaving the expanded state hides the nearby-asset list, so that list is fetched again
        // the next time it is opened.
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState != BottomSheetBehavior.STATE_EXPANDED)
                    llNearAssetLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        /*initialise google map*/
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        // Everything that needs the map waits for onMapReady; the asset data itself is only read
        // from the intent there.
        mapFragment.getMapAsync(this);

        changeLanguage();
        // Once the engine initialises it is set to the "hi" locale and given a listener that shows
        // "Stopped" when an utterance completes; speakCurrentAddress uses it to read out geocoded
        // addresses.
        TTS = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                Locale locale = new Locale("hi");
                TTS.setLanguage(locale);
                TTS.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {

                    }

                    @Override
                    public void onDone(String utteranceId) {
                        Toast.makeText(activity, "Stopped", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(String utteranceId) {

                    }
                });
            }
        });

        imgstreetview.setOnTouchListener(new MyTouchListener());
        relativeLayout.setOnDragListener(new MyDragListener());

        // The guided tour runs only the first time this screen opens; the flag is stored
        // immediately, so dismissing the tour early still counts as seen.
        if (!sharedPreference.getBooleanValue("livetracking_activity")) {
            showcase();
            sharedPreference.StoreBoolean("livetracking_activity", true);
        }
    }

    /**
     * Hides both information bars and the weather panel, leaving only the bottom device time,
     * which fades in. The end state matches showFullScreen, but isFullScreenMode is not set, so a
     * map tap does not restore the bars from here.
     */
    private void hideForPIP() {
        weatherlayout.setVisibility(View.GONE);
        txtDeviceTimeBottom.setVisibility(View.GONE);
        P.upViewHide1(activity, cardBottomBar);

        P.upViewHide(activity, topInformationView);
        cardBottomBar.setVisibility(View.GONE);
        topInformationView.setVisibility(View.GONE);
        P.fadeIn(activity, txtDeviceTimeBottom);
        txtDeviceTimeBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Walks through the bottom bar and menu one target at a time: Areas, Routes, Area fence, Route
     * playback, Reports, More. Each dismissal looks up the id of the view just shown and builds
     * the next step; dismissing More returns without building another guide, which ends the tour.
     */
    private void showcase() {
        builder = new GuideView.Builder(activity)
                .setContentText(P.ttf("Areas"))
                .setGravity(Gravity.center)
                .setDismissType(DismissType.outside)
                .setTargetView(aAreas)
                .setGuideListener(new GuideListener() {
                    @Override
                    public void onDismiss(View view) {
                        switch (view.getId()) {
                            case R.id.aDashboard:
                                builder.setTargetView(aReports).build();
                                builder.setContentText(P.Lng("VIEW_REPORTS"));
                                break;
                            case R.id.aAreas:
                                builder.setTargetView(morRoutes).build();
                                builder.setContentText(P.Lng("TXT_ROUTES"));
                                break;
                            case R.id.aReports:
                                builder.setTargetView(aMore).build();
                                builder.setContentText(P.Lng("MORE_OPTIONS"));
                                break;
                            case R.id.aMore:
                                // last step of the guide
                                return;
                            case R.id.morAreaFence:
                                builder.setTargetView(aDashboard).build();
                                builder.setContentText(P.Lng("PAGE_TRACKINGROUTEPLAYBACK"));
                                break;
                            case R.id.morRoutes:
                                builder.setTargetView(morAreaFence).build();
                                builder.setContentText(P.Lng("TXT_AREAFENCE"));
                                break;
                        }
                        mGuideView = builder.build();
                        mGuideView.show();
                    }
                });

        mGuideView = builder.build();
        mGuideView.show();
    }

    /**
     * change Language method used to translate ui elements dynamically based on the stored language resources
     */
    private void changeLanguage() {
        // Labels come from the session's stored language strings or from P.ttf and P.Lng, so a
        // language change shows here only when the activity is created again.
        SessionPraference session = SessionPraference.getIns(activity);
        hintSpeed.setText(session.getStringData("TXT_SPEED"));
        hintDistance.setText(session.getStringData("TXT_TRAVELLED"));
        txtProgressLoading.setText(session.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(session.getStringData("TXT_LOADING"));

        txtAreas.setText(P.ttf("Areas"));
        txtDashboard.setText(P.ttf("PAGE_TRACKINGROUTEPLAYBACK"));
        txtShare.setText(P.ttf("TXT_SHARE"));
        txtRoutes.setText(P.ttf("TXT_ROUTES"));
        txtReports.setText(P.ttf("TXT_REPORT"));

        morTxtAddAlert.setText(P.ttf("Alerts"));
        morTxtNearMe.setText(P.ttf("NearBy"));
        morTxtAreaFence.setText(P.Lng("TXT_AREAFENCE"));
        morTxtSpeak.setText(P.Lng("Speak"));
        morTxtStartTrip.setText(P.ttf("TXT_START_TRIP"));
        morTxtTraffic.setText(P.ttf("Traffic"));

        nrTxtRestaurant.setText(P.ttf("Restaurants"));
        nrTxtHotel.setText(P.ttf("Hotel"));
        nrTxtATM.setText(P.ttf("ATM"));
        nrTxtFuel.setText(P.ttf("Petrol_Pump"));
        nrTxtServiceStation.setText(P.ttf("Service_Station"));
        nrTxtParking.setText(P.ttf("Parking"));
        nrTxtHospital.setText(P.ttf("Hospital"));
        nrTxtPoliceStation.setText(P.ttf("Police_Station"));
        nrTxtMyAssets.setText(P.ttf("Near_By_Asset"));
        recFinish.setText(P.ttf("TXT_FINISH"));
        titleBottomSheet.setText(P.ttf("Nearest_place"));
        txtMore.setText(session.getStringData("TXT_MORE"));
        headingAC.setText(P.ttf("TXT_AC") + " ");
        headingBattery.setText(P.ttf("TXT_BATTERY") + " ");
        headingIgnition.setText(P.ttf("Ignition") + " ");
        headingPower.setText(P.ttf("TXT_POWER") + " ");

    }

    @Override
    protected void onResume() {
        super.onResume();
        isScreenOn = true;
        // Refreshes straight away when returning to the screen instead of waiting up to one
        // refresh interval; skipped on the first resume because no response has arrived yet.
        if (STOP_ONRESUMEAPIHIT_FIRSTTIME) {
            HIT_DOCLIST_API_ONCE = false;
            liveVehicleTracking();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Only pauses the network calls; the Runnable stays scheduled and resumes calling once
        // isScreenOn is true again.
        isScreenOn = false;
    }

    /**
     * One click handler for all bound buttons, dispatched by view id. Area fences and routes fetch
     * their list on first use and afterwards only show the picker; the trip buttons choose between
     * the system trip screen, the start dialog and the finish dialog from tripDetails.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.aDashboard, R.id.fabCurrentLocation, R.id.imgBack, R.id.aAreas,
            R.id.aShare, R.id.aReports, R.id.fabVideoStream, R.id.aMore, R.id.morNearMe, R.id.nrRestaurant, R.id.nrHotel, R.id.nrATM,
            R.id.nrFuel, R.id.nrServiceStation, R.id.nrMyAssets, R.id.imageMapType, R.id.recFinish, R.id.morAddAlert,
            R.id.morRoutes, R.id.morSpeak, R.id.closeBottomSheet, R.id.fabImmobilizer, R.id.morStartTrip, R.id.morTraffic
            , R.id.btnTripRecodingLive, R.id.morAreaFence, R.id.nrParking, R.id.nrHospital, R.id.nrPoliceStation,
            R.id.fabELockSetting, R.id.txtDeviceTime, R.id.txtAssetLocationAddress})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.aDashboard:
                // Route playback is requested only until its line has been drawn once.
                if (!ISPOLYLINEDRAW)
                    getRoutePlayBack();
                break;
            case R.id.aAreas:
                if (areafenceslist != null && areafenceslist.size() > 0) {
                    plotArerafence(v);
                } else {
                    getAreaFencePoints(v);
                }
                break;
            case R.id.aShare:
                Bundle couponBundle = new Bundle();
                couponBundle.putSerializable("data", mAssetInfo);
                P.open(activity, TrackCouponActivity.class, couponBundle);
                break;
            case R.id.aReports:
                openReports(false);
                break;
            case R.id.aMore:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    showAnimation();
                } else {
                    if (isOpen) {
                        inter.setVisibility(View.GONE);
                        isOpen = false;
                    } else {
                        inter.setVisibility(View.VISIBLE);
                        isOpen = true;
                    }
                }
                break;
            case R.id.fabVideoStream:
                // The stream opens in a separate app; when that package is not installed the
                // download screen opens instead and nothing else happens.
                if (!appInstalledOrNot("com.gps.videostream")) {
                    P.open(activity, DownloadApkActivity.class, false);
                    return;
                }
                // Without DVR details, or when no launch intent exists for the package, the tap
                // does nothing; otherwise the recorder's port, address, user, password and camera
                // code travel in a bundle under "data".
                if (mDVRDetails != null) {
                    String appPackage = "com.gps.videostream";
                    Intent intent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(appPackage);
                    if (intent != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("port", mDVRDetails.getPortNo());
                        bundle.putString("ip", mDVRDetails.getIP());
                        bundle.putString("userName", mDVRDetails.getUserName());
                        bundle.putString("userPassword", mDVRDetails.getPassword());
                        bundle.putString("cameraID", mDVRDetails.getCameraDeviceCode());
                        intent.putExtra("data", bundle);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.imgBack:
                finish();
                break;
            case R.id.fabCurrentLocation:
                zoomMap();
                break;
            case R.id.morAddAlert:
                Intent intent = new Intent(activity, AddLiveAlert.class);
                intent.putExtra("data", mAssetInfo);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    activity.startActivity(intent);
                }
                break;
            case R.id.morNearMe:
                // Toggles the nearby-places sheet between expanded and collapsed.
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
            case R.id.morSpeak:
                // Needs a known position. A second tap while speech is playing stops it instead of
                // starting another lookup.
                if (P.isOk(newPosition)) {
                    if (TTS.isSpeaking()) {
                        TTS.stop();
                    } else {
                        getAddressFromLocation(newPosition, new GeocoderHandler(true));
                    }
                }
                break;
            case R.id.morRoutes:
                if (routeslist != null && routeslist.size() > 0) {
                    plotRoutes(v);
                } else {
                    getRoutes(v);

                }
                break;
            case R.id.morTraffic:
                enableTraffic();
                break;
            case R.id.imageMapType:
                P.showMapTypeWindow(activity, mGoogleMap, v);
                break;
            case R.id.fabELockSetting:
                unLockELock();
                break;
            case R.id.fabImmobilizer:
                showNoticeAlert("RELAY");
                break;
            case R.id.morStartTrip:
                // A system-created trip cannot be finished from here and opens the update screen
                // instead. Otherwise no trip opens the start dialog and a running trip opens the
                // finish dialog.
                if (P.isOk(tripDetails) && tripDetails.getCreatorType().equalsIgnoreCase(SYSTEM)) {
                    upDateSystemTrip();
                    return;
                }
                if (!P.isOk(tripDetails)) {
                    confirmTripStart(false);
                } else {
                    confirmTripStart(true);
                }
                break;
            case R.id.btnTripRecodingLive:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    showAnimationTrip();
                } else {
                    if (!isOpenAnim) {
                        isOpenAnim = true;
                        recordingMain1.setVisibility(View.VISIBLE);
                        txtMore.setText(session.getStringData("TXT_MORE"));
                    } else {
                        recordingMain1.setVisibility(View.GONE);
                        txtMore.setText(session.getStringData("TXT_MORE"));
                        isOpenAnim = false;
                    }
                }
                break;
            case R.id.recFinish:
                // Same choice as the trip menu item, reached from the recording panel, which is
                // only visible while tripDetails is set.
                if (tripDetails.getCreatorType().equalsIgnoreCase(SYSTEM))
                    upDateSystemTrip();
                else
                    confirmTripStart(true);
                break;
            case R.id.morAreaFence:
                Intent areafenceIntent = new Intent(activity, AreafencePolyline.class);
                areafenceIntent.putExtra("data", mAssetInfo);
                activity.startActivity(areafenceIntent);

                break;
            // Open nearby places around the vehicle using google map
            case R.id.nrATM:
                MapQuery.openMap(activity, MapQuery.getQuery(newPosition, "atm"));
                break;
            case R.id.nrFuel:
                MapQuery.openMap(activity, MapQuery.getQuery(newPosition, "petrol station"));
                break;
            case R.id.nrServiceStation:
                MapQuery.openMap(activity, MapQuery.getQuery(newPosition, "auto service station"));
                break;
            case R.id.nrRestaurant:
                MapQuery.openMap(activity, MapQuery.getQuery(newPosition, "restaurants"));
                break;
            case R.id.nrHotel:
                MapQuery.openMap(activity, MapQuery.getQuery(newPosition, "hotels"));
                break;
            case R.id.nrHospital:
                MapQuery.openMap(activity, MapQuery.getQuery(newPosition, "hospitals"));
                break;
            case R.id.nrParking:
                MapQuery.openMap(activity, MapQuery.getQuery(newPosition, "parking"));
                break;
            case R.id.nrPoliceStation:
                MapQuery.openMap(activity, MapQuery.getQuery(newPosition, "police"));
                break;
            case R.id.nrMyAssets:
                // The list of nearby own assets is fetched every time it is made visible, so it
                // reflects the current position and radius.
                if (!llNearAssetLayout.isShown()) {
                    llNearAssetLayout.setVisibility(View.VISIBLE);
                    getNearestVehicleOfMe();
                } else
                    llNearAssetLayout.setVisibility(View.GONE);
                break;
            case R.id.closeBottomSheet:
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, which is the
     * only path that returns false.
     */
    private Boolean appInstalledOrNot(String uri) {
        boolean app_installed;
        try {
            PackageManager pm = activity.getPackageManager();
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Hands the running system trip to SystemTripUpdate as a serializable extra under "data".
     */
    private void upDateSystemTrip() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", tripDetails);
        P.open(activity, SystemTripUpdate.class, bundle);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showAnimation() {
        // Opening reveals the card as a circle growing from its right-bottom corner up to the
        // diagonal of moreMenu, e.g. a 300 by 400 menu gives a radius of 500, enough to cover it
        // from a corner.
        if (isOpen == false) {
            int cx = inter.getRight();
            int cy = inter.getBottom();
            int finalRadius = (int) Math.hypot(moreMenu.getWidth(), moreMenu.getHeight());
            Animator anim = ViewAnimationUtils.createCircularReveal(inter, cx, cy, 0, finalRadius);
            inter.setVisibility(View.VISIBLE);
            anim.start();
            txtMore.setText(session.getStringData("TXT_CANCEL"));
            moreImage.setImageResource(R.drawable.ic_cross_dark);
            isOpen = true;
        } else {
            // Closing shrinks the circle from the larger side of moreMenu to zero and hides the
            // card only when the animation ends, so the card stays visible while it shrinks.
            txtMore.setText(session.getStringData("TXT_MORE"));
            moreImage.setImageResource(R.drawable.ic_menu);
            int cx = inter.getRight();
            int cy = inter.getBottom();
            int initialRadius = Math.max(moreMenu.getWidth(), moreMenu.getHeight());

            Animator anim = ViewAnimationUtils.createCircularReveal(inter, cx, cy, initialRadius, 0);
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    inter.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            anim.start();
            isOpen = false;
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showAnimationTrip() {
        // Same reveal as the More menu but from the panel's left-bottom corner; opening lasts 100
        // ms and closing 250 ms.
        if (isOpenAnim == false) {
            int cx = recordingMain1.getLeft();
            int cy = recordingMain1.getBottom();
            int finalRadius = (int) Math.hypot(recordingMain0.getWidth(), recordingMain0.getHeight());
            Animator anim = ViewAnimationUtils.createCircularReveal(recordingMain1, cx, cy, 0, finalRadius);
            anim.setDuration(100);
            recordingMain1.setVisibility(View.VISIBLE);
            anim.start();
            isOpenAnim = true;
        } else {
            int cx = recordingMain1.getLeft();
            int cy = recordingMain1.getBottom();
            int initialRadius = Math.max(recordingMain0.getWidth(), recordingMain0.getHeight());

            Animator anim = ViewAnimationUtils.createCircularReveal(recordingMain1, cx, cy, initialRadius, 0);
            anim.setDuration(250);
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    recordingMain1.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            anim.start();
            isOpenAnim = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first collapses the nearby sheet, then leaves full-screen mode, and only after both
        // closes the activity.
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (isFullScreenMode)
            hideFullScreen();
        else {
            super.onBackPressed();
        }
    }

    /**
     * Get Google map instance and initialise instance for future use<br/>
     * we use host activity as google map listeners
     *
     * @param googleMap so we can control it from Activity
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Applies the bundled map style; with rotation gestures off the map stays north-up, so the
        // bearing-based marker rotation is drawn against a fixed north.
        googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                        this, R.raw.style_json));
        mGoogleMap = googleMap;
        mGoogleMap.getUiSettings().setRotateGesturesEnabled(false);
        mGoogleMap.setOnMarkerClickListener(this);
        mGoogleMap.setOnMapClickListener(this);
        // The linear interpolator is shared by every marker move animation.
        interpolator = new LatLngInterpolator.Linear();

        P.upView(activity, cardBottomBar);
        // Asset data and tracking start only now, because markers and camera calls made from there
        // need mGoogleMap.
        initBundlePost();
        // Info window taps act by marker tag: the live vehicle marker opens reports, the route end
        // markers tagged "TAG" remove the route line and both markers and re-centre on the
        // vehicle, and any other tag is taken as an area fence id whose polygon and label are
        // removed.
        mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                if (marker.getTag() instanceof LiveTrackingResponse) {
                    openReports(false);
                } else if (marker.getTag().equals("TAG")) {
                    polyline.remove();
                    routeSMarker.remove();
                    routeDMarker.remove();
                    zoomMap();
                } else {
                    // The tag was set by addText to the fence id, e.g. tag 42 removes id 42 from
                    // intposition and the polygon and label stored under 42.
                    int polygonindex = Integer.parseInt("" + marker.getTag());
                    intposition.remove((Integer) Integer.parseInt("" + marker.getTag()));
                    polygonMap.get(polygonindex).remove();
                    polygonText.get(polygonindex).remove();
                }
            }
        });
    }


    /**
     * get clicked latLng bullet
     *
     * @param latLng bullet clicked position
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // Any tap on empty map toggles full-screen mode.
        if (isFullScreenMode)
            hideFullScreen();
        else
            showFullScreen();
    }

    /**
     * Clicked on map marker and get clicked object
     *
     * @param marker clicked marker information on map
     * @return true or false to show information
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        P.rint("(()()()() " + marker.getTag());
        // Only the live vehicle marker triggers an address lookup, whose result installs an info
        // window adapter with that address. Returning false keeps the map's default handling,
        // which also centres on the marker and shows its info window.
        if (marker.getTag() != null && marker.getTag() instanceof LiveTrackingResponse) {
            getAddressFromLocation(marker.getPosition(), new GeocoderHandler(false));
            marker.showInfoWindow();
        }
        return false;
    }


    @SuppressLint("RestrictedApi")
    private void initBundlePost() {
        database = VehicleDatabase.getInstance(activity);
        // The intent must carry a bundle "data" holding a VehicleTable under "data"; the stored
        // device time seeds the check that decides when the marker moves.
        mAssetInfo = (VehicleTable) getIntent().getBundleExtra("data").getSerializable("data");
        deviceLastDataTime = mAssetInfo.deviceTime;
        // Stored device status "3" starts with the unreachable banner shown, the info panel hidden
        // and the speed shown as "--", matching how live status "3" is shown later.
        if (mAssetInfo.deviceStatus.equalsIgnoreCase("3")) {
            txtunreachable.setVisibility(View.VISIBLE);
            llInfo.setVisibility(View.GONE);
            txtSpeedValue.setText("--");
        }
        // The first live request is made when this icon task finishes, not here; the Runnable
        // posted below fires only after one full refresh interval.
        new DeviceIcon().execute();
        setViewAssetInformation(mAssetInfo);
        mrestService = GlobalApp.getRestService();
        session = SessionPraference.getIns(activity);
        refreshRate();
        mHandler.postDelayed(runnable, mApiRefreshRate);

        // The GPS lock flag takes priority; only when it is not "1" does the OBD flag show the
        // same button with the OBD icon. unLockELock checks the flags in the same order.
        if (P.isOk(mAssetInfo.isGPSLock) && mAssetInfo.isGPSLock.equalsIgnoreCase("1")) {
            fabELockSetting.setVisibility(View.VISIBLE);
        } else if (P.isOk(mAssetInfo.isOBD) && mAssetInfo.isOBD.equalsIgnoreCase("1")) {
            fabELockSetting.setVisibility(View.VISIBLE);
            fabELockSetting.setImageResource(R.drawable.ic_obd);
        }
        if (P.isOk(mAssetInfo.relaySystem) && mAssetInfo.relaySystem.equalsIgnoreCase("1")) {
            // The immobilizer hint is shown once per install, tracked by a stored flag, while the
            // button itself shows whenever the relay flag is "1".
            if (!sharedPreference.getBooleanValue("iMOBILIZERAVAILABLE")) {
                P.showCase(activity, P.Lng("IMMOBILIZER_AVAILABLE"), fabImmobilizer);
                sharedPreference.StoreBoolean("iMOBILIZERAVAILABLE", true);
            }
            fabImmobilizer.setVisibility(View.VISIBLE);
        }
        // Sets up the radius bar and loads any running trip, which restores the trip timer and
        // panel.
        radiusSearch();
        getAssetTripByID();
    }

    /**
     * Shows the stored vehicle information on screen and resolves the address of its last position
     *
     * @param data stored vehicle information
     */

    private void setViewAssetInformation(VehicleTable data) {

        // The sub name view stays in its layout state unless a sub name is present.
        if (P.isOk(data.assetSubName)) {
            txtAssetSubName.setVisibility(View.VISIBLE);
            txtAssetSubName.setText(data.assetSubName);
        }
        assetname = data.assetName;
        txtAssetName.setText(data.assetName);
        txtDeviceTime.setText(mPreetyTime.mformat(DateFormate.getDateFromString(data.deviceTime)));
        txtDeviceTimeBottom.setText(mPreetyTime.mformat(DateFormate.getDateFromString(data.deviceTime)));
        txtAssetDate.setText(DateFormate.formatSimpleServerDate(data.deviceTime));
        // Seeds the point used by live updates to decide when a new address lookup is needed.
        lastAddressPos = data.position();

        P.getAddressFromLocation(lastAddressPos, activity, new P.GeocoderHandler(txtStatus));
        txtSpeedValue.setText(data.getSpeed());
        // Strips the " km" suffix so only the number shows, e.g. "152.3 km" becomes "152.3".
        txtDistanceValue.setText(data.mileAge.replace(" km", "").trim());
    }

    private void setViewAssetInformation(LiveTrackingResponse data) {
        txtDeviceTime.setText(mPreetyTime.mformat(DateFormate.getDateFromString(data.getDeviceTime())));
        txtDeviceTimeBottom.setText(mPreetyTime.mformat(DateFormate.getDateFromString(data.getDeviceTime())));
        txtAssetDate.setText(DateFormate.formatSimpleServerDate(data.getDeviceTime()));
        // Re-geocodes only after the vehicle has moved more than 800 from the point last geocoded,
        // in GetDistance.distFrom units, so small moves between polls keep the address already
        // shown.
        double dis = GetDistance.distFrom(data.position(), lastAddressPos);
        if (dis > 800) {
            P.getAddressFromLocation(data.position(), activity, new P.GeocoderHandler(txtStatus));
            lastAddressPos = data.position();
        }
        txtSpeedValue.setText(data.getSpeed());
        txtDistanceValue.setText(data.getMileAge().replace(" km", "").trim());
        // Saves every live response into the local vehicle table for this device id.
        updateDeviceInfo(data);
        // Status "3" shows "No signal from" with the status time and hides the info panel; "2",
        // "1" and "0" show the current status text and time on red, green and yellow backgrounds;
        // any other value leaves the banner unchanged.
        String devicestatus = data.getDeviceStatus();
        if (P.isOk(devicestatus)) {
            if (devicestatus.equalsIgnoreCase("3")) {
                txtunreachable.setVisibility(View.VISIBLE);
                txtunreachable.setText("No signal from " + DateFormate.formatMSeconds2(data.getCurrentStatusTime()));
                txtunreachable.setBackgroundColor(getResources().getColor(R.color.gray_circle));
                llInfo.setVisibility(View.GONE);
                txtSpeedValue.setText("-");
            } else if (devicestatus.equalsIgnoreCase("2")) {
                llInfo.setVisibility(View.VISIBLE);
                txtunreachable.setText(data.getCurrentStatus() + " from " + DateFormate.formatMSeconds2(data.getCurrentStatusTime()));
                txtunreachable.setBackgroundColor(getResources().getColor(R.color.light_red));
            } else if (devicestatus.equalsIgnoreCase("1")) {
                llInfo.setVisibility(View.VISIBLE);
                txtunreachable.setText(data.getCurrentStatus() + " from " + DateFormate.formatMSeconds2(data.getCurrentStatusTime()));
                txtunreachable.setBackgroundColor(getResources().getColor(R.color.status_green));
            } else if (devicestatus.equalsIgnoreCase("0")) {
                llInfo.setVisibility(View.VISIBLE);
                txtunreachable.setText(data.getCurrentStatus() + " from " + DateFormate.formatMSeconds2(data.getCurrentStatusTime()));
                txtunreachable.setBackgroundColor(getResources().getColor(R.color.dark_yellow));
            }
        }
    }

    /**
     * api call vehicle tracking and display information
     * move to updating vehicle position on google map
     */

    private void liveVehicleTracking() {
        // Called by the Runnable, onResume and DeviceIcon; credentials are read from the session
        // on each call, and the response is handled on the main thread by the callback.
        mrestService.getLiveTracking(session.getStringData("accountID"), session.getStringData("UserID"), session.getStringData("Password"), mAssetInfo.assetID, new Callback<LiveTrackingHeader>() {
            @Override
            public void success(LiveTrackingHeader model, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                // Any successful HTTP callback enables the onResume refresh, even when the body is
                // empty.
                STOP_ONRESUMEAPIHIT_FIRSTTIME = true;
                if (model != null) {
                    // 1001 updates the screen, 2003 logs out through P.logout, and every other
                    // code redraws the last known position through handleError.
                    switch (model.getSuccess()) {
                        /**
                         * Check api response success then get details otherwise handle error*/
                        case Constants.SUCCESS:
                            liveData = model.getData();
                            // AC and ignition read "1" as ON and "0" as OFF, while power is read
                            // the other way round, "1" as OFF and "0" as ON. Any other value is
                            // shown as received in the neutral colour.
                            if (liveData.getAc().equalsIgnoreCase("0")) {
                                acValue.setText("OFF");
                                acValue.setTextColor(ContextCompat.getColor(activity, R.color.status_red));
                            } else if (liveData.getAc().equalsIgnoreCase("1")) {
                                acValue.setText("ON");
                                acValue.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
                            } else {
                                acValue.setText(liveData.getAc());
                                acValue.setTextColor(ContextCompat.getColor(activity, R.color.tt));
                            }

                            if (liveData.getPower().equalsIgnoreCase("1")) {
                                powerValue.setText("OFF");
                                powerValue.setTextColor(ContextCompat.getColor(activity, R.color.status_red));
                            } else if (liveData.getPower().equalsIgnoreCase("0")) {
                                powerValue.setText("ON");
                                powerValue.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
                            } else {
                                powerValue.setText(liveData.getPower());
                                powerValue.setTextColor(ContextCompat.getColor(activity, R.color.tt));
                            }

                            if (liveData.getIgnition().equalsIgnoreCase("0")) {
                                ignitionValue.setText("OFF");
                                ignitionValue.setTextColor(ContextCompat.getColor(activity, R.color.status_red));
                            } else if (liveData.getIgnition().equalsIgnoreCase("1")) {
                                ignitionValue.setText("ON");
                                ignitionValue.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
                            } else {
                                ignitionValue.setText(liveData.getIgnition());
                                ignitionValue.setTextColor(ContextCompat.getColor(activity, R.color.tt));
                            }

                            // Battery below 20 is shown in red, e.g. "19" shows "19%" in red while
                            // "20" shows "20%" in green; a missing or non-numeric level shows NA.
                            Double batteryLevel = GoogleCustomInfoWindow.parseLevel(liveData.getBatteryLevel());
                            if (batteryLevel == null) {
                                batteryValue.setText("NA");
                                batteryValue.setTextColor(ContextCompat.getColor(activity, R.color.tt));
                            } else if (batteryLevel < 20) {
                                batteryValue.setText(liveData.getBatteryLevel() + "%");
                                batteryValue.setTextColor(ContextCompat.getColor(activity, R.color.status_red));
                            } else {
                                batteryValue.setText(liveData.getBatteryLevel() + "%");
                                batteryValue.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
                            }

                            // Trip distance is the current mileage minus the odometer at trip
                            // start, e.g. 15500 minus 12000 gives 3500, shown as "3.5 kms", while
                            // 800 is shown as "800.0 meters".
                            if (P.isOk(tripDetails)) {
                                double mileage = liveData.getCurrentMileAge() - tripOutMilage;
                                if (mileage < 1000) {
                                    recTripDistance.setText(mileage + " meters");
                                } else {
                                    recTripDistance.setText(mileage / 1000 + " kms");
                                }
                            }

                            // The fourth character of the raw input string drives the SOS label,
                            // e.g. "0001" makes it visible and blinking and "0000" hides it.
                            if (liveData.getRawInputs().charAt(3) == '1') {
                                P.blink2(activity, txtsos);
                                txtsos.setVisibility(View.VISIBLE);
                            } else {
                                txtsos.setVisibility(View.GONE);
                            }

                            // Updates the texts, address and database before the marker logic,
                            // which needs newPosition from the same response.
                            setViewAssetInformation(liveData);
                            newPosition = P.convert(liveData.getLatitude(), liveData.getLongitude());
                            Log.e("MSG ", " ^^^^^^^^^^^^^^^^^^^^ " + liveData.getLatitude() + liveData.getLongitude());
                            // First position: the marker is placed with a fixed rotation and the
                            // camera jumps to zoom 15.
                            if (oldPosition == null) {
                                oldPosition = newPosition;
                                removeMarker();

                                mCrntMarker = addFirstGoogleMarker(newPosition);
                                mCrntMarker.setTag(liveData);
                            } else if (!deviceLastDataTime.equalsIgnoreCase(liveData.getDeviceTime())) {
                                double bearing = P.getBearing(oldPosition, newPosition);
                                removeMarker();
                                mCrntMarker = addGoogleMarker(newPosition, bearing);
                                mCrntMarker.setTag(liveData);
                                oldPosition = newPosition;
                                deviceLastDataTime = liveData.getDeviceTime();
                            } else {
                                oldPosition = newPosition;
                                deviceLastDataTime = liveData.getDeviceTime();

                            }

                            break;
                        case Constants.INVALID:
                            P.logout(activity);
                            break;
                        default:
                            handleError();
                    }
                } else {
                    handleError();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                handleError();
                cardProgressBar.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Old Known location of selected device from local database
     */
    private LatLng oldPosition;

    /**
     * Shows the last known position when live data could not be loaded
     */
    private void handleError() {
        // Before any live position is known, falls back to the position stored with the asset, so
        // a marker appears even when the first request fails.
        if (newPosition == null) {
            newPosition = P.convert(mAssetInfo.latitude, mAssetInfo.longitude);
        }
        removeMarker();
        // Error markers take the first-marker path, so the camera jumps back to the vehicle at
        // zoom 15 after every failed refresh, and they carry no tag, so tapping them fetches no
        // address.
        mFirstMarker = addFirstGoogleMarker(newPosition);
    }


    /**
     * Removing both marker kinds keeps a single vehicle marker on the map whichever path drew the
     * previous one.
     */
    private void removeMarker() {
        if (mFirstMarker != null) {
            mFirstMarker.remove();
        }
        if (mCrntMarker != null) {
            mCrntMarker.remove();
        }
    }


    /**
     * Reads the refresh interval in seconds from the session, defaulting to 10 seconds
     */
    private void refreshRate() {
        // The stored value is in seconds; 0, including a missing value, falls back to 10000 ms,
        // e.g. 5 gives 5000 ms.
        int duration = session.getIntdata("refreshduration");
        if (duration != 0) {
            mApiRefreshRate = duration * 1000;
        } else
            mApiRefreshRate = 10000;
    }

    private Bitmap getBitMap() {
        // Falls back to the bundled car drawable when no downloaded icon is set; DeviceIcon stores
        // null here when its download fails, which lands on this fallback.
        if (mMarkerIcon == null) {
            mMarkerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_car_map2);
        }
        return mMarkerIcon;
    }

    @NonNull
    private Marker addFirstGoogleMarker(LatLng newPosition) {
        // Moves the camera without animation to zoom 15 and draws a flat marker centred on the
        // point with a fixed rotation of 90.
        CameraUpdate center = CameraUpdateFactory.newLatLngZoom(newPosition, 15);
        mGoogleMap.moveCamera(center);
        return mGoogleMap.addMarker(new MarkerOptions().position(newPosition).anchor((float) 0.5, (float) 0.5)
                .icon(BitmapDescriptorFactory.fromBitmap(getBitMap())).flat(true).rotation(90));
    }

    @NonNull
    private Marker addGoogleMarker(LatLng newPosition, double rotation) {
        // Keeps the user's current zoom and animates the camera to the new point, so zooming in or
        // out survives each update.
        CameraUpdate center = CameraUpdateFactory.newLatLngZoom(newPosition, mGoogleMap.getCameraPosition().zoom);
        mGoogleMap.animateCamera(center);
        Marker mCrntMarker = mGoogleMap.addMarker(new MarkerOptions().position(newPosition).icon(BitmapDescriptorFactory.fromBitmap(getBitMap())).flat(true));
        mCrntMarker.setAnchor((float) 0.5, (float) 0.5);
        mCrntMarker.setFlat(true);
        mCrntMarker.setRotation((float) rotation);
        // MarkerAnimation receives the new marker, the previous position, the shared interpolator
        // and the refresh interval.
        MarkerAnimation.animateMarkerToGB(mCrntMarker, oldPosition, interpolator, mApiRefreshRate);

        // While route playback is shown, the step from the previous to the new point is added as a
        // black segment after 6000 ms; both points are copied now, before the caller replaces
        // oldPosition.
        if (ISPOLYLINEDRAW) {
            final List<LatLng> polyLineData = new ArrayList<>();
            polyLineData.add(oldPosition);
            polyLineData.add(newPosition);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    drawRoute(polyLineData, R.color.black);
                }
            }, 6000);
        }
        return mCrntMarker;
    }

    /**
     * open reports activity screen
     */
    private void openReports(boolean isRoutePlayBack) {
        // Reports open with the asset and a flag telling ReportsActivity whether to start on route
        // playback; every caller here passes false.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mAssetInfo);
        bundle.putBoolean("routePlayback", isRoutePlayBack);
        P.open(activity, ReportsActivity.class, bundle);
        overridePendingTransition(R.anim.slideup, R.anim.stay_anim);
    }

    private void zoomMap() {
        // Does nothing until some position is known.
        if (newPosition == null)
            return;
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(newPosition, 15));
    }


    /**
     * Call API get DVR Details to perform relate action on success
     */
    @SuppressLint("RestrictedApi")
    private void getDVRDetails() {
        // The video button is shown only when the lookup returns 1001; any other code or a failed
        // request hides it.
        mrestService.dvrDetail(mAssetInfo.assetID, "ADMIN", new Callback<HDvrDetail>() {
            @Override
            public void success(HDvrDetail model, Response response) {
                if (model.getCode() == Constants.SUCCESS) {
                    fabVideoStream.setVisibility(View.VISIBLE);
                    mDVRDetails = model.getData();
                } else
                    fabVideoStream.setVisibility(View.GONE);

            }

            @Override
            public void failure(RetrofitError error) {
                fabVideoStream.setVisibility(View.GONE);
            }
        });
    }

    private void updateDeviceInfo(LiveTrackingResponse data) {
        try {
            // Database failures are swallowed so a bad write never stops the screen update that
            // follows.
            database.updateVehicleInformation(data, mAssetInfo.deviceID);
        } catch (Exception ignored) {
        }
    }

    private void navigateOnMap() {
        // Locale.US keeps a dot as the decimal separator whatever the device language, e.g. 12.5
        // and 76.25 become "12.500000, 76.250000". Needs newPosition to be set.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.US, "google.navigation:q=%f, %f", newPosition.latitude, newPosition.longitude)));
        startActivity(intent);
    }

    private void hideFullScreen() {
        // Restores both bars with slide-down animations, shows the weather panel again and hides
        // the bottom device time.
        cardBottomBar.setVisibility(View.VISIBLE);
        topInformationView.setVisibility(View.VISIBLE);
        P.downViewHide(activity, bottomInformationView);
        P.downViewHide(activity, topInformationView);
        P.downViewHide1(activity, cardBottomBar);
        isFullScreenMode = false;
        P.fadeOut(activity, txtDeviceTimeBottom);
        weatherlayout.setVisibility(View.VISIBLE);
        txtDeviceTimeBottom.setVisibility(View.GONE);
    }

    private void showFullScreen() {
        // Hides both bars and the weather panel and shows the device time at the bottom, the only
        // status left on screen; the flag makes the next map tap or Back restore the bars.
        isFullScreenMode = true;
        weatherlayout.setVisibility(View.GONE);
        txtDeviceTimeBottom.setVisibility(View.GONE);
        P.upViewHide1(activity, cardBottomBar);
        cardBottomBar.setVisibility(View.GONE);
        topInformationView.setVisibility(View.GONE);
        P.fadeIn(activity, txtDeviceTimeBottom);
        txtDeviceTimeBottom.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the speech engine and stops both repeating Runnables, so neither keeps running
        // against the finished activity.
        TTS.shutdown();
        mHandler.removeCallbacks(runnable);
        tripTimer.removeCallbacks(tripRunnable);
    }


    /**
     * lockStatus true means the lock was not reported as "CLOSE"; the dialog then asks for a
     * forced unlock. Both paths open ELockActivity with the asset id, and "more info" shows the
     * raw lock data passed in as JSON.
     */
    private void eLockSettingDialog(boolean lockStatus, String data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_e_lock_setting, null, false);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        TView eLockAction = (TView) dialogView.findViewById(R.id.eLockAction);
        TView eLockActionCancel = (TView) dialogView.findViewById(R.id.eLockActionCancel);
        AppCompatImageView eLockImage = dialogView.findViewById(R.id.eLockImage);

        View moreInfo = dialogView.findViewById(R.id.moreInfo);

        moreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                P.showDialog(activity, data);
            }
        });

        if (lockStatus) {
            TView eLockMessage = (TView) dialogView.findViewById(R.id.eLockMessage);
            eLockImage.setImageResource(R.drawable.vc_lock_black);
            eLockMessage.setText("Your lock is already open. Do you want to forcefully unlock?");
            eLockAction.setText("UNLOCK");
        } else {
            eLockAction.setText("UNLOCK");
        }
        eLockAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(activity, ELockActivity.class);
                intent.putExtra("data", mAssetInfo.assetID);
                startActivity(intent);
            }
        });
        eLockActionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Shows a progress dialog, fetches the lock status and routes it: GPS-lock assets get the
     * unlock dialog, OBD assets open OBDInfoActivity with the status data, and a code other than
     * 1001 shows the server's message.
     */
    private void unLockELock() {
        ProgressDialog dialog = P.getDialog(activity);
        dialog.show();
        GlobalApp.getRestService().getLockStatus(mAssetInfo.assetID, new Callback<ELockHead>() {
            @Override
            public void success(ELockHead model, Response response) {
                dialog.dismiss();
                if (model.getCode() == Constants.SUCCESS) {
                    ELockData eLockData = model.getData();
                    String json = new Gson().toJson(eLockData);
                    if (P.isOk(mAssetInfo.isGPSLock) && mAssetInfo.isGPSLock.equalsIgnoreCase("1")) {
                        if (eLockData.getLockStatus().equalsIgnoreCase("CLOSE"))
                            eLockSettingDialog(false, json);
                        else
                            eLockSettingDialog(true, json);
                    } else if (P.isOk(mAssetInfo.isOBD) && mAssetInfo.isOBD.equalsIgnoreCase("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", eLockData);
                        P.open(activity, OBDInfoActivity.class, bundle);
                    }
                } else {
                    P.showDialog(activity, model.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dialog.dismiss();
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Receives the geocoder result on the thread that created it, which here is the main thread,
     * so it may touch views and the map. Message what 1 carries the address in its bundle; any
     * other value becomes "No Address Found".
     */
    public class GeocoderHandler extends Handler {
        private boolean isForSpeak;

        /**
         * Custom Constructor defined to distinguish what the location address is used for
         *
         * @param isForSpeak whether location address is for text to speech or not
         */
        public GeocoderHandler(boolean isForSpeak) {
            this.isForSpeak = isForSpeak;
        }

        @Override
        public void handleMessage(Message message) {
            String locationAddress;
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    locationAddress = bundle.getString("address");
                    break;
                default:
                    locationAddress = "No Address Found";
            }
            P.rint("  444 " + locationAddress);
            // Speaking flushes any speech in progress; otherwise the address becomes the info
            // window content of the live marker, replacing the adapter set by the previous lookup.
            if (isForSpeak)
                speakCurrentAddress(locationAddress);
            else {
                mGoogleMap.setInfoWindowAdapter(new GoogleCustomInfoWindow(activity, locationAddress));
                mCrntMarker.showInfoWindow();
            }
        }
    }

    /**
     * Runs the blocking Geocoder call on a new thread and always posts a result from the finally
     * block, so the handler runs even when the lookup throws or finds nothing.
     */
    public void getAddressFromLocation(final LatLng latLng, final GeocoderHandler handler) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                Geocoder geoCoder = new Geocoder(activity, Locale.getDefault());
                String result = null;
                try {
                    List<Address> list = geoCoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                    if (list != null && list.size() > 0) {
                        Address address = list.get(0);
                        // Joins the first address line and the locality, if any, with a comma; when
                        // no address is found result stays null and what becomes 0.
                        result = address.getAddressLine(0) + (address.getLocality() != null ? ", " + address.getLocality() : "");
                    }
                } catch (IOException e) {
                    Log.e("Error GeoCoder", "Impossible to connect to Geocoder", e);
                } finally {
                    // Message.obtain takes a pooled message, and sendToTarget delivers it to the
                    // handler's own thread.
                    Message message = Message.obtain();
                    message.setTarget(handler);
                    if (result != null) {
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", result);
                        message.setData(bundle);
                    } else
                        message.what = 0;
                    message.sendToTarget();
                }
            }
        };
        thread.start();
    }

    private void enableTraffic() {
        // Toggles the traffic layer; the icon is tinted red while traffic is on and white when it
        // is off.
        if (!mGoogleMap.isTrafficEnabled()) {
            mGoogleMap.setTrafficEnabled(true);
            ColorStateList imageTintList = AppCompatResources.getColorStateList(activity, R.color.status_red);
            ImageViewCompat.setImageTintList(imageTraffic, imageTintList);
        } else {
            mGoogleMap.setTrafficEnabled(false);
            ColorStateList imageTintList = AppCompatResources.getColorStateList(activity, R.color.white);
            ImageViewCompat.setImageTintList(imageTraffic, imageTintList);
        }
    }

    private void speakCurrentAddress(String locationAddress) {
        // QUEUE_FLUSH drops anything still being spoken before reading the new address.
        TTS.speak(locationAddress, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Searches other assets around newPosition within radiusSearch kilometres, so a position must
     * be known first. The adapter is replaced with each result and cleared on any error, with the
     * server message or a connection text shown instead.
     */
    private void getNearestVehicleOfMe() {
        if (newPosition == null)
            return;
        nearListProgress.setVisibility(View.VISIBLE);
        errorNoNearestAsset.setText("");
        GlobalApp.getRestService().getNearestAsset(session.getStringData("accountID"), mAssetInfo.assetID
                , String.valueOf(newPosition.latitude), String.valueOf(newPosition.longitude), radiusSearch, new Callback<HNearestVehicle>() {
                    @Override
                    public void success(HNearestVehicle model, Response response) {
                        nearListProgress.setVisibility(View.GONE);
                        if (model != null) {
                            if (model.getSuccess() == Constants.SUCCESS) {
                                errorNoNearestAsset.setText("");

                                recycleView.setLayoutManager(new LinearLayoutManager(activity));
                                recycleView.setAdapter(new NearByAssetAdapter(activity, model.getData()));
                            } else {
                                recycleView.setAdapter(null);
                                errorNoNearestAsset.setText(model.getMessage());
                            }

                        } else {
                            recycleView.setAdapter(null);
                            errorNoNearestAsset.setText(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        recycleView.setAdapter(null);
                        nearListProgress.setVisibility(View.GONE);
                        errorNoNearestAsset.setText(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });
    }


    private void radiusSearch() {
        // The bar runs 0 to 100 and starts at 10; progress is set before the listener is attached,
        // so the label is not rewritten at start-up.
        txtRadiusSeekbar.setMax(100);
        txtRadiusSeekbar.setProgress(10);
        txtRadiusSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A radius of zero is raised to 1, e.g. 0 gives "1 KM (radius)" and 25 gives "25
                // KM (radius)".
                if (progress == 0)
                    progress = 1;
                radiusSearch = String.valueOf(progress);
                txtRadiusValue.setText(radiusSearch + " KM (radius)");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A new search runs each time the user lets go of the bar, not on every step of
                // the drag.
                getNearestVehicleOfMe();
            }
        });
    }

    /**
     * One dialog serves both starting and finishing a trip. The address field is filled
     * asynchronously by the geocoder, so a tap before the address arrives reads whatever text the
     * field holds.
     */
    private void confirmTripStart(boolean isForFinish) {

        //open alert Dialog
        AlertDialog.Builder openDialog = new AlertDialog.Builder(activity);
        View builders = View.inflate(activity, R.layout.dialog_record_trip, null);
        openDialog.setView(builders);
        TView dialogStartFrom = (TView) builders.findViewById(R.id.startfrom);
        dialogStartFrom.setText(P.Lng("START_TRIP_FROM"));
        final TView tripTitle = (TView) builders.findViewById(R.id.tripTitle);
        final EView enterTripName = (EView) builders.findViewById(R.id.tripEnterName);
        final TView tripAddress = (TView) builders.findViewById(R.id.tripAddress);
        final TView tripStart = (TView) builders.findViewById(R.id.tripStart);

        RelativeLayout editTripRL = (RelativeLayout) builders.findViewById(R.id.editTripRL);

        // Presets fill the name field with a trip type, and the user can still edit it afterwards.
        builders.findViewById(R.id.tripHintSort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(activity, v);
                popupMenu.getMenu().add("Business Trip");
                popupMenu.getMenu().add("Personal Trip");
                popupMenu.getMenu().add("Family Trip");
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        enterTripName.setText(menuItem.getTitle());
                        return false;
                    }
                });
            }
        });
        // Finishing shows the trip's place and hides the name input, since only the end address is
        // sent.
        if (isForFinish) {
            tripTitle.setText(tripDetails.getTripPlace());
            tripStart.setText(P.Lng("TXT_FINISH"));
            editTripRL.setVisibility(View.GONE);
        } else {
            tripTitle.setText(P.ttf("TXT_START_TRIP"));
            tripStart.setText(P.ttf("TXT_START"));
        }
        P.getAddressFromLocation(newPosition, activity, new P.GeocoderHandler(tripAddress));
        final AlertDialog dialog = openDialog.create();

        builders.findViewById(R.id.tripStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String tripNames = enterTripName.getText().toString();
                String tripAddresss = tripAddress.getText().toString();

                // A failed address lookup blocks both starting and finishing and closes the dialog
                // with an error.
                if (tripAddresss.equalsIgnoreCase("No Address Found")) {
                    dialog.dismiss();
                    P.showDialog(activity, P.ttf("NO_ADDRESS_FOUND"));
                    return;
                }
                if (isForFinish) {
                    dialog.dismiss();
                    endAssetTrip(tripAddresss);
                    return;
                }
                // Starting needs a non-empty name; without one an error is shown and the dialog
                // stays open.
                if (tripNames.length() == 0)
                    P.showDialog(activity, P.ttf("PLEASE_ENTER_TRIP"));
                else {
                    dialog.dismiss();
                    startAssetTrip(tripNames, tripAddresss);
                }
            }
        });

        dialog.show();
    }

    /**
     * Only the first trip in the response is used. Also called after a successful start, which is
     * how a newly started trip appears on screen.
     */
    private void getAssetTripByID() {
        GlobalApp.getRestService().getRunningTrip(session.getStringData("xssecure_userid"), mAssetInfo.assetID, new Callback<PhtripDetail>() {
            @Override
            public void success(PhtripDetail phtripDetail, Response response) {
                if (phtripDetail != null && response != null)
                    if (phtripDetail.getSuccess() == Constants.SUCCESS) {
                        PdTripDetail tripdetails = phtripDetail.getData().get(0);
                        // Elapsed time is measured from the vehicle out time to now, so the timer
                        // resumes where the trip actually is instead of starting at zero.
                        tripSeconds = DateFormate.getTwoDateDiffrenceSeconds(P.now(), tripdetails.getVehicleOutTime());
                        tripTimer.postDelayed(tripRunnable, 1000);
                        btnTripRecodingLive.setVisibility(View.VISIBLE);
                        P.blink(activity, btnTripRecodingLive);
                        recTripName.setText(tripdetails.getTripPlace());
                        tripDetails = tripdetails;
                        // System trips are labelled by trip number, or by the asset name when
                        // there is none, and their finish button reads UPDATE.
                        if (tripdetails.getCreatorType().equalsIgnoreCase(SYSTEM)) {
                            recFinish.setText(P.ttf("UPDATE"));
                            String tripNumber = tripdetails.getTripNumber();
                            if (P.isOk(tripNumber))
                                recTripName.setText(tripNumber);
                            else
                                recTripName.setText(mAssetInfo.assetName);
                        }
                        // The start odometer is parsed as a double; when the reading is missing
                        // tripOutMilage is set to 0.
                        if (P.isOk(tripdetails.getOutAudoMeterReading()))
                            tripOutMilage = Double.parseDouble(tripdetails.getOutAudoMeterReading());
                        else
                            tripOutMilage = 0;
                    }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    /**
     * Start Current Asset Trip and get data
     *
     * @param tripName  trip name
     * @param tripPlace trip place
     */
    private void startAssetTrip(String tripName, String tripPlace) {
        // Sends the trip name and start address with a progress bar shown; on 1001 it reloads the
        // running trip from the server instead of building the trip state locally.
        Utils.ProgressBar progressBar = Utils.ProgressBar.getInsatnce(activity);
        progressBar.showProgress();
        GlobalApp.getRestService().checkOut(session.getStringData("xssecure_userid"), mAssetInfo.assetID, "", tripName, tripPlace, "", "", new Callback<PojoCheckOut>() {
            @Override
            public void success(PojoCheckOut checkOut, Response response) {
                progressBar.hideProgress();
                if (checkOut == null) {
                    P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    return;
                }
                if (checkOut.getCode() == Constants.SUCCESS) {
                    getAssetTripByID();
                } else
                    P.showDialog(activity, checkOut.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                progressBar.hideProgress();
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * End current running asset trip
     */
    private void endAssetTrip(String tripAddress) {
        // Ends the trip by its process id with the end address. On 1001 the recording UI is
        // hidden, the timer stopped and tripDetails cleared, so the next trip tap opens the start
        // dialog.
        GlobalApp.getRestService().checkIn("", tripDetails.getProcessID(), mAssetInfo.assetID, tripAddress, "", new Callback<PojoCheckOut>() {
            @Override
            public void success(PojoCheckOut checkIn, Response response) {
                if (checkIn == null) {
                    P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    return;
                }
                if (checkIn.getCode() == Constants.SUCCESS) {
                    btnTripRecodingLive.setVisibility(View.GONE);
                    btnTripRecodingLive.clearAnimation();
                    recordingMain1.setVisibility(View.GONE);
                    P.showDialog(activity, checkIn.getMessage());
                    tripTimer.removeCallbacks(tripRunnable);
                    tripDetails = null;
                } else
                    P.showDialog(activity, checkIn.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Builds the ON and OFF dialog; the type picks the heading text and is sent with the request,
     * and this screen only passes "RELAY". Each choice sends the request and then closes the
     * dialog.
     */
    public void showNoticeAlert(final String immobilizer_type) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_immobilizer);
        dialog.setCancelable(true);
        dialog.show();
        AppCompatTextView txt_mob_heading = (AppCompatTextView) dialog.findViewById(R.id.txt_mob_heading);
        AppCompatTextView switchon = (AppCompatTextView) dialog.findViewById(R.id.txt_switchon);
        AppCompatTextView switchoff = (AppCompatTextView) dialog.findViewById(R.id.txt_switchoff);
        if (immobilizer_type.equalsIgnoreCase("RELAY")) {
            txt_mob_heading.setText(session.getStringData("TXT_TAP_TO_IMMOBILIZER"));
        } else {
            txt_mob_heading.setText(session.getStringData("TXT_TAP_TO_AC_DVR"));
        }

        switchon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getImmobilizerStatus(mAssetInfo.assetID, "ON", immobilizer_type);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        switchoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getImmobilizerStatus(mAssetInfo.assetID, "OFF", immobilizer_type);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * The server's message is shown in a Snackbar, and a failure shows Constants.KEY_NOCONNECTION
     * instead.
     */
    private void getImmobilizerStatus(String assetID, String status, final String immobiliser_type) {
        GlobalApp.getRestService().immobilizer(assetID, status, immobiliser_type, new Callback<ImmobilizerHeader>() {
            @Override
            public void success(ImmobilizerHeader immobilizerHeader, Response response) {

                try {
                    Snackbar.make(layRoot, immobilizerHeader.getMessage(), Snackbar.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Snackbar.make(layRoot, e.getMessage(), Snackbar.LENGTH_SHORT).show();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                Snackbar.make(layRoot, Constants.KEY_NOCONNECTION, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends through the default SmsManager and reports the outcome both with a Snackbar and with
     * the return value.
     */
    private boolean sendSms(String phoneNo, String msg) {
        try {
            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage(phoneNo, null, msg, null, null);
            Snackbar.make(layRoot, "SMS sent", Snackbar.LENGTH_SHORT).show();
            return true;
        } catch (Exception ex) {
            Snackbar.make(layRoot, "Unable to send message", Snackbar.LENGTH_SHORT).show();
            ex.printStackTrace();
            return false;
        }
    }

    /* Get routes of requested duration*/
    private void getRoutePlayBack() {
        // Requests points between P.nowFromDate() and now. On 1001 the points become a black line
        // with a source marker at the first point; an empty list returns without drawing and
        // leaves ISPOLYLINEDRAW false, so the button can be used again.
        String fromDate = P.nowFromDate();
        String toDate = P.now();
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().getroutePlayback(mAssetInfo.assetID, fromDate, toDate, new Callback<RoutePlaybackHeader>() {
            @Override
            public void success(RoutePlaybackHeader model, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (model != null) {
                    if (model.getSuccess() == Constants.SUCCESS) {
                        List<RoutePlaybackResponse> list = model.getPlayBack();
                        int i, len = list.size();
                        if (len <= 0)
                            return;
                        List<LatLng> coords = new ArrayList<>();
                        for (i = 0; i < len; i++) {
                            RoutePlaybackResponse obj = list.get(i);
                            coords.add(P.convert(obj.getLatitude(), obj.getLongitude()));
                        }
                        RoutePlaybackResponse data = list.get(list.size() - 1);
                        P.convert(data.getLatitude(), data.getLongitude());
                        RoutePlaybackResponse initialData = list.get(0);
                        LatLng initialPosition = P.convert(initialData.getLatitude(), initialData.getLongitude());
                        addImageMarker(list.get(0), initialPosition, R.drawable.ic_source_icon);
                        drawRoute(coords, R.color.black);
                        ISPOLYLINEDRAW = true;
                    } else {
                        Toast.makeText(activity, model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.internet_connection_failed), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                Toast.makeText(activity, getResources().getString(R.string.internet_connection_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*Draw route on map*/
    public void drawRoute(List<LatLng> coords, int color) {
        // Draws a width 7 line; color is a colour resource id resolved here, not a colour value.
        // The new line replaces the polyline field.
        PolylineOptions options = new PolylineOptions().width(7).color(ContextCompat.getColor(activity, color)).addAll(coords);
        polyline = mGoogleMap.addPolyline(options);
        polyline.setPoints(coords);
    }

    private void addImageMarker(RoutePlaybackResponse data, LatLng position, int icon) {
        mGoogleMap.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(icon)));
    }

    /**
     * Separate REST adapter for the weather service with two-minute timeouts and full request
     * logging; it is built anew on every call.
     */
    private RestService weatherURL() {
        OkHttpClient client = new OkHttpClient();
        client.setReadTimeout(2, TimeUnit.MINUTES);
        client.setConnectTimeout(2, TimeUnit.MINUTES);
        return new RestAdapter.Builder()
                .setClient(new OkClient(client))
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .setEndpoint("https://api.openweathermap.org/")
                .build().create(RestService.class);
    }

    @SuppressLint("SetTextI18n")
    private void getWeather() {
        // Queries metric weather for the stored asset position with the key from string resources.
        // On code 200 the panel shows the condition icon, the temperature rounded to whole
        // degrees, e.g. 23.6 becomes "24 ℃", and the main condition; anything else hides the
        // panel.
        weatherURL().getWeather("metric", mAssetInfo.latitude, mAssetInfo.longitude, getResources().getString(R.string.open_weather_key), new Callback<WeatherMain>() {
            @Override
            public void success(WeatherMain model, Response response) {
                if (model.getCod() == 200) {
                    WeatherTemp main = model.getMain();
                    Weather weather = model.getWeather().get(0);
                    weatherlayout.setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext()).load("http://openweathermap.org/img/wn/" + weather.getIcon() + "@2x.png").dontAnimate().into(weathericon);
                    String temp = String.format("%.0f", main.temp);
                    tvtemp.setText(temp + " ℃");
                    tvweather.setText(weather.getMain());
                } else {
                    weatherlayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                weatherlayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Non-cancelable dialog listing the RC and VIDEO document states. REJECTED enables the row and
     * shows "UPLOAD NOW"; any other status disables it and shows the status, in green when
     * APPROVED. A null list leaves the layout's default texts. Rows only close the dialog, while
     * "later" closes the activity.
     */
    private void showApprovalDialog(List<ApprovalDocsD> documentTypeList) {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.doc_verification_dialog, viewGroup, false);
        TView heading = dialogView.findViewById(R.id.approvalheading);
        TView desc = dialogView.findViewById(R.id.approvaldesc);
        TView rc = dialogView.findViewById(R.id.tvrc);
        TView vdo = dialogView.findViewById(R.id.tvvdo);
        TView rcstatus = dialogView.findViewById(R.id.tvrcstatus);
        TView vdostatus = dialogView.findViewById(R.id.tvvdostatus);
        TView tvlater = dialogView.findViewById(R.id.tvlater);
        RelativeLayout rclayout = dialogView.findViewById(R.id.rclayout);
        RelativeLayout vdolayout = dialogView.findViewById(R.id.vdolayout);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(false);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        if (documentTypeList != null) {
            for (int i = 0; i < documentTypeList.size(); i++) {
                ApprovalDocsD documentType = documentTypeList.get(i);
                if (documentType.getDocumentType().equalsIgnoreCase("RC")) {
                    if (documentType.getDocStatus().equalsIgnoreCase("REJECTED")) {
                        rclayout.setEnabled(true);
                        rcstatus.setText("UPLOAD NOW");
                    } else {
                        rclayout.setEnabled(false);
                        if (documentType.getDocStatus().equalsIgnoreCase("APPROVED"))
                            rcstatus.setTextColor(getResources().getColor(R.color.status_green));
                        rcstatus.setText(documentType.getDocStatus());
                    }
                }
                if (documentType.getDocumentType().equalsIgnoreCase("VIDEO")) {
                    if (documentType.getDocStatus().equalsIgnoreCase("REJECTED")) {
                        vdolayout.setEnabled(true);
                        vdostatus.setText("UPLOAD NOW");
                    } else {
                        vdolayout.setEnabled(false);
                        if (documentType.getDocStatus().equalsIgnoreCase("APPROVED"))
                            vdostatus.setTextColor(getResources().getColor(R.color.status_green));
                        vdostatus.setText(documentType.getDocStatus());
                    }
                }
            }
        }

        final Bundle bundle = new Bundle();
        bundle.putString("ASSETID", mAssetInfo.assetID);
        bundle.putBoolean("isFROMTRACKINGACTIVITY", true);

        rclayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        vdolayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tvlater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 1001 shows the document list and 2002 shows the dialog without one; other codes and failures
     * show nothing.
     */
    private void getApprovalDocumentsList() {
        GlobalApp.getRestService().getApprovalDocs(mAssetInfo.assetID, new Callback<ApprovalDocsH>() {
            @Override
            public void success(ApprovalDocsH model, Response response) {
                int code = model.getCode();
                if (code == Constants.SUCCESS) {
                    List<ApprovalDocsD> assetdoclist = model.getData();
                    showApprovalDialog(assetdoclist);
                } else if (code == 2002) {
                    showApprovalDialog(null);
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    /**
     * api call for areafence
     *
     * @param v view the area fence menu is anchored to
     */
    private void getAreaFencePoints(final View v) {
        // Fetches the asset's area fences with an empty type filter, caches them and opens the
        // picker; getRoutes uses the same call with "ROUTEFENCE".
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().getAreafenceById(mAssetInfo.assetID, "", new Callback<AreafenceByIdH>() {
            @Override
            public void success(AreafenceByIdH model, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (model.getCode() == Constants.SUCCESS) {
                    areafenceslist = model.getData();
                    plotArerafence(v);
                } else {
                    Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "" + P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * plotting areafences
     *
     * @param v view the area fence menu is anchored to
     */

    private void plotArerafence(View v) {
        // Item ids are the fence ids, so clicks and the drawn-fence maps are keyed by them, and
        // fences already drawn start checked; getItem(i) finds the right item because items are
        // added in list order.
        PopupMenu popupMenu = new PopupMenu(activity, v);
        int size = areafenceslist.size();
        for (int i = 0; i < size; i++) {
            popupMenu.getMenu().add(0, areafenceslist.get(i).getDeviceRouteID(), 0, areafenceslist.get(i).getFenceName()).setCheckable(true);
            for (int j = 0; j < intposition.size(); j++) {
                if (intposition.get(j).equals(areafenceslist.get(i).getDeviceRouteID())) {
                    popupMenu.getMenu().getItem(i).setChecked(true);
                }
            }

        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The check mark is flipped by hand. Checking draws the fence: its vertices are
                // collected, a label is placed at their centroid, the camera zooms to 12 there,
                // and a polygon with a random fill at alpha 80 of 255 is stored under the fence
                // id. Unchecking removes the polygon and label.
                menuItem.setChecked(!menuItem.isChecked());
                if (menuItem.isChecked()) {
                    intposition.add(menuItem.getItemId());
                    latLngList.clear();
                    int len = areafenceslist.size();
                    for (int j = 0; j < len; j++) {
                        if (areafenceslist.get(j).getDeviceRouteID() == menuItem.getItemId()) {
                            latLngList.addAll(areafenceslist.get(j).getAreaLatLng());
                        }
                    }
                    LatLng mLatlng = computeCentroid(latLngList);
                    addText(mLatlng, menuItem.getTitle().toString(), menuItem.getItemId());
                    animateCamera(12, mLatlng);
                    Random rand = new Random();
                    int randomColor = Color.argb(80, rand.nextInt(256), rand.nextInt(256), rand.nextInt(256));
                    polygon = mGoogleMap.addPolygon(new PolygonOptions()
                            .addAll(latLngList)
                            .strokeColor(activity.getResources().getColor(R.color.graylight))
                            .fillColor(randomColor)
                            .strokeWidth(2));
                    polygonMap.put(menuItem.getItemId(), polygon);
                } else {
                    intposition.remove((Integer) menuItem.getItemId());
                    polygonMap.get(menuItem.getItemId()).remove();
                    polygonText.get(menuItem.getItemId()).remove();
                }
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
                menuItem.setActionView(new View(activity));
                menuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        return false;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        return false;
                    }
                });
                // Passes the item on to the activity's standard menu handling and returns its
                // result.
                return onOptionsItemSelected(menuItem);
            }
        });
        popupMenu.show();
    }

    /**
     * Plain average of the vertices, e.g. (10, 20) and (12, 24) give (11, 22). An empty list
     * divides 0 by 0 and yields NaN coordinates.
     */
    private LatLng computeCentroid(List<LatLng> latLngList) {
        double latitude = 0;
        double longitude = 0;
        int n = latLngList.size();
        for (LatLng latLng : latLngList) {
            latitude += latLng.latitude;
            longitude += latLng.longitude;
        }
        return new LatLng(latitude / n, longitude / n);
    }

    /**
     * Draws the label text into a bitmap used as a marker icon, tagged with the fence id and
     * titled with the remove text, so tapping its info window removes the fence.
     */
    public void addText(LatLng latLng, String text, int id) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setAllCaps(true);
        textView.setTextSize(12);

        Paint paintText = textView.getPaint();

        Rect boundsText = new Rect();
        paintText.getTextBounds(text, 0, textView.length(), boundsText);
        paintText.setTextAlign(Paint.Align.CENTER);

        Bitmap.Config conf = Bitmap.Config.ARGB_8888;
        // The bitmap is the text bounds plus 10 px each way; the text is centred horizontally with
        // its baseline 5 px above the bottom less the descent, e.g. bounds 80 by 14 with bottom 3
        // give a 90 by 24 bitmap and a baseline at 16.
        Bitmap bmpText = Bitmap.createBitmap(boundsText.width() + 10, boundsText.height() + 10, conf);
        Canvas canvasText = new Canvas(bmpText);
        paintText.setColor(Color.BLACK);

        canvasText.drawText(text, canvasText.getWidth() / 2, canvasText.getHeight() - 5 - boundsText.bottom, paintText);

        // Anchor (0.5, 1) puts the label's bottom centre on the centroid, so the text sits just
        // above it.
        MarkerOptions markerText = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bmpText)).anchor(0.5f, 1);
        Marker marker = mGoogleMap.addMarker(markerText);
        marker.setTag(id);
        marker.setTitle(P.Lng("TXT_REMOVE"));
        polygonText.put(id, marker);
    }

    /**
     * @param zoom to move camera
     */
    private void animateCamera(float zoom, LatLng mLatlng) {
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatlng, zoom));
    }


    /**
     * custom methods for drag and drop<br/>
     * This method used for goto street view when user drag and drop at certain location on map<br/>
     */


    private final class MyTouchListener implements View.OnTouchListener {
        /**
         * A touch down starts a drag carrying the icon itself as local state and hides the icon,
         * so only the drag shadow moves; other touch actions are not consumed.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                view.setVisibility(View.GONE);
                return true;
            } else {
                return false;
            }
        }
    }

    class MyDragListener implements View.OnDragListener {
        /**
         * Handles the drop on rldropview: the drop point is converted into a map position, street
         * view opens there with the asset name, and the icon is moved into the drop layout and
         * shown again. DRAG_ENDED shows the icon even when it was dropped somewhere else.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                case DragEvent.ACTION_DROP:
                    float x = event.getX();
                    float y = event.getY();
                    // The drop coordinates are relative to rldropview and are used as map screen
                    // coordinates, which assumes that layout starts where the map starts.
                    Projection proj = mGoogleMap.getProjection();
                    Point pt = new Point((int) x, (int) y);
                    LatLng latLng = proj.fromScreenLocation(pt);
                    proj.toScreenLocation(new LatLng(latLng.latitude, latLng.longitude));

                    Intent intent = new Intent(activity, StreetviewActivity.class);
                    intent.putExtra("slat", latLng.latitude);
                    intent.putExtra("slng", latLng.longitude);
                    intent.putExtra("assetname", assetname);
                    startActivity(intent);

                    final View view = (View) event.getLocalState();
                    ViewGroup owner = (ViewGroup) view.getParent();
                    owner.removeView(view);
                    RelativeLayout container = (RelativeLayout) v;
                    container.addView(view);
                    view.setVisibility(View.VISIBLE);
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    imgstreetview.setVisibility(View.VISIBLE);
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Routes api call
     *
     * @param v view the routes menu is anchored to
     */

    private void getRoutes(final View v) {
        cardProgressBar.setVisibility(View.VISIBLE);

        // Same endpoint as the area fences, filtered to "ROUTEFENCE"; errors are shown as dialogs
        // rather than toasts.
        GlobalApp.getRestService().getAreafenceById(mAssetInfo.assetID, "ROUTEFENCE", new Callback<AreafenceByIdH>() {

            @Override
            public void success(AreafenceByIdH model, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (model.getCode() == Constants.SUCCESS) {
                    routeslist = model.getData();
                    plotRoutes(v);
                } else {
                    P.showDialog(activity, model.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));

            }
        });
    }

    /**
     * View Routes passed by the api
     *
     * @param v view the routes menu is anchored to
     */

    private void plotRoutes(View v) {
        // Route picker whose item ids are route ids; only one route is shown at a time.
        PopupMenu popupMenu = new PopupMenu(activity, v);
        int size = routeslist.size();
        for (int i = 0; i < size; i++) {
            popupMenu.getMenu().add(0, routeslist.get(i).getDeviceRouteID(), 0, routeslist.get(i).getFenceName());
        }

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Whatever line polyline holds is removed first, which may be a route playback
                // line or the last segment appended after playback.
                if (polyline != null) {
                    polyline.remove();
                    // the polyline may come from route playback, which has no route markers
                    if (routeSMarker != null)
                        routeSMarker.remove();
                    if (routeDMarker != null)
                        routeDMarker.remove();
                }
                routelatLngList.clear();


                int len = routeslist.size();
                for (int j = 0; j < len; j++) {
                    if (routeslist.get(j).getDeviceRouteID() == menuItem.getItemId()) {
                        routelatLngList.addAll(routeslist.get(j).getAreaLatLng());
                    }
                }
                // The route is drawn in the primary dark colour with start and end markers at its
                // first and last vertex, and the camera zooms to 9 on the end point.
                drawRoute(routelatLngList, R.color.colorPrimaryDark);
                routeSMarker = mGoogleMap.addMarker(new MarkerOptions().position(routelatLngList.get(0)).
                        icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_source_icon)));
                routeSMarker.setTitle(P.Lng("TXT_REMOVE"));
                routeSMarker.setTag("TAG");
                routeDMarker = mGoogleMap.addMarker(new MarkerOptions().position(routelatLngList.get(routelatLngList.size() - 1)).
                        icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_destination_icon)));
                routeDMarker.setTitle(P.Lng("TXT_REMOVE"));
                routeDMarker.setTag("TAG");
                animateCamera(9, routelatLngList.get(routelatLngList.size() - 1));

                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * Loads the asset icon from the server for the map marker, then starts tracking
     */
    @SuppressLint("StaticFieldLeak")
    private class DeviceIcon extends AsyncTask<Bitmap, Bitmap, Bitmap> {
        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            Bitmap result = null;
            try {
                result = Glide.with(activity)
                        .load(session.get("hostname") + "/" + database.getAssetIcon(mAssetInfo.assetID))
                        .asBitmap()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(70, 70)
                        .get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            mMarkerIcon = bitmap;
            // Tracking starts only once the icon is settled, so the first marker already uses it;
            // the DVR lookup starts at the same point.
            liveVehicleTracking();
            getDVRDetails();
            super.onPostExecute(bitmap);
        }
    }
}
