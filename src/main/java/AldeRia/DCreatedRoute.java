/*
 * Holds a route with a source and a destination, each given as latitude, longitude and address
 * strings, plus an id, name, account, distance, creation time and status. setComplete fills the
 * four coordinate strings from two LatLng points, and setters cover the id, name and addresses, so
 * a route can be built in the app as well as read by Gson. It is Serializable, so it can be passed
 * around whole.
 */
package AldeRia;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DCreatedRoute implements Serializable {

    public void setRouteID(String routeID) {
        this.routeID = routeID;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    @SerializedName("routeID")
    @Expose
    private String routeID;
    @SerializedName("routeName")
    @Expose
    private String routeName;

    public String getRouteID() {
        return routeID;
    }

    public String getRouteName() {
        return routeName;
    }

    @SerializedName("accountID")
    @Expose
    private String accountID;
    /**
     * All four coordinates are strings; getsLatitude and the other coordinate getters return them
     * unparsed.
     */
    @SerializedName("sLatitude")
    @Expose
    private String sLatitude;
    @SerializedName("sLongitude")
    @Expose
    private String sLongitude;
    @SerializedName("sourceAddress")
    @Expose
    private String sourceAddress;
    @SerializedName("dLatitude")
    @Expose
    private String dLatitude;
    @SerializedName("dLongitude")
    @Expose
    private String dLongitude;
    @SerializedName("destinationAddress")
    @Expose
    private String destinationAddress;
    /**
     * distance, createdAt and status have no setters, so only parsed data fills them.
     */
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("status")
    @Expose
    private String status;

    public String getAccountID() {
        return accountID;
    }

    public String getsLatitude() {
        return sLatitude;
    }

    public String getsLongitude() {
        return sLongitude;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public String getdLatitude() {
        return dLatitude;
    }

    public String getdLongitude() {
        return dLongitude;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public String getDistance() {
        return distance;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Converts each coordinate with String.valueOf, so a latitude of 12.5 becomes "12.5". Both
     * points must be non-null. The addresses, distance and other fields are left unchanged.
     */
    public void setComplete(LatLng sLatlng,LatLng dLatlng)
    {
        sLatitude=String.valueOf(sLatlng.latitude);
        dLatitude=String.valueOf(dLatlng.latitude);
        sLongitude=String.valueOf(sLatlng.longitude);
        dLongitude=String.valueOf(dLatlng.longitude);
    }
}
