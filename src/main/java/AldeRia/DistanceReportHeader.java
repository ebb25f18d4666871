package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Distance report reply: success code, message and the list of trips.
 */
public class DistanceReportHeader {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("distance")
    @Expose
    public List<DistanceReportResponse> distance = null;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DistanceReportResponse> getDistance() {
        return distance;
    }
}
