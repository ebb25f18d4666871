package com.galnolor.vts.ProfileDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to Wizard/updateAccountUserDetail; data holds the stored profile.
 */
public class PHChangeProfile {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public PDChangeProfile data;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public PDChangeProfile getData() {
        return data;
    }
}
