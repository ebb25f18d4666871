/*
 * Shows a list of PdgetAddedAsset items in a RecyclerView, with one activity_addedasset row per
 * item showing the asset name and asset code. The list reference is kept as it was passed in, so
 * getItemCount and onBindViewHolder read whatever the list holds when they run.
 */
package com.galnolor.vts.MyAccountPack;

import AldeRia.PdgetAddedAsset;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.R;

import java.util.List;

public class AddedAssetAdapter extends RecyclerView.Adapter<AddedAssetAdapter.ViewHolders> {

    private List<PdgetAddedAsset> data;

    AddedAssetAdapter(List<PdgetAddedAsset> data, Activity activity) {
        this.data = data;

    }

    class ViewHolders extends RecyclerView.ViewHolder {


        @BindView(R.id.chckAssetName)
        TextView chckAssetName;
        @BindView(R.id.chckAssetSubname)
        TextView chckAssetSubname;

        public ViewHolders(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public ViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // With attachToRoot set to false, the row takes its layout params from parent, but the
        // RecyclerView adds the row itself.
        return new ViewHolders(inflater.inflate(R.layout.activity_addedasset, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolders holder, int position) {
        PdgetAddedAsset pdgetAddedAsset = data.get(position);
        // A null entry leaves the row's texts unchanged, so a recycled row keeps the previous
        // item's values.
        if (pdgetAddedAsset != null) {
            holder.chckAssetName.setText(pdgetAddedAsset.getAssetName());
            holder.chckAssetSubname.setText(pdgetAddedAsset.getAssetCode());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

}
