/*
 * Pairs a device route id with its name, reading the name from the JSON key routeName into the
 * field deviceRouteName.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DDeviceRoute {

    @SerializedName("deviceRouteID")
    @Expose
    private String deviceRouteID;

    public String getDeviceRouteID() {
        return deviceRouteID;
    }

    public String getDeviceRouteName() {
        return deviceRouteName;
    }

    @SerializedName("routeName")
    @Expose
    private String deviceRouteName;
}
