/*
 * One table cell: its shown text, or an address marker with the position to look up.
 */
package com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage;

import com.google.android.gms.maps.model.LatLng;

public class CellModel {

    public String value;
    public LatLng start;

}
