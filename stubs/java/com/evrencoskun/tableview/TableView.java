/*
 * Stand-in for com.evrencoskun.tableview.TableView of TableView 0.8 (not served). No scrolling
 * grid: a vertical LinearLayout of rows, the first holding the corner view and the column headers,
 * each next one a row header and that row's cells, all made and bound by the adapter.
 */
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.List;

public class TableView extends LinearLayout {
    private AbstractTableAdapter adapter;

    public TableView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(AbstractTableAdapter adapter) {
        this.adapter = adapter;
        adapter.setTableView(this);
        showItems();
    }

    /** Lays out the adapter's items again; called when they are set. */
    public void showItems() {
        removeAllViews();
        List<?> columns = adapter.getColumnHeaderItems();
        List<?> rows = adapter.getRowHeaderItems();
        List<? extends List<?>> cells = adapter.getCellItems();
        if (columns == null || rows == null || cells == null) {
            return;
        }
        LinearLayout header = newRow();
        header.addView(adapter.onCreateCornerView());
        for (int c = 0; c < columns.size(); c++) {
            AbstractViewHolder holder = adapter.onCreateColumnHeaderViewHolder(header,
                    adapter.getColumnHeaderItemViewType(c));
            adapter.onBindColumnHeaderViewHolder(holder, columns.get(c), c);
            header.addView(holder.itemView);
        }
        for (int r = 0; r < rows.size(); r++) {
            LinearLayout row = newRow();
            AbstractViewHolder rowHolder = adapter.onCreateRowHeaderViewHolder(row, adapter.getRowHeaderItemViewType(r));
            adapter.onBindRowHeaderViewHolder(rowHolder, rows.get(r), r);
            row.addView(rowHolder.itemView);
            List<?> rowCells = r < cells.size() ? cells.get(r) : null;
            if (rowCells == null) {
                continue;
            }
            for (int c = 0; c < rowCells.size(); c++) {
                AbstractViewHolder holder = adapter.onCreateCellViewHolder(row, adapter.getCellItemViewType(c));
                adapter.onBindCellViewHolder(holder, rowCells.get(c), c, r);
                row.addView(holder.itemView);
            }
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return row;
    }
}
