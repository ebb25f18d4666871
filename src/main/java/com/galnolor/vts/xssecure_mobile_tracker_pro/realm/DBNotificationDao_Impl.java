/*
 * Stores and reads notification records in the DBNotification table through a RoomDatabase,
 * mapping each DBNotification to one integer column `a` and twenty-three string columns. Writes
 * use pieces built once in the constructor: an insertion adapter that binds every field, and two
 * reusable delete statements that are each acquired, run inside a transaction and released. Reads
 * run a RoomSQLiteQuery, copy each Cursor row column by column into a new DBNotification, then
 * close the cursor and release the query in a finally block. Two single-value reads return one
 * column of the row with the largest `a`, or null for an empty table.
 */
package com.galnolor.vts.xssecure_mobile_tracker_pro.realm;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class DBNotificationDao_Impl implements DBNotificationDao {
  private final RoomDatabase db;

  /**
   * Turns DBNotification objects into rows using the INSERT text and binding order set up in the
   * constructor; saveNotification is its only user.
   */
  private final EntityInsertionAdapter insertionAdapter;

  /**
   * Reusable statement that removes every row; deleteAllNoifications acquires it and must hand it
   * back with release when done.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Reusable statement that removes rows by notifyid; deleteSingleNotification binds its single
   * placeholder each time it acquires it.
   */
  private final SharedSQLiteStatement deleteSingleStatement;

  /**
   * Only builds the three statement holders here; their SQL text is read when a statement is first
   * acquired, not during construction.
   */
  public DBNotificationDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<DBNotification>(db) {
      @Override
      public String createQuery() {
        // The column list and the 24 placeholders must stay in the same order as the bind indexes
        // below, or values land in the wrong columns. nullif(?, 0) turns a 0 in `a` into SQL NULL:
        // getA() of 0 is stored as NULL, while 7 is stored as 7. OR ABORT makes a constraint
        // conflict throw and stop this insert.
        return "INSERT OR ABORT INTO `DBNotification`(`a`,`msg_id`,`msg_typeid`,`infotype`,`sendertype`,`sender_id`,`textmsg`,`imagemsg`,`url`,`videomsg`,`gifmsg`,`geopoints`,`sentat`,`notifyid`,`receiver_id`,`categoryname`,`categoryid`,`departure_date`,`sendermobile`,`catgoryType`,`sendeName`,`title`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBNotification value) {
        // Index 1 is `a`, bound with bindLong and no null check; indexes 2 to 24 follow the
        // remaining columns in the order listed in the INSERT.
        stmt.bindLong(1, value.getA());
        // Each string field is checked first so a missing value is written as SQL NULL instead of
        // being passed to bindString; every following if/else pair repeats this for the next
        // index.
        if (value.getMsg_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsg_id());
        }
        if (value.getMsg_typeid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMsg_typeid());
        }
        if (value.getInfotype() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInfotype());
        }
        if (value.getSendertype() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSendertype());
        }
        if (value.getSender_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSender_id());
        }
        if (value.getTextmsg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTextmsg());
        }
        if (value.getImagemsg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImagemsg());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        if (value.getVideomsg() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVideomsg());
        }
        if (value.getGifmsg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGifmsg());
        }
        if (value.getGeopoints() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGeopoints());
        }
        if (value.getSentat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSentat());
        }
        if (value.getNotifyid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNotifyid());
        }
        if (value.getReceiver_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReceiver_id());
        }
        if (value.getCategoryname() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCategoryname());
        }
        if (value.getCategoryid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCategoryid());
        }
        if (value.getDeparture_date() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeparture_date());
        }
        if (value.getSendermobile() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSendermobile());
        }
        if (value.getCatgoryType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCatgoryType());
        }
        if (value.getSendeName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSendeName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTitle());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLongitude());
        }
      }
    };
    // Has no WHERE clause and no placeholder, so nothing is bound before it runs and the whole
    // table is emptied.
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DBNotification";
        return _query;
      }
    };
    this.deleteSingleStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // notifyid is compared with =, so every row sharing that id is removed, not just one.
        final String _query = "DELETE FROM DBNotification WHERE notifyid = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveNotification(DBNotification... notification) {
    // Running the batch in one transaction makes it all or nothing: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written
    // in this call. An empty argument list inserts nothing and commits an empty transaction.
    db.beginTransaction();
    try {
      insertionAdapter.insert(notification);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAllNoifications() {
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it goes back to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteSingleNotification(String notifyId) {
    final SupportSQLiteStatement _stmt = deleteSingleStatement.acquire();
    db.beginTransaction();
    try {
      // A null notifyId is bound as NULL; because NULL = NULL is never true in SQL, such a call
      // matches and deletes no rows.
      if (notifyId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, notifyId);
      }
      // The row count from executeUpdateDelete is not returned, so a notifyId with no matching row
      // completes quietly, the same as a successful delete.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteSingleStatement.release(_stmt);
    }
  }

  @Override
  public List<DBNotification> getallForReminders() {
    // No ORDER BY, so rows arrive in whatever order SQLite scans them; getall is the variant with
    // a defined order.
    final String _sql = "SELECT * FROM DBNotification";
    // The 0 is the number of bound arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      // Column positions are looked up by name once before the loop, so reads do not depend on the
      // table's column order; a missing column throws IllegalArgumentException before any row is
      // copied.
      final int _cursorIndexOfA = _cursor.getColumnIndexOrThrow("a");
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msg_id");
      final int _cursorIndexOfMsgTypeid = _cursor.getColumnIndexOrThrow("msg_typeid");
      final int _cursorIndexOfInfotype = _cursor.getColumnIndexOrThrow("infotype");
      final int _cursorIndexOfSendertype = _cursor.getColumnIndexOrThrow("sendertype");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfTextmsg = _cursor.getColumnIndexOrThrow("textmsg");
      final int _cursorIndexOfImagemsg = _cursor.getColumnIndexOrThrow("imagemsg");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfVideomsg = _cursor.getColumnIndexOrThrow("videomsg");
      final int _cursorIndexOfGifmsg = _cursor.getColumnIndexOrThrow("gifmsg");
      final int _cursorIndexOfGeopoints = _cursor.getColumnIndexOrThrow("geopoints");
      final int _cursorIndexOfSentat = _cursor.getColumnIndexOrThrow("sentat");
      final int _cursorIndexOfNotifyid = _cursor.getColumnIndexOrThrow("notifyid");
      final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiver_id");
      final int _cursorIndexOfCategoryname = _cursor.getColumnIndexOrThrow("categoryname");
      final int _cursorIndexOfCategoryid = _cursor.getColumnIndexOrThrow("categoryid");
      final int _cursorIndexOfDepartureDate = _cursor.getColumnIndexOrThrow("departure_date");
      final int _cursorIndexOfSendermobile = _cursor.getColumnIndexOrThrow("sendermobile");
      final int _cursorIndexOfCatgoryType = _cursor.getColumnIndexOrThrow("catgoryType");
      final int _cursorIndexOfSendeName = _cursor.getColumnIndexOrThrow("sendeName");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      // getCount() sizes the list up front; an empty table yields an empty list, never null.
      final List<DBNotification> _result = new ArrayList<DBNotification>(_cursor.getCount());
      // Each pass creates a fresh DBNotification and fills all 24 fields through their setters
      // before adding it, so no object is shared between rows.
      while(_cursor.moveToNext()) {
        final DBNotification _item;
        _item = new DBNotification();
        final int _tmpA;
        _tmpA = _cursor.getInt(_cursorIndexOfA);
        _item.setA(_tmpA);
        final String _tmpMsg_id;
        _tmpMsg_id = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsg_id(_tmpMsg_id);
        final String _tmpMsg_typeid;
        _tmpMsg_typeid = _cursor.getString(_cursorIndexOfMsgTypeid);
        _item.setMsg_typeid(_tmpMsg_typeid);
        final String _tmpInfotype;
        _tmpInfotype = _cursor.getString(_cursorIndexOfInfotype);
        _item.setInfotype(_tmpInfotype);
        final String _tmpSendertype;
        _tmpSendertype = _cursor.getString(_cursorIndexOfSendertype);
        _item.setSendertype(_tmpSendertype);
        final String _tmpSender_id;
        _tmpSender_id = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSender_id(_tmpSender_id);
        final String _tmpTextmsg;
        _tmpTextmsg = _cursor.getString(_cursorIndexOfTextmsg);
        _item.setTextmsg(_tmpTextmsg);
        final String _tmpImagemsg;
        _tmpImagemsg = _cursor.getString(_cursorIndexOfImagemsg);
        _item.setImagemsg(_tmpImagemsg);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpVideomsg;
        _tmpVideomsg = _cursor.getString(_cursorIndexOfVideomsg);
        _item.setVideomsg(_tmpVideomsg);
        final String _tmpGifmsg;
        _tmpGifmsg = _cursor.getString(_cursorIndexOfGifmsg);
        _item.setGifmsg(_tmpGifmsg);
        final String _tmpGeopoints;
        _tmpGeopoints = _cursor.getString(_cursorIndexOfGeopoints);
        _item.setGeopoints(_tmpGeopoints);
        final String _tmpSentat;
        _tmpSentat = _cursor.getString(_cursorIndexOfSentat);
        _item.setSentat(_tmpSentat);
        final String _tmpNotifyid;
        _tmpNotifyid = _cursor.getString(_cursorIndexOfNotifyid);
        _item.setNotifyid(_tmpNotifyid);
        final String _tmpReceiver_id;
        _tmpReceiver_id = _cursor.getString(_cursorIndexOfReceiverId);
        _item.setReceiver_id(_tmpReceiver_id);
        final String _tmpCategoryname;
        _tmpCategoryname = _cursor.getString(_cursorIndexOfCategoryname);
        _item.setCategoryname(_tmpCategoryname);
        final String _tmpCategoryid;
        _tmpCategoryid = _cursor.getString(_cursorIndexOfCategoryid);
        _item.setCategoryid(_tmpCategoryid);
        final String _tmpDeparture_date;
        _tmpDeparture_date = _cursor.getString(_cursorIndexOfDepartureDate);
        _item.setDeparture_date(_tmpDeparture_date);
        final String _tmpSendermobile;
        _tmpSendermobile = _cursor.getString(_cursorIndexOfSendermobile);
        _item.setSendermobile(_tmpSendermobile);
        final String _tmpCatgoryType;
        _tmpCatgoryType = _cursor.getString(_cursorIndexOfCatgoryType);
        _item.setCatgoryType(_tmpCatgoryType);
        final String _tmpSendeName;
        _tmpSendeName = _cursor.getString(_cursorIndexOfSendeName);
        _item.setSendeName(_tmpSendeName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a lookup or setter throws, so the cursor is closed and the RoomSQLiteQuery
      // goes back to its shared pool on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBNotification> getall() {
    // Same row mapping as getallForReminders, but newest first by sentat. sentat is always written
    // with bindString, so the sort compares text character by character: "9" comes ahead of "10"
    // in descending order because '9' is greater than '1'.
    final String _sql = "SELECT * FROM DBNotification ORDER BY sentat DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfA = _cursor.getColumnIndexOrThrow("a");
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msg_id");
      final int _cursorIndexOfMsgTypeid = _cursor.getColumnIndexOrThrow("msg_typeid");
      final int _cursorIndexOfInfotype = _cursor.getColumnIndexOrThrow("infotype");
      final int _cursorIndexOfSendertype = _cursor.getColumnIndexOrThrow("sendertype");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfTextmsg = _cursor.getColumnIndexOrThrow("textmsg");
      final int _cursorIndexOfImagemsg = _cursor.getColumnIndexOrThrow("imagemsg");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfVideomsg = _cursor.getColumnIndexOrThrow("videomsg");
      final int _cursorIndexOfGifmsg = _cursor.getColumnIndexOrThrow("gifmsg");
      final int _cursorIndexOfGeopoints = _cursor.getColumnIndexOrThrow("geopoints");
      final int _cursorIndexOfSentat = _cursor.getColumnIndexOrThrow("sentat");
      final int _cursorIndexOfNotifyid = _cursor.getColumnIndexOrThrow("notifyid");
      final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiver_id");
      final int _cursorIndexOfCategoryname = _cursor.getColumnIndexOrThrow("categoryname");
      final int _cursorIndexOfCategoryid = _cursor.getColumnIndexOrThrow("categoryid");
      final int _cursorIndexOfDepartureDate = _cursor.getColumnIndexOrThrow("departure_date");
      final int _cursorIndexOfSendermobile = _cursor.getColumnIndexOrThrow("sendermobile");
      final int _cursorIndexOfCatgoryType = _cursor.getColumnIndexOrThrow("catgoryType");
      final int _cursorIndexOfSendeName = _cursor.getColumnIndexOrThrow("sendeName");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final List<DBNotification> _result = new ArrayList<DBNotification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBNotification _item;
        _item = new DBNotification();
        final int _tmpA;
        _tmpA = _cursor.getInt(_cursorIndexOfA);
        _item.setA(_tmpA);
        final String _tmpMsg_id;
        _tmpMsg_id = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsg_id(_tmpMsg_id);
        final String _tmpMsg_typeid;
        _tmpMsg_typeid = _cursor.getString(_cursorIndexOfMsgTypeid);
        _item.setMsg_typeid(_tmpMsg_typeid);
        final String _tmpInfotype;
        _tmpInfotype = _cursor.getString(_cursorIndexOfInfotype);
        _item.setInfotype(_tmpInfotype);
        final String _tmpSendertype;
        _tmpSendertype = _cursor.getString(_cursorIndexOfSendertype);
        _item.setSendertype(_tmpSendertype);
        final String _tmpSender_id;
        _tmpSender_id = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSender_id(_tmpSender_id);
        final String _tmpTextmsg;
        _tmpTextmsg = _cursor.getString(_cursorIndexOfTextmsg);
        _item.setTextmsg(_tmpTextmsg);
        final String _tmpImagemsg;
        _tmpImagemsg = _cursor.getString(_cursorIndexOfImagemsg);
        _item.setImagemsg(_tmpImagemsg);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpVideomsg;
        _tmpVideomsg = _cursor.getString(_cursorIndexOfVideomsg);
        _item.setVideomsg(_tmpVideomsg);
        final String _tmpGifmsg;
        _tmpGifmsg = _cursor.getString(_cursorIndexOfGifmsg);
        _item.setGifmsg(_tmpGifmsg);
        final String _tmpGeopoints;
        _tmpGeopoints = _cursor.getString(_cursorIndexOfGeopoints);
        _item.setGeopoints(_tmpGeopoints);
        final String _tmpSentat;
        _tmpSentat = _cursor.getString(_cursorIndexOfSentat);
        _item.setSentat(_tmpSentat);
        final String _tmpNotifyid;
        _tmpNotifyid = _cursor.getString(_cursorIndexOfNotifyid);
        _item.setNotifyid(_tmpNotifyid);
        final String _tmpReceiver_id;
        _tmpReceiver_id = _cursor.getString(_cursorIndexOfReceiverId);
        _item.setReceiver_id(_tmpReceiver_id);
        final String _tmpCategoryname;
        _tmpCategoryname = _cursor.getString(_cursorIndexOfCategoryname);
        _item.setCategoryname(_tmpCategoryname);
        final String _tmpCategoryid;
        _tmpCategoryid = _cursor.getString(_cursorIndexOfCategoryid);
        _item.setCategoryid(_tmpCategoryid);
        final String _tmpDeparture_date;
        _tmpDeparture_date = _cursor.getString(_cursorIndexOfDepartureDate);
        _item.setDeparture_date(_tmpDeparture_date);
        final String _tmpSendermobile;
        _tmpSendermobile = _cursor.getString(_cursorIndexOfSendermobile);
        _item.setSendermobile(_tmpSendermobile);
        final String _tmpCatgoryType;
        _tmpCatgoryType = _cursor.getString(_cursorIndexOfCatgoryType);
        _item.setCatgoryType(_tmpCatgoryType);
        final String _tmpSendeName;
        _tmpSendeName = _cursor.getString(_cursorIndexOfSendeName);
        _item.setSendeName(_tmpSendeName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as the other read: the cursor and query are released whether the copy
      // finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getOnlyMsgId() {
    // Picks the row with the largest `a`, not the latest sentat, and LIMIT 1 keeps only that row;
    // msg_id is the single selected column, hence index 0 below.
    final String _sql = "SELECT msg_id FROM DBNotification ORDER BY a DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final String _result;
      // An empty table makes moveToFirst return false, and the method then returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getLastSentAt() {
    // Uses the same row choice as getOnlyMsgId, so while the table is unchanged between the two
    // calls both values come from the same row; that row can differ from the first row of getall,
    // which sorts by sentat instead of `a`.
    final String _sql = "SELECT sentat FROM DBNotification ORDER BY a DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final String _result;
      // As in getOnlyMsgId, an empty table returns null.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
