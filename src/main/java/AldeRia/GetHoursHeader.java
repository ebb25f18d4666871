package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Snapshot hours reply: success code, message and the hours that have snapshots.
 */
public class GetHoursHeader {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public List<GetHoursResponse> data = null;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<GetHoursResponse> getData() {
        return data;
    }
}
