/*
 * Models one complaint record from JSON: identifiers, ticket number, complaint text, a series of
 * timestamps, assignment, status, feedback and admin remarks. Every value is a String, timestamps
 * included, so ordering times or measuring durations between them means parsing them in whatever
 * format the server sends. Each field has a getter and setter, and a missing key leaves its field
 * null.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetComplaintsResponse {


    @SerializedName("complaintID")
    @Expose
    private String complaintID;

    /**
     * accountID is carried next to complaintID and ticketNo, but the class neither links nor
     * checks them. It only holds what the reply contains.
     */
    @SerializedName("accountID")
    @Expose
    private String accountID;
    @SerializedName("ticketNo")
    @Expose
    private String ticketNo;
    /**
     * Three keys start with a capital letter: "Complaint", "ProcessingTime" and "CompletedTime".
     * Gson matches case exactly, so lower-casing them would leave those fields null without any
     * error.
     */
    @SerializedName("Complaint")
    @Expose
    private String complaint;
    /**
     * The six time fields are separate keys with no check that they are in order or consistent
     * with each other, and any of them may be null.
     */
    @SerializedName("dateTime")
    @Expose
    private String dateTime;
    @SerializedName("assignedTime")
    @Expose
    private String assignedTime;
    @SerializedName("ProcessingTime")
    @Expose
    private String processingTime;
    @SerializedName("CompletedTime")
    @Expose
    private String completedTime;
    @SerializedName("assignedTo")
    @Expose
    private String assignedTo;
    @SerializedName("creationdatetime")
    @Expose
    private String creationdatetime;
    @SerializedName("lastUpdateTime")
    @Expose
    private String lastUpdateTime;
    /**
     * statusofComplaint is free text, and the class neither limits nor checks its values.
     */
    @SerializedName("statusofComplaint")
    @Expose
    private String statusofComplaint;
    @SerializedName("feedback")
    @Expose
    private String feedback;
    @SerializedName("remarksByAdmin")
    @Expose
    private String remarksByAdmin;

    /**
     * These two accessors are spelled with a lower-case c after get and set, and callers must use
     * that exact spelling.
     */
    public String getcomplaintID() {
        return complaintID;
    }

    public void setcomplaintID(String complaintID) {
        this.complaintID = complaintID;
    }


    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }


    public String getTicketNo() {
        return ticketNo;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public String getComplaint() {
        return complaint;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getAssignedTime() {
        return assignedTime;
    }

    public void setAssignedTime(String assignedTime) {
        this.assignedTime = assignedTime;
    }

    public String getProcessingTime() {
        return processingTime;
    }

    public void setProcessingTime(String processingTime) {
        this.processingTime = processingTime;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
    }

    public String getCreationdatetime() {
        return creationdatetime;
    }

    public void setCreationdatetime(String creationdatetime) {
        this.creationdatetime = creationdatetime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getStatusofComplaint() {
        return statusofComplaint;
    }

    public void setStatusofComplaint(String statusofComplaint) {
        this.statusofComplaint = statusofComplaint;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getRemarksByAdmin() {
        return remarksByAdmin;
    }

    public void setRemarksByAdmin(String remarksByAdmin) {
        this.remarksByAdmin = remarksByAdmin;
    }

}
