/*
 * Receives a short JSON reply through Gson: the success flag, a message and a lastupdatedtime
 * string, each null when its key is missing.
 */
package com.galnolor.vts.xssecure_mobile_tracker_pro.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelUpload {
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The key "lastupdatedtime" is all lower case and matched exactly; a reply spelling it
     * differently leaves the field null.
     */
    @SerializedName("lastupdatedtime")
    @Expose
    private String lastupdatedtime;

    public Integer getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public String getLastupdatedtime() {
        return lastupdatedtime;
    }

    public void setLastupdatedtime(String lastupdatedtime) {
        this.lastupdatedtime = lastupdatedtime;
    }
}
