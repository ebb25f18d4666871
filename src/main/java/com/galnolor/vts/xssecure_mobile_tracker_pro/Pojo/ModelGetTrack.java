/*
 * Holds one JSON response that Gson binds by the @SerializedName keys: a numeric success flag, a
 * message, and a set of device, asset, timing, SMS and tracker-mode settings, all held as Strings.
 * Nothing here parses or checks the values, so any conversion of the timing strings to numbers or
 * dates is left to the caller. A key absent from the JSON leaves its field null, and each setter
 * only overwrites its field with no other effect.
 */
package com.galnolor.vts.xssecure_mobile_tracker_pro.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelGetTrack {
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("deviceID")
    @Expose
    private String deviceID;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    @SerializedName("installDate")
    @Expose
    private String installDate;

    public String getInstallDate() {
        return installDate;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    @SerializedName("expirationTime")
    @Expose
    private String expirationTime;

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    @SerializedName("uniqueID")
    @Expose
    private String uniqueID;

    public String getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    /**
     * Key spelling matters: this class reads "timeCorrection" and "pollTime", while ModelRegister
     * reads "timecorrect" and "polltime", and Gson matches keys exactly, so a response using the
     * other spelling leaves these fields null.
     */
    @SerializedName("timeCorrection")
    @Expose
    private String timeCorrection;

    public String getTimeCorrection() {
        return timeCorrection;
    }

    public void setTimeCorrection(String timeCorrection) {
        this.timeCorrection = timeCorrection;
    }

    /**
     * pollTime and minTimeToStoppage are text; Gson's String handling also accepts a JSON number,
     * so a value sent as 30 is stored as "30" and must be parsed before any arithmetic.
     */
    @SerializedName("pollTime")
    @Expose
    private String pollTime;

    public String getPollTime() {
        return pollTime;
    }

    public void setPollTime(String pollTime) {
        this.pollTime = pollTime;
    }

    @SerializedName("minTimeToStoppage")
    @Expose
    private String minTimeToStoppage;

    public String getMinTimeToStoppage() {
        return minTimeToStoppage;
    }

    public void setMinTimeToStoppage(String minTimeToStoppage) {
        this.minTimeToStoppage = minTimeToStoppage;
    }

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @SerializedName("assetID")
    @Expose
    private String assetID;


    public String getAssetID() {
        return assetID;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    @SerializedName("smsNotify")
    @Expose
    private String smsNotify;

    public String getSmsNotify() {
        return smsNotify;
    }

    public void setSmsNotify(String smsNotify) {
        this.smsNotify = smsNotify;
    }

    @SerializedName("smsNotifyNumber")
    @Expose
    private String smsNotifyNumber;

    public String getSmsNotifyNumber() {
        return smsNotifyNumber;
    }

    public void setSmsNotifyNumber(String smsNotifyNumber) {
        this.smsNotifyNumber = smsNotifyNumber;
    }

    @SerializedName("appTrackerMode")
    @Expose
    private String appTrackerMode;

    public String getAppTrackerMode() {
        return appTrackerMode;
    }

    public void setAppTrackerMode(String appTrackerMode) {
        this.appTrackerMode = appTrackerMode;
    }

    @SerializedName("changeTrackerMode")
    @Expose
    private String changeTrackerMode;

    public String getChangeTrackerMode() {
        return changeTrackerMode;
    }

    public void setChangeTrackerMode(String changeTrackerMode) {
        this.changeTrackerMode = changeTrackerMode;
    }

    @SerializedName("displayApp")
    @Expose
    private String displayApp;

    public String getDisplayApp() {
        return displayApp;
    }

    public void setDisplayApp(String displayApp) {
        this.displayApp = displayApp;
    }

    /**
     * sleepDateTime and datetime are free-form text with no format enforced, so comparing them as
     * strings orders them correctly only if the server sends a fixed-width layout.
     */
    @SerializedName("sleepDateTime")
    @Expose
    private String sleepDateTime;

    public String getSleepDateTime() {
        return sleepDateTime;
    }

    public void setSleepDateTime(String sleepDateTime) {
        this.sleepDateTime = sleepDateTime;
    }

    @SerializedName("datetime")
    @Expose
    private String datetime;

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    @SerializedName("assetName")
    @Expose
    private String assetName;

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    @SerializedName("assetSubName")
    @Expose
    private String assetSubName;

    public String getAssetSubName() {
        return assetSubName;
    }

    public void setAssetSubName(String assetSubName) {
        this.assetSubName = assetSubName;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * @param message The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

}
