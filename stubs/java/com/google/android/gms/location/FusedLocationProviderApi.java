/*
 * Stand-in for com.google.android.gms.location.FusedLocationProviderApi of Google Play services
 * (LocationServices.FusedLocationApi): location updates for a GoogleApiClient, handed on to a
 * FusedLocationProviderClient stand-in on the client's context.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.WeakHashMap;

public final class FusedLocationProviderApi {
    private final WeakHashMap<GoogleApiClient, FusedLocationProviderClient> clients = new WeakHashMap<>();

    FusedLocationProviderApi() {
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        FusedLocationProviderClient provider = clients.get(client);
        if (provider == null) {
            provider = new FusedLocationProviderClient(client.getContext());
            clients.put(client, provider);
        }
        provider.requestLocationUpdates(request, listener);
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        FusedLocationProviderClient provider = clients.get(client);
        if (provider != null) {
            provider.removeLocationUpdates(listener);
        }
    }
}
