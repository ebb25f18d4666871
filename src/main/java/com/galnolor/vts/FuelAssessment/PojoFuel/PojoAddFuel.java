package com.galnolor.vts.FuelAssessment.PojoFuel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to globalData/setFuel; success is 1001 when the fuel entry was saved.
 */
public class PojoAddFuel {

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
