/*
 * Holds a voucher reply parsed by Gson: its code, id, account, expiry and five flag fields. The
 * fields are public and there are no setters, so any code other than Gson that changes them writes
 * the fields directly. The getters return the values unchanged.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DAddVoucher implements Serializable {
    public String getVoucherCode() {
        return voucherCode;
    }

    public String getVoucherID() {
        return voucherID;
    }

    public String getAccountID() {
        return accountID;
    }

    /**
     * The expiry is a plain string; any date parsing or comparison is left to callers.
     */
    public String getValidTill() {
        return validTill;
    }


    @SerializedName("voucherCode")
    @Expose
    public String voucherCode;
    @SerializedName("voucherID")
    @Expose
    public String voucherID;
    @SerializedName("accountID")
    @Expose
    public String accountID;
    @SerializedName("validTill")
    @Expose
    public String validTill;
    /**
     * The five is* flags are strings, not booleans, so callers compare their text values.
     */
    @SerializedName("isDriver")
    @Expose
    public String isDriver;
    @SerializedName("isTracker")
    @Expose
    public String isTracker;
    @SerializedName("isPetrol")
    @Expose
    public String isPetrol;
    @SerializedName("isAttandance")
    @Expose
    public String isAttandance;
    @SerializedName("isJobPlan")
    @Expose
    public String isJobPlan;

    public String getIsDriver() {
        return isDriver;
    }

    public String getIsTracker() {
        return isTracker;
    }

    public String getIsPetrol() {
        return isPetrol;
    }

    public String getIsAttandance() {
        return isAttandance;
    }

    public String getIsJobPlan() {
        return isJobPlan;
    }
}
