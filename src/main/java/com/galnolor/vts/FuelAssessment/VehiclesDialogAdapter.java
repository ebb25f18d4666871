/*
 * Lists vehicles as text rows, one per VehicleTable, each showing its assetName. It reuses the
 * item_groups row layout, so the holder field keeps the name groupname even though it holds a
 * vehicle name. Rows are built and bound the same way as in the group and payment adapters, with
 * no click handling.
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

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.List;

public class VehiclesDialogAdapter extends RecyclerView.Adapter<VehiclesDialogAdapter.ViewHolder> {

    private List<VehicleTable> vehiclesList;
    public Context context;

    public VehiclesDialogAdapter(Context context, List<VehicleTable> vehiclesList) {
        this.vehiclesList = vehiclesList;
        this.context = context;
    }

    @NonNull
    @Override
    public VehiclesDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_groups, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VehiclesDialogAdapter.ViewHolder holder, int position) {
        VehicleTable vehicleTable = vehiclesList.get(position);
        // Only assetName is shown, so two vehicles with the same asset name look identical in the
        // list.
        holder.groupname.setText(vehicleTable.assetName);
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size; no change notifications are sent from here.
        return vehiclesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TView groupname;

        /**
         * The text view is looked up once when the row is created and reused on each bind.
         */
        ViewHolder(View parent) {
            super(parent);
            groupname = (TView) parent.findViewById(R.id.item_groupTv);
        }
    }
}
