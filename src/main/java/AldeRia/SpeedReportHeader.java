package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Speed report reply: success code, message and the list of readings.
 */
public class SpeedReportHeader {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("speedlist")
    @Expose
    public List<SpeedReportResponse> speedlist = null;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<SpeedReportResponse> getSpeedlist() {
        return speedlist;
    }
}
