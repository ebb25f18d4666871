package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * OTP check reply: status code, message and the user data.
 */
public class HOtp {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public DOtp data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DOtp getData() {
        return data;
    }
}
