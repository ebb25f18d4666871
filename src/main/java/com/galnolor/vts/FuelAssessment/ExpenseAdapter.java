/*
 * Shows expense records in a RecyclerView, one item_expense row per entry, and lets the user open
 * an unapproved entry for editing. The list is held by reference, so getItemCount reads the
 * caller's own list. Each row's views are looked up once in the ViewHolder and refilled in
 * onBindViewHolder. The edit icon's listener is set once per holder and reads the entry at the
 * holder's current position when it is tapped.
 */
package com.galnolor.vts.FuelAssessment;

import MYView.TView;

import Utils.SessionPraference;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galnolor.vts.FuelAssessment.PojoExpense.ViewExpenseD;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class ExpenseAdapter extends RecyclerView.Adapter<ExpenseAdapter.ViewHolder> {

    private Context context;
    private List<ViewExpenseD> myList;
    private SessionPraference session;

    /**
     * myList must not be null, because getItemCount calls size on it.
     */
    public ExpenseAdapter(Context context, List<ViewExpenseD> myList) {
        this.context = context;
        this.myList = myList;
        session = new SessionPraference(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_expense, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpenseAdapter.ViewHolder holder, int position) {
        ViewExpenseD expense = myList.get(position);

        // The two caption labels are rewritten on every bind with the text P.Lng returns for the
        // keys APPROVED_AMOUNT and TXT_BY.
        holder.headApprovedamount.setText(P.Lng("APPROVED_AMOUNT"));
        holder.headby.setText(P.Lng("TXT_BY"));

        holder.tvPrice.setText(expense.getCost());
        holder.tvvaluedate.setText(expense.getDateTime());
        holder.tvPaymentMode.setText(expense.getPaymentMode());
        holder.tvvalueexpense.setText(expense.getName());
        holder.tvvaluereceipt.setText(expense.getReceiptNumber());
        holder.tvvaluecomment.setText(expense.getRemarks());
        holder.tvvalueapprovedamount.setText(expense.getApprovedAmount());
        holder.tvvalueemail.setText(expense.getApprovedBy());

        // Only the string "1", with case ignored, counts as approved. Such rows show the approved
        // icon and the approved-amount and by captions, and hide edit; any other value, such as
        // "0", shows edit and hides the rest. Both branches set all four views because a recycled
        // holder keeps the visibility left by an earlier row. getApprovedStatus must not return
        // null.
        if (expense.getApprovedStatus().equalsIgnoreCase("1")) {
            holder.imgApproved.setVisibility(View.VISIBLE);
            holder.imgEdit.setVisibility(View.GONE);
            holder.headApprovedamount.setVisibility(View.VISIBLE);
            holder.headby.setVisibility(View.VISIBLE);
        } else {
            holder.imgEdit.setVisibility(View.VISIBLE);
            holder.imgApproved.setVisibility(View.GONE);
            holder.headApprovedamount.setVisibility(View.GONE);
            holder.headby.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return myList.size();
    }

    /**
     * Declared as an inner class so the click listener can reach the adapter's context and myList.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TView tvPrice,tvvaluedate,tvPaymentMode,tvvalueexpense,tvvaluereceipt,tvvaluecomment,
                      tvvalueapprovedamount,tvvalueemail,headApprovedamount,headby;
        private ImageView imgEdit,imgApproved;

        ViewHolder(View itemView) {
            super(itemView);
            tvPrice = itemView.findViewById(R.id.valueprice);
            tvvaluedate = itemView.findViewById(R.id.valuedate);
            tvPaymentMode = itemView.findViewById(R.id.valuepaymentmode);
            tvvalueexpense = itemView.findViewById(R.id.valueexpense);
            tvvaluereceipt = itemView.findViewById(R.id.valuereceipt);
            tvvaluecomment = itemView.findViewById(R.id.valuecomment);
            tvvalueapprovedamount = itemView.findViewById(R.id.valueapprovedamount);
            tvvalueemail = itemView.findViewById(R.id.valueemail);

            headApprovedamount = itemView.findViewById(R.id.headngapprovedaccount);
            headby = itemView.findViewById(R.id.headingby);

            imgEdit = itemView.findViewById(R.id.imgEditExpense);
            imgApproved = itemView.findViewById(R.id.imgApprovedExpense);

            // getAdapterPosition is read at tap time rather than captured at bind time, so the
            // right entry is used even after rows move. The intent passes the entry's device id,
            // id and account id to AddExpenseActivity, with ISUPDATE set to true.
            imgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(context,AddExpenseActivity.class);

                    mIntent.putExtra("DEVICEID",myList.get(getAdapterPosition()).getDeviceID());
                    mIntent.putExtra("ID",myList.get(getAdapterPosition()).getId());
                    mIntent.putExtra("ACCOUNTID",myList.get(getAdapterPosition()).getAccountID());
                    mIntent.putExtra("ISUPDATE",true);
                    context.startActivity(mIntent);
                }
            });
        }
    }
}
