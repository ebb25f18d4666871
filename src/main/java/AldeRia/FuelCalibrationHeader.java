package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fuel calibration reply: success code and the tank maximum as text.
 */
public class FuelCalibrationHeader {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("maxfuel")
    @Expose
    public String maxfuel;

    public int getSuccess() {
        return success;
    }

    public String getMaxfuel() {
        return maxfuel;
    }
}
