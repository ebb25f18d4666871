/*
 * Gson model for one asset ID, mapped to the JSON key "assetID" and marked @Expose for expose-only
 * serialization.
 */
package com.galnolor.vts.XSSecureReports.LiveTracking.Areafence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PojoAssetIdsList {

    @SerializedName("assetID")
    @Expose
    private String assetID;

    public String getAssetID() {
        return assetID;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

}
