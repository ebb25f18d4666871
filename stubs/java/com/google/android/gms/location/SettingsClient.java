/*
 * Stand-in for com.google.android.gms.location.SettingsClient of Google Play services: checks the
 * location settings against Android's LocationManager (see SettingsApi). The app ignores the
 * outcome of this check, so nothing is returned.
 */
package com.google.android.gms.location;

import android.content.Context;

public final class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public void checkLocationSettings(LocationSettingsRequest request) {
        SettingsApi.check(context);
    }
}
