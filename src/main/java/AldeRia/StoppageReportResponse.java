package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One stop: its time, length and position, as sent.
 */
public class StoppageReportResponse {

    @SerializedName("stopDeviceTime")
    @Expose
    public String stopDeviceTime;

    @SerializedName("timediff")
    @Expose
    public String timediff;

    @SerializedName("latitude")
    @Expose
    public String latitude;

    @SerializedName("longitude")
    @Expose
    public String longitude;

    public String getStopDeviceTime() {
        return stopDeviceTime;
    }

    public String getTimediff() {
        return timediff;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
