package com.galnolor.vts.Voila.route;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

/**
 * One route of a directions answer: its path, the box around it and its length.
 */
public class Route {

    private List<LatLng> points;
    private LatLngBounds latLgnBounds;
    private String distanceText;
    /**
     * Length in metres, summed over the legs; used to find the shortest route.
     */
    int distanceValue;

    Route(List<LatLng> points, LatLngBounds latLgnBounds, String distanceText, int distanceValue) {
        this.points = points;
        this.latLgnBounds = latLgnBounds;
        this.distanceText = distanceText;
        this.distanceValue = distanceValue;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    /**
     * A new PolylineOptions through the route's points, ready for GoogleMap.addPolyline.
     */
    public PolylineOptions getPolyOptions() {
        return new PolylineOptions().addAll(points);
    }

    public LatLngBounds getLatLgnBounds() {
        return latLgnBounds;
    }

    public String getDistanceText() {
        return distanceText;
    }

    public int getDistanceValue() {
        return distanceValue;
    }
}
