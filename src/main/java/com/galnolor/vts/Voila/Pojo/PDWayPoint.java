/*
 * Holds one route waypoint as Gson reads it, with every value kept as a String in public fields
 * that getters also expose.
 */
package com.galnolor.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PDWayPoint {

    @SerializedName("routeID")
    @Expose
    public String routeID;
    @SerializedName("source")
    @Expose
    public String source;
    @SerializedName("routeWayPointID")
    @Expose
    public String routeWayPointID;
    @SerializedName("latitude")
    @Expose
    public String latitude;
    @SerializedName("longitude")
    @Expose
    public String longitude;
    /**
     * The order value is text, so sorting waypoints by it needs parsing; a text sort would put
     * "10" before "2".
     */
    @SerializedName("order")
    @Expose
    public String order;

    /**
     * Gson calls the implicit no-argument constructor, so this "1" survives when the key is absent
     * from the JSON, but an explicit JSON null replaces it.
     */
    @SerializedName("isDisplayed")
    @Expose
    public String isDisplayed="1";
    @SerializedName("actualDistance")
    @Expose
    public String actualDistance;

    public String getRouteWayPointID() {
        return routeWayPointID;
    }

    public String getRouteID() {
        return routeID;
    }

    public String getSource() {
        return source;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOrder() {
        return order;
    }

    public void setIsDisplayed(String isDisplayed) {
        this.isDisplayed = isDisplayed;
    }

    public String getIsDisplayed() {
        return isDisplayed;
    }

    public String getActualDistance() {
        return actualDistance;
    }
}
