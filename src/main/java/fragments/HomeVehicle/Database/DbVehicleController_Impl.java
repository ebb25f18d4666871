/*
 * Supplies the concrete database behind DbVehicleController. It tells Room how to create, drop,
 * open and check the three tables, which tables the change tracker watches, how to wipe them, and
 * how the single DAO instance is made. The delegate inside createOpenHelper builds the tables on a
 * fresh file and compares their real shape with the expected one after a migration. The DAO is
 * created lazily and cached in a volatile field that all threads share. The schema text here, the
 * TableInfo checks and the entity classes must agree, or opening fails.
 */
package fragments.HomeVehicle.Database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class DbVehicleController_Impl extends DbVehicleController {
  /**
   * Volatile, so a thread that takes the unlocked path in vehicle() still sees a fully built
   * instance.
   */
  private volatile DaoVehicle _daoVehicle;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 11 must match the @Database version. The two hash strings let Room compare the
    // schema identity stored in the file with this one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column lists mirror the entity fields: primitive int fields become INTEGER NOT NULL, and
        // String fields become nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupname` TEXT, `status` TEXT, `assetGroupID` TEXT, `lastUpdateTime` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceID` TEXT, `assetName` TEXT, `assetSubName` TEXT, `assetID` TEXT, `acRelaySystem` TEXT, `relaySystem` TEXT, `speed` INTEGER NOT NULL, `assetSubType` TEXT, `groupId` TEXT, `power` TEXT, `ignition` TEXT, `ac` TEXT, `deviceTime` TEXT, `latitude` TEXT, `longitude` TEXT, `mileAge` TEXT, `deviceStatus` TEXT, `assetIcon` TEXT, `address` TEXT, `isAreaFence` TEXT, `isOBD` TEXT, `isGPSLock` TEXT, `batteryLevel` TEXT, `heading` TEXT, `priority` TEXT, `currentStatus` TEXT, `currentStatusTime` TEXT, `rawInputs` TEXT, `distanceTravelled` INTEGER NOT NULL, `userCount` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VoiceCommandsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT, `assetID` TEXT, `createdAt` TEXT, `count` INTEGER NOT NULL, `errorCount` INTEGER NOT NULL)");
        // Room's bookkeeping table keeps a single row, id 42, holding the identity hash. It must
        // equal the first hash passed to RoomOpenHelper below, so the file's schema can be
        // confirmed on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"8b91a82744c24b3a0dbdb26fb8b68343\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three entity tables; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `GroupTable`");
        _db.execSQL("DROP TABLE IF EXISTS `VehicleTable`");
        _db.execSQL("DROP TABLE IF EXISTS `VoiceCommandsTable`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks may be absent, hence the null check. Each registered callback sees the new
        // database in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database handle and invalidation tracker are set before callbacks run, so a callback
        // that queries through Room finds them ready.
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
        // Expected shape of GroupTable. Each Column takes a name, a type, notNull and a
        // primary-key position, where 0 means the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsGroupTable = new HashMap<String, TableInfo.Column>(5);
        _columnsGroupTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGroupTable.put("groupname", new TableInfo.Column("groupname", "TEXT", false, 0));
        _columnsGroupTable.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsGroupTable.put("assetGroupID", new TableInfo.Column("assetGroupID", "TEXT", false, 0));
        _columnsGroupTable.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupTable = new TableInfo("GroupTable", _columnsGroupTable, _foreignKeysGroupTable, _indicesGroupTable);
        // Reads the real table from the file. Any difference in columns, types, nullability, keys
        // or indices throws, which stops the database opening with a schema the entities don't
        // match.
        final TableInfo _existingGroupTable = TableInfo.read(_db, "GroupTable");
        if (! _infoGroupTable.equals(_existingGroupTable)) {
          throw new IllegalStateException("Migration didn't properly handle GroupTable(fragments.HomeVehicle.Database.GroupTable).\n"
                  + " Expected:\n" + _infoGroupTable + "\n"
                  + " Found:\n" + _existingGroupTable);
        }
        // 31 columns. speed, distanceTravelled and userCount are NOT NULL because their fields are
        // primitive int. Adding or retyping a VehicleTable field means changing this map, the
        // CREATE statement and the version together.
        final HashMap<String, TableInfo.Column> _columnsVehicleTable = new HashMap<String, TableInfo.Column>(31);
        _columnsVehicleTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVehicleTable.put("deviceID", new TableInfo.Column("deviceID", "TEXT", false, 0));
        _columnsVehicleTable.put("assetName", new TableInfo.Column("assetName", "TEXT", false, 0));
        _columnsVehicleTable.put("assetSubName", new TableInfo.Column("assetSubName", "TEXT", false, 0));
        _columnsVehicleTable.put("assetID", new TableInfo.Column("assetID", "TEXT", false, 0));
        _columnsVehicleTable.put("acRelaySystem", new TableInfo.Column("acRelaySystem", "TEXT", false, 0));
        _columnsVehicleTable.put("relaySystem", new TableInfo.Column("relaySystem", "TEXT", false, 0));
        _columnsVehicleTable.put("speed", new TableInfo.Column("speed", "INTEGER", true, 0));
        _columnsVehicleTable.put("assetSubType", new TableInfo.Column("assetSubType", "TEXT", false, 0));
        _columnsVehicleTable.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0));
        _columnsVehicleTable.put("power", new TableInfo.Column("power", "TEXT", false, 0));
        _columnsVehicleTable.put("ignition", new TableInfo.Column("ignition", "TEXT", false, 0));
        _columnsVehicleTable.put("ac", new TableInfo.Column("ac", "TEXT", false, 0));
        _columnsVehicleTable.put("deviceTime", new TableInfo.Column("deviceTime", "TEXT", false, 0));
        _columnsVehicleTable.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsVehicleTable.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsVehicleTable.put("mileAge", new TableInfo.Column("mileAge", "TEXT", false, 0));
        _columnsVehicleTable.put("deviceStatus", new TableInfo.Column("deviceStatus", "TEXT", false, 0));
        _columnsVehicleTable.put("assetIcon", new TableInfo.Column("assetIcon", "TEXT", false, 0));
        _columnsVehicleTable.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsVehicleTable.put("isAreaFence", new TableInfo.Column("isAreaFence", "TEXT", false, 0));
        _columnsVehicleTable.put("isOBD", new TableInfo.Column("isOBD", "TEXT", false, 0));
        _columnsVehicleTable.put("isGPSLock", new TableInfo.Column("isGPSLock", "TEXT", false, 0));
        _columnsVehicleTable.put("batteryLevel", new TableInfo.Column("batteryLevel", "TEXT", false, 0));
        _columnsVehicleTable.put("heading", new TableInfo.Column("heading", "TEXT", false, 0));
        _columnsVehicleTable.put("priority", new TableInfo.Column("priority", "TEXT", false, 0));
        _columnsVehicleTable.put("currentStatus", new TableInfo.Column("currentStatus", "TEXT", false, 0));
        _columnsVehicleTable.put("currentStatusTime", new TableInfo.Column("currentStatusTime", "TEXT", false, 0));
        _columnsVehicleTable.put("rawInputs", new TableInfo.Column("rawInputs", "TEXT", false, 0));
        _columnsVehicleTable.put("distanceTravelled", new TableInfo.Column("distanceTravelled", "INTEGER", true, 0));
        _columnsVehicleTable.put("userCount", new TableInfo.Column("userCount", "INTEGER", true, 0));
        // No indices are expected, so no column here other than id is unique.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleTable = new TableInfo("VehicleTable", _columnsVehicleTable, _foreignKeysVehicleTable, _indicesVehicleTable);
        final TableInfo _existingVehicleTable = TableInfo.read(_db, "VehicleTable");
        if (! _infoVehicleTable.equals(_existingVehicleTable)) {
          throw new IllegalStateException("Migration didn't properly handle VehicleTable(fragments.HomeVehicle.Database.VehicleTable).\n"
                  + " Expected:\n" + _infoVehicleTable + "\n"
                  + " Found:\n" + _existingVehicleTable);
        }
        // VoiceCommandsTable is checked the same way; count and errorCount are its NOT NULL ints.
        final HashMap<String, TableInfo.Column> _columnsVoiceCommandsTable = new HashMap<String, TableInfo.Column>(6);
        _columnsVoiceCommandsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVoiceCommandsTable.put("query", new TableInfo.Column("query", "TEXT", false, 0));
        _columnsVoiceCommandsTable.put("assetID", new TableInfo.Column("assetID", "TEXT", false, 0));
        _columnsVoiceCommandsTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0));
        _columnsVoiceCommandsTable.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        _columnsVoiceCommandsTable.put("errorCount", new TableInfo.Column("errorCount", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoiceCommandsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoiceCommandsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoiceCommandsTable = new TableInfo("VoiceCommandsTable", _columnsVoiceCommandsTable, _foreignKeysVoiceCommandsTable, _indicesVoiceCommandsTable);
        final TableInfo _existingVoiceCommandsTable = TableInfo.read(_db, "VoiceCommandsTable");
        if (! _infoVoiceCommandsTable.equals(_existingVoiceCommandsTable)) {
          throw new IllegalStateException("Migration didn't properly handle VoiceCommandsTable(fragments.HomeVehicle.Database.VoiceCommandsTable).\n"
                  + " Expected:\n" + _infoVoiceCommandsTable + "\n"
                  + " Found:\n" + _existingVoiceCommandsTable);
        }
      }
    }, "8b91a82744c24b3a0dbdb26fb8b68343", "3bfab0b49e8e31636fcab49b70f7ca62");
    // Wraps the callback in a helper made by the configured factory, using the file name given to
    // the builder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Names the tables whose writes the tracker reports, so observers of any of the three hear of
    // changes.
    return new InvalidationTracker(this, "GroupTable","VehicleTable","VoiceCommandsTable");
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread check runs before any write.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All three deletes share one transaction. endTransaction rolls back unless
    // setTransactionSuccessful was reached, so either every table is emptied or none is.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GroupTable`");
      _db.execSQL("DELETE FROM `VehicleTable`");
      _db.execSQL("DELETE FROM `VoiceCommandsTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when a delete throws. The full WAL checkpoint moves the log into the main file,
      // and VACUUM then shrinks it. VACUUM is skipped while an outer transaction is open, because
      // SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DaoVehicle vehicle() {
    // Lock-free path once the DAO exists.
    if (_daoVehicle != null) {
      return _daoVehicle;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads arriving together still build only one
        // DaoVehicle_Impl.
        if(_daoVehicle == null) {
          _daoVehicle = new DaoVehicle_Impl(this);
        }
        return _daoVehicle;
      }
    }
  }
}
