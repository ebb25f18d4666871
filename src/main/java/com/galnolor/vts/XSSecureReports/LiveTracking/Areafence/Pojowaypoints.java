package com.galnolor.vts.XSSecureReports.LiveTracking.Areafence;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One point of an area fence. The server sends the points with latitude and longitude as text
 * (geoFence/getAreafencePoints), and AreafencePolyline sends them back the same way; latLng is the
 * same point for the map and is not part of the JSON.
 */
public class Pojowaypoints {

    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    private transient LatLng latLng;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
