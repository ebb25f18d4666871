/*
 * Stand-in for com.google.android.gms.maps.model.StreetViewPanoramaLocation of Google Play services
 * (maps): where a Street View panorama stands and its links to neighbouring panoramas.
 */
package com.google.android.gms.maps.model;

public final class StreetViewPanoramaLocation {
    public final StreetViewPanoramaLink[] links;
    public final LatLng position;

    public StreetViewPanoramaLocation(StreetViewPanoramaLink[] links, LatLng position) {
        this.links = links;
        this.position = position;
    }
}
