/*
 * Wraps the vehicle DAO in one lazily created shared instance that turns server response objects
 * into group, vehicle and voice-command rows and reads them back for the home screens. Saving
 * inserts a row only when its group or asset ID is not already stored, while the live refresh
 * methods update existing rows keyed by device ID. Reads pick their ordering from a session flag,
 * and the dashboard filter passes its criteria to the DAO and then drops status "3" rows unless
 * the unreachable option was chosen. The DAO handle is set in the constructor, so getInstance must
 * run before any other call.
 */
package fragments.HomeVehicle;

import AldeRia.AllAssetGroupDetailResponse;
import AldeRia.AssetsDetailResponse;
import AldeRia.LiveTrackingResponse;
import AldeRia.VoiceCommandsPojo;

import Utils.SessionPraference;

import android.content.Context;

import fragments.FilterDashboardVehicles.ModelFilterDashboard;
import fragments.HomeVehicle.Database.DaoVehicle;
import fragments.HomeVehicle.Database.DbVehicleController;
import fragments.HomeVehicle.Database.GroupTable;
import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.Database.VoiceCommandsTable;

import java.util.ArrayList;
import java.util.List;

public class VehicleDatabase {

    /**
     * Shared instance built by getInstance; null until the first call.
     */
    public static VehicleDatabase database = null;
    /**
     * Being static, this handle is shared by every instance and is replaced each time the
     * constructor runs.
     */
    private static DaoVehicle tableVehicle;
    /**
     * Read only for the AI_ON flag in getVehiclesList.
     */
    private SessionPraference session;

    public VehicleDatabase(Context context) {
        tableVehicle = DbVehicleController.database(context).vehicle();
        session = SessionPraference.getIns(context);
    }

    /**
     * The context from the first call builds the instance; contexts passed to later calls are
     * ignored.
     */
    public static VehicleDatabase getInstance(Context context) {
        if (database == null) database = new VehicleDatabase(context);
        return database;
    }


    public List<GroupTable> getVehicleGroups() {
        return tableVehicle.getAllGroups();
    }

    public int getGroupCount() {
        return tableVehicle.getCountGroupTable();
    }

    public int getVehicleCount() {
        return tableVehicle.getCountVehicleTable();
    }

    public void saveGroups(AllAssetGroupDetailResponse mGroupList) {

        // A group whose ID is already stored is left unchanged, so calling this again with the
        // same ID inserts nothing and does not rename the group.
        if (tableVehicle.isGroupExist(mGroupList.getAssetGroupID()) > 0) return;

        GroupTable table = new GroupTable();
        table.groupname = mGroupList.getGroupname();
        table.assetGroupID = mGroupList.getAssetGroupID();
        tableVehicle.insertGroupData(table);
    }

    /**
     * Inserts only assets whose ID is not yet stored; existing rows are not refreshed here and
     * change only through the update methods below.
     */
    public void saveVehicleInformation(List<AssetsDetailResponse> mVehicleModel) {
        for (AssetsDetailResponse model : mVehicleModel) {
            if (tableVehicle.isVehicleExist(model.getAssetID()) > 0) continue;

            VehicleTable table = new VehicleTable();
            table.groupId = model.getGroupId();
            table.assetName = model.getAssetName();
            table.assetSubName = model.getAssetSubName();
            table.assetID = model.getAssetID();
            table.deviceID = model.getDeviceID();
            table.deviceTime = model.getDeviceTime();
            // Speed arrives as text and is stored as an int; a null or empty value is stored as 0
            // and a decimal value such as "12.5" is truncated.
            table.speed = parseSpeed(model.getSpeed());
            table.power = model.getPower();
            table.ignition = model.getIgnition();
            table.ac = model.getAc();
            table.latitude = model.getLatitude();
            table.longitude = model.getLongitude();
            table.isAreaFence = model.getIsAreaFence();
            table.isGPSLock = model.getIsGPSLock();
            table.isOBD = model.getIsOBD();
            table.deviceStatus = model.getDeviceStatus();
            table.acRelaySystem = model.getAcRelaySystem();
            table.relaySystem = model.getRelaySystem();
            table.mileAge = model.getMileAge();
            table.assetIcon = model.getAssetIcon();
            table.batteryLevel = model.getBattery();
            table.heading = model.getHeading();
            table.currentStatusTime = String.valueOf(model.getCurrentStatusTime());
            table.currentStatus = model.getCurrentStatus();
            table.rawInputs = model.getRawInputs();
            table.distanceTravelled = model.getDistanceTravelled();
            tableVehicle.insertVehicle(table);
        }
    }

    /**
     * Writes the live tracking fields into the row matching deviceID; currentStatusTime goes
     * through String.valueOf, so 1500 is stored as "1500".
     */
    public void updateVehicleInformation(LiveTrackingResponse model, String deviceID) {
        tableVehicle.updateVehicleData(model.getDeviceTime(), model.getSpeed(), model.getLatitude(), model.getLongitude(),
                model.getMileAge(), model.getBatteryLevel(), model.getHeading(), String.valueOf(model.getCurrentStatusTime()),
                deviceID, model.getDistanceTravelled());
    }

    /**
     * Each response entry updates the row whose device ID matches that entry's own device ID, one
     * DAO call per entry.
     */
    public void updateVehicleRefreshLive(List<AssetsDetailResponse> model) {
        for (AssetsDetailResponse mData : model) {
            tableVehicle.updateVehicleLiveData(mData.getDeviceID(), mData.getDeviceTime(), mData.getSpeed(),
                    mData.getLatitude(), mData.getLongitude(), mData.getMileAge(),
                    mData.getPower(), mData.getDeviceStatus(),
                    mData.getIgnition(), mData.getAc(),
                    mData.getBattery(),
                    mData.getHeading(),
                    mData.getCurrentStatus(), String.valueOf(mData.getCurrentStatusTime()),
                    mData.getRawInputs(), mData.getDistanceTravelled());
        }
    }

    /**
     * The AI ordering is used only when both conditions hold; for example a max count of 15 with
     * AI_ON set still uses the plain list, and so does 20 with AI_ON cleared.
     */
    public List<VehicleTable> getVehiclesList() {
        if(tableVehicle.getmaxCount()>15 && session.getB("AI_ON")){
            return tableVehicle.getVehiclesListByAI();
        }else {
            return tableVehicle.getVehiclesList();
        }
    }

    /**
     * Joins device IDs with commas and no trailing separator: three vehicles with IDs a, b and c
     * give "a,b,c", and an empty table gives "".
     */
    public String getVehiclesIDs() {
        List<VehicleTable> mData = tableVehicle.getVehiclesList();
        int size = mData.size();
        StringBuilder mStringBuilder = new StringBuilder();
        for (int i = 0; i < size; i++) {
            mStringBuilder.append(mData.get(i).deviceID);
            if (i != size - 1) {
                mStringBuilder.append(",");
            }
        }
        return mStringBuilder.toString();
    }

    /**
     * "ALL" in any letter case returns every vehicle instead of querying by group.
     */
    public List<VehicleTable> getVehiclesListByGroupID(String groupID) {
        if (groupID.equalsIgnoreCase("ALL")) return tableVehicle.getVehiclesList();
        return tableVehicle.getVehicleByGroup(groupID);
    }

    public void saveVehicleAddress(String assetID, String address) {
        tableVehicle.saveVehicleAddress(assetID, address);
    }

    /**
     * "ALL" is returned unchanged so it can be passed straight to getVehiclesListByGroupID; any
     * other name is expected to match a stored group, since its ID is read from the returned row.
     */
    public String getGroupID(String groupName) {
        if (groupName.equalsIgnoreCase("ALL")) return groupName;
        GroupTable mGroupTable = tableVehicle.getGroupIDByName(groupName);
        return mGroupTable.assetGroupID;
    }

    /**
     * Clears groups and vehicles only; voice-command rows are kept.
     */
    public void deleteVehicleDatabase() {
        tableVehicle.deleteGroups();
        tableVehicle.deleteVehicles();
    }

    public void updateAssetIcon(String assetID, String iconUrl) {
        tableVehicle.updateAssetIcon(assetID, iconUrl);
    }

    /**
     * Uses the same DAO lookup that getVehicleDetailByAssetid returns whole, taking just the icon
     * field from the row.
     */
    public String getAssetIcon(String assetID) {
        VehicleTable table = tableVehicle.getAssetIcon(assetID);
        return table.assetIcon;
    }

    public void updatePriority(String assetid, String priority) {
        tableVehicle.setPriority(assetid, priority);
    }

    /**
     * With a group chosen, the DAO query is limited to that group's ID; otherwise it filters
     * across all groups by status.
     */
    public List<VehicleTable> superVehicleFilter (ModelFilterDashboard model) {
        List<VehicleTable> finalList;
        // Status "3" is sent to the query only when unreachable vehicles were asked for; otherwise
        // the status argument is null.
        String deviceStatus = model.isUnreachable ? "3" : null;
        if (model.groupTable != null) {
            // The distance limit is multiplied by 1000 before the query, so a filter value of 5 is
            // passed as 5000.
            finalList = tableVehicle.superFilterByGroupID(
                    model.groupTable.assetGroupID,
                    model.isMoving,
                    model.isParked,
                    model.isTow,
                    model.isIdle,
                    model.overSpeedLimit,
                    model.travelledDistance * 1000,
                    deviceStatus);
        } else {
            finalList = tableVehicle.superFilterByStatus(
                    model.isMoving,
                    model.isParked,
                    model.isTow,
                    model.isIdle,
                    model.overSpeedLimit,
                    model.travelledDistance * 1000,
                    deviceStatus);
        }
        // When unreachable was not chosen, rows with status "3" are removed from the query result,
        // so they never appear in a filter that omits that option.
        if (finalList.size() > 0 && !model.isUnreachable) {
            List<VehicleTable> noUnreachableList = new ArrayList<>();
            for (VehicleTable table : finalList) {
                if (table.deviceStatus.equalsIgnoreCase("3")) continue;
                noUnreachableList.add(table);
            }
            return noUnreachableList;
        }
        return finalList;
    }

    public void saveCount(int count, String assetID) {
        tableVehicle.saveCount(count, assetID);
    }

    public int getCount(String assetID) {
        return tableVehicle.getCount(assetID);
    }

    /**
     * Inserts without checking for an existing row, so saving the same command twice stores two
     * rows.
     */
    public void saveVoiceCommands( VoiceCommandsPojo mVoiceCommandsPojo) {

        VoiceCommandsTable table = new VoiceCommandsTable();
        table.assetID = mVoiceCommandsPojo.assetId;
        table.query = mVoiceCommandsPojo.query;
        table.createdAt = mVoiceCommandsPojo.createdAt;
        table.count = mVoiceCommandsPojo.count;
        table.errorCount = mVoiceCommandsPojo.errorCount;
        tableVehicle.insertVoiceCommand(table);
    }

    public List<VoiceCommandsTable> getVoiceCommands(){
        return tableVehicle.getAllVoiceCommands();
    }

    public VehicleTable getVehicleDetailByAssetid(String assetId){
        return tableVehicle.getAssetIcon(assetId);
    }

    /**
     * Trims before parsing, so " 40 " gives 40; text that is not a number gives 0, and the cast
     * truncates toward zero, so "-3.7" gives -3.
     */
    private static int parseSpeed(String speed) {
        if (speed == null || speed.trim().isEmpty()) return 0;
        try {
            return (int) Double.parseDouble(speed.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Names come back in getVehiclesList order, including the AI ordering when it applies, and are
     * read through the static database field.
     */
    public List<String> getAllVehiclesName(){
        List<String> modelList = new ArrayList<>();
        for(int i=0;i< database.getVehiclesList().size();i++){
            modelList.add(database.getVehiclesList().get(i).assetName);
        }
        return  modelList;
    }




}
