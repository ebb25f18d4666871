/*
 * Stand-in for the two Google web services the app calls over HTTPS at maps.googleapis.com:
 * Directions (/maps/api/directions/json) answers a straight-line route through origin, way points
 * and destination, and Distance Matrix (/maps/api/distancematrix/json) a straight-line distance
 * and duration, both in Google's JSON shape. Places given by name are looked up in the "places"
 * records; a place it does not know gives NOT_FOUND.
 */
package vts.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static vts.server.VtsServer.*;

final class Maps {

    private Maps() {
    }

    /** Driving speed assumed for durations, km/h. */
    private static final double SPEED = 40;

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** "lat,lng" or a known place name; null otherwise. */
    static double[] place(String s) {
        s = s.trim().replaceFirst("^(via:|optimize:true)", "").trim();
        String[] p = s.split(",");
        if (p.length == 2) {
            try {
                return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
            } catch (NumberFormatException ignore) {
            }
        }
        for (JsonObject pl : rows("places"))
            if (!s.isEmpty() && (s.equalsIgnoreCase(s(pl, "name")) || s.toLowerCase().contains(s(pl, "name").toLowerCase())))
                return new double[]{d(pl, "latitude"), d(pl, "longitude")};
        return null;
    }

    static JsonObject distance(double km, boolean imperial) {
        String text = imperial ? String.format(Locale.US, "%.1f mi", km / 1.609344) : String.format(Locale.US, "%.1f km", km);
        return obj("text", text, "value", Math.round(km * 1000));
    }

    static JsonObject duration(double km) {
        long secs = Math.round(km / SPEED * 3600);
        long mins = Math.max(1, Math.round(secs / 60.0));
        String text = mins >= 60 ? (mins / 60) + " hour" + (mins / 60 > 1 ? "s " : " ") + (mins % 60) + " mins" : mins + (mins == 1 ? " min" : " mins");
        return obj("text", text, "value", secs);
    }

    static JsonObject latLng(double[] p) {
        return obj("lat", p[0], "lng", p[1]);
    }

    static JsonObject directions(Req r) {
        List<double[]> stops = new ArrayList<>();
        stops.add(place(r.f("origin")));
        if (!r.f("waypoints").isEmpty()) for (String w : r.f("waypoints").split("\\|")) if (!w.startsWith("optimize")) stops.add(place(w));
        stops.add(place(r.f("destination")));
        if (stops.contains(null)) return obj("status", "NOT_FOUND", "routes", new ArrayList<>(), "geocoded_waypoints", new ArrayList<>());
        List<JsonObject> legs = new ArrayList<>();
        double n = -90, e = -180, s = 90, w = 180;
        for (int i = 0; i + 1 < stops.size(); i++) {
            double[] a = stops.get(i), b = stops.get(i + 1);
            double km = km(a[0], a[1], b[0], b[1]);
            JsonObject step = obj("distance", distance(km, false), "duration", duration(km), "start_location", latLng(a),
                    "end_location", latLng(b), "polyline", obj("points", encode(List.of(a, b))), "travel_mode", "DRIVING",
                    "html_instructions", "Head towards the destination");
            legs.add(obj("distance", distance(km, false), "duration", duration(km), "start_location", latLng(a), "end_location", latLng(b),
                    "start_address", String.format(Locale.US, "%.6f,%.6f", a[0], a[1]), "end_address", String.format(Locale.US, "%.6f,%.6f", b[0], b[1]),
                    "steps", List.of(step), "via_waypoint", new ArrayList<>()));
        }
        for (double[] p : stops) {
            n = Math.max(n, p[0]);
            s = Math.min(s, p[0]);
            e = Math.max(e, p[1]);
            w = Math.min(w, p[1]);
        }
        List<Integer> wayOrder = new ArrayList<>();
        for (int i = 0; i + 2 < stops.size(); i++) wayOrder.add(i);
        JsonObject route = obj("summary", "Straight line", "legs", legs, "overview_polyline", obj("points", encode(stops)),
                "bounds", obj("northeast", obj("lat", n, "lng", e), "southwest", obj("lat", s, "lng", w)),
                "copyrights", "Map data: stand-in", "warnings", new ArrayList<>(), "waypoint_order", wayOrder);
        return obj("status", "OK", "routes", List.of(route), "geocoded_waypoints", new ArrayList<>());
    }

    static JsonObject distanceMatrix(Req r) {
        boolean imperial = r.f("units").equalsIgnoreCase("imperial");
        String[] origins = r.f("origins").split("\\|"), destinations = r.f("destinations").split("\\|");
        List<JsonObject> rowsOut = new ArrayList<>();
        for (String o : origins) {
            double[] a = place(o);
            List<JsonObject> elements = new ArrayList<>();
            for (String dst : destinations) {
                double[] b = place(dst);
                if (a == null || b == null) {
                    elements.add(obj("status", "NOT_FOUND"));
                    continue;
                }
                double km = km(a[0], a[1], b[0], b[1]);
                elements.add(obj("distance", distance(km, imperial), "duration", duration(km), "status", "OK"));
            }
            rowsOut.add(obj("elements", elements));
        }
        return obj("destination_addresses", List.of(destinations), "origin_addresses", List.of(origins), "rows", rowsOut, "status", "OK");
    }

    /** Google's encoded polyline format. */
    static String encode(List<double[]> pts) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : pts) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long v : new long[]{lat - lastLat, lng - lastLng}) {
                v = v < 0 ? ~(v << 1) : v << 1;
                while (v >= 0x20) {
                    sb.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                sb.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }
}
