package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Complaints reply: success code, message and the list of complaints.
 */
public class GetComplaintsHeader {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public List<GetComplaintsResponse> data = null;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<GetComplaintsResponse> getData() {
        return data;
    }
}
