/*
 * Defines, creates and checks the on-device SQLite schema behind RoomControl, covering the five
 * tables DbTrackServer, DbGpsStatus, DBNotification, DbPendingMsg and AlarmData, and hands out one
 * DAO object per table group. Room calls createOpenHelper once to build the open helper. Its
 * delegate creates the tables on a fresh file, checks them against the expected layout after a
 * migration, and on open records the database and starts invalidation tracking. clearAllTables
 * empties all five tables in one transaction. The DAO accessors each create their object lazily
 * and share it across threads.
 */
package com.galnolor.vts.xssecure_mobile_tracker_pro.realm;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.galnolor.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmDataDao;
import com.galnolor.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmDataDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete RoomControl whose DAO fields start null; each is filled on first request and then
 * returned for the life of this instance.
 */
@SuppressWarnings("unchecked")
public class RoomControl_Impl extends RoomControl {
  /**
   * The volatile fields let the DAO accessors read a DAO object without locking once it is set,
   * while another thread is still guaranteed to see a fully constructed object.
   */
  private volatile IGpsStatus _iGpsStatus;

  private volatile ITrack _iTrack;

  private volatile DBNotificationDao _dBNotificationDao;

  private volatile DbPendingMsgDao _dbPendingMsgDao;

  private volatile AlarmDataDao _alarmDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate gets version 4 and the helper gets two hash strings; RoomOpenHelper uses these
    // when the file is opened to choose between creating, migrating or rejecting the stored
    // schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so running this on a file that already has some of
        // the tables skips those tables rather than failing; any change to a column here must be
        // matched in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbTrackServer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` REAL NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `distance` REAL NOT NULL, `speed` TEXT, `accuracy` REAL NOT NULL, `status` TEXT, `gpsStatus` TEXT, `battery` TEXT, `time` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbGpsStatus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` TEXT, `gpsstatus` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBNotification` (`a` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msg_id` TEXT, `msg_typeid` TEXT, `infotype` TEXT, `sendertype` TEXT, `sender_id` TEXT, `textmsg` TEXT, `imagemsg` TEXT, `url` TEXT, `videomsg` TEXT, `gifmsg` TEXT, `geopoints` TEXT, `sentat` TEXT, `notifyid` TEXT, `receiver_id` TEXT, `categoryname` TEXT, `categoryid` TEXT, `departure_date` TEXT, `sendermobile` TEXT, `catgoryType` TEXT, `sendeName` TEXT, `title` TEXT, `latitude` TEXT, `longitude` TEXT)");
        // DbPendingMsg is the only table keyed by a caller-supplied TEXT value, so inserting a
        // second row with the same mId breaks the primary-key rule rather than getting a new id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbPendingMsg` (`mId` TEXT NOT NULL, `msg_id` TEXT, `status` TEXT, PRIMARY KEY(`mId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlarmData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reminderID` TEXT, `userID` TEXT, `reminder` TEXT, `categoryName` TEXT, `categoryImage` TEXT, `reminderDate` TEXT, `reminderTime` TEXT, `repeatType` TEXT, `repeatDays` TEXT, `reminderTillDate` TEXT, `reminderStartAfter` TEXT, `reminderSleepAfter` TEXT, `ReminderInterval` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `status` TEXT)");
        // room_master_table holds one row whose identity_hash is later compared by RoomOpenHelper;
        // INSERT OR REPLACE keeps that row count at one if creation runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c7a686fddc881cd9a313599cfcff1efd\")");
      }

      // Only the five entity tables are dropped; room_master_table is left in place so it can be
      // rewritten by the next createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DbTrackServer`");
        _db.execSQL("DROP TABLE IF EXISTS `DbGpsStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `DBNotification`");
        _db.execSQL("DROP TABLE IF EXISTS `DbPendingMsg`");
        _db.execSQL("DROP TABLE IF EXISTS `AlarmData`");
      }

      // Runs only after the tables have been created for a new file; callbacks registered on the
      // builder are called in list order, and a null list means none were registered.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is started and before user
        // callbacks run, because both may use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Compares each table's expected layout with what TableInfo.read finds in the file after
      // migrations have run, and throws on the first table that differs, so later tables are not
      // checked.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column is built from name, declared type, a not-null flag and a primary-key
        // position, where 1 marks the key and 0 any other column; the map capacity of 11 matches
        // the 11 columns created for DbTrackServer.
        final HashMap<String, TableInfo.Column> _columnsDbTrackServer = new HashMap<String, TableInfo.Column>(11);
        _columnsDbTrackServer.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDbTrackServer.put("dateTime", new TableInfo.Column("dateTime", "REAL", true, 0));
        _columnsDbTrackServer.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsDbTrackServer.put("lng", new TableInfo.Column("lng", "REAL", true, 0));
        _columnsDbTrackServer.put("distance", new TableInfo.Column("distance", "REAL", true, 0));
        _columnsDbTrackServer.put("speed", new TableInfo.Column("speed", "TEXT", false, 0));
        _columnsDbTrackServer.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0));
        _columnsDbTrackServer.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsDbTrackServer.put("gpsStatus", new TableInfo.Column("gpsStatus", "TEXT", false, 0));
        _columnsDbTrackServer.put("battery", new TableInfo.Column("battery", "TEXT", false, 0));
        _columnsDbTrackServer.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbTrackServer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbTrackServer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbTrackServer = new TableInfo("DbTrackServer", _columnsDbTrackServer, _foreignKeysDbTrackServer, _indicesDbTrackServer);
        final TableInfo _existingDbTrackServer = TableInfo.read(_db, "DbTrackServer");
        // A mismatch, such as a migration that left speed declared as REAL instead of TEXT, stops
        // the open with an IllegalStateException that prints both layouts.
        if (! _infoDbTrackServer.equals(_existingDbTrackServer)) {
          throw new IllegalStateException("Migration didn't properly handle DbTrackServer(com.galnolor.vts.xssecure_mobile_tracker_pro.realm.DbTrackServer).\n"
                  + " Expected:\n" + _infoDbTrackServer + "\n"
                  + " Found:\n" + _existingDbTrackServer);
        }
        // DbGpsStatus has three columns and only its id is not null, matching the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsDbGpsStatus = new HashMap<String, TableInfo.Column>(3);
        _columnsDbGpsStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDbGpsStatus.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0));
        _columnsDbGpsStatus.put("gpsstatus", new TableInfo.Column("gpsstatus", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbGpsStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbGpsStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbGpsStatus = new TableInfo("DbGpsStatus", _columnsDbGpsStatus, _foreignKeysDbGpsStatus, _indicesDbGpsStatus);
        final TableInfo _existingDbGpsStatus = TableInfo.read(_db, "DbGpsStatus");
        if (! _infoDbGpsStatus.equals(_existingDbGpsStatus)) {
          throw new IllegalStateException("Migration didn't properly handle DbGpsStatus(com.galnolor.vts.xssecure_mobile_tracker_pro.realm.DbGpsStatus).\n"
                  + " Expected:\n" + _infoDbGpsStatus + "\n"
                  + " Found:\n" + _existingDbGpsStatus);
        }
        // DBNotification is checked against 24 columns; its key column is `a` and every other
        // column is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsDBNotification = new HashMap<String, TableInfo.Column>(24);
        _columnsDBNotification.put("a", new TableInfo.Column("a", "INTEGER", true, 1));
        _columnsDBNotification.put("msg_id", new TableInfo.Column("msg_id", "TEXT", false, 0));
        _columnsDBNotification.put("msg_typeid", new TableInfo.Column("msg_typeid", "TEXT", false, 0));
        _columnsDBNotification.put("infotype", new TableInfo.Column("infotype", "TEXT", false, 0));
        _columnsDBNotification.put("sendertype", new TableInfo.Column("sendertype", "TEXT", false, 0));
        _columnsDBNotification.put("sender_id", new TableInfo.Column("sender_id", "TEXT", false, 0));
        _columnsDBNotification.put("textmsg", new TableInfo.Column("textmsg", "TEXT", false, 0));
        _columnsDBNotification.put("imagemsg", new TableInfo.Column("imagemsg", "TEXT", false, 0));
        _columnsDBNotification.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsDBNotification.put("videomsg", new TableInfo.Column("videomsg", "TEXT", false, 0));
        _columnsDBNotification.put("gifmsg", new TableInfo.Column("gifmsg", "TEXT", false, 0));
        _columnsDBNotification.put("geopoints", new TableInfo.Column("geopoints", "TEXT", false, 0));
        _columnsDBNotification.put("sentat", new TableInfo.Column("sentat", "TEXT", false, 0));
        _columnsDBNotification.put("notifyid", new TableInfo.Column("notifyid", "TEXT", false, 0));
        _columnsDBNotification.put("receiver_id", new TableInfo.Column("receiver_id", "TEXT", false, 0));
        _columnsDBNotification.put("categoryname", new TableInfo.Column("categoryname", "TEXT", false, 0));
        _columnsDBNotification.put("categoryid", new TableInfo.Column("categoryid", "TEXT", false, 0));
        _columnsDBNotification.put("departure_date", new TableInfo.Column("departure_date", "TEXT", false, 0));
        _columnsDBNotification.put("sendermobile", new TableInfo.Column("sendermobile", "TEXT", false, 0));
        _columnsDBNotification.put("catgoryType", new TableInfo.Column("catgoryType", "TEXT", false, 0));
        _columnsDBNotification.put("sendeName", new TableInfo.Column("sendeName", "TEXT", false, 0));
        _columnsDBNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsDBNotification.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsDBNotification.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBNotification = new TableInfo("DBNotification", _columnsDBNotification, _foreignKeysDBNotification, _indicesDBNotification);
        final TableInfo _existingDBNotification = TableInfo.read(_db, "DBNotification");
        if (! _infoDBNotification.equals(_existingDBNotification)) {
          throw new IllegalStateException("Migration didn't properly handle DBNotification(com.galnolor.vts.xssecure_mobile_tracker_pro.realm.DBNotification).\n"
                  + " Expected:\n" + _infoDBNotification + "\n"
                  + " Found:\n" + _existingDBNotification);
        }
        // mId is marked not null with key position 1, matching the TEXT primary key declared for
        // DbPendingMsg.
        final HashMap<String, TableInfo.Column> _columnsDbPendingMsg = new HashMap<String, TableInfo.Column>(3);
        _columnsDbPendingMsg.put("mId", new TableInfo.Column("mId", "TEXT", true, 1));
        _columnsDbPendingMsg.put("msg_id", new TableInfo.Column("msg_id", "TEXT", false, 0));
        _columnsDbPendingMsg.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbPendingMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbPendingMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbPendingMsg = new TableInfo("DbPendingMsg", _columnsDbPendingMsg, _foreignKeysDbPendingMsg, _indicesDbPendingMsg);
        final TableInfo _existingDbPendingMsg = TableInfo.read(_db, "DbPendingMsg");
        if (! _infoDbPendingMsg.equals(_existingDbPendingMsg)) {
          throw new IllegalStateException("Migration didn't properly handle DbPendingMsg(com.galnolor.vts.xssecure_mobile_tracker_pro.realm.DbPendingMsg).\n"
                  + " Expected:\n" + _infoDbPendingMsg + "\n"
                  + " Found:\n" + _existingDbPendingMsg);
        }
        // AlarmData is checked against 17 columns; the layouts here must list the same names and
        // types as the CREATE statements or every migrated open will throw.
        final HashMap<String, TableInfo.Column> _columnsAlarmData = new HashMap<String, TableInfo.Column>(17);
        _columnsAlarmData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAlarmData.put("reminderID", new TableInfo.Column("reminderID", "TEXT", false, 0));
        _columnsAlarmData.put("userID", new TableInfo.Column("userID", "TEXT", false, 0));
        _columnsAlarmData.put("reminder", new TableInfo.Column("reminder", "TEXT", false, 0));
        _columnsAlarmData.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        _columnsAlarmData.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", false, 0));
        _columnsAlarmData.put("reminderDate", new TableInfo.Column("reminderDate", "TEXT", false, 0));
        _columnsAlarmData.put("reminderTime", new TableInfo.Column("reminderTime", "TEXT", false, 0));
        _columnsAlarmData.put("repeatType", new TableInfo.Column("repeatType", "TEXT", false, 0));
        _columnsAlarmData.put("repeatDays", new TableInfo.Column("repeatDays", "TEXT", false, 0));
        _columnsAlarmData.put("reminderTillDate", new TableInfo.Column("reminderTillDate", "TEXT", false, 0));
        _columnsAlarmData.put("reminderStartAfter", new TableInfo.Column("reminderStartAfter", "TEXT", false, 0));
        _columnsAlarmData.put("reminderSleepAfter", new TableInfo.Column("reminderSleepAfter", "TEXT", false, 0));
        _columnsAlarmData.put("ReminderInterval", new TableInfo.Column("ReminderInterval", "TEXT", false, 0));
        _columnsAlarmData.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0));
        _columnsAlarmData.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0));
        _columnsAlarmData.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmData = new TableInfo("AlarmData", _columnsAlarmData, _foreignKeysAlarmData, _indicesAlarmData);
        final TableInfo _existingAlarmData = TableInfo.read(_db, "AlarmData");
        if (! _infoAlarmData.equals(_existingAlarmData)) {
          throw new IllegalStateException("Migration didn't properly handle AlarmData(com.galnolor.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmData).\n"
                  + " Expected:\n" + _infoAlarmData + "\n"
                  + " Found:\n" + _existingAlarmData);
        }
      }
    }, "c7a686fddc881cd9a313599cfcff1efd", "bbeb9d245ea6a1035e66eaf42967b0cf");
    // The database file name and context come from the Room configuration, and the callback above
    // is attached so creation, opening and validation go through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the real helper; the database file is opened lazily through it
    // when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The table names listed here are the ones whose changes observers can follow; a table added
    // to the schema but left off this list would not raise change notifications.
    return new InvalidationTracker(this, "DbTrackServer","DbGpsStatus","DBNotification","DbPendingMsg","AlarmData");
  }

  /**
   * Empties all five tables but keeps their structure and room_master_table, so the schema stays
   * valid and no migration is needed afterwards.
   */
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread when Room's main-thread check is active, since the
    // deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction; if any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DbTrackServer`");
      _db.execSQL("DELETE FROM `DbGpsStatus`");
      _db.execSQL("DELETE FROM `DBNotification`");
      _db.execSQL("DELETE FROM `DbPendingMsg`");
      _db.execSQL("DELETE FROM `AlarmData`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even when a delete fails, so the transaction is always closed
      // before the checkpoint and VACUUM are attempted.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions reach the main file; the
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so if the caller already had an outer
      // transaction open, the file is not compacted here.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: for example, if two threads call this at the same moment while
   * the field is null, both reach the synchronized block, the first builds IGpsStatus_Impl, and
   * the second finds it set and returns the same object.
   */
  @Override
  public IGpsStatus gpsStatus() {
    if (_iGpsStatus != null) {
      return _iGpsStatus;
    } else {
      synchronized(this) {
        if(_iGpsStatus == null) {
          _iGpsStatus = new IGpsStatus_Impl(this);
        }
        return _iGpsStatus;
      }
    }
  }

  /**
   * Same lazy pattern as gpsStatus, locking on this instance, so ITrack_Impl is built at most once
   * per database object.
   */
  @Override
  public ITrack track() {
    if (_iTrack != null) {
      return _iTrack;
    } else {
      synchronized(this) {
        if(_iTrack == null) {
          _iTrack = new ITrack_Impl(this);
        }
        return _iTrack;
      }
    }
  }

  /**
   * Returns the single DBNotificationDao_Impl for this database, creating it under the instance
   * lock on first use.
   */
  @Override
  public DBNotificationDao dbNotificationDao() {
    if (_dBNotificationDao != null) {
      return _dBNotificationDao;
    } else {
      synchronized(this) {
        if(_dBNotificationDao == null) {
          _dBNotificationDao = new DBNotificationDao_Impl(this);
        }
        return _dBNotificationDao;
      }
    }
  }

  /**
   * Returns the single DbPendingMsgDao_Impl, built on first call; later calls skip the lock
   * because the volatile field is already set.
   */
  @Override
  public DbPendingMsgDao dbPendingMsgDao() {
    if (_dbPendingMsgDao != null) {
      return _dbPendingMsgDao;
    } else {
      synchronized(this) {
        if(_dbPendingMsgDao == null) {
          _dbPendingMsgDao = new DbPendingMsgDao_Impl(this);
        }
        return _dbPendingMsgDao;
      }
    }
  }

  /**
   * AlarmDataDao_Impl comes from the reminders package but is bound to this database, so its
   * queries run against the AlarmData table created above.
   */
  @Override
  public AlarmDataDao alarmDataDao() {
    if (_alarmDataDao != null) {
      return _alarmDataDao;
    } else {
      synchronized(this) {
        if(_alarmDataDao == null) {
          _alarmDataDao = new AlarmDataDao_Impl(this);
        }
        return _alarmDataDao;
      }
    }
  }
}
