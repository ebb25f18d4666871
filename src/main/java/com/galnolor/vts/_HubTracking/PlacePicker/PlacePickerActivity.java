/*
 * Lets the user pick a point on a map and returns it with an address. The map opens centred on the
 * LatLng passed in the "data" bundle. Each time the camera stops moving, location is set to the
 * camera target and an address lookup is started for txtAddress. Tapping the address text opens
 * Places autocomplete instead; a chosen place overwrites location and the text and moves the
 * camera. The pick button returns location and the shown text with RESULT_OK. location is the
 * shared state: onCreate, onCameraIdle and onActivityResult write it, and the pick button reads
 * it.
 */
package com.galnolor.vts._HubTracking.PlacePicker;

import MYView.TView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

public class PlacePickerActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener {
    /**
     * Kept so the delayed Runnable and the P helpers can be handed this Activity.
     */
    private Activity activity;
    private GoogleMap mGoogleMap;
    /**
     * The point that will be returned; after each camera stop it equals the camera target.
     */
    private LatLng location;
    @BindView(R.id.txtTitle)
    TView txtTitle;
    @BindView(R.id.card)
    CardView card;
    @BindView(R.id.centerImage)
    AppCompatImageView centerImage;
    @BindView(R.id.txtAddress)
    TView txtAddress;
    @BindView(R.id.btnPickAddress)
    TView btnPickAddress;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    /**
     * Matched in onActivityResult to recognise the autocomplete result.
     */
    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_picker);
        ButterKnife.bind(this);
        activity = this;
        // The marker, card and bottom bar stay hidden until onMapReady shows them, so nothing is
        // shown over an unloaded map.
        centerImage.setVisibility(View.GONE);
        card.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        // The caller must put a "data" bundle holding a LatLng under "latlng"; onMapReady centres
        // the camera on it.
        Bundle bundle = getIntent().getBundleExtra("data");
        location = bundle.getParcelable("latlng");
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady, so mGoogleMap is null until then.
        mapFragment.getMapAsync(this);
        txtTitle.setText(P.Lng("DESTINATION"));
        btnPickAddress.setText(P.Lng("PICK_ADDRESS"));
    }

    @OnClick({R.id.back, R.id.btnPickAddress, R.id.txtAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnPickAddress:
                String address = txtAddress.getText().toString();
                // The pick is refused while the text equals "Address not available", ignoring
                // case; any other text, including a place name from autocomplete, is returned as
                // is.
                if (!address.equalsIgnoreCase("Address not available")) {
                    Intent data = new Intent();
                    Bundle bundle = new Bundle();
                    // The result uses the same "data" and "latlng" keys as the input, plus
                    // "address", so the caller reads it the same way it wrote it.
                    bundle.putParcelable("latlng", location);
                    bundle.putString("address", address);
                    data.putExtra("data", bundle);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    P.showDialog(activity, P.Lng("ADDRESS_NOT_FOUND"));
                }
                break;
            case R.id.txtAddress:
                pickAPlace();
                break;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // The listener is attached before the first move, so the idle after that move also starts
        // a lookup for the starting point.
        mGoogleMap.setOnCameraIdleListener(this);
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f));
        // Runs on the main thread 100 ms after the map is ready, then reveals the three views
        // hidden in onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                P.downView(activity, card);
                P.upView(activity, bottomLayout);
                P.upView(activity, centerImage);
                centerImage.setVisibility(View.VISIBLE);
                card.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
            }
        }, 100);
    }

    @Override
    public void onCameraIdle() {
        // The camera target is the centre of the map, so panning changes the chosen point.
        location = mGoogleMap.getCameraPosition().target;
        P.getAddressFromLocation(location, activity, new P.GeocoderHandler(txtAddress));
        P.upView(activity, txtAddress);
    }

    private void pickAPlace() {
        try {
            Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY)
                    .build(this);
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        } catch (GooglePlayServicesRepairableException e) {

        } catch (GooglePlayServicesNotAvailableException e) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(this, data);
                location = place.getLatLng();
                txtAddress.setText(place.getName() + ", " + place.getAddress());
                P.upView(activity, txtAddress);
                // When this animation finishes, onCameraIdle fires, resets location to the camera
                // target and starts a new lookup, which can replace the place text set just above.
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        location, 15f));
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                Status status = PlaceAutocomplete.getStatus(this, data);
                Log.i("AAASSS", String.valueOf(status.getStatusMessage()));
            }
        }
    }
}
