/*
 * Keeps one writable SQLite database, opened through DBHelper, and serves the app's reads and
 * writes on it: asset rows in groups, group names in maingroup, notifications in
 * notificationdetail and text entries in languageContent. open() must run before any query or
 * write, because they all go through the database field it sets; close() shuts the helper. Asset
 * rows are created or refreshed by insertAssetsDetail, which checks the asset id first. Later
 * calls then overwrite live fields keyed on device id or asset id. Reads turn cursor rows into
 * response objects and close their cursors once read. In most listing methods a group id of "0"
 * selects every group.
 */
package database;

import AldeRia.AllAssetGroupDetailResponse;
import AldeRia.AssetsDetailResponse;
import AldeRia.LanguageContentResponse;
import AldeRia.LiveTrackingResponse;
import AldeRia.NotificationResponse;

import Utils.DbConstants;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;

public class DBAdapter
{
    /**
     * Built once in the constructor and shared by open() and close(), so each adapter has one
     * helper and one database file.
     */
    private DBHelper datahelper;
    /**
     * Stays null until open() runs. After close() it still points at the closed instance, so
     * open() must be called again before further use.
     */
    private SQLiteDatabase database;

    public DBAdapter(Context context)
    {
        // Building the helper does not open the file. SQLiteOpenHelper opens it lazily on the
        // first getWritableDatabase call in open().
        this.datahelper = new DBHelper(context);
    }

    /**
     * Any failure while opening is thrown on to the caller, so it is not hidden behind a later
     * query failure.
     */
    public void open()
    {
        try
        {
            // On the first open this creates the tables through DBHelper.onCreate, or runs
            // onUpgrade when the stored version is lower.
            database = datahelper.getWritableDatabase();
        }
        catch (Exception e)
        {
            throw e;
        }

    }
    /**
     * Closes the helper and with it the database it opened. Any exception from closing is caught
     * and dropped, so a caller never sees a failure here.
     */
    public void close()
    {
        try
        {
            datahelper.close();
        }
        catch (Exception e)
        {
        }
    }
    /*insertAssetsDetail*/
    public void insertAssetsDetail(String groupID ,String assetName ,String assetID ,String deviceID,
                                   String lastdatetime ,String speed , String power, String ignition , String ac, String latitude
            ,String longitude , String address, String status  ,String acRelaySystem,String relaySystem,
                                   String mileAge,String assetIcon)
    {
        // The row count picks the branch. For example, 0 rows leads to an insert, while 1 or more
        // leads to an update of every row with that asset id, so repeated calls refresh rows
        // instead of adding new ones.
        int checkAsset=getIsInserted(assetID);
        if(checkAsset>=1){
            // favrt is not in the SET list, so refreshing an asset keeps the favourite flag set by
            // updateFavourite.
            String update="UPDATE groups SET "+DbConstants.ASSETNAME+"= ? ,"+ DbConstants.GROUPID+"=? ,"
                    +DbConstants.ASSETID+"=? ,"+DbConstants.DEVICEID +"=? ,"
                                                                                                  +"lastdatetime"+"=? ,"
                                                                                                  +DbConstants.SPEED+" =? ,"+DbConstants.POWER+" =? ,"+DbConstants.IGNITION+" =? ,"
                                                                                                  +DbConstants.AC+" =? ,"+DbConstants.LATITUDE+" =? ,"+DbConstants.LONGITUDE+" =? ,"
                                                                                                  +DbConstants.ADDRESS+" =? ,"
                                                                                                  +"status"+" =? ,"+DbConstants.ACRELAYSYSTEM+" =? ,"+DbConstants.RELAYSYSTEM+" =? ,"
                                                                                                  +DbConstants.MILEAGE+" =? ,"+DbConstants.ASSETICON+" =? "+"WHERE "+ DbConstants.ASSETID+"= ?";

            // The bind values must follow the placeholder order exactly, with assetID last for the
            // WHERE clause. A null value argument is bound as SQL NULL, as in the insert branch.
            database.execSQL(update, new Object[]{assetName, groupID,
                    String.valueOf(assetID), deviceID, lastdatetime,
                    speed, power, ignition, ac,
                    latitude, longitude, address,
                    status, acRelaySystem, relaySystem,
                    mileAge, assetIcon, String.valueOf(assetID)});

        }
        else{
            // A newly inserted row gets no favrt value, so it stays NULL and getMyFavouriteList
            // skips it until updateFavourite sets it.
            ContentValues cv = new ContentValues();
        // ContentValues keeps a null argument as SQL NULL. The update branch does the same.
        cv.put(DbConstants.GROUPID, groupID);
        cv.put(DbConstants.ASSETNAME, assetName);
        cv.put(DbConstants.ASSETID, assetID);
        cv.put(DbConstants.DEVICEID, deviceID);
        cv.put("lastdatetime", lastdatetime);
        cv.put(DbConstants.SPEED, speed);
        cv.put(DbConstants.POWER, power);
        cv.put(DbConstants.IGNITION, ignition);
        cv.put(DbConstants.AC, ac);
        cv.put(DbConstants.LATITUDE, latitude);
        cv.put(DbConstants.LONGITUDE, longitude);
        cv.put(DbConstants.ADDRESS, address);
        cv.put("status", status);
        cv.put(DbConstants.ACRELAYSYSTEM, acRelaySystem);
        cv.put(DbConstants.RELAYSYSTEM, relaySystem);
        cv.put(DbConstants.MILEAGE, mileAge);
            cv.put(DbConstants.ASSETICON, assetIcon);
        database.insert("groups", null, cv);

        }
    }

    /**
     * Counts the rows stored for the given asset id
     */
    private int getIsInserted(String assetId)
    {
        String query="Select "+DbConstants.ASSETID+" from groups where  "+DbConstants.ASSETID +"=? ";
        // rawQuery needs String arguments, so the id is passed through String.valueOf.
        Cursor cursor=database.rawQuery(query, new String[]{String.valueOf(assetId)});

        // Only the row count is used.
        int count=cursor.getCount();
        cursor.close();
        return count;
    }

    /*Updates the live data of the asset with the given device id*/
    public void updateDeviceLiveData(AssetsDetailResponse assetsDetailResponse)
    {
        // Rows are matched on the device id, so every asset row sharing that device id gets the
        // same live values. Name, group, address, relay and icon columns are left untouched.
        String update = "UPDATE groups SET " +"lastdatetime"+"=? ," +DbConstants.SPEED+" =? "+ ","+
                DbConstants.POWER+" =? ,"+
                DbConstants.IGNITION+" =? ," +DbConstants.AC+" =? ," +
                DbConstants.LATITUDE+" =? ,"+DbConstants.LONGITUDE+" =? ," +
                "status"+" =? ,"+DbConstants.MILEAGE+" =? "+
                "WHERE " +DbConstants.DEVICEID + "= ?" ;
        // Each field goes through textOrNull so that a missing value is stored as SQL NULL. The
        // device id comes last because it fills the WHERE placeholder.
        database.execSQL(update, new Object[]{textOrNull(assetsDetailResponse.getDeviceTime()),
                textOrNull(assetsDetailResponse.getSpeed()), textOrNull(assetsDetailResponse.getPower()),
                textOrNull(assetsDetailResponse.getIgnition()), textOrNull(assetsDetailResponse.getAc()),
                textOrNull(assetsDetailResponse.getLatitude()), textOrNull(assetsDetailResponse.getLongitude()),
                textOrNull(assetsDetailResponse.getDeviceStatus()), textOrNull(assetsDetailResponse.getMileAge()),
                String.valueOf(assetsDetailResponse.getDeviceID())});

    }

    /**
     * Returns null for null and the String.valueOf text for anything else. For example, null gives
     * null, which execSQL binds as SQL NULL, and an Integer 42 gives "42".
     */
    private static String textOrNull(Object value)
    {
        return value == null ? null : String.valueOf(value);
    }

    /*updateLiveTracking*/
    public void updateLiveTracking(LiveTrackingResponse liveTrackingResponse, String deviceId)
    {
        P.rint("Hellooooo#### Update "+deviceId+"  "+liveTrackingResponse.getDeviceTime());
        // The row is found by the asset id column, so the deviceId argument must hold the value
        // stored in that column. Only the time, position and mileage change.
        String update = "UPDATE groups SET " +"lastdatetime"+"=? ," +
                DbConstants.LATITUDE+" =? ,"+DbConstants.LONGITUDE+" =? ," +
                 DbConstants.MILEAGE+" =? "+
                "WHERE " +DbConstants.ASSETID + "= ?";
        database.execSQL(update, new Object[]{String.valueOf(liveTrackingResponse.getDeviceTime()),
                String.valueOf(liveTrackingResponse.getLatitude()), String.valueOf(liveTrackingResponse.getLongitude()),
                String.valueOf(liveTrackingResponse.getMileAge()), String.valueOf(deviceId)});

    }




    /**
     * groupId must not be null, since it is dereferenced at once. "0" returns every asset row, and
     * any other value returns only rows of that group. Both branches order by the auto-incremented
     * id, which is insertion order.
     */
    public List<AssetsDetailResponse> selectAllAssets(String groupId){
        List<AssetsDetailResponse> assetsDetailResponseList = new ArrayList<>();

        String selectQuery="";
        String[] selectionArgs = null;
        if(groupId.equalsIgnoreCase("0"))
        {
            selectQuery = "SELECT " + DbConstants.ASSETID + "," + DbConstants.ASSETNAME + "," + DbConstants.DEVICEID +","+"status"+","
                    +"favrt"+","+"lastdatetime"+","+DbConstants.SPEED + ","+DbConstants.POWER+","+DbConstants.IGNITION+","
                    +DbConstants.AC+"," + DbConstants.LATITUDE + "," + DbConstants.LONGITUDE + ","
                    + DbConstants.ADDRESS + "," + DbConstants.ACRELAYSYSTEM + "," + DbConstants.RELAYSYSTEM +"," +DbConstants.MILEAGE +","
                    +DbConstants.ASSETICON+ " FROM " + "groups ORDER BY id";
        }
        else
        {
             // The column order differs from the "0" branch. This has no effect, because fields
             // are read below by column name.
             selectQuery = "SELECT " + DbConstants.ASSETID + "," + DbConstants.ASSETNAME + "," + DbConstants.DEVICEID +","
                    +"favrt"+","+"status"+","+"lastdatetime"+","+DbConstants.SPEED + ","+DbConstants.POWER+","+DbConstants.IGNITION+","
                    +DbConstants.AC+"," + DbConstants.LATITUDE + "," + DbConstants.LONGITUDE + ","
                    + DbConstants.ADDRESS + "," + DbConstants.ACRELAYSYSTEM + "," + DbConstants.RELAYSYSTEM +"," +DbConstants.MILEAGE+","+DbConstants.ASSETICON +" FROM " +
                     "groups WHERE " +DbConstants.GROUPID+ " = ?"+" ORDER BY id";
             // Only this branch has a placeholder. The "0" branch leaves selectionArgs null, since
             // it binds nothing.
             selectionArgs = new String[]{groupId};


        }
        Cursor c = database.rawQuery(selectQuery,selectionArgs);
        // moveToFirst returns false on an empty result, so the loop is skipped and an empty list
        // is returned.
        if (c.moveToFirst()) {
            do {
                AssetsDetailResponse assetDetailResponse = new AssetsDetailResponse();
                // Columns are looked up by name. Any column read here must also appear in the
                // SELECT list, or getColumnIndex returns -1.
                assetDetailResponse.setAssetID(c.getString((c.getColumnIndex(DbConstants.ASSETID))));
                assetDetailResponse.setAssetName(c.getString((c.getColumnIndex(DbConstants.ASSETNAME))));
                assetDetailResponse.setDeviceID(c.getString((c.getColumnIndex(DbConstants.DEVICEID))));
                assetDetailResponse.setLastdatetime(c.getString((c.getColumnIndex("lastdatetime"))));
                assetDetailResponse.setSpeed(c.getString((c.getColumnIndex(DbConstants.SPEED))));
                assetDetailResponse.setDeviceStatus(c.getString((c.getColumnIndex("status"))));
                assetDetailResponse.setFavouriteStatus(c.getString((c.getColumnIndex("favrt"))));
                assetDetailResponse.setPower(c.getString((c.getColumnIndex(DbConstants.POWER))));
                assetDetailResponse.setIgnition(c.getString((c.getColumnIndex(DbConstants.IGNITION))));
                assetDetailResponse.setAc(c.getString((c.getColumnIndex(DbConstants.AC))));
                assetDetailResponse.setLatitude(c.getString((c.getColumnIndex(DbConstants.LATITUDE))));
                assetDetailResponse.setLongitude(c.getString((c.getColumnIndex(DbConstants.LONGITUDE))));
                assetDetailResponse.setAddress(c.getString((c.getColumnIndex(DbConstants.ADDRESS))));
                assetDetailResponse.setAcRelaySystem(c.getString((c.getColumnIndex(DbConstants.ACRELAYSYSTEM))));
                assetDetailResponse.setRelaySystem(c.getString((c.getColumnIndex(DbConstants.RELAYSYSTEM))));
                assetDetailResponse.setMileAge(c.getString((c.getColumnIndex(DbConstants.MILEAGE))));
                assetDetailResponse.setAssetIcon(c.getString((c.getColumnIndex(DbConstants.ASSETICON))));

                assetsDetailResponseList.add(assetDetailResponse);
            } while (c.moveToNext());
        }
        if (c != null) {
            c.close();
        }

        return assetsDetailResponseList;
    }
    /**
     * Getting favourite assets, of all groups when groupId is "0"
     */

    public List<AssetsDetailResponse> getMyFavouriteList(String groupId) {

        List<AssetsDetailResponse> assetsDetailResponses = new ArrayList<>();

        String selectQuery ="";
        String[] selectionArgs = null;
        // Unlike selectAllAssets, this matches "0" with case-sensitive equals. For "0" the two
        // behave the same.
        if(groupId.equals("0"))
        {
        // Matches the text '1' that updateFavourite writes. Rows holding '0' or NULL are excluded.
        // favrt, relay and icon columns are not selected, so those fields stay unset on the
        // results.
        selectQuery = "SELECT "+ DbConstants.ASSETID+ " , "+ DbConstants.ASSETNAME +" , "+ DbConstants.DEVICEID +
                " , status , lastdatetime , "+ DbConstants.SPEED+" , "+DbConstants.POWER+" , "+
                DbConstants.IGNITION+" , "+ DbConstants.AC+" , "+DbConstants.LATITUDE+" , "+ DbConstants.LONGITUDE+" , "+
                DbConstants.ADDRESS +" ,"+ DbConstants.MILEAGE +" FROM groups where "+"favrt"+" = '1'";
        }
        else
        {
            selectQuery = "SELECT "+ DbConstants.ASSETID+ " , "+ DbConstants.ASSETNAME +" , "+ DbConstants.DEVICEID +" , status , "+
                    "lastdatetime , "+ DbConstants.SPEED+" , "+DbConstants.POWER+" , "+
                    DbConstants.IGNITION+" , "+ DbConstants.AC+" , "+DbConstants.LATITUDE+" , "+ DbConstants.LONGITUDE+" , "+
                    DbConstants.ADDRESS +","+ DbConstants.MILEAGE + " FROM groups where "+"favrt"+" = '1' AND "+DbConstants.GROUPID+ " = ?";
            selectionArgs = new String[]{groupId};
        }
        Cursor c = database.rawQuery(selectQuery,selectionArgs);
        if (c.moveToFirst()) {
            do {
                AssetsDetailResponse assetDetailResponse = new AssetsDetailResponse();
                assetDetailResponse.setAssetID(c.getString((c.getColumnIndex(DbConstants.ASSETID))));
                assetDetailResponse.setAssetName(c.getString((c.getColumnIndex(DbConstants.ASSETNAME))));
                assetDetailResponse.setDeviceID(c.getString((c.getColumnIndex(DbConstants.DEVICEID))));
                assetDetailResponse.setLastdatetime(c.getString((c.getColumnIndex("lastdatetime"))));
                assetDetailResponse.setSpeed(c.getString((c.getColumnIndex(DbConstants.SPEED))));
                assetDetailResponse.setDeviceStatus(c.getString((c.getColumnIndex("status"))));
                assetDetailResponse.setPower(c.getString((c.getColumnIndex(DbConstants.POWER))));
                assetDetailResponse.setIgnition(c.getString((c.getColumnIndex(DbConstants.IGNITION))));
                assetDetailResponse.setAc(c.getString((c.getColumnIndex(DbConstants.AC))));
                assetDetailResponse.setLatitude(c.getString((c.getColumnIndex(DbConstants.LATITUDE))));
                assetDetailResponse.setLongitude(c.getString((c.getColumnIndex(DbConstants.LONGITUDE))));
                assetDetailResponse.setAddress(c.getString((c.getColumnIndex(DbConstants.ADDRESS))));
                assetDetailResponse.setMileAge(c.getString((c.getColumnIndex(DbConstants.MILEAGE))));
                assetsDetailResponses.add(assetDetailResponse);
            } while (c.moveToNext());
        }
        if (c != null) {
            c.close();
        }

        return assetsDetailResponses;
    }

    public List<AllAssetGroupDetailResponse> getGroupsAll()
    {
        List<AllAssetGroupDetailResponse> allAssetGroupDetailResponseList=new ArrayList<>();
        // There is no ORDER BY, so groups come back in whatever order SQLite returns them.
        String selectQuery = "Select mgid , mgname from maingroup";
        Cursor cursor = database.rawQuery(selectQuery, null);
        // A fresh cursor sits before the first row, so moveToNext visits every row and does
        // nothing on an empty table.
        while (cursor.moveToNext()) {

            AllAssetGroupDetailResponse allAssetGroupDetailResponse=new AllAssetGroupDetailResponse();
            allAssetGroupDetailResponse.setAssetGroupID(cursor.getString(cursor.getColumnIndex("mgid")));
            allAssetGroupDetailResponse.setGroupname(cursor.getString(cursor.getColumnIndex("mgname")));
            allAssetGroupDetailResponseList.add(allAssetGroupDetailResponse);
        }
        cursor.close();
        return allAssetGroupDetailResponseList;
    }


    //get all Device Id from Group Table
    public List<String> getAllDeviceIDs() {
        List<String> deviceIDs = new ArrayList<>();


        // Returns one entry per asset row. Repeated device ids are repeated in the list, and NULL
        // device ids come back as null entries.
        String selectQuery = "SELECT "+ DbConstants.DEVICEID +" from groups";
        Cursor cursor = database.rawQuery(selectQuery, null);
        while (cursor.moveToNext()) {
            deviceIDs.add(cursor.getString(cursor.getColumnIndex(DbConstants.DEVICEID)));
        }
        cursor.close();
        return deviceIDs;
    }


    // get Device name
    public String getDeviceName(String deviceId) {
        String deviceName = null;
        // The lookup uses the asset id column even though the parameter is named deviceId.
        String selectQuery = "Select " + DbConstants.ASSETNAME + " from groups where " + DbConstants.ASSETID + " = ?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(deviceId)});
        // With several matching rows the last one read wins. With none, the method returns null.
        while (cursor.moveToNext()) {
            deviceName = cursor.getString(cursor.getColumnIndex(DbConstants.ASSETNAME));
        }
        cursor.close();
        return deviceName;
    }


    // add the groupname and groupid
    public void addGroupName(String groupName, String groupId)
    {
        ContentValues cv = new ContentValues();
        cv.put("mgid", groupId);
        cv.put("mgname", groupName);
        // Inserts only when no maingroup row has this mgid. A repeat call with a new name keeps
        // the old one: addGroupName("A","5") followed by addGroupName("B","5") leaves "A" stored.
        int checkgroupId=getCount(groupId);
        if(checkgroupId<1){
        database.insert("maingroup", null, cv);
        }
    }


    /**check the Number of Group ID*/
    private int getCount(String groupId){
        // Only the cursor's row count is used.
        String query="select mgid from maingroup where mgid=?";
        Cursor cursor=database.rawQuery(query, new String[]{String.valueOf(groupId)});
        int count=cursor.getCount();
        cursor.close();
        return count;
    }
   public void updateGroupDatabase(String assetID,String currentDeviceDate ,String speed,String status)
   {


        // Refreshes only time, speed and status on rows with the given asset id. Every other
        // column keeps its value.
        String update="UPDATE groups SET " +"lastdatetime"+"= ?," +DbConstants.SPEED+"=? ,"+
                "status"+" =?"+
                " WHERE "+ DbConstants.ASSETID+"= ?";
        database.execSQL(update, new Object[]{String.valueOf(currentDeviceDate), String.valueOf(speed),
                String.valueOf(status), String.valueOf(assetID)});

    }
    /**
     * Returns true only when groups holds at least one row. An empty table gives false. Any
     * exception, such as a missing table, is caught, so that case also gives false.
     */
    public boolean checkgrpTable(){
        boolean isTableExists=false;
        try
        {
            String query = "SELECT id FROM "+"groups";
            Cursor cursor = database.rawQuery(query, null);
            if(cursor!=null)
            {
                if(cursor.getCount()!=0)
                {
                    isTableExists = true;
                    if (cursor.moveToFirst())
                    {
                        do {
                        } while (cursor.moveToNext());
                    }
                }
            }
            cursor.close();
        }
        catch (Exception ex)
        {

        }
        return isTableExists;
    }
    /**
     * Getting the assets of a group
     */
    public List<AssetsDetailResponse> getAssestByGroup(String groupId) {

        List<AssetsDetailResponse> assetsDetailResponses = new ArrayList<>();

        String selectQuery="";
        // There is no "0" shortcut here. A group id of "0" matches only rows whose group id is
        // literally "0". Although seven columns are selected, only asset id and name are copied
        // into the results.
        selectQuery = "SELECT "+ DbConstants.ASSETID+ ","+ DbConstants.ASSETNAME +","+ DbConstants.DEVICEID +","+"favrt"+","+"status"+","+"lastdatetime"+","+
                DbConstants.SPEED+" FROM groups WHERE "+DbConstants.GROUPID+ " = ?"+" ORDER BY id";

        Cursor c = database.rawQuery(selectQuery,new String[]{String.valueOf(groupId)});
        if (c.moveToFirst()) {
            do {
                AssetsDetailResponse assetDetailResponse = new AssetsDetailResponse();
                assetDetailResponse.setAssetID(c.getString((c.getColumnIndex(DbConstants.ASSETID))));
                assetDetailResponse.setAssetName(c.getString((c.getColumnIndex(DbConstants.ASSETNAME))));
                assetsDetailResponses.add(assetDetailResponse);
            } while (c.moveToNext());
        }
        if (c != null) {
            c.close();
        }

        return assetsDetailResponses;
    }


    /**
     * Update Favourite
     * @param gpsid
     * @param isFavourite
     */
    public void updateFavourite(String gpsid ,boolean isFavourite) {
        // Stores the text "1" or "0", which getMyFavouriteList compares against '1'.
        ContentValues cv = new ContentValues();
        if (isFavourite) {
            cv.put("favrt", "1");

        } else {

            cv.put("favrt", "0");
        }

        // Updates every row with this asset id. If none matches, nothing changes and no error is
        // raised.
        database.update("groups", cv, DbConstants.ASSETID + " = ?", new String[]{String.valueOf(gpsid)});

    }
    /** Get asset id list*/

    public ArrayList<String> getGpsIdList(String groupId) {
        ArrayList<String> gpsList = new ArrayList<>();

        String selectQuery = "";
        String[] selectionArgs = null;
        // groupId must not be null. "0" lists every asset id, and any other value lists only that
        // group's ids.
        if (groupId.equals("0")) {
            selectQuery = "Select "+DbConstants.ASSETID+" from groups";
        } else {
            selectQuery = "Select "+DbConstants.ASSETID+" from groups where "+DbConstants.GROUPID+" = ?";
            selectionArgs = new String[]{groupId};
        }
        Cursor cursor = database.rawQuery(selectQuery, selectionArgs);
        while (cursor.moveToNext()) {
            // Concatenating with an empty string turns a NULL asset id into the text "null", so
            // the list never holds a null reference.
            gpsList.add(""+cursor.getString((cursor.getColumnIndex(DbConstants.ASSETID))));
        }
        cursor.close();
        return gpsList;
    }

    /**
     * Same selection as getGpsIdList, but each result wraps the id in an object. The column name
     * is written out literally here, so it must equal DbConstants.ASSETID for getColumnIndex to
     * find it. The cursor is closed once read.
     */
    public List<AssetsDetailResponse> getGpsIdList1(String groupId) {
        List<AssetsDetailResponse> gpsList = new ArrayList<>();

        String selectQuery="";
        String[] selectionArgs = null;
        if(groupId.equals("0")){
            selectQuery = "select assetID from groups";
        }
        else{
            selectQuery = "select assetID from groups where "+DbConstants.GROUPID+" = ?";
            selectionArgs = new String[]{groupId};
        }
        Cursor cursor = database.rawQuery(selectQuery, selectionArgs);
        while (cursor.moveToNext()) {
            AssetsDetailResponse assetsDetailResponse = new AssetsDetailResponse();
            assetsDetailResponse.setAssetID(cursor.getString((cursor.getColumnIndex(DbConstants.ASSETID))));
            gpsList.add(assetsDetailResponse);
        }
        cursor.close();
        return gpsList;
    }

    /*Notification_Insert*/
    public void storeNotificationDetail (String notifyID, String msg_typeID, String infoType, String senderType, String senderID, String textmsg
            , String imageMsg, String url, String videoMsg, String gifMsg, String location, String sentAt, String RecivedAt
            , String ReadStatus, String catname)
    {

        ContentValues cv = new ContentValues();
        // notifyid is an INTEGER PRIMARY KEY AUTOINCREMENT column. A null notifyID lets SQLite
        // assign the next id. An id that already exists makes insert fail, and
        // SQLiteDatabase.insert reports that as -1 instead of throwing.
        cv.put("notifyid", notifyID);
        cv.put("msg_typeid", msg_typeID);
        cv.put("infotype", infoType);
        cv.put("sendertype", senderType);
        cv.put("sender_id", senderID);
        cv.put("textmsg" ,textmsg);
        cv.put("imagemsg", imageMsg);
        cv.put("url", url);
        cv.put("videomsg", videoMsg);
        cv.put("gifmsg", gifMsg);
        cv.put("geopoints", location);
        cv.put("sentat", sentAt);
        cv.put("receivedat", RecivedAt);
        cv.put("readstatus", ReadStatus);
        cv.put("catname", catname);
        database.insert("notificationdetail", null, cv);

    }
    /*Notification_Select, newest first*/
    public List<NotificationResponse> getNotificationDetail()
    {
        List<NotificationResponse> notificationResponses = new ArrayList<>();

        // sentat is sorted on its stored value. Newest-first holds only if the stored format sorts
        // in time order, such as yyyy-MM-dd HH:mm:ss.
        String selectQuery = "Select * from notificationdetail ORDER BY sentat DESC ";
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                NotificationResponse notificationResponse = new NotificationResponse();
                notificationResponse.setNotifyid(cursor.getInt(
                        cursor.getColumnIndex("notifyid")));
                // msg_typeid is a TEXT column. getInt converts its text to an int.
                notificationResponse.setMsgTypeId(cursor.getInt((
                        cursor.getColumnIndex("msg_typeid"))));
                notificationResponse.setInfoType(cursor.getString(
                        cursor.getColumnIndex("infotype")));
                notificationResponse.setSenderType(cursor.getString(
                        cursor.getColumnIndex("sendertype")));
                notificationResponse.setSenderId(cursor.getString(
                        cursor.getColumnIndex("sender_id")));
                notificationResponse.setTextmsg(cursor.getString(
                        cursor.getColumnIndex("textmsg")));
                notificationResponse.setImagemsg(cursor.getString(
                        cursor.getColumnIndex("imagemsg")));
                notificationResponse.setUrl(cursor.getString(
                        cursor.getColumnIndex("url")));
                notificationResponse.setVideomsg(cursor.getString(
                        cursor.getColumnIndex("videomsg")));
                notificationResponse.setGifmsg(cursor.getString(
                        cursor.getColumnIndex("gifmsg")));
                notificationResponse.setGeopoints(cursor.getString(
                        cursor.getColumnIndex("geopoints")));
                notificationResponse.setSentAt(cursor.getString(
                        cursor.getColumnIndex("sentat")));
                notificationResponse.setReceivedAt(cursor.getString(
                        cursor.getColumnIndex("receivedat")));
                notificationResponse.setReadstatus(cursor.getString(
                        cursor.getColumnIndex("readstatus")));
                notificationResponse.setCatenName(cursor.getString(
                        cursor.getColumnIndex("catname")));
                notificationResponses.add(notificationResponse);

            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return notificationResponses;
    }
    /**
     * Counts every notification row with COUNT(*).
     */
    public int getSize() {
        String sql="SELECT COUNT(*) FROM notificationdetail";
        Cursor cursor = database.rawQuery(sql, null);
        // COUNT(*) always yields one row. The 0 fallback covers a cursor with no first row.
        int size=cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return size;
    }
    public void deleteNotification(int id, String type)
    {
        // "single" deletes one notification and "all" empties the table, both compared
        // case-insensitively. Any other type deletes nothing.
        if(type.equalsIgnoreCase("single"))
        {
            // The id is quoted, but the column has integer affinity, so SQLite converts the
            // literal. For example, '5' matches notifyid 5.
            String deleteQuery = "DELETE FROM notificationdetail where notifyid= '" + id + "' ";
            database.execSQL(deleteQuery);
        }
        else  if(type.equalsIgnoreCase("all"))
        {
            database.execSQL("DELETE FROM notificationdetail");
        }

    }

    //clear the groups, assets and notifications
    public void deleteDatabase(){

        // Only rows are removed; the tables remain. likeassetlist and languageContent are not
        // touched. The three deletes run as separate statements.
        database.execSQL("DELETE FROM maingroup");
        database.execSQL("DELETE FROM groups");
        database.execSQL("DELETE FROM notificationdetail");
    }

    public void deleteGroupsAndAssets() {
        // Same as deleteDatabase except that notificationdetail is kept, so notifications survive.
        database.execSQL("DELETE FROM maingroup");
        database.execSQL("DELETE FROM groups");
    }

    /** Language Content Detail*/
    public void storeLanguageContent(String langID, String langContentText, String contentCode)
    {
        ContentValues cv = new ContentValues();
        cv.put("languageID", langID);
        cv.put("languageContentText", langContentText);
        cv.put("contentCode", contentCode);
        // Each call adds a row without checking for an existing one. Storing the same content code
        // twice gives two rows, and getContentCode returns both.
        database.insert("languageContent", null, cv);

    }

    /*Get Content Code*/
    public List<LanguageContentResponse> getContentCode()
    {
            List<LanguageContentResponse> languageContentResponses = new ArrayList<>();

            // There is no filter or ORDER BY, so every stored row comes back in table order. An
            // empty table gives an empty list.
            String selectQuery = "SELECT languageID,languageContentText,contentCode FROM languageContent";
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    LanguageContentResponse languageContentResponse = new LanguageContentResponse();
                    languageContentResponse.setLangID(cursor.getString(cursor.getColumnIndex("languageID")));
                    languageContentResponse.setLangContentText(cursor.getString(cursor.getColumnIndex("languageContentText")));
                    languageContentResponse.setContentCode(cursor.getString(cursor.getColumnIndex("contentCode")));
                    languageContentResponses.add(languageContentResponse);

                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
            return languageContentResponses;
    }


}
