/*
 * Holds one fuel entry that Gson maps from JSON. Each field is bound to the key named in its
 * @SerializedName and reached through a plain getter and setter that neither check nor convert the
 * value. Instances come from the implicit no-argument constructor, so keys missing from the JSON
 * leave fields null. All fields are Strings except lastUpdatedAt, an Object whose runtime type
 * depends on the JSON value.
 */
package com.galnolor.vts.FuelAssessment.PojoFuel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFuelDetailsD {
    @SerializedName("fuelID")
    @Expose
    private String fuelID;
    @SerializedName("accountID")
    @Expose
    private String accountID;
    @SerializedName("assetID")
    @Expose
    private String assetID;
    @SerializedName("dateTime")
    @Expose
    private String dateTime;
    @SerializedName("fuelLtr")
    @Expose
    private String fuelLtr;
    /**
     * Litres, rate and total are three independent strings; nothing here computes totalAmount from
     * fuelLtr and fuelRate, so the three can disagree if the source sends inconsistent values.
     */
    @SerializedName("fuelRate")
    @Expose
    private String fuelRate;
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;
    /**
     * Gson matches on this exact key text, so it cannot be respelled here without the field
     * staying null for payloads that use this key.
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
    @SerializedName("assetName")
    @Expose
    private String assetName;
    @SerializedName("approvedBy")
    @Expose
    private String approvedBy;
    @SerializedName("approvedAmount")
    @Expose
    private String approvedAmount;
    /**
     * Declared as Object, so Gson picks the type from the JSON value: a string comes back as
     * String, a number such as 5 as the Double 5.0, null as null, an object as a Map and an array
     * as a List.
     */
    @SerializedName("lastUpdatedAt")
    @Expose
    private Object lastUpdatedAt;
    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;
    @SerializedName("refillTime")
    @Expose
    private String refillTime;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    /**
     * Kept apart from status; this class never relates or reconciles the two values.
     */
    @SerializedName("approvedStatus")
    @Expose
    private String approvedStatus;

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

    public String getAssetID() {
        return assetID;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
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
     * Callers must check the runtime type before casting, since a cast to String fails with
     * ClassCastException when the payload sent a number.
     */
    public Object getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    /**
     * Any object can be stored; when Gson serializes this instance it writes the value according
     * to that object's own runtime type.
     */
    public void setLastUpdatedAt(Object lastUpdatedAt) {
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
}
