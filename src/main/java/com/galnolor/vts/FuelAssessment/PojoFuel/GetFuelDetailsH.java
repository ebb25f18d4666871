package com.galnolor.vts.FuelAssessment.PojoFuel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to globalData/GetfuelDetailByID: one fuel entry to edit.
 */
public class GetFuelDetailsH {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public GetFuelDetailsD data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public GetFuelDetailsD getData() {
        return data;
    }
}
