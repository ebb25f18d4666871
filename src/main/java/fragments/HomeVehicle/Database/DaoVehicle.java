/*
 * Declares every SQL read and write the app runs on the vehicle cache: inserts, lookups, counts,
 * single-column updates keyed by assetID, live-data updates keyed by deviceID, and two
 * multi-condition filters. The interface holds no state, and each call acts on the database that
 * returned it from vehicle().
 */
package fragments.HomeVehicle.Database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface DaoVehicle {
    /**
     * An id of 0 lets SQLite assign one. No column but id is unique, so inserting the same assetID
     * twice leaves two rows.
     */
    @Insert
    void insertVehicle(VehicleTable... device);

    /**
     * priority is a TEXT column, so this order is textual: '10' sorts before '9'.
     */
    @Query("Select * from  VehicleTable ORDER BY priority ASC")
    List<VehicleTable> getVehiclesList();

    @Query("Select * from  VehicleTable Where groupId  = :groupID")
    List<VehicleTable> getVehicleByGroup(String groupID);

    /**
     * Returns a row count, not a boolean. Any value above 0 means the asset is present, and
     * duplicate rows can push it past 1.
     */
    @Query("SELECT COUNT(*) from VehicleTable  Where assetID = :assetID")
    int isVehicleExist(String assetID);

    /**
     * MAX over an empty table is SQL NULL rather than a number.
     */
    @Query("SELECT MAX(userCount) FROM VehicleTable")
    int getmaxCount();

    @Query("UPDATE VehicleTable SET address = :address  WHERE assetID = :assetID")
    void saveVehicleAddress(String address, String assetID);

    @Query("UPDATE VehicleTable SET priority = :priority  WHERE assetID = :assetID")
    void setPriority(String priority, String assetID);

    @Query("UPDATE VehicleTable SET assetIcon = :deviceIcon  WHERE assetID = :assetID")
    void updateAssetIcon(String deviceIcon, String assetID);

    @Query("UPDATE VehicleTable SET userCount = :userCount  WHERE assetID = :assetID")
    void saveCount(int userCount, String assetID);

    @Query("SELECT userCount FROM VehicleTable WHERE assetID =:assetID")
    int getCount(String assetID);

    /**
     * Keeps rows in one group whose currentStatus equals any of the four status arguments, or
     * whose deviceStatus equals unreachable, and whose speed and distance reach both minimums.
     * Passing a value no row holds turns that status off. Example: speed 40 and distanceTravelled
     * 12 pass overSpeed 30 with distance 10, but fail overSpeed 50.
     */
    @Query("Select * from  VehicleTable WHERE groupId = :assetGroupID AND (currentStatus = :isMoving OR currentStatus = :isParked OR currentStatus = :isTow OR currentStatus = :isIdle OR deviceStatus = :unreachable) AND (speed  >= :overSpeed)  AND (distanceTravelled >= :distance)")
    List<VehicleTable> superFilterByGroupID(String assetGroupID, String isMoving, String isParked, String isTow, String isIdle, int overSpeed, int distance, String unreachable);

    /**
     * Same filter without the group restriction.
     */
    @Query("Select * from  VehicleTable WHERE (currentStatus = :isMoving OR currentStatus = :isParked OR currentStatus = :isTow OR currentStatus = :isIdle OR deviceStatus = :unreachable ) AND (speed  >= :overSpeed ) AND (distanceTravelled >= :distance) ")
    List<VehicleTable> superFilterByStatus(String isMoving, String isParked, String isTow, String isIdle, int overSpeed, int distance, String unreachable);

    /**
     * Highest userCount first.
     */
    @Query("Select * from  VehicleTable ORDER BY userCount desc")
    List<VehicleTable> getVehiclesListByAI();

    /**
     * deviceID is a TEXT column, so SQLite applies text affinity to the int argument: 1207 matches
     * a stored '1207'. Every row sharing that deviceID is updated.
     */
    @Query("UPDATE VehicleTable SET deviceTime = :deviceTime , speed = :speed, latitude = :latitude, longitude = :longitude, mileAge = :mileAge , power = :power , deviceStatus = :deviceStatus , ignition = :ignition , batteryLevel = :battery, heading = :heading, ac = :ac, currentStatus = :currentStatus, currentStatusTime = :currentStatusTime,  rawInputs = :rawInputs,  distanceTravelled = :distanceTravelled  WHERE deviceID = :deviceID")
    void updateVehicleLiveData(String deviceTime, String speed, String latitude, String longitude, String mileAge, String power, String deviceStatus, String ignition, String battery, String heading, String ac, String currentStatus, String currentStatusTime,String rawInputs, String distanceTravelled, int deviceID);

    /**
     * Returns the whole row for the assetID, or null when none matches.
     */
    @Query("Select * from  VehicleTable WHERE assetID = :assetID")
    VehicleTable getAssetIcon(String assetID);

    @Insert
    void insertGroupData(GroupTable... group);

    @Insert
    void insertVoiceCommand(VoiceCommandsTable... voice);

    @Query("Select * from  VoiceCommandsTable")
    List<VoiceCommandsTable> getAllVoiceCommands();

    @Query("Select * from  GroupTable")
    List<GroupTable> getAllGroups();

    @Query("SELECT COUNT(*) from GroupTable")
    int getCountGroupTable();

    @Query("SELECT COUNT(*) from VehicleTable")
    int getCountVehicleTable();

    @Query("DELETE FROM GroupTable")
    void deleteGroups();

    @Query("DELETE FROM VehicleTable")
    void deleteVehicles();

    @Query("SELECT COUNT(*) from GroupTable  Where assetGroupID = :groupID")
    int isGroupExist(String groupID);

    /**
     * Returns the whole group row, or null when no group has that name.
     */
    @Query("Select * from  GroupTable Where groupname = :gName")
    GroupTable getGroupIDByName(String gName);

    /**
     * Narrower form of updateVehicleLiveData that leaves power, deviceStatus, ignition, ac,
     * currentStatus and rawInputs as they were.
     */
    @Query("UPDATE VehicleTable SET deviceTime = :deviceTime , speed = :speed, latitude = :latitude, longitude = :longitude, batteryLevel = :battery, heading = :heading, mileAge = :mileAge, currentStatusTime = :currentStatusTime, distanceTravelled = :distanceTravelled WHERE deviceID = :deviceID")
    void updateVehicleData(String deviceTime, String speed, String latitude, String longitude, String battery, String heading, String mileAge, String currentStatusTime, String distanceTravelled, int deviceID);

}
