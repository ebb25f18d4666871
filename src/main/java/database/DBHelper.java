/*
 * Creates and versions the SQLite file used by DBAdapter through SQLiteOpenHelper. onCreate builds
 * the groups, likeassetlist, maingroup and notificationdetail tables. onUpgrade drops them, along
 * with languageContent, and then calls onCreate, so raising the version erases all stored data.
 */
package database;

import Utils.DbConstants;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper
{
    private static final String DATABASE_NAME = "xsgts.db";
    /**
     * Raising this number makes the first open on an existing install call onUpgrade, which
     * empties every table.
     */
    private static final int DATABASE_VERSION = 9;
    private Context context;
    public DBHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context=context;

    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Most groups columns take their names from DbConstants, the same constants DBAdapter
        // queries with. lastdatetime, status and favrt are written literally both here and in
        // DBAdapter, so a rename must change both places.
        String createGroups= "CREATE TABLE groups (id INTEGER PRIMARY KEY AUTOINCREMENT ,"+DbConstants.GROUPID+" TEXT ,"+DbConstants.GROUPNAME+" TEXT ,"+
                DbConstants.ASSETNAME+" TEXT ,"+DbConstants.ASSETID+" TEXT ,"+DbConstants.DEVICEID+" TEXT ,lastdatetime datetime ,"+
                DbConstants.SPEED+" TEXT ,"+DbConstants.POWER+" TEXT ,"+DbConstants.IGNITION+" TEXT ,"+DbConstants.AC+" TEXT ,"+DbConstants.LATITUDE+" TEXT ,"
                +DbConstants.LONGITUDE+" TEXT ,"+DbConstants.ADDRESS+" TEXT ,status TEXT ,favrt TEXT ,"+DbConstants.ACRELAYSYSTEM+" TEXT ,"+
                DbConstants.MILEAGE + " TEXT ,"+DbConstants.ASSETICON+" TEXT ,"+DbConstants.RELAYSYSTEM +" TEXT "+")";

        String likeassetlist_tbl="CREATE TABLE likeassetlist (id INTEGER PRIMARY KEY AUTOINCREMENT ,"+DbConstants.ASSETID+" TEXT ,"+DbConstants.ASSETNAME+" TEXT ,"+DbConstants.DEVICEID+" TEXT  )";
        String  maingroup_tbl="CREATE TABLE maingroup(gid INTEGER PRIMARY KEY AUTOINCREMENT ,mgid TEXT ,mgname TEXT )";
        // With AUTOINCREMENT, notifyid values freed by deleteNotification are not handed out
        // again.
        String notification_tbl="CREATE TABLE notificationdetail(notifyid INTEGER PRIMARY KEY AUTOINCREMENT ,msg_typeid TEXT ,infotype TEXT ,sendertype TEXT ,sender_id TEXT" +
                " ,textmsg TEXT ,imagemsg TEXT ,url TEXT ,videomsg TEXT ,gifmsg TEXT ,geopoints TEXT ,sentat datetime ,receivedat datetime ,readstatus TEXT ,catname TEXT )";
        db.execSQL(createGroups);
        db.execSQL(likeassetlist_tbl);
        db.execSQL(maingroup_tbl);
        db.execSQL(notification_tbl);


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        if(oldVersion<newVersion)
        {
            db.execSQL("DROP TABLE IF EXISTS groups");
            db.execSQL("DROP TABLE IF EXISTS likeassetlist");
            db.execSQL("DROP TABLE IF EXISTS maingroup");

            db.execSQL("DROP TABLE IF EXISTS notificationdetail");

            db.execSQL("DROP TABLE IF EXISTS languageContent");

        }
        // Rebuilds the dropped tables empty, using the current schema.
        onCreate(db);
    }
}
