/*
 * Lets the user pick an address by panning a map: whenever the camera stops, its centre is
 * reverse-geocoded into the editable address field, and saving stores that text with the centre's
 * coordinates in the session before the screen closes. onCreate starts loading the map, builds and
 * connects a Play services location client, checks the device location settings and asks for
 * location permission. Once connected, location updates reach onLocationChanged, whose first
 * usable fix jumps the camera to the device. onCameraIdle and that first fix both write the shared
 * currentPosition field, which the getAdresss task then reads on a background thread before it
 * writes its result into the edit text.
 */
package com.galnolor.vts.jobPlan.Assignjob;

import Utils.SessionPraference;

import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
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
import com.google.android.gms.maps.model.LatLng;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AddressLayout extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener,
        OnMapReadyCallback, GoogleMap.OnCameraIdleListener {


    @BindView(R.id.image_mapPin_AddressLayout)
    AppCompatImageView imageMapPinAddressLayout;
    @BindView(R.id.edit_address_AddressLayout)
    AppCompatEditText editAddressAddressLayout;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.cardview_addressLayout)
    CardView cardviewAddressLayout;
    @BindView(R.id.btn_SaveAddress_AddressLayout)
    AppCompatButton btnSaveAddressAddressLayout;
    @BindView(R.id.coordinareAddress)
    CoordinatorLayout coordinareAddress;
    SupportMapFragment mapFragment;
    /**
     * Null until onMapReady assigns it, while onLocationChanged and onCameraIdle both call through
     * it.
     */
    GoogleMap googlemap;
    Context context;
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    /**
     * Written by the background task and never reset; a run whose geocoder call throws returns
     * an empty result instead of reading them.
     */
    private String address;
    private String city;
    /**
     * Stays true until a fix with non-zero latitude centres the map; after that, location updates
     * no longer move the camera.
     */
    private boolean isFirst = true;
    /**
     * Map centre at the last camera stop or first fix; the geocoding task looks it up and the Yes
     * button saves it.
     */
    LatLng currentPosition;
    private SessionPraference session;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_layoutt);
        ButterKnife.bind(this);
        // Kept for the Toasts and for the Geocoder built inside the inner task.
        context = this;
        session = new SessionPraference(this);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentAddress);
        mapFragment.getMapAsync(this);
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
            // connect is asynchronous; the outcome arrives later in onConnected or
            // onConnectionFailed.
            googleApiClient.connect();

            // The same request is used for the settings check below and for the subscription made
            // in onConnected.
            locationRequest = new LocationRequest();
            locationRequest.setFastestInterval(5000);
            locationRequest.setInterval(1000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);

            // Compares the device's location settings with the request above; onResult runs once
            // the answer is ready.
            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());

            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(@NonNull LocationSettingsResult result) {
                    final Status status = result.getStatus();

                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            // All location settings are satisfied. The client can initialize location
                            // requests here.

                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                // Opens the system dialog that offers to change the location
                                // settings, tagged with request code 1000.
                                status.startResolutionForResult(AddressLayout.this, 1000);

                            } catch (IntentSender.SendIntentException e) {

                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:

                            break;
                    }
                }


            });

        }
//        check and request permission
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Runs only on API 23 or later and only when neither fine nor coarse location is held;
            // the answer comes back to onRequestPermissionsResult with code 104.
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION}, 104);
        }


    }


    /**
     * Acts only on request code 104, and for it proceeds when either requested permission was
     * granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {


        switch (requestCode) {
            case 104:
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED))) {
                    Toast.makeText(context, "Permission Granted", Toast.LENGTH_SHORT).show();
                    // Re-checks before subscribing and returns without requesting updates when
                    // neither permission is held.
                    if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;

                    }
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);


                } else {
                    Toast.makeText(context, "Permissin Denied", Toast.LENGTH_SHORT).show();
                }

        }
        // Every request code, handled or not, is still passed on to the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Clicks on the address field itself fall through with no action; only the save button opens
     * the confirmation.
     */
    @OnClick({R.id.btn_SaveAddress_AddressLayout, R.id.edit_address_AddressLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_SaveAddress_AddressLayout:

               // Passes the field's current text, which is either the last geocoded result or
               // whatever the user typed over it.
               alertDialog(editAddressAddressLayout.getText().toString());

                break;
            case R.id.edit_address_AddressLayout:
                break;
        }
    }

    /**
     * Yes stores the text and currentPosition under the session keys and finishes the activity
     * once a map centre is known; No
     * only dismisses the dialog and keeps the user on the map.
     */
    private void alertDialog(final String myAddress) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(P.Lng("SAVE_ADDRESS"));
        alert.setMessage(P.Lng("WANT_TO_ADD")+" "+myAddress+" "+P.Lng("TO_YOUR_ADDRESS"));
        alert.setPositiveButton(P.Lng("TXT_YES"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                if (currentPosition == null) {
                    return;
                }
                session.storeStringData("ALERTADDRESS",myAddress);
                // Coordinates come from the map centre, not from the typed text, so an edited
                // address is saved with the centre's latitude and longitude.
                session.storeStringData("ADDRESSLAT",String.valueOf(currentPosition.latitude));
                session.storeStringData("ADDRESSLNG",String.valueOf(currentPosition.longitude));
                finish();
            }
        });
        alert.setNegativeButton(P.Lng("TXT_NO"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        alert.show();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Without either location permission, returns without subscribing to updates.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;

        }
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);


        googleApiClient.connect();


    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onLocationChanged(Location location) {
        if (googlemap == null) {
            return;
        }
        // Only the first usable fix moves the camera, so later fixes don't undo the user's
        // panning.
        if (isFirst) {
            // A latitude of exactly 0.0 counts as no fix: nothing moves and isFirst stays true for
            // the next update.
            if (location.getLatitude() != 0.0) {
                // moveCamera jumps at once, with no animation, to street-level zoom 15 on the fix.
                googlemap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
                getAdresss adresss = new getAdresss();
                // Read right after the move so the first lookup uses the device position instead
                // of the old centre.
                currentPosition = googlemap.getCameraPosition().target;
                if (currentPosition.latitude != 0.0) {
                    adresss.execute();
                }

                isFirst = false;

            }
        }
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Runs on every update once a permission is held, turning on the map's my-location layer.
        googlemap.setMyLocationEnabled(true);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        googleApiClient.disconnect();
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
    public void onMapReady(GoogleMap googleMap) {
        googlemap = googleMap;
        // Address lookups can start only from here on, since camera-idle events reach this
        // activity only after the map is ready.
        googlemap.setOnCameraIdleListener(this);
    }

    @Override
    public void onCameraIdle() {
        getAdresss adresss = new getAdresss();
        // Updated before the task runs because doInBackground reads this field, not its arguments.
        currentPosition = googlemap.getCameraPosition().target;
        // Skips a centre at latitude 0.0, for example a camera that has not yet moved to a fix.
        if (currentPosition.latitude != 0.0) {
            adresss.execute();
        }


    }

    /**
     * Takes no input from execute(); it reads currentPosition when doInBackground runs, so a
     * camera that moved again in between is geocoded at its newer centre.
     */
    private class getAdresss extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... strings) {
            // Address lines come back in the device's default locale.
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());

            try {
                LatLng position = currentPosition;
                // Asks for at most one match for the centre point.
                List<Address> listAddresses = geocoder.getFromLocation(position.latitude,
                        position.longitude, 1);

                if (listAddresses != null && listAddresses.size() > 0) {

                    address = listAddresses.get(0).getAddressLine(0);
                    city = listAddresses.get(0).getLocality();
                } else {
                    // This text goes into the address field like any other result.
                    return "No address found";
                }

            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
            // Joins the street line and locality with a bare comma, e.g. address "A" and city "B"
            // give "A,B"; if either is null the result is empty and clears the field.
            if (address != null && city != null) {
                return address + "," + city;
            } else {
                return "";
            }

        }

        @Override
        protected void onPostExecute(String address) {
            super.onPostExecute(address);
            // Every result replaces the field's text, including an empty string, so anything typed
            // before the camera stops is overwritten.
            if (address != null) {
                editAddressAddressLayout.setText(address);
            }

        }
    }

}
