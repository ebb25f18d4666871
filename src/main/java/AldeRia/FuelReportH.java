/*
 * Wraps a fuel report reply: a status code, an asset name, a maxfuel value, a message and the list
 * of FuelReportD samples.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FuelReportH {


    /**
     * Starts as null, so a reply without a fueldata key gives null rather than an empty list, and
     * callers must null-check before iterating.
     */
    @SerializedName("fueldata")
    @Expose
    private List<FuelReportD> fueldata = null;
    /**
     * A primitive int, so a missing code reads as 0.
     */
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * maxfuel arrives as text while the samples hold fuelvalue as a float, so comparing the two
     * needs an explicit parse.
     */
    @SerializedName("maxfuel")
    @Expose
    private String maxfuel;
    @SerializedName("assetname")
    @Expose
    private String assetname;
    @SerializedName("message")
    @Expose
    private String message;


    public List<FuelReportD> getFueldata() {
        return fueldata;
    }

    public void setFueldata(List<FuelReportD> fueldata) {
        this.fueldata = fueldata;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMaxfuel() {
        return maxfuel;
    }

    public void setMaxfuel(String maxfuel) {
        this.maxfuel = maxfuel;
    }

    public String getAssetname() {
        return assetname;
    }

    public void setAssetname(String assetname) {
        this.assetname = assetname;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
