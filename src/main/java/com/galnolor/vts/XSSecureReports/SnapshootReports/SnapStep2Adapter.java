/*
 * Shows a list of hourly snapshot entries as image rows with a time caption, and opens a
 * full-screen view of the row that is tapped. onCreateViewHolder inflates a row, and the holder
 * binds the row's views and attaches the tap handler. onBindViewHolder fills the row from the list
 * item at that position. The adapter and its holders read the same list and activity, so the list
 * must not change size unless the adapter is told, or the positions used on bind and on tap will
 * disagree.
 */
package com.galnolor.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import AldeRia.SnapsOfHourResponse;

import Utils.DateFormate;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnolor.vts.FullSnapActivity;
import com.galnolor.vts.R;

import java.util.List;

public class SnapStep2Adapter extends RecyclerView.Adapter<SnapStep2Adapter.SnapView> {
    private Activity activity;
    private LayoutInflater inflater;
    private List<SnapsOfHourResponse> listSnap;

    public SnapStep2Adapter(Activity activity, List<SnapsOfHourResponse> listSnap) {
        this.activity = activity;
        this.listSnap = listSnap;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public SnapView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SnapView(inflater.inflate(R.layout.layout_snapshot, parent, false));
    }

    @Override
    public void onBindViewHolder(SnapView holder, int position) {
        SnapsOfHourResponse response = listSnap.get(position);
        // DateFormate cuts the title down to hour and minute for the caption, while the tap
        // handler still passes on the full title.
        holder.txtSnaptime.setText(DateFormate.getonlyTimeHHMM(response.getTitle()));
        // The placeholder shows until the image arrives, and dontAnimate skips the fade, so a
        // recycled row switches its image with no transition.
        Glide.with(activity)
                .load(response.getImage())
                .placeholder(R.drawable.ic_defaultsnap)
                .dontAnimate()
                .into(holder.imgSnap);
    }

    @Override
    public int getItemCount() {
        return listSnap.size();
    }

    class SnapView extends RecyclerView.ViewHolder {
        @BindView(R.id.img_snap)
        AppCompatImageView imgSnap;
        @BindView(R.id.txt_snaptime)
        TView txtSnaptime;

        public SnapView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not captured at bind time, so the
                    // opened item matches the row's current place in the list.
                    int position = getAdapterPosition();
                    Intent intent = new Intent(activity, FullSnapActivity.class);
                    // The image and the unformatted title are sent under the keys "image" and
                    // "title".
                    intent.putExtra("image", listSnap.get(position).getImage());
                    intent.putExtra("title", listSnap.get(position).getTitle());
                    activity.startActivity(intent);
                }
            });
        }
    }
}
