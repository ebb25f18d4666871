/*
 * Shows a list of assigned jobs in a RecyclerView, one card per PdviewassignJobList item, and lets
 * the user cancel a job or open its detail screen. onCreateViewHolder inflates a row whose views
 * MyViewHolder binds through ButterKnife. onBindViewHolder copies the item's fields into those
 * views, formatting the start time, estimated duration and distance. The cancel button opens a
 * comment dialog whose confirm button sends a cancel request through the app's REST service; on a
 * success code the item's status becomes CANCEL and every row is redrawn. context and
 * sessionPraference are adapter fields that each new holder overwrites.
 */
package com.galnolor.vts.jobPlan.Assignjob.Adapter;

import AldeRia.PojoAssignJob.PdviewassignJobList;
import AldeRia.PojoAssignJob.pojoCancelAssignJob;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.jobPlan.Assignjob.AssignJobDetailActivity;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RecycleViewAssignJobList extends RecyclerView.Adapter<RecycleViewAssignJobList.MyViewHolder> {
    /**
     * Items are changed in place when a job is cancelled, so the list passed in sees the new
     * status.
     */
    private List<PdviewassignJobList> viewAssignJobList;
    /**
     * Overwritten by each holder with its item view's context; used for the dialog, toasts and
     * starting the detail activity.
     */
    private Context context;
    /**
     * Created in the holder constructor, so it is null until the first holder exists;
     * cancelAssignjob reads the ELEMENTID entry from it.
     */
    private SessionPraference sessionPraference;
    private String JobId;

    public RecycleViewAssignJobList(List<PdviewassignJobList> viewAssignJobList, Activity context, String jobId) {
        this.viewAssignJobList = viewAssignJobList;
        this.context = context;
        JobId = jobId;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_assignjoblist, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        PdviewassignJobList list = viewAssignJobList.get(position);


        // A job with no start time shows a zero time.
        if (list.getStartedAt() == null) {
            holder.timeAssignjob.setText("00:00");
        }else {

            // The value must contain a space: the part after the first one, such as "14:30:00"
            // from "<date> 14:30:00", is passed to formatTime. With no space, strSplit[1] does not
            // exist.
            String strSplit[] = (list.getStartedAt()).split(" ");

            String strTo = strSplit[1];

            holder.timeAssignjob.setText(DateFormate.formatTime(strTo));
        }
        holder.jobTittle.setText(list.getJobDetails());
        holder.CategoryName.setText(list.getCategoryName());
        holder.userName.setText(list.getName());
        holder.dateTimejob.setText(DateFormate.formateServerDate(list.getCreatedAt()));
        holder.txtPhnjob.setText(list.getUniqueID());
        holder.txtStatus.setText(list.getStatus());
        // The estimated time must be an integer string, or parseInt throws NumberFormatException;
        // the integer goes to formatHoursAndMinutes.
        holder.durationAssignjob.setText(DateFormate.formatHoursAndMinutes(Integer.parseInt(list.getEstimatedTime())));
        // getDistmeters turns the integer metre count into kilometres, so "2500" is shown as "2.5
        // Km".
        holder.distanceAssignjob.setText((getDistmeters(list.getDistance())) + " Km");

        // Cancel is offered only for jobs not already cancelled or completed, compared
        // case-insensitively. Both branches set visibility because a row can be bound again after
        // its status changes, as after the cancel below.
        if (list.getStatus().equalsIgnoreCase("CANCEL") || list.getStatus().equalsIgnoreCase("COMPLETED")) {
            holder.txtCancelAssignJob.setVisibility(View.GONE);
        } else {
            holder.txtCancelAssignJob.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dividing by 1000.0 instead of 1000 keeps the fraction: 1500 gives 1.5, not 1.
     */
    private double getDistmeters(String distance) {
        int meters = Integer.parseInt(distance);
        double km = meters / 1000.0;
        return km;
    }

    /**
     * Returning the position gives every row its own view type, so the RecyclerView reuses a
     * holder only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return viewAssignJobList.size();
    }

    /**
     * Non-static inner class so its listeners can reach the adapter's list, context and dialog
     * method.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.CategoryName)
        AppCompatTextView CategoryName;
        @BindView(R.id.jobTittle)
        AppCompatTextView jobTittle;
        @BindView(R.id.TcktNmbr)
        AppCompatTextView TcktNmbr;
        @BindView(R.id.tittleLayout)
        RelativeLayout tittleLayout;
        @BindView(R.id.imgUser)
        AppCompatImageView imgUser;
        @BindView(R.id.userName)
        AppCompatTextView userName;
        @BindView(R.id.txtStatus)
        AppCompatTextView txtStatus;
        @BindView(R.id.userNameLayout)
        RelativeLayout userNameLayout;
        @BindView(R.id.imghome)
        AppCompatImageView imghome;
        @BindView(R.id.addressjob)
        AppCompatTextView addressjob;
        @BindView(R.id.addressLayout)
        RelativeLayout addressLayout;
        @BindView(R.id.imgTime)
        AppCompatImageView imgTime;
        @BindView(R.id.dateTimejob)
        AppCompatTextView dateTimejob;
        @BindView(R.id.dateTimelayout)
        RelativeLayout dateTimelayout;
        @BindView(R.id.topLayout)
        RelativeLayout topLayout;
        @BindView(R.id.infoCard)
        RelativeLayout infoCard;
        @BindView(R.id.txtCancel_AssignJob)
        AppCompatTextView txtCancelAssignJob;
        @BindView(R.id.cancelLayout)
        RelativeLayout cancelLayout;
        @BindView(R.id.txtPhnjob)
        AppCompatTextView txtPhnjob;
        @BindView(R.id.time_assignjob)
        AppCompatTextView timeAssignjob;
        @BindView(R.id.duration_assignjob)
        AppCompatTextView durationAssignjob;
        @BindView(R.id.distance_assignjob)
        AppCompatTextView distanceAssignjob;


        /**
         * Bind first, because the listeners below use txtCancelAssignJob and infoCard, which are
         * null until ButterKnife.bind fills them.
         */
        MyViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            sessionPraference = new SessionPraference(context);

            txtCancelAssignJob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, so it stays
                    // correct after items move. NO_POSITION means the holder is detached or
                    // waiting for layout, and the click is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    PdviewassignJobList pdviewassignJobList = viewAssignJobList.get(position);
                    dialogCommentAssignJob(txtCancelAssignJob, pdviewassignJobList);
                }
            });


            infoCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    PdviewassignJobList pdviewassignJobList = viewAssignJobList.get(position);
                    // Passes the whole item as the "pojo" extra, which requires it to be
                    // Serializable or Parcelable.
                    Intent intent = new Intent(context, AssignJobDetailActivity.class);
                    intent.putExtra("pojo", pdviewassignJobList);
                    context.startActivity(intent);
                }
            });
        }
    }


    /**
     * Builds the cancel dialog from the dialog_action layout, hiding its start button so that only
     * cancel remains. The typed comment is sent as it is, even when empty.
     */
    private void dialogCommentAssignJob(final AppCompatTextView txtCancelAssignJob, final PdviewassignJobList pdviewassignJobList) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_action, null);

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setView(dialogView);

        final EditText coment = dialogView.findViewById(R.id.edtComntStart);
        final TextView cancelJob = dialogView.findViewById(R.id.cancelJob);
        TextView startJob = dialogView.findViewById(R.id.startJob);

        TextView txtHead = dialogView.findViewById(R.id.txtHead);

        startJob.setVisibility(View.GONE);
        txtHead.setText(P.Lng("CANCEL_JOB"));
        cancelJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cancelAssignjob(coment.getText().toString(), txtCancelAssignJob, pdviewassignJobList);
                // The dialog closes at once; the result of the request arrives later as a toast.
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Sends the ELEMENTID value twice, as the first and fifth arguments, along with the job id,
     * assignment id and comment. Retrofit 1 delivers these callbacks on the main thread, so the
     * toasts and notifyDataSetChanged here can touch the UI directly.
     */
    private void cancelAssignjob(String comment, final AppCompatTextView txtCancelAssignJob, final PdviewassignJobList pdviewassignJobList) {
        GlobalApp.getRestService().cancelAssignmentJob(sessionPraference.getStringData("ELEMENTID")
                , pdviewassignJobList.getJobID(), pdviewassignJobList.getAssignmentID(), comment, sessionPraference.getStringData("ELEMENTID"), new Callback<pojoCancelAssignJob>() {
                    @Override
                    public void success(pojoCancelAssignJob pojoCancelAssignJob, Response response) {

                        // Only a code equal to Constants.SUCCESS changes the item; the server
                        // message is shown either way. notifyDataSetChanged rebinds all rows,
                        // which hides this row's cancel button.
                        if (pojoCancelAssignJob.getCode() == Constants.SUCCESS) {
                            pdviewassignJobList.setStatus("CANCEL");
                            notifyDataSetChanged();
                        }
                        Toast.makeText(context, "" + pojoCancelAssignJob.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network and HTTP errors both show the same connection message and leave
                        // the item's status unchanged.
                        Toast.makeText(context, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();

                    }
                });
    }
}
