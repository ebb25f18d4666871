package com.galnolor.vts.AddDevice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to Wizard/checkImeiNumber: the device found for the scanned IMEI.
 */
public class PHCheckImei {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public PDCheckImei data;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public PDCheckImei getData() {
        return data;
    }
}
