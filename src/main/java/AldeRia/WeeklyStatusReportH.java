package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Monthly status report reply: status code, message and the summed report.
 */
public class WeeklyStatusReportH {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public DailyReportResponse data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DailyReportResponse getData() {
        return data;
    }
}
