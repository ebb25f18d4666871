package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One trip entry: activity, start time, length, distance and position, as sent.
 */
public class TripReportResponse {

    @SerializedName("activity")
    @Expose
    public String activity;

    @SerializedName("startTime")
    @Expose
    public String startTime;

    @SerializedName("timediff")
    @Expose
    public String timediff;

    @SerializedName("distance")
    @Expose
    public String distance;

    @SerializedName("lat")
    @Expose
    public String lat;

    @SerializedName("long")
    @Expose
    public String lng;

    public String getActivity() {
        return activity;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTimediff() {
        return timediff;
    }

    public String getDistance() {
        return distance;
    }

    public String getLat() {
        return lat;
    }

    public String getLong() {
        return lng;
    }
}
