package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Beacons reply: success code and the list of beacons.
 */
public class GetBleResponse {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("bledetail")
    @Expose
    public List<Bledetail> bledetail = null;

    public int getSuccess() {
        return success;
    }

    public List<Bledetail> getBledetail() {
        return bledetail;
    }
}
