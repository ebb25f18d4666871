/*
 * Shows the one job the server reports as running for this device, draws its start and destination
 * on a map with a driving route, and lets the user cancel or finish it, read and add feedback,
 * open its documents or launch navigation. The flow is chained: onCreateView adds a map and asks
 * for it asynchronously, onMapReady stores the map and calls setUPMap, and once a last-location
 * request completes, getJob fetches the running job and setView fills the views, markers, camera
 * and route. A successful cancel or finish clears the stored isrun flag and sends a broadcast.
 * This fragment's own receiver, registered in onResume, turns that broadcast into another getJob.
 * The job actions read the first entry of myJobsList, so they rely on a job having been loaded
 * first.
 */
package com.galnolor.vts.jobPlan;

import AldeRia.PCancelJob;
import AldeRia.PdMyJobs;
import AldeRia.PempFeedback;
import AldeRia.PfinshJob;
import AldeRia.PhMyJobs;

import Utils.DateFormate;
import Utils.ProgressBar;
import Utils.SessionPraference;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.Voila.route.AbstractRouting;
import com.galnolor.vts.Voila.route.Route;
import com.galnolor.vts.Voila.route.RouteException;
import com.galnolor.vts.Voila.route.Routing;
import com.galnolor.vts.Voila.route.RoutingListener;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class JobRuningFragment extends Fragment implements OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LocationListener, GoogleMap.OnCameraIdleListener, RoutingListener {

    /**
     * Layout spinner, shown while the map waits for the last-location request and while a route is
     * being fetched; separate from the alert helper, which wraps only the job request.
     */
    @BindView(R.id.progressBar)
    android.widget.ProgressBar progressBar;
    private Activity activity;
    /**
     * App-level progress helper; getJob shows it before the request and hides it in both success
     * and failure.
     */
    private ProgressBar alert;
    private SessionPraference session;
    /**
     * Every marker added by addMarker goes here, so setView can build camera bounds around all of
     * them.
     */
    private List<Marker> markerList;
    private Marker marker;
    private GoogleMap googleMap;
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;

    @BindView(R.id.txtNameRun)
    AppCompatTextView txtNameRun;
    @BindView(R.id.txtTypeRun)
    AppCompatTextView txtTypeRun;
    @BindView(R.id.txtTcktRun)
    TextView txtTcktRun;
    @BindView(R.id.txtClientnum)
    AppCompatTextView txtClientnum;
    @BindView(R.id.txtDescRun)
    TextView txtDescRun;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.txtStartTime)
    TextView txtStartTime;
    @BindView(R.id.txtDistRun)
    AppCompatTextView txtDistRun;
    @BindView(R.id.textAddressRun)
    AppCompatTextView textAddressRun;
    @BindView(R.id.txtCncelReasn)
    TextView txtCncelReasn;
    @BindView(R.id.txtEstTime)
    TextView txtEstTime;

    @BindView(R.id.jobrun)
    RelativeLayout jobrun;
    @BindView(R.id.layUpload)
    LinearLayout layUpload;
    @BindView(R.id.txtAssgnAtRun)
    AppCompatTextView txtAssgnAtRun;

    /**
     * Job data from the last successful response; null means no running job and makes setView show
     * the empty state; only index 0 is ever displayed or acted on.
     */
    private List<PdMyJobs> myJobsList;
    /**
     * Start point of the loaded job, reused as the camera target and the first route waypoint.
     */
    private LatLng current;
    @BindView(R.id.layBottom)
    LinearLayout layBottom;

    @BindView(R.id.imgNavgteMap)
    ImageView imgNavgteMap;
    @BindView(R.id.layCancel)
    LinearLayout layCancel;
    @BindView(R.id.layFinish)
    LinearLayout layFinish;
    @BindView(R.id.layData)
    RelativeLayout layData;
    @BindView(R.id.layComnt)
    LinearLayout layComnt;
    /**
     * Holds the text last typed in whichever dialog's button was pressed; it is set before each
     * emptiness check.
     */
    String comment;
    @BindView(R.id.txtFinish)
    TextView txtFinish;
    @BindView(R.id.txtCancel)
    TextView txtCancel;
    @BindView(R.id.txtHeadCancel)
    TextView txtHeadCancel;
    /**
     * Fused location client used twice: its last-location task gates the first job load, and its
     * result supplies the position sent when finishing.
     */
    private FusedLocationProviderClient mFusedLocationClient;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_runjob, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        session = new SessionPraference(activity);
        markerList = new ArrayList<>();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        alert = ProgressBar.getInsatnce(activity);

        // The map lives in a child fragment placed into R.id.mapView; getMapAsync later calls
        // onMapReady on this fragment, which is where googleMap is first set.
        FragmentTransaction fm = getChildFragmentManager().beginTransaction();
        SupportMapFragment mapFragment = new SupportMapFragment();
        fm.add(R.id.mapView, mapFragment);
        fm.commit();
        mapFragment.getMapAsync(this);
        // The client is null only on the first view creation of this instance, so a recreated view
        // reuses the client and skips the settings check.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(activity)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
            googleApiClient.connect();
            // The request only describes the needed settings for the check below: fastest 5 s,
            // normal 2 * 5000 = 10 s, high accuracy.
            locationRequest = new LocationRequest();
            locationRequest.setFastestInterval(5 * 1000);
            locationRequest.setInterval(2 * 5000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            // Asks the resolution dialog to always offer the user a choice rather than a "never"
            // option.
            builder.setAlwaysShow(true);
            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            break;
                        // When settings can be fixed, the system dialog opens with request code
                        // 1000 and its result goes to the host activity; a failure to send it is
                        // ignored and the screen goes on without it.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                status.startResolutionForResult(activity, 1000);
                            } catch (IntentSender.SendIntentException e) {
                            }
                    }
                }
            });
        }

        // Button labels come from P.Lng lookups rather than string resources.
        txtCancel.setText(P.Lng("TXT_CANCEL"));
        txtFinish.setText(P.Lng("TXT_FINISH"));

        return view;
    }

    /**
     * Fetches the running job for this device and refreshes the screen. On code 1001 it stores the
     * data and sets isrun true; on any other code it clears the job and sets isrun false. Called
     * after the map's first location check and again from the broadcast receiver.
     */
    public void getJob() {
        alert.showProgress();
        // Identifies the device by stored phone number, P.androidKey and stored voucher code, and
        // filters to the "RUNNING" status.
        GlobalApp.getRestService().getJobs(session.getStringData("phoneN_um"), P.androidKey(activity), session.getStringData("MVOUCHERCODE"), "RUNNING", new Callback<PhMyJobs>() {
            @Override
            public void success(PhMyJobs phMyJobs, Response response) {
                alert.hideProgress();
                if (phMyJobs.getCode() == 1001) {
                    myJobsList = phMyJobs.getData();
                    setView();
                    session.storeBoolenData("isrun", true);
                } else {
                    // No job is running any more (finished or cancelled), so the old one goes.
                    myJobsList = null;
                    setView();
                    session.storeBoolenData("isrun", false);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                // On a network error myJobsList is left as it was, so setView redraws whatever job
                // was loaded before (or the empty state if none) while isrun is still set false.
                alert.hideProgress();

                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                setView();
                session.storeBoolenData("isrun", false);
            }
        });
    }

    /**
     * Fills the job card and map from the first job, or swaps to the no-data view when myJobsList
     * is null. It calls googleMap directly, so it must only run after onMapReady has stored the
     * map; an empty list would fail at get(0).
     */
    private void setView() {
        if (myJobsList != null) {
            jobrun.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            PdMyJobs job = myJobsList.get(0);
            txtNameRun.setText(job.getName());
            txtAssgnAtRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtAssgnAtRun.setSelected(true);
            txtAssgnAtRun.setText(job.getAssignedBy());
            txtDescRun.setText(job.getJobDetails());
            txtTypeRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtTypeRun.setSelected(true);
            txtTypeRun.setText(job.getCategoryName());
            txtTcktRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtTcktRun.setSelected(true);
            // Ticket number is shown in brackets, e.g. T12 becomes "(T12)".
            txtTcktRun.setText("(" + job.getTicketNo() + ")");
            txtClientnum.setText(job.getUniqueID());
            textAddressRun.setText(job.getAddress());
            // getStartedAt() must hold a space between date and time, e.g. "2019-01-01 10:30:00"
            // gives dateTime[1] = "10:30:00"; a value without a space throws
            // ArrayIndexOutOfBoundsException here.
            String[] dateTime = job.getStartedAt().split(" ");
            txtStartTime.setText(DateFormate.formatTime(dateTime[1]));
            // getDistKm divides the distance by 1000 and the result is labelled with the
            // R.string.meter text.
            txtDistRun.setText(getDistKm(job.getDistance()) + " " + getResources().getString(R.string.meter));
            txtHeadCancel.setText(P.Lng("ADMIN_FEEDBACK") + ":");

            if (P.isOk(myJobsList.get(0).getFeedbackAdmin())) {
                txtCncelReasn.setText(myJobsList.get(0).getFeedbackAdmin());
            } else {
                txtCncelReasn.setText(P.Lng("NO_FEEDBACK"));
            }

            // Estimated time is parsed as whole minutes; non-numeric text throws
            // NumberFormatException.
            txtEstTime.setText(changeTime(Integer.parseInt(myJobsList.get(0).getEstimatedTime())));

            // current is the job's recorded start point, not the device's live position.
            current = latlng(myJobsList.get(0).getStartLat(), myJobsList.get(0).getStartLong());
            // Destination is the job's requested location; both points go through latlng, so a
            // null or non-numeric coordinate throws before any marker is drawn.
            LatLng dest = latlng(myJobsList.get(0).getReqLatitude(), myJobsList.get(0).getReqLongitude());
            addMarker(P.Lng("TXT_CURRENT"), current, R.drawable.strtjob);
            addMarker(P.Lng("TXT_DEST"), dest, R.drawable.destjobb);

            // The route is requested asynchronously; its polylines arrive later in
            // onRoutingSuccess, after the camera moves below have started.
            getRouteMissing(current, dest);
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(current, 0));
            final LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // Bounds cover every marker in markerList, so the map frames both start and
            // destination.
            for (Marker marker : markerList) {
                builder.include(marker.getPosition());
            }
            // The variable named height holds the screen width and fills the width slot of
            // newLatLngBounds; padding is 40% of the smaller side, e.g. 1080 x 1920 gives 1080 *
            // 0.4 = 432 px.
            int height = getResources().getDisplayMetrics().widthPixels;
            int width = getResources().getDisplayMetrics().heightPixels;
            double min = Math.min(height, width);
            double density = 0.4;
            double paddingD = min * density;
            int padding = (int) paddingD;
            // LatLngBounds.Builder.build() throws IllegalStateException when no point was
            // included, e.g. if both addMarker calls failed; the catch then leaves the camera on
            // the earlier zoom-0 move.
            try {
                LatLngBounds bounds = builder.build();
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, height, width, padding));
            } catch (Exception e) {

            }
        } else {
            noData.setVisibility(View.VISIBLE);
            jobrun.setVisibility(View.GONE);
        }
    }

    /**
     * Treats time as minutes and returns hours plus leftover minutes; the "00:00" base contributes
     * 0 to both. Example: 135 gives hrs 2, mins 15, so "2h :15m"; 120 gives mins 0, so just "2h";
     * 45 gives "0h :45m".
     */
    private String changeTime(int time) {
        String est = "00:00";
        String h1 = est.substring(0, 1);
        int hrs;
        int sun;
        hrs = Integer.parseInt(h1);
        String min = est.substring(3, 4);
        int mins = Integer.parseInt(min);
        hrs += time / 60;
        sun = (time % 60);
        mins += sun;
        String estt = (hrs) + "h :" + (mins) + "m";
        if (mins == 0) {
            estt = hrs + "h";
        }
        return estt;
    }

    /**
     * Parses the distance as an int and divides by 1000 in integer arithmetic before widening, so
     * "2500" yields 2.0 and "999" yields 0.0; non-numeric text throws NumberFormatException.
     */
    private double getDistKm(String s) {
        double db = 0;
        db = Integer.parseInt(s) / 1000; // converting meter to km
        return db;
    }

    /**
     * Adds a titled marker with a drawable icon and records it in markerList. A null position is
     * skipped, and any exception from the map is swallowed, so a failed marker is simply absent
     * from the bounds.
     */
    private void addMarker(String name, LatLng latLng, int logo) {
        if (latLng != null) {
            try {
                marker = googleMap.addMarker(new MarkerOptions()
                        .title(name)
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(logo)));
                markerList.add(marker);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Reuses the shared action dialog for cancelling: the start button is hidden, and a non-empty
     * comment is required before canceljob runs and the dialog closes.
     */
    private void dialogAction() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_action, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(view);
        TextView txtHead = (TextView) view.findViewById(R.id.txtHead);
        AppCompatTextView startJob = (AppCompatTextView) view.findViewById(R.id.startJob);
        AppCompatTextView cancelJob = (AppCompatTextView) view.findViewById(R.id.cancelJob);
        final EditText coment = (EditText) view.findViewById(R.id.edtComntStart);
        startJob.setVisibility(View.GONE);
        txtHead.setText(P.Lng("WANT_CANCEL_JOB"));

        cancelJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comment = coment.getText().toString();
                if (!TextUtils.isEmpty(comment)) {
                    canceljob(coment.getText().toString());
                    dialog.cancel();
                } else {
                    Toast.makeText(activity, P.Lng("FILL_COMMENT"), Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows admin and employee feedback, with "no feedback" text for null or empty values, and
     * lets the user submit new employee feedback. The client section and second admin image are
     * hidden for this screen.
     */
    private void dialohShowFed(String adminFed, String empFed) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialogfedshow, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        TextView txtEmpFed = (TextView) view.findViewById(R.id.txtEmpFed);
        TextView txtAdminFed = (TextView) view.findViewById(R.id.txtAdminFed);
        LinearLayout layClient = (LinearLayout) view.findViewById(R.id.layClient);
        ImageView imgAdmin2 = (ImageView) view.findViewById(R.id.imgAdmin2);
        final EditText editFed = (EditText) view.findViewById(R.id.edtFeedback);
        TextView addFed = (TextView) view.findViewById(R.id.addFEd);
        final LinearLayout layFeedback = (LinearLayout) view.findViewById(R.id.layFeedback);
        final TextView fabPlus = (TextView) view.findViewById(R.id.fabPlus);
        final LinearLayout fabLayout = (LinearLayout) view.findViewById(R.id.laypoutFab);

        layClient.setVisibility(View.GONE);
        imgAdmin2.setVisibility(View.GONE);

        // The plus button reveals the entry area with a slide-up animation and hides itself so it
        // is pressed only once per dialog.
        fabPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layFeedback.setVisibility(View.VISIBLE);
                showAnim(layFeedback, fabLayout);
            }
        });
        if (adminFed != null && !TextUtils.isEmpty(adminFed)) {
            txtAdminFed.setText(adminFed.trim());
        } else {
            txtAdminFed.setText(P.Lng("NO_FEEDBACK"));
        }
        if (empFed != null && !TextUtils.isEmpty(empFed)) {
            txtEmpFed.setText(empFed.trim());
        } else {
            txtEmpFed.setText(P.Lng("NO_FEEDBACK"));
        }
        // Empty feedback only shows a toast and keeps the dialog open; non-empty text is sent and
        // the dialog closes without waiting for the reply.
        addFed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comment = editFed.getText().toString();
                if (!TextUtils.isEmpty(comment)) {
                    empFedback(editFed.getText().toString());
                    dialog.cancel();
                } else {
                    Toast.makeText(activity, P.Lng("FILL_COMMENT"), Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.setView(view);
        dialog.show();
    }

    /**
     * Starts the slide-up animation on the revealed layout and hides the layout holding the plus
     * button.
     */
    private void showAnim(LinearLayout lay, LinearLayout layoutFab) {
        lay.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slideup));
        layoutFab.setVisibility(View.GONE);
    }

    /**
     * Reloads the job on any broadcast of the registered action that carries a "settab" extra
     * other than -1; sendBrdcast(2) after a cancel or finish is one such sender.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getIntExtra("settab", -1) != -1) {
                getJob();
            }
        }
    };

    /**
     * Broadcasts the shared "com.toxy.LOAD_URL" action with a tab number; the receiver above
     * reacts to any value but -1.
     */
    private void sendBrdcast(int num) {
        Intent intent = new Intent();
        intent.putExtra("settab", num);
        intent.setAction("com.toxy.LOAD_URL");
        activity.sendBroadcast(intent);
    }

    /**
     * Sends the cancel request with the comment and IDs of the first job. On code 1001 it clears
     * isrun and broadcasts, which leads getJob to reload and, with no running job left, show the
     * empty state; the server's message is toasted either way.
     */
    private void canceljob(String coment) {
        GlobalApp.getRestService().cancelJob(myJobsList.get(0).getEmployeeID(), myJobsList.get(0).getJobID(), coment, myJobsList.get(0).getAssignmentID(), myJobsList.get(0).getEmployeeID(), new Callback<PCancelJob>() {
            @Override
            public void success(PCancelJob resnse, Response response) {
                if (resnse.getCode() == 1001) {
                    session.storeBoolenData("isrun", false);
                    sendBrdcast(2);
                }
                Toast.makeText(activity, "" + resnse.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts employee feedback for the first job's assignment; the reply's code is not acted on and
     * its message is shown whatever the outcome.
     */
    private void empFedback(String feedEmp) {
        GlobalApp.getRestService().empFeedback(myJobsList.get(0).getEmployeeID(), myJobsList.get(0).getJobID(), feedEmp, myJobsList.get(0).getAssignmentID(), new Callback<PempFeedback>() {
            @Override
            public void success(PempFeedback pempFeedback, Response response) {
                pempFeedback.getCode();
                Toast.makeText(activity, "" + pempFeedback.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Returning false keeps the map's default marker behaviour, showing the info window and
     * centring on the marker.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * Entry point once the map exists: stores it and shows the spinner until setUPMap's location
     * request completes.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        progressBar.setVisibility(View.VISIBLE);
        this.googleMap = googleMap;
        setUPMap();
    }

    /**
     * The job is loaded once the last known location has been asked for, whether or not there is
     * one; the location value itself is not used.
     */
    public void setUPMap() {
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(activity, new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        progressBar.setVisibility(View.GONE);
                        getJob();
                    }
                });

        // Only panning is switched off, so the framed start-to-destination view stays in place;
        // other gestures keep their defaults.
        googleMap.getUiSettings().setScrollGesturesEnabled(false);

    }

    /**
     * Registration here pairs with unregistration in onDestroyView, so reloads by broadcast only
     * happen while the view is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("com.toxy.LOAD_URL");
        activity.registerReceiver(receiver, intentFilter);
    }

    /**
     * With neither location permission granted it returns early; otherwise it calls connect() on
     * the client again.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        googleApiClient.connect();
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onCameraIdle() {

    }

    /**
     * Requests a driving route through exactly two waypoints, start then destination; the spinner
     * is hidden again in onRoutingSuccess or onRoutingFailure.
     */
    private void getRouteMissing(LatLng current, LatLng dest) {
        progressBar.setVisibility(View.VISIBLE);
        List<LatLng> points = new ArrayList<>(2);
        points.add(current);
        points.add(dest);
        Routing routing = new Routing.Builder()
                .travelMode(AbstractRouting.TravelMode.DRIVING)
                .withListener(this)
                .waypoints(points)
                .build();
        routing.execute();
    }

    /**
     * On failure only the spinner is hidden, so the markers stay on the map without a line between
     * them.
     */
    @Override
    public void onRoutingFailure(RouteException e) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRoutingStart() {

    }

    /**
     * Draws every returned route in the accent colour, not only the one at shortestRouteIndex.
     */
    @Override
    public void onRoutingSuccess(List<Route> route, int shortestRouteIndex) {
        progressBar.setVisibility(View.GONE);
        int size = route.size();
        for (int i = 0; i < size; i++) {
            Route route1 = route.get(i);
            googleMap.addPolyline(route1.getPolyOptions())
                    .setColor(ContextCompat.getColor(activity, R.color.colorAccent));
        }
    }

    @Override
    public void onRoutingCancelled() {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Reports completion at the device's last known position, as a job is started; with none
     * known it says so and sends nothing.
     */
    private void finishJob(final String jobcomnt) {
        mFusedLocationClient.getLastLocation().addOnCompleteListener(activity, new OnCompleteListener<Location>() {
            @Override
            public void onComplete(@NonNull Task<Location> task) {
                if (!task.isSuccessful() || task.getResult() == null) {
                    Toast.makeText(activity, P.Lng("LOCATION_NOT_AVAILABLE"), Toast.LENGTH_SHORT).show();
                    return;
                }
                Location location = task.getResult();
                // Coordinates are sent as decimal strings built by string concatenation, e.g. 12.5
                // becomes "12.5", along with the comment and the first job's IDs.
                GlobalApp.getRestService().finishJob(myJobsList.get(0).getEmployeeID(), myJobsList.get(0).getJobID(), "" + location.getLatitude(), "" + location.getLongitude(), jobcomnt, myJobsList.get(0).getAssignmentID(), new Callback<PfinshJob>() {
                    @Override
                    public void success(PfinshJob resnse, Response response) {

                        // Code 1001 marks the job done locally and triggers the broadcast reload,
                        // as in canceljob.
                        if (resnse.getCode() == 1001) {
                            session.storeBoolenData("isrun", false);
                            sendBrdcast(2);
                        }
                        Toast.makeText(activity, "" + resnse.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Reuses the action dialog for finishing: the cancel button is hidden and the start button is
     * relabelled; a non-empty comment is required before finishJob runs.
     */
    private void dialogFinish() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_action, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(view);
        TextView txtHead = (TextView) view.findViewById(R.id.txtHead);
        AppCompatTextView startJob = (AppCompatTextView) view.findViewById(R.id.startJob);
        AppCompatTextView cancelJob = (AppCompatTextView) view.findViewById(R.id.cancelJob);
        final EditText coment = (EditText) view.findViewById(R.id.edtComntStart);
        cancelJob.setVisibility(View.GONE);
        txtHead.setText(P.Lng("COMPLETE_YOUR_JOB"));
        startJob.setText(P.Lng("TXT_FINISH"));
        startJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comment = coment.getText().toString();
                if (!TextUtils.isEmpty(comment)) {
                    finishJob(coment.getText().toString());
                    dialog.cancel();
                } else {
                    Toast.makeText(activity, P.Lng("FILL_COMMENT"), Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * this relies on onResume having registered it earlier.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity.unregisterReceiver(receiver);
    }

    /**
     * ButterKnife routes taps on these five views here; every branch except the two dialog-opening
     * ones reads myJobsList.get(0) at tap time.
     */
    @OnClick({R.id.imgNavgteMap, R.id.layCancel, R.id.layFinish, R.id.layUpload, R.id.layComnt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgNavgteMap:
                navgateMap();
                break;
            case R.id.layCancel:
                dialogAction();
                break;
            case R.id.layFinish:
                dialogFinish();
                break;
            case R.id.layComnt:
                dialohShowFed(myJobsList.get(0).getFeedbackAdmin(), myJobsList.get(0).getFeedbackEmp());
                break;
            // Opens the document list for the first job, passing its assignment ID as "assgn" and
            // its status as "use".
            case R.id.layUpload:
                Intent intent = new Intent(activity, DocListClass.class);
                intent.putExtra("assgn", myJobsList.get(0).getAssignmentID());
                intent.putExtra("use", myJobsList.get(0).getStatus());
                startActivity(intent);

                break;
        }
    }

    /**
     * Launches turn-by-turn navigation to the job's requested location; only the latitude is
     * checked for null before both values are parsed.
     */
    private void navgateMap() {
        if (myJobsList.get(0).getReqLatitude() != null) {
            LatLng dest = latlng(myJobsList.get(0).getReqLatitude(), myJobsList.get(0).getReqLongitude());
            // Locale.US forces a dot as the decimal separator, so 12.5, 77.25 becomes
            // "google.navigation:q=12.500000, 77.250000" on any device locale.
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(String.format(Locale.US, "google.navigation:q=%f, %f", dest.latitude, dest.longitude)));
            startActivity(intent);
        }
    }

    /**
     * Parses both strings with Double.parseDouble, which throws NullPointerException for null and
     * NumberFormatException for non-numeric text.
     */
    private LatLng latlng(String lat, String lng) {
        return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
    }
}
