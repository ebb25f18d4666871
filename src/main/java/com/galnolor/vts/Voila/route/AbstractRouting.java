package com.galnolor.vts.Voila.route;

import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A directions request run off the main thread: execute() asks the directions web service for the
 * URL that the subclass builds, reads the JSON answer into routes and reports to the listener on
 * the main thread (start, then success with the index of the shortest route, failure, or
 * cancelled).
 */
public abstract class AbstractRouting extends AsyncTask<Void, Void, List<Route>> {

    public enum TravelMode {
        DRIVING("driving");

        final String value;

        TravelMode(String value) {
            this.value = value;
        }
    }

    protected RoutingListener listener;
    private RouteException error;

    protected abstract String constructURL();

    @Override
    protected void onPreExecute() {
        if (listener != null) listener.onRoutingStart();
    }

    @Override
    protected List<Route> doInBackground(Void... voids) {
        try {
            return parse(download(constructURL()));
        } catch (RouteException e) {
            error = e;
        } catch (IOException e) {
            error = new RouteException("Directions request failed: " + e);
        } catch (JSONException e) {
            error = new RouteException("Directions answer unreadable: " + e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(List<Route> routes) {
        if (listener == null) return;
        if (routes == null) {
            listener.onRoutingFailure(error);
            return;
        }
        int shortest = 0;
        for (int i = 1; i < routes.size(); i++) {
            if (routes.get(i).distanceValue < routes.get(shortest).distanceValue) shortest = i;
        }
        listener.onRoutingSuccess(routes, shortest);
    }

    @Override
    protected void onCancelled() {
        if (listener != null) listener.onRoutingCancelled();
    }

    private static String download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Reads "routes" of a status-OK answer: each route's overview polyline, bounds and legs'
     * distances. Any other status fails with that status and the service's error message.
     */
    private static List<Route> parse(String json) throws JSONException, RouteException {
        JSONObject answer = new JSONObject(json);
        String status = answer.getString("status");
        if (!"OK".equals(status)) {
            throw new RouteException(status + " " + answer.optString("error_message"));
        }
        JSONArray routesJson = answer.getJSONArray("routes");
        List<Route> routes = new ArrayList<>();
        for (int i = 0; i < routesJson.length(); i++) {
            JSONObject route = routesJson.getJSONObject(i);
            JSONObject bounds = route.getJSONObject("bounds");
            LatLngBounds latLngBounds = new LatLngBounds(latLng(bounds.getJSONObject("southwest")), latLng(bounds.getJSONObject("northeast")));
            JSONArray legs = route.getJSONArray("legs");
            int distance = 0;
            String distanceText = "";
            for (int j = 0; j < legs.length(); j++) {
                JSONObject legDistance = legs.getJSONObject(j).getJSONObject("distance");
                distance += legDistance.getInt("value");
                distanceText = legDistance.getString("text");
            }
            // With more than one leg the service gives no total text, so it is made from metres.
            if (legs.length() > 1) {
                distanceText = String.format(java.util.Locale.US, "%.1f km", distance / 1000.0);
            }
            List<LatLng> points = decodePolyline(route.getJSONObject("overview_polyline").getString("points"));
            routes.add(new Route(points, latLngBounds, distanceText, distance));
        }
        return routes;
    }

    private static LatLng latLng(JSONObject point) throws JSONException {
        return new LatLng(point.getDouble("lat"), point.getDouble("lng"));
    }

    /**
     * Encoded polyline format: each coordinate is the difference from the previous one in 1e-5
     * degrees, zig-zag signed, written in 5-bit groups (low first) plus 63, with 0x20 on every
     * group but the last.
     */
    static List<LatLng> decodePolyline(String encoded) {
        List<LatLng> points = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < encoded.length()) {
            int[] delta = new int[2];
            for (int k = 0; k < 2; k++) {
                int result = 0;
                int shift = 0;
                int b;
                do {
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                delta[k] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += delta[0];
            lng += delta[1];
            points.add(new LatLng(lat / 1e5, lng / 1e5));
        }
        return points;
    }
}
