/*
 * Shows one job, received as the "pojo" intent extra. It puts the job's start and destination on a
 * map with a driving route between them, fills in the job fields and the finish, cancel and
 * duration times, and offers attachments, turn-by-turn navigation and feedback. onCreate binds the
 * views, adds the map fragment, builds the location client, checks location settings and asks for
 * permission. When the map is ready, onMapReady waits for the last known device location and then
 * calls setView. setView fills the texts, adds the markers and starts routing, and the routing
 * callbacks draw the polylines. setView therefore depends on googleMap and pdMyJobs already being
 * set.
 */
package com.galnolor.vts.jobPlan;

import AldeRia.PdMyJobs;
import AldeRia.PojoClientFed;

import Utils.DateFormate;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class JobDescActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener,
        GoogleMap.OnCameraIdleListener, RoutingListener {
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txtAssgnAtRun)
    AppCompatTextView txtAssgnAtRun;
    @BindView(R.id.txtTypeRun)
    AppCompatTextView txtTypeRun;
    @BindView(R.id.txtTcktRun)
    TextView txtTcktRun;
    @BindView(R.id.txtDescRun)
    TextView txtDescRun;
    @BindView(R.id.textAddressRun)
    AppCompatTextView textAddressRun;
    @BindView(R.id.txtClientnum)
    AppCompatTextView txtClientnum;
    @BindView(R.id.txtNameRun)
    AppCompatTextView txtNameRun;
    @BindView(R.id.txtEstTime)
    TextView txtEstTime;
    @BindView(R.id.txtDistRun)
    AppCompatTextView txtDistRun;
    @BindView(R.id.imgNavgteMap)
    ImageView imgNavgteMap;
    @BindView(R.id.imgNavgteMap2)
    ImageView imgNavgteMap2;
    @BindView(R.id.layCancel)
    LinearLayout layCancel;
    @BindView(R.id.layFinish)
    LinearLayout layFinish;
    @BindView(R.id.txtTimeTYpe)
    TextView txtTimeTYpe;
    @BindView(R.id.layCancel2)
    LinearLayout layCancel2;
    @BindView(R.id.layFinish2)
    LinearLayout layFinish2;
    @BindView(R.id.jobrun)
    RelativeLayout jobrun;
    @BindView(R.id.imgUpload)
    ImageView imgUpload;
    @BindView(R.id.card1)
    CardView card1;
    @BindView(R.id.txtUpload)
    TextView txtUpload;
    @BindView(R.id.layUpload)
    LinearLayout layUpload;
    @BindView(R.id.txtCncelTime)
    TextView txtCncelTime;
    @BindView(R.id.txtCncelReasn)
    TextView txtCncelReasn;
    @BindView(R.id.cardCncelREasn)
    CardView cardCncelREasn;
    @BindView(R.id.layComnt)
    LinearLayout layComnt;
    @BindView(R.id.layStartTime)
    LinearLayout layStartTime;
    @BindView(R.id.txtFinishTime2)
    TextView txtFinishTime2;
    @BindView(R.id.txtStartTime)
    TextView txtStartTime;
    @BindView(R.id.layBottom)
    LinearLayout layBottom;
    @BindView(R.id.imgBackJob)
    ImageView imgBackJob;
    @BindView(R.id.toolbarJob)
    RelativeLayout toolbarJob;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.layData)
    RelativeLayout layData;
    /**
     * Holds this activity, so the anonymous callbacks and dialogs can use it as their Context.
     */
    private Activity activity;
    /**
     * The job being shown, read once in onCreate; the methods that draw the view, navigate or send
     * feedback all read it.
     */
    private PdMyJobs pdMyJobs;
    /**
     * Null until onMapReady runs; setView, addMarker and onRoutingSuccess all draw on it, so they
     * only work after that callback.
     */
    private GoogleMap googleMap;
    /**
     * Holds the job's start point parsed from pdMyJobs, not the device's fix.
     */
    private LatLng current;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest locationRequest;
    private GoogleApiClient googleApiClient;
    /**
     * Last marker added; markerList keeps every marker so setView can fit the camera around all of
     * them.
     */
    private Marker marker;
    private List<Marker> markerList;
    /**
     * Millisecond units used by getDuration to split an elapsed time into days, hours and minutes.
     */
    private static final int SECOND = 1000;
    private static final int MINUTE = 60 * SECOND;
    private static final int HOUR = 60 * MINUTE;
    private static final int DAY = 24 * HOUR;
    private String comment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_runjob);
        ButterKnife.bind(JobDescActivity.this);
        activity = JobDescActivity.this;
        // Created before the map can call back, because addMarker appends to it.
        markerList = new ArrayList<>();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        jobrun.setVisibility(View.VISIBLE);
        // May be null if the extra is missing; setView shows the noData text in that case.
        pdMyJobs = getIntent().getParcelableExtra("pojo");
        txtUpload.setText(P.Lng("TXT_ATTACHMENT"));
        imgUpload.setImageDrawable(getResources().getDrawable(R.drawable.ic_viewdoc));
        // Adds the map fragment in code; getMapAsync later calls onMapReady, which is where
        // drawing starts.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        SupportMapFragment mapFragment = new SupportMapFragment();
        fragmentTransaction.add(R.id.mapView, mapFragment);
        fragmentTransaction.commit();
        mapFragment.getMapAsync(this);
        // Always true here, since onCreate runs on a new instance, so the client is built and
        // connected each time the activity is created.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(activity)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
            googleApiClient.connect();
            // Asks for high accuracy fixes every 10 s, with 5 s as the fastest. This request is
            // used only to build the settings check below.
            locationRequest = new LocationRequest();
            locationRequest.setFastestInterval(5000);
            locationRequest.setInterval(10000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            // setAlwaysShow makes the settings dialog show without a "never" choice when location
            // is off.
            builder.setAlwaysShow(true);
            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            break;
                        // When settings can be changed by the user, the system dialog opens with
                        // request code 1000; a failure to send it is dropped.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                status.startResolutionForResult(activity, 1000);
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

        // Requests permission only when neither fine nor coarse location is granted. Holding one
        // of them is enough to skip the request.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Runtime permission requests exist from API 23 onward; on older versions the manifest
            // grant applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 104 ties this call to the branch in onRequestPermissionsResult.
                requestPermissions(new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                android.Manifest.permission.ACCESS_FINE_LOCATION},
                        104);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 104: {
                // Both entries must be granted, in request order coarse then fine. A dialog that
                // returns a shorter array counts as denied.
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(activity, "Permission granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Fills the screen from pdMyJobs, using startPoint as the route origin; it is called from
     * onMapReady with googleMap already set. Swaps the first pair of cancel, finish and navigate
     * controls for the second pair.
     */
    private void setView(LatLng startPoint) {
        layCancel.setVisibility(View.GONE);
        layFinish.setVisibility(View.GONE);
        imgNavgteMap.setVisibility(View.GONE);
        layFinish2.setVisibility(View.VISIBLE);
        layCancel2.setVisibility(View.VISIBLE);
        toolbarJob.setVisibility(View.VISIBLE);
        imgNavgteMap2.setVisibility(View.VISIBLE);
        if (pdMyJobs != null) {
            noData.setVisibility(View.GONE);
            txtNameRun.setText(pdMyJobs.getName());
            txtAssgnAtRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtAssgnAtRun.setSelected(true);
            txtAssgnAtRun.setText(pdMyJobs.getAssignedBy());
            txtDescRun.setText(pdMyJobs.getJobDetails());
            txtTypeRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtTypeRun.setSelected(true);
            txtTypeRun.setText(pdMyJobs.getCategoryName());
            txtTcktRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtTcktRun.setSelected(true);
            txtTcktRun.setText("(" + pdMyJobs.getTicketNo() + ")");
            txtClientnum.setText(pdMyJobs.getUniqueID());
            textAddressRun.setText(pdMyJobs.getAddress());
            // getStartedAt is split on a space and index 1 is taken, so it must hold a date and a
            // time, as in "yyyy-MM-dd HH:mm:ss".
            String[] dateTime = pdMyJobs.getStartedAt().split(" ");
            txtCncelTime.setText(DateFormate.formatTime(dateTime[1]));
            // The estimated time is parsed as whole minutes; for example "135" becomes "2h :15m".
            txtEstTime.setText(changeTime(Integer.parseInt(pdMyJobs.getEstimatedTime())));
            txtDistRun.setText(getDistKm(pdMyJobs.getDistance()) + " " + P.Lng("TXT_KM"));
            double d = 8.0;
            // The destination is the requested latitude and longitude of the job. Both strings
            // must parse as decimals.
            LatLng latLng = latlng(pdMyJobs.getReqLatitude(), pdMyJobs.getReqLongitude());
            getRouteMissing(startPoint, latLng);
            // Zooms to the start first. The bounds animation below then replaces this once both
            // markers exist.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(startPoint, (float) d));
            addMarker(P.Lng("TXT_START"), startPoint, R.drawable.strtjob);
            addMarker(P.Lng("TXT_DEST"), latLng, R.drawable.destjobb);
            // Includes every marker in markerList. LatLngBounds.Builder.build throws if nothing
            // was included, so at least one addMarker must succeed first.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Marker m : markerList) {
                builder.include(m.getPosition());
            }
            LatLngBounds bounds = builder.build();
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            int minMetric = Math.min(width, height);
            // Padding is 40% of the shorter screen side; on a 1080x1920 display that is 432 px on
            // each edge.
            int padding = (int) (minMetric * 0.40); // offset from edges of the map in pixels
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding));
            // Status is matched without regard to case. COMPLETED shows the finish time and the
            // elapsed duration. CANCEL or ABORTED shows the cancel time with a zero duration. Any
            // other status leaves these texts as the layout sets them.
            if (pdMyJobs.getStatus().equalsIgnoreCase("COMPLETED")) {
                txtFinishTime2.setText(DateFormate.format_Time(pdMyJobs.getFinishedAt()));
                txtTimeTYpe.setText(P.Lng("TXT_FINISH"));
                txtStartTime.setText(getDuration());
            } else if (pdMyJobs.getStatus().equalsIgnoreCase("CANCEL") || pdMyJobs.getStatus().equalsIgnoreCase("ABORTED")) {
                txtFinishTime2.setText(DateFormate.format_Time(pdMyJobs.getCanceledAt()));
                txtTimeTYpe.setText(P.Lng("TXT_CANCEL"));
                txtStartTime.setText("00:00");
            }
            // The cancel reason card shows only when P.isOk accepts the reason text.
            if (P.isOk(pdMyJobs.getCancelReason())) {
                cardCncelREasn.setVisibility(View.VISIBLE);
                txtCncelReasn.setText(pdMyJobs.getCancelReason());
            } else {
                cardCncelREasn.setVisibility(View.GONE);
            }
        } else {
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns a minute count into "Xh :Ym", or just "Xh" when the minutes are zero. The digits read
     * from "00:00" are both 0, so a and b equal hours and minutes. For example 60 gives "1h" and
     * 75 gives "1h :15m".
     */
    private String changeTime(int time) {
        String aTime = "00:00";
        String result;
        int hours = time / 60;
        int minuts = time % 60;
        int a = hours + Integer.parseInt(aTime.substring(0, 1));
        int b = minuts + Integer.parseInt(aTime.substring(3, 4));
        String withMinutes = a + "h :" + b + "m";
        if (b == 0) {
            result = a + "h";
        } else {
            result = withMinutes;
        }
        return result;
    }

    /**
     * The division is done in double, so the fraction is kept; "2500" yields 2.5. The string must
     * be a whole number.
     */
    private double getDistKm(String dist) {
        return Integer.parseInt(dist) / 1000.0;
    }

    /**
     * Adds a marker with a drawable icon and records it for the bounds in setView. A null position
     * is skipped, and any exception while adding leaves markerList unchanged.
     */
    private void addMarker(String title, LatLng latLng, int img) {
        if (latLng != null) {
            try {
                marker = googleMap.addMarker(new MarkerOptions().title(title)
                        .position(latLng).icon(BitmapDescriptorFactory.fromResource(img)));
                markerList.add(marker);
            } catch (Exception e) {
            }
        }
    }


    /**
     * ButterKnife routes these four view ids here. The upload and comment cases read pdMyJobs, so
     * they assume it was set.
     */
    @OnClick({R.id.imgBackJob, R.id.layUpload, R.id.layComnt, R.id.imgNavgteMap2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBackJob:
                finish();
                break;
            case R.id.imgNavgteMap2:
                navgateMap();
                break;
            case R.id.layUpload:
                // DocListClass receives the assignment ID under "assgn" and the job status under
                // "use".
                Intent intent = new Intent(activity, DocListClass.class);
                intent.putExtra("assgn", pdMyJobs.getAssignmentID());
                intent.putExtra("use", pdMyJobs.getStatus());
                startActivity(intent);
                break;
            case R.id.layComnt:
                dialohShowFed(pdMyJobs.getFeedbackAdmin(), pdMyJobs.getFeedbackEmp(), pdMyJobs.getFeedbackCustomer());
                break;
        }
    }

    /**
     * Shows the progress bar and starts an asynchronous driving-route request from start to end.
     * onRoutingSuccess or onRoutingFailure hides the bar again.
     */
    private void getRouteMissing(LatLng startPoint, LatLng endPoint) {
        progressBar.setVisibility(View.VISIBLE);
        List<LatLng> waypoints = new ArrayList<>(2);
        waypoints.add(startPoint);
        waypoints.add(endPoint);
        Routing routing = new Routing.Builder()
                .travelMode(AbstractRouting.TravelMode.DRIVING)
                .withListener(this)
                .waypoints(waypoints)
                .build();
        routing.execute();
    }


    @Override
    public void onRoutingFailure(RouteException e) {
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onRoutingStart() {

    }

    @Override
    public void onRoutingSuccess(List<Route> routes, int shortestRouteIndex) {
        progressBar.setVisibility(View.GONE);
        // Draws every returned route, each as a polyline in colorAccent.
        for (int j = 0; j < routes.size(); j++) {
            Route route = routes.get(j);
            googleMap.addPolyline(route.getPolyOptions()).setColor(ContextCompat.getColor(activity, R.color.colorAccent));
        }
    }

    @Override
    public void onRoutingCancelled() {

    }

    /**
     * Opens turn-by-turn navigation to the job's requested location. Only the latitude is checked
     * for null; the longitude must also parse.
     */
    private void navgateMap() {
        if (pdMyJobs.getReqLatitude() != null) {
            LatLng startLatlong = latlng(pdMyJobs.getReqLatitude(), pdMyJobs.getReqLongitude());
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(String.format(Locale.US, "google.navigation:q=%f, %f", startLatlong.latitude, startLatlong.longitude)));
            startActivity(intent);
        }
    }

    /**
     * Double.parseDouble throws on null or non-numeric text, so both strings must hold decimal
     * numbers.
     */
    private LatLng latlng(String lat, String lng) {
        return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Returns early when neither location permission is granted.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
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

    /**
     * Stores the map, then asks for the last known location. setView runs once that request
     * completes, with or without a fix: the drawn start point comes from the job's start
     * coordinates, not from the device fix.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        progressBar.setVisibility(View.VISIBLE);
        JobDescActivity.this.googleMap = googleMap;
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(activity, new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        // setView runs, and the progress bar is hidden, when the job has a
                        // start latitude, whether or not a device fix exists; otherwise the bar
                        // stays visible.
                        if (pdMyJobs.getStartLat() != null) {
                            progressBar.setVisibility(View.GONE);
                            current = latlng(pdMyJobs.getStartLat(), pdMyJobs.getStartLong());
                            setView(current);
                        }
                    }
                });
        // Disables panning so the map stays on the fitted route.
        this.googleMap.getUiSettings().setScrollGesturesEnabled(false);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default marker behaviour of showing the info window and
        // centring.
        return false;
    }

    @Override
    public void onCameraIdle() {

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
     * Returns the time between start and finish as "Nd Nhr Nm ". Both strings must match
     * "yyyy-MM-dd HH:mm:ss". Math.abs makes the order of the two times irrelevant.
     */
    private String getDuration() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = sdf.parse(pdMyJobs.getStartedAt());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            d2 = sdf.parse(pdMyJobs.getFinishedAt());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long diff = Math.abs(d1.getTime() - d2.getTime());
        StringBuffer msg = new StringBuffer("");
        // The comparisons include the exact unit. A 1 h 30 min gap (5,400,000 ms) gives
        // "1hr 30m ", and exactly one hour gives "1hr ".
        if (diff >= DAY) {
            msg.append(diff / DAY);
            msg.append("d ");
            diff = diff % DAY;
        }
        if (diff >= HOUR) {
            msg.append(diff / HOUR);
            msg.append("hr ");
            diff = diff % HOUR;
        }
        if (diff >= MINUTE) {
            msg.append(diff / MINUTE);
            msg.append("m ");
            diff = diff % MINUTE;
        }
        // Less than a full minute leaves msg empty and is shown as "1m".
        if (TextUtils.isEmpty(msg.toString())) {
            return "1m";
        } else {
            return msg.toString();
        }
    }

    /**
     * Shows the admin, employee and customer feedback, and lets the user send new customer
     * feedback. The variable names differ from the view ids: emptxt writes into txtEmpFed and
     * txtEmpFed writes into txtAdminFed.
     */
    private void dialohShowFed(String admin, String emp, String client) {
        LayoutInflater inflater = null;
        View view = null;
        inflater = LayoutInflater.from(activity);
        view = inflater.inflate(R.layout.dialogfedshow, null);
        AlertDialog dialogShow = new AlertDialog.Builder(activity).create();
        TextView emptxt = view.findViewById(R.id.txtEmpFed);
        TextView txtEmpFed = view.findViewById(R.id.txtAdminFed);
        TextView clntTxt = view.findViewById(R.id.txtClientFed);
        EditText edtFeedback = view.findViewById(R.id.edtFeedback);
        TextView addFEd = view.findViewById(R.id.addFEd);
        TextView txtHead = view.findViewById(R.id.txtHead);
        LinearLayout layFeedback = view.findViewById(R.id.layFeedback);
        TextView fabPlus = view.findViewById(R.id.fabPlus);
        txtHead.setText(P.Lng("CUSTOMER_FEED"));
        // The entry form stays hidden until the plus button is tapped; showAnim then hides that
        // button, so the reveal happens once per dialog.
        fabPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layFeedback.setVisibility(View.VISIBLE);
                showAnim(layFeedback, fabPlus);
            }
        });

        // Null or empty feedback is shown as the localized NO_FEEDBACK text.
        if (admin != null && !TextUtils.isEmpty(admin)) {
            txtEmpFed.setText(admin);
        } else {
            txtEmpFed.setText(P.Lng("NO_FEEDBACK"));
        }
        if (emp != null && !TextUtils.isEmpty(emp)) {
            emptxt.setText(emp);
        } else {
            emptxt.setText(P.Lng("NO_FEEDBACK"));
        }
        if (client != null && !TextUtils.isEmpty(client)) {
            clntTxt.setText(client);
            // Existing customer feedback also pre-fills the edit box, so sending replaces it with
            // the edited text.
            edtFeedback.setText(client);
        } else {
            clntTxt.setText(P.Lng("NO_FEEDBACK"));
        }
        addFEd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is kept in the comment field. Empty input shows a toast and keeps the
                // dialog open; otherwise the text is sent and the dialog is cancelled before the
                // reply arrives.
                comment = edtFeedback.getText().toString();
                if (!TextUtils.isEmpty(comment)) {
                    clientFeedback(edtFeedback.getText().toString());
                    dialogShow.cancel();

                } else {
                    Toast.makeText(activity, P.Lng("FILL_COMMENT"), Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialogShow.setView(view);
        dialogShow.show();
    }

    /**
     * Plays the slide-up animation on the revealed layout and then removes the button that
     * triggered it.
     */
    private void showAnim(LinearLayout sleepTime, TextView btn) {
        Animation aniSlide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slideup);
        sleepTime.startAnimation(aniSlide);
        btn.setVisibility(View.GONE);
    }

    /**
     * Sends the feedback through the app's REST service, with the job's employee ID, job ID and
     * assignment ID. Success toasts the server's message; failure toasts a localized connection
     * error.
     */
    private void clientFeedback(String feedback) {
        GlobalApp.getRestService().clientFeedback(pdMyJobs.getEmployeeID(), pdMyJobs.getJobID(), feedback, pdMyJobs.getAssignmentID(), new Callback<PojoClientFed>() {
            @Override
            public void success(PojoClientFed pojoClientFed, Response response) {
                pojoClientFed.getCode();
                Toast.makeText(activity, "" + pojoClientFed.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
