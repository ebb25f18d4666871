/*
 * Wraps an add-voucher reply holding a DAddVoucher payload, a code and a message, as public fields
 * with matching getters.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HAddVoucher {

    @SerializedName("data")
    @Expose
    public DAddVoucher data;
    /**
     * The code is a boxed Integer, so a missing code is null and unboxing it throws.
     */
    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("message")
    @Expose
    public String message;

    public DAddVoucher getData() {
        return data;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
