/*
 * Builds geo: URIs that search for a kind of place around a coordinate and opens them in the
 * Google Maps app. When that app cannot be resolved, a dialog is shown instead. The string
 * constants are search terms that can be passed as nearByFor.
 */
package Utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

public class MapQuery {

    public static final String PARKING = "parking";
    public static final String ATM = "atm";
    public static final String POLICE_STATION= "police";
    public static final String HOSPITAL = "hospitals";
    public static final String PETROL = "petrol station";
    public static final String SERVICE_STATION = "auto service station";
    public static final String RESTAURANTS = "restaurants";
    public static final String HOTELS = "hotels";


    public static void openMap(Activity activity, Uri gmmIntentUri) {

        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Pinning the package means resolveActivity returns null when the Maps app is absent,
        // instead of choosing another handler for the geo: URI.
        mapIntent.setPackage("com.google.android.apps.maps");

        if (mapIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(mapIntent);
        } else {
            P.showDialog(activity, "Google map app not found!");
        }

    }

    public static Uri getQuery(LatLng lng, String nearByFor) {

        double latitude = lng.latitude;
        double longitude = lng.longitude;

        // For example, the coordinate (12.5, 77.6) with PETROL gives "geo:12.5,77.6?q=petrol
        // station", with nearByFor inserted as given.
        return Uri.parse("geo:" + latitude + "," + longitude + "?q=" + nearByFor);
        
    }
}
