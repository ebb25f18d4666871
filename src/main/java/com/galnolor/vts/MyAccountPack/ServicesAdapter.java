/*
 * Shows a list of service orders as RecyclerView rows, filling each row with localized labels from
 * P.Lng, the order name, package, unit limit, formatted expiry and an expired badge. Each row has
 * three actions: more builds an HTML summary and shows it in an alert dialog, manage opens
 * MyUnitActivity with the order id, and renew opens GetPackageActivity in renew mode with the
 * adapter's service type. The dialog and manage paths use the context captured while inflating
 * rows, while renew uses the activity passed to the constructor.
 */
package com.galnolor.vts.MyAccountPack;

import AldeRia.DMyGpsOfferService;

import Utils.DateFormate;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.MyAccountPack.ManageOrder.MyUnitActivity;
import com.galnolor.vts.MyAccountPack.MyPackage.GetPackageActivity;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ViewHolders> {

    private List<DMyGpsOfferService> data;
    /**
     * Set from the parent in onCreateViewHolder, which runs before any holder can be bound or
     * clicked, so the click handlers and showMessage find it set.
     */
    private Context context;
    private Activity activity;
    /**
     * Passed unchanged as the type extra on every renew from this list.
     */
    private String serviceType;

    ServicesAdapter(List<DMyGpsOfferService> data, Activity activity, String serviceType) {
        this.data = data;
        this.activity = activity;
        this.serviceType = serviceType;
    }

    @Override
    public ViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolders(layoutInflater.inflate(R.layout.item_layout_service, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolders holder, int position) {

        // The service is final so that the click listeners created below capture this row's order;
        // each bind replaces the listeners left on a recycled holder.
        final DMyGpsOfferService service = data.get(position);

        holder.text1.setText(P.Lng("TXT_ORDER_NAME") + " : " + service.getNickName());
        holder.text2.setText(P.Lng("TXT_PACKAGE_NAME") + " : " + service.getPackageName());
        holder.text3.setText(P.Lng("TXT_NO_OF_UNITS") + " : " + service.getAssetLimit());
        holder.text4.setText(P.Lng("TXT_EXPIRED_ON") + " : " + DateFormate.formateServerDate(service.getExpiryOn()));


        // Only the text before the first space is checked, so a value holding a date and a time
        // separated by a space is reduced to its date. When compareDate returns true the badge is
        // hidden; otherwise it is shown with the localized expired text. A null expiry leaves the
        // badge as it was.
        String expiry = service.getExpiryOn();
        if (expiry != null) {
            String[] expireDate = expiry.split(" ");
            if (DateFormate.compareDate(DateFormate.format_Date(expireDate[0]))) {
                holder.txtExpired.setVisibility(View.GONE);
            } else {
                holder.txtExpired.setVisibility(View.VISIBLE);
                holder.txtExpired.setText(P.Lng("TXT_EXPIRED"));
            }
        }

        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreInfo(service);
            }
        });

        holder.manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ManageUnit
                Intent intent = new Intent(context, MyUnitActivity.class);
                intent.putExtra("orderID", service.getOrderID());
                context.startActivity(intent);
            }
        });

        holder.renew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renewOrder(service.getOrderID());
            }
        });
    }

    /**
     * Starts from the constructor's activity rather than the row context, carrying the renew flag,
     * the order id and the adapter-wide service type.
     */
    private void renewOrder(String orderID) {
        Intent intent = new Intent(activity, GetPackageActivity.class);
        intent.putExtra("isRenew", true);
        intent.putExtra("orderID", orderID);
        intent.putExtra("type", serviceType);
        activity.startActivity(intent);
    }

    private void showMoreInfo(DMyGpsOfferService service) {

        // The last-received time falls back to a double dash when it is null, whereas the expiry,
        // overdue and next-invoice dates go to the formatters even when null.
        String lastReceiveDate;
        if (service.getLastReceiveOn() != null) {
            lastReceiveDate = DateFormate.formateServerDate(service.getLastReceiveOn());
        } else {
            lastReceiveDate = "--";
        }

        // Pairs are joined with HTML line breaks and parsed by Html.fromHtml, and toString then
        // keeps only the text. The dialog therefore shows plain text with a blank line between
        // each label and value pair.
        showMessage(Html.fromHtml("<html> <br> " +
                P.Lng("TXT_ORDER_NAME") + " : " + service.getNickName()
                + " <br><br> " + P.Lng("TXT_PACKAGE_NAME") + " : " + service.getPackageName()
                + "<br><br> " + P.Lng("TXT_AMOUNT") + "(" + P.Lng("EXCLUDING_TAX") + ") : " + service.getAmount()
                + "<br><br> " + P.Lng("TXT_DISCOUNT") + " : " + service.getDiscount()
                + "<br><br> " + P.Lng("TXT_ORDER_NO") + " : " + service.getOrderID()
                + "<br><br>  " + P.Lng("TXT_DURATION_DAY") + " : " + service.getDurationDays()
                + "<br><br>  " + P.Lng("TXT_EXPIRED_ON") + " : " + DateFormate.formateServerDate(service.getExpiryOn())
                + "<br><br>  " + P.Lng("TXT_LAST_RECEIVED_ON") + " : " + lastReceiveDate
                + "<br><br>  " + P.Lng("TXT_ASSET_LIMIT") + " : " + service.getAssetLimit()
                + "<br><br>  " + P.Lng("TXT_OVER_DUE_DATE") + " : " +
                DateFormate.formateServerOnlyDate(service.getOverDueDate())
                + "<br><br>  " + P.Lng("TXT_NEXT_INVOICE_DATE") + " : " +
                DateFormate.formateServerOnlyDate(service.getNextInvoiceDate())
                + " </html>")
                .toString());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolders extends RecyclerView.ViewHolder {
        @BindView(R.id.manage)
        TextView manage;
        @BindView(R.id.renew)
        TextView renew;
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.text3)
        TextView text3;
        @BindView(R.id.text4)
        TextView text4;
        @BindView(R.id.txtExpired)
        AppCompatTextView txtExpired;
        @BindView(R.id.more)
        TextView more;

        /**
         * Binding must come before the setText calls, since it is what fills manage, more and
         * renew; these button labels are set once per holder rather than on every bind.
         */
        public ViewHolders(View view) {
            super(view);
            ButterKnife.bind(this, view);
            manage.setText(P.Lng("TXT_MANAGE"));
            more.setText(P.Lng("TXT_MORE"));
            renew.setText(P.Lng("TXT_RENEW"));
        }
    }

    /**
     * Builds a titled dialog whose single OK button only dismisses it, using the context captured
     * when rows were inflated.
     */
    private void showMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(P.Lng("TXT_MESAGE"));
        builder.setPositiveButton(P.Lng("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
