package com.galnolor.vts.FuelAssessment.PojoFuel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to globalData/getFuel: the fuel entries of the account.
 */
public class PojoViewFuelH {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("data")
    @Expose
    public List<PojoViewFuelD> data = null;

    public int getCode() {
        return code;
    }

    public List<PojoViewFuelD> getData() {
        return data;
    }
}
