/*
 * Wraps a response: Gson puts the integer code, the message text and the nested settings object
 * into these three fields.
 */
package com.galnolor.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HDriverPrivacy {

    @SerializedName("code")
    @Expose
    public int code;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public DDriverPrivacy data;
}
