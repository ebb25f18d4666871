/*
 * Shows job cards in a RecyclerView from a list of PdViewJob and lets the user open a job or
 * cancel it. Tapping a card starts AssignTODetailActvity with the job as the "pojo" extra. Tapping
 * the cancel link opens a comment dialog, and its cancel button sends the comment through
 * GlobalApp's REST service. On a success code the job is marked CANCEL in the shared list and the
 * list is redrawn. The list, the context and the session object are adapter fields that every
 * holder and callback shares.
 */
package com.galnolor.vts.jobPlan.Assignjob.Adapter;

import MYView.EView;
import MYView.TView;

import AldeRia.PojoAssignJob.PdViewJob;
import AldeRia.PojoAssignJob.pojoCancelAssignJob;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.jobPlan.Assignjob.AssignTODetailActvity;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RecycleJobLIst extends RecyclerView.Adapter<RecycleJobLIst.MyViewHolder> {
private List<PdViewJob> viewJobList;
private Context context;
    /**
     * Holds this adapter itself, set in the constructor.
     */
    RecycleJobLIst jobLIst;
   /**
    * Set only when a holder is built, so dialogCommentJob and cancelJob rely on at least one
    * MyViewHolder having been created first.
    */
   SessionPraference sessionPraference;

    public RecycleJobLIst(List<PdViewJob> viewJobList, Activity context) {
        this.viewJobList = viewJobList;
        this.context = context;
        jobLIst = this;
    }

@Override
public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout_ attributes on the row layout's root are not
        // applied.
        View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.alljoblist_item, null, false);

        return new MyViewHolder(itemView);
        }

class MyViewHolder extends RecyclerView.ViewHolder {

               @BindView(R.id.asignImage)
               AppCompatImageView asignImage;
                @BindView(R.id.TcktNmbr)
               TView TcktNmbr;
                @BindView(R.id.jobTittle)
               TView jobTittle;
                @BindView(R.id.userName)
               TView userName;
                @BindView(R.id.imghome)
               AppCompatImageView imghome;
                @BindView(R.id.addressjob)
               TView addressjob;
                @BindView(R.id.imgTime)
               AppCompatImageView imgTime;
                @BindView(R.id.dateTimejob)
               TView dateTimejob;
                @BindView(R.id.assignJob)
               TView assignJob;
                @BindView(R.id.CategoryName)
               TView CategoryName;
                @BindView(R.id.txtCancell)
                MYView.TView txtCancell;
                @BindView(R.id.txtStatus)
                MYView.TView txtStatus;
    @BindView(R.id.cardInfo)
    RelativeLayout cardInfo;
        MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through RecycleJobLIst$MyViewHolder_ViewBinding; the
            // listeners below need cardInfo and txtCancell, so binding must come first.
            ButterKnife.bind(this, view);
            // Built from the adapter's current context before the next line replaces it with the
            // row's context; each new holder replaces the shared session object.
            sessionPraference = new SessionPraference(context);
            context = view.getContext();
            cardInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition reads the holder's current position, so taps after
                    // inserts or removals still reach the right job; NO_POSITION, as while the
                    // item is being removed, ends the tap.
                    int currentPosition=getAdapterPosition();
                    if (currentPosition == RecyclerView.NO_POSITION) return;
                    PdViewJob PdViewJobs = viewJobList.get(currentPosition);
                    Intent intent = new Intent(context, AssignTODetailActvity.class);
                    intent.putExtra("pojo", PdViewJobs);
                    context.startActivity(intent);
                }
            });

            txtCancell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos=getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    // The position taken at tap time is kept by the dialog and used later when the
                    // request is sent.
                    dialogCommentJob(txtCancell,pos);
                }
            });
        }

}

    /**
     * Reuses the dialog_action layout for cancelling: the start button is hidden and the heading
     * is set from the CANCEL_JOB key. The listener captures the comment field, so the comment is
     * read when cancel is tapped, not when the dialog opens. Closing the dialog any other way
     * sends nothing.
     */
    private void dialogCommentJob(TView txtcancel, int position) {
    LayoutInflater dialogg = LayoutInflater.from(context);
    final View dialogView = dialogg.inflate(R.layout.dialog_action, null);
    final AlertDialog dialog = new AlertDialog.Builder(context).create();
    dialog.setView(dialogView);
    EView coment = dialogView.findViewById(R.id.edtComntStart);
    TView cancelView = dialogView.findViewById(R.id.cancelJob);
    TView startView = dialogView.findViewById(R.id.startJob);
    TView txtHead = dialogView.findViewById(R.id.txtHead);
    startView.setVisibility(View.GONE);
    txtHead.setText(P.Lng("CANCEL_JOB"));

    cancelView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The request starts before the dismiss; its result arrives later in cancelJob's
            // callback.
            cancelJob(coment.getText().toString(), txtcancel,position);
            dialog.dismiss();
        }
    });
    dialog.show();
}

    private void cancelJob(String comment, TView txtCancel, int pos) {
    // Sends the ELEMENTID session value, the job ID at pos and the comment. Retrofit's Callback
    // runs success or failure on the main thread, so both may touch views and show toasts
    // directly.
    GlobalApp.getRestService().cancelJob(sessionPraference.getStringData("ELEMENTID"), viewJobList.get(pos).getJobID(), comment, new Callback<pojoCancelAssignJob>() {
        @Override
        public void success(pojoCancelAssignJob cancelAssignJob, Response response) {
            // Only a code equal to Constants.SUCCESS changes the job; any other code leaves it
            // unchanged but still shows the server's message below.
            if (cancelAssignJob.getCode()==Constants.SUCCESS){
                viewJobList.get(pos).setJobStatus("CANCEL");
                // The redraw runs onBindViewHolder again, which hides the cancel link for CANCEL
                // status; hiding txtCancel directly also updates the tapped row at once.
                notifyDataSetChanged();
                txtCancel.setVisibility(View.GONE);
            }
            // Prefixed with "" so that a null message shows as the text "null" instead of failing.
            Toast.makeText(context, ""+cancelAssignJob.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void failure(RetrofitError error) {
            Toast.makeText(context, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
        }
    });
}

    @Override
public void onBindViewHolder(MyViewHolder holder, int position ) {
        PdViewJob PdViewJobs = viewJobList.get(position);
        holder.jobTittle.setText(PdViewJobs.getJobDetails());
        holder.userName.setText(PdViewJobs.getName() + " ("+PdViewJobs.getCategoryName()+")");
    holder.dateTimejob.setText(DateFormate.formateServerDate(PdViewJobs.getCreatedAt()));
        holder.addressjob.setText(PdViewJobs.getAddress());
        holder.TcktNmbr.setText(PdViewJobs.getTicketNo());
        holder.assignJob.setText(PdViewJobs.getAssignTo());
        holder.txtStatus.setText(PdViewJobs.getJobStatus());
    // The cancel link shows for any status other than CANCEL or COMPLETED, ignoring case:
    // "Pending" shows it, and "completed" hides it.
    if (!viewJobList.get(position).getJobStatus().equalsIgnoreCase("CANCEL") && !viewJobList.get(position).getJobStatus().equalsIgnoreCase("COMPLETED") ){
        holder.txtCancell.setVisibility(View.VISIBLE);
    }else {
        holder.txtCancell.setVisibility(View.GONE);
    }
        }

@Override
public int getItemCount() {
        return viewJobList.size();
        }

@Override
public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position and calls onCreateViewHolder for each new position.
        return position;
        }

}
