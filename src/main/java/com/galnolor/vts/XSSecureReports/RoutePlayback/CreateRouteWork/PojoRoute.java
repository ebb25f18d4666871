/*
 * Pairs one track point with its reverse-geocoded Address, which stays null until the lookup
 * result arrives.
 */
package com.galnolor.vts.XSSecureReports.RoutePlayback.CreateRouteWork;

import android.location.Address;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

public class PojoRoute implements Serializable {
    LatLng first;
    Address address;

    public PojoRoute(LatLng first, Address address) {
        this.first = first;
        this.address = address;
    }


}
