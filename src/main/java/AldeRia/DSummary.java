/*
 * Holds one position sample as five private strings that Gson fills by reflection from JSON keys
 * of the same names. With getters only, the values can be read but not changed.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DSummary {

	@Expose
	@SerializedName(value = "deviceTime")
	private String deviceTime;
	@Expose
	@SerializedName(value = "latitude")
	private String latitude;
	@Expose
	@SerializedName(value = "longitude")
	private String longitude;
	@Expose
	@SerializedName(value = "speedKPH")
	private String speedKPH;
	@Expose
	@SerializedName(value = "mileAge")
	private String mileAge;


	public String getDeviceTime() {
		return deviceTime;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}


	public String getSpeedKPH() {
		return speedKPH;
	}

	/**
	 * mileAge is returned as the raw text from the JSON, so totals need parsing first.
	 */
	public String getMileAge() {
		return mileAge;
	}
}
