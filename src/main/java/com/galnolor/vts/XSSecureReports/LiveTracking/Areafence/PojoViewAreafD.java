package com.galnolor.vts.XSSecureReports.LiveTracking.Areafence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One area fence of the area fence list. It is Serializable because AdapterViewAreafence hands it
 * to AreafencePolyline under the extra "areaFdata"; deviceRouteID is the fence's id.
 */
public class PojoViewAreafD implements Serializable {

    @SerializedName("deviceRouteID")
    @Expose
    public String deviceRouteID;

    @SerializedName("routeName")
    @Expose
    public String routeName;

    @SerializedName("address")
    @Expose
    public String address;

    @SerializedName("createdAt")
    @Expose
    public String createdAt;

    @SerializedName("status")
    @Expose
    public String status;

    public String getDeviceRouteID() {
        return deviceRouteID;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getAddress() {
        return address;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getStatus() {
        return status;
    }
}
