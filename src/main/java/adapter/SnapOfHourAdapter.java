/*
 * Shows hourly snapshot thumbnails, each with a time label taken from its title, and opens a
 * full-screen view when a row is tapped. Images load directly from each response's image value,
 * with no host prefix added. The tap handler reads the record at the holder's current adapter
 * position, not the one it was bound with, and passes its image and title on as extras.
 */
package adapter;

import MYView.TView;

import AldeRia.SnapsOfHourResponse;

import Utils.DateFormate;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galnolor.vts.FullSnapActivity;
import com.galnolor.vts.R;

import java.util.List;

public class SnapOfHourAdapter extends RecyclerView.Adapter<SnapOfHourAdapter.ViewHolder> {
    private List<SnapsOfHourResponse> listSnap;
    /**
     * Holds the row bound most recently and is overwritten on each bind.
     */
    private SnapsOfHourResponse response;
    private Context context;

    public SnapOfHourAdapter(Context mContext, List<SnapsOfHourResponse> listsnap) {
        listSnap = listsnap;
        context = mContext;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_snapshot, parent, false);
        ViewHolder item_ViewHolder = new ViewHolder(view);
        return item_ViewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Nothing is bound when the list is empty.
        if (listSnap.size()>0) {
            response = listSnap.get(position);

            // dontAnimate swaps the placeholder for the image without a cross-fade.
            Glide.with(context).load(response.getImage()).placeholder(R.drawable.ic_defaultsnap).dontAnimate().into(holder.img_snap);
            // The time text is derived from the title field, not from a separate timestamp.
            holder.txt_snaptime.setText(DateFormate.getonlyTimeHHMM(response.getTitle()));

        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return listSnap.size();
    }

    /**
     * The holder is its own click listener, attached once when it is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AppCompatImageView img_snap;
        private TView txt_snaptime;

        public ViewHolder(View itemView) {
            super(itemView);
            img_snap = (AppCompatImageView) itemView.findViewById(R.id.img_snap);
            txt_snaptime = (TView) itemView.findViewById(R.id.txt_snaptime);

            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // The position is read at tap time, so it follows later list changes. It can be
            // NO_POSITION (-1) during a removal animation, in which case the tap is ignored.
            int snapsPosition = getAdapterPosition();
            if (snapsPosition == RecyclerView.NO_POSITION) {
                return;
            }

            Intent i = new Intent(context, FullSnapActivity.class);
            // The raw image value and the unformatted title travel under the keys "image" and
            // "title".
            i.putExtra("image", listSnap.get(snapsPosition).getImage());
            i.putExtra("title", listSnap.get(snapsPosition).getTitle());
            context.startActivity(i);
        }
    }
}
