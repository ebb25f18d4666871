package com.galnolor.vts.Attendance;

import MYView.TView;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.galnolor.vts.Attendance.Models.Cell;
import com.galnolor.vts.Attendance.Models.ColumnHeader;
import com.galnolor.vts.Attendance.Models.RowHeader;
import com.galnolor.vts.R;

/**
 * Adapter for the attendance grid: rows are students, columns are days, cells are attendance
 * marks.
 */
public class MyTableViewAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    /**
     * Typed as AttendanceFramelayout rather than Context because the click handler reads its
     * isFromMTracker flag and starts activities from it.
     */
    private AttendanceFramelayout context;
    private TableViewModel mTableViewModel;

    public MyTableViewAdapter(AttendanceFramelayout context, TableViewModel tableViewModel) {
        super(context);
        this.mTableViewModel = tableViewModel;
        this.context=context;
    }


    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        // Get cell xml layout
        View layout = LayoutInflater.from(context).inflate(R.layout.attendance_cell, parent, false);
        // Create a Cell ViewHolder
        return new MyCellViewHolder(layout);
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Object cellItemModel, int columnPosition,
                                     int rowPosition) {
        // Get the cell item to populate in the cell
        final Cell cell = (com.galnolor.vts.Attendance.Models.Cell) cellItemModel;
        // Get cell viewholder. We create it at the onCreateCellViewHolder method
        MyCellViewHolder cellViewHolder = (MyCellViewHolder) holder;
        // Bind cell data to the textview in the viewholder

        if (cell.getCellstatus().equalsIgnoreCase("A")) {
            cellViewHolder.cell_textview.setTextColor(Color.RED);
            cellViewHolder.cell_textview.setBackgroundColor(Color.WHITE);

        } else {
            cellViewHolder.cell_textview.setBackground(context.getResources().getDrawable(R.drawable.green_circule));
            cellViewHolder.cell_textview.setTextColor(Color.WHITE);

        }

        cellViewHolder.cell_textview.setText(cell.getCellstatus());
        // The listener is set on every bind because views are recycled and the captured cell must
        // match the current position.
        cellViewHolder.cell_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From MTracker the detail screen opens even when the route id is null; otherwise
                // a cell without a route id, such as a day with no present mark, does nothing on
                // click.
                if (context.isFromMTracker) {
                    Intent aIntent = new Intent(context, AttenMonthDetails.class);
                    aIntent.putExtra("date", cell.getCelldata());
                    aIntent.putExtra("routeAssociationId", cell.getCellrouteid());
                    aIntent.putExtra("isFromMTracker",true);
                    context.startActivity(aIntent);
                } else {
                    if (cell.getCellrouteid() != null) {
                        Intent aIntent = new Intent(context, AttenMonthDetails.class);
                        aIntent.putExtra("date", cell.getCelldata());
                        aIntent.putExtra("isFromMTracker",false);
                        aIntent.putExtra("routeAssociationId", cell.getCellrouteid());
                        context.startActivity(aIntent);
                    }
                }
            }
        });
    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        // Get Column Header xml Layout
        View layout = LayoutInflater.from(context).inflate(R.layout.attendance_columnheader,
                parent, false);

        // Create a ColumnHeader ViewHolder
        return new MyColumnHeaderViewHolder(layout);
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object columnHeaderItemModel, int
            columnPosition) {

        // Get the column header item to bind it
        ColumnHeader columnHeader = (ColumnHeader) columnHeaderItemModel;

        // Logs every column header bind at error level.
        Log.e("MSG * " ," ^^^^^^^^ " + columnHeader.getHeaderData());

        // Get the holder to update column header item text
        MyColumnHeaderViewHolder columnHeaderViewHolder = (MyColumnHeaderViewHolder) holder;
        columnHeaderViewHolder.column_textview.setText(columnHeader.getHeaderData());
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        // Get Row Header xml Layout
        View layout = LayoutInflater.from(context).inflate(R.layout.attendance_rowheader,
                parent, false);

        // Create a Row Header ViewHolder
        return new MyRowHeaderViewHolder(layout);
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object rowHeaderItemModel, int
            rowPosition) {
        // Get the row header item to bind it
        RowHeader rowHeader = (RowHeader) rowHeaderItemModel;

        // Get the holder to update row header item text
        MyRowHeaderViewHolder rowHeaderViewHolder = (MyRowHeaderViewHolder) holder;
        rowHeaderViewHolder.row_textview.setText(rowHeader.getData());
    }

    @Override
    public View onCreateCornerView() {
        // Get Corner xml layout
        Log.e("MSG ", " ________________ " + context);
        // Inflated with a null parent because the corner view has no container at creation time.
        View corner = LayoutInflater.from(context).inflate(R.layout.attendance_corner, null);
        // The empty listener keeps taps on the corner from reaching views beneath it.
        corner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return corner;
    }

    /**
     * A single view type means every header and cell reuses one layout; returning different values
     * would need matching branches in the create methods.
     */
    @Override
    public int getColumnHeaderItemViewType(int position) {
        // All column header items share a single view type
        return 1;
    }

    @Override
    public int getRowHeaderItemViewType(int position) {
        // All row header items share a single view type
        return 1;
    }

    @Override
    public int getCellItemViewType(int position) {
        // All cell items share a single view type
        return 1;
    }


    /***
     * Cell View Holder
     */
    class MyCellViewHolder extends AbstractViewHolder {
        public final TView cell_textview;

        public MyCellViewHolder(View itemView) {
            super(itemView);
            cell_textview = (TView) itemView.findViewById(R.id.cell_tv);
        }
    }

    /***
     * Column Header View Holder
     */
    class MyColumnHeaderViewHolder extends AbstractViewHolder {
        public final TView column_textview;

        public MyColumnHeaderViewHolder(View itemView) {
            super(itemView);
            column_textview = (TView) itemView.findViewById(R.id.columnheader_tv);
        }
    }

    /***
     * Row Header View Holder
     */
    class MyRowHeaderViewHolder extends AbstractViewHolder {
        public final TView row_textview;

        public MyRowHeaderViewHolder(View itemView) {
            super(itemView);
            row_textview = (TView) itemView.findViewById(R.id.rowheader_tv);
        }
    }
}
