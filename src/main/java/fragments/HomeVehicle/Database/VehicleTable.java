/*
 * Row type for VehicleTable, holding one tracked asset's identity, group, status, last reported
 * position and readings, most of them as text. Room reads and writes the public fields directly by
 * column name. The two methods at the end only reshape stored values.
 */
package fragments.HomeVehicle.Database;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.android.gms.maps.model.LatLng;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.io.Serializable;

@Entity(tableName = "VehicleTable")
public class VehicleTable implements Serializable {

    /**
     * Stays 0 until inserted, then SQLite assigns the value.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * Key for the live-data updates; stored as text, though DaoVehicle passes an int.
     */
    @ColumnInfo(name = "deviceID")
    public String deviceID;

    @ColumnInfo(name = "assetName")
    public String assetName;

    @ColumnInfo(name = "assetSubName")
    public String assetSubName;

    /**
     * Key for the single-column updates and lookups; not unique, so duplicates are possible.
     */
    @ColumnInfo(name = "assetID")
    public String assetID;

    @ColumnInfo(name = "acRelaySystem")
    public String acRelaySystem;

    @ColumnInfo(name = "relaySystem")
    public String relaySystem;

    /**
     * Primitive int, so the column is NOT NULL and the speed filters compare it numerically.
     */
    @ColumnInfo(name = "speed")
    public int speed;

    @ColumnInfo(name = "assetSubType")
    public String assetSubType;

    @ColumnInfo(name = "groupId")
    public String groupId;

    @ColumnInfo(name = "power")
    public String power;

    @ColumnInfo(name = "ignition")
    public String ignition;

    @ColumnInfo(name = "ac")
    public String ac;

    @ColumnInfo(name = "deviceTime")
    public String deviceTime;

    @ColumnInfo(name = "latitude")
    public String latitude;

    @ColumnInfo(name = "longitude")
    public String longitude;

    @ColumnInfo(name = "mileAge")
    public String mileAge;

    @ColumnInfo(name = "deviceStatus")
    public String deviceStatus;

    @ColumnInfo(name = "assetIcon")
    public String assetIcon;

    @ColumnInfo(name = "address")
    public String address;

    @ColumnInfo(name = "isAreaFence")
    public String isAreaFence;

    @ColumnInfo(name = "isOBD")
    public String isOBD;

    @ColumnInfo(name = "isGPSLock")
    public String isGPSLock;

    @ColumnInfo(name = "batteryLevel")
    public String batteryLevel;

    @ColumnInfo(name = "heading")
    public String heading;

    @ColumnInfo(name = "priority")
    public String priority;

    @ColumnInfo(name = "currentStatus")
    public String currentStatus;

    @ColumnInfo(name = "currentStatusTime")
    public String currentStatusTime;

    @ColumnInfo(name = "rawInputs")
    public String rawInputs;

    @ColumnInfo(name = "distanceTravelled")
    public int distanceTravelled;

    /**
     * Read and written through getCount and saveCount; getVehiclesListByAI sorts on it.
     */
    @ColumnInfo(name = "userCount")
    public int userCount;

    /**
     * Text form of speed: 40 gives "40".
     */
    public String getSpeed() {
        return String.valueOf(speed);
    }

    /**
     * Passes the two stored coordinate strings to P.convert and returns its LatLng.
     */
    public LatLng position() {
        return P.convert(latitude, longitude);
    }
}
