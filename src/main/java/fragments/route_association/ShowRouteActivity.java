/*
 * Runs a map screen that either creates a new route or edits the waypoints of an existing one,
 * depending on whether a DCreatedRoute arrives as the "LIST" intent extra. In create mode a fixed
 * centre pin marks the source or the destination. Each time the camera stops, the target is
 * geocoded, stored in a two-slot list and drawn as a driving route; the create button then posts
 * both endpoints and the routed distance and reopens this screen in edit mode. In edit mode the
 * route's waypoints are fetched, drawn with source and destination markers, shown in a draggable
 * bottom-sheet list, extended by map taps, and sent back as one bracketed string. The methods
 * share data (the edited waypoints), stringdistance (the last routed distance) and pdialog (the
 * single progress dialog that every network callback dismisses). Location updates, the permission
 * request and the GPS settings check are set up only in create mode.
 */
package fragments.route_association;

import MYView.EView;
import MYView.TView;

import AldeRia.DCreatedRoute;

import Utils.Constants;
import Utils.SessionPraference;
import Utils.helper.SimpleItemTouchHelperCallback;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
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
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.Voila.Pojo.PDWayPoint;
import com.galnolor.vts.Voila.Pojo.PHWayPoint;
import com.galnolor.vts.Voila.Pojo.PdCreateRoute;
import com.galnolor.vts.Voila.Pojo.PhCreateRoute;
import com.galnolor.vts.Voila.Pojo.PhUpdateWayPoints;
import com.galnolor.vts.Voila.route.AbstractRouting;
import com.galnolor.vts.Voila.route.Route;
import com.galnolor.vts.Voila.route.RouteException;
import com.galnolor.vts.Voila.route.Routing;
import com.galnolor.vts.Voila.route.RoutingListener;
import com.galnolor.vts.XSSecureReports.RoutePlayback.CreateRouteWork.GetAddress;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ShowRouteActivity extends AppCompatActivity implements OnMapReadyCallback,
        RoutingListener, ShowRouteWaypointsAdapter.OnDragStartListener, LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GetAddress {

    /**
     * Controls the bottom sheet that lists waypoints in edit mode; toggleBottomSheet switches it
     * between expanded and collapsed.
     */
    BottomSheetBehavior sheetBehavior;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tooltitle)
    TView tooltitle;
    @BindView(R.id.routename)
    TView routename;
    @BindView(R.id.txtSourceAddress_bottomsheet)
    TView txtSourceAddress;
    @BindView(R.id.txtDestinationAddress_bottomsheet)
    TView txtDestinationAddress;

    @BindView(R.id.rl1)
    RelativeLayout rlMap;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorMessage)
    TView errorMessage;

    @BindView(R.id.bottomsheetHeadingWaypoints)
    TView bottomsheetHeadingWaypoints;

    @BindView(R.id.rv)
    RecyclerView recycleView;
    /**
     * Created lazily on the first setWayPoints call and kept for later calls, which only notify it
     * of changes.
     */
    private ShowRouteWaypointsAdapter adapterWaypoints;

    @BindView(R.id.bottom_sheet)
    RelativeLayout layoutBottomSheet;

    @BindView(R.id.cardsrc)
    CardView cardsrc;
    @BindView(R.id.llsource)
    LinearLayout llsrc;
    @BindView(R.id.newtvsource)
    TView newtvsrc;
    @BindView(R.id.newtvsourceaddress)
    TView newtvsrcaddress;

    @BindView(R.id.carddest)
    CardView carddest;
    @BindView(R.id.lldest)
    LinearLayout lldest;
    @BindView(R.id.newtvdest)
    TView newtvdest;
    @BindView(R.id.newtvdestaddress)
    TView newtvdestaddress;

    @BindView(R.id.newdistance)
    TView newdistance;
    @BindView(R.id.distancetravelled)
    TView distancetravelled;
    @BindView(R.id.newtvcreate)
    TView newtvcreate;

    @BindView(R.id.centrepin)
    ImageView centrepin;
    @BindView(R.id.btnupdateroute)
    TView btnupdateroute;

    /**
     * One minute in milliseconds (1000 * 60 * 1 = 60000), used both as the normal and the fastest
     * location update interval.
     */
    private static final long INTERVAL = 1000 * 60 * 1;
    private static final long FASTEST_INTERVAL = 1000 * 60 * 1;
    /**
     * Minimum movement, in metres, before the fused provider reports a new location.
     */
    private static final float SMALLEST_DISPLACEMENT = 0.25F;

    /**
     * Dash and gap lengths in pixels for the dashed polyline pattern; the pattern list starts with
     * the gap.
     */
    public static final int PATTERN_DASH_LENGTH_PX = 10;
    public static final int PATTERN_GAP_LENGTH_PX = 10;
    public static final PatternItem DASH = new Dash(PATTERN_DASH_LENGTH_PX);
    public static final PatternItem GAP = new Gap(PATTERN_GAP_LENGTH_PX);
    public static final List<PatternItem> PATTERN_POLYGON_ALPHA = Arrays.asList(GAP, DASH);

    private GoogleMap googleMap;
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;

    /**
     * True when no route arrived in the intent; drawRoute, onMapReady and onCreate branch on this
     * flag.
     */
    private boolean isCreateNewRoute;
    /**
     * Request codes passed to the geocoder callback so onAddressLoaded can tell a source lookup
     * from a destination lookup.
     */
    private static final int SOURCE_ADDRESS = 1001;
    private static final int DEST_ADDRESS = 2001;

    /**
     * Endpoints chosen in create mode; both must be non-null before the create button opens the
     * naming dialog.
     */
    private LatLng newsrclatlng;
    private LatLng newdestlatlng;

    private String newsourceAddress;
    private String newdestAddress;

    /**
     * Distance text of the last route handled in onRoutingSuccess; it is sent with both create and
     * update requests.
     */
    private String stringdistance;
    /**
     * The metres of the parts of the drawn route routed so far, and how many parts it has.
     */
    private int routedMetres, tripParts;

    private ShowRouteActivity activity;
    private SessionPraference session;
    private ProgressDialog pdialog;

    /**
     * The route being edited; it is null in create mode, and the update, retry and
     * source/destination marker code reads it only in edit mode.
     */
    private DCreatedRoute mRoute;
    private ItemTouchHelper mItemTouchHelper;
    private ShowRouteWaypointsAdapter.OnDragStartListener onDragStartListener;

    /**
     * Edit-mode waypoints between source and destination; map taps append to it, saveAddress
     * replaces entries by position, and updateRoute serialises it.
     */
    List<PDWayPoint> data = new ArrayList<>();
    /**
     * Selects which endpoint the centre pin edits: true for the source, false for the destination.
     */
    private boolean newIsSource = true;
    /**
     * Create-mode list of exactly two slots, index 0 for the source and index 1 for the
     * destination, filled by the camera-idle listener.
     */
    List<PDWayPoint> newListlatlng = new ArrayList<>();

    /**
     * Built only in create mode; in edit mode it stays null, so onMapReady installs no camera-idle
     * handling.
     */
    private GoogleMap.OnCameraIdleListener onCameraIdleListener;

    /**
     * Binds the views, starts the asynchronous map load and picks the mode from the "LIST" extra.
     * Edit mode hides the creation widgets and fills in the route's name and addresses. Create
     * mode hides the bottom sheet, labels the widgets, starts location services and prepares the
     * camera-idle listener.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showroute);
        ButterKnife.bind(this);

        activity = this;
        session = SessionPraference.getIns(activity);

        sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);

        onDragStartListener = this;

        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        supportMapFragment.getMapAsync(this);

        // The presence of this extra alone decides the mode; createRoute passes the newly created
        // route under the same key.
        mRoute = (DCreatedRoute) getIntent().getSerializableExtra("LIST");

        if (mRoute != null) {
            isCreateNewRoute = false;
            tooltitle.setText(P.Lng("UPDATE_ROUTE"));
            btnupdateroute.setText(P.Lng("UPDATE_ROUTE"));
            bottomsheetHeadingWaypoints.setText(P.Lng("TXT_WAYPOINTS"));

            newdistance.setVisibility(View.GONE);

            cardsrc.setVisibility(View.GONE);
            carddest.setVisibility(View.GONE);

            centrepin.setVisibility(View.GONE);

            routename.setText(mRoute.getRouteName());
            txtSourceAddress.setText(mRoute.getSourceAddress());
            txtDestinationAddress.setText(mRoute.getDestinationAddress());

        } else {
            isCreateNewRoute = true;

            layoutBottomSheet.setVisibility(View.GONE);

            tooltitle.setText(P.Lng("TXT_CREATE_ROUTE"));

            newtvcreate.setText(P.Lng("TXT_CREATE"));
            newtvsrc.setText(P.Lng("TXT_SOURCE"));
            newtvsrcaddress.setText(P.Lng("TXT_SOURCE"));
            newtvdest.setText(P.Lng("TXT_DEST"));
            newtvdestaddress.setText(P.Lng("TXT_DEST"));

            // The client must exist before askPermission, showgpsdialog and onConnectionFailed use
            // it, which is why it is built and connected first.
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            googleApiClient.connect();
            // createLocationRequest must run before showgpsdialog, because the settings check is
            // built from locationRequest.
            createLocationRequest();
            askPermission();
            showgpsdialog();
            configureCameraIdle();


            // Two null placeholders let the camera-idle listener call set(0) and set(1); set on an
            // empty list would throw IndexOutOfBoundsException.
            newListlatlng.add(null);
            newListlatlng.add(null);
        }

        // Runs in both modes so that the source label is the active one at start, matching
        // newIsSource = true.
        newtvdest.setVisibility(View.GONE);

    }


    /**
     * Builds the listener that turns each camera stop into a new endpoint. The map centre becomes
     * the source or the destination according to newIsSource, its address is looked up
     * asynchronously, and the route is redrawn when drawing is possible.
     */
    private void configureCameraIdle() {

        onCameraIdleListener = new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {

                // The camera target is the map point under the fixed centre pin, so panning the
                // map is how an endpoint is chosen.
                LatLng latLng = googleMap.getCameraPosition().target;

                // In source mode the route is redrawn only once a destination exists; otherwise
                // drawRoute would read a null slot at index 1.
                if (newIsSource) {

                    P.getAddressCallback(latLng, activity, new P.GeocoderHandlerCallback(activity, SOURCE_ADDRESS));

                    newsrclatlng = latLng;

                    PDWayPoint pdWaypoint = new PDWayPoint();
                    pdWaypoint.latitude = String.valueOf(newsrclatlng.latitude);
                    pdWaypoint.longitude = String.valueOf(newsrclatlng.longitude);
                    newListlatlng.set(0, pdWaypoint);

                    if (newdestlatlng != null)
                        drawRoute(newListlatlng);
                } else {

                    P.getAddressCallback(latLng, activity, new P.GeocoderHandlerCallback(activity, DEST_ADDRESS));

                    newdestlatlng = latLng;

                    PDWayPoint pdWaypoint = new PDWayPoint();
                    pdWaypoint.latitude = String.valueOf(newdestlatlng.latitude);
                    pdWaypoint.longitude = String.valueOf(newdestlatlng.longitude);
                    newListlatlng.set(1, pdWaypoint);

                    // A destination change always redraws, using whatever currently sits in slot 0
                    // as the source.
                    drawRoute(newListlatlng);
                }

            }
        };

    }

    /**
     * Handles every bound click. Back and error-exit close the screen, scrollup toggles the sheet,
     * and update and retry act on mRoute's ID. The source and destination cards switch the pin
     * mode, and create checks both endpoints before asking for a name.
     */
    @OnClick({R.id.back, R.id.scrollup, R.id.btnupdateroute, R.id.errorExit, R.id.errorTryAgain, R.id.lldest, R.id.llsource, R.id.newtvcreate})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.scrollup:
                toggleBottomSheet();
                break;
            case R.id.btnupdateroute:
                // Only reached in edit mode, where the update button is visible and mRoute is
                // non-null.
                updateRoute(mRoute.getRouteID());
                break;
            case R.id.errorExit:
                finish();
                break;
            case R.id.errorTryAgain:
                getRoutePoints(mRoute.getRouteID());
                break;
            // Switching to source mode swaps the visible label and pin icon and, when a source
            // exists, moves the camera back to it. The camera-idle event after that animation then
            // re-selects the same point.
            case R.id.llsource:
                newIsSource = true;
                newtvdest.setVisibility(View.GONE);
                newtvsrc.setVisibility(View.VISIBLE);
                centrepin.setImageResource(R.drawable.ic_srcpin);
                if (newsrclatlng != null)
                    animateCameraToPosition(newsrclatlng);

                break;
            case R.id.lldest:
                newIsSource = false;
                newtvsrc.setVisibility(View.GONE);
                newtvdest.setVisibility(View.VISIBLE);
                centrepin.setImageResource(R.drawable.ic_destpin);
                if (newdestlatlng != null)
                    animateCameraToPosition(newdestlatlng);
                break;
            // Checks the source first, so with neither endpoint set the user sees only the source
            // message.
            case R.id.newtvcreate:

                if (newsrclatlng != null) {
                    if (newdestlatlng != null) {
                        dialogRoutename();
                    } else
                        Toast.makeText(activity, P.Lng("ENTER_VALID_DESTINATION"), Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(activity, P.Lng("ENTER_VALID_SOURCE"), Toast.LENGTH_SHORT).show();

                break;
        }
    }

    /**
     * Centres the camera on the point at zoom 16 with no rotation or tilt.
     */
    private void animateCameraToPosition(LatLng latLng) {
        CameraPosition cameraPosition = CameraPosition.builder()
                .target(new LatLng(latLng.latitude, latLng.longitude))
                .zoom(16)
                .bearing(0)
                .tilt(0)
                .build();
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), null);
    }

    /**
     * Any state other than expanded, including collapsed, hidden or dragging, leads to expanded;
     * only an expanded sheet collapses.
     */
    public void toggleBottomSheet() {
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED)
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        else
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Removes the first and last entries of data from the given list, then shows it. On the
     * getRoutePoints path the list is data itself and those entries are the source and destination
     * that drawRoute just added, so the list shown holds only the intermediate waypoints.
     */
    private void setWayPoints(List<PDWayPoint> list) {

        if (list != null) {
            // List.remove(Object) removes the first equal element and does nothing when none
            // matches.
            list.remove(data.get(0));
            list.remove(data.get(data.size() - 1));
            // The first call also attaches the ItemTouchHelper that onDragStarted relies on; later
            // calls only refresh the adapter built on the first list.
            if (adapterWaypoints == null) {
                adapterWaypoints = new ShowRouteWaypointsAdapter(activity, list, onDragStartListener, this);
                recycleView.setAdapter(adapterWaypoints);
                ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapterWaypoints);
                mItemTouchHelper = new ItemTouchHelper(callback);
                mItemTouchHelper.attachToRecyclerView(recycleView);
            } else
                adapterWaypoints.notifyDataSetChanged();
        }
    }

    /**
     * Fetches the route's waypoints, shows a blocking progress dialog until the reply arrives, and
     * either draws them or swaps the map for the error card.
     */
    public void getRoutePoints(String routeId) {

        // Only entries 1 and 2 of the array returned by P.key are sent.
        String[] keys = P.key(session);

        showDialog();

        GlobalApp.getTestService().getRouteWayPoints(keys[1], keys[2], routeId,
                new Callback<PHWayPoint>() {
                    @Override
                    public void success(PHWayPoint phWayPoint, Response response) {

                        if (pdialog != null) {
                            pdialog.dismiss();
                            pdialog = null;
                        }

                        // 1001 is the only code treated as success here. Any other reply shows the
                        // server message with retry hidden, so the only way out is exit.
                        if (phWayPoint != null && phWayPoint.code == Constants.SUCCESS) {

                            if (phWayPoint.getCode() == Constants.SUCCESS) {

                                // data is appended to, not replaced. The first and last fetched
                                // points are then dropped, so a reply of five points leaves the
                                // middle three, and drawRoute adds back the route's own source and
                                // destination.
                                data.addAll(phWayPoint.getData());
                                data.remove(data.size() - 1);
                                data.remove(0);
                                // data is passed by reference, so the source and destination that
                                // drawRoute inserts land in data until setWayPoints removes them
                                // again.
                                drawRoute(data);

                            } else {
                                drawRoute(null);
                            }

                        } else {
                            //Any other Error
                            if (phWayPoint != null)
                                errorMessage.setText(phWayPoint.message);
                            layoutBottomSheet.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.VISIBLE);
                            rlMap.setVisibility(View.GONE);
                            errorTryAgain.setVisibility(View.GONE);
                            errorExit.setText(P.Lng("TXT_EXIT"));
                        }

                    }

                    // A transport failure hides the map and sheet and shows the error card with
                    // only the exit action.
                    @Override
                    public void failure(RetrofitError error) {
                        if (pdialog != null) {
                            pdialog.dismiss();
                            pdialog = null;
                        }

                        layoutBottomSheet.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorTryAgain.setVisibility(View.GONE);
                        rlMap.setVisibility(View.GONE);
                        errorExit.setText(P.Lng("TXT_EXIT"));


                    }
                });
    }

    /**
     * Clears the map, places markers, splits the points into parts and starts a driving-route
     * request for each part. In edit mode the list is modified in place: the source is inserted at
     * index 0 and the destination appended before routing, and setWayPoints is called at the end.
     * In create mode the list must hold non-null entries at its first and last index.
     */
    public void drawRoute(List<PDWayPoint> coordinates) {

        // clear removes every marker and polyline, so each call redraws everything, including
        // polylines from earlier routing results.
        googleMap.clear();

        // Waypoint markers are drawn before the endpoints are added to the list, so source and
        // destination are marked only by the green and red pins.
        if (!isCreateNewRoute) {

            addMarker(P.convert(
                    mRoute.getsLatitude(),
                    mRoute.getsLongitude()),
                    R.drawable.ic_location_on_green,
                    mRoute.getSourceAddress());
            addMarker(P.convert(
                    mRoute.getdLatitude(),
                    mRoute.getdLongitude()),
                    R.drawable.ic_location_on_red,
                    mRoute.getDestinationAddress());

            Log.e("MSG * ", " * " + coordinates);

            // An isDisplayed of "1" marks a visible waypoint (indigo pin); any other value is
            // treated as a step (grey pin).
            for (PDWayPoint pdWayPoint : coordinates) {
                if (pdWayPoint.isDisplayed.equalsIgnoreCase("1"))
                    addMarker(P.convert(
                            pdWayPoint.latitude,
                            pdWayPoint.longitude),
                            R.drawable.ic_place_indigo,
                            pdWayPoint.source);
                else
                    addMarker(P.convert(
                            pdWayPoint.latitude,
                            pdWayPoint.longitude),
                            R.drawable.ic_place_grey,
                            pdWayPoint.source);
            }

        } else {
            // In create mode the first element is the source and the last the destination; with
            // the two-slot list these are indices 0 and 1.
            addMarker(P.convert(
                    coordinates.get(0).latitude,
                    coordinates.get(0).longitude),
                    R.drawable.ic_location_on_green,
                    P.Lng("TXT_SOURCE"));
            addMarker(P.convert(
                    coordinates.get(coordinates.size() - 1).latitude,
                    coordinates.get(coordinates.size() - 1).longitude),
                    R.drawable.ic_location_on_red,
                    P.Lng("DESTINATION"));
        }

        // After this, coordinates runs source, waypoints, destination, which is the order the
        // routing requests use.
        if (!isCreateNewRoute) {
            //Add Source Waypont
            coordinates.add(0, setSourcePoint());
            //Add Dest Waypont
            coordinates.add(setDestPoint());
        }

        List<List<PDWayPoint>> listOfTrip;
        routedMetres = 0;
        // Lists of five or more points go to P.chopIntoParts with size / 5 as the number of parts:
        // 12 points give 2 parts of 6 and 7 points give 1. Shorter lists are routed as one part.
        if (coordinates.size() > 4) {
            //If size of Coordinates is greater than 4, break them into parts
            listOfTrip = P.chopIntoParts(coordinates, coordinates.size() / 5);
        } else {
            listOfTrip = new ArrayList<>();
            listOfTrip.add(coordinates);
        }

        int size = listOfTrip.size();
        tripParts = size;
        // Each part becomes its own routing request, and each successful request draws its own
        // polylines in onRoutingSuccess.
        for (int i = 0; i < size; i++) {

            List<PDWayPoint> list = listOfTrip.get(i);

            int size1 = list.size();

            //List of LatLng for this part
            List<LatLng> wayPoints = new ArrayList<>();
            // Each part after the first starts from the previous part's last point, so the parts
            // join into the whole route.
            if (i > 0) {
                PDWayPoint last = listOfTrip.get(i - 1).get(listOfTrip.get(i - 1).size() - 1);
                wayPoints.add(P.convert(last.getLatitude(), last.getLongitude()));
            }
            for (int j = 0; j < size1; j++) {
                PDWayPoint geoLocation = list.get(j);
                LatLng latLng = P.convert(geoLocation.getLatitude(), geoLocation.getLongitude());
                wayPoints.add(latLng);
            }

            //Start the Route from the given latLng List
            startRoute(wayPoints);
        }

        // Only edit mode has a waypoint list to show; create mode only draws.
        if (!isCreateNewRoute)
            setWayPoints(coordinates);
    }


    /**
     * Builds the route's source as a waypoint with isDisplayed "1", so it is drawn and serialised
     * like a visible waypoint; setDestPoint does the same for the destination.
     */
    private PDWayPoint setSourcePoint() {

        PDWayPoint pdWaypoint = new PDWayPoint();
        pdWaypoint.latitude = mRoute.getsLatitude();
        pdWaypoint.longitude = mRoute.getsLongitude();
        pdWaypoint.source = mRoute.getSourceAddress();
        pdWaypoint.isDisplayed = "1";
        return pdWaypoint;
    }

    private PDWayPoint setDestPoint() {

        PDWayPoint pdWaypoint = new PDWayPoint();
        pdWaypoint.latitude = mRoute.getdLatitude();
        pdWaypoint.longitude = mRoute.getdLongitude();
        pdWaypoint.source = mRoute.getDestinationAddress();
        pdWaypoint.isDisplayed = "1";
        return pdWaypoint;
    }

    /**
     * Starts an asynchronous driving-route request through the given points, in order; results
     * return to this activity's RoutingListener methods.
     */
    private void startRoute(List<LatLng> wayPoints) {

        Routing listener = new Routing.Builder()
                .travelMode(AbstractRouting.TravelMode.DRIVING)
                .withListener(this)
                .waypoints(wayPoints)
                .build();
        listener.execute();
    }

    /**
     * Adds a titled marker using a drawable resource as its icon and returns it.
     */
    protected Marker addMarker(LatLng latLng, int icon, String address) {
        return googleMap.addMarker(new MarkerOptions().position(latLng).title(address)
                .icon(BitmapDescriptorFactory.fromResource(icon)));
    }

    /**
     * Stores the map and installs the camera-idle listener, which is null in edit mode. In edit
     * mode it jumps to the route source at zoom 15, loads the waypoints and makes map taps offer
     * to add a waypoint.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.googleMap = googleMap;

        // The onCreate fields must be set before this runs, and drawRoute and the other map calls
        // depend on the googleMap assigned just above.
        this.googleMap.setOnCameraIdleListener(onCameraIdleListener);

        if (!isCreateNewRoute) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(P.convert(mRoute.getsLatitude(), mRoute.getsLongitude()), 15));
            getRoutePoints(mRoute.getRouteID());


            // Only edit mode reacts to taps; in create mode points are chosen by panning under the
            // pin.
            googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(final LatLng latLng) {

                    dialogaddROute(latLng);

                }
            });

        }
    }


    /**
     * Shows a dialog for a tapped point that fills in its address asynchronously and offers two
     * choices. Add-waypoint stores the point with isDisplayed "1" and add-step stores it with "0";
     * either choice closes the dialog.
     */
    private void dialogaddROute(final LatLng latLng) {

        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_addwaypoint, null);
        alert.setView(view);

        final TView address = view.findViewById(R.id.address);
        TView waypoint = view.findViewById(R.id.addwaypoint);
        TView step = view.findViewById(R.id.addstep);

        waypoint.setText(P.Lng("ADD_WAYPOINT"));
        step.setText(P.Lng("ADD_STEP"));


        final Dialog dialog = alert.create();
        dialog.show();

        // The geocoder writes the result straight into the dialog's address view, so the dialog
        // appears first and the text arrives later.
        P.getAddressFromLocation(latLng, activity, new P.GeocoderHandler(address));

        waypoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addWaypoint(latLng, "1");
                dialog.dismiss();
            }
        });
        step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addWaypoint(latLng, "0");
                dialog.dismiss();
            }
        });

        // This is set on the builder after create(), so it does not change the dialog already
        // shown.
        alert.setCancelable(false);

    }

    /**
     * Asks for a route name and calls createRoute once the name is acceptable. Tapping outside the
     * dialog simply dismisses it without creating anything.
     */
    private void dialogRoutename() {

        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_routename, null);
        alert.setView(view);

        TView heading = view.findViewById(R.id.headingdialog);
        final EView ename = view.findViewById(R.id.ename);
        TView create = view.findViewById(R.id.create);

        heading.setText(P.Lng("GIVE_A_NAME_TO_THE_ROUTE"));
        ename.setHint(P.Lng("ENTER_NAME"));
        create.setText(P.Lng("TXT_CREATE"));

        final Dialog dialog = alert.create();
        dialog.show();

        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A name needs at least two characters: "A" is rejected with a toast, while "AB"
                // creates the route.
                if (ename.getText().toString().length() > 1) {
                    createRoute(ename.getText().toString());
                    dialog.dismiss();
                } else
                    Toast.makeText(ShowRouteActivity.this, P.Lng("ADD_VALID_ROUTE_NAME"), Toast.LENGTH_SHORT).show();

            }
        });

        alert.setCancelable(true);

    }


    /**
     * Draws every returned route as a black polyline six pixels wide. The shortest route's length
     * is added to the parts routed so far, and both distance labels show the total: the service's
     * own text for a route of one part, else the metres in km.
     */
    @Override
    public void onRoutingSuccess(List<Route> routes, int shortestRouteIndex) {

        int size = routes.size();

        for (int i = 0; i < size; i++) {

            Route route = routes.get(i);
            route.getPoints();

            PolylineOptions polyOptions = route.getPolyOptions();
            Polyline polyline = googleMap.addPolyline(polyOptions);
            polyline.setColor(ContextCompat.getColor(activity, R.color.black));
            polyline.setWidth(6);
            if (i != shortestRouteIndex) continue;
            routedMetres += route.getDistanceValue();
            stringdistance = tripParts > 1 ? String.format(Locale.US, "%.1f km", routedMetres / 1000.0) : route.getDistanceText();
            distancetravelled.setText(stringdistance);
            newdistance.setText(stringdistance);
        }
    }

    /**
     * Draws a straight dashed black segment between two points using the gap-then-dash pattern,
     * with no routing involved.
     */
    private void setSourcePolyline(LatLng srclatLng, LatLng loc_pos) {
        PolylineOptions polyOtions = new PolylineOptions();
        polyOtions.add(srclatLng, loc_pos);
        polyOtions.pattern(PATTERN_POLYGON_ALPHA);
        Polyline polyline = googleMap.addPolyline(polyOtions);
        polyline.setColor(ContextCompat.getColor(activity, R.color.black));
        polyline.setWidth(6);
    }


    /**
     * Routing failure, start and cancellation are ignored, so a failed part simply leaves its
     * polyline undrawn.
     */
    @Override
    public void onRoutingFailure(RouteException e) {

    }

    @Override
    public void onRoutingStart() {

    }

    @Override
    public void onRoutingCancelled() {

    }

    /**
     * Called when a list row begins a drag. It relies on setWayPoints having created
     * mItemTouchHelper, which happens before any rows exist.
     */
    @Override
    public void onDragStarted(RecyclerView.ViewHolder holder) {
        mItemTouchHelper.startDrag(holder);
    }

    /**
     * Drops a marker right away for feedback, appends the point to data, then redraws from a copy.
     * The copy takes the inserted source and destination, so data itself keeps only intermediate
     * waypoints.
     */
    private void addWaypoint(LatLng latLng, String displayed) {

        if (displayed.equalsIgnoreCase("1"))
            googleMap.addMarker(new MarkerOptions().position(latLng).title("").icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_place_indigo)));
        else
            googleMap.addMarker(new MarkerOptions().position(latLng).title("").icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_place_grey)));

        PDWayPoint pdWaypoint = new PDWayPoint();
        pdWaypoint.latitude = String.valueOf(latLng.latitude);
        pdWaypoint.longitude = String.valueOf(latLng.longitude);
        pdWaypoint.isDisplayed = displayed;

        // New points always go to the end, just before the destination in routing order; the
        // list's drag support is how they are reordered.
        data.add(pdWaypoint);
        drawRoute(new ArrayList<PDWayPoint>(data));
    }

    /**
     * Replaces the waypoint at a list position with an edited one. layoutPosition is taken
     * directly as an index into data, so it must lie between 0 and data.size() - 1.
     */
    public void saveAddress(int layoutPosition, PDWayPoint pdWaypoint) {
        data.set(layoutPosition, pdWaypoint);

    }

    /**
     * Serialises the source, every waypoint and the destination into one string and posts it with
     * the route ID. The progress dialog is shown first and dismissed in either callback, and the
     * server's message or a connection error appears in a dialog.
     */
    private void updateRoute(String routeID) {

        showDialog();

        List<String> waypoints = new ArrayList<>();
        // data is extended in place with the source at the front and the destination at the end
        // before serialising.
        data.add(0, setSourcePoint());
        data.add(setDestPoint());

        for (int i = 0; i < data.size(); i++) {

            PDWayPoint pdWaypoint = data.get(i);
            String source = pdWaypoint.getSource() == null ? "" : pdWaypoint.getSource();
            // Each point becomes [name,name,lat,lng,distance,flag], with commas stripped from the
            // name so the fields stay separable. A source "Main St, Town" at 12.5, 77.1 with
            // distance "4 km" and flag "1" gives [Main St Town,Main St Town,12.5,77.1,4 km,1].
            String waypoint_route =
                    "[" +
                            source.replace(",", "") +
                            "," +
                            source.replace(",", "") +
                            "," +
                            pdWaypoint.latitude +
                            "," +
                            pdWaypoint.longitude +
                            "," +
                            stringdistance +
                            "," +
                            pdWaypoint.isDisplayed +
                            "]";
            waypoints.add(waypoint_route);
        }
        data.remove(0);
        data.remove(data.size() - 1);

        // List.toString joins the entries with ", " inside brackets, so two points give ([[...],
        // [...]]).
        final String route_waypoints = "(" + waypoints.toString() + ")";
        Log.e("MSG * ", " +++++ " + route_waypoints);

        GlobalApp.getRestService().updateRoute(routeID, route_waypoints,
                new Callback<PhUpdateWayPoints>() {
                    @Override
                    public void success(PhUpdateWayPoints phUpdateWaypoint, Response response) {
                        if (pdialog != null) {
                            pdialog.dismiss();
                            pdialog = null;
                        }

                        if (phUpdateWaypoint != null)
                            P.showDialog(activity, phUpdateWaypoint.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (pdialog != null) {
                            pdialog.dismiss();
                            pdialog = null;
                        }

                        P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });

    }

    /**
     * Replaces pdialog with a new non-cancellable progress dialog; every network callback
     * dismisses it and sets the field back to null.
     */
    private void showDialog() {

        pdialog = new ProgressDialog(activity);
        pdialog.setMessage(P.Lng("WAIT"));
        pdialog.setCancelable(false);
        pdialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        pdialog.show();
    }



    /**
     * Follows the device only in source mode while no source or destination has been chosen; after
     * that, location updates leave the camera alone.
     */
    @Override
    public void onLocationChanged(Location location) {

        if (newIsSource && newsrclatlng == null && newdestlatlng == null)
            zoomCameraOnCurrentLocation(location);
    }

    /**
     * Animates to the reported location and, because newsrclatlng is set directly, the current
     * position counts as a valid source for the create check. It also turns on the my-location
     * layer and zoom controls when permission is held, and otherwise asks for fine location.
     */
    private void zoomCameraOnCurrentLocation(Location location) {
        CameraPosition cameraPosition = CameraPosition.builder()
                .target(new LatLng(location.getLatitude(), location.getLongitude()))
                .zoom(16)
                .bearing(0)
                .tilt(0)
                .build();

        // Location updates can arrive before onMapReady; in that case a toast is shown and nothing
        // else happens.
        if (checkReady()) {

            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), null);

            newsrclatlng = new LatLng(location.getLatitude(), location.getLongitude());
            Log.e("MSG __ ", " _________________ " + newsrclatlng);

            // Either fine or coarse permission is enough to enable the my-location layer.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                googleMap.setMyLocationEnabled(true);
                googleMap.getUiSettings().setZoomControlsEnabled(true);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                }, 100);
            }
        }
    }

    /**
     * Returns whether the map has loaded, showing a toast when it has not.
     */
    private boolean checkReady() {
        if (googleMap == null) {
            Toast.makeText(this, R.string.map_not_ready, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Starts location updates once the client connects, or asks for permission first. The
     * permission result then starts the updates through onRequestPermissionsResult.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

        if (!P.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            askPermission();
            return;
        }
        requestLocation();
    }

    /**
     * Registers this activity for fused location updates using locationRequest. Callers check the
     * permission first, which is why the lint warning is suppressed.
     */
    @SuppressLint("MissingPermission")
    private void requestLocation() {
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    }

    @Override
    protected void onDestroy() {
        if (googleApiClient != null) {
            if (googleApiClient.isConnected())
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * A failed connection only disconnects the client; no retry is made.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        googleApiClient.disconnect();
    }

    /**
     * Builds the request used by both requestLocation and the GPS settings check: high accuracy,
     * one-minute intervals and a 0.25 m minimum movement.
     */
    protected void createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setSmallestDisplacement(SMALLEST_DISPLACEMENT);
    }

    /**
     * When P.shouldAskPermission is false, or the permission is already held, it connects the
     * client. Otherwise it requests fine location with code 104, which onRequestPermissionsResult
     * handles.
     */
    private void askPermission() {
        if (!P.shouldAskPermission()) {
            googleApiClient.connect();
            return;
        }
        if (!P.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION))
            ActivityCompat.requestPermissions(this, new String[]{
                    android.Manifest.permission.ACCESS_FINE_LOCATION
            }, 104);
        else {
            googleApiClient.connect();
        }
    }

    /**
     * Handles only code 104. A grant starts location updates, while a denial or an empty result
     * closes the screen with a toast. Code 100, sent from zoomCameraOnCurrentLocation, gets no
     * handling here beyond the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            } else {
                finish();
                Toast.makeText(activity, "Give location permission ", Toast.LENGTH_SHORT).show();
            }

        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Asks Play services whether the device's location settings meet locationRequest.
     * setAlwaysShow makes the resolution dialog appear without the usual extra prompt.
     */
    private void showgpsdialog() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
                final Status status = locationSettingsResult.getStatus();
                locationSettingsResult.getLocationSettingsStates();
                // Only RESOLUTION_REQUIRED acts, by launching the system dialog with request code
                // 1000. Success and unavailable settings are both left as they are.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            status.startResolutionForResult(activity, 1000);
                        } catch (IntentSender.SendIntentException e) {
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        break;

                }

            }
        });

    }

    /**
     * Handles the reply to the GPS settings dialog (request 1000); if the user declines, the
     * screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                // All required changes were successfully made
                data.getStringExtra("result");
            }
            if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }

    }

    /**
     * Posts the new route and opens it in edit mode. The name comes from the naming dialog, the
     * coordinates from newsrclatlng and newdestlatlng, and the addresses and distance from the
     * geocoder and routing callbacks; any of these may still be null if its callback has not yet
     * arrived.
     */
    private void createRoute(final String routename) {

        showDialog();
        Toast.makeText(activity, "Distance is *** " + stringdistance, Toast.LENGTH_SHORT).show();
        Log.e(" ___ " + newsrclatlng, newdestAddress + " -- " + stringdistance + " -- ");

        GlobalApp.getRestService().createRout
                (
                        routename,
                        session.getStringData("accountID"),
                        String.valueOf(newsrclatlng.latitude),
                        String.valueOf(newsrclatlng.longitude),
                        newsourceAddress,
                        String.valueOf(newdestlatlng.latitude),
                        String.valueOf(newdestlatlng.longitude),
                        newdestAddress,
                        stringdistance,
                        session.getStringData("xssecure_userid"),
                        new Callback<PhCreateRoute>() {
                            @Override
                            public void success(PhCreateRoute phCreateRoute, Response response) {
                                if (pdialog != null) {
                                    pdialog.dismiss();
                                    pdialog = null;
                                }

                                // Code 1001 is the only success; any other code shows a generic
                                // failure dialog and keeps the create screen open.
                                if (phCreateRoute.getCode() == Constants.SUCCESS) {
                                    PdCreateRoute pdCreateRoute = phCreateRoute.getData();
                                    DCreatedRoute route = new DCreatedRoute();

                                    // The endpoints with their addresses, route ID and name are set
                                    // here, which is the data the new edit screen reads from its
                                    // "LIST" extra.
                                    route.setComplete(newsrclatlng, newdestlatlng);
                                    route.setSourceAddress(newsourceAddress);
                                    route.setDestinationAddress(newdestAddress);
                                    route.setRouteID(pdCreateRoute.getRouteID());
                                    route.setRouteName(routename);


                                    // Starting a new instance and finishing this one swaps create
                                    // mode for edit mode on the same activity class.
                                    Intent intent = new Intent(activity, ShowRouteActivity.class);
                                    intent.putExtra("LIST", route);
                                    activity.startActivity(intent);
                                    finish();

                                } else {
                                    P.showDialog(activity, P.Lng("UNABLE_TO_CREATE_ROUTE"));
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                if (pdialog != null) {
                                    pdialog.dismiss();
                                    pdialog = null;
                                }

                                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                            }
                        });
    }


    /**
     * Receives geocoder results tagged with the request code given in onCameraIdle. It stores the
     * address for the matching endpoint and shows it on that endpoint's card; other codes are
     * ignored.
     */
    @Override
    public void onAddressLoaded(int request, Address address) {

        String fullAddress = getFullAddress(address);

        switch (request) {

            case SOURCE_ADDRESS:

                newsourceAddress = fullAddress;
                newtvsrc.setText(P.Lng("TXT_SOURCE"));
                newtvsrcaddress.setText(newsourceAddress);

                break;
            case DEST_ADDRESS:

                newdestAddress = fullAddress;
                newtvdest.setText(P.Lng("DESTINATION"));
                newtvdestaddress.setText(newdestAddress);

                break;
        }

    }

    /**
     * Produces a comma-free, one-line address, or a localised "not found" text when there is no
     * Address. For example, line "12, Main St" with locality "Town" becomes "12 Main St Town".
     */
    private String getFullAddress(Address address) {

        if (address == null) {
            return P.Lng("ADDRESS_NOT_FOUND");
        } else {
            // Commas are removed so the address can later sit inside the comma-separated update
            // format without adding fields.
            String fulladdress = address.getAddressLine(0) + (address.getLocality() != null ? " " + address.getLocality() : "");
            return fulladdress.replace(",", "");
        }
    }

}
