/*
 * Holds one splash ad that Gson parses from the ad response's JSON "data" object, with each JSON
 * key bound to a field by @SerializedName. Being Serializable lets GetAdService attach an instance
 * to its "ad_data" broadcast as the "data" extra. Every value, including the durations and allowed
 * days, is kept as the raw string from the JSON, so any numeric use needs parsing by the reader.
 */
package com.galnolor.vts.Adsplash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, not Parcelable, so the ad can go into an Intent through putExtra(String,
 * Serializable); each field is a String, which is itself Serializable.
 */
public class AdData implements Serializable{
    @Expose
    @SerializedName("logKey")
    private  String logKey;
    @Expose
    @SerializedName("pkgID")
    private String pkgID;
    /**
     * The JSON key "maxduration" fills the field duration, so getDuration returns the maximum
     * duration; the JSON key and the field name cannot be matched by text search.
     */
    @Expose
    @SerializedName("maxduration")
    private String duration;
    /**
     * Unlike the maximum, this JSON key matches the field name, so both the key and the field use
     * the same casing.
     */
    @Expose
    @SerializedName("minDuration")
    private String minDuration;
    @Expose
    @SerializedName("adType")
    private String adType;
    @Expose
    @SerializedName("adUrl")
    private String adUrl;
    @Expose
    @SerializedName("downloadUrl")
    private String downloadUrl;
    @Expose
    @SerializedName("allowedDays")
    private String allowedDays;
    @Expose
    @SerializedName("screenType")
    private String screenType;
    @Expose
    @SerializedName("saleContact")
    private String saleContact;
    @Expose
    @SerializedName("website")
    private String website;
    @Expose
    @SerializedName("clickUrl")
    private String clickUrl;

    public String getLogKey() {
        return this.logKey;
    }

    public void setLogKey(String logKey) {
        this.logKey = logKey;
    }

    public String getPkgID() {
        return this.pkgID;
    }

    public void setPkgID(String pkgID) {
        this.pkgID = pkgID;
    }

    /**
     * Returns the value read from the "maxduration" key.
     */
    public String getDuration() {
        return this.duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMinDuration() {
        return this.minDuration;
    }

    public void setMinDuration(String minDuration) {
        this.minDuration = minDuration;
    }

    public String getAdType() {
        return this.adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdUrl() {
        return this.adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getAllowedDays() {
        return this.allowedDays;
    }

    public void setAllowedDays(String allowedDays) {
        this.allowedDays = allowedDays;
    }

    public String getScreenType() {
        return this.screenType;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public String getSaleContact() {
        return this.saleContact;
    }

    public void setSaleContact(String saleContact) {
        this.saleContact = saleContact;
    }

    public String getWebsite() {
        return this.website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getClickUrl() {
        return this.clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

}
