/*
 * Stand-in for com.google.android.gms.location.LocationSettingsRequest of Google Play services: the
 * location requests whose settings are to be checked. The stand-in check only asks whether location
 * is on at all (see SettingsApi), so the requests are not kept.
 */
package com.google.android.gms.location;

public final class LocationSettingsRequest {
    private LocationSettingsRequest() {
    }

    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
