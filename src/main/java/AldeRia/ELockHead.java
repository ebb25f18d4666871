package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * E-lock status reply: status code, message and the lock data.
 */
public class ELockHead {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public ELockData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ELockData getData() {
        return data;
    }
}
