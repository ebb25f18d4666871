package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Alerts reply: success code and the list of alerts set.
 */
public class GetAlertsHeader {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("data")
    @Expose
    public List<GetAlertResponse> data = null;

    public int getSuccess() {
        return success;
    }

    public List<GetAlertResponse> getData() {
        return data;
    }
}
