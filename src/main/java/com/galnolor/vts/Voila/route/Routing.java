package com.galnolor.vts.Voila.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Directions through a list of points, in order: the first is the origin, the last the
 * destination and those between are waypoints. Made with Routing.Builder, started with execute().
 */
public class Routing extends AbstractRouting {

    private static final String DIRECTIONS_URL = "https://maps.googleapis.com/maps/api/directions/json";
    private static final String API_KEY = "YOUR_GOOGLE_MAPS_API_KEY";

    private TravelMode travelMode;
    private List<LatLng> waypoints;

    private Routing(Builder builder) {
        this.travelMode = builder.travelMode;
        this.waypoints = builder.waypoints;
        this.listener = builder.listener;
    }

    @Override
    protected String constructURL() {
        StringBuilder url = new StringBuilder(DIRECTIONS_URL);
        url.append("?origin=").append(point(waypoints.get(0)));
        url.append("&destination=").append(point(waypoints.get(waypoints.size() - 1)));
        if (waypoints.size() > 2) {
            url.append("&waypoints=");
            for (int i = 1; i < waypoints.size() - 1; i++) {
                if (i > 1) url.append("%7C");
                url.append(point(waypoints.get(i)));
            }
        }
        url.append("&mode=").append(travelMode.value);
        url.append("&key=").append(API_KEY);
        return url.toString();
    }

    private static String point(LatLng latLng) {
        return latLng.latitude + "," + latLng.longitude;
    }

    public static class Builder {
        private TravelMode travelMode = TravelMode.DRIVING;
        private List<LatLng> waypoints;
        private RoutingListener listener;

        public Builder travelMode(TravelMode travelMode) {
            this.travelMode = travelMode;
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder waypoints(List<LatLng> waypoints) {
            this.waypoints = waypoints;
            return this;
        }

        public Routing build() {
            return new Routing(this);
        }
    }
}
