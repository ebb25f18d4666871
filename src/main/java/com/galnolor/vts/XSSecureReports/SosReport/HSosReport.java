package com.galnolor.vts.XSSecureReports.SosReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to report/sosReport: the SOS events of one asset.
 */
public class HSosReport {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public List<DSosReport> data = null;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DSosReport> getData() {
        return data;
    }
}
