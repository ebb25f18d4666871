package com.galnolor.vts.AddDevice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to Wizard/addSimDetail; success is 1001 when the SIM details were stored.
 */
public class PHAddSim {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("message")
    @Expose
    public String message;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
