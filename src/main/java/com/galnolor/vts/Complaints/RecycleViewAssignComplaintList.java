/*
 * Shows one card per AssigntoD assignment and lets the user cancel an open assignment, or read or
 * add customer feedback on a completed one. onBindViewHolder fills each card from its list item
 * and hides the cancel button once the status is CANCEL or COMPLETED. Tapping cancel opens a
 * comment dialog whose button calls the cancel service; on success the item's status is changed in
 * place and the list is redrawn. Tapping a completed card stores it in the shared pdViewJob field
 * and opens the feedback dialog, which either shows existing customer feedback or posts new
 * feedback and then calls assignJob on ComplaintsAssignToActvity.
 */
package com.galnolor.vts.Complaints;

import MYView.EView;
import MYView.TView;

import AldeRia.PojoAssignJob.pojoCancelAssignJob;

import Utils.Constants;
import Utils.DateFormate;
import Utils.DottedLine;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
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

import com.galnolor.vts.Complaints.AssignToModels.AssigntoD;
import com.galnolor.vts.Complaints.ViewComplaintsModel.SubmitFeedbackH;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.Voila.VAlert;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RecycleViewAssignComplaintList extends RecyclerView.Adapter<RecycleViewAssignComplaintList.MyViewHolder> {

    /**
     * Kept as the passed reference; cancelAssignjob writes status changes into these objects.
     */
    private List<AssigntoD> viewAssignJobList;
    /**
     * Set to the Activity here, then replaced with the row view's context each time a holder is
     * created.
     */
    private Context context;
    private VAlert vAlert;
    /**
     * Not set in the constructor. Each new holder assigns a new SessionPraference, so this stays
     * null until the first row is created.
     */
    private SessionPraference sessionPraference;
    /**
     * The feedback dialog that dialogFeedback built most recently; the OK button and setFeedback
     * dismiss whatever this holds at that moment.
     */
    private Dialog dialog;
    private ComplaintsAssignToActvity complaintsAssignToActvity;

    public RecycleViewAssignComplaintList(List<AssigntoD> viewAssignJobList, Activity context, ComplaintsAssignToActvity complaintsAssignToActvity) {
        this.viewAssignJobList = viewAssignJobList;
        this.context = context;
        this.complaintsAssignToActvity = complaintsAssignToActvity;
        vAlert = VAlert.getInsatnce(context);
    }

    @Override
    public RecycleViewAssignComplaintList.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. viewType is ignored,
        // so every position inflates the same layout.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_assigncomplaintlist, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        AssigntoD pdViewJob = viewAssignJobList.get(position);
        // Only the last card loses its dotted separator. Because getItemViewType gives each
        // position its own type, a holder is not passed to a row at another position, so the GONE
        // set here does not reach other rows.
        if (position == getItemCount() - 1) {

            holder.dottedLine.setVisibility(View.GONE);
        }
        // With no start time the field shows "00:00". Otherwise n[1] is the second space-separated
        // part, so "<date> 09:05:00" passes "09:05:00" to formatTime; a value with no space throws
        // ArrayIndexOutOfBoundsException.
        if(pdViewJob.getStartedAt()==null){
            holder.timeAssignjob.setText("00:00");
        }else {
            String time = pdViewJob.getStartedAt();
            String[] n = time.split(" ");
            holder.timeAssignjob.setText(DateFormate.formatTime(n[1]));
        }
        holder.jobTittle.setText(pdViewJob.getContactNo());
        holder.CategoryName.setText(pdViewJob.getEmpName());
        holder.userName.setText(pdViewJob.getEmpEmailID());
        holder.dateTimejob.setText(DateFormate.formateServerDateComplaint(pdViewJob.getCreatedAt()));
        holder.tvTime.setText(DateFormate.formateServerDateComplaint3(pdViewJob.getCreatedAt()));
        holder.tvAMPM.setText(DateFormate.formateServerDateComplaint2(pdViewJob.getCreatedAt()));
        holder.txtPhnjob.setText(pdViewJob.getComplaintID());
        holder.txtStatus.setText(pdViewJob.getStatus());
        // The estimated time must be an integer string; Integer.parseInt throws
        // NumberFormatException otherwise, including on null.
        holder.durationAssignjob.setText(DateFormate.formatHoursAndMinutes(Integer.parseInt(pdViewJob.getEstimatedTime())));
        // The double is appended with Java's default formatting and is not rounded: "3000" shows
        // as "3.0 Km" and "1234" as "1.234 Km".
        holder.distanceAssignjob.setText(getDistmeters((pdViewJob.getDistance())) + " Km");
        holder.Hfeedback.setText(P.Lng("EMPLOYEE_FEEDBACK"));

        // A null value shows "--", but an empty string shows as empty text, unlike the two checks
        // below, which treat an empty value as absent.
        if (pdViewJob.getFeedbackEmp() != null) {
            holder.empfeedback.setText(pdViewJob.getFeedbackEmp());

        } else {
            holder.empfeedback.setText("--");

        }

        // Each block here and below only makes its views visible; no branch hides them, so a null
        // or empty value leaves the visibility the inflated layout set.
        if (pdViewJob.getCancelReason() != null && !pdViewJob.getCancelReason().equalsIgnoreCase("")) {
            holder.headingCancelReason.setVisibility(View.VISIBLE);
            holder.cancelreason.setVisibility(View.VISIBLE);
            holder.headingCancelReason.setText(P.Lng("CANCEL_REASON"));
            holder.cancelreason.setText(pdViewJob.getCancelReason());

        }
        if (pdViewJob.getFeedbackAdmin() != null && !pdViewJob.getFeedbackAdmin().equalsIgnoreCase("")) {
            holder.headingAdminFeedback.setVisibility(View.VISIBLE);
            holder.adminfeedback.setVisibility(View.VISIBLE);
            holder.headingAdminFeedback.setText(P.Lng("ADMIN_FEEDBACK"));
            holder.adminfeedback.setText(pdViewJob.getFeedbackAdmin());
        }

        // The comparison ignores case, so "completed" also hides the button; the status must be
        // non-null here.
        if (pdViewJob.getStatus().equalsIgnoreCase("CANCEL") || pdViewJob.getStatus().equalsIgnoreCase("COMPLETED")) {
            holder.txtCancelAssignJob.setVisibility(View.GONE);
        } else {
            holder.txtCancelAssignJob.setVisibility(View.VISIBLE);
        }

    }

    /**
     * This converts a whole-metre string to kilometres, keeping the fraction. For example, "2750"
     * gives 2.75, shown as "2.75 Km". A non-numeric string throws NumberFormatException.
     */
    private double getDistmeters(String getDistance) {

        double distmeters = (Integer.parseInt(getDistance)) / (1000.0);
        return distmeters;
    }

    @Override
    public int getItemCount() {
        return viewAssignJobList.size();
    }

    /**
     * An inner class, so its listeners can read the adapter's list and call the adapter's dialog
     * methods; building one also replaces the adapter's context and sessionPraference.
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
        @BindView(R.id.tvCircle)
        AppCompatTextView tvTime;
        @BindView(R.id.tvCircle2)
        AppCompatTextView tvAMPM;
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
        @BindView(R.id.empfeedback)
        AppCompatTextView empfeedback;
        @BindView(R.id.headingFeedback)
        AppCompatTextView Hfeedback;
        @BindView(R.id.dottedView2)
        DottedLine dottedLine;
        @BindView(R.id.headingCancelReason)
        AppCompatTextView headingCancelReason;
        @BindView(R.id.cancelreason)
        AppCompatTextView cancelreason;
        @BindView(R.id.headingAdminFeedback)
        AppCompatTextView headingAdminFeedback;
        @BindView(R.id.adminfeedback)
        AppCompatTextView adminfeedback;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            context = view.getContext();
            sessionPraference = new SessionPraference(context);

            txtCancelAssignJob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time so the row's current index is used.
                    // During a layout change it can be NO_POSITION (-1); the tap is then ignored.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    AssigntoD pdViewJob = viewAssignJobList.get(pos);
                    dialogCommentAssignJob(txtCancelAssignJob, pdViewJob);
                }
            });

            infoCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Writes the adapter-wide pdViewJob, because dialogFeedback takes no argument
                    // and reads the item from that field. Taps on cards in any other status do
                    // nothing.
                    pdViewJob = viewAssignJobList.get(pos);
                    if (pdViewJob.getStatus().equalsIgnoreCase("COMPLETED")) {
                        dialogFeedback();
                    }
                }
            });
        }
    }

    AssigntoD pdViewJob;

    /**
     * Reads pdViewJob, so it depends on the card click having set it first. The id is copied into
     * a final local, so a later submit uses the item that was tapped when this dialog opened.
     */
    private void dialogFeedback() {
        final String assignmnetId = pdViewJob.getAssignmentID();

        AlertDialog.Builder dBuilder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.dialog_feedback, null);

        dBuilder.setView(view);
        final TView headingfeedback = view.findViewById(R.id.headingfeedback);
        final TView tvfeedback = view.findViewById(R.id.tvfeedback);
        final EView etfeedback = view.findViewById(R.id.etfeedback);
        final TView tvsubmit = view.findViewById(R.id.tvsubmit);

        headingfeedback.setText(P.Lng("CUSTOMER_FEED"));

        // Existing customer feedback makes the dialog read-only: the text is shown, the edit box
        // hidden, and the button only closes the dialog.
        if (pdViewJob.getFeedbackCustomer() != null && !pdViewJob.getFeedbackCustomer().equalsIgnoreCase("")) {
            tvfeedback.setVisibility(View.VISIBLE);
            etfeedback.setVisibility(View.GONE);
            tvfeedback.setText(pdViewJob.getFeedbackCustomer());
            tvsubmit.setText(P.Lng("TXT_OK"));
            tvsubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } else {
            tvfeedback.setVisibility(View.GONE);
            etfeedback.setVisibility(View.VISIBLE);
            tvsubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String feedback = etfeedback.getText().toString();
                    // Any non-empty text, even a single space, is sent; an empty box shows a toast
                    // and leaves the dialog open.
                    if (feedback.length() > 0) {
                        setFeedback(assignmnetId, feedback);
                    } else {
                        Toast.makeText(context, "Enter valid feedback", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        // Assigned after the listeners are set, which is fine because they read dialog only when
        // clicked, by which time it holds this instance.
        dialog = dBuilder.create();
        dialog.show();
        dialog.setCancelable(true);
    }

    private void setFeedback(String assignmnetId, String feedback) {
        vAlert.showProgress();
        // The progress indicator is hidden in both callbacks, so it closes whether the request is
        // accepted, rejected or fails to connect.
        GlobalApp.getRestService().setFeedback(sessionPraference.get("xssecure_userid"), assignmnetId, feedback, new Callback<SubmitFeedbackH>() {
            @Override
            public void success(SubmitFeedbackH submitFeedbackH, Response response) {
                vAlert.hideProgress();
                // Only a SUCCESS code closes the dialog and calls assignJob with the activity's
                // jobId. Any other code leaves the dialog open and shows the server message; the
                // "" + turns a null message into the text "null".
                if (submitFeedbackH.getCode() == Constants.SUCCESS) {
                    dialog.dismiss();
                    complaintsAssignToActvity.assignJob(complaintsAssignToActvity.jobId);
                    Toast.makeText(context, "" + submitFeedbackH.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "" + submitFeedbackH.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                vAlert.hideProgress();
                Toast.makeText(context, "" + P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void dialogCommentAssignJob(final AppCompatTextView txtCancelAssignJob,
                                        final AssigntoD pdviewassignJobList) {
        // Reuses the dialog_action layout with its start button hidden, leaving only the comment
        // box and the cancel button.
        View dl = LayoutInflater.from(context).inflate(R.layout.dialog_action, null);
        final android.support.v7.app.AlertDialog fragmentJobDialog = new android.support.v7.app.AlertDialog.Builder(context).create();
        fragmentJobDialog.setView(dl);

        final EditText coment = dl.findViewById(R.id.edtComntStart);
        final TextView txtCancel = dl.findViewById(R.id.cancelJob);
        final TextView startJob = dl.findViewById(R.id.startJob);
        TextView heading = dl.findViewById(R.id.txtHead);
        startJob.setVisibility(View.GONE);
        heading.setText(P.Lng("CANCEL_JOB"));

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes right after the request is sent, before any reply. The comment
                // is sent as typed, even when empty.
                cancelAssignjob(coment.getText().toString(), txtCancelAssignJob, pdviewassignJobList);
                fragmentJobDialog.dismiss();
            }
        });

        fragmentJobDialog.show();
    }

    private void cancelAssignjob(String coment, final AppCompatTextView txtCancelAssignJob,
                                 final AssigntoD pdviewassignJobList) {

        // The same stored ELEMENTID is passed as both the first and the last argument. No progress
        // indicator is shown for this call.
        GlobalApp.getRestService().cancelAssignmentJob(sessionPraference.getStringData("ELEMENTID"),pdviewassignJobList.getComplaintID(), pdviewassignJobList.getAssignmentID(), coment, sessionPraference.getStringData("ELEMENTID"), new Callback<pojoCancelAssignJob>() {
            @Override
            public void success(pojoCancelAssignJob pojoCancelAssignJob, Response response) {
                if (pojoCancelAssignJob.getCode() == Constants.SUCCESS) {

                    // notifyDataSetChanged rebinds every row, and onBindViewHolder then hides this
                    // row's cancel button because the status now reads CANCEL.
                    pdviewassignJobList.setStatus("CANCEL");
                    notifyDataSetChanged();
                }
                Toast.makeText(context, "" + pojoCancelAssignJob.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(context, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView creates a
        // separate holder for each row instead of reusing another row's.
        return position;
    }
}
