/*
 * Carries one JSON response, bound by Gson through the @SerializedName keys, with a numeric
 * success flag, a message, a key, time and poll values, asset details, and SMS and tracker-mode
 * settings, all but success held as Strings. Most fields have a getter and setter pair, but
 * mileAge, assetName and assetSubName have only getters, so their values come from deserialization
 * alone. Missing keys leave fields null.
 */
package com.galnolor.vts.xssecure_mobile_tracker_pro.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelRegister {
    /**
     * success is boxed: when the key is absent it stays null, and unboxing it to int throws
     * NullPointerException, so check for null before comparing it to a number.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;





    /**
     * Keys here are lower-case forms such as "newkey", "timecorrect", "lastupdate" and "polltime";
     * Gson matches them exactly, so a response written with ModelGetTrack's "pollTime" leaves
     * polltime null.
     */
    @SerializedName("newkey")
    @Expose
    private String newkey;
    @SerializedName("timecorrect")
    @Expose
    private String timecorrect;

    /**
     * The getter sits before its field, which Java allows; Gson fills mileAge by reflection on the
     * field even though no setter exists.
     */
    public String getMileAge() {
        return mileAge;
    }

    @SerializedName("mileAge")
    @Expose
    private String mileAge;

    public String getAssetName() {
        return assetName;
    }
    @SerializedName("assetName")
    @Expose
    private String assetName;



    public String getAssetSubName() {
        return assetSubName;
    }
    @SerializedName("assetSubName")
    @Expose
    private String assetSubName;

    @SerializedName("lastupdate")
    @Expose
    private String lastupdate;

    @SerializedName("polltime")
    @Expose
    private String polltime;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("smsNotify")
    @Expose
    private String smsNotify;
    @SerializedName("smsNotifyNumber")
    @Expose
    private String smsNotifyNumber;
    /**
     * Among these model classes, smsNotifyServer, smsServerNumber and smsHeartbeatTime appear only
     * in this response, so code needing them must read this class.
     */
    @SerializedName("smsNotifyServer")
    @Expose
    private String smsNotifyServer;
    @SerializedName("smsServerNumber")
    @Expose
    private String smsServerNumber;
    /**
     * smsHeartbeatTime is text; a value such as "60" has to be parsed before it can drive any
     * timing.
     */
    @SerializedName("smsHeartbeatTime")
    @Expose
    private String smsHeartbeatTime;
    @SerializedName("appTrackerMode")
    @Expose
    private String appTrackerMode;
    @SerializedName("changeTrackerMode")
    @Expose
    private String changeTrackerMode;
    @SerializedName("displayApp")
    @Expose
    private String displayApp;

    public String getTimecorrect() {
        return timecorrect;
    }

    public void setTimecorrect(String timecorrect) {
        this.timecorrect = timecorrect;
    }

    public String getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(String lastupdate) {
        this.lastupdate = lastupdate;
    }

    public String getPolltime() {
        return polltime;
    }

    public void setPolltime(String polltime) {
        this.polltime = polltime;
    }

    public String getNewkey() {
        return newkey;
    }

    public void setNewkey(String newkey) {
        this.newkey = newkey;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSmsNotify() {
        return smsNotify;
    }

    public void setSmsNotify(String smsNotify) {
        this.smsNotify = smsNotify;
    }

    public String getSmsNotifyNumber() {
        return smsNotifyNumber;
    }

    public void setSmsNotifyNumber(String smsNotifyNumber) {
        this.smsNotifyNumber = smsNotifyNumber;
    }

    public String getSmsNotifyServer() {
        return smsNotifyServer;
    }

    public void setSmsNotifyServer(String smsNotifyServer) {
        this.smsNotifyServer = smsNotifyServer;
    }

    public String getSmsServerNumber() {
        return smsServerNumber;
    }

    public void setSmsServerNumber(String smsServerNumber) {
        this.smsServerNumber = smsServerNumber;
    }

    public String getSmsHeartbeatTime() {
        return smsHeartbeatTime;
    }

    public void setSmsHeartbeatTime(String smsHeartbeatTime) {
        this.smsHeartbeatTime = smsHeartbeatTime;
    }

    public String getAppTrackerMode() {
        return appTrackerMode;
    }

    public void setAppTrackerMode(String appTrackerMode) {
        this.appTrackerMode = appTrackerMode;
    }

    public String getChangeTrackerMode() {
        return changeTrackerMode;
    }

    public void setChangeTrackerMode(String changeTrackerMode) {
        this.changeTrackerMode = changeTrackerMode;
    }

    public String getDisplayApp() {
        return displayApp;
    }

    public void setDisplayApp(String displayApp) {
        this.displayApp = displayApp;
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
