/*
 * Wraps the slider ad response: Gson parses the status code, which GetAdService compares with
 * Constants.SUCCESS, a message, and the "data" array as AdListData items.
 */
package com.galnolor.vts.Adsplash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdListHeader {
    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<AdListData> dataList;

    public int getCode() {
        return this.code;
    }

    public List<AdListData> getDataList() {
        return this.dataList;
    }
}
