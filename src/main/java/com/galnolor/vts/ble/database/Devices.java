package com.galnolor.vts.ble.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The known BLE tags, kept in the "devices" table of their own database: address (key), name and
 * an enabled flag (1 or 0) that says whether the tag is to be connected.
 */
public class Devices {

    private static final String DATABASE_NAME = "devices.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE = "devices";

    private static DatabaseHelper helper;

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (address TEXT PRIMARY KEY, name TEXT, enabled INTEGER DEFAULT 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * One helper for the whole app, made on first use from the application context.
     */
    public static synchronized SQLiteOpenHelper getDatabaseHelperInstance(Context context) {
        if (helper == null) {
            helper = new DatabaseHelper(context.getApplicationContext());
        }
        return helper;
    }

    /**
     * Adds a tag, not yet enabled. A tag whose address is already stored keeps its row.
     */
    public static void insert(Context context, String name, String address) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("name", name);
        getDatabaseHelperInstance(context).getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public static void setEnabled(Context context, String address, boolean enabled) {
        ContentValues values = new ContentValues();
        values.put("enabled", enabled ? 1 : 0);
        getDatabaseHelperInstance(context).getWritableDatabase().update(TABLE, values, "address = ?", new String[]{address});
    }

    public static void updateDevice(Context context, String name, String address) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        getDatabaseHelperInstance(context).getWritableDatabase().update(TABLE, values, "address = ?", new String[]{address});
    }

    public static void removeDevice(Context context, String address) {
        getDatabaseHelperInstance(context).getWritableDatabase().delete(TABLE, "address = ?", new String[]{address});
    }

    /**
     * All stored tags; column 0 is the address and column 1 the name. The caller closes it.
     */
    public static Cursor findDevices(Context context) {
        return getDatabaseHelperInstance(context).getReadableDatabase().query(TABLE, new String[]{"address", "name"}, null, null, null, null, null);
    }
}
