/*
 * Defines string constants whose values look like table and column names, grouped under comments
 * by table. It has no methods and keeps no other state. Most fields are final constants, but
 * several are plain static fields that any code can reassign.
 */
package Utils;

public class DbConstants {
    // Notification Table
    public static final String TABLE_NOTIFICATION = "notificationdetail";
    public static final String NOTIFICATIONID = "notifyid";
    public static final String SENDERTYPE = "sendertype";
    public static final String SENDERID = "sender_id";
    public static final String MSGTYPEID = "msg_typeid";
    public static final String INFOTYPE = "infotype";
    public static final String CONTENTCODE = "contentCode";
    public static final String GEOPOINTS = "geopoints";
    public static final String URL = "url";
    public static final String MESSAGE = "message";
    /**
     * NOTIFICATIONSENTAT, NOTIFICATIONRECEIVEAT and NOTIFICATIONREADSTATUS hold the same strings
     * as SENTAT, RECEIVEDAT and READSTATUS further down. Either name therefore gives the same
     * column.
     */
    public static final String NOTIFICATIONSENTAT = "sentat";
    public static final String NOTIFICATIONRECEIVEAT = "receivedat";
    public static final String NOTIFICATIONREADSTATUS = "readstatus";
    public static final String GIFMSG = "gifmsg";
    public static final String IMAGEMSG = "imagemsg";
    public static final String VIDEOMSG = "videomsg";
    public static final String TEXTMSG = "textmsg";

    // Language Content Table
    public static final String TABLE_LANGUAGE_CONTENT = "languageContent";
    public static final String LANGUAGECONTENTID = "languageContentID";
    public static final String LANGUAGECONTENTTEXT = "languageContentText";
    public static final String LANGUAGEID = "languageID";

    //like asset list
    public static final String TABLE_LIKEASSETS = "likeassetlist";
    /**
     * GID and ID below both equal "id", so they name the same column string even though they sit
     * under different table comments.
     */
    public static final String GID = "id";
    /**
     * GROUPNAME, GROUPID and DEVICEID are not final, like ASSETID and the fields from ADDRESS
     * down. An assignment to any of them changes the value every later reader sees for the rest of
     * the process.
     */
    public static String GROUPNAME = "groupname";
    public static String GROUPID = "groupid";
    public static String DEVICEID = "deviceID";
    public static final String FAVOURITSTATUS = "favrt";

    //maingroup
    public static final String TABLE_MAINGROUP = "maingroup";
    public static final String MAINGROUPID = "mgid";
    public static final String MAINGROUPNAME = "mgname";
    public static final String LASTDATETIME = "lastdatetime";

    //groups
    public static final String TABLE_NAME_GROUP = "groups";
    public static String ASSETID = "assetID";
    public static final String DEVICESTATUS = "status";
    public static final String ID = "id";

    //Alert
    public static final String ALERTNAME = "alertname";
    public static final String TABLE_NAME_ALERTS = "alerts";
    public static final String CATEGORYNAME = "catname";
    public static final String ALERTTYPE = "alertype";
    public static final String ALERTASSETNAME = "assetname";
    /**
     * MGROUPID is "gid", which is a different string from GROUPID's "groupid". The two are not
     * interchangeable in a query.
     */
    public static final String MGROUPID = "gid";
    public static final String ALERTID = "alertid";
    /**
     * parentID is mixed-case, unlike the other constants, but it is final like them.
     */
    public static final String parentID = "parentid";

    //notification
    public static final String SENTAT = "sentat";
    public static final String READSTATUS = "readstatus";
    public static final String RECEIVEDAT = "receivedat";

    /**
     * ADDRESS through ACRELAYSYSTEM sit under no table comment, and all of them are mutable static
     * fields.
     */
    public static String ADDRESS = "address";
    public static String LATITUDE = "latitude";
    public static String LONGITUDE = "longitude";
    public static String ASSETNAME = "assetName";
    public static String POWER = "power";
    public static String IGNITION = "ignition";
    public static String AC = "ac";
    public static String SPEED = "speed";
    public static String MILEAGE = "mileage";
    public static String ASSETICON = "assetIcon";
    public static String RELAYSYSTEM = "relaySystem";
    public static String ACRELAYSYSTEM = "acRelaySystem";
}
