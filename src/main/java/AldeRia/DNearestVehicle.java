/*
 * Receives one nearby-asset entry as seven private strings that Gson fills by reflection from JSON
 * keys of the same names. There are getters only, with no setters or constructor, so callers can
 * read the values but not change them.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DNearestVehicle {

	@Expose
	@SerializedName(value = "assetName")
	private String assetName;
	@Expose
	@SerializedName(value = "assetSubName")
	private String assetSubName;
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
	@SerializedName(value = "distance")
	private String distance;


	public String getAssetName() {
		return assetName;
	}

	public String getAssetSubName() {
		return assetSubName;
	}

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
	 * Distance is returned as text, so sorting or comparing entries needs parsing first; a missing
	 * key gives null.
	 */
	public String getDistance() {
		return distance;
	}
}
