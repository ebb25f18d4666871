/*
 * Drives a live trip screen for one route plan: it shows the route on a map, lists the plan's jobs
 * by status in a bottom sheet, and sends pickup, drop, received and trip-finish updates to the
 * service. onCreate reads the PDGetRoute passed as the "pojo" extra and binds the views, then asks
 * for the map. Once the map is ready, control runs through getRoutePoints, drawRoute (markers plus
 * chunked driving routes), getRouteJobs (buckets jobs by status) and setAdapter. The static
 * JOBTYPE field picks which bucket the list shows and which bucket item taps index into. Job
 * updates need a fused-location fix in the location field before any request is sent.
 */
package com.galnolor.vts.Voila;

import AldeRia.HNextJob;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.galnolor.vts.BaseActivity;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.Voila.JobAdapter.MyJobInfoAdapter;
import com.galnolor.vts.Voila.NFCAttendence.Common;
import com.galnolor.vts.Voila.NFCAttendence.MCReader;
import com.galnolor.vts.Voila.Pojo.DMyJobInfo;
import com.galnolor.vts.Voila.Pojo.DParentEle;
import com.galnolor.vts.Voila.Pojo.HJobHist;
import com.galnolor.vts.Voila.Pojo.HJobInfo;
import com.galnolor.vts.Voila.Pojo.HParentEle;
import com.galnolor.vts.Voila.Pojo.PDGetRoute;
import com.galnolor.vts.Voila.Pojo.PDWayPoint;
import com.galnolor.vts.Voila.Pojo.PHWayPoint;
import com.galnolor.vts.Voila.bubbles.BubbleLayout;
import com.galnolor.vts.Voila.bubbles.BubblesManager;
import com.galnolor.vts.Voila.bubbles.BubblesService;
import com.galnolor.vts.Voila.route.AbstractRouting;
import com.galnolor.vts.Voila.route.Route;
import com.galnolor.vts.Voila.route.RouteException;
import com.galnolor.vts.Voila.route.Routing;
import com.galnolor.vts.Voila.route.RoutingListener;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import Utils.Constants;

/**
 * Acts as the RoutingListener for every Routing request started by goToRoute and as the map
 * callback for the SupportMapFragment, so route drawing can only start after onMapReady has stored
 * googleMap.
 */
public class TrackActivity extends BaseActivity implements RoutingListener, OnMapReadyCallback {


    /**
     * Job statuses are compared with these ignoring case, so server values such as "running" still
     * match. PICKUP, DROP and RECEIVED are the status values sent by setJobCompletion.
     */
    private static final String ALL = "ALL";
    private static final String RUNNING = "RUNNING";

    private static final String UPCOMING = "UPCOMING";
    private static final String COMPLETED = "COMPLETED";
    private static final String PICKUP = "PICKUP";
    private static final String DROP = "DROP";
    private static final String RECEIVED = "RECEIVED";
    /**
     * Static, so its value is shared by all instances and outlives a recreated activity. It starts
     * as RUNNING, but the first job fetch moves it to ALL through autoClick. setAdapter and the
     * item-click listener both switch on it, and they must agree, because a tapped position is an
     * index into the list that is chosen here.
     */
    private static String JOBTYPE = RUNNING;
    private static final String DELIVERED = "DELIVERED";

    @BindView(R.id.track_source)
    AppCompatTextView trackSource;
    @BindView(R.id.track_distance)
    AppCompatTextView trackDistance;
    @BindView(R.id.track_destination)
    AppCompatTextView trackDestination;

    @BindView(R.id.track_startButton)
    AppCompatButton trackStartButton;

    @BindView(R.id.trackCardView)
    CardView trackCardView;

    @BindView(R.id.jobCompleted)
    AppCompatTextView jobCompleted;
    @BindView(R.id.jobRunning)
    AppCompatTextView jobRunning;
    @BindView(R.id.jobUpcoming)
    AppCompatTextView jobUpcoming;
    @BindView(R.id.jobAll)
    AppCompatTextView jobAll;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.warnText)
    AppCompatTextView warnText;
    /**
     * Takes text that ends with a newline (for example a scanned code); the watcher in onCreate
     * treats each completed line as a tag key.
     */
    @BindView(R.id.textCode)
    EditText textCode;
    /**
     * A RecyclerView, whatever its name says. Its adapter always wraps one of the four job lists,
     * chosen by JOBTYPE.
     */
    @BindView(R.id.recycleoffer11)
    RecyclerView expandableList;
    @BindView(R.id.track_Navigate)
    AppCompatButton trackNavigate;

    @BindView(R.id.track_job)
    AppCompatButton trackJob;
    @BindView(R.id.stripJobComplete)
    View stripJobComplete;
    @BindView(R.id.stripJobAll)
    View stripJobAll;
    @BindView(R.id.cordinateLay)
    CoordinatorLayout cordinateLay;
    @BindView(R.id.trackjobAll)
    LinearLayout trackjobAll;
    @BindView(R.id.wayPointText)
    AppCompatTextView wayPointText;
    @BindView(R.id.wayPointLayout)
    LinearLayout wayPointLayout;
    /**
     * Stays null until initializeBubbleManager runs, which needs the overlay permission on API
     * levels above LOLLIPOP_MR1.
     */
    private BubbleLayout bubbleView = null;

    private Activity activity;
    private PDGetRoute sourceData;
    private GoogleMap googleMap;
    /**
     * The four lists are cleared and refilled together by getRouteJobs. allData holds every job;
     * each job is also placed in at most one of the other three, by status. A job with any other
     * status appears only in allData.
     */
    private List<DMyJobInfo> completedData = new ArrayList<>();
    private List<DMyJobInfo> runningData = new ArrayList<>();
    private List<DMyJobInfo> upcomingData = new ArrayList<>();
    private List<DMyJobInfo> allData = new ArrayList<>();
    private TextToSpeech textSpeach;
    /**
     * builder and dialog are reused by showGPSDialog, so at most one GPS prompt is tracked at a
     * time.
     */
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    @BindView(R.id.stripJobRunning)
    View stripJobRunning;
    @BindView(R.id.stripJobUpcoming)
    View stripJobUpcoming;
    @BindView(R.id.bottom_sheet)
    RelativeLayout bottomSheet;

    /**
     * Collapsed at startup to the peek height; upBottom expands it whenever a tab is chosen.
     */
    private BottomSheetBehavior mBottomSheetBehavior;
    @BindView(R.id.jobLayout)
    LinearLayout jobLayout;
    /**
     * Set only by initializeBubbleManager; showBuble and HideBuble must cope with it still being
     * null.
     */
    private BubblesManager bubblesManager;
    /**
     * Provides access to the Fused Location Provider API.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Last known device position. It stays null until getLastLocation gets a non-null result, and
     * setJobCompletion and verifyOTPCode refuse to call the service while it is null.
     */
    private Location location;
    /**
     * Makes sure the automatic "All" tab click happens only after the first job fetch, not after
     * every refresh.
     */
    private Boolean isFirstTime = true;
    /**
     * Records whether the map click last hid the route card and the job layout, so the next click
     * does the opposite.
     */
    private boolean isHide = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These three receivers are unregistered in onDestroy. Registration and unregistration
        // must stay paired, because unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        registerReceiver(receiver, new IntentFilter("gps_cast"));
        registerReceiver(batteryCharge, new IntentFilter("battery_cast"));
        registerReceiver(receiverNFC, new IntentFilter("nfc_cast"));
        // Keeps the screen on for the whole trip. The soft keyboard starts hidden, so scanner
        // input into textCode does not open it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.map_tracking_layout);
        ButterKnife.bind(this);
        activity = this;
        // A placeholder dialog is created here so that showGPSDialog always has a non-null dialog
        // it can dismiss before building a new one.
        builder = new AlertDialog.Builder(activity);
        dialog = builder.create();
        // TextToSpeech starts up asynchronously. Language, pitch and rate are set only when
        // startup does not report ERROR. A rate and pitch of 0.9 are a little below the engine
        // default of 1.0.
        textSpeach = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    Locale loc = new Locale("hin", "IND", "variant");
                    textSpeach.setLanguage(loc);
                    textSpeach.setPitch(0.9f);
                    textSpeach.setSpeechRate(0.9f);
                }
            }
        });
        expandableList.setLayoutManager(new LinearLayoutManager(this));
        expandableList.setVisibility(View.VISIBLE);
        // The launching intent must carry this extra, since sourceAddress and destinationAddress
        // are read from it at the end of onCreate without a check.
        sourceData = getIntent().getParcelableExtra("pojo");
        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        mBottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen._45ROR));
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        final SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Loads the map asynchronously; route and job loading continue from onMapReady.
        mapFragment.getMapAsync(this);
        trackDistance.setVisibility(View.GONE);
        // With false, go only sets up the bubble manager, or opens the overlay-permission screen;
        // it never starts navigation here.
        go(false);
        trackJob.setText(P.Lng("TXT_FINISH"));
        trackNavigate.setText(P.Lng("TXT_NAVIGATION"));
        // The tapped position is looked up in the list that matches JOBTYPE, which is the same
        // list setAdapter gave to the adapter. For an unknown JOBTYPE, data stays null.
        expandableList.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DMyJobInfo data = null;
                switch (JOBTYPE) {
                    case RUNNING:
                        data = runningData.get(position);
                        break;
                    case COMPLETED:
                        data = completedData.get(position);
                        break;
                    case UPCOMING:
                        data = upcomingData.get(position);
                        break;
                    case ALL:
                        data = allData.get(position);
                        break;

                }
                // The dialog always shows the route's source address, not an address belonging to
                // the job.
                showJobActionDialog(data, sourceData.getSourceAddress());
            }
        }));
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Checks the location permission at once, so that a fix can arrive before the first job
        // update.
        gpsRequest();
        jobCompleted.setText(P.Lng("TXT_COMPLETED"));
        jobRunning.setText(P.Lng("TXT_RUNNING"));
        jobUpcoming.setText(P.Lng("TXT_UPCOMING"));
        jobAll.setText(P.Lng("TXT_VIEW_ALL"));
        textCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole field is read instead of the changed slice s, so a code typed over
                // several events is scanned once its newline arrives. For example, "ABC123\n"
                // becomes scanCode("ABC123").
                final String text = textCode.getText().toString();
                if (text.length() > 0 && text.contains("\n")) {
                    scanCode(text.trim());
                    // Clearing the field fires onTextChanged again with empty text, which the
                    // length check ignores, so no second scan happens.
                    textCode.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        hideSoftKeyboard();
        trackSource.setText(sourceData.getSourceAddress());
        trackDestination.setText(sourceData.getDestinationAddress());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only ACTION_TECH_DISCOVERED intents are handled. The tag id is turned into a hex string
        // and then matched against job tag keys, exactly like scanner input.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Tag patchedTag = MCReader.patchTag(tagFromIntent);
            final String nfcid = Common.byte2HexString(patchedTag.getId());
            scanCode(nfcid);
        }
    }

    @Override
    public void toast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Clicks the "All" tab two seconds after the first job load. That click expands the sheet,
     * sets JOBTYPE to ALL and fetches the jobs again.
     */
    private void autoClick() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                trackjobAll.performClick();
            }
        }, 2000);
    }

    /**
     * Called from onCreate, onResume, every tab click and the GPS broadcast. It either asks for
     * the coarse permission or refreshes the location field.
     */
    private void gpsRequest() {
        // Check if the user revoked runtime permission.
        if (!checkPermissions()) {
            requestPermissions();
        } else {
            getLastLocation();
        }
    }

    public void hideSoftKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        unregisterReceiver(batteryCharge);
        unregisterReceiver(receiverNFC);
        textSpeach.shutdown();
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Exceptions from the location refresh, the wake-up handling or the bubble removal are
        // swallowed, so resuming always finishes.
        try {
            gpsRequest();
            handleWakeUp();
            HideBuble();
        } catch (Exception e) {

        }
    }

    /**
     * Picks the session flag to check from P.isConnected: "DisChargingWakeup" when it is true,
     * "DisNeverSleep" otherwise. wakeUp runs only when that flag equals "1". The same check also
     * runs from the battery_cast broadcast.
     */
    private void handleWakeUp() {
        if (P.isConnected(activity)) {
            if (session.get("DisChargingWakeup").equalsIgnoreCase("1")) {
                wakeUp();
            } else {
                if (session.get("DisChargingWakeup").equalsIgnoreCase("1")) {
                    wakeUp();
                }
            }
        } else {
            if (session.get("DisNeverSleep").equalsIgnoreCase("1")) {
                wakeUp();
            }
        }
    }

    /**
     * One handler for every tab and action button. The two raw numeric ids are handled by no case
     * below, so for them only gpsRequest runs.
     */
    @OnClick({R.id.trackjobAll, R.id.track_startButton, R.id.track_job, R.id.track_Navigate, R.id.sourceLayout, R.id.startLayout, R.id.trackRunning, R.id.jobCompleted_LL, R.id.jobUpcoming_LL})
    public void onViewClicked(View view) {
        // Every click refreshes the location first, so a later pickup or drop is more likely to
        // have a fix.
        gpsRequest();
        int size = 0;
        switch (view.getId()) {
            // The Running tab re-shows the cached runningData and does not fetch again.
            case R.id.trackRunning:
                upBottom();
                JOBTYPE = RUNNING;
                stripJobAll.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                stripJobRunning.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent));
                stripJobComplete.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                stripJobUpcoming.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                setAdapter();
                break;
            // Upcoming asks for a fresh fetch; the list is redrawn in the fetch callback, which
            // calls setAdapter once JOBTYPE is already UPCOMING.
            case R.id.jobUpcoming_LL:
                upBottom();
                JOBTYPE = UPCOMING;
                setUpComingAdapter();
                stripJobAll.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                stripJobRunning.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                stripJobComplete.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                stripJobUpcoming.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent));
                break;
            // setAllAdapter only starts the fetch. The setAdapter call below shows the cached
            // allData straight away, and the fetch callback replaces it later.
            case R.id.trackjobAll:
                upBottom();
                JOBTYPE = ALL;
                setAllAdapter();
                stripJobAll.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent));
                stripJobRunning.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                stripJobComplete.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                stripJobUpcoming.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                setAdapter();
                break;
            // Completed, like Running, uses the cached completedData without a fetch.
            case R.id.jobCompleted_LL:
                upBottom();
                setCompleted();
                setAdapter();
                break;
            case R.id.track_Navigate:
                // With true, go also starts turn-by-turn navigation, once overlay permission is in
                // place.
                go(true);
                break;
            case R.id.track_startButton:
                trackStartButton.setVisibility(View.GONE);
                break;
            case R.id.track_job:
                // Counts only upcomingData. For example, with 3 jobs still UPCOMING the driver
                // must confirm in showUnCompletedJob before finishTrip runs; with 0 the trip is
                // finished at once.
                size = upcomingData.size();
                if (size > 0) {
                    showUnCompletedJob(size);
                } else {
                    finishTrip();
                }
                break;
        }
    }


    private void upBottom() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }

    /**
     * Sets JOBTYPE and moves the accent stripe to Completed; the caller still has to call
     * setAdapter.
     */
    private void setCompleted() {
        JOBTYPE = COMPLETED;
        stripJobAll.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        stripJobRunning.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        stripJobComplete.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent));
        stripJobUpcoming.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

    }

    /**
     * Matches a scanned or NFC code against every known job's tag key, ignoring case, and acts on
     * the first match only.
     */
    private void scanCode(final String code) {
        final List<DMyJobInfo> temp = new ArrayList<>();

        // The buckets are searched in a fixed order: running, upcoming, completed, then all.
        // allData repeats every job, but the loop breaks at the first hit, so a job is never acted
        // on twice.
        if (P.isOk(runningData)) {
            temp.addAll(runningData);
        }
        if (P.isOk(upcomingData)) {
            temp.addAll(upcomingData);
        }
        temp.addAll(completedData);
        temp.addAll(allData);

        for (int i = 0; i < temp.size(); i++) {
            DMyJobInfo d = temp.get(i);
            // getTagKey must not return null for any job, because it is compared before the code
            // is.
            if (d.getTagKey().equalsIgnoreCase(code)) {
                final String status = d.getStatus();
                final String actionType = d.getActionType();
                // A RUNNING job with action type "AUTO" is dropped at once and an UPCOMING "AUTO"
                // job is picked up at once. Any other action type, or any other status, opens the
                // job dialog so the driver can choose.
                if (status.equalsIgnoreCase(RUNNING)) {
                    if (actionType.equalsIgnoreCase("AUTO")) {
                        setJobCompletion(d, session.getStringData("KEY_DRIVER_REGID"), DROP);

                    } else {
                        showJobActionDialog(d, sourceData.getSourceAddress());
                    }
                } else if (status.equalsIgnoreCase(UPCOMING)) {
                    if (actionType.equalsIgnoreCase("AUTO")) {
                        setJobCompletion(d, session.getStringData("KEY_DRIVER_REGID"), PICKUP);
                    } else {
                        showJobActionDialog(d, sourceData.getSourceAddress());
                    }
                } else {
                    showJobActionDialog(d, sourceData.getSourceAddress());
                }
                break;
            }
        }
    }

    /**
     * Shows the list for the current JOBTYPE. An empty bucket hides the list and shows the
     * TXT_NO_JOB_FOUND text instead; any unknown JOBTYPE falls through to allData.
     */
    private void setAdapter() {
        // Detaching first means the old list is not shown while the new bucket is checked, and a
        // GONE list keeps no stale adapter.
        expandableList.setAdapter(null);
        expandableList.setVisibility(View.VISIBLE);
        warnText.setVisibility(View.GONE);
        switch (JOBTYPE) {
            case RUNNING:
                if (P.isOk(runningData) && runningData.size() > 0) {
                    expandableList.setAdapter(new MyJobInfoAdapter(runningData));
                } else {
                    expandableList.setVisibility(View.GONE);
                    warnText.setVisibility(View.VISIBLE);
                    warnText.setText(P.Lng("TXT_NO_JOB_FOUND"));
                }
                break;
            case COMPLETED:
                if (P.isOk(completedData) && completedData.size() > 0) {
                    expandableList.setAdapter(new MyJobInfoAdapter(completedData));
                } else {
                    expandableList.setVisibility(View.GONE);
                    warnText.setVisibility(View.VISIBLE);
                    warnText.setText(P.Lng("TXT_NO_JOB_FOUND"));
                }
                break;
            case UPCOMING:
                if (P.isOk(upcomingData) && upcomingData.size() > 0) {
                    expandableList.setAdapter(new MyJobInfoAdapter(upcomingData));
                } else {
                    expandableList.setVisibility(View.GONE);
                    warnText.setVisibility(View.VISIBLE);
                    warnText.setText(P.Lng("TXT_NO_JOB_FOUND"));
                }
                break;
            default:
                if (P.isOk(allData) && allData.size() > 0) {
                    expandableList.setAdapter(new MyJobInfoAdapter(allData));
                } else {
                    expandableList.setVisibility(View.GONE);
                    warnText.setVisibility(View.VISIBLE);
                    warnText.setText(P.Lng("TXT_NO_JOB_FOUND"));
                }
                break;
        }
    }

    /**
     * Despite the name, this refetches every job in the route plan; the buckets and the current
     * tab are then rebuilt by getRouteJobs.
     */
    private void setUpComingAdapter() {
        if (P.isOk(sourceData)) {
            getRouteJobs(sourceData.getRoutePlanID());
        }
    }

    private void setAllAdapter() {
        if (P.isOk(sourceData)) {
            getRouteJobs(sourceData.getRoutePlanID());
        }
    }

    /**
     * Shows the floating bubble, then hands the route's destination to an external navigation app
     * through a google.navigation URI.
     */
    private void startLocationService() {
        showBuble();
        final LatLng dest = latlng(sourceData.getdLatitude(), sourceData.getdLongitude());
        // Locale.US makes sure the decimal separator is '.', so the coordinates parse in every
        // device locale. For example, 12.5 and 77.25 become "google.navigation:q=12.500000,
        // 77.250000".
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.US,
                "google.navigation:q=%f, %f", dest.latitude, dest.longitude)));
        startActivity(i);

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The my-location layer is turned on only when both fine and coarse location are granted,
        // while gpsRequest asks only for coarse.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
        // Each map tap switches between hiding and showing the route card and the job layout,
        // using isHide to know which one comes next.
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

                if (isHide) {
                    isHide = false;
                    showLayout();
                } else {
                    hideLayout();
                    isHide = true;
                }
            }
        });
        // Loading the waypoints here, not in onCreate, ensures googleMap is set before any marker
        // or polyline is added.
        getRoutePoints(sourceData);

    }

    private void showLayout() {
        // The P view animations run before the views are made visible again; hideLayout hides them
        // first and then animates.
        P.downViewHide1(activity, jobLayout);
        P.downViewHide(activity, trackCardView);
        trackCardView.setVisibility(View.VISIBLE);
        jobLayout.setVisibility(View.VISIBLE);
    }

    private void hideLayout() {
        trackCardView.setVisibility(View.GONE);
        jobLayout.setVisibility(View.GONE);
        P.upViewHide1(activity, jobLayout);
        P.upViewHide(activity, trackCardView);
    }

    @Override
    public void onRoutingFailure(RouteException e) {
        P.rint("ROUTING ERRORRR " + e);
    }

    @Override
    public void onRoutingStart() {
        P.rint("ROUTING START");
    }

    @Override
    public void onRoutingSuccess(List<Route> route, int shortestRouteIndex) {
        // Every returned route is drawn in the accent colour, not only the one at
        // shortestRouteIndex. Each chunk request from drawRoute arrives here on its own, so the
        // full path builds up piece by piece.
        int count = route.size();
        for (int i = 0; i < count; i++) {
            final Route r = route.get(i);
            final Polyline poly = googleMap.addPolyline(r.getPolyOptions());
            final int color = ContextCompat.getColor(activity, R.color.colorAccent);
            poly.setColor(color);
        }
    }

    @Override
    public void onRoutingCancelled() {
        P.rint("ROUTING CANCEL");
    }

    private void getRoutePoints(PDGetRoute dataSource) {
        // Asks the service for the route's waypoints; a code of 1001 means success, as in every
        // service callback in this class.
        GlobalApp.getTestService().getRouteWayPoints(ids[1], ids[2], dataSource.getRouteID(), new Callback<PHWayPoint>() {
            @Override
            public void success(PHWayPoint hWayPoint, Response response) {
                // A null body or response is treated the same as a network failure.
                if (hWayPoint != null && response != null) {
                    if (hWayPoint.getCode() == Constants.SUCCESS) {
                        final List<PDWayPoint> data = hWayPoint.getData();
                        drawRoute(data);
                    } else {
                        error(hWayPoint.getMessage());
                    }
                } else {
                    error(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                error(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });

    }

    /**
     * Centres the camera on the source at zoom 15, places a marker for every waypoint, fills the
     * waypoint marquee, and then asks for driving routes in chunks.
     */
    private void drawRoute(List<PDWayPoint> data) {
        StringBuilder wayPontText=new StringBuilder();
        final LatLng latLngS = latlng(sourceData.getsLatitude(), sourceData.getsLongitude());
        CameraUpdate location = CameraUpdateFactory.newLatLngZoom(latLngS, 15);
        googleMap.animateCamera(location);
        final LatLng latLngE = latlng(sourceData.getdLatitude(), sourceData.getdLongitude());
        final int count = data.size();
        LatLng previusStartEndPoint = null;
        for (int i = 0; i < count; i++) {
            final PDWayPoint point = data.get(i);
            // The first and last waypoints are drawn at the route's source and destination
            // coordinates from sourceData, not at their own coordinates.
            if (i == 0) {
                addMarker(latLngS, sourceData.getSourceAddress(), R.drawable.ic_green_source).setTitle(sourceData.getSourceAddress());
            } else if (i == (count - 1)) {
                addMarker(latLngE, sourceData.getDestinationAddress(), R.drawable.ic_red_des).setTitle(sourceData.getDestinationAddress());
            } else {
                // Middle waypoints flagged "1" get a pin and are added to the marquee text,
                // separated by " | ". All other middle points get a plain dot.
                if ((point.getIsDisplayed()).equalsIgnoreCase("1")) {
                    wayPontText.append(point.getSource()).append(" | ");
                    addMarker(latlng(point.getLatitude(), point.getLongitude()), point.getSource(), R.drawable.ic_pin_way).setTitle(point.getSource());
                } else {
                    addMarker(latlng(point.getLatitude(), point.getLongitude()), point.getSource(), R.drawable.ic_dot).setTitle(point.getSource());
                }
            }
        }
        // The marquee is shown only when P.isOk accepts the builder. A selected, single-line
        // TextView with MARQUEE ellipsize is what makes Android scroll the text.
        if(P.isOk(wayPontText)){
            wayPointText.setText(wayPontText.toString());
            wayPointText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            wayPointText.setSingleLine(true);
            wayPointText.setMarqueeRepeatLimit(1000);
            wayPointText.setSelected(true);
            wayPointLayout.setVisibility(View.VISIBLE);
        }
        List<List<PDWayPoint>> newListArray;
        // Lists of more than four points are split into size/5 parts. For example, 12 points give
        // 12/5 = 2 parts of 6, and 7 points give 7/5 = 1 part, so one request. Lists of four or
        // fewer points are routed in a single request.
        if (data.size() > 4) {
            newListArray = chopIntoParts(data, (data.size() / 5));
        } else {
            newListArray = new ArrayList<>();
            newListArray.add(data);
        }
        int countA = newListArray.size();
        for (int j = 0; j < countA; j++) {
            List<PDWayPoint> pdWayPoints = newListArray.get(j);
            int ccCount = pdWayPoints.size();
            List<LatLng> midWayPoints = new ArrayList<>();
            // Once previusStartEndPoint is set to the last point of a chunk, it is added ahead of
            // the first point of each chunk that follows.
            for (int k = 0; k < ccCount; k++) {
                PDWayPoint startEndPoint = pdWayPoints.get(k);
                if (k == 0 && P.isOk(previusStartEndPoint)) {
                    midWayPoints.add(previusStartEndPoint);
                }
                midWayPoints.add(latlng(startEndPoint.getLatitude(), startEndPoint.getLongitude()));
                if (k == (ccCount - 1)) {
                    previusStartEndPoint = latlng(startEndPoint.getLatitude(), startEndPoint.getLongitude());
                }
            }
            // Each chunk becomes its own asynchronous routing request; the results come back
            // through onRoutingSuccess in whatever order they finish.
            goToRoute(midWayPoints);
        }
        // Loading the job list only after the route is drawn starts the first getRouteJobs call,
        // which then triggers autoClick.
        setUpComingAdapter();
    }

    private void goToRoute(List<LatLng> points) {
        // Driving routes through the given points are requested, with this activity as the
        // listener.
        Routing routing = new Routing.Builder()
                .travelMode(AbstractRouting.TravelMode.DRIVING)
                .withListener(this)
                .waypoints(points)
                .build();
        routing.execute();
    }

    /**
     * Returns the marker so callers can set its title after the marker has been added.
     */
    private Marker addMarker(LatLng point, String title, int icon) {
        return googleMap.addMarker(new MarkerOptions().position(point)
                .title(title)
                .icon(BitmapDescriptorFactory.fromResource(icon)));
    }

    private LatLng latlng(String lat, String lng) {
        // Double.parseDouble throws NumberFormatException on text that is not a number and
        // NullPointerException on null, so every coordinate string must be numeric.
        final double dlat = Double.parseDouble(lat);
        final double dlng = Double.parseDouble(lng);
        return new LatLng(dlat, dlng);
    }

    private void error(String message) {
        toast(message);
    }


    /**
     * Creates the bubble manager with its trash layout and inflates the bubble view. The bubble is
     * not added here; showBuble does that when navigation starts.
     */
    private void initializeBubbleManager() {
        bubblesManager = new BubblesManager.Builder(this)
                .setTrashLayout(R.layout.headremove_layout)
                .build();
        bubblesManager.initialize();
        final LayoutInflater inflater = LayoutInflater.from(this);
        bubbleView = (BubbleLayout) inflater.inflate(R.layout.bubble_layout, null).findViewById(R.id.bubble);
        bubbleView.setOnBubbleRemoveListener(new BubbleLayout.OnBubbleRemoveListener() {
            @Override
            public void onBubbleRemoved(BubbleLayout bubble) {
                // Dragging the bubble to the trash removes it from the manager too.
                bubblesManager.removeBubble(TrackActivity.this.bubbleView);
            }
        });
        bubbleView.setOnBubbleClickListener(new BubbleLayout.OnBubbleClickListener() {
            @Override
            public void onBubbleClick(BubbleLayout bubble) {
                // Tapping the bubble brings this screen back: below LOLLIPOP_MR1 it starts a new
                // task and clears the old one, otherwise it reorders the existing instance to the
                // front. The bubble is then removed.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                    final Intent intent = new Intent(TrackActivity.this, TrackActivity.class);
                    intent.putExtra("data", new Bundle());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    final Intent intent = new Intent(TrackActivity.this, TrackActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                bubblesManager.removeBubble(TrackActivity.this.bubbleView);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; P.showExitDialog is shown instead.
        P.showExitDialog(activity);
    }

    private void showBuble() {
        try {
            // Adds the bubble at x 0, y 300. If initializeBubbleManager never ran, bubblesManager
            // is null, and the exception is caught and logged.
            bubblesManager.addBubble(bubbleView, 0, 300);
        } catch (Exception e) {
            P.rint("$$$$$ " + e);
        }
    }

    private void HideBuble() {
        try {
            // Stops BubblesService on every resume, so the bubble is visible only while the driver
            // is in the navigation app.
            stopService(new Intent(TrackActivity.this, BubblesService.class));
            if (bubblesManager != null && bubbleView != null) {
                bubblesManager.removeBubble(bubbleView);
            }
        } catch (Exception e) {
        }
    }

    private void go(boolean isNavigate) {
        // Above LOLLIPOP_MR1 the app needs the draw-over-apps permission. Without it, the settings
        // screen opens with request code 2000 and navigation does not start.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (!Settings.canDrawOverlays(this)) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 2000);
            } else {
                initializeBubbleManager();
                if (isNavigate) {
                    getNavigateRoute();
                }
            }
        } else {
            initializeBubbleManager();
            if (isNavigate) {
                getNavigateRoute();
            }
        }
    }

    private void getNavigateRoute() {
        startLocationService();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the overlay screen returns, only the bubble manager is set up; navigation starts
        // on the next Navigate tap.
        if (requestCode == 2000 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                initializeBubbleManager();
            } else {
                toast("Permission Denied");
            }
        }
    }

    private void finishTrip() {
        // showP is called before the request and hideP in both callbacks, so the two calls always
        // come in pairs.
        showP();
        GlobalApp.getTestService().finishTrip(sourceData.getRoutePlanID(), session.getStringData("KEY_DRIVER_REGID"), "AUTO", new Callback<HNextJob>() {
            @Override
            public void success(HNextJob job, Response response) {
                hideP();
                if (job != null) {
                    // Any code other than 1001 shows the server's own message.
                    if (job.getCode() == Constants.SUCCESS) {
                        if ("".equalsIgnoreCase("AUTO")) {
                            showFinishSuccesFullDialog();
                        } else {
                            showOTPDialog();
                        }
                    } else {
                        error(job.getMessage());
                    }
                } else {
                    error(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                error(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void showFinishSuccesFullDialog() {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle(P.Lng("TXT_FINISH"));
        b.setMessage(P.Lng("TXT_TRIP_SUCCESSFULLY_FINISHED"));
        // The dialog cannot be cancelled; its only button finishes the activity.
        b.setCancelable(false);
        b.setPositiveButton(P.Lng("TXT_EXIT"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        b.show();
    }

    private void setE(String message) {
        warnText.setText(message);
        warnText.setVisibility(View.VISIBLE);
    }

    private void getRouteJobs(String routePlanID) {
        // Clears the list and the warning while the request runs; the callbacks put back either
        // the data or an error.
        expandableList.setAdapter(null);
        warnText.setText("");
        progressBar.setVisibility(View.VISIBLE);
        GlobalApp.getTestService().getRouteJobs(routePlanID, "", new Callback<HJobInfo>() {
            @Override
            public void success(HJobInfo hJobInfo, Response response) {
                progressBar.setVisibility(View.GONE);
                // The buckets are rebuilt only on code 1001. Otherwise the old lists stay as they
                // were, and setAdapter below shows them again.
                if (P.isOk(hJobInfo) && hJobInfo.getCode() == Constants.SUCCESS) {
                    final List<DMyJobInfo> data = hJobInfo.getData();
                    runningData.clear();
                    completedData.clear();
                    allData.clear();
                    upcomingData.clear();
                    // allData takes every job first; the loop then copies each job into the bucket
                    // for its status. A job whose status matches none of the three stays only in
                    // allData.
                    allData.addAll(hJobInfo.getData());
                    for (int i = 0; i < data.size(); i++) {
                        DMyJobInfo jobInfo = data.get(i);
                        final String status = jobInfo.getStatus();
                        if (status.equalsIgnoreCase(RUNNING)) {
                            runningData.add(jobInfo);
                        } else if (status.equalsIgnoreCase(COMPLETED)) {
                            completedData.add(jobInfo);
                        } else if (status.equalsIgnoreCase(UPCOMING)) {
                            upcomingData.add(jobInfo);
                        }
                    }
                }
                // Runs only after the first response, successful or not, so the automatic "All"
                // click is not repeated on later refreshes.
                if (isFirstTime) {
                    autoClick();
                    isFirstTime = false;
                }
                setAdapter();
            }

            @Override
            public void failure(RetrofitError error) {
                // On network failure the cached lists are shown again below the error text.
                progressBar.setVisibility(View.GONE);
                setAdapter();
                setE(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }
    /**
     * Greets the job's person by voice and opens a non-cancelable dialog with their details and
     * action buttons. The dialog closes only through the cross button or the main action button.
     */
    private void showJobActionDialog(final DMyJobInfo info, final String sAddress) {
        speak("Welcome "+info.getName());
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        View v = LayoutInflater.from(activity).inflate(R.layout.job_pickup_dialog, null, false);
        b.setView(v);
        TextView userName = v.findViewById(R.id.jd_UserName);
        TextView userPhone = v.findViewById(R.id.jd_UserPhoneNumber);
        TextView userClass = v.findViewById(R.id.jd_UserClass);
        TextView JobAddr = v.findViewById(R.id.jd_JobAddress);
        TextView jobStoppage = v.findViewById(R.id.jd_JobStoppage);
        ImageView crossButton = v.findViewById(R.id.jd_CrossButton);
        CircularImageView userPic = v.findViewById(R.id.jd_ProfilePic);
        // The photo URL is the session's "hostname" value, followed by "/images/" and the job's
        // photo name; Glide shows a placeholder image while loading or on failure.
        final String path = session.get("hostname") + "/images/" + info.getPhoto();
        Glide.with(activity).load(path).centerCrop().dontAnimate().placeholder(R.drawable.ic_malepro).into(userPic);
        Button pickupButton = v.findViewById(R.id.jd_PickupButton);
        Button pickupButton2 = v.findViewById(R.id.jd_PickupButton2);
        // The main button reads Pick for UPCOMING and Drop for RUNNING. For any other status it is
        // disabled, shows the status text, and the second button is hidden.
        if (info.getStatus().equalsIgnoreCase(UPCOMING)) {
            pickupButton.setVisibility(View.VISIBLE);
            pickupButton.setText(P.Lng("TXT_PICK"));
        } else if (info.getStatus().equalsIgnoreCase(RUNNING)) {
            pickupButton.setVisibility(View.VISIBLE);
            P.upView(activity, pickupButton);
            pickupButton.setText(P.Lng("TXT_DROP"));
        } else {
            pickupButton.setEnabled(false);
            pickupButton.setBackgroundResource(R.drawable.rect_shape);
            pickupButton.setText(info.getStatus());
            pickupButton.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
            pickupButton2.setVisibility(View.GONE);
        }
        P.downView(activity, crossButton);
        P.upView(activity, JobAddr);
        P.downView(activity, userPic);
        userName.setText(info.getName());
        // The phone field shows the job's tag key, not a phone number.
        userPhone.setText(info.getTagKey());
        userClass.setText(info.getCategoryName());
        JobAddr.setText(sAddress);
        jobStoppage.setText(info.getStoppageName());
        final AlertDialog dialog = b.create();
        dialog.setCancelable(false);
        pickupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read again on click, so a RUNNING job is dropped and any other
                // status is picked up.
                if (info.getStatus().equalsIgnoreCase(RUNNING)) {
                    setJobCompletion(info, session.getStringData("KEY_DRIVER_REGID"), DROP);
                } else {
                    setJobCompletion(info, session.getStringData("KEY_DRIVER_REGID"), PICKUP);
                }
                dialog.dismiss();
            }
        });
        pickupButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second button sends RECEIVED and leaves the dialog open.
                setJobCompletion(info, session.getStringData("KEY_DRIVER_REGID"), RECEIVED);
            }
        });
        crossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        (v.findViewById(R.id.jd_moreInfo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the job's parent details and shows them in a toast.
                getParentInformation(info.getElementID());
            }
        });
        dialog.show();
    }
    private void speak(String text) {
        // Stopping first and using QUEUE_FLUSH means a new greeting cuts off any speech still
        // playing.
        textSpeach.stop();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ttsGreater21(text);
        } else {
            ttsUnder20(text);
        }
    }
    @SuppressWarnings("deprecation")
    private void ttsUnder20(String text) {
        HashMap<String, String> map = new HashMap<>();
        map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
        textSpeach.speak(text, TextToSpeech.QUEUE_FLUSH, map);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void ttsGreater21(String text) {
        // The activity's hash code serves as the utterance id, so every utterance from this screen
        // shares one id.
        String utteranceId = this.hashCode() + "";
        textSpeach.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
    }

    /**
     * Sends a pickup, drop or received update for one job with the current coordinates. It refuses
     * to send, and prompts instead, when GPS is off or no fix has arrived yet.
     */
    private void setJobCompletion(final DMyJobInfo info, String driverRegID, final String status) {
        if (!P.isGpsOn(activity)) {
            showGPSDialog("Please on gps from settings");
            return;
        }
        if (!P.isOk(location)) {
            gpsRequest();
            toast("Please wait getting your location.");
            return;
        }
        showP();
        // Coordinates are sent as decimal strings, together with the literal "DateTime" and "0".
        GlobalApp.getTestService().setJobCompletion(info.getAssocID(), driverRegID, status, location.getLatitude() + "", location.getLongitude() + "", "DateTime", 0 + "", new Callback<HJobInfo>() {
            @Override
            public void success(HJobInfo hJobInfo, Response response) {
                hideP();
                if (P.isOk(hJobInfo)) {
                    if (hJobInfo.getCode() == Constants.SUCCESS) {
                        speak("Thanks " + info.getName());
                        // After success the whole job list is fetched again, so the job moves into
                        // its new status bucket.
                        setUpComingAdapter();
                    } else {
                        snack(hJobInfo.getMessage());
                    }
                } else {
                    snack(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                snack(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }


    private boolean checkPermissions() {
        // Only the coarse permission is checked; the result decides whether gpsRequest asks for it
        // or reads a location.
        return PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }


    /**
     * Requests the coarse location permission.
     */
    private void startLocationPermissionRequest() {
        // Request code 100 is the code onRequestPermissionsResult checks.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
    }

    private void requestPermissions() {
        // When Android says a rationale is due, the request waits until the driver taps OK on an
        // indefinite snackbar; otherwise it is made at once.
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION);

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            Log.i("", "Displaying permission rationale to provide additional context.");
            showSnackbar(R.string.permission_rationale,
                    android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request permission
                            startLocationPermissionRequest();
                        }
                    });

        } else {
            // Permission has not been granted yet. Request it directly.
            startLocationPermissionRequest();
        }
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults array, which Android delivers when the request is interrupted, is
        // ignored.
        if (requestCode == 100 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLastLocation();
            } else {
                showSnackbar(R.string.permission_denied_explanation,
                        R.string.settings, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The settings screen opens for the fixed package name
                                // "com.galnolor.vts", not for getPackageName().
                                Uri uri = Uri.fromParts("package",
                                        "com.galnolor.vts", null);
                                intent.setData(uri);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
            }
        }
    }

    private void showSnackbar(final int mainTextStringId, final int actionStringId, View.OnClickListener listener) {
        // LENGTH_INDEFINITE keeps the snackbar up until its action is tapped or another snackbar
        // replaces it.
        Snackbar.make(findViewById(android.R.id.content),
                getString(mainTextStringId),
                Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(actionStringId), listener).show();
    }

    @SuppressWarnings("MissingPermission")
    private void getLastLocation() {
        // A GPS-off warning is shown, but the last-location request is still made.
        if (!P.isGpsOn(activity)) {
            toast("Please turn on GPS from settings");
        }
        // Binding the listener to this activity means Play services removes it when the activity
        // stops. A null result, which means no fix is cached, leaves the previous location as it
        // was.
        mFusedLocationClient.getLastLocation().addOnCompleteListener(this, new OnCompleteListener<Location>() {
            @Override
            public void onComplete(@NonNull Task<Location> task) {
                if (task.isSuccessful() && task.getResult() != null) {
                    location = task.getResult();
                }
            }
        });
    }

    /**
     * Runs the same wake-up check as onResume whenever a "battery_cast" broadcast arrives.
     */
    BroadcastReceiver batteryCharge = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleWakeUp();
        }
    };

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "isG" extra counts as true, so the GPS toast is shown; the location is
            // refreshed in either case.
            final boolean b = intent.getBooleanExtra("isG", true);
            if (b) {
                toast("Please turn on gps from phone settings");
            }
            gpsRequest();
        }
    };
    BroadcastReceiver receiverNFC = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The NFC broadcast only logs its code and shows it in a toast; scanning happens
            // through onNewIntent.
            String code = intent.getStringExtra("code");
            P.rint(code);
            Toast.makeText(context, code, Toast.LENGTH_SHORT).show();
        }
    };

    private void getParentInformation(String elementID) {
        showP();
        GlobalApp.getTestService().getElementParents(elementID, new Callback<HParentEle>() {
            @Override
            public void success(HParentEle hParentEle, Response response) {
                hideP();
                if (P.isOk(hParentEle)) {
                    if (hParentEle.getCode() == Constants.SUCCESS) {
                        // Only the first parent in the response is used, so a code of 1001 with an
                        // empty data list throws here.
                        final DParentEle parentEle = hParentEle.getData().get(0);
                        // The HTML markup is not parsed by Toast, so the tags show up as plain
                        // text.
                        final String msg = "<html> " +
                                "<b>Parent Name = " + parentEle.getUsername() + " </b> <br> " +
                                "<b>Mobile Number = " + parentEle.getMobileNumber() + " </b><br>  " +
                                "</html>";
                        toast(msg);
                    } else {
                        toast(hParentEle.getMessage());
                    }
                } else {
                    toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void showOTPDialog() {
        final AlertDialog.Builder b = new AlertDialog.Builder(activity);
        final View v = LayoutInflater.from(activity).inflate(R.layout.dialog_input, null, false);
        b.setView(v);
        TextView msg = v.findViewById(R.id.dialog_description);
        // The phone number in the message comes from the session's "phoneN_um" value.
        msg.setText("Enter OTP" + "\n" + "we have send OTP on your register mobile number (" + session.getStringData("phoneN_um") + ")");
        v.findViewById(R.id.center).setVisibility(View.GONE);
        AppCompatButton start = v.findViewById(R.id.positive);
        final AppCompatEditText otpEditText = v.findViewById(R.id.dialog_editText);
        otpEditText.setHint("OTP");
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String otp = otpEditText.getText().toString();
                // An empty OTP is rejected on the device without calling the service.
                if (otp.length() > 0) {
                    verifyOTPCode(otp);
                } else {
                    toast("Please enter OTP");
                }
            }
        });
        b.show();
    }

    private void verifyOTPCode(String otp) {
        // Uses the same GPS and location checks as setJobCompletion, since the OTP check also
        // sends the current coordinates.
        if (!P.isGpsOn(activity)) {
            showGPSDialog("Please on gps from settings");
            return;
        }
        if (!P.isOk(location)) {
            gpsRequest();
            toast("Please wait getting your location.");
            return;
        }
        showP();
        GlobalApp.getTestService().driverOTPVerify(session.getStringData("KEY_DRIVER_REGID"), otp, sourceData.getRoutePlanID(), location.getLatitude() + "", location.getLongitude() + "", new Callback<HJobHist>() {
            @Override
            public void success(HJobHist jobHist, Response response) {
                hideP();
                if (P.isOk(jobHist)) {
                    // A verified OTP ends the trip through the finish dialog, which then closes
                    // the activity.
                    if (jobHist.getCode() == Constants.SUCCESS) {
                        showFinishSuccesFullDialog();
                    } else {
                        toast(jobHist.getMessage());
                    }
                } else {
                    toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void showUnCompletedJob(int size) {
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        b.setTitle(P.Lng("TXT_MESAGE"));
        b.setMessage("You have not completed your remaining " + size + " job. Do you want to finish?");
        // Finish repeats the finishTrip call without checking the jobs again; Cancel just closes
        // the prompt.
        b.setPositiveButton("Finish", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finishTrip();
            }
        });
        b.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        b.show();
    }

    private void showGPSDialog(String msg) {
        // The shared dialog is dismissed before the builder is changed and used again, so two GPS
        // prompts never pile up.
        if (P.isOk(dialog)) {
            dialog.dismiss();
        }
        this.builder.setCancelable(false);
        this.builder.setTitle(P.Lng("TXT_MESAGE"));
        this.builder.setMessage(msg);
        this.builder.setPositiveButton("GPS SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        // The builder is reused, so each call replaces the previous title, message and button
        // before a new dialog is created.
        dialog = this.builder.create();
        dialog.show();
    }
    /**
     * Splits ls into iParts consecutive sublists, giving one extra element to each of the first
     * ls.size() % iParts parts. iParts must be at least 1, or the division throws
     * ArithmeticException; drawRoute ensures this by calling it only for more than four points.
     */
    private <T> List<List<T>> chopIntoParts(final List<T> ls, final int iParts) {
        final List<List<T>> lsParts = new ArrayList <List<T>>();
        final int iChunkSize = ls.size() / iParts;
        int iLeftOvers = ls.size() % iParts;
        int iTake = iChunkSize;
        // iTake is changed inside the body before the step uses it, so each part has its own size.
        // For example, 11 items in 2 parts: chunk 5, leftover 1, giving sublists 0–6 and 6–11.
        for (int i = 0, iT = ls.size(); i < iT; i += iTake) {
            if (iLeftOvers > 0) {
                iLeftOvers--;
                iTake = iChunkSize + 1;
            } else {
                iTake = iChunkSize;
            }
            // Each part is copied into a new ArrayList, so later changes to ls do not reach the
            // parts.
            lsParts.add(new ArrayList<T>(ls.subList(i, Math.min(iT, i + iTake))));
        }
        return lsParts;
    }
}
