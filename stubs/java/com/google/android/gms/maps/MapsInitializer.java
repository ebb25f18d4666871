/*
 * Stand-in for com.google.android.gms.maps.MapsInitializer of Google Play services (maps): there is
 * nothing to load, so initialize reports success (ConnectionResult.SUCCESS).
 */
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static int initialize(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
