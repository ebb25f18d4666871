/*
 * Stand-in for com.google.android.gms.location.FusedLocationProviderClient of Google Play services,
 * handing on to Android's LocationManager (whose position Robolectric's ShadowLocationManager can
 * set): getLastLocation gives the last known GPS fix, else the last known network fix;
 * requestLocationUpdates listens to the GPS and network providers and hands each fix to the
 * callback.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager manager;
    private final Map<Object, android.location.LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Fails with the SecurityException when the app lacks location permission. */
    public Task<Location> getLastLocation() {
        try {
            return new Task<>(lastKnownLocation(), null);
        } catch (SecurityException e) {
            return new Task<>(null, e);
        }
    }

    Location lastKnownLocation() {
        for (String provider : PROVIDERS) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                return location;
            }
        }
        return null;
    }

    public void requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        register(callback, request, new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        }, looper);
    }

    void requestLocationUpdates(LocationRequest request, final LocationListener listener) {
        register(listener, request, new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }
        }, Looper.myLooper());
    }

    private void register(Object key, LocationRequest request, android.location.LocationListener forward,
            Looper looper) {
        removeUpdates(key);
        Looper target = looper != null ? looper : Looper.getMainLooper();
        for (String provider : PROVIDERS) {
            if (manager.getAllProviders().contains(provider)) {
                manager.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(),
                        forward, target);
            }
        }
        listeners.put(key, forward);
    }

    public void removeLocationUpdates(LocationCallback callback) {
        removeUpdates(callback);
    }

    void removeLocationUpdates(LocationListener listener) {
        removeUpdates(listener);
    }

    private void removeUpdates(Object key) {
        android.location.LocationListener forward = listeners.remove(key);
        if (forward != null) {
            manager.removeUpdates(forward);
        }
    }
}
