/*
 * Turns the activity's label list, date list and per-day report entries into the header and cell
 * lists the table adapter needs. Each public getter builds a fresh list on every call from the
 * lists passed in at construction. Those lists are kept by reference, so later changes to them
 * show up in the next call. Column headers come from the label objects in columnDatesLists and row
 * headers from the date objects in rowVariablesLists. Each report entry becomes one row of
 * CellModel values.
 */
package com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage;

import AldeRia.MonthlyReportD;

import android.content.Context;

import com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.ColumnDatesList;
import com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Columnheader;
import com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.RowVariablesList;
import com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Rowheader;

import java.util.ArrayList;
import java.util.List;

public class MonthlyTableModel {

    private List<RowVariablesList> columnDatesLists;
    private List<ColumnDatesList> rowVariablesLists;
    private List<MonthlyReportD> celllist;
    private Context mContext;

    MonthlyTableModel(Context context,List<RowVariablesList> columnDatesLists,
                      List<ColumnDatesList> rowVariablesLists,List<MonthlyReportD> celllist){
        this.mContext=context;
        this.columnDatesLists=columnDatesLists;
        this.rowVariablesLists=rowVariablesLists;
        this.celllist=celllist;
    }

    /**
     * One Rowheader per date object, in the same order as the returned days.
     */
    private List<Rowheader> getRowHeaderlist(int count) {

        List<Rowheader> row_headers_list = new ArrayList<>();
         for (int i = 0; i < rowVariablesLists.size(); i++) {
            Rowheader row_header = new Rowheader(rowVariablesLists.get(i).getColumnDates());
            row_headers_list.add(row_header);
        }
        return row_headers_list;
    }

    private List<Columnheader> getColumnHeaderlist() {
        List<Columnheader> column_headers_list = new ArrayList<>();
        // One Columnheader per label, keeping the order in which the activity added them.
        for (int i = 0; i < columnDatesLists.size(); i++) {
            Columnheader column_header = new Columnheader(columnDatesLists.get(i).getVariableNames());
            column_headers_list.add(column_header);
        }
        return column_headers_list;
    }

    /**
     * Each report entry turns itself into a row through printFields. Row i here pairs with row
     * header i because the activity builds both from the same reply, in the same order.
     */
    private List<List<CellModel>> getCelllist() {
        List<List<CellModel>> cell_list = new ArrayList<>();
        for (int j = 0; j < celllist.size(); j++) {
            cell_list.add(celllist.get(j).printFields(celllist.get(j)));
        }
        return cell_list;
    }

    public List<Rowheader> getRowHeaderList() {
        return getRowHeaderlist(1);
    }

    public List<Columnheader> getColumnHeaderList() {
        return getColumnHeaderlist();
    }

    public List<List<CellModel>> getCellList(){
        return getCelllist();
    }

}
