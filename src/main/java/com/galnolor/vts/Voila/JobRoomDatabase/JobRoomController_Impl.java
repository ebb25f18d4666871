/*
 * Builds the concrete database behind JobRoomController: it opens the SQLite file holding the
 * JobTable and JobTempRecords tables, watches both tables for changes, can empty them, and hands
 * out one shared JobInterface_Impl. createOpenHelper wraps a RoomOpenHelper delegate. The delegate
 * creates or drops both tables, records the schema identity in room_master_table and checks the
 * on-disk schema after a migration. It also stores the opened database in the shared mDatabase
 * field before notifying registered callbacks. jobTable builds the DAO lazily and returns the same
 * instance on every later call.
 */
package com.galnolor.vts.Voila.JobRoomDatabase;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Supplies a real open helper and invalidation tracker in place of the ones in JobRoomController,
 * which return null.
 */
public class JobRoomController_Impl extends JobRoomController {
    /**
     * volatile so that the unlocked first check in jobTable sees a fully constructed DAO published
     * by another thread.
     */
    private volatile JobInterface _jobInterface;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 given to Delegate is the schema version and must match version = 1 on
        // JobRoomController. The first string after the delegate is the identity hash that
        // createAllTables also writes into room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The column list here must stay identical to the map in validateMigration, or
                // opening after a migration throws. latitude and longitude are NOT NULL REAL while
                // every other field is nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `JobTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `routeID` TEXT, `routePlanID` TEXT, `stoppageID` TEXT, `stoppageName` TEXT, `assocID` TEXT, `elementID` TEXT, `elementType` TEXT, `categoryID` TEXT, `categoryName` TEXT, `tagID` TEXT, `tagKey` TEXT, `uniqueID` TEXT, `name` TEXT, `photo` TEXT, `gender` TEXT, `dob` TEXT, `isAuthentication` TEXT, `actionType` TEXT, `type` TEXT, `action` TEXT, `lastUpdatedAt` TEXT, `status` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isServerUpload` TEXT, `isOverride` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `JobTempRecords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `routeID` TEXT, `assocID` TEXT, `elementID` TEXT, `status` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `dateTime` TEXT)");
                // room_master_table keeps the schema identity. INSERT OR REPLACE at the fixed id
                // 42 keeps exactly one row even if this runs again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d8755a77ade30c62703df239a2468f2a\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two entity tables are dropped; room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `JobTable`");
                _db.execSQL("DROP TABLE IF EXISTS `JobTempRecords`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks is null when no callbacks were registered on the builder, so the
                // guard avoids a NullPointerException. The loop reads the size once.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the tracker initialised before the user callbacks
                // run, so a callback that queries through this instance finds it ready.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // The capacity of 27 equals the number of columns put below. Each Column takes a
                // name, a type, a not-null flag and a primary-key position, which is 1 for id and
                // 0 for every other column.
                final HashMap<String, TableInfo.Column> _columnsJobTable = new HashMap<String, TableInfo.Column>(27);
                _columnsJobTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsJobTable.put("routeID", new TableInfo.Column("routeID", "TEXT", false, 0));
                _columnsJobTable.put("routePlanID", new TableInfo.Column("routePlanID", "TEXT", false, 0));
                _columnsJobTable.put("stoppageID", new TableInfo.Column("stoppageID", "TEXT", false, 0));
                _columnsJobTable.put("stoppageName", new TableInfo.Column("stoppageName", "TEXT", false, 0));
                _columnsJobTable.put("assocID", new TableInfo.Column("assocID", "TEXT", false, 0));
                _columnsJobTable.put("elementID", new TableInfo.Column("elementID", "TEXT", false, 0));
                _columnsJobTable.put("elementType", new TableInfo.Column("elementType", "TEXT", false, 0));
                _columnsJobTable.put("categoryID", new TableInfo.Column("categoryID", "TEXT", false, 0));
                _columnsJobTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
                _columnsJobTable.put("tagID", new TableInfo.Column("tagID", "TEXT", false, 0));
                _columnsJobTable.put("tagKey", new TableInfo.Column("tagKey", "TEXT", false, 0));
                _columnsJobTable.put("uniqueID", new TableInfo.Column("uniqueID", "TEXT", false, 0));
                _columnsJobTable.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsJobTable.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
                _columnsJobTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
                _columnsJobTable.put("dob", new TableInfo.Column("dob", "TEXT", false, 0));
                _columnsJobTable.put("isAuthentication", new TableInfo.Column("isAuthentication", "TEXT", false, 0));
                _columnsJobTable.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0));
                _columnsJobTable.put("type", new TableInfo.Column("type", "TEXT", false, 0));
                _columnsJobTable.put("action", new TableInfo.Column("action", "TEXT", false, 0));
                _columnsJobTable.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "TEXT", false, 0));
                _columnsJobTable.put("status", new TableInfo.Column("status", "TEXT", false, 0));
                _columnsJobTable.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
                _columnsJobTable.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
                _columnsJobTable.put("isServerUpload", new TableInfo.Column("isServerUpload", "TEXT", false, 0));
                _columnsJobTable.put("isOverride", new TableInfo.Column("isOverride", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysJobTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesJobTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoJobTable = new TableInfo("JobTable", _columnsJobTable, _foreignKeysJobTable, _indicesJobTable);
                // Reads the actual structure of the table from the file. Any mismatch in columns,
                // types, nullability, keys or indices throws, which aborts the open and reports
                // the expected and found schemas.
                final TableInfo _existingJobTable = TableInfo.read(_db, "JobTable");
                if (! _infoJobTable.equals(_existingJobTable)) {
                    throw new IllegalStateException("Migration didn't properly handle JobTable(com.galnolor.vts.Voila.JobRoomDatabase.JobTable).\n"
                            + " Expected:\n" + _infoJobTable + "\n"
                            + " Found:\n" + _existingJobTable);
                }
                // Same check for JobTempRecords, with 8 columns.
                final HashMap<String, TableInfo.Column> _columnsJobTempRecords = new HashMap<String, TableInfo.Column>(8);
                _columnsJobTempRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsJobTempRecords.put("routeID", new TableInfo.Column("routeID", "TEXT", false, 0));
                _columnsJobTempRecords.put("assocID", new TableInfo.Column("assocID", "TEXT", false, 0));
                _columnsJobTempRecords.put("elementID", new TableInfo.Column("elementID", "TEXT", false, 0));
                _columnsJobTempRecords.put("status", new TableInfo.Column("status", "TEXT", false, 0));
                _columnsJobTempRecords.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
                _columnsJobTempRecords.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
                _columnsJobTempRecords.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysJobTempRecords = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesJobTempRecords = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoJobTempRecords = new TableInfo("JobTempRecords", _columnsJobTempRecords, _foreignKeysJobTempRecords, _indicesJobTempRecords);
                final TableInfo _existingJobTempRecords = TableInfo.read(_db, "JobTempRecords");
                if (! _infoJobTempRecords.equals(_existingJobTempRecords)) {
                    throw new IllegalStateException("Migration didn't properly handle JobTempRecords(com.galnolor.vts.Voila.JobRoomDatabase.JobTempRecords).\n"
                            + " Expected:\n" + _infoJobTempRecords + "\n"
                            + " Found:\n" + _existingJobTempRecords);
                }
            }
        }, "d8755a77ade30c62703df239a2468f2a", "f1033d03c0fb5580a5ccd852323f649a");
        // The name comes from the builder, which is "Job" when built through
        // JobRoomController.database. The helper itself comes from the factory set on that
        // builder.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Lists both tables so that observers are invalidated after writes to either one.
        return new InvalidationTracker(this, "JobTable","JobTempRecords");
    }

    @Override
    public void clearAllTables() {
        // Throws on the UI thread unless main-thread queries are allowed. The instance from
        // JobRoomController.database enables them, so this check passes there.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables end up empty or, if a
            // delete fails, neither changes.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `JobTable`");
            _db.execSQL("DELETE FROM `JobTempRecords`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits or rolls back. The FULL checkpoint then copies the
            // write-ahead log into the main file, and its cursor is closed at once because the
            // result is unused. VACUUM runs only outside an enclosing transaction, since SQLite
            // rejects VACUUM inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public JobInterface jobTable() {
        // Double-checked locking: the fast path skips the lock once the DAO exists. The second
        // null check inside the lock stops two racing threads from each creating a
        // JobInterface_Impl.
        if (_jobInterface != null) {
            return _jobInterface;
        } else {
            synchronized(this) {
                if(_jobInterface == null) {
                    _jobInterface = new JobInterface_Impl(this);
                }
                return _jobInterface;
            }
        }
    }
}
