package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One area visit: route name, in and out times with their positions, as sent.
 */
public class DCheckInOut {

    @SerializedName("routeName")
    @Expose
    public String routeName;

    @SerializedName("inDeviceTime")
    @Expose
    public String inDeviceTime;

    @SerializedName("inLatitude")
    @Expose
    public String inLatitude;

    @SerializedName("inLongitude")
    @Expose
    public String inLongitude;

    @SerializedName("outDeviceTime")
    @Expose
    public String outDeviceTime;

    @SerializedName("outLatitude")
    @Expose
    public String outLatitude;

    @SerializedName("outLongitude")
    @Expose
    public String outLongitude;

    public String getRouteName() {
        return routeName;
    }

    public String getInDeviceTime() {
        return inDeviceTime;
    }

    public String getInLatitude() {
        return inLatitude;
    }

    public String getInLongitude() {
        return inLongitude;
    }

    public String getOutDeviceTime() {
        return outDeviceTime;
    }

    public String getOutLatitude() {
        return outLatitude;
    }

    public String getOutLongitude() {
        return outLongitude;
    }
}
