/*
 * Wraps a next-job reply holding a code, an isOTP value, a message and a DNextJob list, as public
 * fields plus getters.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HNextJob {

    @SerializedName("code")
    @Expose
    public int code;

    /**
     * isOTP is a String rather than a boolean, so callers test its text and must allow for null.
     */
    @SerializedName("isOTP")
    @Expose
    public String isOTP;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public List<DNextJob> data = null;

    public String getIsOTP() {
        return isOTP;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DNextJob> getData() {
        return data;
    }
}
