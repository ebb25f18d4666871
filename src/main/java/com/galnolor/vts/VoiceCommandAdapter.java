package com.galnolor.vts;

import AldeRia.VoiceCommandModel;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Hint list of the voice command screen: one row per known command, showing its example phrase.
 */
public class VoiceCommandAdapter extends RecyclerView.Adapter<VoiceCommandAdapter.HintView> {

    private List<VoiceCommandModel> list;

    public VoiceCommandAdapter(List<VoiceCommandModel> list) {
        this.list = list;
    }

    @Override
    public HintView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HintView(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_text, parent, false));
    }

    @Override
    public void onBindViewHolder(HintView holder, int position) {
        holder.txtHint.setText(list.get(position).getHint());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class HintView extends RecyclerView.ViewHolder {
        TextView txtHint;

        HintView(View itemView) {
            super(itemView);
            txtHint = (TextView) itemView.findViewById(R.id.spintext);
        }
    }
}
