/*
 * Holds one job record decoded from JSON and lets it pass between Android components as a
 * Parcelable. Gson fills the fields from the keys named in each @SerializedName, and the Parcel
 * constructor and writeToParcel copy all thirty-six strings in one fixed order. Times,
 * coordinates, distance and status stay as the raw strings from the JSON, and this class does no
 * parsing or checking of them. After construction, customer feedback is the only value that can be
 * changed.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdMyJobs implements Parcelable {

    /**
     * A key missing from the JSON leaves its field null, so every getter here can return null
     * rather than an empty string.
     */
    @SerializedName("jobID")
    @Expose
    private String jobID;

    @SerializedName("accountID")
    @Expose
    private String accountID;

    @SerializedName("ticketNo")
    @Expose
    private String ticketNo;

    @SerializedName("elementID")
    @Expose
    private String elementID;

    /**
     * The request coordinates are strings, not numbers, so a value such as "12.97" reaches callers
     * unchanged. An empty or malformed value is not rejected here.
     */
    @SerializedName("reqLatitude")
    @Expose
    private String reqLatitude;

    @SerializedName("reqLongitude")
    @Expose
    private String reqLongitude;

    @SerializedName("jobDetails")
    @Expose
    private String jobDetails;

    @SerializedName("assignmentID")
    @Expose
    private String assignmentID;

    @SerializedName("createdAt")
    @Expose
    private String createdAt;

    @SerializedName("jobTime")
    @Expose
    private String jobTime;

    @SerializedName("estimatedTime")
    @Expose
    private String estimatedTime;

    @SerializedName("startedAt")
    @Expose
    private String startedAt;

    /**
     * The request, start and completion positions (reqLatitude/reqLongitude, startLat/startLong,
     * compLat/compLong) are three separate coordinate pairs, each stored as two strings.
     */
    @SerializedName("startLat")
    @Expose
    private String startLat;

    @SerializedName("startLong")
    @Expose
    private String startLong;

    @SerializedName("feedbackEmp")
    @Expose
    private String feedbackEmp;

    @SerializedName("feedbackAdmin")
    @Expose
    private String feedbackAdmin;

    @SerializedName("attachment")
    @Expose
    private String attachment;

    @SerializedName("finishedAt")
    @Expose
    private String finishedAt;

    @SerializedName("feedbackCustomer")
    @Expose
    private String feedbackCustomer;

    @SerializedName("customerSign")
    @Expose
    private String customerSign;

    @SerializedName("completedAt")
    @Expose
    private String completedAt;

    @SerializedName("compLat")
    @Expose
    private String compLat;

    @SerializedName("compLong")
    @Expose
    private String compLong;

    @SerializedName("canceledAt")
    @Expose
    private String canceledAt;

    @SerializedName("cancelReason")
    @Expose
    private String cancelReason;

    @SerializedName("assignedBy")
    @Expose
    private String assignedBy;

    @SerializedName("cancelBy")
    @Expose
    private String cancelBy;

    /**
     * Distance and status are also plain strings; this class enforces no unit and no set of
     * allowed values.
     */
    @SerializedName("distance")
    @Expose
    private String distance;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("categoryID")
    @Expose
    private String categoryID;

    @SerializedName("uniqueID")
    @Expose
    private String uniqueID;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("categoryName")
    @Expose
    private String categoryName;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("jobDate")
    @Expose
    private String jobDate;

    @SerializedName("employeeID")
    @Expose
    private String employeeID;

    /**
     * Rebuilds a job by reading the strings in exactly the order writeToParcel wrote them. Reading
     * one field out of place would shift every later value into the wrong field without any error.
     * A null that writeString stored comes back as null from readString.
     */
    protected PdMyJobs(Parcel in) {
        jobID = in.readString();
        accountID = in.readString();
        ticketNo = in.readString();
        elementID = in.readString();
        reqLatitude = in.readString();
        reqLongitude = in.readString();
        jobDetails = in.readString();
        assignmentID = in.readString();
        createdAt = in.readString();
        jobTime = in.readString();
        estimatedTime = in.readString();
        startedAt = in.readString();
        startLat = in.readString();
        startLong = in.readString();
        feedbackEmp = in.readString();
        feedbackAdmin = in.readString();
        attachment = in.readString();
        finishedAt = in.readString();
        feedbackCustomer = in.readString();
        customerSign = in.readString();
        completedAt = in.readString();
        compLat = in.readString();
        compLong = in.readString();
        canceledAt = in.readString();
        cancelReason = in.readString();
        assignedBy = in.readString();
        cancelBy = in.readString();
        distance = in.readString();
        status = in.readString();
        categoryID = in.readString();
        uniqueID = in.readString();
        name = in.readString();
        categoryName = in.readString();
        address = in.readString();
        jobDate = in.readString();
        employeeID = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances when a parcel is unpacked. The Parcelable
     * contract requires the field to be public, static, final and named CREATOR.
     */
    public static final Creator<PdMyJobs> CREATOR = new Creator<PdMyJobs>() {
        @Override
        public PdMyJobs createFromParcel(Parcel in) {
            return new PdMyJobs(in);
        }

        @Override
        public PdMyJobs[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the contract expects
            // for typed arrays.
            return new PdMyJobs[size];
        }
    };

    public String getJobID() {
        return jobID;
    }

    public String getAccountID() {
        return accountID;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getElementID() {
        return elementID;
    }

    public String getReqLatitude() {
        return reqLatitude;
    }

    public String getReqLongitude() {
        return reqLongitude;
    }

    public String getJobDetails() {
        return jobDetails;
    }

    public String getAssignmentID() {
        return assignmentID;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getJobTime() {
        return jobTime;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public String getStartLat() {
        return startLat;
    }

    public String getStartLong() {
        return startLong;
    }

    public String getFeedbackEmp() {
        return feedbackEmp;
    }

    public String getFeedbackAdmin() {
        return feedbackAdmin;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getFinishedAt() {
        return finishedAt;
    }

    public String getFeedbackCustomer() {
        return feedbackCustomer;
    }

    /**
     * This is the only setter in the class. A value set here replaces what Gson or the Parcel
     * supplied, and it is carried by the next writeToParcel.
     */
    public void setFeedbackCustomer(String feedbackCustomer) {
        this.feedbackCustomer = feedbackCustomer;
    }

    public String getCustomerSign() {
        return customerSign;
    }

    public String getCompletedAt() {
        return completedAt;
    }

    public String getCompLat() {
        return compLat;
    }

    public String getCompLong() {
        return compLong;
    }

    public String getCanceledAt() {
        return canceledAt;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getAssignedBy() {
        return assignedBy;
    }

    public String getCancelBy() {
        return cancelBy;
    }

    public String getDistance() {
        return distance;
    }

    public String getStatus() {
        return status;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public String getName() {
        return name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getAddress() {
        return address;
    }

    public String getJobDate() {
        return jobDate;
    }

    public String getEmployeeID() {
        return employeeID;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which is true because every field
        // written is a String.
        return 0;
    }

    /**
     * The flags argument is ignored, so the output is the same whether or not the object is a
     * return value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Adding a field means writing it here and reading it in the Parcel constructor at the
        // same position. Appending it after employeeID in both places keeps the order aligned.
        dest.writeString(jobID);
        dest.writeString(accountID);
        dest.writeString(ticketNo);
        dest.writeString(elementID);
        dest.writeString(reqLatitude);
        dest.writeString(reqLongitude);
        dest.writeString(jobDetails);
        dest.writeString(assignmentID);
        dest.writeString(createdAt);
        dest.writeString(jobTime);
        dest.writeString(estimatedTime);
        dest.writeString(startedAt);
        dest.writeString(startLat);
        dest.writeString(startLong);
        dest.writeString(feedbackEmp);
        dest.writeString(feedbackAdmin);
        dest.writeString(attachment);
        dest.writeString(finishedAt);
        dest.writeString(feedbackCustomer);
        dest.writeString(customerSign);
        dest.writeString(completedAt);
        dest.writeString(compLat);
        dest.writeString(compLong);
        dest.writeString(canceledAt);
        dest.writeString(cancelReason);
        dest.writeString(assignedBy);
        dest.writeString(cancelBy);
        dest.writeString(distance);
        dest.writeString(status);
        dest.writeString(categoryID);
        dest.writeString(uniqueID);
        dest.writeString(name);
        dest.writeString(categoryName);
        dest.writeString(address);
        dest.writeString(jobDate);
        dest.writeString(employeeID);
    }
}
