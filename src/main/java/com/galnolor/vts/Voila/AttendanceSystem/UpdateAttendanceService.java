/*
 * Uploads attendance changes that were saved offline, sending one record every three seconds and
 * then stopping itself. onStartCommand loads the pending records and resets the counter. A
 * runnable on the main looper sends the record at the counter's index and schedules itself again.
 * A server reply with a success code deletes that record locally, so records that did not upload
 * stay stored and are loaded again on the next start.
 */
package com.galnolor.vts.Voila.AttendanceSystem;

import Utils.Constants;
import Utils.SessionPraference;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.Voila.JobRoomDatabase.JobTempRecords;
import com.galnolor.vts.Voila.Pojo.HJobInfo;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpdateAttendanceService extends Service {

    private DbAttentContoller database;
    private List<JobTempRecords> unUploadServerJob;
    /**
     * Bound to the main looper, so each upload tick runs on the main thread; the network result
     * comes back through a callback.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private int unUploadSize;
    /**
     * Index of the next record to send; it goes up by one on each tick.
     */
    private int serverHitCount;
    private SessionPraference session;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        database = DbAttentContoller.getInstance(this);
        session = SessionPraference.getIns(this);
        // Cancels a tick still pending from an earlier start, so two chains never step through the
        // same list.
        handler.removeCallbacks(runnable);
        serverHitCount = 0;
        unUploadServerJob = database.getOfflineRecords();
        unUploadSize = unUploadServerJob.size();
        P.rint(" Size of Uploading " + unUploadSize);
        if (unUploadSize > 0) {
            P.rint("***** SSS ******" + unUploadSize);
            // The first record is sent after 3 seconds; with no records, nothing is scheduled.
            handler.postDelayed(runnable, 3000);
        } else {
            P.rint("***********");
        }

        // The counter is reset above, so a second start begins at the first record of the new
        // list.
        return super.onStartCommand(intent, flags, startId);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            P.rint(unUploadSize + " Hello RUN" + serverHitCount);
            // With two records, record 0 is sent at 3 s and record 1 at 6 s. At 9 s the counter
            // equals the size, so the service stops.
            if (serverHitCount < unUploadSize) {
                setAttendanceStatus(unUploadServerJob.get(serverHitCount));
                handler.postDelayed(this, 3000);
            } else {
                P.rint(unUploadSize + " Hello Remove" + serverHitCount);
                handler.removeCallbacks(this);
                stopSelf();
            }
            serverHitCount++;
        }
    };

    private void setAttendanceStatus(final JobTempRecords table) {
        P.rint(table.latitude);
        P.rint(table.dateTime);
        P.rint("Helloo");
        // Sends the record's association ID, the driver ID from the session, the mapped status,
        // the coordinates as text and the saved time.
        GlobalApp.getTestService().setJobCompletion(table.assocID,
                session.getStringData("KEY_DRIVER_REGID"),
                getStatus(table.status), String.valueOf(table.latitude),
                String.valueOf(table.longitude), table.getDateTime(), "1", new Callback<HJobInfo>() {
                    @Override
                    public void success(HJobInfo hJobInfo, Response response) {
                        if (hJobInfo != null) {
                            if (hJobInfo.getCode() == Constants.SUCCESS) {
                                // Only a reply whose code equals Constants.SUCCESS removes the
                                // record; any other reply or a failure leaves it for a later run.
                                database.deleteOfflineRecord(table);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so none runs after the service is destroyed.
        handler.removeCallbacks(runnable);
    }

    /**
     * Maps RUNNING to PICKUP and COMPLETED to DROP, ignoring case; UPCOMING or any other value
     * gives an empty string.
     */
    private String getStatus(String jobStatus) {
        String status = "";
        if (jobStatus.equalsIgnoreCase(DbAttentContoller.RUNNING)) {
            status = "PICKUP";
        } else if (jobStatus.equalsIgnoreCase(DbAttentContoller.COMPLETED)) {
            status = "DROP";
        }
        return status;
    }
}
