package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Start job reply.
 */
public class PStartJob {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("message")
    @Expose
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
