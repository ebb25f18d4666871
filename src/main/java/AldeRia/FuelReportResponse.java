/*
 * Holds one fuel report row decoded by Gson, with every value kept as a String, including fuel,
 * distance and mileage figures, and exposed through getters and setters.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelReportResponse {

    @SerializedName("fuelvalue")
    @Expose
    private String fuelvalue;
    @SerializedName("fueltime")
    @Expose
    private String fueltime;
    @SerializedName("distancetraveled")
    @Expose
    private String distancetraveled;
    /**
     * The key here is "mileage", while FuelReportD uses "mileAge". Gson is case-sensitive, so this
     * value is lost if one class is used to read the other's payload.
     */
    @SerializedName("mileage")
    @Expose
    private String mileage;
    @SerializedName("fuelvaluelitre")
    @Expose
    private String fuelvaluelitre;

    /**
     * Likewise, "assetName" here is spelled "assetname" in FuelReportH, and each class picks up
     * only its own spelling.
     */
    @SerializedName("assetName")
    @Expose
    private String assetName;

    /**
     * FuelReportHeader has a key of the same name. Both are Strings, so summing rows against the
     * header total needs parsing and null checks.
     */
    @SerializedName("totalrefillfuel")
    @Expose
    private String totalrefillfuel;



    public String getFuelvalue() {
        return fuelvalue;
    }

    public void setFuelvalue(String fuelvalue) {
        this.fuelvalue = fuelvalue;
    }

    public String getFueltime() {
        return fueltime;
    }

    public void setFueltime(String fueltime) {
        this.fueltime = fueltime;
    }

    public String getDistancetraveled() {
        return distancetraveled;
    }

    public void setDistancetraveled(String distancetraveled) {
        this.distancetraveled = distancetraveled;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getFuelvaluelitre() {
        return fuelvaluelitre;
    }

    public void setFuelvaluelitre(String fuelvaluelitre) {
        this.fuelvaluelitre = fuelvaluelitre;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }


    public String getTotalrefillfuel() {
        return totalrefillfuel;
    }

    public void setTotalrefillfuel(String totalrefillfuel) {
        this.totalrefillfuel = totalrefillfuel;
    }
}
