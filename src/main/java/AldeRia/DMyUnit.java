/*
 * Holds one record of seventeen text fields that Gson maps from JSON keys of the same names. It
 * has no constructor, setters or parceling of its own, so values arrive only through parsing or
 * direct assignment to the public fields.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DMyUnit  {


	@Expose
	@SerializedName("accountID")
	public String accountID;
	@Expose
	@SerializedName("orderID")
	public String orderID;
	@Expose
	@SerializedName("mobileNumber")
	public String mobileNumber;
	@Expose
	@SerializedName("uniqueKey")
	public String uniqueKey;
	@Expose
	@SerializedName("validFrom")
	public String validFrom;
	@Expose
	@SerializedName("validTill")
	public String validTill;
	/**
	 * The is-prefixed values, like isJobPlan below, stay as raw strings rather than booleans, so a
	 * caller must compare their text. A missing key leaves the field null.
	 */
	@Expose
	@SerializedName("isDriver")
	public String isDriver;
	@Expose
	@SerializedName("isTracker")
	public String isTracker;
	@Expose
	@SerializedName("isPetrol")
	public String isPetrol;
	@Expose
	@SerializedName("isAttandance")
	public String isAttandance;
	@Expose
	@SerializedName("verifiedAt")
	public String verifiedAt;
	@Expose
	@SerializedName("createdAt")
	public String createdAt;
	@Expose
	@SerializedName("createdBy")
	public String createdBy;
	@Expose
	@SerializedName("status")
	public String status;

	/**
	 * The SerializedName(value = ...) form used from here on is equivalent to the bare string form
	 * above.
	 */
	@Expose
	@SerializedName(value = "voucherID")
	public String voucherID;
	@Expose
	@SerializedName(value = "voucherCode")
	public String voucherCode;
	@Expose
	@SerializedName(value = "isJobPlan")
	public String isJobPlan;

	/**
	 * Getters return the public fields unchanged, so reading a field directly gives the same
	 * value.
	 */
	public String getVoucherID() {
		return voucherID;
	}

	public String getVoucherCode() {
		return voucherCode;
	}

	public String getAccountID() {
		return accountID;
	}

	public String getOrderID() {
		return orderID;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getUniqueKey() {
		return uniqueKey;
	}

	public String getValidFrom() {
		return validFrom;
	}

	public String getValidTill() {
		return validTill;
	}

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

	public String getVerifiedAt() {
		return verifiedAt;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public String getStatus() {
		return status;
	}

	public String getIsJobPlan() {
		return isJobPlan;
	}
}
