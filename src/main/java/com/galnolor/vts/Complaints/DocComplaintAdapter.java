/*
 * Shows each uploaded complaint document as one row of a RecyclerView. onCreateViewHolder inflates
 * the row layout, and the ViewHolder has ButterKnife bind its three views. onBindViewHolder then
 * fills those views from the list item at the position. The list is held by reference, so the
 * caller owns it and the row count always follows its current size.
 */
package com.galnolor.vts.Complaints;

import Utils.DateFormate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnolor.vts.Complaints.ViewDocumentsModel.ViewDocD;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class DocComplaintAdapter extends RecyclerView.Adapter<DocComplaintAdapter.ViewHolder> {

    private Context context;
    private List<ViewDocD> list;
    /**
     * Holds only the item of the latest bind; every onBindViewHolder call overwrites it.
     */
    private ViewDocD response;

    public DocComplaintAdapter(Context context, List<ViewDocD> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.uploaddocitem, parent, false);
        ViewHolder holder = new ViewHolder(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // An empty list or a null item leaves the row as it is, so a recycled row keeps the
        // content it showed before.
        if (list.size()>0){
            response=list.get(position);

            if(response!=null){
                // Glide shows the doc drawable until the image at the document URL has loaded.
                Glide.with(context).load(response.getDocumentURL()).placeholder(R.drawable.doc).into(holder.imgDoc);
                holder.txtUploadTime.setText(DateFormate.formateServerDate(response.getUploadAt()));
                // The byline is the localized TXT_BY text, a space, then "firstName, userType".
                holder.txtUploadby.setText(P.Lng("TXT_BY")+" "+response.getFirstName()+", "+response.getUserType());
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgDoc)
        ImageView imgDoc;
        @BindView(R.id.txtUploadTime)
        TextView txtUploadTime;
        @BindView(R.id.txtUploadby)
        TextView txtUploadby;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
