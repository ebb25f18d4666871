package com.galnolor.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to RoutePlan/createNewRoute; data holds the new route's id.
 */
public class PhCreateRoute {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public PdCreateRoute data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PdCreateRoute getData() {
        return data;
    }
}
