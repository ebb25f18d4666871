/*
 * Persists GPS status entries in the DbGpsStatus table and reads them back, implementing
 * IGpsStatus on top of a RoomDatabase. The constructor builds three reusable statements once: an
 * insert, a delete by id and a delete-all. Each write method runs its statement inside a database
 * transaction that commits only when the statement completes. The single read maps every row into
 * a new DbGpsStatus.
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

public class IGpsStatus_Impl implements IGpsStatus {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDbGpsStatus;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDbGpsStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGpsStatus;

  public IGpsStatus_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbGpsStatus = new EntityInsertionAdapter<DbGpsStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so SQLite picks the key instead of storing 0.
        // With OR ABORT, a clash with an id already in the table makes the insert throw rather
        // than replace the row.
        return "INSERT OR ABORT INTO `DbGpsStatus`(`id`,`dateTime`,`gpsstatus`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbGpsStatus value) {
        stmt.bindLong(1, value.getId());
        // Null strings go through bindNull, since a null value cannot be bound with bindString.
        // Reading back with getString returns null for these columns.
        if (value.getDateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDateTime());
        }
        if (value.getGpsstatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGpsstatus());
        }
      }
    };
    this.__deletionAdapterOfDbGpsStatus = new EntityDeletionOrUpdateAdapter<DbGpsStatus>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DbGpsStatus` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbGpsStatus value) {
        // Only the id is bound, so the row with that id is deleted whatever the other fields hold.
        // An id with no matching row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteGpsStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From DbGpsStatus";
        return _query;
      }
    };
  }

  @Override
  public void insertGpsStatus(DbGpsStatus... gpsStatus) {
    // setTransactionSuccessful is reached only if every element of the varargs array was inserted.
    // If one throws, endTransaction in finally rolls back the earlier rows from the same call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbGpsStatus.insert(gpsStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSingleStatus(DbGpsStatus gpsStatus) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfDbGpsStatus.handle(gpsStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGpsStatus() {
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so it goes back for reuse whether the delete succeeded or threw.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGpsStatus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGpsStatus.release(_stmt);
    }
  }

  @Override
  public List<DbGpsStatus> getAllStatus() {
    final String _sql = "SELECT * FROM DbGpsStatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, and getColumnIndexOrThrow
      // fails if a column is absent. An empty table yields an empty list, never null.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("dateTime");
      final int _cursorIndexOfGpsstatus = _cursor.getColumnIndexOrThrow("gpsstatus");
      final List<DbGpsStatus> _result = new ArrayList<DbGpsStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbGpsStatus _item;
        _item = new DbGpsStatus();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDateTime;
        _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final String _tmpGpsstatus;
        _tmpGpsstatus = _cursor.getString(_cursorIndexOfGpsstatus);
        _item.setGpsstatus(_tmpGpsstatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query here frees both even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
