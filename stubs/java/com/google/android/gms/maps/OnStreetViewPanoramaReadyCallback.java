/*
 * Stand-in for com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback of Google Play
 * services (maps).
 */
package com.google.android.gms.maps;

public interface OnStreetViewPanoramaReadyCallback {
    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}
