package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Host check reply: success code, message and the host data.
 */
public class HHostName {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public List<DHostname> data = null;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DHostname> getData() {
        return data;
    }
}
