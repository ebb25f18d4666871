/*
 * Holds one job entry as Gson reads it, with every value a String in a public field and a getter
 * that returns it unchanged.
 */
package com.galnolor.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SDJobInfo {
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("assocID")
    @Expose
    public String assocID;
    @SerializedName("studentName")
    @Expose
    public String studentName;
    @SerializedName("rollNo")
    @Expose
    public String rollNo;
    @SerializedName("class")
    @Expose
    public String _class;
    @SerializedName("mobileNumber")
    @Expose
    public String mobileNumber;

    public String getType() {
        return type;
    }

    public String getAssocID() {
        return assocID;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getRollNo() {
        return rollNo;
    }

    public String get_class() {
        return _class;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
