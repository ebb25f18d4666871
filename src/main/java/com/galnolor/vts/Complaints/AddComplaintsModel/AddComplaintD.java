/*
 * Holds the complaint ID that Gson maps to and from the JSON key complaintID; @Expose keeps it
 * included when Gson serializes only exposed fields.
 */
package com.galnolor.vts.Complaints.AddComplaintsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddComplaintD {
    @SerializedName("complaintID")
    @Expose
    private String complaintID;

    public String getComplaintID() {
        return complaintID;
    }

    public void setComplaintID(String complaintID) {
        this.complaintID = complaintID;
    }
}
