/*
 * Holds one expense record that Gson maps to and from JSON. Every field is a String bound to the
 * key in its @SerializedName, and each getter and setter only reads or replaces that field, with
 * no checks or conversion. Gson builds instances through the implicit no-argument constructor, so
 * a key absent from the JSON leaves its field null. Amounts, ids and dates all stay as text, so
 * any arithmetic or date handling must parse them where they are used.
 */
package com.galnolor.vts.FuelAssessment.PojoExpense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpenseDetailsD {
    @SerializedName("cost")
    @Expose
    private String cost;
    /**
     * A JSON number is accepted into this String field as its literal text, so a value of 12.50 is
     * stored as "12.50", keeping the trailing zero that a parse to double would drop.
     */
    @SerializedName("perdaycost")
    @Expose
    private String perdaycost;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("assetName")
    @Expose
    private String assetName;
    @SerializedName("accountID")
    @Expose
    private String accountID;
    /**
     * Stored as raw text with no format check or parsing here; callers that compare or sort
     * records by time have to parse it first.
     */
    @SerializedName("dateTime")
    @Expose
    private String dateTime;
    @SerializedName("receiptNumber")
    @Expose
    private String receiptNumber;
    @SerializedName("approvedBy")
    @Expose
    private String approvedBy;
    @SerializedName("approvedAmount")
    @Expose
    private String approvedAmount;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("expenseID")
    @Expose
    private String expenseID;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("approvedStatus")
    @Expose
    private String approvedStatus;
    @SerializedName("approvedAt")
    @Expose
    private String approvedAt;
    @SerializedName("assetID")
    @Expose
    private String assetID;
    @SerializedName("option")
    @Expose
    private String option;
    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;
    @SerializedName("deviceID")
    @Expose
    private String deviceID;
    @SerializedName("distanceOriented")
    @Expose
    private String distanceOriented;
    @SerializedName("timeOriented")
    @Expose
    private String timeOriented;
    /**
     * Gson matches this key character for character against the JSON, so the spelling must stay as
     * it is; changing the string here leaves the field null for payloads that use this key.
     */
    @SerializedName("lincenseRenewalDate")
    @Expose
    private String lincenseRenewalDate;
    /**
     * The same exact-match rule applies: the SerializedName text, not the Java field name, decides
     * which JSON entry fills this field.
     */
    @SerializedName("expenceTypeID")
    @Expose
    private String expenceTypeID;
    @SerializedName("lastUpdatedAt")
    @Expose
    private String lastUpdatedAt;

    /**
     * Like every accessor in this class, returns the stored reference unchanged, which is null
     * when the JSON had no id key or held a JSON null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getDistanceOriented() {
        return distanceOriented;
    }

    public void setDistanceOriented(String distanceOriented) {
        this.distanceOriented = distanceOriented;
    }

    public String getTimeOriented() {
        return timeOriented;
    }

    public void setTimeOriented(String timeOriented) {
        this.timeOriented = timeOriented;
    }

    public String getLincenseRenewalDate() {
        return lincenseRenewalDate;
    }

    public void setLincenseRenewalDate(String lincenseRenewalDate) {
        this.lincenseRenewalDate = lincenseRenewalDate;
    }

    public String getExpenceTypeID() {
        return expenceTypeID;
    }

    public void setExpenceTypeID(String expenceTypeID) {
        this.expenceTypeID = expenceTypeID;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getPerdaycost() {
        return perdaycost;
    }

    public void setPerdaycost(String perdaycost) {
        this.perdaycost = perdaycost;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    /**
     * Stored independently of cost; nothing in this class links or compares the two values.
     */
    public String getApprovedAmount() {
        return approvedAmount;
    }

    public void setApprovedAmount(String approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

    public String getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(String lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExpenseID() {
        return expenseID;
    }

    public void setExpenseID(String expenseID) {
        this.expenseID = expenseID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getApprovedStatus() {
        return approvedStatus;
    }

    public void setApprovedStatus(String approvedStatus) {
        this.approvedStatus = approvedStatus;
    }

    public String getApprovedAt() {
        return approvedAt;
    }

    public void setApprovedAt(String approvedAt) {
        this.approvedAt = approvedAt;
    }

    public String getAssetName() { return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getAssetID() {
        return assetID;
    }

    /**
     * Setters accept null and any text, so a caller can clear a field or store a non-numeric id
     * without an error here.
     */
    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }
}
