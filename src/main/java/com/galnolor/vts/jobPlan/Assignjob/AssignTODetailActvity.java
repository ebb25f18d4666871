/*
 * Shows one job taken from the intent extra "pojo", lists its assignments from the REST service,
 * and lets the user add an assignment or cancel the job. onCreate fills the header from the
 * PdViewJob and uses the job status to decide whether the add and cancel controls appear.
 * assignJob loads the assignment list asynchronously, and manageView then shows or hides the
 * RecyclerView based on pdViewJobList. The add button opens AssignJobActivity with the job id and
 * assignee. The cancel text opens a comment dialog whose confirm button calls cancelJob, and a
 * successful cancel finishes the activity.
 */
package com.galnolor.vts.jobPlan.Assignjob;

import AldeRia.PojoAssignJob.PdViewJob;
import AldeRia.PojoAssignJob.PdviewassignJobList;
import AldeRia.PojoAssignJob.PhviewAssignJobList;
import AldeRia.PojoAssignJob.pojoCancelAssignJob;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.jobPlan.Assignjob.Adapter.RecycleViewAssignJobList;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignTODetailActvity extends AppCompatActivity {
    @BindView(R.id.toolbar_joblist)
    Toolbar toolbarJoblist;
    @BindView(R.id.uniqueId)
    AppCompatTextView uniqueId;
    @BindView(R.id.assignJob)
    AppCompatTextView assignJob;
    @BindView(R.id.clientName)
    AppCompatTextView clientName;
    @BindView(R.id.TcktNmbr)
    AppCompatTextView TcktNmbr;
    @BindView(R.id.jobTittle)
    AppCompatTextView jobTittle;
    @BindView(R.id.CategoryJob)
    AppCompatTextView CategoryJob;
    @BindView(R.id.address)
    AppCompatTextView address;
    @BindView(R.id.txtStatus)
    AppCompatTextView txtStatus;
    @BindView(R.id.txtCancel)
    AppCompatTextView txtCancel;
    @BindView(R.id.txtJobDate)
    TextView txtJobDate;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.jobDetailLayout)
    RelativeLayout jobDetailLayout;
    @BindView(R.id.recycle_viewAssignJobList)
    RecyclerView recycleViewAssignJobList;
    @BindView(R.id.btn_add_AssignjobList)
    FloatingActionButton btnAddAssignjobList;


    /**
     * Both are copied from viewJob in onCreate and passed as "uid" and "assignto" when adding an
     * assignment; assignTo stays null when the job has no assignee.
     */
    String jobId, assignTo;
    LinearLayoutManager layoutManager;
    /**
     * Stays null until a response arrives with code 1001; other codes and failures do not reset
     * it, so a failed reload still shows the last list.
     */
    List<PdviewassignJobList> pdViewJobList;
    PdViewJob viewJob;
    /**
     * Used as the Context inside callbacks and listeners, where this refers to the anonymous
     * class.
     */
    private Activity activity;
    SessionPraference sessionPraference;
    @BindView(R.id.imgClient)
    ImageView imgClient;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assign_joblist);

        // Must follow setContentView, since binding looks the ids up in the content already set.
        ButterKnife.bind(this);
        sessionPraference = new SessionPraference(this);
        activity = this;
        // There is no null check, so starting this activity without a "pojo" extra throws on the
        // next line.
        viewJob = getIntent().getParcelableExtra("pojo");
        jobId = viewJob.getJobID();

        assignTo = viewJob.getAssignTo();


        layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleViewAssignJobList.setLayoutManager(layoutManager);
        recycleViewAssignJobList.setItemAnimator(new DefaultItemAnimator());
        recycleViewAssignJobList.setClickable(true);

        btnAddAssignjobList.setVisibility(View.VISIBLE);
        clientName.setText(viewJob.getName());
        CategoryJob.setText(viewJob.getCategoryName());
        jobTittle.setText(viewJob.getJobDetails());
        address.setText(viewJob.getAddress());
        txtStatus.setText(viewJob.getJobStatus());
        TcktNmbr.setText(viewJob.getTicketNo());
        txtJobDate.setText(DateFormate.format_Date(viewJob.getJobDate()));

        uniqueId.setText(viewJob.getUniqueID());

        // Only the display shows "0" for a missing assignee; the assignTo field still holds null.
        if (viewJob.getAssignTo()==null){
            assignJob.setText("0");
        }else {
            assignJob.setText(viewJob.getAssignTo());
        }



        // Compared ignoring case, so "Completed" or "cancel" hides both the add button and the
        // cancel text, and any other status shows them; a null status throws here.
        if (viewJob.getJobStatus().equalsIgnoreCase("CANCEL") ||viewJob.getJobStatus().equalsIgnoreCase("COMPLETED")) {
            btnAddAssignjobList.setVisibility(View.GONE);
            txtCancel.setVisibility(View.GONE);
        } else {
            btnAddAssignjobList.setVisibility(View.VISIBLE);
            txtCancel.setVisibility(View.VISIBLE);
        }


            // onResume always follows onCreate, so the first display sends this request twice, and
            // every later return to the screen reloads the list.
            assignJob();


        }

    /*Manage the following view reagarding conditions of retrofit api response*/
    public void manageView() {

        //show the list view
        if (pdViewJobList != null && pdViewJobList.size() > 0) {
            // A new adapter is built on each load, so the whole list is replaced rather than
            // updated in place.
            recycleViewAssignJobList.setVisibility(View.VISIBLE);
            RecycleViewAssignJobList assignJobList=new RecycleViewAssignJobList(pdViewJobList,this,jobId);
            recycleViewAssignJobList.setAdapter(assignJobList);


        }
        //hide the list view
        else {
            // Both a null list and an empty list hide the RecyclerView.
            recycleViewAssignJobList.setVisibility(View.GONE);
        }


    }


    /*Listen onclick action of the view */
    @OnClick({R.id.recycle_viewAssignJobList, R.id.btn_add_AssignjobList,R.id.txtCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            // Clicks on the list itself are bound but deliberately do nothing.
            case R.id.recycle_viewAssignJobList:
                break;
            case R.id.btn_add_AssignjobList:
                Bundle bundle=new Bundle();
                bundle.putString("uid",jobId);
                bundle.putString("assignto",assignTo);
                P.open(activity,AssignJobActivity.class,bundle);
                break;
            case R.id.txtCancel:
                // txtStatus is passed in; inside dialogCommentJob the parameter named txtCancel
                // shadows the field and refers to that status view.
                dialogCommentJob(txtStatus);
            break;
        }

    }


    /*Call webservice to load the assignments of the job */
    public void assignJob() {

        // "ALL" is the fixed second argument for this call; the Callback runs later, so
        // pdViewJobList is not yet updated when assignJob returns.
        GlobalApp.getRestService().getAssignJobList(jobId, "ALL", new Callback<PhviewAssignJobList>() {
            @Override
            public void success(PhviewAssignJobList pdviewjob, Response response) {
                // Only code 1001 replaces the held list; any other code keeps the previous list,
                // and manageView still runs.
                if (pdviewjob.getCode() == Constants.SUCCESS) {
                    pdViewJobList = pdviewjob.getData();
                }


                manageView();
            }

            @Override
            public void failure(RetrofitError error) {
                // Runs manageView even on failure, so visibility matches whatever list was last
                // loaded.
                manageView();
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        assignJob();
    }


    /*Open comment dialog of cancel the job purpose*/
    private void dialogCommentJob(TextView txtCancel) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_action, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is created before the view is attached; setView on the AlertDialog itself
        // supplies the layout.
        final AlertDialog dialog = builder.create();
        dialog.setView(dialogView);
        final EditText coment = (EditText) dialogView.findViewById(R.id.edtComntStart);
        final TextView cancelJobView = (TextView) dialogView.findViewById(R.id.cancelJob);
        TextView startJobView = (TextView) dialogView.findViewById(R.id.startJob);
        TextView headView = (TextView) dialogView.findViewById(R.id.txtHead);
        // Hides the start action, which limits this shared dialog layout to cancelling.
        startJobView.setVisibility(View.GONE);

        headView.setText(P.Lng("CANCEL_JOB"));


        cancelJobView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The comment is sent as typed, including an empty string.
                cancelJob(coment.getText().toString(), txtCancel);
                // Dismisses as soon as the request starts, so the outcome is shown only through
                // the toast or finish in cancelJob.
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    private void cancelJob(String comnt, TextView txt) {

        // Sends the session's "ELEMENTID" value with the job id and comment.
        GlobalApp.getRestService().cancelJob(sessionPraference.getStringData("ELEMENTID"), viewJob.getJobID(), comnt, new Callback<pojoCancelAssignJob>() {
            @Override
            public void success(pojoCancelAssignJob pojo, Response response) {


                if (pojo.getCode() == Constants.SUCCESS) {
                    // Inside this method txtCancel is the field, not the dialog parameter, so the
                    // cancel text is hidden before finish closes the screen.
                    txtStatus.setText(P.Lng("TXT_CANCEL"));

                    btnAddAssignjobList.setVisibility(View.GONE);
                    txtCancel.setVisibility(View.GONE);
                    finish();
                } else {
                    // The empty-string prefix makes a null message display as "null" instead of
                    // throwing.
                    Toast.makeText(activity, "" + pojo.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
