package com.galnolor.vts.Adsplash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the ad server to a logged ad click; only the code is read.
 */
public class PhadClicked {

    @SerializedName("code")
    @Expose
    public int code;

    public int getCode() {
        return code;
    }
}
