/*
 * Turns date cells, students and each student's attended days into the lists a TableView needs: a
 * row header per student, a column header per date and a grid of cells. Grid row i pairs namelist
 * entry i with presentDatesList entry i, so presentDatesList must be at least as long as namelist.
 * Each getter rebuilds its list on every call.
 */
package com.galnolor.vts.Attendance;

import android.content.Context;

import com.galnolor.vts.Attendance.Models.Cell;
import com.galnolor.vts.Attendance.Models.ColumnHeader;
import com.galnolor.vts.Attendance.Models.RowHeader;
import com.galnolor.vts.Attendance.ModelsStudenData.StudentNamePojo;

import java.util.ArrayList;
import java.util.List;

public class TableViewModel {
    private Context mContext;
    private List<Cell> datelist;
    private List<StudentNamePojo> namelist;
    List<PojoMonthlyAttendanceD> presentDatesList;

    TableViewModel(Context context, List<Cell> datelist, List<StudentNamePojo> namelist, List<PojoMonthlyAttendanceD> presentDatesList) {
        mContext = context;
        this.datelist = datelist;
        this.namelist = namelist;
        this.presentDatesList = presentDatesList;
    }

    public List<RowHeader> getSimpleRowHeaderList(int size) {
        List<String> headerList = new ArrayList<>();
        for (int i = 0; i < namelist.size(); i++) {
            headerList.add(namelist.get(i).getStudentName());
        }

        List<RowHeader> list = new ArrayList<>();

        for (int i = 0; i < headerList.size(); i++) {
            RowHeader header = new RowHeader(headerList.get(i));
            list.add(header);
        }
        return list;
    }

    private List<ColumnHeader> getRandomColumnHeaderList() {
        List<ColumnHeader> list = new ArrayList<>();
        // Each header is the third dash-separated part of the cell's date text, so a value like
        // a-b-07 gives 07. A value with fewer than two dashes throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < datelist.size(); i++) {
            // Day part of the date
            ColumnHeader header = new ColumnHeader(datelist.get(i).getCelldata().split("-")[2]);
            list.add(header);
        }
        return list;
    }

    private List<List<Cell>> getSimpleCellList() {
        List<List<Cell>> list = new ArrayList<>();

        int colSize = datelist.size();
        int rowSize = namelist.size();

        for (int i = 0; i < rowSize; i++) {
            // The row starts as a shallow copy of datelist. Unmarked columns therefore share the
            // same Cell objects across all rows, and only replaced columns get a row-specific
            // Cell.
            List<Cell> cellList = new ArrayList<>(datelist);
            List<String> attendedDates = presentDatesList.get(i).getAttendance();
            // With null or empty attended days, the row is the unchanged copy of datelist.
            if (attendedDates == null || attendedDates.size() == 0) {
                list.add(cellList);
            } else {
                for (int j = 0; j < colSize; j++) {
                    // Matching compares the day text as strings, ignoring case, so 07 and 7 do not
                    // match; padding must agree on both sides.
                    for (String s : attendedDates) {
                        // Mark the day as present when it is in the attended days
                        if (datelist.get(j).getCelldata().split("-")[2].equalsIgnoreCase(s)) {
                            Cell cell = new Cell();
                            cell.setCelldata(datelist.get(j).getCelldata());
                            cell.setCellstatus("P");
                            cell.setCellrouteid(presentDatesList.get(i).getElementID());
                            cellList.set(j, cell);
                            break;
                        }
                    }
                }
                list.add(cellList);
            }
        }
        return list;
    }

    public List<List<Cell>> getCellList() {
        return getSimpleCellList();
    }

    public List<RowHeader> getRowHeaderList() {
        return getSimpleRowHeaderList(1);
    }

    public List<ColumnHeader> getColumnHeaderList() {
        return getRandomColumnHeaderList();
    }
}
