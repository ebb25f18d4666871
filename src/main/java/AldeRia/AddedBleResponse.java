/*
 * Holds a beacon's ID and MAC address as Gson reads them from the JSON keys beaconID and
 * beaconMac, and offers a plain getter and setter for each.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddedBleResponse {
    @SerializedName("beaconID")
    @Expose
    private String beaconID;
    @SerializedName("beaconMac")
    @Expose
    private String beaconMac;

    public String getBeaconID() {
        return beaconID;
    }

    public void setBeaconID(String beaconID) {
        this.beaconID = beaconID;
    }

    public String getBeaconMac() {
        return beaconMac;
    }

    public void setBeaconMac(String beaconMac) {
        this.beaconMac = beaconMac;
    }
}
