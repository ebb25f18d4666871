package com.galnolor.vts.Complaints.AssignToModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One assignment of a complaint to an employee, with its times, distance and feedback texts.
 */
public class AssigntoD {

    @SerializedName("assignmentID")
    @Expose
    public String assignmentID;

    @SerializedName("complaintID")
    @Expose
    public String complaintID;

    @SerializedName("contactNo")
    @Expose
    public String contactNo;

    @SerializedName("empName")
    @Expose
    public String empName;

    @SerializedName("empEmailID")
    @Expose
    public String empEmailID;

    @SerializedName("createdAt")
    @Expose
    public String createdAt;

    @SerializedName("startedAt")
    @Expose
    public String startedAt;

    @SerializedName("estimatedTime")
    @Expose
    public String estimatedTime;

    @SerializedName("distance")
    @Expose
    public String distance;

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("cancelReason")
    @Expose
    public String cancelReason;

    @SerializedName("feedbackEmp")
    @Expose
    public String feedbackEmp;

    @SerializedName("feedbackAdmin")
    @Expose
    public String feedbackAdmin;

    @SerializedName("feedbackCustomer")
    @Expose
    public String feedbackCustomer;

    public String getAssignmentID() {
        return assignmentID;
    }

    public String getComplaintID() {
        return complaintID;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getEmpName() {
        return empName;
    }

    public String getEmpEmailID() {
        return empEmailID;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getDistance() {
        return distance;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getFeedbackEmp() {
        return feedbackEmp;
    }

    public String getFeedbackAdmin() {
        return feedbackAdmin;
    }

    public String getFeedbackCustomer() {
        return feedbackCustomer;
    }
}
