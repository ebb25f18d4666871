/*
 * Holds one row of trip summary values (start, speed peak, counts, times, odometer and end) as raw
 * strings with no parsing, checking or conversion. Nothing is computed here: every getter returns
 * exactly what the matching setter last stored, and each field stays null until it is set. The
 * class has only the implicit no-argument constructor, so a caller builds an instance empty and
 * then fills it through the setters in any order.
 */
package com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders;

public class CellData {

    /**
     * All sixteen fields are declared as String, including counts, speeds, distances and odometer
     * readings. Anyone doing arithmetic or sorting on them must parse them first, and must handle
     * null for any field whose setter was never called.
     */
    private String startlocation,starttime,odostartreading,maxspeed,maxspeeddatetime,maxspeedlocation,overspeedcount,distance,parkcount,parkedtime,movedtime,idlecount,idletime,odoendreading,endtime,endlocation;

    /**
     * Each getter and setter pair maps to exactly one field, with no side effects or cross-field
     * rules. Setting one value, such as the end reading, never changes a derived value such as the
     * distance.
     */
    public String getStartlocation() {
        return startlocation;
    }

    public void setStartlocation(String startlocation) {
        this.startlocation = startlocation;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getOdostartreading() {
        return odostartreading;
    }

    public void setOdostartreading(String odostartreading) {
        this.odostartreading = odostartreading;
    }

    public String getMaxspeed() {
        return maxspeed;
    }

    public void setMaxspeed(String maxspeed) {
        this.maxspeed = maxspeed;
    }

    public String getMaxspeeddatetime() {
        return maxspeeddatetime;
    }

    public void setMaxspeeddatetime(String maxspeeddatetime) {
        this.maxspeeddatetime = maxspeeddatetime;
    }

    public String getMaxspeedlocation() {
        return maxspeedlocation;
    }

    public void setMaxspeedlocation(String maxspeedlocation) {
        this.maxspeedlocation = maxspeedlocation;
    }

    public String getOverspeedcount() {
        return overspeedcount;
    }

    public void setOverspeedcount(String overspeedcount) {
        this.overspeedcount = overspeedcount;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getParkcount() {
        return parkcount;
    }

    public void setParkcount(String parkcount) {
        this.parkcount = parkcount;
    }

    public String getParkedtime() {
        return parkedtime;
    }

    public void setParkedtime(String parkedtime) {
        this.parkedtime = parkedtime;
    }

    public String getMovedtime() {
        return movedtime;
    }

    public void setMovedtime(String movedtime) {
        this.movedtime = movedtime;
    }

    public String getIdlecount() {
        return idlecount;
    }

    public void setIdlecount(String idlecount) {
        this.idlecount = idlecount;
    }

    public String getIdletime() {
        return idletime;
    }

    public void setIdletime(String idletime) {
        this.idletime = idletime;
    }

    public String getOdoendreading() {
        return odoendreading;
    }

    public void setOdoendreading(String odoendreading) {
        this.odoendreading = odoendreading;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getEndlocation() {
        return endlocation;
    }

    public void setEndlocation(String endlocation) {
        this.endlocation = endlocation;
    }
}
