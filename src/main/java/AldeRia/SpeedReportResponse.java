package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One speed reading: time, speed and position, as sent.
 */
public class SpeedReportResponse {

    @SerializedName("deviceTime")
    @Expose
    public String deviceTime;

    @SerializedName("speedKPH")
    @Expose
    public String speedKPH;

    @SerializedName("latitude")
    @Expose
    public String latitude;

    @SerializedName("longitude")
    @Expose
    public String longitude;

    public String getDeviceTime() {
        return deviceTime;
    }

    public String getSpeedKPH() {
        return speedKPH;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
