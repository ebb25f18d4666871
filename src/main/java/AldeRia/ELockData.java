/*
 * Holds one snapshot of vehicle readings and body status that Gson decodes from JSON, with a
 * read-only getter for each value. Every reading arrives and stays as a String, including the
 * numeric ones, so callers parse numbers themselves. Callers must also allow null for any key the
 * payload leaves out. No setters exist, so values come in only through Gson's reflective field
 * writes or by assigning the public OBD_Speed field directly. Implementing Serializable lets a
 * whole instance go through Java serialization.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String, so the marker interface is all Java serialization needs to write
 * instances.
 */
public class ELockData implements Serializable {

    /**
     * Gson matches each SerializedName value exactly, including case and spelling, so the quoted
     * keys must stay as the payload sends them even where they differ from the field names. This
     * first field is public, unlike the rest, so code can write it as well as read it.
     */
    @SerializedName("OBD_Speed")
    @Expose
    public String OBD_Speed;
    @SerializedName("the_MFpressure_is")
    @Expose
    private String theMFpressureIs;
    @SerializedName("control_ModuleVoltage")
    @Expose
    private String controlModuleVoltage;
    @SerializedName("coolent_Temp")
    @Expose
    private String coolentTemp;
    @SerializedName("calculated_Value_Load")
    @Expose
    private String calculatedValueLoad;
    @SerializedName("engine_Speed")
    @Expose
    private String engineSpeed;
    @SerializedName("ign_Adva_Angle")
    @Expose
    private String ignAdvaAngle;
    @SerializedName("intelTemp")
    @Expose
    private String intelTemp;
    @SerializedName("airMassFlow")
    @Expose
    private String airMassFlow;
    @SerializedName("throttle")
    @Expose
    private String throttle;
    @SerializedName("longTermFuelConsumption")
    @Expose
    private String longTermFuelConsumption;
    @SerializedName("afrCofficient")
    @Expose
    private String afrCofficient;
    @SerializedName("throttleAP")
    @Expose
    private String throttleAP;
    @SerializedName("fuelPressure")
    @Expose
    private String fuelPressure;
    @SerializedName("instant_Fue_Cunsup")
    @Expose
    private String instantFueCunsup;
    @SerializedName("remainingFuel")
    @Expose
    private String remainingFuel;
    @SerializedName("left_Front_Door")
    @Expose
    private String leftFrontDoor;
    @SerializedName("right_Front_Door")
    @Expose
    private String rightFrontDoor;
    @SerializedName("left_Back_Door")
    @Expose
    private String leftBackDoor;
    @SerializedName("righ_Back_Door")
    @Expose
    private String righBackDoor;
    @SerializedName("trunck_Status")
    @Expose
    private String trunckStatus;
    @SerializedName("central_Locking")
    @Expose
    private String centralLocking;
    @SerializedName("battery_Low_Voltage")
    @Expose
    private String batteryLowVoltage;
    @SerializedName("LockStatus")
    @Expose
    private String lockStatus;
    /**
     * This key contains a space, which Gson accepts as written. The getter name cannot mirror the
     * space, so only the annotation links the two.
     */
    @SerializedName("Lock Count")
    @Expose
    private String lockCount;

    /**
     * Each getter returns the stored reference as is. A key missing from the JSON leaves its field
     * null, so parsing a result with Integer.parseInt or Double.parseDouble needs a null check
     * first.
     */
    public String getOBD_Speed() {
        return OBD_Speed;
    }

    public String getCalculatedValueLoad() {
        return calculatedValueLoad;
    }

    public String getCoolentTemp() {
        return coolentTemp;
    }

    public String getEngineSpeed() {
        return engineSpeed;
    }

    public String getIgnAdvaAngle() {
        return ignAdvaAngle;
    }

    public String getTheMFpressureIs() {
        return theMFpressureIs;
    }

    public String getControlModuleVoltage() {
        return controlModuleVoltage;
    }

    public String getIntelTemp() {
        return intelTemp;
    }

    public String getAirMassFlow() {
        return airMassFlow;
    }

    public String getThrottle() {
        return throttle;
    }

    public String getLongTermFuelConsumption() {
        return longTermFuelConsumption;
    }

    public String getAfrCofficient() {
        return afrCofficient;
    }

    public String getThrottleAP() {
        return throttleAP;
    }

    public String getFuelPressure() {
        return fuelPressure;
    }

    public String getInstantFueCunsup() {
        return instantFueCunsup;
    }

    public String getRemainingFuel() {
        return remainingFuel;
    }

    public String getLeftFrontDoor() {
        return leftFrontDoor;
    }

    public String getRightFrontDoor() {
        return rightFrontDoor;
    }

    public String getLeftBackDoor() {
        return leftBackDoor;
    }

    public String getRighBackDoor() {
        return righBackDoor;
    }

    public String getTrunckStatus() {
        return trunckStatus;
    }

    public String getCentralLocking() {
        return centralLocking;
    }

    public String getBatteryLowVoltage() {
        return batteryLowVoltage;
    }

    public String getLockCount() {
        return lockCount;
    }

    public String getLockStatus() {
        return lockStatus;
    }
}
