/*
 * Wraps a nearest-vehicle reply: a primitive success flag that reads 0 when absent, a message, and
 * a DNearestVehicle list that is null when the data key is missing.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HNearestVehicle {

    @SerializedName("success")
    @Expose
    private int success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<DNearestVehicle> data = null;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DNearestVehicle> getData() {
        return data;
    }
}
