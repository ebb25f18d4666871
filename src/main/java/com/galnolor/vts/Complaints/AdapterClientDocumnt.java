/*
 * Shows uploaded documents in a RecyclerView, one row per GetDocumentD. Each row shows an image
 * that Glide loads from the document URL, and the upload time as formatted text.
 * onCreateViewHolder inflates the uploaddocitem row, and ViewHolder binds the row's two views
 * through ButterKnife. onBindViewHolder then fills them from the list entry at the row's position.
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
import com.galnolor.vts.Complaints.PojoDocuments.GetDocumentD;
import com.galnolor.vts.R;

import java.util.List;

public class AdapterClientDocumnt extends RecyclerView.Adapter<AdapterClientDocumnt.ViewHolder> {

    private Context context;
    private List<GetDocumentD> list;
    /**
     * Reused by every bind call, so it only holds the entry of the row bound most recently.
     */
    private GetDocumentD response;

    public AdapterClientDocumnt(Context context, List<GetDocumentD> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.uploaddocitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterClientDocumnt.ViewHolder holder, final int position) {
        // An empty list makes getItemCount return 0, so no rows are bound. A null entry skips both
        // setters, and a recycled row keeps its previous image and text.
        if (list.size() > 0) {
            response = list.get(position);

            if (response != null) {
                // The placeholder drawable shows until the download finishes. centerCrop fills the
                // view, and dontAnimate avoids a fade when rows are recycled.
                Glide
                        .with(context)
                        .load(response.getDocumentURL())
                        .centerCrop()
                        .placeholder(R.drawable.ic_defaultsnap)
                        .dontAnimate()
                        .dontTransform()
                        .into(holder.imgDoc);
                holder.txtUploadTime.setText(DateFormate.formatSimpleServerDate(response.getUploadAt()));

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

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor so imgDoc and txtUploadTime are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
