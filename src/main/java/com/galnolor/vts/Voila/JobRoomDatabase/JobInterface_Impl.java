/*
 * Stores and reads job rows and temporary offline records in SQLite through Room. The constructor
 * builds insertion adapters, one deletion adapter and shared UPDATE/DELETE statements once; each
 * method then either runs one of them inside its own transaction or builds a pooled query and
 * copies the cursor rows into entity objects. Every write follows the same order: acquire the
 * statement, begin the transaction, bind, execute, mark the transaction successful, then end it
 * and release the statement in finally, so an exception rolls the change back and the statement is
 * still handed back for reuse. Reads run outside any transaction and close the cursor before
 * releasing the query object. Most filters use LIKE rather than equality, so matching follows
 * SQLite's pattern rules.
 */
package com.galnolor.vts.Voila.JobRoomDatabase;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements JobInterface over a single RoomDatabase; every adapter and shared statement below is
 * tied to the database passed to the constructor, and each method routes its work through that
 * same database.
 */
public class JobInterface_Impl implements JobInterface {
  /**
   * The database whose transactions and queries every method uses: writes wrap their work in
   * beginTransaction/endTransaction on it, and reads call query on it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts JobTable rows with INSERT OR ABORT, so a row that breaks a table constraint raises an
   * exception instead of replacing or skipping the existing row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfJobTable;

  /**
   * Same insert pattern for JobTempRecords, the table that getOfflineRecords reads back and that
   * both deleteOfflineRecords overloads remove from.
   */
  private final EntityInsertionAdapter __insertionAdapterOfJobTempRecords;

  /**
   * Deletes one JobTempRecords row chosen by its id alone; no other field of the passed record
   * decides which row goes.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfJobTempRecords;

  /**
   * Shared by deleteJobs and deleteTableJobs; both empty JobTable through this one statement, so
   * the two methods have the same effect.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteJobs;

  /**
   * Deletes rows matching both a tag key pattern and a route pattern; used only by
   * deleteSingleJobs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSingleJobs;

  /**
   * Deletes every JobTable row whose routeID matches a single pattern; used by
   * deleteJobsByRouteID.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteJobsByRouteID;

  /**
   * Updates status, timestamp and coordinates for rows whose tagKey equals the argument, used by
   * changeJobStatus, which returns the changed-row count.
   */
  private final SharedSQLiteStatement __preparedStmtOfChangeJobStatus;

  /**
   * Sets isServerUpload on rows matching a tag key pattern and a route pattern; used by
   * updateJobServerStatus.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateJobServerStatus;

  /**
   * Rewrites only lastUpdatedAt and filters on tagKey alone, so rows with a matching key on any
   * route are all changed.
   */
  private final SharedSQLiteStatement __preparedStmtOfLastUpdatedAt;

  /**
   * Empties JobTempRecords completely; the no-argument deleteOfflineRecords uses it, while the
   * overload taking a record goes through the deletion adapter instead.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfflineRecords;

  /**
   * Builds every adapter and shared statement without running any SQL; each object only supplies
   * its query text and, for adapters, how to bind an entity's fields.
   */
  public JobInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJobTable = new EntityInsertionAdapter<JobTable>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions used in bind: 27 placeholders,
        // position 1 being id. nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is
        // still 0 is not stored with a literal 0; if id is an integer primary key, SQLite then
        // picks the next key itself.
        return "INSERT OR ABORT INTO `JobTable`(`id`,`routeID`,`routePlanID`,`stoppageID`,`stoppageName`,`assocID`,`elementID`,`elementType`,`categoryID`,`categoryName`,`tagID`,`tagKey`,`uniqueID`,`name`,`photo`,`gender`,`dob`,`isAuthentication`,`actionType`,`type`,`action`,`lastUpdatedAt`,`status`,`latitude`,`longitude`,`isServerUpload`,`isOverride`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobTable value) {
        // id is always bound as a long and never as NULL here; the nullif in the query text is
        // what maps a 0 to NULL.
        stmt.bindLong(1, value.id);
        // Every nullable string column follows the same rule: null becomes SQL NULL, any other
        // value is bound as text at the position that matches its place in the column list.
        if (value.routeID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.routeID);
        }
        if (value.routePlanID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.routePlanID);
        }
        if (value.stoppageID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.stoppageID);
        }
        if (value.stoppageName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.stoppageName);
        }
        if (value.assocID == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.assocID);
        }
        if (value.elementID == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.elementID);
        }
        if (value.elementType == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.elementType);
        }
        if (value.categoryID == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.categoryID);
        }
        if (value.categoryName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.categoryName);
        }
        if (value.tagID == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.tagID);
        }
        if (value.tagKey == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.tagKey);
        }
        if (value.uniqueID == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.uniqueID);
        }
        if (value.name == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.name);
        }
        if (value.photo == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.photo);
        }
        if (value.gender == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.gender);
        }
        if (value.dob == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.dob);
        }
        if (value.isAuthentication == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.isAuthentication);
        }
        if (value.actionType == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.actionType);
        }
        if (value.type == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.type);
        }
        if (value.action == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.action);
        }
        if (value.lastUpdatedAt == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.lastUpdatedAt);
        }
        if (value.status == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.status);
        }
        // latitude and longitude are bound directly as doubles at positions 24 and 25 with no null
        // branch, so they are always written; a value of 0.0 is stored as 0.0, not NULL.
        stmt.bindDouble(24, value.latitude);
        stmt.bindDouble(25, value.longitude);
        // Positions 26 and 27 resume the nullable-string pattern after the two numeric columns;
        // every number must stay in step with the column list, or values would land in the wrong
        // columns.
        if (value.isServerUpload == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.isServerUpload);
        }
        if (value.isOverride == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.isOverride);
        }
      }
    };
    this.__insertionAdapterOfJobTempRecords = new EntityInsertionAdapter<JobTempRecords>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders in the listed column order; the same nullif rule means an id of 0
        // reaches the table as NULL.
        return "INSERT OR ABORT INTO `JobTempRecords`(`id`,`routeID`,`assocID`,`elementID`,`status`,`latitude`,`longitude`,`dateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobTempRecords value) {
        // The id is bound unconditionally; routeID, assocID, elementID, status and dateTime may
        // each be NULL, while the coordinates at positions 6 and 7 are always numbers.
        stmt.bindLong(1, value.id);
        if (value.routeID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.routeID);
        }
        if (value.assocID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.assocID);
        }
        if (value.elementID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.elementID);
        }
        if (value.status == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.status);
        }
        stmt.bindDouble(6, value.latitude);
        stmt.bindDouble(7, value.longitude);
        if (value.dateTime == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.dateTime);
        }
      }
    };
    // Deletion matches on id alone; a record whose id is not in the table deletes nothing and
    // raises no error.
    this.__deletionAdapterOfJobTempRecords = new EntityDeletionOrUpdateAdapter<JobTempRecords>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `JobTempRecords` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobTempRecords value) {
        // Only the id is bound, so two records with the same id but different contents target the
        // same row.
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteJobs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every JobTable row is removed regardless of route or status.
        final String _query = "DELETE FROM JobTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSingleJobs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two LIKE filters joined by AND: a row is removed only if both tagKey and routeID match.
        // SQLite's LIKE ignores ASCII case and treats % and _ as wildcards, so 'abc' also matches
        // 'ABC', and 'R_1' matches 'RX1'.
        final String _query = "DELETE FROM JobTable Where tagKey Like ? And routeID LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteJobsByRouteID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Single LIKE filter on routeID; binding NULL makes the comparison NULL for every row, so
        // nothing is deleted.
        final String _query = "DELETE FROM JobTable Where routeID LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeJobStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters run status, lastUpdatedAt, latitude, longitude and then tagKey, which is not
        // the order of changeJobStatus's arguments. tagKey is compared with = rather than LIKE, so
        // % and _ in the key have no wildcard meaning here.
        final String _query = "UPDATE JobTable SET status = ? , lastUpdatedAt = ? , latitude = ?, longitude = ? WHERE tagKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateJobServerStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order is the new isServerUpload value first, then the tagKey pattern, then the
        // routeID pattern.
        final String _query = "UPDATE JobTable SET isServerUpload = ?  WHERE tagKey Like ? And routeID LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfLastUpdatedAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on tagKey only; a key present under several routes has lastUpdatedAt rewritten
        // on each of those rows.
        final String _query = "UPDATE JobTable SET lastUpdatedAt = ?  WHERE tagKey Like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOfflineRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears all offline records in one statement, independent of their ids.
        final String _query = "DELETE FROM JobTempRecords";
        return _query;
      }
    };
  }

  /**
   * Inserts all given rows inside one transaction. If any row aborts on a constraint, the
   * exception skips setTransactionSuccessful and endTransaction rolls back the rows already
   * inserted in this call, so the batch is all or nothing. An empty array inserts nothing and
   * commits an empty transaction.
   */
  @Override
  public void insertJob(JobTable... jobTable) {
    __db.beginTransaction();
    try {
      // The adapter binds and executes its compiled insert once per element, in array order.
      __insertionAdapterOfJobTable.insert(jobTable);
      // Reached only if every insert succeeded; without this call endTransaction would roll the
      // inserts back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike, so the transaction is never left open after the
      // call.
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch insert as insertJob, applied to JobTempRecords; a constraint failure
   * on any record discards the whole call's inserts.
   */
  @Override
  public void insertOfflineJob(JobTempRecords... jobTempRecords) {
    __db.beginTransaction();
    try {
      // One compiled insert is reused for every record in the array.
      __insertionAdapterOfJobTempRecords.insert(jobTempRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the single temp record whose id matches the argument, inside its own transaction. The
   * row count from handle is discarded, so callers cannot tell whether a row was actually removed.
   */
  @Override
  public void deleteOfflineRecords(JobTempRecords jobTempRecords) {
    __db.beginTransaction();
    try {
      // handle binds the record's id into the DELETE and executes it.
      __deletionAdapterOfJobTempRecords.handle(jobTempRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the shared statement before opening the transaction and releases it only after
   * endTransaction, so the compiled statement is free for the next caller even when execution
   * throws.
   */
  @Override
  public void deleteJobs() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJobs.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method drops.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must come after endTransaction; releasing earlier could let another caller rebind
      // the statement while this one still uses it.
      __preparedStmtOfDeleteJobs.release(_stmt);
    }
  }

  /**
   * Deletes rows whose tagKey and routeID both match the given patterns. A null argument binds SQL
   * NULL, which makes that LIKE comparison NULL and so matches no row; for example
   * deleteSingleJobs(key, null) deletes nothing.
   */
  @Override
  public void deleteSingleJobs(String tagKey, String routeID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingleJobs.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (tagKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, tagKey);
      }
      // Bind positions follow the SQL text: tagKey first, routeID second, which here also matches
      // the argument order.
      _argIndex = 2;
      if (routeID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, routeID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSingleJobs.release(_stmt);
    }
  }

  /**
   * Removes every job whose routeID matches the pattern; passing '%' matches every non-NULL
   * routeID and so removes all of those rows.
   */
  @Override
  public void deleteJobsByRouteID(String routeID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJobsByRouteID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (routeID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, routeID);
      }
      // Run inside the transaction so that a failure part way through leaves no rows deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteJobsByRouteID.release(_stmt);
    }
  }

  /**
   * Runs exactly the same shared DELETE as deleteJobs, acquiring and releasing the same statement,
   * so both names leave JobTable empty.
   */
  @Override
  public void deleteTableJobs() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJobs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteJobs.release(_stmt);
    }
  }

  /**
   * Updates status, timestamp and position for the rows whose tagKey equals the given key and
   * returns how many rows changed: 0 means no row had that key, and a null key also gives 0
   * because tagKey = NULL is never true.
   */
  @Override
  public int changeJobStatus(String tagKey, String status, String updatedAt, double latitude,
      double longitude) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeJobStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 2;
      if (updatedAt == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, updatedAt);
      }
      _argIndex = 3;
      // Coordinates go in as doubles at positions 3 and 4 with no null case.
      _stmt.bindDouble(_argIndex, latitude);
      _argIndex = 4;
      _stmt.bindDouble(_argIndex, longitude);
      // tagKey is bound last even though it is the first method argument, matching its place in
      // the WHERE clause.
      _argIndex = 5;
      if (tagKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, tagKey);
      }
      // The count is taken before setTransactionSuccessful; the finally block still ends the
      // transaction and releases the statement after the return value is computed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfChangeJobStatus.release(_stmt);
    }
  }

  /**
   * Sets isServerUpload to status on rows matching both the tag key and route patterns and returns
   * how many rows were updated. Binding order is status, tagKey, routeID, not the argument order;
   * swapping them would filter on the wrong values.
   */
  @Override
  public int updateJobServerStatus(String tagKey, String routeID, String status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJobServerStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 2;
      if (tagKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, tagKey);
      }
      _argIndex = 3;
      if (routeID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, routeID);
      }
      // A result of 0 means no row matched both patterns, including when either pattern is null.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateJobServerStatus.release(_stmt);
    }
  }

  /**
   * Rewrites the timestamp of rows matching the tagKey pattern on every route and returns nothing,
   * so a caller cannot learn whether any row matched. Both getLastUpdated overloads sort by this
   * column, so the value written here decides which row they return.
   */
  @Override
  public void lastUpdatedAt(String tagKey, String lastUpdatedAt) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfLastUpdatedAt.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (lastUpdatedAt == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lastUpdatedAt);
      }
      _argIndex = 2;
      if (tagKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, tagKey);
      }
      // The affected-row count is dropped, unlike in changeJobStatus and updateJobServerStatus.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfLastUpdatedAt.release(_stmt);
    }
  }

  /**
   * Unlike the overload taking a record, this ignores ids and removes every JobTempRecords row
   * inside one transaction.
   */
  @Override
  public void deleteOfflineRecords() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfflineRecords.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOfflineRecords.release(_stmt);
    }
  }

  /**
   * Returns all jobs whose routeID matches the pattern, in whatever order SQLite yields them,
   * since the query has no ORDER BY. No match, or a null routeID, gives an empty list rather than
   * null.
   */
  @Override
  public List<JobTable> getAllJobs(String routeID) {
    final String _sql = "Select * from  JobTable Where routeID LIKE ?";
    // Takes a query object from the library's pool sized for one argument; the finally block
    // releases it back after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (routeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeID);
    }
    // Runs outside any transaction; the cursor must be closed, which the finally block ensures
    // even if mapping throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are looked up by column name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks a column, so a table missing any of these 27 columns fails here
      // instead of filling fields from the wrong columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRouteID = _cursor.getColumnIndexOrThrow("routeID");
      final int _cursorIndexOfRoutePlanID = _cursor.getColumnIndexOrThrow("routePlanID");
      final int _cursorIndexOfStoppageID = _cursor.getColumnIndexOrThrow("stoppageID");
      final int _cursorIndexOfStoppageName = _cursor.getColumnIndexOrThrow("stoppageName");
      final int _cursorIndexOfAssocID = _cursor.getColumnIndexOrThrow("assocID");
      final int _cursorIndexOfElementID = _cursor.getColumnIndexOrThrow("elementID");
      final int _cursorIndexOfElementType = _cursor.getColumnIndexOrThrow("elementType");
      final int _cursorIndexOfCategoryID = _cursor.getColumnIndexOrThrow("categoryID");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfTagID = _cursor.getColumnIndexOrThrow("tagID");
      final int _cursorIndexOfTagKey = _cursor.getColumnIndexOrThrow("tagKey");
      final int _cursorIndexOfUniqueID = _cursor.getColumnIndexOrThrow("uniqueID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDob = _cursor.getColumnIndexOrThrow("dob");
      final int _cursorIndexOfIsAuthentication = _cursor.getColumnIndexOrThrow("isAuthentication");
      final int _cursorIndexOfActionType = _cursor.getColumnIndexOrThrow("actionType");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
      final int _cursorIndexOfLastUpdatedAt = _cursor.getColumnIndexOrThrow("lastUpdatedAt");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfIsServerUpload = _cursor.getColumnIndexOrThrow("isServerUpload");
      final int _cursorIndexOfIsOverride = _cursor.getColumnIndexOrThrow("isOverride");
      // Presized from getCount; the loop then appends one new JobTable per row, so each row maps
      // to a distinct object.
      final List<JobTable> _result = new ArrayList<JobTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JobTable _item;
        _item = new JobTable();
        // Fields are copied column by column: id is read as an int, latitude and longitude as
        // doubles, everything else as strings.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.routeID = _cursor.getString(_cursorIndexOfRouteID);
        _item.routePlanID = _cursor.getString(_cursorIndexOfRoutePlanID);
        _item.stoppageID = _cursor.getString(_cursorIndexOfStoppageID);
        _item.stoppageName = _cursor.getString(_cursorIndexOfStoppageName);
        _item.assocID = _cursor.getString(_cursorIndexOfAssocID);
        _item.elementID = _cursor.getString(_cursorIndexOfElementID);
        _item.elementType = _cursor.getString(_cursorIndexOfElementType);
        _item.categoryID = _cursor.getString(_cursorIndexOfCategoryID);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.tagID = _cursor.getString(_cursorIndexOfTagID);
        _item.tagKey = _cursor.getString(_cursorIndexOfTagKey);
        _item.uniqueID = _cursor.getString(_cursorIndexOfUniqueID);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.photo = _cursor.getString(_cursorIndexOfPhoto);
        _item.gender = _cursor.getString(_cursorIndexOfGender);
        _item.dob = _cursor.getString(_cursorIndexOfDob);
        _item.isAuthentication = _cursor.getString(_cursorIndexOfIsAuthentication);
        _item.actionType = _cursor.getString(_cursorIndexOfActionType);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.action = _cursor.getString(_cursorIndexOfAction);
        _item.lastUpdatedAt = _cursor.getString(_cursorIndexOfLastUpdatedAt);
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.isServerUpload = _cursor.getString(_cursorIndexOfIsServerUpload);
        _item.isOverride = _cursor.getString(_cursorIndexOfIsOverride);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, so a reused query
      // never has a live cursor.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose tagKey matches the pattern, or null when none does. With several
   * matches, for example the same key on two routes, which row comes first is not fixed, since the
   * query has no ORDER BY.
   */
  @Override
  public JobTable getJobByTagID(String tagKey) {
    final String _sql = "Select * From JobTable Where tagKey Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tagKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagKey);
    }
    // Bound values are in place before the query runs; the pooled statement holds them until
    // release clears it.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRouteID = _cursor.getColumnIndexOrThrow("routeID");
      final int _cursorIndexOfRoutePlanID = _cursor.getColumnIndexOrThrow("routePlanID");
      final int _cursorIndexOfStoppageID = _cursor.getColumnIndexOrThrow("stoppageID");
      final int _cursorIndexOfStoppageName = _cursor.getColumnIndexOrThrow("stoppageName");
      final int _cursorIndexOfAssocID = _cursor.getColumnIndexOrThrow("assocID");
      final int _cursorIndexOfElementID = _cursor.getColumnIndexOrThrow("elementID");
      final int _cursorIndexOfElementType = _cursor.getColumnIndexOrThrow("elementType");
      final int _cursorIndexOfCategoryID = _cursor.getColumnIndexOrThrow("categoryID");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfTagID = _cursor.getColumnIndexOrThrow("tagID");
      final int _cursorIndexOfTagKey = _cursor.getColumnIndexOrThrow("tagKey");
      final int _cursorIndexOfUniqueID = _cursor.getColumnIndexOrThrow("uniqueID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDob = _cursor.getColumnIndexOrThrow("dob");
      final int _cursorIndexOfIsAuthentication = _cursor.getColumnIndexOrThrow("isAuthentication");
      final int _cursorIndexOfActionType = _cursor.getColumnIndexOrThrow("actionType");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
      final int _cursorIndexOfLastUpdatedAt = _cursor.getColumnIndexOrThrow("lastUpdatedAt");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfIsServerUpload = _cursor.getColumnIndexOrThrow("isServerUpload");
      final int _cursorIndexOfIsOverride = _cursor.getColumnIndexOrThrow("isOverride");
      final JobTable _result;
      // moveToFirst is false only for an empty result, which is the sole path to a null return;
      // only the first row is read even if more rows match.
      if(_cursor.moveToFirst()) {
        _result = new JobTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.routeID = _cursor.getString(_cursorIndexOfRouteID);
        _result.routePlanID = _cursor.getString(_cursorIndexOfRoutePlanID);
        _result.stoppageID = _cursor.getString(_cursorIndexOfStoppageID);
        _result.stoppageName = _cursor.getString(_cursorIndexOfStoppageName);
        _result.assocID = _cursor.getString(_cursorIndexOfAssocID);
        _result.elementID = _cursor.getString(_cursorIndexOfElementID);
        _result.elementType = _cursor.getString(_cursorIndexOfElementType);
        _result.categoryID = _cursor.getString(_cursorIndexOfCategoryID);
        _result.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.tagID = _cursor.getString(_cursorIndexOfTagID);
        _result.tagKey = _cursor.getString(_cursorIndexOfTagKey);
        _result.uniqueID = _cursor.getString(_cursorIndexOfUniqueID);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        _result.gender = _cursor.getString(_cursorIndexOfGender);
        _result.dob = _cursor.getString(_cursorIndexOfDob);
        _result.isAuthentication = _cursor.getString(_cursorIndexOfIsAuthentication);
        _result.actionType = _cursor.getString(_cursorIndexOfActionType);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.action = _cursor.getString(_cursorIndexOfAction);
        _result.lastUpdatedAt = _cursor.getString(_cursorIndexOfLastUpdatedAt);
        _result.status = _cursor.getString(_cursorIndexOfStatus);
        _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.isServerUpload = _cursor.getString(_cursorIndexOfIsServerUpload);
        _result.isOverride = _cursor.getString(_cursorIndexOfIsOverride);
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
   * Returns the job with the greatest lastUpdatedAt among rows matching the route pattern, or
   * null. Ordering follows SQLite's comparison of the stored values, so for text timestamps the
   * newest row comes first only if they sort character by character in time order: '0930' and
   * '1015' give '1015', but '930' would sort above '1015'.
   */
  @Override
  public JobTable getLastUpdated(String routeID) {
    // LIMIT 1 leaves at most one row in the cursor, so the single moveToFirst below reads the
    // top-ranked job.
    final String _sql = "Select * From JobTable WHERE  routeID LIKE ? ORDER BY lastUpdatedAt DESC  Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (routeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRouteID = _cursor.getColumnIndexOrThrow("routeID");
      final int _cursorIndexOfRoutePlanID = _cursor.getColumnIndexOrThrow("routePlanID");
      final int _cursorIndexOfStoppageID = _cursor.getColumnIndexOrThrow("stoppageID");
      final int _cursorIndexOfStoppageName = _cursor.getColumnIndexOrThrow("stoppageName");
      final int _cursorIndexOfAssocID = _cursor.getColumnIndexOrThrow("assocID");
      final int _cursorIndexOfElementID = _cursor.getColumnIndexOrThrow("elementID");
      final int _cursorIndexOfElementType = _cursor.getColumnIndexOrThrow("elementType");
      final int _cursorIndexOfCategoryID = _cursor.getColumnIndexOrThrow("categoryID");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfTagID = _cursor.getColumnIndexOrThrow("tagID");
      final int _cursorIndexOfTagKey = _cursor.getColumnIndexOrThrow("tagKey");
      final int _cursorIndexOfUniqueID = _cursor.getColumnIndexOrThrow("uniqueID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDob = _cursor.getColumnIndexOrThrow("dob");
      final int _cursorIndexOfIsAuthentication = _cursor.getColumnIndexOrThrow("isAuthentication");
      final int _cursorIndexOfActionType = _cursor.getColumnIndexOrThrow("actionType");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
      final int _cursorIndexOfLastUpdatedAt = _cursor.getColumnIndexOrThrow("lastUpdatedAt");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfIsServerUpload = _cursor.getColumnIndexOrThrow("isServerUpload");
      final int _cursorIndexOfIsOverride = _cursor.getColumnIndexOrThrow("isOverride");
      final JobTable _result;
      // SQLite ranks NULL below any value, so with DESC a row whose lastUpdatedAt is NULL is
      // chosen only when no matching row has a timestamp.
      if(_cursor.moveToFirst()) {
        _result = new JobTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.routeID = _cursor.getString(_cursorIndexOfRouteID);
        _result.routePlanID = _cursor.getString(_cursorIndexOfRoutePlanID);
        _result.stoppageID = _cursor.getString(_cursorIndexOfStoppageID);
        _result.stoppageName = _cursor.getString(_cursorIndexOfStoppageName);
        _result.assocID = _cursor.getString(_cursorIndexOfAssocID);
        _result.elementID = _cursor.getString(_cursorIndexOfElementID);
        _result.elementType = _cursor.getString(_cursorIndexOfElementType);
        _result.categoryID = _cursor.getString(_cursorIndexOfCategoryID);
        _result.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.tagID = _cursor.getString(_cursorIndexOfTagID);
        _result.tagKey = _cursor.getString(_cursorIndexOfTagKey);
        _result.uniqueID = _cursor.getString(_cursorIndexOfUniqueID);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        _result.gender = _cursor.getString(_cursorIndexOfGender);
        _result.dob = _cursor.getString(_cursorIndexOfDob);
        _result.isAuthentication = _cursor.getString(_cursorIndexOfIsAuthentication);
        _result.actionType = _cursor.getString(_cursorIndexOfActionType);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.action = _cursor.getString(_cursorIndexOfAction);
        _result.lastUpdatedAt = _cursor.getString(_cursorIndexOfLastUpdatedAt);
        _result.status = _cursor.getString(_cursorIndexOfStatus);
        _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.isServerUpload = _cursor.getString(_cursorIndexOfIsServerUpload);
        _result.isOverride = _cursor.getString(_cursorIndexOfIsOverride);
      } else {
        _result = null;
      }
      // null here means no row matched the route pattern, not that timestamps were missing.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Applies the same newest-first pick to rows matching both a tag key pattern and a route
   * pattern. The first argument is named tagID but is compared against the tagKey column, not
   * against tagID.
   */
  @Override
  public JobTable getLastUpdated(String tagID, String routeID) {
    final String _sql = "Select * From JobTable Where tagKey Like ? And routeID LIKE ? ORDER BY lastUpdatedAt DESC  Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tagID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagID);
    }
    // Bind positions follow the WHERE clause: the tag pattern at 1, the route pattern at 2.
    _argIndex = 2;
    if (routeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRouteID = _cursor.getColumnIndexOrThrow("routeID");
      final int _cursorIndexOfRoutePlanID = _cursor.getColumnIndexOrThrow("routePlanID");
      final int _cursorIndexOfStoppageID = _cursor.getColumnIndexOrThrow("stoppageID");
      final int _cursorIndexOfStoppageName = _cursor.getColumnIndexOrThrow("stoppageName");
      final int _cursorIndexOfAssocID = _cursor.getColumnIndexOrThrow("assocID");
      final int _cursorIndexOfElementID = _cursor.getColumnIndexOrThrow("elementID");
      final int _cursorIndexOfElementType = _cursor.getColumnIndexOrThrow("elementType");
      final int _cursorIndexOfCategoryID = _cursor.getColumnIndexOrThrow("categoryID");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfTagID = _cursor.getColumnIndexOrThrow("tagID");
      final int _cursorIndexOfTagKey = _cursor.getColumnIndexOrThrow("tagKey");
      final int _cursorIndexOfUniqueID = _cursor.getColumnIndexOrThrow("uniqueID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDob = _cursor.getColumnIndexOrThrow("dob");
      final int _cursorIndexOfIsAuthentication = _cursor.getColumnIndexOrThrow("isAuthentication");
      final int _cursorIndexOfActionType = _cursor.getColumnIndexOrThrow("actionType");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
      final int _cursorIndexOfLastUpdatedAt = _cursor.getColumnIndexOrThrow("lastUpdatedAt");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfIsServerUpload = _cursor.getColumnIndexOrThrow("isServerUpload");
      final int _cursorIndexOfIsOverride = _cursor.getColumnIndexOrThrow("isOverride");
      final JobTable _result;
      // A row with this key on another route never qualifies, because both LIKE filters must hold.
      if(_cursor.moveToFirst()) {
        _result = new JobTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.routeID = _cursor.getString(_cursorIndexOfRouteID);
        _result.routePlanID = _cursor.getString(_cursorIndexOfRoutePlanID);
        _result.stoppageID = _cursor.getString(_cursorIndexOfStoppageID);
        _result.stoppageName = _cursor.getString(_cursorIndexOfStoppageName);
        _result.assocID = _cursor.getString(_cursorIndexOfAssocID);
        _result.elementID = _cursor.getString(_cursorIndexOfElementID);
        _result.elementType = _cursor.getString(_cursorIndexOfElementType);
        _result.categoryID = _cursor.getString(_cursorIndexOfCategoryID);
        _result.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.tagID = _cursor.getString(_cursorIndexOfTagID);
        _result.tagKey = _cursor.getString(_cursorIndexOfTagKey);
        _result.uniqueID = _cursor.getString(_cursorIndexOfUniqueID);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        _result.gender = _cursor.getString(_cursorIndexOfGender);
        _result.dob = _cursor.getString(_cursorIndexOfDob);
        _result.isAuthentication = _cursor.getString(_cursorIndexOfIsAuthentication);
        _result.actionType = _cursor.getString(_cursorIndexOfActionType);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.action = _cursor.getString(_cursorIndexOfAction);
        _result.lastUpdatedAt = _cursor.getString(_cursorIndexOfLastUpdatedAt);
        _result.status = _cursor.getString(_cursorIndexOfStatus);
        _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.isServerUpload = _cursor.getString(_cursorIndexOfIsServerUpload);
        _result.isOverride = _cursor.getString(_cursorIndexOfIsOverride);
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
   * Runs the same SQL as getJobByTagID, including matching the tagID argument against the tagKey
   * column, so for the same argument both return the same kind of result: the first matching row,
   * or null.
   */
  @Override
  public JobTable getJob(String tagID) {
    final String _sql = "Select * From JobTable Where tagKey Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tagID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRouteID = _cursor.getColumnIndexOrThrow("routeID");
      final int _cursorIndexOfRoutePlanID = _cursor.getColumnIndexOrThrow("routePlanID");
      final int _cursorIndexOfStoppageID = _cursor.getColumnIndexOrThrow("stoppageID");
      final int _cursorIndexOfStoppageName = _cursor.getColumnIndexOrThrow("stoppageName");
      final int _cursorIndexOfAssocID = _cursor.getColumnIndexOrThrow("assocID");
      final int _cursorIndexOfElementID = _cursor.getColumnIndexOrThrow("elementID");
      final int _cursorIndexOfElementType = _cursor.getColumnIndexOrThrow("elementType");
      final int _cursorIndexOfCategoryID = _cursor.getColumnIndexOrThrow("categoryID");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfTagID = _cursor.getColumnIndexOrThrow("tagID");
      final int _cursorIndexOfTagKey = _cursor.getColumnIndexOrThrow("tagKey");
      final int _cursorIndexOfUniqueID = _cursor.getColumnIndexOrThrow("uniqueID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDob = _cursor.getColumnIndexOrThrow("dob");
      final int _cursorIndexOfIsAuthentication = _cursor.getColumnIndexOrThrow("isAuthentication");
      final int _cursorIndexOfActionType = _cursor.getColumnIndexOrThrow("actionType");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
      final int _cursorIndexOfLastUpdatedAt = _cursor.getColumnIndexOrThrow("lastUpdatedAt");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfIsServerUpload = _cursor.getColumnIndexOrThrow("isServerUpload");
      final int _cursorIndexOfIsOverride = _cursor.getColumnIndexOrThrow("isOverride");
      final JobTable _result;
      // An empty cursor yields null; otherwise only the first of possibly several matching rows is
      // mapped.
      if(_cursor.moveToFirst()) {
        _result = new JobTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.routeID = _cursor.getString(_cursorIndexOfRouteID);
        _result.routePlanID = _cursor.getString(_cursorIndexOfRoutePlanID);
        _result.stoppageID = _cursor.getString(_cursorIndexOfStoppageID);
        _result.stoppageName = _cursor.getString(_cursorIndexOfStoppageName);
        _result.assocID = _cursor.getString(_cursorIndexOfAssocID);
        _result.elementID = _cursor.getString(_cursorIndexOfElementID);
        _result.elementType = _cursor.getString(_cursorIndexOfElementType);
        _result.categoryID = _cursor.getString(_cursorIndexOfCategoryID);
        _result.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.tagID = _cursor.getString(_cursorIndexOfTagID);
        _result.tagKey = _cursor.getString(_cursorIndexOfTagKey);
        _result.uniqueID = _cursor.getString(_cursorIndexOfUniqueID);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        _result.gender = _cursor.getString(_cursorIndexOfGender);
        _result.dob = _cursor.getString(_cursorIndexOfDob);
        _result.isAuthentication = _cursor.getString(_cursorIndexOfIsAuthentication);
        _result.actionType = _cursor.getString(_cursorIndexOfActionType);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.action = _cursor.getString(_cursorIndexOfAction);
        _result.lastUpdatedAt = _cursor.getString(_cursorIndexOfLastUpdatedAt);
        _result.status = _cursor.getString(_cursorIndexOfStatus);
        _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.isServerUpload = _cursor.getString(_cursorIndexOfIsServerUpload);
        _result.isOverride = _cursor.getString(_cursorIndexOfIsOverride);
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
   * Lists every job whose isServerUpload matches the given pattern; the query only compares text,
   * so the argument must match what insertJob or updateJobServerStatus stored. A null argument
   * returns an empty list, and rows with a NULL isServerUpload never match any pattern.
   */
  @Override
  public List<JobTable> getJobNotUploadToServer(String isServerUpload) {
    final String _sql = "Select * From JobTable Where isServerUpload Like ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (isServerUpload == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isServerUpload);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRouteID = _cursor.getColumnIndexOrThrow("routeID");
      final int _cursorIndexOfRoutePlanID = _cursor.getColumnIndexOrThrow("routePlanID");
      final int _cursorIndexOfStoppageID = _cursor.getColumnIndexOrThrow("stoppageID");
      final int _cursorIndexOfStoppageName = _cursor.getColumnIndexOrThrow("stoppageName");
      final int _cursorIndexOfAssocID = _cursor.getColumnIndexOrThrow("assocID");
      final int _cursorIndexOfElementID = _cursor.getColumnIndexOrThrow("elementID");
      final int _cursorIndexOfElementType = _cursor.getColumnIndexOrThrow("elementType");
      final int _cursorIndexOfCategoryID = _cursor.getColumnIndexOrThrow("categoryID");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfTagID = _cursor.getColumnIndexOrThrow("tagID");
      final int _cursorIndexOfTagKey = _cursor.getColumnIndexOrThrow("tagKey");
      final int _cursorIndexOfUniqueID = _cursor.getColumnIndexOrThrow("uniqueID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDob = _cursor.getColumnIndexOrThrow("dob");
      final int _cursorIndexOfIsAuthentication = _cursor.getColumnIndexOrThrow("isAuthentication");
      final int _cursorIndexOfActionType = _cursor.getColumnIndexOrThrow("actionType");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
      final int _cursorIndexOfLastUpdatedAt = _cursor.getColumnIndexOrThrow("lastUpdatedAt");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfIsServerUpload = _cursor.getColumnIndexOrThrow("isServerUpload");
      final int _cursorIndexOfIsOverride = _cursor.getColumnIndexOrThrow("isOverride");
      // An empty result gives an empty list, never null.
      final List<JobTable> _result = new ArrayList<JobTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JobTable _item;
        _item = new JobTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.routeID = _cursor.getString(_cursorIndexOfRouteID);
        _item.routePlanID = _cursor.getString(_cursorIndexOfRoutePlanID);
        _item.stoppageID = _cursor.getString(_cursorIndexOfStoppageID);
        _item.stoppageName = _cursor.getString(_cursorIndexOfStoppageName);
        _item.assocID = _cursor.getString(_cursorIndexOfAssocID);
        _item.elementID = _cursor.getString(_cursorIndexOfElementID);
        _item.elementType = _cursor.getString(_cursorIndexOfElementType);
        _item.categoryID = _cursor.getString(_cursorIndexOfCategoryID);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.tagID = _cursor.getString(_cursorIndexOfTagID);
        _item.tagKey = _cursor.getString(_cursorIndexOfTagKey);
        _item.uniqueID = _cursor.getString(_cursorIndexOfUniqueID);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.photo = _cursor.getString(_cursorIndexOfPhoto);
        _item.gender = _cursor.getString(_cursorIndexOfGender);
        _item.dob = _cursor.getString(_cursorIndexOfDob);
        _item.isAuthentication = _cursor.getString(_cursorIndexOfIsAuthentication);
        _item.actionType = _cursor.getString(_cursorIndexOfActionType);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.action = _cursor.getString(_cursorIndexOfAction);
        _item.lastUpdatedAt = _cursor.getString(_cursorIndexOfLastUpdatedAt);
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.isServerUpload = _cursor.getString(_cursorIndexOfIsServerUpload);
        _item.isOverride = _cursor.getString(_cursorIndexOfIsOverride);
        _result.add(_item);
      }
      // Rows come back in SQLite's own order, as the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row matching both the tag key pattern and the route pattern, or null. The
   * query itself does not require a single match; if several rows match, the first one SQLite
   * yields is returned.
   */
  @Override
  public JobTable getUniqueJob(String tagID, String routeID) {
    final String _sql = "Select * From JobTable Where tagKey Like ? And routeID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tagID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagID);
    }
    _argIndex = 2;
    if (routeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRouteID = _cursor.getColumnIndexOrThrow("routeID");
      final int _cursorIndexOfRoutePlanID = _cursor.getColumnIndexOrThrow("routePlanID");
      final int _cursorIndexOfStoppageID = _cursor.getColumnIndexOrThrow("stoppageID");
      final int _cursorIndexOfStoppageName = _cursor.getColumnIndexOrThrow("stoppageName");
      final int _cursorIndexOfAssocID = _cursor.getColumnIndexOrThrow("assocID");
      final int _cursorIndexOfElementID = _cursor.getColumnIndexOrThrow("elementID");
      final int _cursorIndexOfElementType = _cursor.getColumnIndexOrThrow("elementType");
      final int _cursorIndexOfCategoryID = _cursor.getColumnIndexOrThrow("categoryID");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfTagID = _cursor.getColumnIndexOrThrow("tagID");
      final int _cursorIndexOfTagKey = _cursor.getColumnIndexOrThrow("tagKey");
      final int _cursorIndexOfUniqueID = _cursor.getColumnIndexOrThrow("uniqueID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDob = _cursor.getColumnIndexOrThrow("dob");
      final int _cursorIndexOfIsAuthentication = _cursor.getColumnIndexOrThrow("isAuthentication");
      final int _cursorIndexOfActionType = _cursor.getColumnIndexOrThrow("actionType");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
      final int _cursorIndexOfLastUpdatedAt = _cursor.getColumnIndexOrThrow("lastUpdatedAt");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfIsServerUpload = _cursor.getColumnIndexOrThrow("isServerUpload");
      final int _cursorIndexOfIsOverride = _cursor.getColumnIndexOrThrow("isOverride");
      final JobTable _result;
      // Only the first matching row is mapped; further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new JobTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.routeID = _cursor.getString(_cursorIndexOfRouteID);
        _result.routePlanID = _cursor.getString(_cursorIndexOfRoutePlanID);
        _result.stoppageID = _cursor.getString(_cursorIndexOfStoppageID);
        _result.stoppageName = _cursor.getString(_cursorIndexOfStoppageName);
        _result.assocID = _cursor.getString(_cursorIndexOfAssocID);
        _result.elementID = _cursor.getString(_cursorIndexOfElementID);
        _result.elementType = _cursor.getString(_cursorIndexOfElementType);
        _result.categoryID = _cursor.getString(_cursorIndexOfCategoryID);
        _result.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.tagID = _cursor.getString(_cursorIndexOfTagID);
        _result.tagKey = _cursor.getString(_cursorIndexOfTagKey);
        _result.uniqueID = _cursor.getString(_cursorIndexOfUniqueID);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        _result.gender = _cursor.getString(_cursorIndexOfGender);
        _result.dob = _cursor.getString(_cursorIndexOfDob);
        _result.isAuthentication = _cursor.getString(_cursorIndexOfIsAuthentication);
        _result.actionType = _cursor.getString(_cursorIndexOfActionType);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.action = _cursor.getString(_cursorIndexOfAction);
        _result.lastUpdatedAt = _cursor.getString(_cursorIndexOfLastUpdatedAt);
        _result.status = _cursor.getString(_cursorIndexOfStatus);
        _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.isServerUpload = _cursor.getString(_cursorIndexOfIsServerUpload);
        _result.isOverride = _cursor.getString(_cursorIndexOfIsOverride);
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
   * Counts jobs whose routeID equals the argument exactly and whose status matches the status
   * pattern. Route matching uses =, so % and _ in routeID are literal here, unlike in getAllJobs;
   * a status pattern 'a%' counts every status starting with a or A.
   */
  @Override
  public int getUncompletedJobCount(String routeID, String status) {
    final String _sql = "SELECT COUNT(*) from JobTable Where routeID = ? AND status Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (routeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeID);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // A null routeID or status makes its comparison NULL for every row, so the count comes back as
    // 0.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) yields one row even when nothing matches, so the 0 branch only guards an empty
      // cursor.
      if(_cursor.moveToFirst()) {
        // Read by position 0 because the query returns a single unnamed aggregate column.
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
   * Reads every JobTempRecords row with no filter and no ORDER BY, mapping each to a new
   * JobTempRecords; zero rows give an empty list.
   */
  @Override
  public List<JobTempRecords> getOfflineRecords() {
    final String _sql = "Select * From JobTempRecords";
    // Sized for zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRouteID = _cursor.getColumnIndexOrThrow("routeID");
      final int _cursorIndexOfAssocID = _cursor.getColumnIndexOrThrow("assocID");
      final int _cursorIndexOfElementID = _cursor.getColumnIndexOrThrow("elementID");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      // Only eight columns are mapped here, matching the eight the temp-record insert writes.
      final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("dateTime");
      final List<JobTempRecords> _result = new ArrayList<JobTempRecords>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JobTempRecords _item;
        _item = new JobTempRecords();
        // id is read back so a record from this list can be passed to
        // deleteOfflineRecords(JobTempRecords), which matches on id alone.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.routeID = _cursor.getString(_cursorIndexOfRouteID);
        _item.assocID = _cursor.getString(_cursorIndexOfAssocID);
        _item.elementID = _cursor.getString(_cursorIndexOfElementID);
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.dateTime = _cursor.getString(_cursorIndexOfDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Hands the query object back to the pool after the cursor is closed, as every read method
      // here does.
      _statement.release();
    }
  }
}
