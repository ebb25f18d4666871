/*
 * Shows payment-mode strings as rows, reusing the item_groups layout and its item_groupTv text
 * view. Each row's text is the string at its position, unchanged, and no click handling is set up
 * here.
 */
package com.galnolor.vts.FuelAssessment;

import MYView.TView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnolor.vts.R;

import java.util.List;

public class PaymentDialogAdapter extends RecyclerView.Adapter<PaymentDialogAdapter.ViewHolder> {

    private List<String> paymentList;
    public Context context;

    public PaymentDialogAdapter(Context context, List<String> paymentList) {
        this.paymentList = paymentList;
        this.context = context;
    }

    @NonNull
    @Override
    public PaymentDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_groups, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentDialogAdapter.ViewHolder holder, int position) {
        // The string is shown as is, so duplicate entries in the list appear as duplicate rows.
        holder.groupname.setText(paymentList.get(position));
    }

    @Override
    public int getItemCount() {
        // Row count is read from the list on each call, so it follows whatever the list holds at
        // that moment.
        return paymentList.size();
    }

    /**
     * Same single-view holder shape as the group adapter, with the lookup done once per created
     * row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TView groupname;

        ViewHolder(View parent) {
            super(parent);
            groupname = (TView) parent.findViewById(R.id.item_groupTv);
        }
    }
}
