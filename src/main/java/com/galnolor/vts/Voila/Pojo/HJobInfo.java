/*
 * Wraps a job-list response with an integer code and a message.
 */
package com.galnolor.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HJobInfo {

    @SerializedName("code")
    @Expose
    public int code;
    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("dataaaa")
    @Expose
    public List<DJobinfo> data = null;


    /**
     * The JSON "data" array fills datamy, which getData returns; the data field is bound to the
     * key "dataaaa" and read through getDataa.
     */
    @SerializedName("data")
    @Expose
    public List<DMyJobInfo> datamy = null;



    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DJobinfo> getDataa() {
        return data;
    }


    public List<DMyJobInfo> getData() {
        return datamy;
    }

}
