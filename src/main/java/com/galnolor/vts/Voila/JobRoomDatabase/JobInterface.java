package com.galnolor.vts.Voila.JobRoomDatabase;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

/**
 * Room DAO for JobTable and JobTempRecords. Most filters use LIKE, so a "%" or "_" in a tagKey or
 * routeID acts as a wildcard, and SQLite's LIKE ignores ASCII case. Two rows whose keys differ
 * only in case therefore both match.
 */
@Dao
public interface JobInterface {

    /**
     * Inserts jobs into the table.
     *
     * @param job The jobs to insert.
     */
    @Insert
    void insertJob(JobTable... job);

    /**
     * Get list of jobs of a route
     *
     * @param routeID ID of the route.
     * @return The list of jobs.
     */
    @Query("Select * from  JobTable Where routeID LIKE :routeID")
    List<JobTable> getAllJobs(String routeID);

    /**
     * Uses the same query as getJob. A single-row return yields null when nothing matches, and
     * only the first row when several match.
     */
    @Query("Select * From JobTable Where tagKey Like :tagKey")
    JobTable getJobByTagID(String tagKey);

    /**
     * Get job by tag key
     *
     * @param id Tag key of the job.
     * @return The job.
     */
    @Query("Select * From JobTable Where tagKey Like :id")
    JobTable getJob(String id);

    /**
     * Get job by tag key and route
     *
     * @param tagKey Tag key of the job.
     * @param routeID ID of the route.
     * @return The job.
     */
    @Query("Select * From JobTable Where tagKey Like :tagKey And routeID LIKE :routeID")
    JobTable getUniqueJob(String tagKey, String routeID);

    /**
     * Update server upload status
     *
     * @param myStatus
     * @param tagKey
     * @param routeID
     * @return The number of updated rows.
     */
    @Query("UPDATE JobTable SET isServerUpload = :myStatus  WHERE tagKey Like :tagKey And routeID LIKE :routeID")
    int updateJobServerStatus(String myStatus, String tagKey, String routeID);

    /**
     * Get jobs with the given server upload status
     *
     * @param isUpload
     * @return The jobs.
     */
    @Query("Select * From JobTable Where isServerUpload Like :isUpload ")
    List<JobTable> getJobNotUploadToServer(String isUpload);

    /**
     * Change job status
     */
    @Query("UPDATE JobTable SET status = :myStatus , lastUpdatedAt = :time , latitude = :latitude, longitude = :longitude WHERE tagKey = :tagKey")
    int changeJobStatus(String myStatus, String time, String tagKey, double latitude, double longitude);

    /**
     * Count jobs of a route with the given status
     *
     * @return The number of jobs.
     */
    @Query("SELECT COUNT(*) from JobTable Where routeID = :routeID AND status Like :status")
    int getUncompletedJobCount(String routeID, String status);

    /**
     * Deletes all job from the JobTable table.
     */
    @Query("DELETE FROM JobTable")
    void deleteJobs();

    /**
     * Deletes all job from the table with the given route ID
     */
    @Query("DELETE FROM JobTable Where routeID LIKE :routeID")
    void deleteJobsByRouteID(String routeID);

    /**
     * Deletes all job from the JobTable table.
     */
    @Query("DELETE FROM JobTable")
    void deleteTableJobs();

    /**
     * Deletes jobs from the table matching tagKey AND routeID
     */
    @Query("DELETE FROM JobTable Where tagKey Like :tagKey And routeID LIKE :routeID")
    void deleteSingleJobs(String tagKey, String routeID);

    /**
     * Deletes the given record from the JobTempRecords table.
     */
    @Delete
    void deleteOfflineRecords(JobTempRecords record);

    /**
     * Deletes all records from the JobTempRecords table.
     */
    @Query("DELETE FROM JobTempRecords")
    void deleteOfflineRecords();


    /**
     * Insert Job
     *
     * @param jobTempRecords The jobs to insert.
     */
    @Insert
    void insertOfflineJob(JobTempRecords... jobTempRecords);

    /**
     * Get list of offline records
     *
     * @return The list of records.
     */
    @Query("Select * From JobTempRecords")
    List<JobTempRecords> getOfflineRecords();

    /**
     * Change last updated Time
     */
    @Query("UPDATE JobTable SET lastUpdatedAt = :lastUpdatedAta  WHERE tagKey Like :tagKey")
    void lastUpdatedAt(String lastUpdatedAta, String tagKey);

    /**
     * Get last updated row
     *
     * @return job
     */
    @Query("Select * From JobTable WHERE  routeID LIKE :routeID ORDER BY lastUpdatedAt DESC  Limit 1")
    JobTable getLastUpdated(String routeID);

    /**
     * Most recent row for a tag within a route. lastUpdatedAt is TEXT, so DESC sorts it as a
     * string and matches time order only if every value has the same fixed-width format.
     */
    @Query("Select * From JobTable Where tagKey Like :tagID And routeID LIKE :routeID ORDER BY lastUpdatedAt DESC  Limit 1")
    JobTable getLastUpdated(String tagID, String routeID);
}
