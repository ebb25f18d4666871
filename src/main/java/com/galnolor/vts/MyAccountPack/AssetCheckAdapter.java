/*
 * Shows a list of PdUnAsscAsset items in a RecyclerView, with each row showing the asset name and,
 * in the subname field, the asset type. It inflates the same activity_checkasset layout as
 * AddonAdapter but binds only two of its views, so the third stays as the layout defines it.
 */
package com.galnolor.vts.MyAccountPack;

import AldeRia.PdUnAsscAsset;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.R;

import java.util.List;

public class AssetCheckAdapter extends RecyclerView.Adapter<AssetCheckAdapter.ViewHolders> {

    private List<PdUnAsscAsset> data;
    private Activity activity;
    private Context context;


    AssetCheckAdapter(List<PdUnAsscAsset> data, Activity activity) {
        this.data = data;
        this.activity = activity;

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
        // The stored context is replaced with the parent's context each time a holder is created.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolders(inflater.inflate(R.layout.activity_checkasset, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolders holder, final int position) {

        PdUnAsscAsset addOn = data.get(position);
        // A null entry is skipped, so a recycled row keeps the text from its earlier item.
        if (addOn != null) {
            holder.chckAssetName.setText(addOn.getAssetName());
            holder.chckAssetSubname.setText(addOn.getAssetType());
        }

    }


    @Override
    public int getItemCount() {
        return data.size();
    }


}
