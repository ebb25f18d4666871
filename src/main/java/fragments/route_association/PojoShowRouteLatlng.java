/*
 * Wraps a single Google Maps LatLng, which is set once by the constructor.
 */
package fragments.route_association;

import com.google.android.gms.maps.model.LatLng;

public class PojoShowRouteLatlng
{
    private LatLng latLng;


    public PojoShowRouteLatlng(LatLng latLng) {
        this.latLng = latLng;
    }
}
