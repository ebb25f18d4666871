/*
 * Shows PdComplaints entries in a RecyclerView, one item_complaints row each, and opens
 * ComplaintsAssignToActvity when a row's card is tapped. Both the item count and each bind read
 * mComplaintslist, so they stay consistent with each other. The ViewHolder is an inner class, so
 * its click handler reads that same list and the adapter's context. The tapped complaint travels
 * to the next screen as the intent extra "pojo".
 */
package com.galnolor.vts.Complaints;

import MYView.TView;

import Utils.DateFormate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.Complaints.ViewComplaintsModel.PdComplaints;
import com.galnolor.vts.R;

import java.util.ArrayList;
import java.util.List;

public class ViewComplaintsAdapter extends RecyclerView.Adapter<ViewComplaintsAdapter.ViewHolder> {
    Context context;

    private List<PdComplaints> mComplaintslist;
    private List<PdComplaints> filterList;

    /**
     * data is stored by reference, so later changes to the caller's list appear in binds and in
     * the count. filterList is a separate ArrayList holding the elements present at construction.
     * A null data list throws at addAll.
     */
    public ViewComplaintsAdapter(Context context,List<PdComplaints>data) {
        this.mComplaintslist=data;
        this.context=context;
        filterList=new ArrayList<>();
        filterList.addAll(mComplaintslist);
    }
    @Override
    public ViewComplaintsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_complaints, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewComplaintsAdapter.ViewHolder holder, int position) {
        // RecyclerView passes a position below getItemCount, which is the size of this same list,
        // so the get stays in range.
        final PdComplaints pdComplaints = mComplaintslist.get(position);

        holder.assetname.setText(pdComplaints.getAssetName());
        holder.txtTicketNumber.setText(pdComplaints.getTicketNo());
        holder.dateTimejob.setText(DateFormate.format_Date(pdComplaints.getComplaintDate()));
        holder.addressjob.setText(pdComplaints.getAddress());
        holder.jobTittle.setText(pdComplaints.getComplaintDetails());
        holder.assignJob.setText(pdComplaints.getAssignedTo());
        holder.txtStatus.setText(pdComplaints.getComplaintStatus());


    }

    @Override
    public int getItemCount() {
        return mComplaintslist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.userName)
        TView assetname;

        @BindView(R.id.TcktNmbr)
        TView txtTicketNumber;

        @BindView(R.id.dateTimejob)
        TView dateTimejob;
        @BindView(R.id.addressjob)
        TView addressjob;

        @BindView(R.id.jobTittle)
        TView jobTittle;

        @BindView(R.id.assignJob)
        TView assignJob;

        @BindView(R.id.txtStatus)
        TView txtStatus;

        @BindView(R.id.cardInfo)
        RelativeLayout cardInfo;


        public ViewHolder(final View view) {
            super(view);
            // ButterKnife.bind has to run before cardInfo is used, because it assigns all the
            // @BindView fields.
            ButterKnife.bind(this, view);
            cardInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than at bind, because a recycled
                    // holder may be showing a different row. NO_POSITION, returned for example
                    // after a pending removal, ends the click without indexing the list with -1.
                    final int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    PdComplaints pdComplaints = mComplaintslist.get(position);
                    Intent intent=new Intent(context, ComplaintsAssignToActvity.class);
                    // The whole PdComplaints object is put under the key "pojo", so the receiving
                    // activity must read that same key.
                    intent.putExtra("pojo",pdComplaints);
                    context.startActivity(intent);
                }
            });



        }
    }

    /**
     * Builds and shows a dialog titled "Information" whose message is strMoreinfo parsed as HTML.
     * Its OK button only dismisses the dialog.
     */
    private void alertMoreDialog(String strMoreinfo){
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
        builder.setTitle("Information");
        builder.setMessage(Html.fromHtml(strMoreinfo));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

}
