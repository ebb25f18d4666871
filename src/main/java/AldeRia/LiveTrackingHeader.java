package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Live status reply: success code and the live data.
 */
public class LiveTrackingHeader {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("data")
    @Expose
    public LiveTrackingResponse data;

    public int getSuccess() {
        return success;
    }

    public LiveTrackingResponse getData() {
        return data;
    }
}
