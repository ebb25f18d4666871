/*
 * Represents one fuel sample in a fuel report list, which Gson maps from JSON and which offers
 * plain getters and setters.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelReportD {

    /**
     * The float and int fields are primitives, so a missing key leaves them at 0. Gson also skips
     * a JSON null instead of storing it, so an absent reading looks like a real zero.
     */
    @SerializedName("fuelvalue")
    @Expose
    private float fuelvalue;
    @SerializedName("fueltime")
    @Expose
    private String fueltime;
    /**
     * Gson reads busspeed as a whole number, so a fractional value such as 12.5 makes parsing fail
     * with a JsonSyntaxException.
     */
    @SerializedName("busspeed")
    @Expose
    private int busspeed;
    @SerializedName("distancetraveled")
    @Expose
    private float distancetraveled;
    @SerializedName("mileAge")
    @Expose
    private float mileAge;

    /**
     * This Double is boxed, so an absent or null value stays null, and unboxing it straight into a
     * double throws NullPointerException.
     */
    @SerializedName("fuelvaluelitre")
    @Expose
    private Double fuelvaluelitre;


    public float getFuelvalue() {
        return fuelvalue;
    }

    public void setFuelvalue(float fuelvalue) {
        this.fuelvalue = fuelvalue;
    }

    public String getFueltime() {
        return fueltime;
    }

    public void setFueltime(String fueltime) {
        this.fueltime = fueltime;
    }

    public float getDistancetraveled() {
        return distancetraveled;
    }

    public void setDistancetraveled(float distancetraveled) {
        this.distancetraveled = distancetraveled;
    }

    public float getMileAge() {
        return mileAge;
    }

    public void setMileAge(float mileAge) {
        this.mileAge = mileAge;
    }

    public int getBusspeed() {
        return busspeed;
    }

    public void setBusspeed(int busspeed) {
        this.busspeed = busspeed;
    }

    public Double getFuelvaluelitre() {
        return fuelvaluelitre;
    }

    public void setFuelvaluelitre(Double fuelvaluelitre) {
        this.fuelvaluelitre = fuelvaluelitre;
    }
}
