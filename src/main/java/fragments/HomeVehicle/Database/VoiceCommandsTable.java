/*
 * Row type for VoiceCommandsTable: a query tied to an assetID, with its creation time and two
 * counters, count and errorCount, both NOT NULL ints.
 */
package fragments.HomeVehicle.Database;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "VoiceCommandsTable")
public class VoiceCommandsTable {
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "query")
    public String query;

    @ColumnInfo(name = "assetID")
    public String assetID;

    @ColumnInfo(name = "createdAt")
    public String createdAt;

    @ColumnInfo(name = "count")
    public int count;

    @ColumnInfo(name = "errorCount")
    public int errorCount;
}
