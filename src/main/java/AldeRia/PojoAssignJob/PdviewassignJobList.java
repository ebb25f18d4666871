/*
 * Gson model for one assigned job, covering its ticket, requested location, schedule, start and
 * completion coordinates, three feedback texts, cancellation data, status, name, category name and
 * assignee. It is also a Parcelable so it can be passed between Android components. Gson fills the
 * fields from the JSON keys, then writeToParcel and the Parcel constructor copy the thirty String
 * fields in one fixed order. The six Object-typed fields are not written and come back null in a
 * rebuilt copy. The class has no no-argument constructor, so Gson creates instances without
 * running any constructor before it sets the fields.
 */
package AldeRia.PojoAssignJob;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdviewassignJobList implements Parcelable {

    /**
     * Every identifier, time, distance and status is kept as a String, so nothing here parses
     * numbers or dates; the JSON text, or null, reaches callers unchanged.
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
     * Coordinates are strings too, so a caller building a location must parse them and handle null
     * or non-numeric text.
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
    @SerializedName("jobDate")
    @Expose
    private String jobDate;
    @SerializedName("address")
    @Expose
    private String address;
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
    /**
     * Object-typed, like finishedAt, customerSign, completedAt, canceledAt and cancelBy: Gson sets
     * String, Double, a map or a list from the JSON shape. None of these six is written to the
     * Parcel.
     */
    @SerializedName("attachment")
    @Expose
    private Object attachment;
    @SerializedName("finishedAt")
    @Expose
    private Object finishedAt;
    @SerializedName("feedbackCustomer")
    @Expose
    private String feedbackCustomer;
    @SerializedName("customerSign")
    @Expose
    private Object customerSign;
    @SerializedName("completedAt")
    @Expose
    private Object completedAt;
    @SerializedName("compLat")
    @Expose
    private String compLat;
    @SerializedName("compLong")
    @Expose
    private String compLong;
    @SerializedName("canceledAt")
    @Expose
    private Object canceledAt;
    @SerializedName("assignedBy")
    @Expose
    private String assignedBy;
    @SerializedName("cancelBy")
    @Expose
    private Object cancelBy;
    @SerializedName("cancelReason")
    @Expose
    private String cancelReason;
    /**
     * Status is free text with no allowed set checked here, so comparisons against it must match
     * the server's strings exactly.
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
    @SerializedName("assignedTo")
    @Expose
    private String assignedTo;

    /**
     * Rebuilds an instance from a Parcel by reading thirty strings in exactly the order
     * writeToParcel wrote them. The Parcel holds no field names, so moving, adding or removing a
     * read without the matching write shifts every later value into the wrong field. For example,
     * swapping cancelReason and assignedBy here but not there would put the assigner into
     * cancelReason. The constructor is protected and reached through CREATOR.
     */
    protected PdviewassignJobList(Parcel in) {
        jobID = in.readString();
        accountID = in.readString();
        ticketNo = in.readString();
        elementID = in.readString();
        reqLatitude = in.readString();
        reqLongitude = in.readString();
        jobDetails = in.readString();
        jobDate = in.readString();
        address = in.readString();
        assignmentID = in.readString();
        createdAt = in.readString();
        jobTime = in.readString();
        estimatedTime = in.readString();
        startedAt = in.readString();
        startLat = in.readString();
        startLong = in.readString();
        feedbackEmp = in.readString();
        feedbackAdmin = in.readString();
        // feedbackCustomer is read straight after feedbackAdmin, ahead of its place in the field
        // list, because writeToParcel writes it there; the Object fields declared between them are
        // skipped and stay null.
        feedbackCustomer = in.readString();
        compLat = in.readString();
        compLong = in.readString();
        // cancelReason comes before assignedBy for the same reason: the reads follow the write
        // order, not the declaration order.
        cancelReason = in.readString();
        assignedBy = in.readString();
        distance = in.readString();
        status = in.readString();
        categoryID = in.readString();
        uniqueID = in.readString();
        name = in.readString();
        categoryName = in.readString();
        assignedTo = in.readString();
    }

    /**
     * Accessors only get and set, and none of them trims or validates, so a setter call changes
     * what writeToParcel sends next.
     */
    public String getJobID() {
        return jobID;
    }

    public void setJobID(String jobID) {
        this.jobID = jobID;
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

    public String getElementID() {
        return elementID;
    }

    public void setElementID(String elementID) {
        this.elementID = elementID;
    }

    public String getReqLatitude() {
        return reqLatitude;
    }

    public void setReqLatitude(String reqLatitude) {
        this.reqLatitude = reqLatitude;
    }

    public String getReqLongitude() {
        return reqLongitude;
    }

    public void setReqLongitude(String reqLongitude) {
        this.reqLongitude = reqLongitude;
    }

    public String getJobDetails() {
        return jobDetails;
    }

    public void setJobDetails(String jobDetails) {
        this.jobDetails = jobDetails;
    }

    public String getJobDate() {
        return jobDate;
    }

    public void setJobDate(String jobDate) {
        this.jobDate = jobDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAssignmentID() {
        return assignmentID;
    }

    public void setAssignmentID(String assignmentID) {
        this.assignmentID = assignmentID;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getJobTime() {
        return jobTime;
    }

    public void setJobTime(String jobTime) {
        this.jobTime = jobTime;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public String getStartLong() {
        return startLong;
    }

    public String getStartLat() {
        return startLat;
    }

    public void setStartLong(String startLong) {
        this.startLong = startLong;
    }

    public String getFeedbackEmp() {
        return feedbackEmp;
    }

    public void setFeedbackEmp(String feedbackEmp) {
        this.feedbackEmp = feedbackEmp;
    }

    public String getFeedbackAdmin() {
        return feedbackAdmin;
    }

    public void setFeedbackAdmin(String feedbackAdmin) {
        this.feedbackAdmin = feedbackAdmin;
    }

    /**
     * Returns whatever type Gson produced. It returns null once the object has been rebuilt from a
     * Parcel, because this field is not parcelled.
     */
    public Object getAttachment() {
        return attachment;
    }

    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }

    public Object getFinishedAt() {
        return finishedAt;
    }

    public void setFinishedAt(Object finishedAt) {
        this.finishedAt = finishedAt;
    }

    public String getFeedbackCustomer() {
        return feedbackCustomer;
    }

    public void setFeedbackCustomer(String feedbackCustomer) {
        this.feedbackCustomer = feedbackCustomer;
    }

    public Object getCustomerSign() {
        return customerSign;
    }

    public void setCustomerSign(Object customerSign) {
        this.customerSign = customerSign;
    }

    public Object getCompletedAt() {
        return completedAt;
    }

    public void setCompletedAt(Object completedAt) {
        this.completedAt = completedAt;
    }

    public String getCompLat() {
        return compLat;
    }

    public void setCompLat(String compLat) {
        this.compLat = compLat;
    }

    public String getCompLong() {
        return compLong;
    }

    public void setCompLong(String compLong) {
        this.compLong = compLong;
    }

    public Object getCanceledAt() {
        return canceledAt;
    }

    public void setCanceledAt(Object canceledAt) {
        this.canceledAt = canceledAt;
    }

    public String getAssignedBy() {
        return assignedBy;
    }

    public void setAssignedBy(String assignedBy) {
        this.assignedBy = assignedBy;
    }

    public Object getCancelBy() {
        return cancelBy;
    }

    public void setCancelBy(Object cancelBy) {
        this.cancelBy = cancelBy;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only special content this
     * value reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the thirty String fields in the order the Parcel constructor reads them; flags is not
     * consulted. writeString accepts null and readString gives it back as null, so missing JSON
     * values survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jobID);
        dest.writeString(accountID);
        dest.writeString(ticketNo);
        dest.writeString(elementID);
        dest.writeString(reqLatitude);
        dest.writeString(reqLongitude);
        dest.writeString(jobDetails);
        dest.writeString(jobDate);
        dest.writeString(address);
        dest.writeString(assignmentID);
        dest.writeString(createdAt);
        dest.writeString(jobTime);
        dest.writeString(estimatedTime);
        dest.writeString(startedAt);
        dest.writeString(startLat);
        dest.writeString(startLong);
        dest.writeString(feedbackEmp);
        dest.writeString(feedbackAdmin);
        // Here the sequence jumps from feedbackAdmin to feedbackCustomer and later puts
        // cancelReason before assignedBy. A new String field must be added at the same position in
        // both methods.
        dest.writeString(feedbackCustomer);
        dest.writeString(compLat);
        dest.writeString(compLong);
        dest.writeString(cancelReason);
        dest.writeString(assignedBy);
        dest.writeString(distance);
        dest.writeString(status);
        dest.writeString(categoryID);
        dest.writeString(uniqueID);
        dest.writeString(name);
        dest.writeString(categoryName);
        dest.writeString(assignedTo);
    }

    /**
     * The Parcelable contract looks up this static CREATOR by name to unmarshal the class, and
     * PhviewAssignJobList passes it to createTypedArrayList to rebuild its list.
     */
    public static final Creator<PdviewassignJobList> CREATOR = new Creator<PdviewassignJobList>() {
        @Override
        public PdviewassignJobList createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes the Parcel from its current
            // read position.
            return new PdviewassignJobList(in);
        }

        @Override
        public PdviewassignJobList[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, used when arrays of this
            // type are unparcelled.
            return new PdviewassignJobList[size];
        }
    };
}
