package com.galnolor.vts.jobPlan;

import AldeRia.PduploadList;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnolor.vts.R;

import java.util.List;

/**
 * Document types that can be uploaded, one row each showing its short code. Taps are handled by
 * the caller's MyRecycleItemClick, which indexes the same list by position.
 */
public class DcoListAdapter extends RecyclerView.Adapter<DcoListAdapter.DocView> {

    private Context context;
    private List<PduploadList> list;

    public DcoListAdapter(Context context, List<PduploadList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public DocView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DocView(LayoutInflater.from(context).inflate(R.layout.layout_text, parent, false));
    }

    @Override
    public void onBindViewHolder(DocView holder, int position) {
        holder.txtDocType.setText(list.get(position).getShortCode());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class DocView extends RecyclerView.ViewHolder {
        TextView txtDocType;

        DocView(View itemView) {
            super(itemView);
            txtDocType = (TextView) itemView.findViewById(R.id.spintext);
        }
    }
}
