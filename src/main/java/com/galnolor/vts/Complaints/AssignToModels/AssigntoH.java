package com.galnolor.vts.Complaints.AssignToModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to Complaints/getAssignments: the assignments of one complaint.
 */
public class AssigntoH {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("data")
    @Expose
    public List<AssigntoD> data = null;

    public int getCode() {
        return code;
    }

    public List<AssigntoD> getData() {
        return data;
    }
}
