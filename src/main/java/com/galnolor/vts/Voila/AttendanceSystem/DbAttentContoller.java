/*
 * Keeps the attendance jobs of each route in a local database, using the DAO from
 * JobRoomController, and moves each job through its status cycle. One shared instance wraps that
 * DAO. The list version of saveAttendanceLocal inserts new jobs, updateAttendanceStatus advances a
 * job, and insertOfflineRecords copies a job's latest change into a separate offline table that
 * UpdateAttendanceService reads back and deletes record by record. The other methods pass route or
 * element queries straight to the DAO.
 */
package com.galnolor.vts.Voila.AttendanceSystem;

import android.content.Context;

import com.galnolor.vts.Voila.JobRoomDatabase.JobInterface;
import com.galnolor.vts.Voila.JobRoomDatabase.JobRoomController;
import com.galnolor.vts.Voila.JobRoomDatabase.JobTable;
import com.galnolor.vts.Voila.JobRoomDatabase.JobTempRecords;
import com.galnolor.vts.Voila.Pojo.DMyJobInfo;
import com.galnolor.vts.Voila.Pojo.PDGetRoute;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class DbAttentContoller {

    /**
     * Static, so the first constructor call sets it and every later method uses it; getInstance
     * must run before any other method here.
     */
    private static JobInterface jobTable;
    public static DbAttentContoller contoller;
    /**
     * Value of isOverride that lets a COMPLETED job be reopened to RUNNING; it is compared
     * ignoring case.
     */
    public static final String ALLOW = "1";
    /**
     * Status strings stored in the job table; a job moves from UPCOMING to RUNNING to COMPLETED.
     */
    public static final String COMPLETED = "COMPLETED";
    public static final String RUNNING = "RUNNING";
    public static final String UPCOMING = "UPCOMING";

    /**
     * Creates the instance on the first call; later calls ignore their context and return the same
     * object.
     */
    public static DbAttentContoller getInstance(Context context) {
        return contoller == null ? contoller = new DbAttentContoller(context) : contoller;
    }

    private DbAttentContoller(Context context) {
        jobTable = JobRoomController.database(context).jobTable();
    }

    /**
     * Builds one row: the route and route plan IDs come from route, every other field from info.
     * Latitude and longitude are not set here.
     */
    private void saveAttendanceLocal(DMyJobInfo info, PDGetRoute route) {
        JobTable table = new JobTable();
        table.routePlanID = route.getRoutePlanID();
        table.routeID = route.getRouteID();
        table.action = info.getAction();
        table.isOverride = info.getIsOverride();
        table.actionType = info.getActionType();
        table.assocID = info.getAssocID();
        table.categoryID = info.getCategoryID();
        table.categoryName = info.getCategoryName();
        table.dob = info.getDob();
        table.elementID = info.getElementID();
        table.elementType = info.getElementType();
        table.gender = info.getGender();
        table.isAuthentication = info.getIsAuthentication();
        table.lastUpdatedAt = info.getLastUpdatedAt();
        table.name = info.getName();
        table.photo = info.getPhoto();
        table.tagID = info.getTagID();
        table.tagKey = info.getTagKey();
        table.type = info.getType();
        table.uniqueID = info.getUniqueID();
        table.stoppageID = info.getStoppageID();
        table.stoppageName = info.getStoppageName();
        table.status = info.getStatus();
        jobTable.insertJob(table);
    }

    /**
     * Inserts only the items whose tag key has no row yet for this route, so saving the same list
     * again does not add jobs that are already stored.
     */
    public void saveAttendanceLocal(List<DMyJobInfo> list, PDGetRoute route) {
        for (DMyJobInfo dMyJobInfo : list) {
            if (isDataValid(dMyJobInfo.getTagKey(), route.getRouteID()))
                saveAttendanceLocal(dMyJobInfo, route);
        }
    }

    /**
     * True when the DAO finds no row for this tag key and route.
     */
    private boolean isDataValid(String key, String routeID) {
        return jobTable.getUniqueJob(key, routeID) == null;
    }

    /**
     * Moves the job found by elementID on by one step and records the converted time and the given
     * coordinates. UPCOMING becomes RUNNING, RUNNING becomes COMPLETED, and COMPLETED goes back to
     * RUNNING only when isOverride equals ALLOW. For example, a RUNNING job passed in with
     * currnetTime moves to COMPLETED and takes that time. Returns the DAO's result, or 0 when the
     * element is unknown or no step applies.
     */
    public int updateAttendanceStatus(String elementID, double latitude, double longitude, long currnetTime) {
        JobTable job = jobTable.getJob(elementID);
        if (job == null) return 0;
        switch (job.getStatus()) {
            case UPCOMING:
                P.rint("upComing");
                return jobTable.changeJobStatus(elementID, RUNNING, P.timeStempToDate(currnetTime), latitude, longitude);
            case RUNNING:
                P.rint("Running");
                return jobTable.changeJobStatus(elementID, COMPLETED, P.timeStempToDate(currnetTime), latitude, longitude);
            case COMPLETED:
                if (job.isOverride.equalsIgnoreCase(ALLOW)) {
                    return jobTable.changeJobStatus(elementID, RUNNING, P.timeStempToDate(currnetTime), latitude, longitude);
                }
                break;
        }
        return 0;
    }

    public JobTable getAttendance(String elementID) {
        return jobTable.getJob(elementID);
    }

    public JobTable getLastUpdated(String uniqueID, String routeID) {
        return jobTable.getLastUpdated(uniqueID, routeID);
    }

    public JobTable getLastUpdated(String routeID) {
        return jobTable.getLastUpdated(routeID);
    }

    public List<JobTable> getAllAttendance(String routeID) {
        return jobTable.getAllJobs(routeID);
    }

    public void deleteAttendence(String routeID, String elementId) {
        jobTable.deleteSingleJobs(routeID, elementId);
    }

    public void deleteJobsByRouteID(String routeID) {
        jobTable.deleteJobsByRouteID(routeID);
    }

    public void updateJobServerStatus(String elementID, String lastUpdatedAt, String serverStatus) {
        jobTable.updateJobServerStatus(elementID, lastUpdatedAt, serverStatus);
    }

    public List<JobTable> getJobNotUploadToServer(String routeID) {
        return jobTable.getJobNotUploadToServer(routeID);
    }

    /**
     * Counts the jobs for the route that are still UPCOMING.
     */
    public int getUncomletedJob(String routeID) {
        return jobTable.getUncompletedJobCount(routeID, UPCOMING);
    }

    public void deleteOfflineRecord(JobTempRecords records) {
        jobTable.deleteOfflineRecords(records);
    }

    public void deleteallOfflineRecord() {
        jobTable.deleteOfflineRecords();
    }

    public List<JobTempRecords> getOfflineRecords() {
        return jobTable.getOfflineRecords();
    }

    /**
     * Copies the job's association, element, status, time and location into a new offline record,
     * which the upload service sends later.
     */
    public void insertOfflineRecords(JobTable job) {
        JobTempRecords records = new JobTempRecords();
        records.setAssocID(job.assocID);
        records.setDateTime(job.getLastUpdatedAt());
        records.setElementID(job.getElementID());
        records.setLatitude(job.getLatitude());
        records.setLongitude(job.getLongitude());
        records.setStatus(job.getStatus());
        jobTable.insertOfflineJob(records);
    }
}
