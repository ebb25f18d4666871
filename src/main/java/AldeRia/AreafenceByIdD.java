/*
 * Holds an area fence as Gson parses it: a fence name, a route id, source and destination text,
 * and a list of point entries. getAreaLatLng turns those points into map coordinates, keeping
 * their list order.
 */
package AldeRia;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AreafenceByIdD {

    public String getFenceName() {
        return fenceName;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    @SerializedName("fenceName")
    @Expose

    private String fenceName;
    @SerializedName("deviceRouteID")
    @Expose
    private String deviceRouteID;

    /**
     * Parses the stored string on every call, so a null or non-numeric deviceRouteID throws
     * NumberFormatException instead of returning a value.
     */
    public Integer getDeviceRouteID() {
        return Integer.parseInt(deviceRouteID);
    }

    public void setDeviceRouteID(String deviceRouteID) {
        this.deviceRouteID = deviceRouteID;
    }

    public String getSource() {
        return source;
    }
    /**
     * Builds a new list on each call from each point's getLatLng, in list order; if points was
     * never set it stays null and the loop throws NullPointerException.
     */
    public List<LatLng> getAreaLatLng()
    {
        List<LatLng> latLngs=new ArrayList<>();
        for(AreafenceByIdDD f:points) {
            latLngs.add(f.getLatLng());
        }
        return latLngs;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("destination")
    @Expose
    private String destination;
    @SerializedName("points")
    @Expose
    private List<AreafenceByIdDD> points = null;

    public List<AreafenceByIdDD> getPoints() {
        return points;
    }

    public void setPoints(List<AreafenceByIdDD> points) {
        this.points = points;
    }
}
