/*
 * Shows one row per DMyUnit in a RecyclerView, with the voucher code, mobile number and status
 * each prefixed by a localized label from P.Lng, and an info icon that opens a message dialog. The
 * list passed to the constructor is kept by reference, so when the owning screen edits its entries
 * and calls notifyDataSetChanged, the rows show the new values. The Context that showMessage needs
 * is taken from the parent in onCreateViewHolder, so a dialog can only open once at least one
 * holder exists.
 */
package com.galnolor.vts.MyAccountPack.ManageOrder;

import AldeRia.DMyUnit;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

class MyUnitAadpter extends RecyclerView.Adapter<MyUnitAadpter.ViewH> {
    /**
     * Null until the first onCreateViewHolder call, after which it holds the RecyclerView's
     * context for building dialogs.
     */
    private Context context;


    List<DMyUnit> data;

    public MyUnitAadpter(List<DMyUnit> data) {
        this.data = data;
    }

    @Override
    public ViewH onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_myunit, parent, false);
        return new ViewH(view);
    }

    @Override
    public void onBindViewHolder(final ViewH holder, final int position) {
        // The position comes straight from RecyclerView and indexes data, so it is always below
        // getItemCount, which reads the same list.
        final DMyUnit dMyUnit = data.get(position);
        holder.text1.setText(P.Lng("TXT_VOUCHER_CODE") + " : " + dMyUnit.getVoucherCode());

        // Any number that P.isOk rejects shows the fixed text "N/A" after the localized label
        // instead of the raw value.
        if (P.isOk(dMyUnit.getMobileNumber())) {
            holder.text2.setText(P.Lng("TXT_MOBILE") + " : " + dMyUnit.getMobileNumber());
        } else {
            holder.text2.setText(P.Lng("TXT_MOBILE") + " : N/A");

        }
        holder.text3.setText(P.Lng("TXT_STATUS") + " : " + dMyUnit.getStatus());


        // A fresh listener is attached on every bind, and every row shows the same localized note
        // whatever unit it holds.
        holder.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMessage(P.Lng("TXT_ADD_NEW_DEVICE_NOTE"));

            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class ViewH extends RecyclerView.ViewHolder {
        @BindView(R.id.text1)
        TextView text1;

        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.text3)
        TextView text3;
        @BindView(R.id.text4)
        TextView text4;
        @BindView(R.id.info)
        ImageView info;

        ViewH(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Builds the dialog from the context captured in onCreateViewHolder, with a localized title
     * and a single OK button that only dismisses it.
     */
    private void showMessage(String meassag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(meassag);
        builder.setTitle(P.Lng("TXT_MESAGE"));
        builder.setPositiveButton(P.Lng("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

            }
        });
        builder.show();

    }


}
