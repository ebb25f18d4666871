package com.galnolor.vts.Complaints.PojoDocuments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One uploaded document: its image address and upload time.
 */
public class GetDocumentD {

    @SerializedName("documentURL")
    @Expose
    public String documentURL;

    @SerializedName("uploadAt")
    @Expose
    public String uploadAt;

    public String getDocumentURL() {
        return documentURL;
    }

    public String getUploadAt() {
        return uploadAt;
    }
}
