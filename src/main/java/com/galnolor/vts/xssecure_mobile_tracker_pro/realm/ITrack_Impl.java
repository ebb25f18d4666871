/*
 * Stores location track records in the DbTrackServer table and reads them back, implementing
 * ITrack over a RoomDatabase. The constructor prepares three statements once: an insert covering
 * all eleven columns, a delete by id and a delete-all. The write methods reuse these inside
 * transactions that commit only on success. Three read methods run plain queries for the full
 * table, a row count and at most 50 rows. The two list readers map rows into DbTrackServer objects
 * the same way.
 */
package com.galnolor.vts.xssecure_mobile_tracker_pro.realm;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class ITrack_Impl implements ITrack {
  private final RoomDatabase __db;

  /**
   * Prepared insert shared by every call of insertTrackRecord. Its bind method copies the entity's
   * getters into the eleven placeholders in column order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDbTrackServer;

  /**
   * Deletes by id only and is used by deleteTrack(DbTrackServer).
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDbTrackServer;

  /**
   * Delete-all statement. Each acquire of a SharedSQLiteStatement is paired with a release so the
   * compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrack;

  public ITrack_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbTrackServer = new EntityInsertionAdapter<DbTrackServer>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL so SQLite assigns the key. A nonzero id already
        // present clashes with the id that the delete adapter also matches on, and OR ABORT makes
        // the insert throw.
        return "INSERT OR ABORT INTO `DbTrackServer`(`id`,`dateTime`,`lat`,`lng`,`distance`,`speed`,`accuracy`,`status`,`gpsStatus`,`battery`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbTrackServer value) {
        // Placeholder indexes follow the column list in createQuery, from 1 for id and 2 for
        // dateTime through 11 for time. Reordering one side without the other stores values in the
        // wrong columns without any error.
        stmt.bindLong(1, value.getId());
        // dateTime, lat, lng, distance and accuracy are bound directly as doubles with no null
        // check. speed, status, gpsStatus, battery and time are strings that need bindNull when
        // they are null.
        stmt.bindDouble(2, value.getDateTime());
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLng());
        stmt.bindDouble(5, value.getDistance());
        if (value.getSpeed() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpeed());
        }
        stmt.bindDouble(7, value.getAccuracy());
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getGpsStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGpsStatus());
        }
        if (value.getBattery() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBattery());
        }
        if (value.getTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTime());
        }
      }
    };
    this.__deletionAdapterOfDbTrackServer = new EntityDeletionOrUpdateAdapter<DbTrackServer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DbTrackServer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbTrackServer value) {
        // Only the id is bound, so whichever row holds that id is removed even if the other fields
        // differ. An unknown id removes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteTrack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbTrackServer";
        return _query;
      }
    };
  }

  @Override
  public void insertTrackRecord(DbTrackServer... server) {
    // If insert throws part way through the varargs array, setTransactionSuccessful is skipped and
    // endTransaction rolls back the rows already written in this call. A batch of, say, three
    // records is therefore stored whole or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbTrackServer.insert(server);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTrack(DbTrackServer server) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfDbTrackServer.handle(server);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTrack() {
    // Acquired outside the transaction and released in finally after endTransaction, so the
    // statement is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrack.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrack.release(_stmt);
    }
  }

  @Override
  public List<DbTrackServer> getTracks() {
    final String _sql = "Select * From DbTrackServer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name once before the loop. A missing column throws before
      // any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("dateTime");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      final int _cursorIndexOfAccuracy = _cursor.getColumnIndexOrThrow("accuracy");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfGpsStatus = _cursor.getColumnIndexOrThrow("gpsStatus");
      final int _cursorIndexOfBattery = _cursor.getColumnIndexOrThrow("battery");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      // Pre-sized to the cursor's row count. An empty table yields an empty list, never null.
      final List<DbTrackServer> _result = new ArrayList<DbTrackServer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbTrackServer _item;
        _item = new DbTrackServer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final float _tmpDateTime;
        _tmpDateTime = _cursor.getFloat(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final String _tmpSpeed;
        // getString returns null for a NULL column, so strings that were stored with bindNull come
        // back as null.
        _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpGpsStatus;
        _tmpGpsStatus = _cursor.getString(_cursorIndexOfGpsStatus);
        _item.setGpsStatus(_tmpGpsStatus);
        final String _tmpBattery;
        _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
        _item.setBattery(_tmpBattery);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are freed here, covering both a normal return and an exception while
      // mapping rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountTrack() {
    final String _sql = "SELECT COUNT(*) from DbTrackServer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) without GROUP BY yields exactly one row, so the fallback of 0 applies only if the
      // cursor comes back empty.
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

  @Override
  public List<DbTrackServer> get50TracksRecords() {
    // Row mapping is identical to getTracks and only the LIMIT differs, so a column change must be
    // made in both loops.
    final String _sql = "Select * From DbTrackServer Limit 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("dateTime");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      final int _cursorIndexOfAccuracy = _cursor.getColumnIndexOrThrow("accuracy");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfGpsStatus = _cursor.getColumnIndexOrThrow("gpsStatus");
      final int _cursorIndexOfBattery = _cursor.getColumnIndexOrThrow("battery");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      // The list holds all rows when there are 50 or fewer. For example, 10 stored rows give 10
      // items and 120 stored rows give 50.
      final List<DbTrackServer> _result = new ArrayList<DbTrackServer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbTrackServer _item;
        _item = new DbTrackServer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final float _tmpDateTime;
        _tmpDateTime = _cursor.getFloat(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final String _tmpSpeed;
        _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpGpsStatus;
        _tmpGpsStatus = _cursor.getString(_cursorIndexOfGpsStatus);
        _item.setGpsStatus(_tmpGpsStatus);
        final String _tmpBattery;
        _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
        _item.setBattery(_tmpBattery);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
