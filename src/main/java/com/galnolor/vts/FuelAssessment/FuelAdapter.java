/*
 * Turns a list of fuel records into RecyclerView rows and lets a record that is not yet approved
 * be opened for editing. onCreateViewHolder inflates a row, and its ViewHolder looks up each field
 * once. onBindViewHolder then copies one record's values into those fields and picks which status
 * icon shows. The edit icon's listener is set up once per holder, reads the record at the holder's
 * current position when tapped, and starts AddfuelActivity with that record's ids. The adapter
 * keeps the list it is given rather than a copy.
 */
package com.galnolor.vts.FuelAssessment;

import MYView.TView;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galnolor.vts.FuelAssessment.PojoFuel.PojoViewFuelD;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class FuelAdapter extends RecyclerView.Adapter<FuelAdapter.ViewHolder> {

    /**
     * Row source: getItemCount, each bind and each edit click read it directly, so the caller's
     * list decides what shows.
     */
    private List<PojoViewFuelD> myList;

    private SessionPraference session;
    private Context context;

    public FuelAdapter(Context context, List<PojoViewFuelD> myList) {
        this.context = context;
        this.myList = myList;
        session = new SessionPraference(context);
    }

    @NonNull
    @Override
    public FuelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fuelassesmnt, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Every view is set on each bind because holders are recycled, and a field left unset would
     * keep the previous record's value.
     */
    @Override
    public void onBindViewHolder(@NonNull FuelAdapter.ViewHolder holder, int position) {
        PojoViewFuelD pojoViewFuelD = myList.get(position);

        holder.headingLitre.setText(P.Lng("TXT_LITRE"));
        holder.headingRecpNo.setText(P.Lng("RECP_NO"));

        holder.date.setText(DateFormate.formateServerDate(pojoViewFuelD.getCreatedAt()));

        holder.tvLtr.setText(pojoViewFuelD.getFuelLtr());
        holder.vehicleNumber.setText(pojoViewFuelD.getAssetName());
        holder.valuemoney.setText(pojoViewFuelD.getTotalAmount());
        // The rate gets a per-litre suffix, so a rate of 95.5 shows as "95.5/L".
        holder.fuelPrice.setText(pojoViewFuelD.getFuelRate() + "/L");

        // A null approver gets a fixed label ending in " --" instead of a name.
        if (pojoViewFuelD.getApprovedBy() != null)
            holder.approvedby.setText((P.Lng("TXT_BY") + " " + pojoViewFuelD.getApprovedBy()));
        else
            holder.approvedby.setText(P.Lng("APPROVED_BY") + " --");

        holder.paymentmode.setText(pojoViewFuelD.getPaymentMode());
        holder.repNo.setText(pojoViewFuelD.getRecipetNumber());

        // Status "1", compared ignoring case, means approved: only the approved icon shows and
        // editing is hidden. Any other value shows only the edit icon. Both visibilities are set
        // in each branch, so a recycled row never shows both icons or neither.
        if (pojoViewFuelD.getApprovedStatus().equalsIgnoreCase("1")) {
            holder.imgApproved.setVisibility(View.VISIBLE);
            holder.imgEdit.setVisibility(View.GONE);
        } else {
            holder.imgEdit.setVisibility(View.VISIBLE);
            holder.imgApproved.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return myList.size();
    }

    /**
     * Declared as an inner (non-static) class so the click listener can reach the adapter's
     * context and list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TView tvLtr, vehicleNumber, valuemoney, fuelPrice, approvedby, paymentmode, repNo, headingLitre, headingRecpNo, date;
        private ImageView imgEdit, imgApproved;

        ViewHolder(View parent) {
            super(parent);
            tvLtr = (TView) parent.findViewById(R.id.valueLitre);
            vehicleNumber = (TView) parent.findViewById(R.id.vehicleNumber);
            valuemoney = (TView) parent.findViewById(R.id.valuemoney);
            fuelPrice = (TView) parent.findViewById(R.id.valuemoney2);
            approvedby = (TView) parent.findViewById(R.id.approvedby);
            paymentmode = (TView) parent.findViewById(R.id.cash);
            repNo = (TView) parent.findViewById(R.id.recpNo);
            imgEdit = (ImageView) parent.findViewById(R.id.imgEdit);
            imgApproved = (ImageView) parent.findViewById(R.id.imgApproved);
            headingLitre = (TView) parent.findViewById(R.id.headingLitre);
            headingRecpNo = (TView) parent.findViewById(R.id.headingrecpNo);
            date = (TView) parent.findViewById(R.id.date);

            // One listener per holder, attached when the holder is created rather than on each
            // bind.
            imgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AddfuelActivity.class);
                    // getAdapterPosition is read at click time, so the ids come from the record
                    // now shown in that row, not from the one bound when the listener was made.
                    // The ISUPDATE extra is set to true for this path.
                    intent.putExtra("FUELID", myList.get(getAdapterPosition()).getFuelID());
                    intent.putExtra("ACCOUNTID", myList.get(getAdapterPosition()).getAccountID());
                    intent.putExtra("ISUPDATE", true);
                    context.startActivity(intent);

                }
            });
        }
    }
}
