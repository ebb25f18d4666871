/*
 * Holds the IMEI check result data that Gson fills from JSON: the SIM phone number, the operator
 * name and the paid flag, all kept as strings and read by ScanBarCodeActivity to pick the next
 * screen.
 */
package com.galnolor.vts.AddDevice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PDCheckImei {
    @Expose
    @SerializedName("simPhoneNumber")
    private String simPhoneNumber;
    /**
     * Filled from the JSON key operatorName, not from a key named networkOperator.
     */
    @Expose
    @SerializedName("operatorName")
    private String   networkOperator;
    @Expose
    @SerializedName("isPaid")
    private String   isPaid;



    public String getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }




    public String getNetworkOperator() {
        return networkOperator;
    }

    public void setNetworkOperator(String networkOperator) {
        this.networkOperator = networkOperator;
    }

    public String getSimPhoneNumber() {
        return simPhoneNumber;
    }

    public void setSimPhoneNumber(String simPhoneNumber) {
        this.simPhoneNumber = simPhoneNumber;
    }
}
