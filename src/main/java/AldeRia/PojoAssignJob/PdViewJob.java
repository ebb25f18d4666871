package AldeRia.PojoAssignJob;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One job of the admin job list, filled by Gson and passed to the job detail screen as a Parcelable.
 * The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class PdViewJob implements Parcelable {

    @SerializedName("jobID")
    @Expose
    public String jobID;

    @SerializedName("ticketNo")
    @Expose
    public String ticketNo;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("categoryName")
    @Expose
    public String categoryName;

    @SerializedName("jobDetails")
    @Expose
    public String jobDetails;

    @SerializedName("address")
    @Expose
    public String address;

    @SerializedName("jobDate")
    @Expose
    public String jobDate;

    @SerializedName("createdAt")
    @Expose
    public String createdAt;

    @SerializedName("jobStatus")
    @Expose
    public String jobStatus;

    @SerializedName("assignTo")
    @Expose
    public String assignTo;

    @SerializedName("uniqueID")
    @Expose
    public String uniqueID;

    public String getJobID() {
        return jobID;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getName() {
        return name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getJobDetails() {
        return jobDetails;
    }

    public String getAddress() {
        return address;
    }

    public String getJobDate() {
        return jobDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getAssignTo() {
        return assignTo;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    protected PdViewJob(Parcel in) {
        jobID = in.readString();
        ticketNo = in.readString();
        name = in.readString();
        categoryName = in.readString();
        jobDetails = in.readString();
        address = in.readString();
        jobDate = in.readString();
        createdAt = in.readString();
        jobStatus = in.readString();
        assignTo = in.readString();
        uniqueID = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jobID);
        dest.writeString(ticketNo);
        dest.writeString(name);
        dest.writeString(categoryName);
        dest.writeString(jobDetails);
        dest.writeString(address);
        dest.writeString(jobDate);
        dest.writeString(createdAt);
        dest.writeString(jobStatus);
        dest.writeString(assignTo);
        dest.writeString(uniqueID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PdViewJob> CREATOR = new Creator<PdViewJob>() {
        @Override
        public PdViewJob createFromParcel(Parcel in) {
            return new PdViewJob(in);
        }

        @Override
        public PdViewJob[] newArray(int size) {
            return new PdViewJob[size];
        }
    };
}
