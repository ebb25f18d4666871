/*
 * Holds three strings for one cell: its data, its status and its route id. The accessors store and
 * return each value exactly as given, with no checks or conversion.
 */
package com.galnolor.vts.Attendance.Models;

public class Cell
{
    private String celldata;
    private String cellstatus;
    private String cellrouteid;

    public String getCelldata ()
    {
        return celldata;
    }

    public void setCelldata (String celldata)
    {
        this.celldata = celldata;
    }

    public String getCellstatus ()
    {
        return cellstatus;
    }

    public void setCellstatus (String cellstatus)
    {
        this.cellstatus = cellstatus;
    }

    public String getCellrouteid ()
    {
        return cellrouteid;
    }

    public void setCellrouteid (String cellrouteid)
    {
        this.cellrouteid = cellrouteid;
    }
}
