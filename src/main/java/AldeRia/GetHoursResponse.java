package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One hour that has snapshots.
 */
public class GetHoursResponse {

    @SerializedName("hour")
    @Expose
    public String hour;

    public String getHour() {
        return hour;
    }
}
