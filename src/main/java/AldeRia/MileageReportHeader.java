package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Mileage report reply: success code, message and the list of days.
 */
public class MileageReportHeader {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("mileagelist")
    @Expose
    public List<MileageReportResponse> mileagelist = null;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<MileageReportResponse> getMileagelist() {
        return mileagelist;
    }
}
