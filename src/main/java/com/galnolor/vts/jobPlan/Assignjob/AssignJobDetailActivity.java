/*
 * Shows one assigned job that arrives in the launching intent, draws it on a map, and lets the
 * user cancel it, read or add feedback, or open its documents. onCreate binds the views, starts
 * loading the map, builds a GoogleApiClient, asks the system to offer enabling location, and
 * requests runtime permission when neither location permission is held. When the map is ready and
 * a last known device location exists, setView fills the text fields and, by job status, either
 * draws start and destination markers with a driving route and fits the camera to them, or shows
 * only the destination. onResume repeats setView once the map exists. Cancel and feedback calls go
 * through the app's REST service, and a reply code of 1001 closes the screen.
 */
package com.galnolor.vts.jobPlan.Assignjob;

import AldeRia.PojoAssignJob.PdviewassignJobList;
import AldeRia.PojoAssignJob.pojoCancelAssignJob;
import AldeRia.PojoAssignJob.pojoFeedback;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.Voila.route.AbstractRouting;
import com.galnolor.vts.Voila.route.Route;
import com.galnolor.vts.Voila.route.RouteException;
import com.galnolor.vts.Voila.route.Routing;
import com.galnolor.vts.Voila.route.RoutingListener;
import com.galnolor.vts.jobPlan.DocListClass;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class AssignJobDetailActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener, RoutingListener, GoogleMap.OnMarkerClickListener {

    /**
     * Results from onRequestPermissionsResult are handled only when they carry this request code.
     */
    private static final int PERMISSION_REQUEST_CODE = 104;

    /**
     * current is the job's start point and end its requested destination; both are parsed from the
     * job's string coordinates in setView or onMapReady.
     */
    private LatLng current, end;
    /**
     * Job read from the "pojo" parcelable extra. setView treats null as no data, but the click
     * handlers and REST calls read it directly.
     */
    PdviewassignJobList pdviewassignJobList;
    @BindView(R.id.textAddressRun)
    AppCompatTextView textAddressRun;
    @BindView(R.id.btnCancel)
    AppCompatTextView btnCancel;
    @BindView(R.id.layComnt)
    LinearLayout layComnt;
    @BindView(R.id.layUpload)
    LinearLayout layUpload;
    @BindView(R.id.txtDistRun)
    AppCompatTextView txtDistRun;
    @BindView(R.id.txtClientnum)
    AppCompatTextView txtClientnum;
    @BindView(R.id.txtTypeRun)
    AppCompatTextView txtTypeRun;
    @BindView(R.id.txtNameRun)
    AppCompatTextView txtNameRun;
    @BindView(R.id.txtDescRun)
    TextView txtDescRun;
    @BindView(R.id.txtAssgnAtRun)
    AppCompatTextView txtAssgnAtRun;
    @BindView(R.id.txtTcktRun)
    TextView txtTcktRun;
    @BindView(R.id.imgBackAssgn)
    ImageView imgBackAssgn;
    @BindView(R.id.txtStartTime)
    TextView txtStartTime;
    @BindView(R.id.textDistance)
    AppCompatTextView textDistance;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.jobrun)
    RelativeLayout jobrun;
    @BindView(R.id.cardCncelREasn)
    CardView cardCncelREasn;
    @BindView(R.id.txtCncelReasn)
    TextView txtCncelReasn;
    @BindView(R.id.txtHeadCancel)
    TextView txtHeadCancel;

    private SupportMapFragment mapFragment;
    private GoogleMap googleMap;
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    private FusedLocationProviderClient mFusedLocationClient;
    private SessionPraference session;
    /**
     * Last feedback text typed in the feedback dialog, stored before it is sent.
     */
    String comment;
    private Activity activity;
    /**
     * Markers added through addMarker. boundLatLng fits the camera around every position in this
     * list, and the list is only ever appended to.
     */
    private List<Marker> markerList;
    /**
     * Most recently added marker, overwritten on each addMarker call.
     */
    private Marker marker;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_runjobassgn);
        ButterKnife.bind(this);
         activity = this;
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        session = new SessionPraference(this);
        markerList = new ArrayList<>();

        // The map needs this job, but the job is only drawn later, from the map and location
        // callbacks.
        pdviewassignJobList = getIntent().getParcelableExtra("pojo");

        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentAddress);
        // onMapReady runs asynchronously and stores googleMap. setView dereferences googleMap, so
        // it must not run before that callback.
        mapFragment.getMapAsync(this);

        // The client, the location request and the settings check are set up together, only while
        // no client exists yet.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
            googleApiClient.connect();
            // Asks for high-accuracy updates every 10 seconds and never faster than every 5
            // seconds. The same request object is reused when permission is granted later.
            locationRequest = new LocationRequest();
            locationRequest.setFastestInterval(5000);
            locationRequest.setInterval(10000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);
            // Makes the settings prompt offer only enabling or declining location.
            builder.setAlwaysShow(true);
            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(@NonNull LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                // Opens the system dialog that lets the user turn location on; its
                                // outcome is reported under request code 1000.
                                status.startResolutionForResult(AssignJobDetailActivity.this, 1000);
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            break;
                    }
                }
            });
        }
        // Asks only when both fine and coarse permission are missing and the device runs API 23 or
        // later, where runtime permissions exist.
        if (ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission();
        }
    }

    // Converts meters to kilometers, keeping the fraction.
    private double getDistmeters(String s) {
        // The division is done in double, so "2500" gives 2.5 and the caller shows "2.5 Km". A
        // null or non-numeric string makes parseInt throw NumberFormatException.
        int meters = Integer.parseInt(s);
        double kilometers = meters / 1000.0;
        return kilometers;
    }

    /**
     * Reuses the dialog_action layout as a cancel prompt. The start button is hidden and the
     * header shows the cancel text. The cancel button sends whatever reason was typed, even an
     * empty one, and then closes the dialog.
     */
    private void dialogCommentJob() {

        LayoutInflater inflater = LayoutInflater.from(this);
        View promptView = inflater.inflate(R.layout.dialog_action, null);

        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(promptView);
        final EditText commentEdit = promptView.findViewById(R.id.edtComntStart);
        TextView cancelButton = promptView.findViewById(R.id.cancelJob);
        TextView side = promptView.findViewById(R.id.startJob);
        TextView txtHead = promptView.findViewById(R.id.txtHead);

        TextView dismiss = promptView.findViewById(R.id.dismiss);
        dismiss.setVisibility(View.VISIBLE);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        side.setVisibility(View.GONE);
        txtHead.setText(P.Lng("CANCEL_JOB"));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelJob(commentEdit.getText().toString());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends the session's ELEMENTID in two parameters, together with the job id, the assignment id
     * and the reason. On code 1001 it hides the cancel button and finishes the screen. Every
     * successful reply, whatever its code, also toasts the server message. A transport failure
     * shows the connection-error text.
     */
    private void cancelJob(String comment) {
        GlobalApp.getRestService().cancelAssignmentJob(session.getStringData("ELEMENTID"), pdviewassignJobList.getJobID(),
                pdviewassignJobList.getAssignmentID(), comment,
                session.getStringData("ELEMENTID"), new Callback<pojoCancelAssignJob>() {
                    @Override
                    public void success(pojoCancelAssignJob pojoCancelAssignJob, Response response) {
                        if (pojoCancelAssignJob.getCode() == Constants.SUCCESS){
                            btnCancel.setVisibility(View.GONE);
                            finish();
                        }
                        Toast.makeText(activity, ""+pojoCancelAssignJob.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void requestPermission() {
        // The order coarse then fine fixes the indexes of grantResults that
        // onRequestPermissionsResult reads.
        requestPermissions(new String[]{ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Index 0 is coarse and index 1 is fine, as in requestPermission. Both must be
            // granted, otherwise "Permission denied" is shown.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(activity, "Permission granted", Toast.LENGTH_SHORT).show();
                // Repeats the permission check before the location call. It returns only when both
                // permissions are still missing.
                if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                } else {
                    // Location updates go to this activity's onLocationChanged, and then the
                    // client is asked to connect.
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
                    googleApiClient.connect();
                }
            } else
                Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
        }
        // Every request code, handled here or not, is also passed on to the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * With no job it shows only the no-data view. Status checks ignore case. PROCESSING and NEW
     * hide the cancel-reason card. CANCEL shows the reason and hides the cancel button. COMPLETED
     * hides both. Any other status leaves those views as they are.
     */
    private void setView() {

        if (pdviewassignJobList != null) {
            jobrun.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            txtNameRun.setText(pdviewassignJobList.getName());
            txtClientnum.setText(pdviewassignJobList.getUniqueID());
            textAddressRun.setText(pdviewassignJobList.getAddress());
            txtTypeRun.setText(pdviewassignJobList.getJobDetails());
            txtDescRun.setText(pdviewassignJobList.getJobDetails());
            // The estimated time is parsed as an int and formatted by
            // DateFormate.formatHoursAndMinutes. A non-numeric value throws here.
            txtStartTime.setText(DateFormate.formatHoursAndMinutes(Integer.parseInt(pdviewassignJobList.getEstimatedTime())));
            textDistance.setText(getDistmeters(pdviewassignJobList.getDistance()) + " Km");

            if (pdviewassignJobList.getStatus().equalsIgnoreCase("PROCESSING")) {
                cardCncelREasn.setVisibility(View.GONE);

            } else if (pdviewassignJobList.getStatus().equalsIgnoreCase("CANCEL")) {
                cardCncelREasn.setVisibility(View.VISIBLE);
                txtCncelReasn.setText(pdviewassignJobList.getCancelReason());
                btnCancel.setVisibility(View.GONE);
            } else if (pdviewassignJobList.getStatus().equalsIgnoreCase("NEW")) {
                cardCncelREasn.setVisibility(View.GONE);
            } else if (pdviewassignJobList.getStatus().equalsIgnoreCase("COMPLETED")) {
                cardCncelREasn.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
            }

            // Jobs in these two states have a start position, so both points are drawn and a
            // driving route is requested between them.
            if (pdviewassignJobList.getStatus().equalsIgnoreCase("PROCESSING") || pdviewassignJobList.getStatus().equalsIgnoreCase("COMPLETED")) {
                current = latlng(pdviewassignJobList.getStartLat(), pdviewassignJobList.getStartLong());
                end = latlng(pdviewassignJobList.getReqLatitude(), pdviewassignJobList.getReqLongitude());

                addMarker(P.Lng("TXT_START"), current, R.drawable.strtjob);
                addMarker(P.Lng("TXT_DEST"), end, R.drawable.destjobb);
                getRouteMissing(current, end);

                // Zoom 0 shows the whole world, and boundLatLng right after replaces that view
                // with one fitted to the markers.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        current, 0));

                // Needs at least one marker in markerList, because building bounds from no points
                // throws.
                boundLatLng();
            } else {
                // Other statuses show only the destination at street-level zoom 14. This marker is
                // added to the map directly, so it is not kept in markerList.
                end = new LatLng(Double.parseDouble(pdviewassignJobList.getReqLatitude()), Double.parseDouble(pdviewassignJobList.getReqLongitude()));
                MarkerOptions options = new MarkerOptions()
                        .title("Destination")
                        .position(end)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.destjobb));
                googleMap.addMarker(options);
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(end, 14));
            }
        } else {
            jobrun.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A null position is skipped. Any exception while adding the marker is swallowed, so that
     * marker is neither drawn nor listed.
     */
    private void addMarker(String tittle, LatLng latLng, int icon) {

        try {
            if (latLng != null) {
                MarkerOptions options = new MarkerOptions()
                        .title(tittle)
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(icon));
                marker = googleMap.addMarker(options);
                markerList.add(marker);
            }
        } catch (Exception e) {

        }
    }

    public void boundLatLng() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (Marker marker1 : markerList) {
            builder.include(marker1.getPosition());
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // The padding is 40% of the shorter screen side; for example, a 1080 by 1920 screen gives
        // 432 pixels.
        int padding = (int) (Math.min(width, height) * 0.4);
        LatLngBounds bounds = builder.build();
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding));
    }


    /**
     * Each of the three texts falls back to the NO_FEEDBACK text when it is null or empty. The
     * plus button reveals the input area and hides itself. The add button sends the text through
     * adminFeedback only when it is not empty; otherwise it shows the FILL_COMMENT toast.
     */
    private void dialohShowFed(String admn, String emp,String cust) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View promptView = inflater.inflate(R.layout.dialogfedshow, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();

        TextView txtEmpFedb = promptView.findViewById(R.id.txtEmpFed);
        TextView txtAdmn = promptView.findViewById(R.id.txtAdminFed);
        TextView txtClient = promptView.findViewById(R.id.txtClientFed);

        EditText editFeed = promptView.findViewById(R.id.edtFeedback);
        TextView addFed = promptView.findViewById(R.id.addFEd);

        LinearLayout layFeed = promptView.findViewById(R.id.layFeedback);
        TextView fabPlus = promptView.findViewById(R.id.fabPlus);

        fabPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layFeed.setVisibility(View.VISIBLE);
                fabPlus.setVisibility(View.GONE);
            }
        });
        if (admn != null && !TextUtils.isEmpty(admn)) {
            txtAdmn.setText(admn);

        }else {
            txtAdmn.setText(P.Lng("NO_FEEDBACK"));
        }

        if (emp != null && !TextUtils.isEmpty(emp)) {
            txtEmpFedb.setText(emp);

        } else{
            txtEmpFedb.setText(P.Lng("NO_FEEDBACK"));
        }

        if (cust != null && !TextUtils.isEmpty(cust)) {
            txtClient.setText(cust);

        } else{
            txtClient.setText(P.Lng("NO_FEEDBACK"));
        }

        addFed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment = editFeed.getText().toString();
                if (!TextUtils.isEmpty(comment)) {
                    adminFeedback(editFeed.getText().toString());
                    dialog.cancel();

                } else
                    Toast.makeText(activity, P.Lng("FILL_COMMENT" ), Toast.LENGTH_SHORT).show();
            }
        });
        dialog.setView(promptView);
        dialog.show();
    }

    /**
     * Posts the text with the session ELEMENTID, the job id and the assignment id. On code 1001 it
     * finishes the screen, otherwise it toasts the server message. A transport failure shows the
     * connection-error text.
     */
    private void adminFeedback(String commentadmin) {
        GlobalApp.getRestService().adminFeedback(session.getStringData("ELEMENTID"), pdviewassignJobList.getJobID(), commentadmin,
                pdviewassignJobList.getAssignmentID(), new Callback<pojoFeedback>() {
                    @Override
                    public void success(pojoFeedback employeeResponse, Response response) {
                        if (employeeResponse.getCode() == Constants.SUCCESS) {
                            finish();
                        } else
                            Toast.makeText(activity, "" + employeeResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * On the first resume the map is usually not ready yet, so the first drawing comes from
     * onMapReady. Later resumes add fresh markers and, for started jobs, a new route request on
     * top of what is already drawn.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (googleMap != null) {
            setView();
        }
    }

    @Override
    protected void onDestroy() {
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            }
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

        } else {
            googleApiClient.connect();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * Builds a two-point waypoint list, start then destination, in driving mode. The request runs
     * asynchronously and reports back to this activity's RoutingListener callbacks.
     */
    private void getRouteMissing(LatLng start, LatLng destination) {
        ArrayList<LatLng> waypoints = new ArrayList<>(2);
        waypoints.add(start);
        waypoints.add(destination);

        Routing routing = new Routing.Builder()
                .travelMode(AbstractRouting.TravelMode.DRIVING)
                .withListener(this).waypoints(waypoints).build();
        routing.execute();

    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onRoutingFailure(RouteException e) {

    }

    @Override
    public void onRoutingStart() {

    }

    @Override
    public void onRoutingSuccess(List<Route> route, int shortestRouteIndex) {
        int mPrimaryColor = ContextCompat.getColor(activity, R.color.colorAccent);
        for (int i = 0; i < route.size(); i++) {
            PolylineOptions polyOptions = route.get(i).getPolyOptions();
            Polyline polyline = googleMap.addPolyline(polyOptions);
            polyline.setColor(mPrimaryColor);
        }
    }

    @Override
    public void onRoutingCancelled() {

    }

    /**
     * ButterKnife wires these four view ids to this handler. The upload case opens DocListClass
     * with the assignment id under "assgn" and the job status under "use".
     */
    @OnClick({R.id.btnCancel, R.id.imgBackAssgn, R.id.layComnt, R.id.layUpload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                dialogCommentJob();
                break;
            case R.id.imgBackAssgn:
                finish();
                break;
            case R.id.layComnt:
                dialohShowFed(pdviewassignJobList.getFeedbackAdmin(),pdviewassignJobList.getFeedbackEmp(),pdviewassignJobList.getFeedbackCustomer());
                break;
            case R.id.layUpload:
                Intent intent = new Intent(this, DocListClass.class);
                intent.putExtra("assgn", pdviewassignJobList.getAssignmentID());
                intent.putExtra("use", pdviewassignJobList.getStatus());
                startActivity(intent);
                break;
        }
    }

    /**
     * Parses both strings with Double.parseDouble, which throws on null or non-numeric input.
     */
    private LatLng latlng(String lat1, String lon1) {
        return new LatLng(Double.parseDouble(lat1), Double.parseDouble(lon1));
    }

    /**
     * Keeps the map for setView. Without either location permission nothing more happens here.
     * Otherwise setView runs once the last-location lookup completes; that location is not used,
     * and end is set from the job's requested coordinates when a location exists.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

        } else {
            mFusedLocationClient.getLastLocation()
                    .addOnCompleteListener(activity, new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(@NonNull Task<Location> task) {
                            if (task.isSuccessful() && task.getResult() != null) {
                                Location location = task.getResult();
                                end = latlng(pdviewassignJobList.getReqLatitude(), pdviewassignJobList.getReqLongitude());
                            }
                            setView();
                        }
                    });


        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default marker-click behaviour.
        return false;
    }

    @Override
    public void onCameraIdle() {

    }
}
