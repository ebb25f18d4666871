/*
 * Stand-in for com.google.android.gms.maps.model.StreetViewPanoramaLink of Google Play services
 * (maps): a link from one panorama to a neighbouring one. The stand-in has no Street View imagery,
 * so no link is ever made; the class exists as the type of StreetViewPanoramaLocation.links.
 */
package com.google.android.gms.maps.model;

public final class StreetViewPanoramaLink {
    private StreetViewPanoramaLink() {
    }
}
