/*
 * Shows a Street View panorama at the coordinates passed in the "slat" and "slng" extras, titled
 * with the "assetname" extra. After binding, the panorama fragment is taken from the layout and
 * its panorama is requested asynchronously. Once it is ready, the position is set and a change
 * listener closes the screen with a toast when no panorama is found. The back button just finishes
 * the activity.
 */
package com.galnolor.vts.XSSecureReports.LiveTracking.Streetview;

import MYView.TView;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.galnolor.vts.R;

public class StreetviewActivity extends AppCompatActivity {

    private static final LatLng SYDNEY = new LatLng(-33.87365, 151.20689);

    @BindView(R.id.ttitle)
    public TView Ttitle;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streetview);

        ButterKnife.bind(this);

        Intent i = getIntent();
        // A missing extra defaults to 0, so absent coordinates place the panorama at latitude 0,
        // longitude 0.
        Double slat = i.getDoubleExtra("slat", 0);
        Double slng = i.getDoubleExtra("slng", 0);
        Log.e("MSG "+slat, " $$$$ "+slng);

        final LatLng latLng = new LatLng(slat, slng);

		Ttitle.setText(i.getStringExtra("assetname"));

        // The cast assumes the layout holds a SupportStreetViewPanoramaFragment under this id.
        SupportStreetViewPanoramaFragment streetViewPanoramaFragment =
            (SupportStreetViewPanoramaFragment)
                    getSupportFragmentManager().findFragmentById(R.id.streetviewpanorama);
        streetViewPanoramaFragment.getStreetViewPanoramaAsync(
            new OnStreetViewPanoramaReadyCallback() {
                @Override
                public void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama) {
                    // Skipped when the activity is recreated from saved state, so this code does
                    // not reset the position after a configuration change.
                    if (savedInstanceState == null) {
                        streetViewPanorama.setPosition(latLng);
                    }

                    // Close the screen when no panorama exists at this position
                    streetViewPanorama.setOnStreetViewPanoramaChangeListener(
                            new StreetViewPanorama.OnStreetViewPanoramaChangeListener() {
								@Override
								public void onStreetViewPanoramaChange(StreetViewPanoramaLocation location) {
									// A location without links is treated the same as no location
									// at all, and both close the screen.
									if (location == null || location.links == null) {
										Toast.makeText(StreetviewActivity.this, "Street view not available", Toast.LENGTH_SHORT).show();
                                        finish();
									}
								}
							});
				}
			});
	}

    @OnClick(R.id.btnBack)
    public void onClick() {
        finish();
    }
}
