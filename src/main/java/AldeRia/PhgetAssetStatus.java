package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asset status counters reply: success code and the counters.
 */
public class PhgetAssetStatus {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("data")
    @Expose
    public PdgetAssetStatus data;

    public int getSuccess() {
        return success;
    }

    public PdgetAssetStatus getData() {
        return data;
    }
}
