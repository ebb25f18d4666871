package vts.host;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.Locale;

/**
 * The phone's geocoding service, which Robolectric leaves empty: a point lies at the nearest of the places that the
 * backend stand-in's records name, each with its street and locality.
 */
@Implements(Geocoder.class)
public class StreetGeocoder {

    /** Street, locality, latitude, longitude. */
    static final Object[][] PLACES = {
            {"12 MG Road", "Bengaluru", 12.9716, 77.5946},
            {"100 Feet Road", "Indiranagar", 12.9680, 77.6410},
            {"ITPL Main Road", "Whitefield", 12.9698, 77.7500},
            {"Hebbal flyover", "Hebbal", 13.0358, 77.5970},
            {"Lalbagh West Gate", "Basavanagudi", 12.9500, 77.5800},
            {"11th Main Road", "Jayanagar", 12.9250, 77.5938},
            {"Hosur Road", "Electronic City", 12.8452, 77.6602},
    };

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Object[] near = PLACES[0];
        for (Object[] p : PLACES)
            if (distance(p, latitude, longitude) < distance(near, latitude, longitude)) near = p;
        Address a = new Address(Locale.getDefault());
        a.setAddressLine(0, (String) near[0]);
        a.setLocality((String) near[1]);
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        return List.of(a);
    }

    static double distance(Object[] place, double latitude, double longitude) {
        return Math.hypot((double) place[2] - latitude, (double) place[3] - longitude);
    }
}
