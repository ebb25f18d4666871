/*
 * Receives TableView touch callbacks. Only a plain cell click does anything: it shows a short
 * toast with the tapped row, column and a route id. Every other press and header callback is left
 * empty.
 */
package com.galnolor.vts.Attendance;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.listener.ITableViewListener;
import com.galnolor.vts.Attendance.Models.Cell;

import java.util.List;

public class MyTableViewListener implements ITableViewListener {
    private Context mContext;
    private TableView mTableView;
    private List<Cell> data;

    /**
     * The context comes from the table view itself. The cell list is kept by reference, so later
     * changes to that list show up on the next click.
     */
    public MyTableViewListener(TableView pTableView, List<Cell> data) {
        mContext = pTableView.getContext();
        mTableView = pTableView;
        this.data = data;
    }

    @Override
    public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {
        // The route id always comes from the first cell of the list, whatever cell was tapped. An
        // empty list leaves it null, which the toast prints as null.
        String routeid = null;
        if (data.size() > 0) {
            routeid = data.get(0).getCellrouteid();
        }
        Toast.makeText(mContext, " MSG * " + rowPosition + " - " + columnPosition + " = " + routeid, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onCellLongPressed(@NonNull RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {

    }

    @Override
    public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int columnPosition) {

    }

    @Override
    public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder columnHeaderView, int columnPosition) {

    }

    @Override
    public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int rowPosition) {

    }

    @Override
    public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder rowHeaderView, int rowPosition) {

    }
}
