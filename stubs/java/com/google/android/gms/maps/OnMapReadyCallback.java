/*
 * Stand-in for com.google.android.gms.maps.OnMapReadyCallback of Google Play services (maps).
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
