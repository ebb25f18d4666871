/*
 * Describes the Room database that holds the three cache tables, and hands out one shared instance
 * of it through which callers reach the DAO.
 */
package fragments.HomeVehicle.Database;

import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

@Database(entities = {GroupTable.class, VehicleTable.class, VoiceCommandsTable.class}, version = 11, exportSchema = false)
public abstract class DbVehicleController extends RoomDatabase {

    // Shared instance, built on the first call to database() and reused after that.
    public static DbVehicleController controller;

    // The application context keeps the database from holding an Activity. Main-thread queries are
    // allowed, and a version change without a migration drops and recreates every table, so all
    // cached rows are lost.
    public static DbVehicleController database(final Context context) {
        if (controller == null) {
            controller = Room.databaseBuilder(context.getApplicationContext(),
                    DbVehicleController.class, "Vehicle")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return controller;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return null;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return null;
    }

    public abstract DaoVehicle vehicle();
}
