/*
 * Gson model for the idle report response. It holds a status code, a message, the list of report
 * rows, and device, asset and total-idle fields. @SerializedName maps each JSON key to its field;
 * @Expose matters only when Gson is told to skip unannotated fields. In the shown code, the
 * activity reads only success, message and data.
 */
package com.galnolor.vts.XSSecureReports.IdletimeReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoHeader {

    @SerializedName("deviceName")
    @Expose
    private String deviceName;
    @SerializedName("assetName")
    @Expose
    private String assetName;
    /**
     * totalIdleTime is a plain integer, and formattedTotalIdleTime is a separate string supplied
     * by the server. Neither is derived from the other here.
     */
    @SerializedName("totalIdleTime")
    @Expose
    private int totalIdleTime;
    @SerializedName("formattedTotalIdleTime")
    @Expose
    private String formattedTotalIdleTime;
    /**
     * When the key is missing, this stays at the int default of 0. Because only 1001 counts as
     * success, such a response goes down the error path.
     */
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the JSON has no "data" key. The adapter would then fail when it calls
     * size().
     */
    @SerializedName("data")
    @Expose
    private List<PojoData> data = null;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public int getTotalIdleTime() {
        return totalIdleTime;
    }

    public void setTotalIdleTime(int totalIdleTime) {
        this.totalIdleTime = totalIdleTime;
    }

    public String getFormattedTotalIdleTime() {
        return formattedTotalIdleTime;
    }

    public void setFormattedTotalIdleTime(String formattedTotalIdleTime) {
        this.formattedTotalIdleTime = formattedTotalIdleTime;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<PojoData> getData() {
        return data;
    }

    public void setData(List<PojoData> data) {
        this.data = data;
    }

}
