/*
 * Shows the driver's live position on a Google map and runs one of two modes, stored under
 * CURRENT_SELECTED_MODE in session. Navigation mode picks a destination and draws a driving route
 * to it. Driver mode loads a vehicle's route, draws its waypoints, records attendance punches from
 * NFC tags or typed codes, and finishes the trip, with an OTP check when the server asks for one.
 * onCreate binds views, registers three broadcast receivers and requests the map; onMapReady opens
 * the voucher check, and its result (request 101) decides which controls show before
 * initLastSelectedMode enters the stored mode. Position arrives through locationReceiver into
 * oldLocation, which punches, sharing, destination picking and OTP checks all require, while the
 * mobile tracker's state lives in sessionMobileTracker under "activity" and "is_key".
 */
package com.galnolor.vts._HubTracking;

import MYView.TView;

import AldeRia.DAddVoucher;
import AldeRia.HNextJob;

import Utils.ConnectionDetector;
import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.StartupLogin.ServiceSelectionActivity;
import com.galnolor.vts.Voila.AttendanceSystem.DbAttentContoller;
import com.galnolor.vts.Voila.AttendanceSystem.StudentAdapter;
import com.galnolor.vts.Voila.AttendanceSystem.UpdateAttendanceService;
import com.galnolor.vts.Voila.DriverServices.DriverPrivacyActivity;
import com.galnolor.vts.Voila.JobRoomDatabase.JobTable;
import com.galnolor.vts.Voila.NFCAttendence.Common;
import com.galnolor.vts.Voila.NFCAttendence.MCReader;
import com.galnolor.vts.Voila.Pojo.DMyJobInfo;
import com.galnolor.vts.Voila.Pojo.HJobHist;
import com.galnolor.vts.Voila.Pojo.PDGetRoute;
import com.galnolor.vts.Voila.Pojo.PDWayPoint;
import com.galnolor.vts.Voila.route.AbstractRouting;
import com.galnolor.vts.Voila.route.Route;
import com.galnolor.vts.Voila.route.Routing;
import com.galnolor.vts._HubTracking.PlacePicker.PlacePickerActivity;
import com.galnolor.vts._HubTracking.m_interface.FakeSelection;
import com.galnolor.vts._HubTracking.m_interface.OnErrorConfig;
import com.galnolor.vts._HubTracking.m_interface.OnWayPointFind;
import com.galnolor.vts._HubTracking.m_interface.RouteJobs;
import com.galnolor.vts.xssecure_mobile_tracker_pro.AppServices.GpsNotify;
import com.galnolor.vts.xssecure_mobile_tracker_pro.AppServices.UpdateDetailsService;
import com.galnolor.vts.xssecure_mobile_tracker_pro.Pojo.ModelRegister;
import com.galnolor.vts.xssecure_mobile_tracker_pro.Pojo.ModelUpload;
import com.galnolor.vts.xssecure_mobile_tracker_pro.revicer.GPSDetector;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import animation.LatLngInterpolator;
import animation.MarkerAnimation;

import org.ocpsoft.prettytime.PrettyTime;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as its own listener for hub lookups (onFakeSelect, onRouteSelected, onRouteJobsAvailable,
 * onRouteWayPointFind, errorOnGettingVehicleandRoute), for routing results (onRoutingSuccess), for
 * map readiness and for GPS on/off changes.
 */
public class TrackHubActivity extends HubBaseActivity implements FakeSelection, RouteJobs, OnMapReadyCallback,
        OnWayPointFind, OnErrorConfig, GPSDetector.GpsChange {
    public static boolean isLoadingOk;
    /**
     * Shows the saved accuracy setting from sessionMobileTracker with an "m" suffix; onCreate and
     * the accuracy dialog's OK button both refresh it.
     */
    @BindView(R.id.crntAccurcy)
    TView crntAccurcy;
    @BindView(R.id.txtUserName)
    TView txtUserName;
    @BindView(R.id.profilePic)
    CircularImageView profilePic;
    @BindView(R.id.deviceTimeTrack)
    TView deviceTimeTrack;
    @BindView(R.id.mobileSyncControl)
    LinearLayout mobileSyncControl;
    @BindView(R.id.progressBottomBar)
    ProgressBar progressBottomBar;
    @BindView(R.id.bottomMessageTitle)
    TView bottomMessageTitle;
    @BindView(R.id.txtUserRating)
    TView txtUserRating;
    @BindView(R.id.txtUserTime)
    TView txtUserTime;
    @BindView(R.id.txtUserNumber)
    TView txtUserNumber;
    /**
     * Filled by setMobileTrackerDistance from the distance stored in sessionMobileTracker, and
     * only in navigation mode.
     */
    @BindView(R.id.txtDistanceValue)
    TView txtDistanceValue;
    /**
     * Updated on every location broadcast after the first, from the new and previous fixes.
     */
    @BindView(R.id.txtSpeedValue)
    TView txtSpeedValue;
    /**
     * Shows the accuracy of the latest broadcast fix, which is not the same as the setting shown
     * in crntAccurcy.
     */
    @BindView(R.id.tvAccuracy)
    TView tvAccuracy;
    @BindView(R.id.popStudentAddress)
    TView popStudentAddress;
    @BindView(R.id.popStudentName)
    TView popStudentName;
    @BindView(R.id.popStudentNumber)
    TView popStudentNumber;
    @BindView(R.id.popStudentStatus)
    TView popStudentStatus;
    @BindView(R.id.baseLayout)
    CoordinatorLayout baseLayout;
    @BindView(R.id.locationProgressbar)
    LinearLayout locationProgressbar;
    /**
     * Slide-in card that briefly confirms a punch; showAttendedUserInfo hides it again after 2500
     * ms.
     */
    @BindView(R.id.popStudentCard)
    CardView popStudentCard;
    @BindView(R.id.txtSource)
    TView txtSource;
    @BindView(R.id.bottomSheet)
    RelativeLayout bottomSheet;
    @BindView(R.id.txtDestination)
    TView txtDestination;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.fabLod)
    FloatingActionButton fabLod;
    @BindView(R.id.fabBusDriver)
    FloatingActionButton fabBusDriver;
    @BindView(R.id.fabMobileTracker)
    FloatingActionButton fabMobileTracker;
    /**
     * Input field for typed attendance codes; initTextWatcher punches its text once a newline
     * arrives.
     */
    @BindView(R.id.textCode)
    EditText textCode;
    /**
     * Tapping it toggles the mobile tracker between ACTIVE and sleep; its icon mirrors the
     * "activity" value in sessionMobileTracker.
     */
    @BindView(R.id.mobileSyncSwitch)
    AppCompatImageView mobileSyncSwitch;
    @BindView(R.id.centerSource)
    ImageView centerSource;
    @BindView(R.id.popStudentProfileImage)
    AppCompatImageView popStudentProfileImage;
    @BindView(R.id.btnStartNavigation)
    TView btnStartNavigation;
    @BindView(R.id.cardTop)
    RelativeLayout cardTop;
    @BindView(R.id.btnStartRoute)
    TView btnStartRoute;
    BottomSheetBehavior sheetBehavior;
    /**
     * Formats the last failed sync time as relative text in setLastSync.
     */
    PrettyTime prtTime = new PrettyTime();
    private DbAttentContoller database;
    /**
     * Tracks whether fullScreen has hidden the top card and bottom sheet; a map tap flips it.
     */
    private boolean isFullScreenOn = false;
    /**
     * Set true by inflateNavigatorRoute and cleared 2000 ms after btnStartNavigation is tapped;
     * onRouteNavigationTracker reads it to decide whether to show that button again.
     */
    private boolean isRouteNavigationStarted; //Call when we are tracking for navigation
    /**
     * Helper from IntiHubActivity.getHub that loads buses, routes, jobs and waypoints and reports
     * back through this activity's callbacks.
     */
    private IntiHubActivity hub;
    /**
     * The route chosen in driver mode, set in onRouteSelected and null until then.
     * onAttendancePunch and the btnStartRoute tap return early while it is null.
     * showRecentPunched, setAllDataAdapter, finishTrip and verifyOTPCode dereference it directly,
     * so they must only run after a route is selected.
     */
    private PDGetRoute mRouteInformation;
    /**
     * The single car marker. It is removed and re-added on each location broadcast and re-added by
     * clearMap.
     */
    private Marker marker;
    private SharedPreference sessionMobileTracker;
    private ConnectionDetector detector;
    /**
     * Last fix received from locationReceiver, null until the first one arrives. Later fixes are
     * compared against it for bearing and speed before it is replaced.
     */
    private Location oldLocation;
    /**
     * Kept so onGpsChanged can dismiss a prior GPS prompt before showing another, and onStop can
     * close it.
     */
    private AlertDialog gpsAlertDialog = null;
    private GoogleMap googleMap;
    private String destinationAddress;
    /**
     * Created in onMapReady and passed to every marker animation in locationReceiver.
     */
    private LatLngInterpolator interpolator;
    /**
     * Destination chosen in PlacePickerActivity. It stays set after navigation is stopped, so
     * re-entering navigation mode redraws the route to it.
     */
    private LatLng destinationLocation;
    /**
     * Location permission callbacks. A grant starts the location service; a denial asks again
     * through checkPermission and shows a toast, so the prompt repeats until the user grants it.
     */
    PermissionListener permissionlistener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            startLocationUpdate();
        }

        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            checkPermission();
            Toast.makeText(activity, P.Lng("DENIED_PERM"), Toast.LENGTH_SHORT).show();
        }

    };
    /**
     * Phone permission callback for the SOS button. On grant it re-reads sos_number and places the
     * call at once.
     */
    PermissionListener callPersmission = new PermissionListener() {
        @SuppressLint("MissingPermission")
        @Override
        public void onPermissionGranted() {
            String sosNumber = session.get("sos_number");
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + sosNumber));
            startActivity(callIntent);
        }

        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            P.showDialog(activity, P.Lng("DENIED_CALL_PERM"));
        }

    };
    /**
     * Handles position broadcasts carrying a Location under "LOCATION". The first fix initialises
     * the map; each later fix moves and rotates the car, updates speed and, in navigation mode,
     * the distance text.
     */
    BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            P.rint("Calling cast ");
            Location updated = (Location) intent.getParcelableExtra("LOCATION");
            String accuracy = String.valueOf(updated.getAccuracy());
            tvAccuracy.setText(P.oneNumberTxt(accuracy) + "m");
            // Removes the previous car marker first, so at most one car icon is on the map.
            if (marker != null) {
                marker.remove();
            }
            // Later fixes take this branch; the else branch runs only until oldLocation is first
            // set.
            if (oldLocation != null) {
                // The bearing between the new and old fix becomes the rotation of the flat car
                // marker in addGoogleMarker.
                double bearing = P.getBearing(updated, oldLocation);
                marker = addGoogleMarker(LatLng(updated), bearing);
                txtSpeedValue.setText(P.GetSpeed(updated, oldLocation));
                // Animates the new marker against the previous position over 5000 ms using the
                // linear interpolator made in onMapReady.
                MarkerAnimation.animateMarkerToGB(marker, new LatLng(oldLocation.getLatitude(), oldLocation.getLongitude()), interpolator, 5000);
                // Must come after the bearing, speed and animation calls, because all three
                // compare the new fix with the old one.
                oldLocation = updated;
                // Only navigation mode refreshes the distance text here; driver mode does nothing
                // extra.
                switch (session.get("CURRENT_SELECTED_MODE")) {
                    case "MODE_DRIVER":
                        break;
                    case "MODE_NAVIGATION":
                        setMobileTrackerDistance();
                        break;
                }
            } else {
                // First fix: hides the waiting indicator, centres the map at zoom 12, adds an
                // unrotated car marker and reverse-geocodes the start address into txtSource.
                locationProgressbar.setVisibility(View.GONE);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(updated.getLatitude(), updated.getLongitude()), 12.0f));
                marker = googleMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_map_new))
                        .position(LatLng(updated)));
                oldLocation = updated;
                P.getAddressFromLocation(LatLng(oldLocation), activity, new P.GeocoderHandler(txtSource));
            }
        }
    };
    /**
     * Handles "reg_cast" broadcasts. An int extra "code" of 100 sets is_key true and updates the
     * switch icon from the stored "activity" value; any other value, including the default 500
     * when the extra is missing, sets is_key false.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int data = intent.getIntExtra("code", 500);
            if (data == 100) {
                sessionMobileTracker.StoreBoolean("is_key", true);
                if (sessionMobileTracker.getStringValue("activity").equalsIgnoreCase("ACTIVE")) {
                    sessionMobileTracker.StoreString("activity", "ACTIVE");
                    mobileSyncSwitch.setImageResource(R.drawable.active);
                    deviceTimeTrack.setVisibility(View.VISIBLE);
                } else {
                    mobileSyncSwitch.setImageResource(R.drawable.sleep);
                    deviceTimeTrack.setVisibility(View.GONE);
                }
            } else {
                sessionMobileTracker.StoreBoolean("is_key", false);
            }
        }
    };
    /**
     * Refreshes the last-sync line each time a "sync_location" broadcast arrives.
     */
    BroadcastReceiver sync = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setLastSync();
        }
    };

    /**
     * Records a punch for a tag or code. It finds the latest job row for that key on the current
     * route, stamps it with the current fix's coordinates and time, redraws the popup and the
     * list, and queues the row for upload.
     */
    @Override
    void onAttendancePunch(String uuid) {
        if (mRouteInformation == null) {
            return;
        }
        // A key with no job row on this route is only logged, so unknown tags leave no trace in
        // the UI.
        JobTable lastUpdated = database.getLastUpdated(uuid, mRouteInformation.getRouteID());
        if (lastUpdated == null) {
            P.rint("No Scan data Found");
            return;
        }
        if (P.isOk(oldLocation)) {
            // The row is keyed by the stored tagKey, not the raw input. A non-zero result also
            // puts the row in the offline records and starts UpdateAttendanceService.
            int isReportedToServer = database.updateAttendanceStatus(lastUpdated.tagKey, oldLocation.getLatitude(), oldLocation.getLongitude(), oldLocation.getTime());
            // Re-reads the row so the popup and list show the status written just above.
            lastUpdated = database.getLastUpdated(uuid, mRouteInformation.getRouteID());
            showAttendedUserInfo(lastUpdated);
            setAllDataAdapter();
            if (isReportedToServer != 0) {
                database.insertOfflineRecords(lastUpdated);
                startService(new Intent(activity, UpdateAttendanceService.class));
            }
        } else {
            P.showDialog(activity, P.Lng("LOCATION_NOT_AVAILABLE"));
        }

    }

    /**
     * Speaks a thank-you with the person's name, slides in the card with name, stop, tag and
     * photo, then hides it after 2500 ms. Only RUNNING and COMPLETED set a status text; any other
     * status leaves the previous text in place.
     */
    private void showAttendedUserInfo(JobTable data) {
        speak("Thank you! " + data.name);
        P.leftToRight(activity, popStudentCard);
        popStudentCard.setVisibility(View.VISIBLE);
        popStudentName.setText(data.name);
        popStudentAddress.setText(data.stoppageName);
        popStudentNumber.setText(data.tagKey);
        loadImage(data, popStudentProfileImage);
        switch (data.status) {
            case "RUNNING":
                popStudentStatus.setText(P.ttf("PICKED_SUCCESSFULLY"));
                break;
            case "COMPLETED":
                popStudentStatus.setText(P.ttf("TXT_COMPLETED"));
                break;
        }
        new Handler().postDelayed(() -> {
            P.rightToLeft(TrackHubActivity.this.activity, TrackHubActivity.this.popStudentCard);
            popStudentCard.setVisibility(View.GONE);
        }, 2500);
        // Also refreshes the bottom-sheet header with the route's most recent punch.
        showRecentPunched();
    }

    /**
     * Fills the bottom-sheet header from the route's most recently updated row, or a placeholder
     * with the rating hidden when the route has no rows. It reads mRouteInformation without a
     * check, so a route must be selected first.
     */
    private void showRecentPunched() {
        JobTable data = database.getLastUpdated(mRouteInformation.getRouteID());
        if (data != null) {
            txtUserRating.setVisibility(View.VISIBLE);
            txtUserName.setText(data.name);
            txtUserNumber.setText(data.tagKey);
            txtUserRating.setText(data.status);
            txtUserTime.setText("");
            loadImage(data, profilePic);
        } else {
            txtUserName.setText(P.ttf("TXT_JOB_INFO"));
            txtUserRating.setVisibility(View.GONE);
            txtUserNumber.setText("");
            txtUserTime.setText("");
        }
    }

    /**
     * Sets window flags, binds views, registers receivers, sets up stores and helpers, requests
     * the map, and wires the tracker switch. Most map work waits for onMapReady.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        changeStatusBarColor();
        // Keeps the screen on and lets the activity show over the lock screen and turn the screen
        // on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        setContentView(R.layout.activity_hub_tracking);
        ButterKnife.bind(this);
        isLoadingOk = false;
        // Each receiver registered here is unregistered in onDestroy; the two lists must stay
        // matched.
        registerReceiver(sync, new IntentFilter("sync_location"));
        registerReceiver(receiver, new IntentFilter("reg_cast"));
        registerReceiver(locationReceiver, new IntentFilter(new IntentFilter("activity")));
        sheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // These stores are needed before the tracker switch is wired and before any receiver
        // fires.
        database = DbAttentContoller.getInstance(activity);
        sessionMobileTracker = SharedPreference.getInstance(activity);
        detector = new ConnectionDetector(activity);
        // A stored accuracy of 0 is treated as unset and replaced with 30, so a seek bar value of
        // 0 saved from the dialog comes back as 30 on the next create.
        if (sessionMobileTracker.get("accuracy") == 0) {
            sessionMobileTracker.save("accuracy", 30);
        }
        crntAccurcy.setText(sessionMobileTracker.get("accuracy") + "m");
        hub = IntiHubActivity.getHub(activity, this);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // googleMap stays null until onMapReady, which also starts the voucher check.
        mapFragment.getMapAsync(this);
        initGPSChangeInterface();
        initTextWatcher();
        hideSoftKeyboard();
        // Turning the tracker on needs an internet connection. It shows the GPS prompt if GPS is
        // off, sets is_key true, restarts location updates and stores ACTIVE. Turning it off goes
        // through a confirmation dialog and a server call.
        mobileSyncSwitch.setOnClickListener(view -> {
            if (!sessionMobileTracker.getStringValue("activity").equalsIgnoreCase("ACTIVE")) {
                if (!detector.isConnectingToInternet()) {
                    Snackbar.make(baseLayout, Constants.KEY_NOINERNET, Snackbar.LENGTH_LONG).show();
                    return;
                }
                onGpsChanged(P.isGpsOn(activity));
                sessionMobileTracker.StoreBoolean("is_key", true);
                startLocationUpdate();
                mobileSyncSwitch.setImageResource(R.drawable.active);
                sessionMobileTracker.StoreString("activity", "ACTIVE");
                deviceTimeTrack.setVisibility(View.VISIBLE);
            } else {
                askForSleepMobileTracker();
            }
        });
        // Sets the initial icon and sync-line visibility from the stored tracker state.
        if (sessionMobileTracker.getStringValue("activity").equalsIgnoreCase("ACTIVE")) {
            mobileSyncSwitch.setImageResource(R.drawable.active);
            deviceTimeTrack.setVisibility(View.VISIBLE);
        } else {
            mobileSyncSwitch.setImageResource(R.drawable.sleep);
            deviceTimeTrack.setVisibility(View.GONE);
        }
    }

    /**
     * Confirms sleeping the tracker. The positive button only cancels; the neutral Sleep button
     * calls setMobileTrackerSleep.
     */
    private void askForSleepMobileTracker() {
        AlertDialog.Builder mDialog = new AlertDialog.Builder(activity);
        mDialog.setTitle(P.Lng("WANT_SLEEP_TRACKER"));
        mDialog.setPositiveButton(P.Lng("TXT_CANCEL"), (dialogInterface, i) -> dialogInterface.dismiss());
        mDialog.setNeutralButton(P.Lng("TXT_SLEEP"), (dialog1, which) -> {
            dialog1.dismiss();
            setMobileTrackerSleep();
        });
        mDialog.show();
    }

    /**
     * Punches typed input once it holds a newline. For example, typing "AB12" and then Enter
     * punches "AB12", trimmed, and clears the field. Clearing the field fires the watcher again
     * with empty text, which the length check ignores.
     */
    private void initTextWatcher() {
        textCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = textCode.getText().toString();
                if (code.length() > 0) {
                    if (code.contains("\n")) {
                        onAttendancePunch(code.trim());
                        textCode.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                P.rint(" ##### " + editable.toString());
            }
        });
        hideSoftKeyboard();
    }

    /**
     * An NFC tag discovered while the activity is open is turned into a hex string of its id and
     * punched the same way as a typed code.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)) {
            Parcelable parcelableExtra = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            String info = Common.byte2HexString(MCReader.patchTag((Tag) parcelableExtra).getId());
            onAttendancePunch(info);
        }
    }

    /**
     * Enters the stored mode. A missing or unknown value is replaced by MODE_NAVIGATION before
     * entering it.
     */
    private void initLastSelectedMode() {
        switch (session.get("CURRENT_SELECTED_MODE")) {
            case "MODE_DRIVER":
                onDriverMode();
                break;
            case "MODE_NAVIGATION":
                onRouteNavigationTracker();
                break;
            default:
                session.save("CURRENT_SELECTED_MODE", "MODE_NAVIGATION");
                onRouteNavigationTracker();
                break;
        }
    }

    /**
     * Status bar colour can only be set on API 21 and later, so older devices keep the default.
     */
    private void changeStatusBarColor() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
        }
    }

    /**
     * Registers this activity with a new GPSDetector so onGpsChanged hears GPS on/off changes.
     */
    private void initGPSChangeInterface() {
        GPSDetector detector = new GPSDetector();
        detector.registerGps(this);
    }

    /**
     * Each resume refreshes the sync line and the GPS prompt, then either asks for location
     * permission or restarts the location service.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setLastSync();
        onGpsChanged(P.isGpsOn(activity));
        if (!TedPermission.isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            checkPermission();
        } else {
            startLocationUpdate();
        }
    }

    /**
     * Once the map exists, creates the marker interpolator, launches the voucher check whose
     * result chooses the mode, and makes map taps toggle full screen.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        interpolator = new LatLngInterpolator.Linear();
        this.googleMap = googleMap;
        startValidateVoucherCode();
        googleMap.setOnMapClickListener(lng -> fullScreen());
    }

    private void startValidateVoucherCode() {
        // Request code 101 matches the voucher case in onActivityResult.
        startActivityForResult(new Intent(activity, CheckVoucherActivity.class), 101);
    }

    /**
     * Restoring shows the bottom sheet only in driver mode, because navigation mode keeps it
     * hidden; hiding always hides both the top card and the bottom sheet.
     */
    private void fullScreen() {
        if (isFullScreenOn) {
            cardTop.setVisibility(View.VISIBLE);
            P.downViewHide(activity, cardTop);
            if (session.get("CURRENT_SELECTED_MODE").equalsIgnoreCase("MODE_DRIVER")) {
                bottomSheet.setVisibility(View.VISIBLE);
            }
            isFullScreenOn = false;
        } else {
            P.upViewHide(activity, cardTop);
            cardTop.setVisibility(View.GONE);
            bottomSheet.setVisibility(View.GONE);
            isFullScreenOn = true;
        }
    }

    /**
     * Only a vehicle selection is handled: routes for that vehicle id are loaded, and the choice
     * arrives later in onRouteSelected.
     */
    @Override
    public void onFakeSelect(int id, FakeModel data) {
        switch (id) {
            case IntiHubActivity.VEHICLE_CODE:
                hub.getAvailableRoute(data.id);
                break;
        }
    }

    /**
     * Stores the chosen route and asks for its jobs and waypoints; the results come back through
     * onRouteJobsAvailable and onRouteWayPointFind. The header is filled from local data straight
     * away.
     */
    @Override
    public void onRouteSelected(PDGetRoute data) {
        progressBottomBar.setVisibility(View.GONE);
        bottomMessageTitle.setVisibility(View.GONE);
        centerSource.setVisibility(View.VISIBLE);
        txtDestination.setText(data.destinationAddress);
        this.mRouteInformation = data;
        hub.getRouteJobs(mRouteInformation.routePlanID, this);
        hub.getRoutePoints(mRouteInformation.routeID, this);
        showRecentPunched();
    }

    /**
     * Saves the fetched jobs locally against the current route before rebuilding the list, so
     * punches can find them; a null list is only logged.
     */
    @Override
    public void onRouteJobsAvailable(List<DMyJobInfo> notificationList) {
        if (notificationList != null) {
            database.saveAttendanceLocal(notificationList, mRouteInformation);
            setAllDataAdapter();
        } else {
            P.rint("");
        }
    }

    /**
     * Single click handler for the bound buttons, dispatched on view id.
     */
    @SuppressLint("MissingPermission")
    @OnClick({R.id.txtDestination, R.id.fabAccuracy, R.id.fabNavigation, R.id.locationOnDemand, R.id.fabMobileTracker, R.id.btnStartNavigation, R.id.menuSettings, R.id.fabBusDriver, R.id.backImage, R.id.fabLod, R.id.bottomMessageTitle, R.id.fabHeartBeat, R.id.btnStartRoute, R.id.fabSOS})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImage:
                onBackPressed();
                break;
            case R.id.menuSettings:
                P.open(activity, DriverPrivacyActivity.class, false);
                break;
            case R.id.btnStartNavigation:
                // Stops navigation after a 2000 ms delay: clears the route from the map and resets
                // the destination label. destinationLocation is kept.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRouteNavigationStarted = false;
                        btnStartNavigation.setVisibility(View.GONE);
                        clearMap();
                        txtDestination.setText(P.ttf("TAP_TO_SELECT_DESTINATION"));
                    }
                }, 2000);
                break;
            case R.id.bottomMessageTitle:
                // Retries loading buses after an error message was shown in this spot.
                progressBottomBar.setVisibility(View.VISIBLE);
                hub.getAvailableBus(this);
                break;
            case R.id.locationOnDemand:
                // Uploads the current fix at once; without a fix it only shows a toast.
                if (oldLocation != null) {
                    uploadData();
                } else {
                    Toast.makeText(activity, "Getting current location. Please wait", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.fabMobileTracker:
                // Switching is offered only from the other mode. The argument tells
                // showSwitchService whether the current mode is navigation.
                if (session.get("CURRENT_SELECTED_MODE").equalsIgnoreCase("MODE_DRIVER")) {
                    showSwitchService(false);
                }
                break;
            case R.id.fabBusDriver:
                if (session.get("CURRENT_SELECTED_MODE").equalsIgnoreCase("MODE_NAVIGATION")) {
                    showSwitchService(true);
                }
                break;
            case R.id.fabLod:
                // The dialog builds its point from oldLocation, so a fix must exist first.
                if (oldLocation == null) {
                    Toast.makeText(activity, "Getting current location. Please wait", Toast.LENGTH_LONG).show();
                    return;
                }
                ShowLocationOnDemandDialog();
                break;
            case R.id.fabHeartBeat:
                if (oldLocation != null) {
                    // Re-centres on the last fix at zoom 15.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(oldLocation), 15f));
                }
                break;
            case R.id.fabAccuracy:
                showAccuracyDialog();
                break;
            case R.id.fabSOS:
                // With an SOS number stored, calls it directly when CALL_PHONE is granted, or asks
                // for the permission and calls from callPersmission. Without a number it opens
                // DriverPrivacyActivity instead.
                String sosNumber = session.get("sos_number");
                if (P.isOk(sosNumber)) {
                    boolean granted = TedPermission.isGranted(activity, Manifest.permission.CALL_PHONE);
                    if (granted) {
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse("tel:" + sosNumber));
                        startActivity(callIntent);
                    } else {
                        TedPermission.with(this).setPermissionListener(callPersmission)
                                .setDeniedMessage(P.Lng("REJECT_SOS_PERM"))
                                .setPermissions(Manifest.permission.CALL_PHONE).check();
                    }
                } else {
                    P.open(activity, DriverPrivacyActivity.class, false);
                }
                break;
            case R.id.txtDestination:
                // Destination picking works only in navigation mode and needs a fix, which is
                // passed to the picker.
                if (session.get("CURRENT_SELECTED_MODE").equalsIgnoreCase("MODE_NAVIGATION")) {
                    if (P.isOk(oldLocation)) {
                        destinationPicker();
                    } else {
                        P.showDialog(activity, P.Lng("GETTING_LOCATION"));
                    }
                }
                break;
            case R.id.btnStartRoute:
                if (mRouteInformation == null) {
                    return;
                }
                // Counts the route's unfinished jobs so the finish dialog can mention them.
                int uncomletedJob = database.getUncomletedJob(mRouteInformation.getRouteID());
                showUnCompletedJob(uncomletedJob);
                break;
            case R.id.fabNavigation:
                // Does nothing until a destination has been picked.
                if (destinationLocation != null) {
                    hub.navigateOnMap(destinationLocation);
                }
                break;
        }
    }

    /**
     * Dialog to report the current position. checkStatus sits in an AtomicReference so the lambdas
     * can change it; it starts as "CHECK IN". crntPoint is fixed when the dialog opens, so later
     * fixes do not move it.
     */
    private void ShowLocationOnDemandDialog() {
        AtomicReference<String> checkStatus = new AtomicReference<>("CHECK IN");
        AlertDialog.Builder mDailog = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_location_demand, null);
        mDailog.setView(view);
        AlertDialog dialog = mDailog.create();
        RadioGroup mRadioGrp = (RadioGroup) view.findViewById(R.id.rdGroup);
        TView txtLocation = (TView) view.findViewById(R.id.txtLocation);
        LatLng crntPoint = new LatLng(oldLocation.getLatitude(), oldLocation.getLongitude());
        P.getAddressFromLocation(crntPoint, activity, new P.GeocoderHandler(txtLocation));
        TView mShareLocation = (TView) view.findViewById(R.id.btnSubmit);
        TView btnShare = (TView) view.findViewById(R.id.btnShare);
        TView btnCancel = (TView) view.findViewById(R.id.btnCancel);
        mRadioGrp.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rdIn) {
                checkStatus.set("CHECK IN");
            } else if (checkedId == R.id.rdOut) {
                checkStatus.set("CHECK OUT");
            } else {
                checkStatus.set("OTHER");
            }
        });
        mShareLocation.setOnClickListener(view1 -> {
            // Submission needs accuracy under 50 m: 42.0 passes, while 50.0 or more shows the wait
            // message. The dialog is dismissed either way.
            if (oldLocation.getAccuracy() < 50) {
                if (checkStatus.get().equalsIgnoreCase("other")) {
                    uploadData();
                } else {
                    // Removing the space sends "CHECKIN" or "CHECKOUT"; "OTHER" uploads a tracking
                    // record instead.
                    shareStatusToServer(checkStatus.get().replace(" ", ""), crntPoint);
                }
            } else {
                String accuracy = String.valueOf(oldLocation.getAccuracy());
                P.showDialog(activity, "Your current location accuracy is " + P.oneNumberTxt(accuracy) + " meter  but you need less than 50. Please wait and try again later.");
            }
            dialog.dismiss();
        });
        // Share leaves the dialog open and uses the geocoded address shown at that moment.
        btnShare.setOnClickListener(view12 -> shareCheckInStatus(checkStatus.get(), crntPoint, txtLocation.getText().toString()));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Opens a share chooser with a text that names the driver, the status ("Other" becomes "sent
     * location"), the address and the accuracy cut to whole meters (12.7 becomes 12), followed by
     * a Google Maps query link for the point.
     */
    private void shareCheckInStatus(String checkStatus, LatLng crntPoint, String locationAddress) {
        if (checkStatus.equalsIgnoreCase("Other")) {
            checkStatus = "sent location";
        }
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Location on Demand");
            String message = "\nHi, " + session.get("KEY_FIRSTNAME") +
                    session.get("KEY_LASTNAME") + session.get("phoneN_um") +
                    " is " + checkStatus + " at " + locationAddress +
                    " with accuracy " + (int) oldLocation.getAccuracy() + " meter:\n";
            intent.putExtra(Intent.EXTRA_TEXT, message + "http://maps.google.com/maps?q=" + crntPoint.latitude + "," + crntPoint.longitude);
            startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
        }
    }

    /**
     * Sends a check-in or check-out for the point with the current accuracy. The progress dialog
     * is hidden in both callbacks, and the server message or an error is shown.
     */
    private void shareStatusToServer(String checkStatus, LatLng crntPoint) {
        Utils.ProgressBar mDailog = Utils.ProgressBar.getInsatnce(activity);
        mDailog.showProgress();
        GlobalApp.getRestService().setLocationOnDemand(session.get("phoneN_um"), checkStatus, crntPoint.latitude, crntPoint.longitude, oldLocation.getAccuracy(), new Callback<HNextJob>() {
            @Override
            public void success(HNextJob hNextJob, Response response) {
                mDailog.hideProgress();
                P.showDialog(activity, hNextJob.message);
            }

            @Override
            public void failure(RetrofitError error) {
                mDailog.hideProgress();
                P.showDialog(activity, "Internet connection error");
            }
        });
    }

    /**
     * The seek bar starts at the stored accuracy and its label follows the thumb. Only OK saves
     * the value and refreshes crntAccurcy; closing the dialog any other way discards it.
     */
    private void showAccuracyDialog() {
        int seekBarAccuracy = sessionMobileTracker.get("accuracy");
        AlertDialog.Builder mDailog = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_seekbar, null);
        mDailog.setView(view);
        SeekBar mSeekbar = (SeekBar) view.findViewById(R.id.mSeekbar);
        TView cntAccuText = (TView) view.findViewById(R.id.crntAccurcy);
        mSeekbar.setProgress(seekBarAccuracy);
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                cntAccuText.setText(progress + " meters");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        cntAccuText.setText(seekBarAccuracy + " meters");
        mDailog.setPositiveButton(P.Lng("TXT_OK"), (dialog, which) -> {
            int prog = mSeekbar.getProgress();
            sessionMobileTracker.save("accuracy", prog);
            crntAccurcy.setText(sessionMobileTracker.get("accuracy") + "m");
            dialog.dismiss();
        });
        mDailog.show();
    }

    /**
     * Rebuilds the list with a new StudentAdapter over every attendance row of the current route.
     */
    private void setAllDataAdapter() {
        List<JobTable> data = database.getAllAttendance(mRouteInformation.getRouteID());
        StudentAdapter adapter = new StudentAdapter(activity, data);
        recycleView.setAdapter(adapter);
    }

    /**
     * Unregisters the three receivers from onCreate. removeNotification must run before activity
     * is nulled, because it uses activity; after that, onGpsChanged returns early.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        unregisterReceiver(sync);
        unregisterReceiver(locationReceiver);
        removeNotification();
        activity = null;
        super.onDestroy();
    }

    /**
     * Closes a showing GPS prompt when the activity leaves the screen.
     */
    @Override
    protected void onStop() {
        if (gpsAlertDialog != null && gpsAlertDialog.isShowing()) {
            gpsAlertDialog.dismiss();
        }
        super.onStop();
    }

    /**
     * Asks for coarse and fine location; the answer goes to permissionlistener.
     */
    private void checkPermission() {
        TedPermission.with(this).setPermissionListener(permissionlistener).setDeniedMessage(P.Lng("REJECT_LOC_PERM"))
                .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).check();
    }

    /**
     * Stops a running SmartLocationService before starting it again, so each call restarts it. API
     * 26 and later need startForegroundService.
     */
    private void startLocationUpdate() {
        if (P.isMyServiceRunning(activity, SmartLocationService.class)) {
            stopService(new Intent(activity, SmartLocationService.class));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(new Intent(activity, SmartLocationService.class));
        } else {
            startService(new Intent(activity, SmartLocationService.class));
        }
    }

    /**
     * Divides the stored distance by 1000 before formatting; for example, 12345 is passed on as
     * 12.345.
     */
    private void setMobileTrackerDistance() {
        double distance = sessionMobileTracker.getDistance();
        txtDistanceValue.setText(String.valueOf(P.twoPlaceNumber(distance / 1000)));
    }

    /**
     * Moves the camera to the point at the current zoom and adds a flat car icon anchored at its
     * centre, so the rotation by bearing turns it in place.
     */
    private Marker addGoogleMarker(LatLng latLng, double bearing) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, googleMap.getCameraPosition().zoom));
        Marker m = googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_car_map_new))).flat(true));
        m.setAnchor(.5f, .5f);
        m.setFlat(true);
        m.setRotation((float) bearing);
        return m;
    }

    /**
     * Shorthand used throughout to turn a Location into map coordinates.
     */
    private LatLng LatLng(Location loc) {
        return new LatLng(loc.getLatitude(), loc.getLongitude());
    }

    /**
     * Replaces any open GPS prompt and shows a new one only when GPS is off. It returns once
     * activity is null after onDestroy.
     */
    @Override
    public void onGpsChanged(boolean isGpsOn) {
        P.rint("GPS IS ON OR OFF " + isGpsOn);
        if (activity == null) {
            return;
        }
        if (gpsAlertDialog != null) {
            gpsAlertDialog.dismiss();
        }
        if (!isGpsOn) {
            gpsAlertDialog = P.gpsSettingDialog(activity);
        }
    }

    @Override
    public void onRoutingSuccess(List<Route> routes, int shortestRouteIndex) {
        int routesSize = routes.size();
        for (int i = 0; i < routesSize; i++) {
            Route route = routes.get(i);
            Polyline polyline = googleMap.addPolyline(route.getPolyOptions());
            polyline.setColor(ContextCompat.getColor(activity, R.color.black));
            polyline.setWidth(7);
            googleMap.setLatLngBoundsForCameraTarget(route.getLatLgnBounds());
        }
    }

    /**
     * Opens the picker with the current position under "latlng" inside a bundle extra "data"; the
     * result comes back in the same shape.
     */
    private void destinationPicker() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("latlng", LatLng(oldLocation));
        Intent pickIntent = new Intent(activity, PlacePickerActivity.class);
        pickIntent.putExtra("data", bundle);
        startActivityForResult(pickIntent, DESTINATION_REQ_CODE);
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        P.rint(resultCode);
        P.rint(requestCode);
        // -1 is Activity.RESULT_OK, so cancelled results from the voucher check or the picker are
        // ignored.
        if (resultCode == -1) {
            switch (requestCode) {
                case 101:
                    // Stores the voucher code. A tracker flag of "1" registers the device and
                    // shows the sync controls unless the tracker is asleep; any other value hides
                    // them and sets is_key false.
                    DAddVoucher response = (DAddVoucher) data.getSerializableExtra("data");
                    session.save("MVOUCHERCODE", response.getVoucherCode());
                    if (response.isTracker.equalsIgnoreCase("1")) {
                        if (!sessionMobileTracker.getStringValue("activity").equalsIgnoreCase("SLEEP")) {
                            register(response.getVoucherCode());
                            mobileSyncControl.setVisibility(View.VISIBLE);
                        }
                    } else {
                        sessionMobileTracker.StoreBoolean("is_key", false);
                        mobileSyncControl.setVisibility(View.GONE);
                    }
                    // Without the driver flag, navigation mode is forced before
                    // initLastSelectedMode runs, so a stored driver mode cannot be entered.
                    if (response.isDriver.equalsIgnoreCase("1")) {
                        fabBusDriver.setVisibility(View.VISIBLE);
                    } else {
                        session.save("CURRENT_SELECTED_MODE", "MODE_NAVIGATION");
                        fabBusDriver.setVisibility(View.GONE);
                    }
                    initLastSelectedMode();
                    break;
                case DESTINATION_REQ_CODE:
                    // Clears the previous route before reading the new destination and drawing a
                    // route to it.
                    clearMap();
                    Bundle bundle = data.getBundleExtra("data");
                    destinationLocation = (LatLng) bundle.getParcelable("latlng");
                    destinationAddress = bundle.getString("address");
                    inflateNavigatorRoute();
                    break;
            }

        }
    }

    /**
     * Adds an untitled marker; the overload at the end of the file adds a titled one.
     */
    private void addMarker(int resouce, LatLng loc) {
        googleMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(resouce)).position(loc));
    }

    /**
     * Routes from the current fix to the chosen destination by car; the result arrives in
     * onRoutingSuccess. destinationLocation is only set after the picker, which needs oldLocation,
     * and oldLocation is never cleared here, so LatLng(oldLocation) has a fix to use.
     */
    private void inflateNavigatorRoute() {
        if (destinationLocation == null) {
            return;
        }
        txtDestination.setText(destinationAddress);
        List<LatLng> waypoints = new ArrayList<>(2);
        waypoints.add(LatLng(oldLocation));
        waypoints.add(destinationLocation);
        Routing routing = new Routing.Builder()
                .travelMode(AbstractRouting.TravelMode.DRIVING)
                .withListener(this)
                .waypoints(waypoints)
                .build();
        routing.execute();
        addMarker(R.drawable.ic_source_polygone, destinationLocation);
        btnStartNavigation.setVisibility(View.VISIBLE);
        isRouteNavigationStarted = true;
        P.getAddressFromLocation(LatLng(oldLocation), activity, new P.GeocoderHandler(txtSource));
    }

    /**
     * Enters navigation mode: redraws any kept destination route, highlights the tracker button,
     * sets is_key false and hides the driver controls. With no destination it shows the prompt
     * text and the stored distance.
     */
    private void onRouteNavigationTracker() {
        clearMap();
        inflateNavigatorRoute();
        centerSource.setVisibility(View.VISIBLE);
        fabMobileTracker.setSize(FloatingActionButton.SIZE_NORMAL);
        fabMobileTracker.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.status_green)));
        fabMobileTracker.setColorFilter(getResources().getColor(R.color.white));
        sessionMobileTracker.StoreBoolean("is_key", false);
        if (isRouteNavigationStarted) {
            btnStartNavigation.setVisibility(View.VISIBLE);
        }
        btnStartRoute.setVisibility(View.GONE);
        bottomSheet.setVisibility(View.GONE);
        fabBusDriver.setSize(FloatingActionButton.SIZE_MINI);
        fabBusDriver.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        fabBusDriver.setColorFilter(getResources().getColor(R.color.black));
        if (P.isOk(destinationAddress)) {
            txtDestination.setText(destinationAddress);
        } else {
            txtDestination.setText(P.ttf("TAP_TO_SELECT_DESTINATION"));
            setMobileTrackerDistance();
        }

    }

    /**
     * Enters driver mode: clears the map, starts loading buses, shows the route controls and
     * highlights the driver button. The header is refilled only if a route was already chosen.
     */
    private void onDriverMode() {
        clearMap();
        progressBottomBar.setVisibility(View.VISIBLE);
        hub.getAvailableBus(this);
        btnStartRoute.setVisibility(View.VISIBLE);
        bottomSheet.setVisibility(View.VISIBLE);
        fabBusDriver.setSize(FloatingActionButton.SIZE_NORMAL);
        fabBusDriver.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.status_green)));
        fabBusDriver.setColorFilter(getResources().getColor(R.color.white));
        fabMobileTracker.setSize(FloatingActionButton.SIZE_MINI);
        fabMobileTracker.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        fabMobileTracker.setColorFilter(getResources().getColor(R.color.black));
        if (mRouteInformation != null) {
            showRecentPunched();
        }
    }

    /**
     * googleMap.clear removes every marker and line, so the car marker is added again, rotated 90.
     * Nothing happens until both the map and a fix exist.
     */
    private void clearMap() {
        if (googleMap != null && oldLocation != null) {
            googleMap.clear();
            marker = addGoogleMarker(LatLng(oldLocation), 90);
        }
    }

    /**
     * Marks every waypoint, then routes the path in parts. The last point gets the source icon and
     * its address goes into txtDestination. Middle points flagged "1" get green pins, and the
     * first and unflagged middle points get dots. For 5 points, index 4 is the end marker, 1 to 3
     * are green or dots by flag, and 0 is a dot.
     */
    protected void drawRoute(List<PDWayPoint> routePoints) {
        int size = routePoints.size();
        for (int x = 0; x < size; x++) {
            PDWayPoint point = routePoints.get(x);
            if (x == size - 1) {
                addMarker(P.convert(point.getLatitude(), point.getLongitude()), R.drawable.ic_source_polygone, point.getSource());
                P.getAddressFromLocation(P.convert(point.getLatitude(), point.getLongitude()), activity, new P.GeocoderHandler(txtDestination));
                break;
            } else if (!(x == size - 1) && !(x == 0) && point.getIsDisplayed().equalsIgnoreCase("1")) {
                addMarker(P.convert(point.getLatitude(), point.getLongitude()), R.drawable.ic_location_on_green, point.getSource());
            } else {
                addMarker(P.convert(point.getLatitude(), point.getLongitude()), R.drawable.ic_dot, point.getSource());
            }
        }
        List<List<PDWayPoint>> chunkList;
        // Over 4 points are cut into size/5 parts, e.g. 23 points give 4 parts of 6, 6, 6 and 5.
        // Each part is routed separately.
        if (routePoints.size() > 4) {
            int chunk_size = routePoints.size() / 5;
            chunkList = P.chopIntoParts(routePoints, chunk_size);
        } else {
            chunkList = new ArrayList<>();
            chunkList.add(routePoints);
        }
        int chunkSize = chunkList.size();
        // Holds the end of the previous part; it stays null for the first part.
        LatLng lastLatLng = null;
        for (int a = 0; a < chunkSize; a++) {
            List<PDWayPoint> chunkItem = chunkList.get(a);
            int innerchunkSize = chunkItem.size();
            List<LatLng> routeList = new ArrayList<>();
            for (int x = 0; x < innerchunkSize; x++) {
                PDWayPoint point_ = chunkItem.get(x);
                // Each part after the first starts with the previous part's last point so parts
                // join.
                if (x == 0 && P.isOk(lastLatLng)) {
                    routeList.add(lastLatLng);
                }
                routeList.add(P.convert(point_.getLatitude(), point_.getLongitude()));
                if (x == innerchunkSize - 1) {
                    lastLatLng = P.convert(point_.getLatitude(), point_.getLongitude());
                }
            }
            // Each part is a separate routing request, and each result is drawn by
            // onRoutingSuccess.
            startRoute(routeList);
        }
    }

    /**
     * Starts one driving-route request through the given points, reported to this activity.
     */
    private void startRoute(List<LatLng> routeList) {
        Routing routing1 = new Routing.Builder().travelMode(AbstractRouting.TravelMode.DRIVING).withListener(this).waypoints(routeList).build();
        routing1.execute();
    }

    /**
     * Adds a titled marker with the given icon.
     */
    protected Marker addMarker(LatLng position, int resource, String title) {
        return googleMap.addMarker(new MarkerOptions().position(position).title(title).icon(BitmapDescriptorFactory.fromResource(resource)));
    }

    @Override
    public void onRouteWayPointFind(List<PDWayPoint> points) {
        if (points != null) {
            // Centres at zoom 15 on the first waypoint before drawing; a null list is ignored.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(P.convert(points.get(0).getLatitude(), points.get(0).getLongitude()), 15f));
            drawRoute(points);
        }
    }


    /**
     * Confirms a mode switch. isNavigaiton true means the current mode is navigation and the
     * switch goes to driver. On confirm the new mode is saved and entered through
     * initLastSelectedMode.
     */
    private void showSwitchService(boolean isNavigaiton) {
        AlertDialog.Builder mDailog = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_switch_hub, null);
        mDailog.setView(view);
        TView on = (TView) view.findViewById(R.id.switchOn);
        on.setText(P.Lng("YES_SWITCH"));
        TView dismiss = (TView) view.findViewById(R.id.switchDismiss);
        dismiss.setText(P.Lng("TXT_DISMISS"));
        TView title = (TView) view.findViewById(R.id.switchTitle);
        title.setText(P.Lng("SWITCH_SERVICE"));
        TView crntFace = (TView) view.findViewById(R.id.switchCrntface);
        TView changeFrace = (TView) view.findViewById(R.id.switchChangeProcess);
        if (isNavigaiton) {
            crntFace.setText(P.ttf("NAVIGATION_MODE"));
            changeFrace.setText(P.ttf("DRIVER_MODE"));
        } else {
            crntFace.setText(P.ttf("DRIVER_MODE"));
            changeFrace.setText(P.ttf("NAVIGATION_MODE"));
        }
        AlertDialog createDialog = mDailog.create();
        dismiss.setOnClickListener(view1 -> createDialog.dismiss());
        on.setOnClickListener(view12 -> {
            if (isNavigaiton) {
                session.save("CURRENT_SELECTED_MODE", "MODE_DRIVER");
            } else {
                session.save("CURRENT_SELECTED_MODE", "MODE_NAVIGATION");
            }
            initLastSelectedMode();
            createDialog.dismiss();
        });
        createDialog.show();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never closes the activity directly; it goes through the
        // exit check.
        checkBackPressSetting();
    }

    /**
     * Offers changing profile, exiting this activity, or moving the task to the background.
     */
    private void showExitDialog() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setMessage(P.ttf("DO_YOU_WANT_TO_EXIT"));
        dialog.setPositiveButton(P.ttf("CHANGE_PROFILE"), (dialogInterface, i) -> open())
                .setNegativeButton(P.ttf("TXT_EXIT"), (dialog13, which) -> {
                    dialog13.dismiss();
                    finish();
                });
        dialog.setNeutralButton(P.ttf("MINIMIZE"), (dialog12, which) -> moveTaskToBack(true));
        dialog.show();
    }

    private void checkBackPressSetting() {
        // A stored DisAllowExit of "0" blocks the exit dialog and shows a message instead.
        if (session.get("DisAllowExit").equalsIgnoreCase("0")) {
            P.showDialog(activity, P.Lng("CANT_EXIT"));
            return;
        }
        showExitDialog();
    }

    /**
     * Finishes every activity in this task before opening ServiceSelectionActivity.
     */
    private void open() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAffinity();
        } else
            ActivityCompat.finishAffinity(TrackHubActivity.this);
        P.open(TrackHubActivity.this, ServiceSelectionActivity.class, true);
    }

    /**
     * Shows the hub's error in the bottom message, which can be tapped to retry, and hides the
     * route controls.
     */
    @Override
    public void errorOnGettingVehicleandRoute(String message) {
        centerSource.setVisibility(View.GONE);
        progressBottomBar.setVisibility(View.GONE);
        bottomMessageTitle.setVisibility(View.VISIBLE);
        btnStartRoute.setVisibility(View.GONE);
        txtDestination.setText(P.ttf("DESTINATION"));
        P.fadeIn(activity, bottomMessageTitle);
        bottomMessageTitle.setText(message);
    }

    /**
     * Asks before finishing; with 3 unfinished jobs the message includes the 3.
     */
    private void showUnCompletedJob(int stillIncompleted) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle(P.Lng("TXT_MESAGE"));
        if (stillIncompleted > 0) {
            dialog.setMessage(P.Lng("NOT_COMPLETED_REMAINING") + " " + stillIncompleted + P.Lng(" WANT_TO_FINISH"));
        } else {
            dialog.setMessage(P.Lng("WANT_TO_FINISH_JOB"));
        }
        dialog.setPositiveButton(P.Lng("TXT_FINISH"), (dialog1, which) -> finishTrip());
        dialog.setNegativeButton(P.Lng("TXT_CANCEL"), (dialog12, which) -> dialog12.dismiss());
        dialog.show();
    }

    /**
     * Asks the server to finish the route plan. Code 1001 with isOTP "1" asks for an OTP first;
     * code 1001 without it deletes the route's local jobs and shows success. Other codes show the
     * server message, and a null body or a failure shows a connection error.
     */
    private void finishTrip() {
        Utils.ProgressBar dialog = Utils.ProgressBar.getInsatnce(activity);
        dialog.showProgress();
        GlobalApp.getTestService().
                finishTrip(mRouteInformation.getRoutePlanID(), session.getStringData("KEY_DRIVER_REGID"), "AUTO", new Callback<HNextJob>() {
                    @Override
                    public void success(HNextJob hNextJob, Response response) {
                        dialog.hideProgress();
                        if (hNextJob != null) {
                            if (hNextJob.getCode() == 1001) {
                                if (P.isOk(hNextJob.getIsOTP()) && hNextJob.getIsOTP().equalsIgnoreCase("1")) {
                                    showOTPDialog();
                                } else {
                                    database.deleteJobsByRouteID(mRouteInformation.getRouteID());
                                    showFinishSuccessFullDialog();
                                }
                            } else {
                                P.showDialog(activity, hNextJob.getMessage());
                            }
                        } else {
                            P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        dialog.hideProgress();
                        P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });
    }

    /**
     * Collects the OTP sent to the stored phone number. An empty entry only shows a prompt, and
     * the dialog stays open so the user can try again.
     */
    @SuppressLint("SetTextI18n")
    private void showOTPDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_input, null, false);
        dialog.setView(view);
        TextView title = (TextView) view.findViewById(R.id.dialog_description);
        title.setText(P.ttf("ENTER_OTP ") + " (" + session.getStringData("phoneN_um") + ")");
        view.findViewById(R.id.center).setVisibility(View.GONE);
        AppCompatButton btnOK = (AppCompatButton) view.findViewById(R.id.positive);
        AppCompatEditText mTextUser = (AppCompatEditText) view.findViewById(R.id.dialog_editText);
        mTextUser.setHint(P.Lng("OTP"));
        btnOK.setOnClickListener(v -> {
            String otpCode = mTextUser.getText().toString();
            if (otpCode.length() > 0) {
                verifyOTPCode(otpCode);
            } else {
                P.showDialog(activity, P.ttf("PLEASE_ENTER_OTP"));
            }
        });
        dialog.show();
    }

    /**
     * Needs GPS on and a fix, because the coordinates are sent with the OTP as strings. Code 1001
     * deletes the route's local jobs and shows success; other codes show the server message.
     */
    private void verifyOTPCode(String otpCode) {
        if (!P.isGpsOn(activity)) {
            P.showDialog(activity, P.Lng("ON_GPS_FROM_SETTINGS"));
            return;
        }
        if (!P.isOk(oldLocation)) {
            P.showDialog(activity, P.Lng("GETTING_YOUR_LOCATION"));
            return;
        }
        Utils.ProgressBar dialog = Utils.ProgressBar.getInsatnce(activity);
        dialog.showProgress();
        GlobalApp.getTestService().driverOTPVerify(session.getStringData("KEY_DRIVER_REGID"), otpCode, mRouteInformation.getRoutePlanID(),
                "" + oldLocation.getLatitude(), "" + oldLocation.getLongitude(), new Callback<HJobHist>() {
                    @Override
                    public void success(HJobHist hJobHist, Response response) {
                        dialog.hideProgress();
                        if (P.isOk(hJobHist)) {
                            if (hJobHist.getCode() == 1001) {
                                database.deleteJobsByRouteID(mRouteInformation.getRouteID());
                                showFinishSuccessFullDialog();
                            } else {
                                P.showDialog(activity, hJobHist.getMessage());
                            }
                        } else {
                            P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        dialog.hideProgress();
                        P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });
    }

    /**
     * Cannot be cancelled, so the only way out is the button that reopens TrackHubActivity.
     */
    protected void showFinishSuccessFullDialog() {
        AlertDialog.Builder mDailog = new AlertDialog.Builder(this);
        mDailog.setTitle(P.Lng("TXT_FINISH"));
        mDailog.setMessage(P.Lng("TXT_TRIP_SUCCESSFULLY_FINISHED"));
        mDailog.setCancelable(false);
        mDailog.setPositiveButton(P.Lng("TXT_EXIT"), (dialog, which) -> {
            dialog.dismiss();
            P.open(activity, TrackHubActivity.class, true);
        });
        mDailog.show();
    }

    /**
     * Starts UpdateDetailsService with code "1001" and the voucher code as key.
     */
    private void register(String code) {
        Intent intent = new Intent(this, UpdateDetailsService.class);
        intent.putExtra("code", "1001");
        intent.putExtra("key", code);
        startService(intent);
    }

    /**
     * Hides the sync line while the tracker is not ACTIVE and skips the update while the sync
     * controls are hidden. A stored success time shows in green; otherwise the last failure time,
     * formatted by PrettyTime, shows in red.
     */
    @SuppressLint("SetTextI18n")
    private void setLastSync() {
        if (!sessionMobileTracker.getStringValue("activity").equalsIgnoreCase("ACTIVE")) {
            deviceTimeTrack.setVisibility(View.GONE);
            return;
        }
        if (!mobileSyncControl.isShown()) {
            P.rint("MSG *********** 4");
            return;
        }
        deviceTimeTrack.setVisibility(View.VISIBLE);
        String lastsynctime = sessionMobileTracker.getStringValue("LAST_SYNK_TIME");
        if (P.isOk(lastsynctime)) {
            deviceTimeTrack.setText(P.Lng("LAST_SYNC") + " " + lastsynctime);
            deviceTimeTrack.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
        } else {
            String lastOfflinetime = sessionMobileTracker.getStringValue("LAST_FAIL_TIME");
            String time = prtTime.format(DateFormate.getDateFromString(lastOfflinetime));
            deviceTimeTrack.setText(P.Lng("LAST_FAILED") + " " + time);
            deviceTimeTrack.setTextColor(ContextCompat.getColor(activity, R.color.status_red));
        }
    }

    /**
     * Asks the server to put this device to sleep. A success code of 99 stops GpsNotify, stores
     * SLEEP and sets is_key false; other codes show the server message. The icon is refreshed
     * after every outcome.
     */
    private void setMobileTrackerSleep() {
        Utils.ProgressBar pp = Utils.ProgressBar.getInsatnce(activity);
        pp.showProgress();
        SessionPraference sessionPreferenceData = SessionPraference.getIns(this);
        String[] key = P.key(sessionPreferenceData);
        GlobalApp.getRestService().doSleepUpdate(key[1], key[2],
                sessionMobileTracker.getStringValue("device_key"), "1000", new Callback<ModelRegister>() {
                    @Override
                    public void success(ModelRegister newsLetterResponse, Response response) {
                        pp.hideProgress();
                        if (newsLetterResponse != null) {
                            if (newsLetterResponse.getSuccess() == 99) {
                                stopService(new Intent(activity, GpsNotify.class));
                                sessionMobileTracker.StoreString("activity", "SLEEP");
                                deviceTimeTrack.setVisibility(View.GONE);
                                sessionMobileTracker.StoreBoolean("is_key", false);
                                loadView();
                            } else {
                                P.showDialog(activity, newsLetterResponse.getMessage());
                            }
                        } else {
                            P.showDialog(activity, "Internet connection error");
                        }
                        loadView();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        pp.hideProgress();
                        loadView();
                        P.showDialog(activity, "Internet connection error");
                    }
                });
    }

    /**
     * Syncs the switch icon with the stored tracker state.
     */
    private void loadView() {
        if (sessionMobileTracker.getStringValue("activity").equalsIgnoreCase("ACTIVE")) {
            mobileSyncSwitch.setImageResource(R.drawable.active);
        } else {
            mobileSyncSwitch.setImageResource(R.drawable.sleep);
        }
    }

    /**
     * When the tracker is not keyed or is asleep, cancels all of the app's notifications and stops
     * SmartLocationService; otherwise the service keeps running after the activity is gone.
     */
    private void removeNotification() {
        if (!sessionMobileTracker.getBooleanValue("is_key") || sessionMobileTracker.getStringValue("activity").equalsIgnoreCase("SLEEP")) {
            NotificationManager notificationManager = (NotificationManager) activity.getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
            stopService(new Intent(activity, SmartLocationService.class));
        }
    }

    /**
     * Builds one tracking record from the last fix, wrapping each value in brackets (latitude 12.5
     * becomes "[12.5]"), with fixed flags and packet markers and the stored distance.
     */
    private void uploadData() {
        String data = P.timeToDate(oldLocation.getTime());
        String lat = "[" + oldLocation.getLatitude() + "]";
        String log = "[" + oldLocation.getLongitude() + "]";
        String speed = "[" + oldLocation.getSpeed() + "]";
        String datetime = "[" + data + "]";
        String power = "[" + P.getBatteryLevel(activity) + "]";
        String flags = "[01000000]";
        String packet = "[NEW]";
        SharedPreference session = SharedPreference.getInstance(this);
        String distance = "[" + session.getDistance() + "]";
        uploadToServer(lat, log, speed, datetime, power, flags, packet, distance);
    }

    /**
     * The local SharedPreference named session hides the inherited session field, so the phone
     * number is read through this.session while device_key comes from the local store. The server
     * message or the error text is shown.
     */
    private void uploadToServer(String lat, String log, String speed, String dateTime, String power, String flags, String packet, String distance) {
        SharedPreference session = SharedPreference.getInstance(this);
        SessionPraference sessionPreferenceData = SessionPraference.getIns(this);
        String[] key = P.key(sessionPreferenceData);
        GlobalApp.getTestService().doTrackingWork(this.session.getStringData("phoneN_um"), key[2],
                session.getStringValue("device_key"), lat, log, dateTime, speed, power, flags, packet, distance, new Callback<ModelUpload>() {
                    @Override
                    public void success(ModelUpload newsLetterResponse, Response response) {
                        P.showDialog(activity, newsLetterResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

}
