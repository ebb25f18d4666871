/*
 * Stand-in for com.google.android.gms.location.SettingsApi of Google Play services. The check asks
 * Android's LocationManager whether GPS or network location is on: SUCCESS if so, otherwise
 * RESOLUTION_REQUIRED with the system's location settings screen as the resolution.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class SettingsApi {
    SettingsApi() {
    }

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
            LocationSettingsRequest request) {
        return new PendingResult<>(check(client.getContext()));
    }

    static LocationSettingsResult check(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        Status status;
        if (gps || network) {
            status = new Status(LocationSettingsStatusCodes.SUCCESS, null, null);
        } else {
            status = new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
        return new LocationSettingsResult(status, new LocationSettingsStates(gps, network));
    }
}
