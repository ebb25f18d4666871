/*
 * Shows a list of DMyJobInfo records in a RecyclerView, one card per job with unique ID, name,
 * category, status, stoppage and a profile photo. onCreateViewHolder inflates the card and binds
 * its views through VHolder, and onBindViewHolder fills them for one position. Photos load with
 * Glide from the session's hostname, followed by /images/ and the record's photo name.
 */
package com.galnolor.vts.Voila.JobAdapter;

import Utils.SessionPraference;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.galnolor.vts.R;
import com.galnolor.vts.Voila.Pojo.DMyJobInfo;

import java.util.List;

public class MyJobInfoAdapter extends RecyclerView.Adapter<MyJobInfoAdapter.VHolder>  {

    private List<DMyJobInfo> data;
    private Context context;
    private static final String COMPLETED = "COMPLETED";
    private static final String UPCOMING = "UPCOMING";
    public static final String RUNNING = "RUNNING";
    private SessionPraference session;

    public MyJobInfoAdapter(List<DMyJobInfo> data) {
        this.data = data;
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_job_item, parent, false);
        // Context and session are captured here for onBindViewHolder; RecyclerView creates a
        // holder before it binds one, so both are set before first use.
        context = parent.getContext();
        session = SessionPraference.getIns(context);
        return new VHolder(v);
    }

    @Override
    public void onBindViewHolder(final VHolder holder, int position) {
        DMyJobInfo info = data.get(position);
        holder.txtPhoneStu.setText(info.getUniqueID());
        holder.txtNameStudent.setText(info.getName());
        holder.txtClassStu.setText(info.getCategoryName());
        holder.jobStatus.setText(info.getStatus());
        holder.txtStoppage.setText(info.getStoppageName());
        // With hostname "host" and photo "a.jpg", the image path becomes "host/images/a.jpg"; the
        // placeholder shows until the image loads, and dontAnimate shows it without a transition.
        Glide.with(context)
                .load(session.get("hostname") + "/images/" + info.getPhoto())
                .centerCrop()
                .dontAnimate()
                .placeholder(R.drawable.ic_malepro)
                .into(holder.jobProfilePic);
    }

    @Override
    public int getItemCount() {
        // The count follows the list given to the constructor; the adapter keeps that same
        // reference, so changes the caller makes appear only after the adapter is notified.
        return data.size();
    }

    class VHolder extends RecyclerView.ViewHolder{

        View itemView;

        @BindView(R.id.txtNameStudent)
        TextView txtNameStudent;
        @BindView(R.id.txtClassStu)
        TextView txtClassStu;
        @BindView(R.id.txtPhoneStu)
        TextView txtPhoneStu;
        @BindView(R.id.txtRollStu)
        TextView txtRollStu;
        @BindView(R.id.jobStatus)
        TextView jobStatus;
        @BindView(R.id.jobProfilePic)
        CircularImageView jobProfilePic;
        @BindView(R.id.txtStoppage)
        TextView txtStoppage;

        VHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills the annotated fields from itemView before
            // onBindViewHolder ever touches them.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

}
