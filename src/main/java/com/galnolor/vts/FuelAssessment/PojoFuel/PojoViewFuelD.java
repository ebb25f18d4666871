/*
 * Holds one fuel entry for viewing, mapped by Gson from JSON through the key in each
 * @SerializedName and exposed through getters and setters that store values unchanged. It carries
 * the same core fuel fields as GetFuelDetailsD, but adds deviceID and approvedAt, lacks assetID,
 * and types lastUpdatedAt as String. Instances come from the implicit no-argument constructor, so
 * a key absent from the payload leaves its field null.
 */
package com.galnolor.vts.FuelAssessment.PojoFuel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PojoViewFuelD {
    @SerializedName("fuelID")
    @Expose
    private String fuelID;
    @SerializedName("accountID")
    @Expose
    private String accountID;
    @SerializedName("assetName")
    @Expose
    private String assetName;
    /**
     * No assetID field exists in this class, so Gson skips an assetID key in the JSON rather than
     * storing it.
     */
    @SerializedName("deviceID")
    @Expose
    private String deviceID;
    @SerializedName("dateTime")
    @Expose
    private String dateTime;
    @SerializedName("fuelLtr")
    @Expose
    private String fuelLtr;
    @SerializedName("fuelRate")
    @Expose
    private String fuelRate;
    /**
     * totalAmount is stored as sent and is not derived from fuelLtr and fuelRate. Any check that
     * the total equals litres times rate has to parse and compare all three at the call site.
     */
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;
    /**
     * Gson matches this key spelling exactly, so the text here must stay identical to the payload
     * key.
     */
    @SerializedName("recipetNumber")
    @Expose
    private String recipetNumber;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("accountName")
    @Expose
    private String accountName;
    @SerializedName("approvedBy")
    @Expose
    private String approvedBy;
    @SerializedName("approvedAmount")
    @Expose
    private String approvedAmount;
    /**
     * Typed String here, so a JSON number is kept as its literal text; for example, 5 becomes "5".
     * A JSON object or array under this key makes Gson throw a JsonSyntaxException.
     */
    @SerializedName("lastUpdatedAt")
    @Expose
    private String lastUpdatedAt;
    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;
    @SerializedName("refillTime")
    @Expose
    private String refillTime;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("approvedStatus")
    @Expose
    private String approvedStatus;
    /**
     * Kept as raw text like the other times; no parsing happens in this class.
     */
    @SerializedName("approvedAt")
    @Expose
    private String approvedAt;

    public String getFuelID() {
        return fuelID;
    }

    public void setFuelID(String fuelID) {
        this.fuelID = fuelID;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getFuelLtr() {
        return fuelLtr;
    }

    public void setFuelLtr(String fuelLtr) {
        this.fuelLtr = fuelLtr;
    }

    public String getFuelRate() {
        return fuelRate;
    }

    public void setFuelRate(String fuelRate) {
        this.fuelRate = fuelRate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getRecipetNumber() {
        return recipetNumber;
    }

    public void setRecipetNumber(String recipetNumber) {
        this.recipetNumber = recipetNumber;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public String getApprovedAmount() {
        return approvedAmount;
    }

    public void setApprovedAmount(String approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

    /**
     * Returns the text as received, or null when the payload had no lastUpdatedAt key or sent JSON
     * null.
     */
    public String getLastUpdatedAt() {
        return lastUpdatedAt;
    }
    public void setLastUpdatedAt(String lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getRefillTime() {
        return refillTime;
    }

    public void setRefillTime(String refillTime) {
        this.refillTime = refillTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getApprovedStatus() {
        return approvedStatus;
    }

    public void setApprovedStatus(String approvedStatus) {
        this.approvedStatus = approvedStatus;
    }

    public String getApprovedAt() { return approvedAt; }

    /**
     * Accepts any text or null without validation, like the other setters.
     */
    public void setApprovedAt(String approvedAt) { this.approvedAt = approvedAt; }
}
