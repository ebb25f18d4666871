/*
 * Builds a named route from a recorded track: the launching intent supplies the track points, the
 * distance and the asset name, the first and last points become source and destination, and the
 * points between them are listed. Reverse-geocoding requests pass this activity and an int code to
 * P.GeocoderHandlerCallback, and onAddressLoaded dispatches on that code: SOURCE_ADDRESS,
 * DEST_ADDRESS, or the index of a track point. Creating a route first checks both end addresses
 * and the route name, then calls createRout. A 1001 reply chains into updateRoute, which uploads
 * every geocoded point; a second 1001 opens CreatedRouteActivity and closes this screen.
 */
package com.galnolor.vts.XSSecureReports.RoutePlayback.CreateRouteWork;

import MYView.EView;
import MYView.TView;

import Utils.Constants;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.Voila.Pojo.PdCreateRoute;
import com.galnolor.vts.Voila.Pojo.PhCreateRoute;
import com.galnolor.vts.Voila.Pojo.PhUpdateWayPoints;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.route_association.CreatedRouteActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements GetAddress so the activity itself can be handed to every geocoding request as the
 * callback.
 */
public class CreateRouteActivity extends AppCompatActivity implements GetAddress {
    @BindView(R.id.tvAssetName)
    TView tvAssetName;
    @BindView(R.id.tvTravelled)
    TView tvTravelled;
    @BindView(R.id.hsrc)
    TView hsrc;
    @BindView(R.id.hdest)
    TView hdest;
    @BindView(R.id.txtSource)
    TView txtSource;
    @BindView(R.id.txtDestination)
    TView txtDestination;
    @BindView(R.id.tvTotalStoppages)
    TView tvTotalStoppages;
    @BindView(R.id.btnCreateRoute)
    TView btnCreateRoute;
    @BindView(R.id.etRouteName)
    EView etRouteName;
    @BindView(R.id.waypointRecycle)
    RecyclerView recyclerView;
    private Activity context;
    /**
     * The full track from the intent; index 0 is the source and the last index is the destination,
     * so getFirst and getLast need it to be non-empty.
     */
    private ArrayList<LatLng> waypoints;
    /**
     * The track without its two end points, shown in the RecyclerView.
     */
    private ArrayList<LatLng> waypointsforAdapter;
    private String distanceTravelled, sourceAddress, destAddress;
    /**
     * Request code for the source address; it is negative so it never equals a track point index,
     * and non-negative codes are handled by the default branch of onAddressLoaded.
     */
    private static final int SOURCE_ADDRESS = -1;
    /**
     * Returned by getFullAddress when no Address arrives; the create button refuses to proceed
     * while either end still holds it.
     */
    private static final String NO_ADDRESS = "No Address Found";
    private GetAddress mAddressCallback;
    private static final int DEST_ADDRESS = -2;
    private AdapterWaypoints adapterWaypoints;

    private SessionPraference session;
    private ProgressDialog pdialog;
    /**
     * One PojoRoute per track point in track order, including both ends; each address starts null
     * and is filled in by onAddressLoaded.
     */
    private List<PojoRoute> mlist;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_create_route);
        ButterKnife.bind(this);
        context = this;

        // Stored in a field because inside the anonymous Runnable below, this would refer to the
        // Runnable, not the activity.
        mAddressCallback = this;
        session = new SessionPraference(context);
        waypoints = new ArrayList<>();
        waypointsforAdapter = new ArrayList<>();


        Intent intent = getIntent();
        // Replaces the empty list created above with the list carried by the intent.
        waypoints = intent.getParcelableArrayListExtra("ROUTE");
        distanceTravelled = intent.getStringExtra("DISTANCE");
        tvAssetName.setText(intent.getStringExtra("ASSETNAME"));
        P.twoPlaceNumber(distanceTravelled);
        tvTravelled.setText(P.twoPlaceNumber(distanceTravelled) + P.Lng("TXT_KM") + " (" + P.Lng("TXT_TRAVELLED") + ")");


        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Source and destination are geocoded one second after onCreate; the results fill
        // txtSource, txtDestination, sourceAddress and destAddress.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                P.getAddressCallback(getFirst(), context, new P.GeocoderHandlerCallback(mAddressCallback, SOURCE_ADDRESS));
                P.getAddressCallback(getLast(), context, new P.GeocoderHandlerCallback(mAddressCallback, DEST_ADDRESS));
            }
        }, 1000);
        setLng();
        refreshWaypoints();
        handleWayPoints();


    }

    private void handleWayPoints() {
        int size = waypoints.size();
        // The two end points are not counted as waypoints; for example, 5 track points give "3"
        // followed by the TXT_WAYPOINTS text.
        int waypointsCount = size - 2;
        if (waypointsCount == 0) {
            tvTotalStoppages.setText(P.Lng("NO_WAYPOINTS_ARE_AVAILABLE"));

        } else {
            tvTotalStoppages.setText((waypointsCount) + " " + P.Lng("TXT_WAYPOINTS"));
        }
        mlist = new ArrayList<>();

        // Loops over every point, ends included, so that a point's index in waypoints, its
        // request code and its slot in mlist all match.
        for (int i = 0; i < size; i++) {
            mlist.add(new PojoRoute(waypoints.get(i), null));
            // the point's index is the request code, so its address lands in mlist at the same position
            P.getAddressCallback(waypoints.get(i), context, new P.GeocoderHandlerCallback(this, i));
        }


    }

    /**
     * Rebuilds the list adapter from the current track, without the two end points.
     */
    private void refreshWaypoints() {
        waypointsforAdapter.clear();
        waypointsforAdapter.addAll(waypoints);
        // remove(Object) drops the first entry equal to the given LatLng by coordinates; for
        // example, [A, B, C, D] becomes [B, C].
        waypointsforAdapter.remove(waypointsforAdapter.size() - 1);
        waypointsforAdapter.remove(waypoints.get(0));
        adapterWaypoints = new AdapterWaypoints(context, waypointsforAdapter);
        recyclerView.setAdapter(adapterWaypoints);
        adapterWaypoints.notifyDataSetChanged();
    }


    private void setLng() {
        btnCreateRoute.setText(P.Lng("TXT_CREATE_ROUTE"));
        tvTotalStoppages.setText(P.Lng("TXT_WAYPOINTS"));
        etRouteName.setHint(P.Lng("ROUTE_NAME"));
        hsrc.setText(P.Lng("TXT_SOURCE"));
        hdest.setText(P.Lng("DESTINATION"));
    }


    /**
     * etRouteName is wired here but has no case in the switch, so tapping it does nothing.
     */
    @OnClick({R.id.btnCreateRoute, R.id.etRouteName, R.id.back, R.id.txtSource, R.id.txtDestination, R.id.refresh})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnCreateRoute:
                // Both end addresses must have arrived and must differ from NO_ADDRESS; tapping
                // txtSource or txtDestination requests them again.
                if (sourceAddress == null || destAddress == null
                        || sourceAddress.equalsIgnoreCase(NO_ADDRESS) || destAddress.equalsIgnoreCase(NO_ADDRESS)) {
                    P.showDialog(context, P.Lng("NO_ADDRESS_FOUND_TAP_TO_GET_ADDRESS"));
                    return;
                }
                if (P.isOk(etRouteName.getText().toString())) {
                    createRoute(etRouteName.getText().toString());
                } else {
                    Toast.makeText(context, P.Lng("ADD_VALID_ROUTE_NAME"), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.txtDestination:
                P.getAddressCallback(getLast(), context, new P.GeocoderHandlerCallback(this, DEST_ADDRESS));
                break;
            case R.id.refresh:
                refreshWaypoints();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.txtSource:
                P.getAddressCallback(getFirst(), context, new P.GeocoderHandlerCallback(this, SOURCE_ADDRESS));
                break;
        }
    }

    private LatLng getFirst() {
        return waypoints.get(0);
    }

    private LatLng getLast() {
        return waypoints.get(waypoints.size() - 1);
    }

    /**
     * Sends the route name, the account and user ids from the session, each end's latitude,
     * longitude and address, and the travelled distance, all as strings.
     */
    private void createRoute(String text) {
        showDialog();
        GlobalApp.getRestService().createRout(text,
                session.getStringData("accountID"),
                String.valueOf(getFirst().latitude)

                , String.valueOf(getFirst().longitude),
                sourceAddress,
                String.valueOf(getLast().latitude),
                String.valueOf(getLast().longitude),
                destAddress,
                distanceTravelled,
                session.getStringData("xssecure_userid"), new Callback<PhCreateRoute>() {
                    @Override
                    public void success(PhCreateRoute dtl, Response response) {
                        // The dialog is dismissed and cleared so that updateRoute's showDialog
                        // starts with a fresh one.
                        if (pdialog != null) {
                            pdialog.dismiss();
                            pdialog = null;
                        }
                        // 1001 is the only reply treated as success; the returned route id is
                        // needed to attach the waypoints.
                        if (dtl.getCode() == Constants.SUCCESS) {
                            PdCreateRoute data = dtl.getData();
                            updateRoute(data.getRouteID());
                        } else {
                            P.showDialog(context, dtl.getMessage());
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (pdialog != null) {
                            pdialog.dismiss();
                            pdialog = null;
                        }
                        P.showDialog(context, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));

                    }
                });


    }

    /**
     * Serialises every entry of mlist into one text parameter and posts it with the route id.
     */
    private void updateRoute(String routeID) {
        showDialog();
        ArrayList<String> stringArrayList = new ArrayList<>();
        for (int i = 0; i < mlist.size(); i++) {
            PojoRoute pojoRoute = mlist.get(i);
            if (pojoRoute.address == null) {
                continue;
            }

            P.rint(pojoRoute.address.getAdminArea() + " : " + pojoRoute.first.latitude);
            Address address = pojoRoute.address;
            // Joins the first address line with the locality, then strips commas so the road name
            // cannot add fields to the comma-separated entry.
            String stri = address.getAddressLine(0) + (address.getLocality() != null ? " " + address.getLocality() : "");
            String roadName = stri.replace(",", "");


            // Each entry reads "[country,road,lat,lng,distance,1]"; the same total distance is
            // repeated for every point.
            String msg = "[" + address.getCountryName()
                    + "," + roadName
                    + "," + pojoRoute.first.latitude
                    + "," + pojoRoute.first.longitude + "," + distanceTravelled + ",1]";
            stringArrayList.add(msg);
        }

        // ArrayList.toString joins entries with ", " inside brackets, so two points give
        // "([[C1,R1,1.0,2.0,5,1], [C2,R2,3.0,4.0,5,1]])".
        String rtpoint = "(" + stringArrayList.toString() + ")";

        Log.e("MSG * ", " +++++ " + rtpoint);
        GlobalApp.getRestService().updateRoute(routeID, rtpoint, new Callback<PhUpdateWayPoints>() {
            @Override
            public void success(PhUpdateWayPoints dtl, Response response) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                // On success the user is sent to CreatedRouteActivity, and this screen finishes so
                // that back does not return to it.
                if (dtl.getCode() == Constants.SUCCESS) {
                    Toast.makeText(context, P.Lng("ROUTE_ADDED"), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(context, CreatedRouteActivity.class);
                    startActivity(intent);
                    finish();

                } else {
                    P.showDialog(context, dtl.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                P.showDialog(context, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));

            }
        });


    }

    /**
     * The dialog cannot be cancelled, so it stays up until a callback dismisses it; each call
     * replaces the pdialog reference.
     */
    private void showDialog() {
        pdialog = new ProgressDialog(context);
        pdialog.setMessage(P.Lng("WAIT"));
        pdialog.setCancelable(false);
        pdialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        pdialog.show();
    }

    @Override
    public void onAddressLoaded(int what, Address address) {
        String addressLoaded = getFullAddress(address);
        switch (what) {
            case SOURCE_ADDRESS:
                txtSource.setText(addressLoaded);
                sourceAddress = addressLoaded;

                break;
            case DEST_ADDRESS:
                txtDestination.setText(addressLoaded);
                destAddress = addressLoaded;

                break;
            // Here what is a track point index set in handleWayPoints; the raw Address is kept
            // because updateRoute reads its country and locality.
            default:
                Log.e(" " + waypoints.size(), "  " + what);
                mlist.set(what, new PojoRoute(waypoints.get(what), address));
                break;
        }

    }

    /**
     * Returns NO_ADDRESS for null; otherwise it joins the first address line with the locality and
     * removes commas and apostrophes, so "12 Main St, Town" with locality "Town" becomes "12 Main
     * St Town Town".
     */
    private String getFullAddress(Address address) {
        if (address == null) {
            return NO_ADDRESS;
        }
        String stroadName = address.getAddressLine(0) + (address.getLocality() != null ? " " + address.getLocality() : "");
        String roadName = stroadName.replace(",", "");
        roadName = roadName.replace("'", "");
        return roadName;
    }
}
