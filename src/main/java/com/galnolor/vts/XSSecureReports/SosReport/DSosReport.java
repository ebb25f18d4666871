package com.galnolor.vts.XSSecureReports.SosReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One SOS event: when it began and ended and where.
 */
public class DSosReport {

    @SerializedName("start")
    @Expose
    public String start;

    @SerializedName("end")
    @Expose
    public String end;

    @SerializedName("startlatitude")
    @Expose
    public String startlatitude;

    @SerializedName("startlongitude")
    @Expose
    public String startlongitude;

    @SerializedName("endlatitude")
    @Expose
    public String endlatitude;

    @SerializedName("endlongitude")
    @Expose
    public String endlongitude;

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getStartlatitude() {
        return startlatitude;
    }

    public String getStartlongitude() {
        return startlongitude;
    }

    public String getEndlatitude() {
        return endlatitude;
    }

    public String getEndlongitude() {
        return endlongitude;
    }
}
