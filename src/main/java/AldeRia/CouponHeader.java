package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Coupons reply: success code, message and the list of coupons.
 */
public class CouponHeader {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public List<CouponDetailResponse> data = null;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<CouponDetailResponse> getData() {
        return data;
    }
}
