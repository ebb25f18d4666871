package com.galnolor.vts.XSSecureReports.LiveTracking.Areafence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to geoFence/getAreafencePoints: the points of one area fence and the assets attached to it.
 */
public class PojoGetAreafencePointsH {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public List<Pojowaypoints> data = null;

    @SerializedName("assetLists")
    @Expose
    public List<PojoAssetIdsList> assetLists = null;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Pojowaypoints> getData() {
        return data;
    }

    public List<PojoAssetIdsList> getAssetLists() {
        return assetLists;
    }
}
