package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Order reply: status code, message and the order data.
 */
public class HSetOrder {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public DSetOrder data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DSetOrder getData() {
        return data;
    }
}
