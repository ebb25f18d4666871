/*
 * Displays ExpenceModel entries as item_groups rows, each showing only the entry's name in a
 * single text view. No click listeners are attached to the rows here. The list is kept by
 * reference and must not be null, because getItemCount calls size on it.
 */
package com.galnolor.vts.FuelAssessment;

import MYView.TView;

import AldeRia.ExpenceModel;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnolor.vts.R;

import java.util.List;

public class ExpenseOptionsDialogAdapter extends RecyclerView.Adapter<ExpenseOptionsDialogAdapter.ViewHolder> {

    private List<ExpenceModel> paymentList;
    public Context context;

    public ExpenseOptionsDialogAdapter(Context context, List<ExpenceModel> list) {
        this.paymentList = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ExpenseOptionsDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_groups, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The position indexes straight into paymentList, so the list must not change unless the
        // adapter is notified.
        viewHolder.groupname.setText(paymentList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return paymentList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TView groupname;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            groupname = itemView.findViewById(R.id.item_groupTv);
        }
    }
}
