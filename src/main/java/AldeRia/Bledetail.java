/*
 * Holds one beacon entry parsed by Gson from the keys beaconID, mac and beaconKey, each kept as a
 * string with a plain getter and setter. Unlike AddedBleResponse, the MAC comes from the key mac,
 * not beaconMac.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bledetail {
    @SerializedName("beaconID")
    @Expose
    private String beaconID;
    @SerializedName("mac")
    @Expose
    private String mac;
    @SerializedName("beaconKey")
    @Expose
    private String beaconKey;

    public String getBeaconID() {
        return beaconID;
    }

    public void setBeaconID(String beaconID) {
        this.beaconID = beaconID;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getBeaconKey() {
        return beaconKey;
    }

    public void setBeaconKey(String beaconKey) {
        this.beaconKey = beaconKey;
    }
}
