/*
 * Stores and reads vehicle groups, vehicles and voice commands in a Room database behind the
 * DaoVehicle interface. Writes go through reusable compiled statements and always run inside a
 * transaction: begin, bind, execute, mark successful, then end and release. Reads acquire a pooled
 * RoomSQLiteQuery, bind their arguments, walk the returned Cursor and copy each column into a new
 * entity object, closing the cursor and releasing the query in a finally block. The only shared
 * state is the RoomDatabase handle and the statements built in the constructor, so every method
 * depends on the constructor having run first. Bind indexes always follow the order of the `?`
 * placeholders in the SQL, which often differs from the order of the Java parameters.
 */
package fragments.HomeVehicle.Database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Unchecked warnings are suppressed because the insertion adapters are stored as raw
 * EntityInsertionAdapter fields, so calling insert on them with typed arrays is an unchecked call.
 * Each public method does one complete unit of work against the database: it opens and closes its
 * own transaction or cursor and leaves no open state behind for the caller.
 */
@SuppressWarnings("unchecked")
public class DaoVehicle_Impl implements DaoVehicle {
  /**
   * Database handle passed in by the caller. Every method opens transactions and runs queries
   * through it, and every statement below is bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement for GroupTable rows. It is built once and reused for every insertGroupData
   * call. The SQL comes from createQuery, and bind fills the five placeholders from one entity at
   * a time.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGroupTable;

  /**
   * Insert statement for VehicleTable rows, covering all 31 columns. insertVehicle is the only
   * method that uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVehicleTable;

  /**
   * Insert statement for VoiceCommandsTable rows, used only by insertVoiceCommand.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVoiceCommandsTable;

  /**
   * Each SharedSQLiteStatement wraps one fixed SQL string and hands out a compiled statement
   * through acquire. Callers must return it with release so that later calls can reuse it rather
   * than compile it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroups;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicles;

  private final SharedSQLiteStatement __preparedStmtOfSaveVehicleAddress;

  /**
   * Live-data update keyed by deviceID. It rewrites fifteen columns in one statement, so any
   * column it does not list, such as address or priority, keeps its stored value.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateVehicleLiveData;

  /**
   * Lighter update also keyed by deviceID. It touches ten columns and leaves power, ignition, ac,
   * deviceStatus, currentStatus and rawInputs unchanged, unlike the live-data update.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateVehicleData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAssetIcon;

  private final SharedSQLiteStatement __preparedStmtOfSetPriority;

  private final SharedSQLiteStatement __preparedStmtOfSaveCount;

  /**
   * Only wires up the adapters and statements. No SQL runs here, because each anonymous subclass
   * supplies just the query text and, for inserts, how to bind one entity.
   */
  public DaoVehicle_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupTable = new EntityInsertionAdapter<GroupTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets the database choose the key when
        // `id` is an integer primary key. Any other id is inserted as given. INSERT OR ABORT means
        // that a row which breaks a table constraint, such as a repeated key, makes the statement
        // throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `GroupTable`(`id`,`groupname`,`status`,`assetGroupID`,`lastUpdateTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      // Fills placeholders 1 to 5 in column order from one GroupTable. String fields that are null
      // are bound with bindNull because the Android statement's bindString refuses a null value.
      @Override
      public void bind(SupportSQLiteStatement stmt, GroupTable value) {
        // The primitive id is bound as given. A value of 0 reaches the nullif in the SQL and is
        // stored as NULL.
        stmt.bindLong(1, value.id);
        if (value.groupname == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.groupname);
        }
        if (value.status == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.status);
        }
        if (value.assetGroupID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.assetGroupID);
        }
        if (value.lastUpdateTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.lastUpdateTime);
        }
      }
    };
    this.__insertionAdapterOfVehicleTable = new EntityInsertionAdapter<VehicleTable>(__db) {
      @Override
      public String createQuery() {
        // Thirty-one columns are listed, and the bind method below must use the same order: for
        // example speed is placeholder 8, groupId is 10, distanceTravelled is 30 and userCount is
        // 31. Adding or moving a column means renumbering every later bind.
        return "INSERT OR ABORT INTO `VehicleTable`(`id`,`deviceID`,`assetName`,`assetSubName`,`assetID`,`acRelaySystem`,`relaySystem`,`speed`,`assetSubType`,`groupId`,`power`,`ignition`,`ac`,`deviceTime`,`latitude`,`longitude`,`mileAge`,`deviceStatus`,`assetIcon`,`address`,`isAreaFence`,`isOBD`,`isGPSLock`,`batteryLevel`,`heading`,`priority`,`currentStatus`,`currentStatusTime`,`rawInputs`,`distanceTravelled`,`userCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one VehicleTable. Every String field gets an explicit null check, while speed,
      // distanceTravelled and userCount are primitives and are always bound as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleTable value) {
        stmt.bindLong(1, value.id);
        if (value.deviceID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceID);
        }
        if (value.assetName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.assetName);
        }
        if (value.assetSubName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.assetSubName);
        }
        if (value.assetID == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.assetID);
        }
        if (value.acRelaySystem == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.acRelaySystem);
        }
        if (value.relaySystem == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.relaySystem);
        }
        // speed is a primitive, so it is bound with bindLong and needs no null branch. An int such
        // as 60 widens to the long 60.
        stmt.bindLong(8, value.speed);
        if (value.assetSubType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.assetSubType);
        }
        if (value.groupId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.groupId);
        }
        if (value.power == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.power);
        }
        if (value.ignition == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.ignition);
        }
        if (value.ac == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ac);
        }
        if (value.deviceTime == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.deviceTime);
        }
        if (value.latitude == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.longitude);
        }
        if (value.mileAge == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.mileAge);
        }
        if (value.deviceStatus == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.deviceStatus);
        }
        if (value.assetIcon == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.assetIcon);
        }
        if (value.address == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.address);
        }
        if (value.isAreaFence == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.isAreaFence);
        }
        if (value.isOBD == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.isOBD);
        }
        if (value.isGPSLock == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.isGPSLock);
        }
        if (value.batteryLevel == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.batteryLevel);
        }
        if (value.heading == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.heading);
        }
        if (value.priority == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.priority);
        }
        if (value.currentStatus == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.currentStatus);
        }
        if (value.currentStatusTime == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.currentStatusTime);
        }
        if (value.rawInputs == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.rawInputs);
        }
        // distanceTravelled and userCount fill the last two placeholders, 30 and 31, as numbers.
        // Their order here must match the tail of the column list in createQuery.
        stmt.bindLong(30, value.distanceTravelled);
        stmt.bindLong(31, value.userCount);
      }
    };
    this.__insertionAdapterOfVoiceCommandsTable = new EntityInsertionAdapter<VoiceCommandsTable>(__db) {
      @Override
      public String createQuery() {
        // Six columns. id again goes through nullif so that 0 becomes NULL, and count and
        // errorCount are the numeric placeholders 5 and 6.
        return "INSERT OR ABORT INTO `VoiceCommandsTable`(`id`,`query`,`assetID`,`createdAt`,`count`,`errorCount`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      // Binds one voice command. query, assetID and createdAt may be null and are bound as NULL,
      // while count and errorCount are always bound as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceCommandsTable value) {
        stmt.bindLong(1, value.id);
        if (value.query == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.query);
        }
        if (value.assetID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.assetID);
        }
        if (value.createdAt == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.createdAt);
        }
        stmt.bindLong(5, value.count);
        stmt.bindLong(6, value.errorCount);
      }
    };
    // No WHERE clause, so executing it removes every row of GroupTable. deleteGroups uses it.
    this.__preparedStmtOfDeleteGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GroupTable";
        return _query;
      }
    };
    // Removes every row of VehicleTable. deleteVehicles uses it, and it has no effect on groups or
    // voice commands.
    this.__preparedStmtOfDeleteVehicles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VehicleTable";
        return _query;
      }
    };
    // Placeholder 1 is the new address and placeholder 2 the assetID to match. Every row with that
    // assetID is changed, so duplicate assetIDs all receive the same address.
    this.__preparedStmtOfSaveVehicleAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE VehicleTable SET address = ?  WHERE assetID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVehicleLiveData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: fifteen SET values in the order written, then deviceID as the
        // WHERE value in slot 16. The binding code in updateVehicleLiveData has to follow this
        // order, not its own parameter order.
        final String _query = "UPDATE VehicleTable SET deviceTime = ? , speed = ?, latitude = ?, longitude = ?, mileAge = ? , power = ? , deviceStatus = ? , ignition = ? , batteryLevel = ?, heading = ?, ac = ?, currentStatus = ?, currentStatusTime = ?,  rawInputs = ?,  distanceTravelled = ?  WHERE deviceID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVehicleData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders. batteryLevel is slot 5, heading slot 6, mileAge slot 7,
        // currentStatusTime slot 8, distanceTravelled slot 9 and deviceID slot 10 in the WHERE
        // clause.
        final String _query = "UPDATE VehicleTable SET deviceTime = ? , speed = ?, latitude = ?, longitude = ?, batteryLevel = ?, heading = ?, mileAge = ?, currentStatusTime = ?, distanceTravelled = ? WHERE deviceID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAssetIcon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Slot 1 is the icon value and slot 2 the assetID, the reverse of the parameter order in
        // updateAssetIcon.
        final String _query = "UPDATE VehicleTable SET assetIcon = ?  WHERE assetID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetPriority = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Slot 1 is the priority text and slot 2 the assetID to match, again the reverse of
        // setPriority's parameter order.
        final String _query = "UPDATE VehicleTable SET priority = ?  WHERE assetID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Slot 1 is the numeric userCount and slot 2 the assetID, matching saveCount's parameter
        // order.
        final String _query = "UPDATE VehicleTable SET userCount = ?  WHERE assetID = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts every given group in one transaction. If any row throws, for example on a constraint
   * violation, setTransactionSuccessful is skipped and endTransaction rolls back the rows this
   * call had already inserted. An empty array commits an empty transaction.
   */
  @Override
  public void insertGroupData(GroupTable... vehicleTable) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupTable.insert(vehicleTable);
      // Marked successful only after the whole batch has been inserted, so a partial batch is
      // never committed.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so that the transaction always closes. It commits only if the line above was
      // reached, otherwise it rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch insert as insertGroupData, applied to vehicles through the 31-column
   * adapter.
   */
  @Override
  public void insertVehicle(VehicleTable... vehicleTable) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicleTable.insert(vehicleTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch insert, applied to voice commands. The parameter keeps the name
   * vehicleTable but carries VoiceCommandsTable rows.
   */
  @Override
  public void insertVoiceCommand(VoiceCommandsTable... vehicleTable) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoiceCommandsTable.insert(vehicleTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the shared statement before the transaction begins and releases it only after the
   * transaction has ended. The statement therefore stays reserved for this call for the whole
   * write, and a second caller gets a separate statement instead of one in use.
   */
  @Override
  public void deleteGroups() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroups.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which this method does not pass on. An already empty
      // table simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the compiled statement to the shared holder even if the delete threw, so later
      // calls can reuse it.
      __preparedStmtOfDeleteGroups.release(_stmt);
    }
  }

  /**
   * Clears VehicleTable using the same acquire, transaction, release sequence as deleteGroups.
   */
  @Override
  public void deleteVehicles() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicles.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVehicles.release(_stmt);
    }
  }

  /**
   * The address parameter is named location here. It is bound to slot 1 and assetID to slot 2. If
   * assetID is null, `assetID = NULL` is never true in SQL, so no row is updated and no error is
   * raised.
   */
  @Override
  public void saveVehicleAddress(String location, String assetID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveVehicleAddress.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (location == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, location);
      }
      _argIndex = 2;
      if (assetID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetID);
      }
      // Affects zero, one or several rows depending on how many rows share the assetID, and the
      // count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveVehicleAddress.release(_stmt);
    }
  }

  /**
   * deviceID comes first among the parameters but is bound last, to slot 16, because it fills the
   * WHERE clause. ac comes before batteryLevel among the parameters but goes to slot 11 after
   * heading. speed arrives as a String here even though the insert adapter binds it as a number. A
   * null deviceID matches no row, so the call then changes nothing.
   */
  @Override
  public void updateVehicleLiveData(String deviceID, String deviceTime, String speed,
      String latitude, String longitude, String mileAge, String power, String deviceStatus,
      String ignition, String ac, String batteryLevel, String heading, String currentStatus,
      String currentStatusTime, String rawInputs, int distanceTravelled) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVehicleLiveData.acquire();
    __db.beginTransaction();
    try {
      // The indexes that follow mirror the SET list in the SQL, one placeholder per column in
      // written order. Reordering the SQL means renumbering these blocks to match.
      int _argIndex = 1;
      if (deviceTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, deviceTime);
      }
      _argIndex = 2;
      if (speed == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, speed);
      }
      _argIndex = 3;
      if (latitude == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, latitude);
      }
      _argIndex = 4;
      if (longitude == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, longitude);
      }
      _argIndex = 5;
      if (mileAge == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mileAge);
      }
      _argIndex = 6;
      if (power == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, power);
      }
      _argIndex = 7;
      if (deviceStatus == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, deviceStatus);
      }
      _argIndex = 8;
      if (ignition == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ignition);
      }
      _argIndex = 9;
      if (batteryLevel == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, batteryLevel);
      }
      _argIndex = 10;
      if (heading == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, heading);
      }
      // ac is placeholder 11, following heading in the SQL, even though it is an earlier parameter
      // in the method signature.
      _argIndex = 11;
      if (ac == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ac);
      }
      _argIndex = 12;
      if (currentStatus == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, currentStatus);
      }
      _argIndex = 13;
      if (currentStatusTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, currentStatusTime);
      }
      _argIndex = 14;
      if (rawInputs == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, rawInputs);
      }
      // distanceTravelled is a primitive int, so it is always bound as a number with no null case.
      _argIndex = 15;
      _stmt.bindLong(_argIndex, distanceTravelled);
      // The WHERE value goes in last, slot 16, after all fifteen SET values.
      _argIndex = 16;
      if (deviceID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, deviceID);
      }
      // Updates every row whose deviceID matches. The affected-row count is not returned, so a
      // device with no stored row produces no error and no insert.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVehicleLiveData.release(_stmt);
    }
  }

  /**
   * Parameter order is deviceTime, speed, latitude, longitude, mileage, batteryLevel, heading,
   * currentStatusTime, deviceID, distanceTravelled. The SQL wants batteryLevel and heading before
   * mileAge, and distanceTravelled before deviceID, so the bind indexes below do not follow the
   * parameter list.
   */
  @Override
  public void updateVehicleData(String deviceTime, String speed, String latitude, String longitude,
      String mileage, String batteryLevel, String heading, String currentStatusTime,
      String deviceID, int distanceTravelled) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVehicleData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (deviceTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, deviceTime);
      }
      _argIndex = 2;
      if (speed == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, speed);
      }
      _argIndex = 3;
      if (latitude == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, latitude);
      }
      _argIndex = 4;
      if (longitude == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, longitude);
      }
      // batteryLevel takes slot 5 even though it is the sixth parameter, because the SQL lists it
      // right after longitude.
      _argIndex = 5;
      if (batteryLevel == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, batteryLevel);
      }
      _argIndex = 6;
      if (heading == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, heading);
      }
      // mileage is the fifth parameter but fills slot 7, after heading, to match the SET order in
      // the SQL.
      _argIndex = 7;
      if (mileage == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mileage);
      }
      _argIndex = 8;
      if (currentStatusTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, currentStatusTime);
      }
      // distanceTravelled precedes deviceID in the SQL, so it is slot 9 and the WHERE key is slot
      // 10.
      _argIndex = 9;
      _stmt.bindLong(_argIndex, distanceTravelled);
      _argIndex = 10;
      if (deviceID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, deviceID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVehicleData.release(_stmt);
    }
  }

  /**
   * Stores img into assetIcon for every row with the given assetID. img is bound first and assetID
   * second. A null img clears the column to NULL, and a null assetID updates nothing.
   */
  @Override
  public void updateAssetIcon(String assetID, String img) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssetIcon.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (img == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, img);
      }
      _argIndex = 2;
      if (assetID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAssetIcon.release(_stmt);
    }
  }

  /**
   * Writes the priority text for rows matching assetID. Priority is stored from a String, and
   * getVehiclesList orders by this column.
   */
  @Override
  public void setPriority(String assetID, String priority) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPriority.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (priority == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, priority);
      }
      _argIndex = 2;
      if (assetID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetPriority.release(_stmt);
    }
  }

  /**
   * Sets userCount to the given int for rows with that assetID. For example, saveCount(5, "A1")
   * makes getCount("A1") return 5 afterwards and can raise getmaxCount if 5 exceeds the current
   * maximum.
   */
  @Override
  public void saveCount(int count, String assetID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCount.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, count);
      _argIndex = 2;
      if (assetID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveCount.release(_stmt);
    }
  }

  /**
   * Reads every group row into a new list. There is no ORDER BY, so the order of the list is
   * whatever the database returns.
   */
  @Override
  public List<GroupTable> getAllGroups() {
    final String _sql = "Select * from  GroupTable";
    // The pooled query is acquired with 0 because the SQL has no placeholders. It must go back to
    // the pool through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop. getColumnIndexOrThrow throws if a
      // column is missing, so a schema without one of these columns fails here rather than
      // silently reading wrong data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGroupname = _cursor.getColumnIndexOrThrow("groupname");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAssetGroupID = _cursor.getColumnIndexOrThrow("assetGroupID");
      final int _cursorIndexOfLastUpdateTime = _cursor.getColumnIndexOrThrow("lastUpdateTime");
      // The list is sized from the row count up front. An empty table yields an empty list, never
      // null.
      final List<GroupTable> _result = new ArrayList<GroupTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupTable _item;
        _item = new GroupTable();
        // Every column is copied in turn. String columns that hold NULL come back as null fields,
        // and id is read as an int.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.groupname = _cursor.getString(_cursorIndexOfGroupname);
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        _item.assetGroupID = _cursor.getString(_cursorIndexOfAssetGroupID);
        _item.lastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is returned to the pool, and both happen even
      // if reading a row threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * COUNT(*) always produces exactly one row, so the moveToFirst branch supplies the value. The
   * fallback of 0 covers only an empty cursor.
   */
  @Override
  public int getCountGroupTable() {
    final String _sql = "SELECT COUNT(*) from GroupTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the total number of vehicle rows, with the same single-row COUNT handling as
   * getCountGroupTable.
   */
  @Override
  public int getCountVehicleTable() {
    final String _sql = "SELECT COUNT(*) from VehicleTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite the parameter name, the value is matched against groupname. The method returns the
   * first matching row as a GroupTable, or null when no row matches or the argument is null, since
   * `groupname = NULL` never matches.
   */
  @Override
  public GroupTable getGroupIDByName(String groupID) {
    final String _sql = "Select * from  GroupTable Where groupname = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGroupname = _cursor.getColumnIndexOrThrow("groupname");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAssetGroupID = _cursor.getColumnIndexOrThrow("assetGroupID");
      final int _cursorIndexOfLastUpdateTime = _cursor.getColumnIndexOrThrow("lastUpdateTime");
      final GroupTable _result;
      // Only the first row is read. If several groups share a name, the others are ignored, and
      // which one comes first is not fixed because there is no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new GroupTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.groupname = _cursor.getString(_cursorIndexOfGroupname);
        _result.status = _cursor.getString(_cursorIndexOfStatus);
        _result.assetGroupID = _cursor.getString(_cursorIndexOfAssetGroupID);
        _result.lastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every vehicle whose groupId equals the argument, or an empty list if none match. A
   * null groupID matches nothing, so vehicles with a NULL groupId cannot be fetched this way.
   */
  @Override
  public List<VehicleTable> getVehicleByGroup(String groupID) {
    final String _sql = "Select * from  VehicleTable Where groupId  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same 31 column lookups appear in every full VehicleTable read in this class. A new
      // VehicleTable column needs a lookup and an assignment in each of them, or that field stays
      // at its default.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDeviceID = _cursor.getColumnIndexOrThrow("deviceID");
      final int _cursorIndexOfAssetName = _cursor.getColumnIndexOrThrow("assetName");
      final int _cursorIndexOfAssetSubName = _cursor.getColumnIndexOrThrow("assetSubName");
      final int _cursorIndexOfAssetID = _cursor.getColumnIndexOrThrow("assetID");
      final int _cursorIndexOfAcRelaySystem = _cursor.getColumnIndexOrThrow("acRelaySystem");
      final int _cursorIndexOfRelaySystem = _cursor.getColumnIndexOrThrow("relaySystem");
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      final int _cursorIndexOfAssetSubType = _cursor.getColumnIndexOrThrow("assetSubType");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfPower = _cursor.getColumnIndexOrThrow("power");
      final int _cursorIndexOfIgnition = _cursor.getColumnIndexOrThrow("ignition");
      final int _cursorIndexOfAc = _cursor.getColumnIndexOrThrow("ac");
      final int _cursorIndexOfDeviceTime = _cursor.getColumnIndexOrThrow("deviceTime");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfMileAge = _cursor.getColumnIndexOrThrow("mileAge");
      final int _cursorIndexOfDeviceStatus = _cursor.getColumnIndexOrThrow("deviceStatus");
      final int _cursorIndexOfAssetIcon = _cursor.getColumnIndexOrThrow("assetIcon");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfIsAreaFence = _cursor.getColumnIndexOrThrow("isAreaFence");
      final int _cursorIndexOfIsOBD = _cursor.getColumnIndexOrThrow("isOBD");
      final int _cursorIndexOfIsGPSLock = _cursor.getColumnIndexOrThrow("isGPSLock");
      final int _cursorIndexOfBatteryLevel = _cursor.getColumnIndexOrThrow("batteryLevel");
      final int _cursorIndexOfHeading = _cursor.getColumnIndexOrThrow("heading");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfCurrentStatus = _cursor.getColumnIndexOrThrow("currentStatus");
      final int _cursorIndexOfCurrentStatusTime = _cursor.getColumnIndexOrThrow("currentStatusTime");
      final int _cursorIndexOfRawInputs = _cursor.getColumnIndexOrThrow("rawInputs");
      final int _cursorIndexOfDistanceTravelled = _cursor.getColumnIndexOrThrow("distanceTravelled");
      final int _cursorIndexOfUserCount = _cursor.getColumnIndexOrThrow("userCount");
      // Sized from the cursor's row count. Each row becomes a fresh VehicleTable, so the callers'
      // objects never share state.
      final List<VehicleTable> _result = new ArrayList<VehicleTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VehicleTable _item;
        _item = new VehicleTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.deviceID = _cursor.getString(_cursorIndexOfDeviceID);
        _item.assetName = _cursor.getString(_cursorIndexOfAssetName);
        _item.assetSubName = _cursor.getString(_cursorIndexOfAssetSubName);
        _item.assetID = _cursor.getString(_cursorIndexOfAssetID);
        _item.acRelaySystem = _cursor.getString(_cursorIndexOfAcRelaySystem);
        _item.relaySystem = _cursor.getString(_cursorIndexOfRelaySystem);
        _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
        _item.assetSubType = _cursor.getString(_cursorIndexOfAssetSubType);
        _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.power = _cursor.getString(_cursorIndexOfPower);
        _item.ignition = _cursor.getString(_cursorIndexOfIgnition);
        _item.ac = _cursor.getString(_cursorIndexOfAc);
        _item.deviceTime = _cursor.getString(_cursorIndexOfDeviceTime);
        _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.mileAge = _cursor.getString(_cursorIndexOfMileAge);
        _item.deviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
        _item.assetIcon = _cursor.getString(_cursorIndexOfAssetIcon);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.isAreaFence = _cursor.getString(_cursorIndexOfIsAreaFence);
        _item.isOBD = _cursor.getString(_cursorIndexOfIsOBD);
        _item.isGPSLock = _cursor.getString(_cursorIndexOfIsGPSLock);
        _item.batteryLevel = _cursor.getString(_cursorIndexOfBatteryLevel);
        _item.heading = _cursor.getString(_cursorIndexOfHeading);
        _item.priority = _cursor.getString(_cursorIndexOfPriority);
        _item.currentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
        _item.currentStatusTime = _cursor.getString(_cursorIndexOfCurrentStatusTime);
        _item.rawInputs = _cursor.getString(_cursorIndexOfRawInputs);
        _item.distanceTravelled = _cursor.getInt(_cursorIndexOfDistanceTravelled);
        _item.userCount = _cursor.getInt(_cursorIndexOfUserCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all vehicles sorted ascending by the priority column, which the setPriority method
   * fills from String values. Rows with equal priority come back in no fixed order.
   */
  @Override
  public List<VehicleTable> getVehiclesList() {
    final String _sql = "Select * from  VehicleTable ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDeviceID = _cursor.getColumnIndexOrThrow("deviceID");
      final int _cursorIndexOfAssetName = _cursor.getColumnIndexOrThrow("assetName");
      final int _cursorIndexOfAssetSubName = _cursor.getColumnIndexOrThrow("assetSubName");
      final int _cursorIndexOfAssetID = _cursor.getColumnIndexOrThrow("assetID");
      final int _cursorIndexOfAcRelaySystem = _cursor.getColumnIndexOrThrow("acRelaySystem");
      final int _cursorIndexOfRelaySystem = _cursor.getColumnIndexOrThrow("relaySystem");
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      final int _cursorIndexOfAssetSubType = _cursor.getColumnIndexOrThrow("assetSubType");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfPower = _cursor.getColumnIndexOrThrow("power");
      final int _cursorIndexOfIgnition = _cursor.getColumnIndexOrThrow("ignition");
      final int _cursorIndexOfAc = _cursor.getColumnIndexOrThrow("ac");
      final int _cursorIndexOfDeviceTime = _cursor.getColumnIndexOrThrow("deviceTime");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfMileAge = _cursor.getColumnIndexOrThrow("mileAge");
      final int _cursorIndexOfDeviceStatus = _cursor.getColumnIndexOrThrow("deviceStatus");
      final int _cursorIndexOfAssetIcon = _cursor.getColumnIndexOrThrow("assetIcon");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfIsAreaFence = _cursor.getColumnIndexOrThrow("isAreaFence");
      final int _cursorIndexOfIsOBD = _cursor.getColumnIndexOrThrow("isOBD");
      final int _cursorIndexOfIsGPSLock = _cursor.getColumnIndexOrThrow("isGPSLock");
      final int _cursorIndexOfBatteryLevel = _cursor.getColumnIndexOrThrow("batteryLevel");
      final int _cursorIndexOfHeading = _cursor.getColumnIndexOrThrow("heading");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfCurrentStatus = _cursor.getColumnIndexOrThrow("currentStatus");
      final int _cursorIndexOfCurrentStatusTime = _cursor.getColumnIndexOrThrow("currentStatusTime");
      final int _cursorIndexOfRawInputs = _cursor.getColumnIndexOrThrow("rawInputs");
      final int _cursorIndexOfDistanceTravelled = _cursor.getColumnIndexOrThrow("distanceTravelled");
      final int _cursorIndexOfUserCount = _cursor.getColumnIndexOrThrow("userCount");
      final List<VehicleTable> _result = new ArrayList<VehicleTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VehicleTable _item;
        _item = new VehicleTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.deviceID = _cursor.getString(_cursorIndexOfDeviceID);
        _item.assetName = _cursor.getString(_cursorIndexOfAssetName);
        _item.assetSubName = _cursor.getString(_cursorIndexOfAssetSubName);
        _item.assetID = _cursor.getString(_cursorIndexOfAssetID);
        _item.acRelaySystem = _cursor.getString(_cursorIndexOfAcRelaySystem);
        _item.relaySystem = _cursor.getString(_cursorIndexOfRelaySystem);
        _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
        _item.assetSubType = _cursor.getString(_cursorIndexOfAssetSubType);
        _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.power = _cursor.getString(_cursorIndexOfPower);
        _item.ignition = _cursor.getString(_cursorIndexOfIgnition);
        _item.ac = _cursor.getString(_cursorIndexOfAc);
        _item.deviceTime = _cursor.getString(_cursorIndexOfDeviceTime);
        _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.mileAge = _cursor.getString(_cursorIndexOfMileAge);
        _item.deviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
        _item.assetIcon = _cursor.getString(_cursorIndexOfAssetIcon);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.isAreaFence = _cursor.getString(_cursorIndexOfIsAreaFence);
        _item.isOBD = _cursor.getString(_cursorIndexOfIsOBD);
        _item.isGPSLock = _cursor.getString(_cursorIndexOfIsGPSLock);
        _item.batteryLevel = _cursor.getString(_cursorIndexOfBatteryLevel);
        _item.heading = _cursor.getString(_cursorIndexOfHeading);
        _item.priority = _cursor.getString(_cursorIndexOfPriority);
        _item.currentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
        _item.currentStatusTime = _cursor.getString(_cursorIndexOfCurrentStatusTime);
        _item.rawInputs = _cursor.getString(_cursorIndexOfRawInputs);
        _item.distanceTravelled = _cursor.getInt(_cursorIndexOfDistanceTravelled);
        _item.userCount = _cursor.getInt(_cursorIndexOfUserCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts groups whose assetGroupID equals the argument, not whose id does. It returns 0 for
   * none, and a value above 1 if several rows share that assetGroupID, so callers testing
   * existence should compare with 0.
   */
  @Override
  public int isGroupExist(String groupId) {
    final String _sql = "SELECT COUNT(*) from GroupTable  Where assetGroupID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts vehicles with the given assetID. For example, two rows with assetID "A1" make
   * isVehicleExist("A1") return 2, and a null argument always returns 0.
   */
  @Override
  public int isVehicleExist(String vehicleID) {
    final String _sql = "SELECT COUNT(*) from VehicleTable  Where assetID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite the name, this loads the complete VehicleTable row for the assetID, icon included. It
   * returns null when there is no match.
   */
  @Override
  public VehicleTable getAssetIcon(String assetID) {
    final String _sql = "Select * from  VehicleTable WHERE assetID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assetID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDeviceID = _cursor.getColumnIndexOrThrow("deviceID");
      final int _cursorIndexOfAssetName = _cursor.getColumnIndexOrThrow("assetName");
      final int _cursorIndexOfAssetSubName = _cursor.getColumnIndexOrThrow("assetSubName");
      final int _cursorIndexOfAssetID = _cursor.getColumnIndexOrThrow("assetID");
      final int _cursorIndexOfAcRelaySystem = _cursor.getColumnIndexOrThrow("acRelaySystem");
      final int _cursorIndexOfRelaySystem = _cursor.getColumnIndexOrThrow("relaySystem");
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      final int _cursorIndexOfAssetSubType = _cursor.getColumnIndexOrThrow("assetSubType");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfPower = _cursor.getColumnIndexOrThrow("power");
      final int _cursorIndexOfIgnition = _cursor.getColumnIndexOrThrow("ignition");
      final int _cursorIndexOfAc = _cursor.getColumnIndexOrThrow("ac");
      final int _cursorIndexOfDeviceTime = _cursor.getColumnIndexOrThrow("deviceTime");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfMileAge = _cursor.getColumnIndexOrThrow("mileAge");
      final int _cursorIndexOfDeviceStatus = _cursor.getColumnIndexOrThrow("deviceStatus");
      final int _cursorIndexOfAssetIcon = _cursor.getColumnIndexOrThrow("assetIcon");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfIsAreaFence = _cursor.getColumnIndexOrThrow("isAreaFence");
      final int _cursorIndexOfIsOBD = _cursor.getColumnIndexOrThrow("isOBD");
      final int _cursorIndexOfIsGPSLock = _cursor.getColumnIndexOrThrow("isGPSLock");
      final int _cursorIndexOfBatteryLevel = _cursor.getColumnIndexOrThrow("batteryLevel");
      final int _cursorIndexOfHeading = _cursor.getColumnIndexOrThrow("heading");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfCurrentStatus = _cursor.getColumnIndexOrThrow("currentStatus");
      final int _cursorIndexOfCurrentStatusTime = _cursor.getColumnIndexOrThrow("currentStatusTime");
      final int _cursorIndexOfRawInputs = _cursor.getColumnIndexOrThrow("rawInputs");
      final int _cursorIndexOfDistanceTravelled = _cursor.getColumnIndexOrThrow("distanceTravelled");
      final int _cursorIndexOfUserCount = _cursor.getColumnIndexOrThrow("userCount");
      final VehicleTable _result;
      // Only the first matching row becomes the result. Any further rows with the same assetID are
      // left unread.
      if(_cursor.moveToFirst()) {
        _result = new VehicleTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.deviceID = _cursor.getString(_cursorIndexOfDeviceID);
        _result.assetName = _cursor.getString(_cursorIndexOfAssetName);
        _result.assetSubName = _cursor.getString(_cursorIndexOfAssetSubName);
        _result.assetID = _cursor.getString(_cursorIndexOfAssetID);
        _result.acRelaySystem = _cursor.getString(_cursorIndexOfAcRelaySystem);
        _result.relaySystem = _cursor.getString(_cursorIndexOfRelaySystem);
        _result.speed = _cursor.getInt(_cursorIndexOfSpeed);
        _result.assetSubType = _cursor.getString(_cursorIndexOfAssetSubType);
        _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.power = _cursor.getString(_cursorIndexOfPower);
        _result.ignition = _cursor.getString(_cursorIndexOfIgnition);
        _result.ac = _cursor.getString(_cursorIndexOfAc);
        _result.deviceTime = _cursor.getString(_cursorIndexOfDeviceTime);
        _result.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.longitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.mileAge = _cursor.getString(_cursorIndexOfMileAge);
        _result.deviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
        _result.assetIcon = _cursor.getString(_cursorIndexOfAssetIcon);
        _result.address = _cursor.getString(_cursorIndexOfAddress);
        _result.isAreaFence = _cursor.getString(_cursorIndexOfIsAreaFence);
        _result.isOBD = _cursor.getString(_cursorIndexOfIsOBD);
        _result.isGPSLock = _cursor.getString(_cursorIndexOfIsGPSLock);
        _result.batteryLevel = _cursor.getString(_cursorIndexOfBatteryLevel);
        _result.heading = _cursor.getString(_cursorIndexOfHeading);
        _result.priority = _cursor.getString(_cursorIndexOfPriority);
        _result.currentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
        _result.currentStatusTime = _cursor.getString(_cursorIndexOfCurrentStatusTime);
        _result.rawInputs = _cursor.getString(_cursorIndexOfRawInputs);
        _result.distanceTravelled = _cursor.getInt(_cursorIndexOfDistanceTravelled);
        _result.userCount = _cursor.getInt(_cursorIndexOfUserCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Selects vehicles in one group whose currentStatus equals any of four given values, or whose
   * deviceStatus equals expDeviceStatus, and whose speed and distanceTravelled meet both minimums.
   * Passing null for a status slot disables it, because `= NULL` never matches. Example: groupID
   * "G", status "S1", others null, speed 10, travelled 5. A row in "G" with currentStatus "S1",
   * speed 12 and distance 3 is excluded, because 3 < 5.
   */
  @Override
  public List<VehicleTable> superFilterByGroupID(String groupID, String status, String status1,
      String status2, String expStatus, int travelled, int speed, String expDeviceStatus) {
    final String _sql = "Select * from  VehicleTable WHERE groupId = ? AND (currentStatus = ? OR currentStatus = ? OR currentStatus = ? OR currentStatus = ? OR deviceStatus = ?) AND (speed  >= ?)  AND (distanceTravelled >= ?)";
    // Eight placeholders: the group, four currentStatus values, one deviceStatus value, then the
    // two numeric minimums.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (groupID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupID);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 3;
    if (status1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status1);
    }
    _argIndex = 4;
    if (status2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status2);
    }
    _argIndex = 5;
    if (expStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, expStatus);
    }
    // expDeviceStatus is the last parameter but fills slot 6, since the deviceStatus test closes
    // the OR group in the SQL.
    _argIndex = 6;
    if (expDeviceStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, expDeviceStatus);
    }
    // speed goes to slot 7 and travelled to slot 8, the reverse of their parameter order, because
    // the SQL tests speed before distanceTravelled. Passing 0 for both keeps every row with
    // non-negative values.
    _argIndex = 7;
    _statement.bindLong(_argIndex, speed);
    _argIndex = 8;
    _statement.bindLong(_argIndex, travelled);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDeviceID = _cursor.getColumnIndexOrThrow("deviceID");
      final int _cursorIndexOfAssetName = _cursor.getColumnIndexOrThrow("assetName");
      final int _cursorIndexOfAssetSubName = _cursor.getColumnIndexOrThrow("assetSubName");
      final int _cursorIndexOfAssetID = _cursor.getColumnIndexOrThrow("assetID");
      final int _cursorIndexOfAcRelaySystem = _cursor.getColumnIndexOrThrow("acRelaySystem");
      final int _cursorIndexOfRelaySystem = _cursor.getColumnIndexOrThrow("relaySystem");
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      final int _cursorIndexOfAssetSubType = _cursor.getColumnIndexOrThrow("assetSubType");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfPower = _cursor.getColumnIndexOrThrow("power");
      final int _cursorIndexOfIgnition = _cursor.getColumnIndexOrThrow("ignition");
      final int _cursorIndexOfAc = _cursor.getColumnIndexOrThrow("ac");
      final int _cursorIndexOfDeviceTime = _cursor.getColumnIndexOrThrow("deviceTime");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfMileAge = _cursor.getColumnIndexOrThrow("mileAge");
      final int _cursorIndexOfDeviceStatus = _cursor.getColumnIndexOrThrow("deviceStatus");
      final int _cursorIndexOfAssetIcon = _cursor.getColumnIndexOrThrow("assetIcon");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfIsAreaFence = _cursor.getColumnIndexOrThrow("isAreaFence");
      final int _cursorIndexOfIsOBD = _cursor.getColumnIndexOrThrow("isOBD");
      final int _cursorIndexOfIsGPSLock = _cursor.getColumnIndexOrThrow("isGPSLock");
      final int _cursorIndexOfBatteryLevel = _cursor.getColumnIndexOrThrow("batteryLevel");
      final int _cursorIndexOfHeading = _cursor.getColumnIndexOrThrow("heading");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfCurrentStatus = _cursor.getColumnIndexOrThrow("currentStatus");
      final int _cursorIndexOfCurrentStatusTime = _cursor.getColumnIndexOrThrow("currentStatusTime");
      final int _cursorIndexOfRawInputs = _cursor.getColumnIndexOrThrow("rawInputs");
      final int _cursorIndexOfDistanceTravelled = _cursor.getColumnIndexOrThrow("distanceTravelled");
      final int _cursorIndexOfUserCount = _cursor.getColumnIndexOrThrow("userCount");
      final List<VehicleTable> _result = new ArrayList<VehicleTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VehicleTable _item;
        _item = new VehicleTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.deviceID = _cursor.getString(_cursorIndexOfDeviceID);
        _item.assetName = _cursor.getString(_cursorIndexOfAssetName);
        _item.assetSubName = _cursor.getString(_cursorIndexOfAssetSubName);
        _item.assetID = _cursor.getString(_cursorIndexOfAssetID);
        _item.acRelaySystem = _cursor.getString(_cursorIndexOfAcRelaySystem);
        _item.relaySystem = _cursor.getString(_cursorIndexOfRelaySystem);
        _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
        _item.assetSubType = _cursor.getString(_cursorIndexOfAssetSubType);
        _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.power = _cursor.getString(_cursorIndexOfPower);
        _item.ignition = _cursor.getString(_cursorIndexOfIgnition);
        _item.ac = _cursor.getString(_cursorIndexOfAc);
        _item.deviceTime = _cursor.getString(_cursorIndexOfDeviceTime);
        _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.mileAge = _cursor.getString(_cursorIndexOfMileAge);
        _item.deviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
        _item.assetIcon = _cursor.getString(_cursorIndexOfAssetIcon);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.isAreaFence = _cursor.getString(_cursorIndexOfIsAreaFence);
        _item.isOBD = _cursor.getString(_cursorIndexOfIsOBD);
        _item.isGPSLock = _cursor.getString(_cursorIndexOfIsGPSLock);
        _item.batteryLevel = _cursor.getString(_cursorIndexOfBatteryLevel);
        _item.heading = _cursor.getString(_cursorIndexOfHeading);
        _item.priority = _cursor.getString(_cursorIndexOfPriority);
        _item.currentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
        _item.currentStatusTime = _cursor.getString(_cursorIndexOfCurrentStatusTime);
        _item.rawInputs = _cursor.getString(_cursorIndexOfRawInputs);
        _item.distanceTravelled = _cursor.getInt(_cursorIndexOfDistanceTravelled);
        _item.userCount = _cursor.getInt(_cursorIndexOfUserCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as superFilterByGroupID but across all groups, with seven placeholders. Here the
   * speed and travelled parameters already appear in SQL order. The OR group matches a row if any
   * one of its five equality tests holds. For example, statuses "S1" and "S2" with the rest null
   * return rows in either status, subject to both minimums.
   */
  @Override
  public List<VehicleTable> superFilterByStatus(String status, String status1, String status2,
      String expStatus, int speed, int travelled, String expDeviceStatus) {
    final String _sql = "Select * from  VehicleTable WHERE (currentStatus = ? OR currentStatus = ? OR currentStatus = ? OR currentStatus = ? OR deviceStatus = ? ) AND (speed  >= ? ) AND (distanceTravelled >= ?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (status1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status1);
    }
    _argIndex = 3;
    if (status2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status2);
    }
    _argIndex = 4;
    if (expStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, expStatus);
    }
    // expDeviceStatus is bound into slot 5, the last test inside the OR group, ahead of the
    // numeric minimums in slots 6 and 7.
    _argIndex = 5;
    if (expDeviceStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, expDeviceStatus);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, speed);
    _argIndex = 7;
    _statement.bindLong(_argIndex, travelled);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDeviceID = _cursor.getColumnIndexOrThrow("deviceID");
      final int _cursorIndexOfAssetName = _cursor.getColumnIndexOrThrow("assetName");
      final int _cursorIndexOfAssetSubName = _cursor.getColumnIndexOrThrow("assetSubName");
      final int _cursorIndexOfAssetID = _cursor.getColumnIndexOrThrow("assetID");
      final int _cursorIndexOfAcRelaySystem = _cursor.getColumnIndexOrThrow("acRelaySystem");
      final int _cursorIndexOfRelaySystem = _cursor.getColumnIndexOrThrow("relaySystem");
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      final int _cursorIndexOfAssetSubType = _cursor.getColumnIndexOrThrow("assetSubType");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfPower = _cursor.getColumnIndexOrThrow("power");
      final int _cursorIndexOfIgnition = _cursor.getColumnIndexOrThrow("ignition");
      final int _cursorIndexOfAc = _cursor.getColumnIndexOrThrow("ac");
      final int _cursorIndexOfDeviceTime = _cursor.getColumnIndexOrThrow("deviceTime");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfMileAge = _cursor.getColumnIndexOrThrow("mileAge");
      final int _cursorIndexOfDeviceStatus = _cursor.getColumnIndexOrThrow("deviceStatus");
      final int _cursorIndexOfAssetIcon = _cursor.getColumnIndexOrThrow("assetIcon");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfIsAreaFence = _cursor.getColumnIndexOrThrow("isAreaFence");
      final int _cursorIndexOfIsOBD = _cursor.getColumnIndexOrThrow("isOBD");
      final int _cursorIndexOfIsGPSLock = _cursor.getColumnIndexOrThrow("isGPSLock");
      final int _cursorIndexOfBatteryLevel = _cursor.getColumnIndexOrThrow("batteryLevel");
      final int _cursorIndexOfHeading = _cursor.getColumnIndexOrThrow("heading");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfCurrentStatus = _cursor.getColumnIndexOrThrow("currentStatus");
      final int _cursorIndexOfCurrentStatusTime = _cursor.getColumnIndexOrThrow("currentStatusTime");
      final int _cursorIndexOfRawInputs = _cursor.getColumnIndexOrThrow("rawInputs");
      final int _cursorIndexOfDistanceTravelled = _cursor.getColumnIndexOrThrow("distanceTravelled");
      final int _cursorIndexOfUserCount = _cursor.getColumnIndexOrThrow("userCount");
      final List<VehicleTable> _result = new ArrayList<VehicleTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VehicleTable _item;
        _item = new VehicleTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.deviceID = _cursor.getString(_cursorIndexOfDeviceID);
        _item.assetName = _cursor.getString(_cursorIndexOfAssetName);
        _item.assetSubName = _cursor.getString(_cursorIndexOfAssetSubName);
        _item.assetID = _cursor.getString(_cursorIndexOfAssetID);
        _item.acRelaySystem = _cursor.getString(_cursorIndexOfAcRelaySystem);
        _item.relaySystem = _cursor.getString(_cursorIndexOfRelaySystem);
        _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
        _item.assetSubType = _cursor.getString(_cursorIndexOfAssetSubType);
        _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.power = _cursor.getString(_cursorIndexOfPower);
        _item.ignition = _cursor.getString(_cursorIndexOfIgnition);
        _item.ac = _cursor.getString(_cursorIndexOfAc);
        _item.deviceTime = _cursor.getString(_cursorIndexOfDeviceTime);
        _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.mileAge = _cursor.getString(_cursorIndexOfMileAge);
        _item.deviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
        _item.assetIcon = _cursor.getString(_cursorIndexOfAssetIcon);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.isAreaFence = _cursor.getString(_cursorIndexOfIsAreaFence);
        _item.isOBD = _cursor.getString(_cursorIndexOfIsOBD);
        _item.isGPSLock = _cursor.getString(_cursorIndexOfIsGPSLock);
        _item.batteryLevel = _cursor.getString(_cursorIndexOfBatteryLevel);
        _item.heading = _cursor.getString(_cursorIndexOfHeading);
        _item.priority = _cursor.getString(_cursorIndexOfPriority);
        _item.currentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
        _item.currentStatusTime = _cursor.getString(_cursorIndexOfCurrentStatusTime);
        _item.rawInputs = _cursor.getString(_cursorIndexOfRawInputs);
        _item.distanceTravelled = _cursor.getInt(_cursorIndexOfDistanceTravelled);
        _item.userCount = _cursor.getInt(_cursorIndexOfUserCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all vehicles with the highest userCount first. Rows with the same count come back in
   * no guaranteed order.
   */
  @Override
  public List<VehicleTable> getVehiclesListByAI() {
    final String _sql = "Select * from  VehicleTable ORDER BY userCount desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDeviceID = _cursor.getColumnIndexOrThrow("deviceID");
      final int _cursorIndexOfAssetName = _cursor.getColumnIndexOrThrow("assetName");
      final int _cursorIndexOfAssetSubName = _cursor.getColumnIndexOrThrow("assetSubName");
      final int _cursorIndexOfAssetID = _cursor.getColumnIndexOrThrow("assetID");
      final int _cursorIndexOfAcRelaySystem = _cursor.getColumnIndexOrThrow("acRelaySystem");
      final int _cursorIndexOfRelaySystem = _cursor.getColumnIndexOrThrow("relaySystem");
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      final int _cursorIndexOfAssetSubType = _cursor.getColumnIndexOrThrow("assetSubType");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfPower = _cursor.getColumnIndexOrThrow("power");
      final int _cursorIndexOfIgnition = _cursor.getColumnIndexOrThrow("ignition");
      final int _cursorIndexOfAc = _cursor.getColumnIndexOrThrow("ac");
      final int _cursorIndexOfDeviceTime = _cursor.getColumnIndexOrThrow("deviceTime");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfMileAge = _cursor.getColumnIndexOrThrow("mileAge");
      final int _cursorIndexOfDeviceStatus = _cursor.getColumnIndexOrThrow("deviceStatus");
      final int _cursorIndexOfAssetIcon = _cursor.getColumnIndexOrThrow("assetIcon");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfIsAreaFence = _cursor.getColumnIndexOrThrow("isAreaFence");
      final int _cursorIndexOfIsOBD = _cursor.getColumnIndexOrThrow("isOBD");
      final int _cursorIndexOfIsGPSLock = _cursor.getColumnIndexOrThrow("isGPSLock");
      final int _cursorIndexOfBatteryLevel = _cursor.getColumnIndexOrThrow("batteryLevel");
      final int _cursorIndexOfHeading = _cursor.getColumnIndexOrThrow("heading");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfCurrentStatus = _cursor.getColumnIndexOrThrow("currentStatus");
      final int _cursorIndexOfCurrentStatusTime = _cursor.getColumnIndexOrThrow("currentStatusTime");
      final int _cursorIndexOfRawInputs = _cursor.getColumnIndexOrThrow("rawInputs");
      final int _cursorIndexOfDistanceTravelled = _cursor.getColumnIndexOrThrow("distanceTravelled");
      final int _cursorIndexOfUserCount = _cursor.getColumnIndexOrThrow("userCount");
      final List<VehicleTable> _result = new ArrayList<VehicleTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VehicleTable _item;
        _item = new VehicleTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.deviceID = _cursor.getString(_cursorIndexOfDeviceID);
        _item.assetName = _cursor.getString(_cursorIndexOfAssetName);
        _item.assetSubName = _cursor.getString(_cursorIndexOfAssetSubName);
        _item.assetID = _cursor.getString(_cursorIndexOfAssetID);
        _item.acRelaySystem = _cursor.getString(_cursorIndexOfAcRelaySystem);
        _item.relaySystem = _cursor.getString(_cursorIndexOfRelaySystem);
        _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
        _item.assetSubType = _cursor.getString(_cursorIndexOfAssetSubType);
        _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.power = _cursor.getString(_cursorIndexOfPower);
        _item.ignition = _cursor.getString(_cursorIndexOfIgnition);
        _item.ac = _cursor.getString(_cursorIndexOfAc);
        _item.deviceTime = _cursor.getString(_cursorIndexOfDeviceTime);
        _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.mileAge = _cursor.getString(_cursorIndexOfMileAge);
        _item.deviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
        _item.assetIcon = _cursor.getString(_cursorIndexOfAssetIcon);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.isAreaFence = _cursor.getString(_cursorIndexOfIsAreaFence);
        _item.isOBD = _cursor.getString(_cursorIndexOfIsOBD);
        _item.isGPSLock = _cursor.getString(_cursorIndexOfIsGPSLock);
        _item.batteryLevel = _cursor.getString(_cursorIndexOfBatteryLevel);
        _item.heading = _cursor.getString(_cursorIndexOfHeading);
        _item.priority = _cursor.getString(_cursorIndexOfPriority);
        _item.currentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
        _item.currentStatusTime = _cursor.getString(_cursorIndexOfCurrentStatusTime);
        _item.rawInputs = _cursor.getString(_cursorIndexOfRawInputs);
        _item.distanceTravelled = _cursor.getInt(_cursorIndexOfDistanceTravelled);
        _item.userCount = _cursor.getInt(_cursorIndexOfUserCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * MAX on an empty table still returns one row, holding NULL, so the moveToFirst branch runs and
   * the result is whatever getInt reads for that NULL, not the 0 from the else branch.
   */
  @Override
  public int getmaxCount() {
    final String _sql = "SELECT MAX(userCount) FROM VehicleTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns userCount for the first row with the given assetID, or 0 when none matches or the
   * argument is null. A stored count of 0 and a missing vehicle therefore give the same result.
   */
  @Override
  public int getCount(String assetID) {
    final String _sql = "SELECT userCount FROM VehicleTable WHERE assetID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assetID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every stored voice command in database order. Each row becomes a new VoiceCommandsTable,
   * with count and errorCount read as ints and the text columns possibly null.
   */
  @Override
  public List<VoiceCommandsTable> getAllVoiceCommands() {
    final String _sql = "Select * from  VoiceCommandsTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuery = _cursor.getColumnIndexOrThrow("query");
      final int _cursorIndexOfAssetID = _cursor.getColumnIndexOrThrow("assetID");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfErrorCount = _cursor.getColumnIndexOrThrow("errorCount");
      final List<VoiceCommandsTable> _result = new ArrayList<VoiceCommandsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VoiceCommandsTable _item;
        _item = new VoiceCommandsTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.query = _cursor.getString(_cursorIndexOfQuery);
        _item.assetID = _cursor.getString(_cursorIndexOfAssetID);
        _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _item.errorCount = _cursor.getInt(_cursorIndexOfErrorCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
