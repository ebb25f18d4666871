package com.galnolor.vts.Complaints.ViewComplaintsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One complaint of the complaint list. It is Parcelable because ViewComplaintsAdapter hands it to
 * ComplaintsAssignToActvity under the extra "pojo".
 */
public class PdComplaints implements Parcelable {

    @SerializedName("complaintID")
    @Expose
    public String complaintID;

    @SerializedName("ticketNo")
    @Expose
    public String ticketNo;

    @SerializedName("accountName")
    @Expose
    public String accountName;

    @SerializedName("assetName")
    @Expose
    public String assetName;

    @SerializedName("complaintDetails")
    @Expose
    public String complaintDetails;

    @SerializedName("address")
    @Expose
    public String address;

    @SerializedName("complaintDate")
    @Expose
    public String complaintDate;

    @SerializedName("complaintStatus")
    @Expose
    public String complaintStatus;

    @SerializedName("assignedTo")
    @Expose
    public String assignedTo;

    public String getComplaintID() {
        return complaintID;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getComplaintDetails() {
        return complaintDetails;
    }

    public String getAddress() {
        return address;
    }

    public String getComplaintDate() {
        return complaintDate;
    }

    public String getComplaintStatus() {
        return complaintStatus;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    /**
     * The reads must follow writeToParcel in the same order.
     */
    protected PdComplaints(Parcel in) {
        complaintID = in.readString();
        ticketNo = in.readString();
        accountName = in.readString();
        assetName = in.readString();
        complaintDetails = in.readString();
        address = in.readString();
        complaintDate = in.readString();
        complaintStatus = in.readString();
        assignedTo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(complaintID);
        dest.writeString(ticketNo);
        dest.writeString(accountName);
        dest.writeString(assetName);
        dest.writeString(complaintDetails);
        dest.writeString(address);
        dest.writeString(complaintDate);
        dest.writeString(complaintStatus);
        dest.writeString(assignedTo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PdComplaints> CREATOR = new Creator<PdComplaints>() {
        @Override
        public PdComplaints createFromParcel(Parcel in) {
            return new PdComplaints(in);
        }

        @Override
        public PdComplaints[] newArray(int size) {
            return new PdComplaints[size];
        }
    };
}
