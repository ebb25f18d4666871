package com.galnolor.vts.AddDevice.GetAccountInfoService;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to Wizard/checkAccount: the account details of the signed-in mobile number.
 */
public class HInfoService {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public DInfoService data;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DInfoService getData() {
        return data;
    }
}
