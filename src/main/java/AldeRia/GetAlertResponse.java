/*
 * Describes one alert notification from JSON, carrying notifier, notification type, asset, rule
 * and device identifiers and names, each with a getter and setter.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAlertResponse {

    /**
     * Every identifier is a String, so Gson turns IDs sent as JSON numbers into text. Comparisons
     * must use equals, not ==.
     */
    @SerializedName("notifierID")
    @Expose
    private String notifierID;
    @SerializedName("notificationTypeName")
    @Expose
    private String notificationTypeName;
    /**
     * Pairs with notificationTypeName above. Its accessors sit at the end of the class, but Gson
     * maps by field, so where they appear in the class makes no difference.
     */
    @SerializedName("notificationTypeID")
    @Expose
    private String notificationTypeID;
    @SerializedName("assetID")
    @Expose
    private String assetID;
    @SerializedName("assetName")
    @Expose
    private String assetName;
    @SerializedName("alertRuleName")
    @Expose
    private String alertRuleName;
    @SerializedName("ruleID")
    @Expose
    private String ruleID;
    /**
     * Any key missing from the payload leaves its field null, and the getters pass that null
     * straight through.
     */
    @SerializedName("deviceID")
    @Expose
    private String deviceID;

    public String getNotifierID() {
        return notifierID;
    }

    public void setNotifierID(String notifierID) {
        this.notifierID = notifierID;
    }

    public String getNotificationTypeName() {
        return notificationTypeName;
    }

    public void setNotificationTypeName(String notificationTypeName) {
        this.notificationTypeName = notificationTypeName;
    }

    public String getAssetID() {
        return assetID;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getAlertRuleName() {
        return alertRuleName;
    }

    public void setAlertRuleName(String alertRuleName) {
        this.alertRuleName = alertRuleName;
    }

    public String getRuleID() {
        return ruleID;
    }

    public void setRuleID(String ruleID) {
        this.ruleID = ruleID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getNotificationTypeID() {
        return notificationTypeID;
    }

    public void setNotificationTypeID(String notificationTypeID) {
        this.notificationTypeID = notificationTypeID;
    }

}
