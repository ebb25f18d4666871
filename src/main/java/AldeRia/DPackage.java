/*
 * Maps one JSON object onto six public strings through Gson, each also readable through a getter.
 * There are no setters, so changes go through the public fields.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DPackage {

	@Expose
	@SerializedName(value = "packageID")
	public String packageID;
	@Expose
	@SerializedName(value = "packageType")
	public String packageType;
	@Expose
	@SerializedName(value = "packageName")
	public String packageName;
	@Expose
	@SerializedName(value = "billingCycle")
	public String billingCycle;
	/**
	 * rate stays as the text received, so any price arithmetic needs the caller to parse it; a
	 * missing key leaves null.
	 */
	@Expose
	@SerializedName(value = "rate")
	public String rate;
	@Expose
	@SerializedName(value = "description")
	public String description;

	public String getPackageID() {
		return packageID;
	}

	public String getPackageType() {
		return packageType;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getBillingCycle() {
		return billingCycle;
	}

	public String getRate() {
		return rate;
	}

	public String getDescription() {
		return description;
	}
}
