package com.galnolor.vts.Complaints.ViewDocumentsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to Complaints/getUploadDocument: the documents of one complaint.
 */
public class ViewDocH {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("data")
    @Expose
    public List<ViewDocD> data = null;

    public int getCode() {
        return code;
    }

    public List<ViewDocD> getData() {
        return data;
    }
}
