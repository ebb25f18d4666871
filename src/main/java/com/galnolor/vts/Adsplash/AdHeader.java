package com.galnolor.vts.Adsplash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the ad server for one splash ad; code is 1001 when data holds an ad.
 */
public class AdHeader {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("data")
    @Expose
    public AdData data;

    public int getCode() {
        return code;
    }

    public AdData getData() {
        return data;
    }
}
