package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Add-beacon reply: success code and the beacons added.
 */
public class AddBleResponse {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("addedBle")
    @Expose
    public List<AddedBleResponse> addedBle = null;

    public int getSuccess() {
        return success;
    }

    public List<AddedBleResponse> getaddedBle() {
        return addedBle;
    }
}
