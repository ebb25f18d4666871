package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Create-coupon reply: success code and message.
 */
public class CreateCouponResponse {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("message")
    @Expose
    public String message;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
