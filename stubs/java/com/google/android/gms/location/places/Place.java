/*
 * Stand-in for com.google.android.gms.location.places.Place of Google Play services (places), whose
 * artifact is not served: a picked place's position, name and address.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    LatLng getLatLng();

    CharSequence getName();

    CharSequence getAddress();
}
