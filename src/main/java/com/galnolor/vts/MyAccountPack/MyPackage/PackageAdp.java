/*
 * Shows each DPackage as a row with its name, billing cycle, price and description. The list is
 * held as given, not copied, and GetPackageActivity reads the same list by position when a row is
 * tapped, so the two stay in step. ViewMY binds its four text views once per inflated row, and
 * onBindViewHolder only sets their text.
 */
package com.galnolor.vts.MyAccountPack.MyPackage;

import AldeRia.DPackage;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.R;

import java.util.List;

class PackageAdp extends RecyclerView.Adapter<PackageAdp.ViewMY> {

    private List<DPackage> data;

    PackageAdp(List<DPackage> data) {
        this.data = data;
    }

    @Override
    public ViewMY onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.layout_adp_package, parent, false);
        return new ViewMY(view);
    }

    @Override
    public void onBindViewHolder(ViewMY holder, int position) {
        DPackage order = data.get(position);
        holder.packageName.setText(order.getPackageName());
        // The cycle is shown with a " Days" suffix, so 30 becomes "30 Days".
        holder.packageCycle.setText(order.getBillingCycle() + " Days");
        String rate = order.getRate();
        // Only a rate of exactly "0" shows "Free". Any other string is prefixed, so "499" shows
        // "Rs.499" and "0.00" shows "Rs.0.00". getRate must not return null here.
        if (rate.equalsIgnoreCase("0"))
            holder.packagerate.setText("Free");
        else
            holder.packagerate.setText("Rs." + rate);
        holder.packageDesc.setText(order.getDescription());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewMY extends RecyclerView.ViewHolder {
        @BindView(R.id.packageName)
        TextView packageName;
        @BindView(R.id.packagerate)
        TextView packagerate;
        @BindView(R.id.packageCycle)
        TextView packageCycle;
        @BindView(R.id.packageDesc)
        TextView packageDesc;

        public ViewMY(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
