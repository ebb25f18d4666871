/*
 * Carries one stop entry as eight public strings that Gson maps from JSON keys of the same names,
 * readable either through the fields or through the matching getters.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DNextJob {

	@Expose
	@SerializedName(value = "stoppageID")
	public String stoppageID;
	@Expose
	@SerializedName(value = "routeWayPointID")
	public String routeWayPointID;
	@Expose
	@SerializedName(value = "routeID")
	public String routeID;
	@Expose
	@SerializedName(value = "source")
	public String source;
	@Expose
	@SerializedName(value = "latitude")
	public String latitude;
	@Expose
	@SerializedName(value = "longitude")
	public String longitude;
	/**
	 * order is kept as a string, so sorting entries by it compares text unless the caller parses
	 * it: as text, "10" sorts before "2".
	 */
	@Expose
	@SerializedName(value = "order")
	public String order;
	/**
	 * isDisplayed stays raw text rather than a boolean, and is null when the key is absent.
	 */
	@Expose
	@SerializedName(value = "isDisplayed")
	public String isDisplayed;

	public String getStoppageID() {
		return stoppageID;
	}

	public String getRouteWayPointID() {
		return routeWayPointID;
	}

	public String getRouteID() {
		return routeID;
	}

	public String getSource() {
		return source;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getOrder() {
		return order;
	}

	public String getIsDisplayed() {
		return isDisplayed;
	}
}
