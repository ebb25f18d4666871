/*
 * Shows each stored attendance job as a row with a photo, name, category, status and stoppage.
 * Tapping a row opens the host activity's attendance dialog for that job. The list is held by
 * reference, so changes to it appear only after the caller notifies the adapter.
 */
package com.galnolor.vts.Voila.AttendanceSystem;

import Utils.SessionPraference;

import android.app.Activity;
import android.support.annotation.NonNull;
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
import com.galnolor.vts.Voila.JobRoomDatabase.JobTable;
import com.galnolor.vts._HubTracking.HubBaseActivity;

import java.util.List;

public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewStudent> {

    private Activity activity;
    private LayoutInflater inflater;
    /**
     * The same list the caller passed in; the positions used in binding and clicks index into it.
     */
    private List<JobTable> data;
    private SessionPraference session;

    public StudentAdapter(Activity activity, List<JobTable> list) {
        this.activity = activity;
        this.data = list;
        this.inflater = LayoutInflater.from(activity);
        session = SessionPraference.getIns(activity);
    }

    @NonNull
    @Override
    public ViewStudent onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewStudent(inflater.inflate(R.layout.layout_job_item, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewStudent holder, int position) {
        JobTable studentInfo = data.get(position);
        // The unique ID is shown in the txtPhoneStu view.
        holder.txtPhoneStu.setText(studentInfo.getUniqueID());
        holder.txtNameStudent.setText(studentInfo.getName());
        holder.txtClassStu.setText(studentInfo.getCategoryName());
        holder.jobStatus.setText(studentInfo.getStatus());
        holder.txtStoppage.setText(studentInfo.getStoppageName());
        // The image URL is the session's hostname, then /images/, then the photo name. For
        // example, hostname h and photo a.jpg give h/images/a.jpg. The placeholder is shown while
        // the image loads.
        Glide.with(activity)
                .load(session.get("hostname") + "/images/" + studentInfo.getPhoto())
                .centerCrop()
                .dontAnimate()
                .placeholder(R.drawable.ic_malepro)
                .into(holder.jobProfilePic);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Holds one row's views; ButterKnife.bind fills the fields in the constructor.
     */
    class ViewStudent extends RecyclerView.ViewHolder {

        @BindView(R.id.jobProfilePic)
        CircularImageView jobProfilePic;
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
        @BindView(R.id.txtStoppage)
        TextView txtStoppage;

        ViewStudent(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position can be NO_POSITION while the list is changing; the click is
                    // then dropped instead of indexing the list.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ((HubBaseActivity) activity).showAttendanceDialog(data.get(position));
                }
            });
        }
    }
}
