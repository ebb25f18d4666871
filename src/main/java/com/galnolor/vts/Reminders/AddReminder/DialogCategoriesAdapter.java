/*
 * Shows a list of PojoGetCategoriesD in a RecyclerView, with each row inflated from
 * item_categories and showing only the category name. The constructor stores the caller's list
 * reference without copying it, so later changes to that list appear only after the caller
 * notifies the adapter.
 */
package com.galnolor.vts.Reminders.AddReminder;

import MYView.TView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnolor.vts.R;

import java.util.List;

public class DialogCategoriesAdapter extends RecyclerView.Adapter<DialogCategoriesAdapter.ViewHolder> {
    public Context context;
    private List<PojoGetCategoriesD> catList;


    public DialogCategoriesAdapter(Context context, List<PojoGetCategoriesD> catList) {
        this.catList = catList;
        this.context = context;

    }


    @NonNull
    @Override
    public DialogCategoriesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, so the parent's layout params apply while RecyclerView stays in
        // charge of adding the row.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_categories, viewGroup, false);

        return new ViewHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull DialogCategoriesAdapter.ViewHolder viewHolder, int position) {


                // Only the category name is shown; position must be within catList, which
                // getItemCount bounds.
                PojoGetCategoriesD catDetail = catList.get(position);
                viewHolder.catname.setText(catDetail.getCategoryName());





    }

    @Override
    public int getItemCount() {
            return catList.size();
    }


    /**
     * Holds the name view for one row, so findViewById runs once per holder rather than on every
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TView catname;




        ViewHolder(@NonNull View itemView) {
            super(itemView);
            catname = (TView) itemView.findViewById(R.id.item_catTv);


        }




    }
}
