/*
 * Adapts the monthly report to the TableView library. It inflates one layout each for cells,
 * column headers, row headers and the corner, then fills them from header objects and CellModel
 * values. Cells whose value marks a start, end or max-speed place get their text from an address
 * lookup instead of from the value. Each kind of item uses a single view type, so holders are
 * reused across all positions.
 */
package com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage;

import MYView.TView;

import AldeRia.MonthlyReportD;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.galnolor.vts.R;
import com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Columnheader;
import com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Rowheader;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

public class MonthlyTableAdapter extends AbstractTableAdapter<Columnheader,Rowheader,MonthlyReportD> {


    /**
     * Used to inflate every layout and for the address lookups.
     */
    private Context context;
private MonthlyTableModel monthlyTableModel;


    public MonthlyTableAdapter(Context context,MonthlyTableModel monthlyTableModel)
    {
        super(context);
        this.monthlyTableModel=monthlyTableModel;
        this.context=context;
    }




    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View layout = layoutInflater.inflate(R.layout.monthly_cell, parent, false);
        return new MyCellViewHolder(layout);
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Object cellItemModel, int columnPosition, int rowPosition) {
        // Cells arrive as CellModel objects built by MonthlyTableModel; a null cell leaves the
        // holder's text as it was.
        CellModel cell = (CellModel) cellItemModel;
        MyCellViewHolder viewHolder = (MyCellViewHolder) holder;
        if (cell != null) {
            
            // The marker strings choose between a looked-up address and plain text.
            switch (cell.value) {
                case "START":
                case "END":
                case "SPEED":
                    // The text is not set here; the handler wraps the cell's text view and writes
                    // the address once the lookup for cell.start returns.
                    P.getAddressFromLocation(cell.start, context, new P.GeocoderHandler(viewHolder.cell_textview));
                    break;
                default:
                    // Any other value is shown as it is; the tag is dropped so that a lookup still
                    // pending for the cell this holder showed before does not overwrite it.
                    viewHolder.cell_textview.setTag(null);
                    viewHolder.cell_textview.setText(cell.value);

            }
        }
    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {


        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View layout = layoutInflater.inflate(R.layout.monthly_columnheader, parent, false);
        return new MyColumnHeaderViewHolderr(layout);
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object columnHeaderItemModel, int columnPosition) {

        Columnheader columnheader=(Columnheader)columnHeaderItemModel;
        final MyColumnHeaderViewHolderr columnHeaderViewHolder = (MyColumnHeaderViewHolderr) holder;
        // Column header text is one field label from the activity's list.
        columnHeaderViewHolder.column_textview.setText(columnheader.getColumnData());
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {


        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View layout = layoutInflater.inflate(R.layout.monthly_rowheader, parent, false);
        return new MyRowHeaderViewHolder(layout);
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object rowHeaderItemModel, int rowPosition) {

        Rowheader rowheader=(Rowheader)rowHeaderItemModel;
        final MyRowHeaderViewHolder rowHeaderViewHolder = (MyRowHeaderViewHolder) holder;
        // Row header text is one formatted report date.
        rowHeaderViewHolder.row_textview.setText(rowheader.getRowData());
    }

    @Override
    public View onCreateCornerView() {


        // Inflated with no parent, so the root's layout parameters from the XML are not applied.
        View vi = LayoutInflater.from(context).inflate(R.layout.monthly_corner,null);

        // The listener does nothing, so taps on the corner have no effect.
        vi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return vi;
    }

    /**
     * One view type for all cells, so any cell holder can be recycled for any column.
     */
    @Override
    public int getCellItemViewType(int column) {
        return 1;
    }

    @Override
    public int getColumnHeaderItemViewType(int position) {
        return 1;
    }

    @Override
    public int getRowHeaderItemViewType(int position) {
        return 1;
    }
    /**
     * Holds the single text view that both plain values and looked-up addresses write into.
     */
    class MyCellViewHolder extends AbstractViewHolder {
        public final TView cell_textview;

        public MyCellViewHolder(View itemView) {
            super(itemView);
            cell_textview=(TView) itemView.findViewById(R.id.monthlycell_tv);
        }
    }

    class MyColumnHeaderViewHolderr extends AbstractViewHolder {
        public final TView column_textview;

        public MyColumnHeaderViewHolderr(View itemView) {
            super(itemView);
            column_textview = (TView) itemView.findViewById(R.id.monthlycolumnheader_tv);
        }
    }
    class MyRowHeaderViewHolder extends AbstractViewHolder {
        public final TView row_textview;

        public MyRowHeaderViewHolder(View itemView) {
            super(itemView);
            row_textview = (TView) itemView.findViewById(R.id.monthlyrowheader_tv);
        }
    }
}
