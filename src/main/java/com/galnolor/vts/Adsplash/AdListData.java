/*
 * Holds one slider ad item from the "data" array of AdListHeader, parsed by Gson and carried
 * between components as a Parcelable. The Parcel constructor and writeToParcel handle the twelve
 * fields in the same fixed order, and the static CREATOR is how Android rebuilds instances, for
 * example when a receiver reads the list from GetAdService's "ad_data" broadcast. Compared with
 * AdData it adds adKey and description, lacks pkgID and allowedDays, and keeps the maximum
 * duration under its JSON name.
 */
package com.galnolor.vts.Adsplash;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parcelable rather than Serializable so a whole list fits putParcelableArrayListExtra.
 */
public class AdListData implements Parcelable {
    @Expose
    @SerializedName("logKey")
    private String logKey;
    @Expose
    @SerializedName("adKey")
    private String adKey;
    @Expose
    @SerializedName("maxduration")
    private String maxduration;
    @Expose
    @SerializedName("minDuration")
    private String minDuration;
    @Expose
    @SerializedName("downloadUrl")
    private String downloadUrl;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("adUrl")
    private String adUrl;
    @Expose
    @SerializedName("adType")
    private String adType;
    @Expose
    @SerializedName("saleContact")
    private String saleContact;
    @Expose
    @SerializedName("screenType")
    private String screenType;
    @Expose
    @SerializedName("clickUrl")
    private String clickUrl;
    @Expose
    @SerializedName("website")
    private String website;

    public String getLogKey() {
        return logKey;
    }

    public void setLogKey(String logKey) {
        this.logKey = logKey;
    }

    public String getAdKey() {
        return adKey;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public String getMaxduration() {
        return maxduration;
    }

    public void setMaxduration(String maxduration) {
        this.maxduration = maxduration;
    }

    public String getMinDuration() {
        return minDuration;
    }

    public void setMinDuration(String minDuration) {
        this.minDuration = minDuration;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getSaleContact() {
        return saleContact;
    }

    public void setSaleContact(String saleContact) {
        this.saleContact = saleContact;
    }

    public String getScreenType() {
        return screenType;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; swapping two lines here
     * without swapping them there silently puts each value into the wrong field. readValue returns
     * null where a null was written, so missing JSON keys stay null after the round trip.
     */
    protected AdListData(Parcel in) {
        logKey = (String) in.readValue(String.class.getClassLoader());
        adKey = (String) in.readValue(String.class.getClassLoader());
        maxduration = (String) in.readValue(String.class.getClassLoader());
        minDuration = (String) in.readValue(String.class.getClassLoader());
        downloadUrl = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        adUrl = (String) in.readValue(String.class.getClassLoader());
        adType = (String) in.readValue(String.class.getClassLoader());
        saleContact = (String) in.readValue(String.class.getClassLoader());
        screenType = (String) in.readValue(String.class.getClassLoader());
        clickUrl = (String) in.readValue(String.class.getClassLoader());
        website = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Gson can build instances through this no-argument constructor before filling the fields by
     * reflection.
     */
    public AdListData() {
    }

    /**
     * writeValue tags each value with its type, so null strings are written safely. The order here
     * defines the Parcel layout: logKey is the first value and website the twelfth.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(logKey);
        dest.writeValue(adKey);
        dest.writeValue(maxduration);
        dest.writeValue(minDuration);
        dest.writeValue(downloadUrl);
        dest.writeValue(description);
        dest.writeValue(adUrl);
        dest.writeValue(adType);
        dest.writeValue(saleContact);
        dest.writeValue(screenType);
        dest.writeValue(clickUrl);
        dest.writeValue(website);
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up a static field named exactly CREATOR when unparcelling, so it must keep
     * this name even though no application code refers to it.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AdListData> CREATOR = new Parcelable.Creator<AdListData>() {
        @Override
        public AdListData createFromParcel(Parcel in) {
            return new AdListData(in);
        }

        // Used when Android rebuilds an array of this type from a Parcel.
        @Override
        public AdListData[] newArray(int size) {
            return new AdListData[size];
        }
    };
}
