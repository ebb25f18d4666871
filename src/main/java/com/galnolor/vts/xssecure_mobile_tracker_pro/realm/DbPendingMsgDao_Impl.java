/*
 * Implements DbPendingMsgDao against a RoomDatabase. The constructor builds an insertion adapter
 * that binds mId, msg_id and status to a three-placeholder INSERT. The read method maps every
 * DbPendingMsg row back to an object field by field, then closes the cursor and releases the query
 * in finally.
 */
package com.galnolor.vts.xssecure_mobile_tracker_pro.realm;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class DbPendingMsgDao_Impl implements DbPendingMsgDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapter;

  public DbPendingMsgDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<DbPendingMsg>(db) {
      @Override
      public String createQuery() {
        // Bind indexes 1 to 3 must follow this column order; OR ABORT makes an insert with an mId
        // already in the table throw.
        return "INSERT OR ABORT INTO `DbPendingMsg`(`mId`,`msg_id`,`status`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbPendingMsg value) {
        // Fields are read directly rather than through getters, and a null value is bound as SQL
        // NULL instead of going to bindString.
        if (value.mId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.mId);
        }
        if (value.msg_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.msg_id);
        }
        if (value.status == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.status);
        }
      }
    };
  }

  @Override
  public void savePendingNotification(DbPendingMsg... dbPendingMsg) {
    // One transaction per call: if any object fails to insert, setTransactionSuccessful is skipped
    // and every row from this call is rolled back.
    db.beginTransaction();
    try {
      insertionAdapter.insert(dbPendingMsg);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<DbPendingMsg> getallPending() {
    // No ORDER BY, so row order is not defined; an empty table yields an empty list.
    final String _sql = "SELECT * FROM DbPendingMsg";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfMId = _cursor.getColumnIndexOrThrow("mId");
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msg_id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final List<DbPendingMsg> _result = new ArrayList<DbPendingMsg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbPendingMsg _item;
        _item = new DbPendingMsg();
        final String _tmpMId;
        _tmpMId = _cursor.getString(_cursorIndexOfMId);
        _item.mId = _tmpMId;
        final String _tmpMsg_id;
        _tmpMsg_id = _cursor.getString(_cursorIndexOfMsgId);
        _item.msg_id = _tmpMsg_id;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
