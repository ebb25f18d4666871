package com.galnolor.vts.Voila.JobRoomDatabase;

import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

/**
 * Bumping version without a migration makes Room refuse to open an existing file. Every entity
 * change must also match the schema in the generated JobRoomController_Impl.
 */
@Database(entities = {JobTable.class, JobTempRecords.class}, exportSchema = false, version = 1)
public abstract class JobRoomController extends RoomDatabase {

    // Single DAO accessor. The generated subclass creates it lazily and caches it.
    public abstract JobInterface jobTable();

    public static JobRoomController controller;

    // Lazy singleton, built under a class lock so only one database is ever created.
    // allowMainThreadQueries lets every DAO call run on the UI thread.
    public static JobRoomController database(Context context) {
        synchronized (JobRoomController.class) {
            //  if the instance is not created, create one
            if (controller == null) {
                controller = Room.databaseBuilder(context.getApplicationContext(), JobRoomController.class, "Job")
                        .allowMainThreadQueries()
                        .build();
            }
        }

        return controller;
    }


    // Room's generated subclass overrides this and returns a real tracker.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return null;
    }


    // Room's generated subclass overrides this and supplies the real open helper.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return null;
    }
}
