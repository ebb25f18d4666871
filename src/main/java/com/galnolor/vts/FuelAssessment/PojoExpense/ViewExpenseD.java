package com.galnolor.vts.FuelAssessment.PojoExpense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One expense of the expense list, with its approval state.
 */
public class ViewExpenseD {

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("deviceID")
    @Expose
    public String deviceID;

    @SerializedName("accountID")
    @Expose
    public String accountID;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("cost")
    @Expose
    public String cost;

    @SerializedName("dateTime")
    @Expose
    public String dateTime;

    @SerializedName("paymentMode")
    @Expose
    public String paymentMode;

    @SerializedName("receiptNumber")
    @Expose
    public String receiptNumber;

    @SerializedName("remarks")
    @Expose
    public String remarks;

    @SerializedName("approvedStatus")
    @Expose
    public String approvedStatus;

    @SerializedName("approvedAmount")
    @Expose
    public String approvedAmount;

    @SerializedName("approvedBy")
    @Expose
    public String approvedBy;

    public String getId() {
        return id;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getAccountID() {
        return accountID;
    }

    public String getName() {
        return name;
    }

    public String getCost() {
        return cost;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getApprovedStatus() {
        return approvedStatus;
    }

    public String getApprovedAmount() {
        return approvedAmount;
    }

    public String getApprovedBy() {
        return approvedBy;
    }
}
