/*
 * Lists groups as text rows, one per GroupTable, each showing its groupname. onCreateViewHolder
 * inflates item_groups, and the holder finds its single text view once. Each bind writes the name
 * of the group at that position. No click handling is set up here, and the list is held as given.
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

import fragments.HomeVehicle.Database.GroupTable;

import java.util.List;

public class GroupsDialogAdapter extends RecyclerView.Adapter<GroupsDialogAdapter.ViewHolder> {

    private List<GroupTable> groupsList;
    public Context context;

    public GroupsDialogAdapter(Context context, List<GroupTable> groupsList) {
        this.groupsList = groupsList;
        this.context = context;
    }

    @NonNull
    @Override
    public GroupsDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_groups, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupsDialogAdapter.ViewHolder holder, int position) {
        GroupTable groupTable = groupsList.get(position);
        // Each bind overwrites the text, so a recycled row never keeps an earlier group's name.
        holder.groupname.setText(groupTable.groupname);
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size. The adapter sends no change notifications of
        // its own when the list is edited.
        return groupsList.size();
    }

    /**
     * Inner holder kept per row, so the text view lookup happens once here rather than on every
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TView groupname;

        ViewHolder(View parent) {
            super(parent);
            groupname = (TView) parent.findViewById(R.id.item_groupTv);
        }
    }
}
