/*
 * Room entity for table DbPendingMsg: one row per pending message, keyed by mId, with msg_id and
 * status strings that may be null.
 */
package com.galnolor.vts.xssecure_mobile_tracker_pro.realm;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "DbPendingMsg")
public class DbPendingMsg {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "mId")
    public String mId;

    @ColumnInfo(name = "msg_id")
    public String msg_id;

    @ColumnInfo(name = "status")
    public String status;

}
