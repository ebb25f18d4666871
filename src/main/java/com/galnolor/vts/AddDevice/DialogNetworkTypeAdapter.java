/*
 * Adapter for the operator list in AddSimActivity's pick dialog. It shows one item_categories row
 * per PDnetworkType, displaying the operator name. It keeps the caller's list, so the positions
 * that clicks report index that same list.
 */
package com.galnolor.vts.AddDevice;

import MYView.TView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnolor.vts.R;

import java.util.List;

public class DialogNetworkTypeAdapter extends RecyclerView.Adapter<DialogNetworkTypeAdapter.ViewHolder> {

    private List<PDnetworkType> catList;
    public Context context;

    public DialogNetworkTypeAdapter(Context ctx, List<PDnetworkType> catlist) {
        catList = catlist;
        context = ctx;

    }

    @NonNull
    @Override
    public DialogNetworkTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categories, parent, false);
        return new DialogNetworkTypeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DialogNetworkTypeAdapter.ViewHolder holder, int position) {
        final PDnetworkType cat = catList.get(position);
        // Only the operator name is shown; the ID is read from the list when a row is clicked.
        holder.catname.setText(cat.getOperatorName());

    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return catList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TView catname;

        ViewHolder(View itemview) {
            super(itemview);
            catname = itemview.findViewById(R.id.item_catTv);

        }

    }
}
