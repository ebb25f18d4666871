package AldeRia;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One point of a fence or route.
 */
public class AreafenceByIdDD {

    @SerializedName("latLng")
    @Expose
    public LatLng latLng;

    public LatLng getLatLng() {
        return latLng;
    }
}
