/*
 * Shows a list of PdgetAddOn items in a RecyclerView using the activity_checkasset row layout.
 * Each row puts the add-on name in the first text view and its rate in the second, and hides the
 * third. The list is read in place for each row and for the count.
 */
package com.galnolor.vts.MyAccountPack;

import AldeRia.PdgetAddOn;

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

public class AddonAdapter extends RecyclerView.Adapter<AddonAdapter.ViewHolders> {

    private List<PdgetAddOn> data;
    private Activity activity;
    private Context context;

    public AddonAdapter(List<PdgetAddOn> data, Activity activity) {
        this.data = data;
        this.activity = activity;

    }

    class ViewHolders extends RecyclerView.ViewHolder {


        @BindView(R.id.chckAssetName)
        TextView chckAssetName;
        @BindView(R.id.chckAssetSubname)
        TextView chckAssetSubname;
        @BindView(R.id.checkAssetType)
        TextView checkAssetType;

        public ViewHolders(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public ViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is stored each time a holder is created, replacing the previous
        // value.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolders(inflater.inflate(R.layout.activity_checkasset, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolders holder, final int position) {

        PdgetAddOn pdgetAddOn = data.get(position);
        // For a null entry nothing is set, so a recycled row still shows its earlier values.
        if (pdgetAddOn != null) {
            holder.chckAssetName.setText(pdgetAddOn.getAddOnName());
            holder.chckAssetSubname.setText(pdgetAddOn.getRate());
            // GONE also frees the space the type field would take up in the row.
            holder.checkAssetType.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return data.size();
    }


}
