package vts.host;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.Locale;

/** The phone's geocoder for the tests that name it and for the start command: every point lies on one street. */
@Implements(Geocoder.class)
public class StreetGeocoder {

    public static final String STREET = "12 MG Road", CITY = "Bengaluru";

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address a = new Address(Locale.getDefault());
        a.setAddressLine(0, STREET);
        a.setLocality(CITY);
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        return List.of(a);
    }
}
