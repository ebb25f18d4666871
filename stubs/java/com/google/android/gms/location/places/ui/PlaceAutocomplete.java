/*
 * Stand-in for com.google.android.gms.location.places.ui.PlaceAutocomplete of Google Play services
 * (places), whose artifact is not served. There is no place search here: the IntentBuilder's intent
 * names the real autocomplete action and opens nothing of the app's. A result intent given back to
 * the app carries the place in these extras, which getPlace reads:
 *   "place_latlng" (a LatLng), "place_name" and "place_address" (strings);
 * and for RESULT_ERROR, the status in "status_code" (an int) and "status_message" (a string).
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public final class PlaceAutocomplete {
    public static final int MODE_FULLSCREEN = 1;
    public static final int MODE_OVERLAY = 2;
    public static final int RESULT_ERROR = 2;

    private PlaceAutocomplete() {
    }

    /** The place in the result intent's extras, or null when it has none. */
    public static Place getPlace(Context context, Intent intent) {
        final LatLng latLng = intent.getParcelableExtra("place_latlng");
        if (latLng == null) {
            return null;
        }
        final String name = intent.getStringExtra("place_name");
        final String address = intent.getStringExtra("place_address");
        return new Place() {
            @Override
            public LatLng getLatLng() {
                return latLng;
            }

            @Override
            public CharSequence getName() {
                return name;
            }

            @Override
            public CharSequence getAddress() {
                return address;
            }
        };
    }

    public static Status getStatus(Context context, Intent intent) {
        return new Status(intent.getIntExtra("status_code", 8), intent.getStringExtra("status_message"), null);
    }

    public static class IntentBuilder {
        private final int mode;

        public IntentBuilder(int mode) {
            this.mode = mode;
        }

        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent("com.google.android.gms.location.places.ui.AUTOCOMPLETE").putExtra("mode", mode);
        }
    }
}
