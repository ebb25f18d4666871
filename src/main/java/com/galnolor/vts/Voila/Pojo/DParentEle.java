/*
 * Holds three strings, mobile number, username and registration ID, that Gson reads from JSON.
 */
package com.galnolor.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DParentEle {

    @SerializedName("mobileNumber")
    @Expose
    public String mobileNumber;
    @SerializedName("username")
    @Expose
    public String username;
    /**
     * The JSON key is "RegID" with a capital R, while the field and getter use regID.
     */
    @SerializedName("RegID")
    @Expose
    public String regID;

    public String getRegID() {
        return regID;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getUsername() {
        return username;
    }
}
