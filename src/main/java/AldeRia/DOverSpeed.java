package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One overspeed event: time, speed, duration, mileage and position, as sent.
 */
public class DOverSpeed {

    @SerializedName("deviceTime")
    @Expose
    public String deviceTime;

    @SerializedName("speed")
    @Expose
    public String speed;

    @SerializedName("duration")
    @Expose
    public String duration;

    @SerializedName("mileAge")
    @Expose
    public String mileAge;

    @SerializedName("latitude")
    @Expose
    public String latitude;

    @SerializedName("longitude")
    @Expose
    public String longitude;

    public String getDeviceTime() {
        return deviceTime;
    }

    public String getSpeed() {
        return speed;
    }

    public String getDuration() {
        return duration;
    }

    public String getMileAge() {
        return mileAge;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
