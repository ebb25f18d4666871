package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Route playback reply: success code, message and the track points.
 */
public class RoutePlaybackHeader {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("playBack")
    @Expose
    public List<RoutePlaybackResponse> playBack = null;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<RoutePlaybackResponse> getPlayBack() {
        return playBack;
    }
}
