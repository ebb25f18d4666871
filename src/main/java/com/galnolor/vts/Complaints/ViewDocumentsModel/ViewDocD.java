package com.galnolor.vts.Complaints.ViewDocumentsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One document of a complaint, with who uploaded it and when.
 */
public class ViewDocD {

    @SerializedName("documentURL")
    @Expose
    public String documentURL;

    @SerializedName("uploadAt")
    @Expose
    public String uploadAt;

    @SerializedName("firstName")
    @Expose
    public String firstName;

    @SerializedName("userType")
    @Expose
    public String userType;

    public String getDocumentURL() {
        return documentURL;
    }

    public String getUploadAt() {
        return uploadAt;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getUserType() {
        return userType;
    }
}
