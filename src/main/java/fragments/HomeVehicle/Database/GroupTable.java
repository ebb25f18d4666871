/*
 * Row type for GroupTable: one group per row, with its name, status, assetGroupID and last update
 * time stored as text beside an auto-assigned id.
 */
package fragments.HomeVehicle.Database;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "GroupTable")
public class GroupTable implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "groupname")
    public String groupname;

    @ColumnInfo(name = "status")
    public String status;

    @ColumnInfo(name = "assetGroupID")
    public String assetGroupID;

    @ColumnInfo(name = "lastUpdateTime")
    public String lastUpdateTime;
}
