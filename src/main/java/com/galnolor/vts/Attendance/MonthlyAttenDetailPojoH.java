package com.galnolor.vts.Attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the attendance details of one attendee for a day.
 */
public class MonthlyAttenDetailPojoH {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("data")
    @Expose
    public List<MonthlyAttenDetailPojoD> data = null;

    public int getCode() {
        return code;
    }

    public List<MonthlyAttenDetailPojoD> getData() {
        return data;
    }
}
