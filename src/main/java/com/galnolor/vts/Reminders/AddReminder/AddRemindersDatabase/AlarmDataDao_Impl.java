/*
 * Implements AlarmDataDao against a RoomDatabase by pairing each method with a prepared SQL
 * statement. The constructor builds one insert adapter, one delete-by-id adapter and two reusable
 * delete statements, all tied to the same database, and the methods below use them later. Every
 * write runs in its own transaction and commits only once setTransactionSuccessful is reached, so
 * an exception rolls the whole call back. The two readers bind their arguments, run a query
 * outside any transaction, and copy each cursor row into a new AlarmData through its setters,
 * closing the cursor and releasing the query in finally.
 */
package com.galnolor.vts.Reminders.AddReminder.AddRemindersDatabase;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class AlarmDataDao_Impl implements AlarmDataDao {
  // Database handle shared by every adapter and statement below; all transactions and queries go
  // through it.
  private final RoomDatabase __db;

  // Binds all 17 AlarmData fields into the INSERT built in createQuery; used only by insertAll.
  private final EntityInsertionAdapter __insertionAdapterOfAlarmData;

  // Deletes by primary key only, so just the id of each entity passed in matters; used only by
  // deleteAlarmData.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAlarmData;

  // Reusable compiled statement for deleteReminderByID; it must be acquired and released around
  // each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteReminderByID;

  // Reusable compiled statement that removes every AlarmData row; acquired and released in
  // nukeAlarmTable.
  private final SharedSQLiteStatement __preparedStmtOfNukeAlarmTable;

  // Only builds the statement holders; nothing is executed against the database here.
  public AlarmDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarmData = new EntityInsertionAdapter<AlarmData>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict fail the statement instead of replacing a
        // row. nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is written with a
        // NULL id rather than 0, while any other id, e.g. 7, is written as 7.
        return "INSERT OR ABORT INTO `AlarmData`(`id`,`reminderID`,`userID`,`reminder`,`categoryName`,`categoryImage`,`reminderDate`,`reminderTime`,`repeatType`,`repeatDays`,`reminderTillDate`,`reminderStartAfter`,`reminderSleepAfter`,`ReminderInterval`,`createdAt`,`updatedAt`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmData value) {
        // Placeholder positions start at 1 and follow the column list exactly: id is 1, reminderID
        // 2, and so on up to status at 17, so adding or reordering a column means changing both
        // the list and every index here.
        stmt.bindLong(1, value.getId());
        // Each String field goes through bindNull when it is null, so a null field is stored as
        // SQL NULL instead of being handed to bindString; the same pattern repeats for every text
        // column.
        if (value.getReminderID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReminderID());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserID());
        }
        if (value.getReminder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReminder());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryName());
        }
        if (value.getCategoryImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryImage());
        }
        if (value.getReminderDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReminderDate());
        }
        if (value.getReminderTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReminderTime());
        }
        if (value.getRepeatType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRepeatType());
        }
        if (value.getRepeatDays() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRepeatDays());
        }
        if (value.getReminderTillDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReminderTillDate());
        }
        if (value.getReminderStartAfter() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReminderStartAfter());
        }
        if (value.getReminderSleepAfter() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReminderSleepAfter());
        }
        if (value.getReminderInterval() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReminderInterval());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdatedAt());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
      }
    };
    this.__deletionAdapterOfAlarmData = new EntityDeletionOrUpdateAdapter<AlarmData>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so an entity whose other fields differ from the stored row still
        // removes it, and an id not in the table deletes nothing.
        return "DELETE FROM `AlarmData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmData value) {
        // The id is the sole placeholder, bound from getId.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteReminderByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AlarmData where reminderID  =  ?";
        return _query;
      }
    };
    // No WHERE clause, so this statement removes every row in the table.
    this.__preparedStmtOfNukeAlarmTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AlarmData";
        return _query;
      }
    };
  }

  // All entities go in one transaction: if any insert aborts, e.g. the second of three hits a
  // conflicting id, the exception skips setTransactionSuccessful and endTransaction rolls back the
  // first one too.
  @Override
  public void insertAll(AlarmData... AlarmDatas) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarmData.insert(AlarmDatas);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally always closes the transaction, committing only if it was marked
      // successful.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAlarmData(AlarmData... AlarmDatas) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity inside the surrounding transaction, so a
      // failure partway leaves none of them deleted.
      __deletionAdapterOfAlarmData.handleMultiple(AlarmDatas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReminderByID(String reminderID) {
    // The shared statement is taken before the transaction and handed back in finally after it
    // ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReminderByID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null reminderID is bound as NULL, and reminderID = NULL is never true in SQL, so such a
      // call deletes no rows.
      if (reminderID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, reminderID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReminderByID.release(_stmt);
    }
  }

  @Override
  public void nukeAlarmTable() {
    // Same acquire, transaction and release sequence as deleteReminderByID, with no argument to
    // bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeAlarmTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeAlarmTable.release(_stmt);
    }
  }

  @Override
  public List<AlarmData> getall() {
    final String _sql = "SELECT * FROM AlarmData";
    // The second argument is the number of bind arguments; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on the shared database without a transaction of its own.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop; getColumnIndexOrThrow raises an
      // IllegalArgumentException for an absent column before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfReminderID = _cursor.getColumnIndexOrThrow("reminderID");
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("userID");
      final int _cursorIndexOfReminder = _cursor.getColumnIndexOrThrow("reminder");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfCategoryImage = _cursor.getColumnIndexOrThrow("categoryImage");
      final int _cursorIndexOfReminderDate = _cursor.getColumnIndexOrThrow("reminderDate");
      final int _cursorIndexOfReminderTime = _cursor.getColumnIndexOrThrow("reminderTime");
      final int _cursorIndexOfRepeatType = _cursor.getColumnIndexOrThrow("repeatType");
      final int _cursorIndexOfRepeatDays = _cursor.getColumnIndexOrThrow("repeatDays");
      final int _cursorIndexOfReminderTillDate = _cursor.getColumnIndexOrThrow("reminderTillDate");
      final int _cursorIndexOfReminderStartAfter = _cursor.getColumnIndexOrThrow("reminderStartAfter");
      final int _cursorIndexOfReminderSleepAfter = _cursor.getColumnIndexOrThrow("reminderSleepAfter");
      // This column is looked up as ReminderInterval with a capital R, the same spelling the
      // insert uses, so both must change together.
      final int _cursorIndexOfReminderInterval = _cursor.getColumnIndexOrThrow("ReminderInterval");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<AlarmData> _result = new ArrayList<AlarmData>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so every row is
      // visited once and a new AlarmData is built for each.
      while(_cursor.moveToNext()) {
        final AlarmData _item;
        _item = new AlarmData();
        final int _tmpId;
        // The id is read with getInt, while insert binds it with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpReminderID;
        // getString yields null for a NULL column, so fields stored as NULL come back as null.
        _tmpReminderID = _cursor.getString(_cursorIndexOfReminderID);
        _item.setReminderID(_tmpReminderID);
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final String _tmpReminder;
        _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
        _item.setReminder(_tmpReminder);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryImage;
        _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
        _item.setCategoryImage(_tmpCategoryImage);
        final String _tmpReminderDate;
        _tmpReminderDate = _cursor.getString(_cursorIndexOfReminderDate);
        _item.setReminderDate(_tmpReminderDate);
        final String _tmpReminderTime;
        _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
        _item.setReminderTime(_tmpReminderTime);
        final String _tmpRepeatType;
        _tmpRepeatType = _cursor.getString(_cursorIndexOfRepeatType);
        _item.setRepeatType(_tmpRepeatType);
        final String _tmpRepeatDays;
        _tmpRepeatDays = _cursor.getString(_cursorIndexOfRepeatDays);
        _item.setRepeatDays(_tmpRepeatDays);
        final String _tmpReminderTillDate;
        _tmpReminderTillDate = _cursor.getString(_cursorIndexOfReminderTillDate);
        _item.setReminderTillDate(_tmpReminderTillDate);
        final String _tmpReminderStartAfter;
        _tmpReminderStartAfter = _cursor.getString(_cursorIndexOfReminderStartAfter);
        _item.setReminderStartAfter(_tmpReminderStartAfter);
        final String _tmpReminderSleepAfter;
        _tmpReminderSleepAfter = _cursor.getString(_cursorIndexOfReminderSleepAfter);
        _item.setReminderSleepAfter(_tmpReminderSleepAfter);
        final String _tmpReminderInterval;
        _tmpReminderInterval = _cursor.getString(_cursorIndexOfReminderInterval);
        _item.setReminderInterval(_tmpReminderInterval);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      // The finally block below still closes the cursor and releases the query before the caller
      // receives this list.
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AlarmData> getReminderByID(String reminderID) {
    final String _sql = "SELECT * FROM AlarmData where reminderID  =  ?";
    // One bind slot for reminderID; the query object obtained here is given back by release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null reminderID binds NULL, and reminderID = NULL matches no row, so the result is an
    // empty list.
    if (reminderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reminderID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfReminderID = _cursor.getColumnIndexOrThrow("reminderID");
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("userID");
      final int _cursorIndexOfReminder = _cursor.getColumnIndexOrThrow("reminder");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfCategoryImage = _cursor.getColumnIndexOrThrow("categoryImage");
      final int _cursorIndexOfReminderDate = _cursor.getColumnIndexOrThrow("reminderDate");
      final int _cursorIndexOfReminderTime = _cursor.getColumnIndexOrThrow("reminderTime");
      final int _cursorIndexOfRepeatType = _cursor.getColumnIndexOrThrow("repeatType");
      final int _cursorIndexOfRepeatDays = _cursor.getColumnIndexOrThrow("repeatDays");
      final int _cursorIndexOfReminderTillDate = _cursor.getColumnIndexOrThrow("reminderTillDate");
      final int _cursorIndexOfReminderStartAfter = _cursor.getColumnIndexOrThrow("reminderStartAfter");
      final int _cursorIndexOfReminderSleepAfter = _cursor.getColumnIndexOrThrow("reminderSleepAfter");
      final int _cursorIndexOfReminderInterval = _cursor.getColumnIndexOrThrow("ReminderInterval");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      // From here the row mapping is the same as in getall; a change to one needs the same change
      // in the other.
      final List<AlarmData> _result = new ArrayList<AlarmData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlarmData _item;
        _item = new AlarmData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpReminderID;
        _tmpReminderID = _cursor.getString(_cursorIndexOfReminderID);
        _item.setReminderID(_tmpReminderID);
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final String _tmpReminder;
        _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
        _item.setReminder(_tmpReminder);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryImage;
        _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
        _item.setCategoryImage(_tmpCategoryImage);
        final String _tmpReminderDate;
        _tmpReminderDate = _cursor.getString(_cursorIndexOfReminderDate);
        _item.setReminderDate(_tmpReminderDate);
        final String _tmpReminderTime;
        _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
        _item.setReminderTime(_tmpReminderTime);
        final String _tmpRepeatType;
        _tmpRepeatType = _cursor.getString(_cursorIndexOfRepeatType);
        _item.setRepeatType(_tmpRepeatType);
        final String _tmpRepeatDays;
        _tmpRepeatDays = _cursor.getString(_cursorIndexOfRepeatDays);
        _item.setRepeatDays(_tmpRepeatDays);
        final String _tmpReminderTillDate;
        _tmpReminderTillDate = _cursor.getString(_cursorIndexOfReminderTillDate);
        _item.setReminderTillDate(_tmpReminderTillDate);
        final String _tmpReminderStartAfter;
        _tmpReminderStartAfter = _cursor.getString(_cursorIndexOfReminderStartAfter);
        _item.setReminderStartAfter(_tmpReminderStartAfter);
        final String _tmpReminderSleepAfter;
        _tmpReminderSleepAfter = _cursor.getString(_cursorIndexOfReminderSleepAfter);
        _item.setReminderSleepAfter(_tmpReminderSleepAfter);
        final String _tmpReminderInterval;
        _tmpReminderInterval = _cursor.getString(_cursorIndexOfReminderInterval);
        _item.setReminderInterval(_tmpReminderInterval);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
