/*
 * Runs a scan screen for one route: it downloads the route's jobs into a local Room table, then
 * matches each scanned code against that table and shows the matching person on a card for three
 * seconds. Codes arrive two ways: as text typed into textCode that ends with a newline, or as an
 * NFC tag ID in onNewIntent. Both end in showUserInfo(getJobByTagID(...)). A per-job lastUpdatedAt
 * stamp makes each job wait one minute between greetings. Once the map is ready, a GoogleApiClient
 * streams location fixes into the shared location field, which setJobStatusServer reads.
 */
package com.galnolor.vts.Voila;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.galnolor.vts.BaseActivity;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.Voila.JobRoomDatabase.JobInterface;
import com.galnolor.vts.Voila.JobRoomDatabase.JobRoomController;
import com.galnolor.vts.Voila.JobRoomDatabase.JobTable;
import com.galnolor.vts.Voila.NFCAttendence.Common;
import com.galnolor.vts.Voila.NFCAttendence.MCReader;
import com.galnolor.vts.Voila.Pojo.DMyJobInfo;
import com.galnolor.vts.Voila.Pojo.HJobInfo;
import com.galnolor.vts.Voila.Pojo.PDGetRoute;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class TestClass extends BaseActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Status values kept on each job row; showUserInfo compares jobTable.status against these
     * exact strings, so any other value gets no status text.
     */
    private static final String COMPLETED = "COMPLETED";
    private static final String RUNNING = "RUNNING";
    private static final String UPCOMING = "UPCOMING";
    private Activity activity;
    private GoogleApiClient googleApiClient;
    @BindView(R.id.h1Status)
    TextView h1Status;
    /**
     * Room DAO for job rows, shared by saveRoomData, the tag lookup, the cooldown stamp and
     * setUpLastUpdated. Parameters and locals named jobTable shadow it, which is why writes go
     * through this.jobTable.
     */
    private JobInterface jobTable;
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Latest known position, written by both getLastLocation and onLocationChanged; it stays null
     * until the first fix, and setJobStatusServer sends nothing while it is null.
     */
    private Location location;
    /**
     * Holds the LocationRequest from createLocationRequest; con passes it to
     * requestLocationUpdates.
     */
    private LocationRequest locationServices;
    private FusedLocationProviderClient mFusedLocationClient;
    @BindView(R.id.ph1ChildName)
    TextView ph1ChildName;
    @BindView(R.id.ph1PhoneNumber)
    TextView ph1PhoneNumber;
    @BindView(R.id.ph1back)
    AppCompatImageView ph1back;
    @BindView(R.id.ph1childClass)
    TextView ph1childClass;
    @BindView(R.id.ph1gif)
    GifImageView ph1gif;
    @BindView(R.id.ph1recentUserImage)
    CircularImageView ph1recentUserImage;
    @BindView(R.id.ph1scanLayout)
    RelativeLayout ph1scanLayout;
    @BindView(R.id.ph2CheckOK)
    AppCompatImageView ph2CheckOK;
    @BindView(R.id.ph2Name)
    TextView ph2Name;
    @BindView(R.id.ph2Status)
    TextView ph2Status;
    @BindView(R.id.ph2Thankyou)
    TextView ph2Thankyou;
    @BindView(R.id.ph2childClass)
    TextView ph2childClass;
    @BindView(R.id.ph2childImage)
    ImageView ph2childImage;
    @BindView(R.id.ph2childName)
    TextView ph2childName;
    @BindView(R.id.ph2childPhonenumber)
    TextView ph2childPhonenumber;
    @BindView(R.id.ph2layoutChildInfo)
    RelativeLayout ph2layoutChildInfo;
    @BindView(R.id.ph2more)
    AppCompatImageView ph2more;
    @BindView(R.id.ph2scanedUserLayout)
    RelativeLayout ph2scanedUserLayout;
    private SessionPraference session;
    /**
     * Route passed in the starting intent under the key "pojo"; its route plan ID drives the job
     * download and is stamped on every stored row.
     */
    private PDGetRoute sourceData;
    @BindView(R.id.textCode)
    EditText textCode;
    /**
     * Created in setUpVoice; its language, pitch and rate are set only once the engine's
     * asynchronous onInit reports success.
     */
    private TextToSpeech textSpeach;

    /**
     * Main-thread handler that schedules the three-second hide of the scanned card.
     */
    Handler mHandler = new Handler();

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        ButterKnife.bind(this);
        activity = this;
        hideSoftKeyboard();
        buildGoogleApiClient();
        setUpVoice();
        sourceData = (PDGetRoute) getIntent().getParcelableExtra("pojo");
        if (!P.isOk(sourceData)) {
            finish();
            return;
        }
        session = SessionPraference.getIns(this);
        jobTable = JobRoomController.database(this).jobTable();
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        // Must follow the sourceData and jobTable assignments: the request reads the route plan ID
        // now, and its callback writes to jobTable later.
        getRouteJobs();
        textCode.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                String text = textCode.getText().toString();
                // Acts only once a newline arrives, so a scanner that types a code and then Enter
                // gives one lookup per code; trim drops the newline, so "A1B2\n" is looked up as
                // "A1B2".
                if (text.length() > 0 && text.contains("\n")) {
                    showUserInfo(getJobByTagID(text.trim()));
                    // Clearing the field fires onTextChanged again with empty text, which fails
                    // the length check, so the watcher does not loop.
                    textCode.setText("");
                }
            }

            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Does nothing when no view has focus, as at the start of onCreate before any view is focused.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Bound by TestClass_ViewBinding to clicks on both ph1back and ph2more.
     */
    @OnClick({R.id.ph1back, R.id.ph2more})
    public void onViewClicked(View view) {
        view.getId();
    }

    protected void onResume() {
        super.onResume();
    }

    protected void onStop() {
        super.onStop();
    }

    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        textSpeach.shutdown();
        if (googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        }
        googleApiClient.disconnect();
        super.onDestroy();
    }

    /**
     * Only a usable response carrying code 1001 replaces the local table; on a failure or any
     * other code, the rows stored earlier stay in use.
     */
    private void getRouteJobs() {
        GlobalApp.getTestService().getRouteJobs(sourceData.getRoutePlanID(), "", new retrofit.Callback<HJobInfo>() {
            public void success(HJobInfo hJobInfo, Response response) {
                if (P.isOk(hJobInfo) && hJobInfo.getCode() == Constants.SUCCESS) {
                    saveRoomData(hJobInfo.getData());
                }
            }

            public void failure(RetrofitError retrofitError) {
            }
        });
    }

    /**
     * NFC path: only ACTION_TECH_DISCOVERED intents are handled, and any other action is ignored.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            // The tag ID bytes become a hex string through Common.byte2HexString and are looked up
            // like a typed code, so stored tagID values must be in that hex form to match.
            showUserInfo(getJobByTagID(Common.byte2HexString(MCReader.patchTag((Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)).getId())));
        }
    }

    /**
     * Replaces rather than merges: every stored job is deleted first, then one row per list entry
     * is inserted with its fields copied one to one. routePlanID comes from sourceData, not from
     * the response, so every row belongs to the current route.
     */
    private void saveRoomData(List<DMyJobInfo> list) {
        jobTable.deleteJobs();
        for (DMyJobInfo dMyJobInfo : list) {
            JobTable jobTable = new JobTable();
            jobTable.action = dMyJobInfo.getAction();
            jobTable.actionType = dMyJobInfo.getActionType();
            jobTable.assocID = dMyJobInfo.getAssocID();
            jobTable.categoryID = dMyJobInfo.getCategoryID();
            jobTable.categoryName = dMyJobInfo.getCategoryName();
            jobTable.dob = dMyJobInfo.getDob();
            jobTable.elementID = dMyJobInfo.getElementID();
            jobTable.elementType = dMyJobInfo.getElementType();
            jobTable.gender = dMyJobInfo.getGender();
            jobTable.isAuthentication = dMyJobInfo.getIsAuthentication();
            // Copying the server's lastUpdatedAt means each refresh resets the local one-minute
            // cooldown to whatever the server reports.
            jobTable.lastUpdatedAt = dMyJobInfo.getLastUpdatedAt();
            jobTable.name = dMyJobInfo.getName();
            jobTable.photo = dMyJobInfo.getPhoto();
            jobTable.routePlanID = sourceData.getRoutePlanID();
            jobTable.tagID = dMyJobInfo.getTagID();
            jobTable.tagKey = dMyJobInfo.getTagKey();
            jobTable.type = dMyJobInfo.getType();
            jobTable.uniqueID = dMyJobInfo.getUniqueID();
            jobTable.stoppageID = dMyJobInfo.getStoppageID();
            jobTable.stoppageName = dMyJobInfo.getStoppageName();
            jobTable.status = dMyJobInfo.getStatus();
            this.jobTable.insertJob(jobTable);
        }
    }


    /**
     * Shows the scanned job on the ph2 card and hides it after three seconds. It greets by voice
     * unless the same job was greeted within the last minute; a null job, from an unknown code,
     * does nothing.
     */
    private void showUserInfo(final JobTable jobTable) {
        // unknown tag: no stored job to show
        if (jobTable == null) {
            return;
        }
        P.downViewHide(activity, ph2scanedUserLayout);
        loadImage(jobTable.photo, ph2childImage);
        ph2scanedUserLayout.setVisibility(View.VISIBLE);
        String name = jobTable.getName();
        ph2childName.setText(name);
        ph2Name.setText(name);
        ph2childPhonenumber.setText(jobTable.getUniqueID());
        ph2childClass.setText(jobTable.getCategoryName());
        // Maps the status to an index by first switching on hashCode, then confirming with equals
        // so a hash collision cannot pick the wrong case.
        String status = jobTable.status;
        // 65535, the largest char value, matches none of the cases 0 to 2, so a status outside the
        // three constants leaves ph2Status showing its previous text.
        char statusIndex = 65535;
        switch (status.hashCode()) {
            case -2026200673:
                if (status.equals(RUNNING)) {
                    statusIndex = 2;
                    break;
                }
                break;
            case 1383663147:
                if (status.equals(COMPLETED)) {
                    statusIndex = 1;
                    break;
                }
                break;
            case 2089318684:
                if (status.equals(UPCOMING)) {
                    statusIndex = 0;
                    break;
                }
                break;
        }
        // UPCOMING shows a pickup message, RUNNING a drop message, and COMPLETED shows its text
        // and then runs P.downViewHide on the status view.
        switch (statusIndex) {
            case 0:
                ph2Status.setText("Picked successfully!");
                break;
            case 1:
                ph2Status.setText("Completed!");
                P.downViewHide(activity, ph2Status);
                break;
            case 2:
                ph2Status.setText("Dropped successfully!");
                break;
        }
        // Posted before the cooldown check, so the card always hides after 3000 ms even when the
        // greeting is skipped. Each scan posts its own Runnable, so rapid scans each cause a hide
        // and a refresh of the ph1 summary.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                P.upViewHide(activity, ph2scanedUserLayout);
                ph2scanedUserLayout.setVisibility(View.GONE);
                setUpLastUpdated();
            }
        }, 3000);

        // The code treats the difference as milliseconds: if 45000 have passed since the last
        // stamp, the toast reads "Please wait 15 Seconds", and the method returns without speaking
        // or restamping.
        if (P.isOk(jobTable.lastUpdatedAt)) {
            long time = DateFormate.getTime(DateFormate.Now(), jobTable.lastUpdatedAt);
            if (time < 60000) {
                // Integer division rounds down, so at 59500 elapsed the message reads "Please wait
                // 0 Seconds".
                Toast.makeText(activity, "Please wait " + (60000 - time) / 1000 + " Seconds", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        speak("Thank you! " + name);
        String now = DateFormate.Now();
        // The stamp is keyed by elementID and written only when the cooldown has passed, so scans
        // refused during the wait do not extend the minute; the next scan's cooldown check reads
        // this value.
        this.jobTable.lastUpdatedAt(jobTable.elementID, now);
    }

    /**
     * Fills the ph1 summary from the route's most recently updated job, looked up by
     * sourceData.getRouteID(); if no row is returned, the summary keeps its previous content.
     */
    private void setUpLastUpdated() {
        JobTable lastUpdated = jobTable.getLastUpdated(sourceData.getRouteID());
        if (lastUpdated != null) {
            loadImage(lastUpdated.photo, ph1recentUserImage);
            String name = lastUpdated.getName();
            ph1ChildName.setText(name);
            ph1ChildName.setText(name);
            ph1PhoneNumber.setText(lastUpdated.getUniqueID());
            ph1childClass.setText(lastUpdated.getCategoryName());
            h1Status.setText(lastUpdated.getStatus());
        }
    }

    private JobTable getJobByTagID(String tagId) {
        return jobTable.getJobByTagID(tagId);
    }

    private void setUpVoice() {
        textSpeach = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            public void onInit(int status) {
                // Any init status other than -1 applies the locale, pitch and rate; on -1 none of
                // them is set.
                if (status != TextToSpeech.ERROR) {
                    textSpeach.setLanguage(new Locale("hin", "IND", "variant"));
                    textSpeach.setPitch(1.0f);
                    textSpeach.setSpeechRate(1.0f);
                }
            }
        });
    }

    private void speak(String text) {
        // Stopping first makes a new greeting cut off one that is still playing, instead of
        // waiting behind it.
        textSpeach.stop();
        // API 21 and above use the four-argument speak with an utterance ID string; older levels
        // pass the ID in a parameter map.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ttsGreater21(text);
        } else {
            ttsUnder20(text);
        }
    }

    private void ttsUnder20(String text) {
        HashMap hashMap = new HashMap();
        hashMap.put("utteranceId", "MessageId");
        textSpeach.speak(text, TextToSpeech.QUEUE_FLUSH, hashMap);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void ttsGreater21(String text) {
        // Built from the activity's hashCode, so every utterance from this screen carries the same
        // ID.
        String utteranceId = "" + hashCode();
        this.textSpeach.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
    }

    private void loadImage(String photo, ImageView imageView) {
        // The URL joins the session's hostname, "/images/" and the photo name, so hostname "h" and
        // photo "p.jpg" give "h/images/p.jpg"; ic_malepro shows until the image loads.
        Glide.with(activity).load(session.get("hostname") + "/images/" + photo).centerCrop().dontAnimate().placeholder(R.drawable.ic_malepro).into(imageView);
    }

    /**
     * Three outcomes: GPS off shows a dialog; no fix yet starts a location request and asks the
     * user to wait, sending nothing; otherwise the status goes to the server with the current
     * coordinates.
     */
    private void setJobStatusServer(JobTable jobTable, final String status) {
        if (!P.isGpsOn(activity)) {
            P.showGPSDialog(activity, "Please on gps from settings");
        } else if (!P.isOk(location)) {
            gpsRequest();
            toast("Please wait getting your location.");
        } else {
            // getLastLocation only starts an asynchronous refresh; the request below still uses
            // the location already held.
            getLastLocation();
            // The user ID comes from the session key "xssecure_userid"; latitude and longitude are
            // sent as decimal strings.
            GlobalApp.getTestService().setJobCompletion(jobTable.getAssocID(), session.getStringData("xssecure_userid"), status, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), "DateTime", "0", new retrofit.Callback<HJobInfo>() {
                public void success(HJobInfo jobInfo, Response response) {

                }

                public void failure(RetrofitError retrofitError) {

                }
            });
        }
    }

    private void updateJobStatus(String str, String str2) {
    }

    public void onMapReady(GoogleMap googleMap) {
        // Connecting here, not in onCreate, ties the start of location updates to the map being
        // ready.
        googleApiClient.connect();
    }

    private void gpsRequest() {
        if (!checkPermissions()) {
            startLocationPermissionRequest();
        } else {
            getLastLocation();
        }
    }

    private boolean checkPermissions() {
        // Only coarse location is checked here, while con also accepts fine location.
        return ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    private void startLocationPermissionRequest() {
        // Request code 100 is the value onRequestPermissionsResult checks to recognise this
        // request.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 100);
    }

    /**
     * A grant fetches the last location. A denial shows a snackbar whose action opens the app
     * settings page for the package "com.galnolor.vts".
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLastLocation();
            } else {
                showSnackbar(R.string.permission_denied_explanation, R.string.settings, new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", "com.galnolor.vts", null));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    private void showSnackbar(int mainTextStringId, int actionStringId, View.OnClickListener listener) {
        Snackbar.make(findViewById(android.R.id.content), getString(mainTextStringId), Snackbar.LENGTH_INDEFINITE).setAction(getString(actionStringId), listener).show();
    }

    private void getLastLocation() {
        // The GPS-off toast is only a hint: the last-location fetch below still runs either way.
        if (!P.isGpsOn(activity)) {
            toast("Please turn on GPS from settings");
        }
        mFusedLocationClient.getLastLocation().addOnCompleteListener(this, new OnCompleteListener<Location>() {
            public void onComplete(@NonNull Task<Location> task) {
                // Only a successful, non-null result overwrites location, so a failed fetch keeps
                // the previous fix.
                if (task.isSuccessful() && task.getResult() != null) {
                    location = task.getResult();
                }
            }
        });
    }

    /**
     * Registers this activity for connection and failure callbacks and prepares the location
     * request; connect happens later, in onMapReady.
     */
    protected synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        createLocationRequest();
    }

    protected void createLocationRequest() {
        locationServices = new LocationRequest();
        // Asks for a fix every 5000 ms and accepts none more often than that.
        locationServices.setInterval(5000);
        locationServices.setFastestInterval(5000);
        locationServices.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private void con() {
        // With neither fine nor coarse permission, no updates are requested and no error is shown,
        // so location stays as it was.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationServices, this);
        }
    }

    /**
     * Runs after googleApiClient.connect succeeds; this is what starts the periodic updates.
     */
    public void onConnected(@Nullable Bundle connectionHint) {
        con();
    }

    public void onConnectionSuspended(int cause) {
        P.rint("onConnectionSuspended");
    }

    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        P.rint("onConnectionFailed");
    }

    public void onLocationChanged(Location lastLocation) {
        // Each periodic fix replaces the shared location read by setJobStatusServer.
        location = lastLocation;
    }
}
