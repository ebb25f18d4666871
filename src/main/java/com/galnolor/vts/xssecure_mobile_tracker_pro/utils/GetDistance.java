package com.galnolor.vts.xssecure_mobile_tracker_pro.utils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

/**
 * Great-circle distance in metres between two points (haversine, mean earth radius).
 */
public class GetDistance {

    private static final double EARTH_RADIUS = 6371000;

    public static double distFrom(LatLng from, LatLng to) {
        return distFrom(from.latitude, from.longitude, to.latitude, to.longitude);
    }

    public static double distFrom(Location from, Location to) {
        return distFrom(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
    }

    private static double distFrom(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return EARTH_RADIUS * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
