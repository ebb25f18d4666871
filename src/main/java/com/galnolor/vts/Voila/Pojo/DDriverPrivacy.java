/*
 * Holds the settings payload that HDriverPrivacy carries in its data field, filled by Gson from
 * the JSON keys named in each @SerializedName.
 */
package com.galnolor.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DDriverPrivacy {

    /**
     * Every setting is a String, so a yes/no value arrives as text for callers to compare; a key
     * absent from the JSON leaves its field null.
     */
    @SerializedName("isKillApp")
    @Expose
    public String isKillApp;
    @SerializedName("isAllowExit")
    @Expose
    public String isAllowExit;
    @SerializedName("isAllowHome")
    @Expose
    public String isAllowHome;
    @SerializedName("gmailAccount")
    @Expose
    public String gmailAccount;
    @SerializedName("isChargingWakeup")
    @Expose
    public String isChargingWakeup;
    @SerializedName("isNeverSleep")
    @Expose
    public String isNeverSleep;
    @SerializedName("isRunOnStartup")
    @Expose
    public String isRunOnStartup;
    @SerializedName("voucherCode")
    @Expose
    public String voucherCode;
    @SerializedName("password")
    @Expose
    public String password;

}
