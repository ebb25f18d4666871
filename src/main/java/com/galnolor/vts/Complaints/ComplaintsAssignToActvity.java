/*
 * Shows one complaint's details and the assignments fetched for it, and lets the user cancel the
 * complaint, pick a document type to upload, or open the complaint's documents. onCreate reads the
 * complaint from the launching Intent, fills the header views and requests the assignment list.
 * assignJob's callback stores the result in pdViewJobList, and manageView turns that into an
 * adapter or hides the list. The add button fetches document types into a picker dialog whose taps
 * open a signature or upload screen, while the cancel text opens a comment dialog that sends the
 * cancellation.
 */
package com.galnolor.vts.Complaints;

import AldeRia.PduploadList;
import AldeRia.Phuploadlist;
import AldeRia.PojoAssignJob.pojoCancelAssignJob;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.Intent;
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

import com.galnolor.vts.Complaints.AssignToModels.AssigntoD;
import com.galnolor.vts.Complaints.AssignToModels.AssigntoH;
import com.galnolor.vts.Complaints.ViewComplaintsModel.PdComplaints;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.SignatureActivity;
import com.galnolor.vts.jobPlan.DcoListAdapter;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ComplaintsAssignToActvity extends AppCompatActivity {
    LinearLayoutManager layoutManager;
    private static int firstVisibleInListview;
    /**
     * This screen itself, kept as the Context for Toasts, dialogs and Intents built inside
     * anonymous callbacks, where this would mean the callback.
     */
    private Activity activity;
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
    @BindView(R.id.viewdocument)
    AppCompatTextView viewdocument;
    @BindView(R.id.toolbar_joblist)
    Toolbar toolbarJoblist;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.jobDetailLayout)
    RelativeLayout jobDetailLayout;
    @BindView(R.id.recycle_viewAssignJobList)
    RecyclerView recycleViewAssignJobList;
    @BindView(R.id.btn_add_AssignjobList)
    FloatingActionButton btnAddAssignjobList;
    @BindView(R.id.imgClient)
    ImageView imgClient;
    /**
     * Assignments for the current complaint. It stays null until a response with code 1001
     * arrives, and manageView reads it.
     */
    List<AssigntoD> pdViewJobList;
    PdComplaints viewJob;

    SessionPraference sessionPraference;
    /**
     * Complaint id taken from the Intent; it is reused for every assignment request and passed on
     * as the complaintid extra.
     */
    public String jobId;
    String assignTo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complaints_assignedlist);
        // Must come before any view access below, because it fills the @BindView fields, which are
        // null until then.
        ButterKnife.bind(this);
        sessionPraference = new SessionPraference(this);
        activity = this;
        // The launching Intent must carry a PdComplaints under the key pojo; getComplaintID on the
        // next line is called on it without a null check.
        viewJob = getIntent().getParcelableExtra("pojo");
        jobId = viewJob.getComplaintID();
        assignTo = viewJob.getAssignedTo();

        layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleViewAssignJobList.setLayoutManager(layoutManager);
        recycleViewAssignJobList.setItemAnimator(new DefaultItemAnimator());
        recycleViewAssignJobList.setClickable(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        firstVisibleInListview = mLayoutManager.findFirstVisibleItemPosition();
        recycleViewAssignJobList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int currentFirstVisible = firstVisibleInListview;
                // Hide the add button while scrolling down, show it otherwise
                if (dy > 0) {
                    // For example, dy = 12 hides it, while dy = -5 or dy = 0 brings it back.
                    btnAddAssignjobList.setVisibility(View.GONE);
                } else {
                    btnAddAssignjobList.setVisibility(View.VISIBLE);
                }
                firstVisibleInListview = currentFirstVisible;
            }
        });

        clientName.setText(viewJob.getAssetName());
        CategoryJob.setText(viewJob.getAccountName());
        jobTittle.setText(viewJob.getComplaintDetails());
        address.setText(viewJob.getAddress());
        txtStatus.setText(viewJob.getComplaintStatus());
        TcktNmbr.setText(viewJob.getTicketNo());
        txtJobDate.setText(DateFormate.format_Date(viewJob.getComplaintDate()));
        uniqueId.setText(viewJob.getTicketNo());
        // A null assignee is shown as 0 rather than leaving the label empty.
        if (viewJob.getAssignedTo() == null) {
            assignJob.setText("0");
        } else {
            assignJob.setText(viewJob.getAssignedTo());
        }
        if (viewJob.getComplaintStatus().equalsIgnoreCase("CANCEL")) {
        } else if (viewJob.getComplaintStatus().equalsIgnoreCase("COMPLETED")) {
        }
        // Starts the first assignment request; the list area keeps its layout state until the
        // callback calls manageView.
        assignJob(jobId);
    }

    /**
     * Builds a fresh adapter from pdViewJobList on each call. A null or empty list hides the
     * RecyclerView, so zero assignments leave only the header, while three assignments show three
     * rows through a new RecycleViewAssignComplaintList.
     */
    public void manageView() {
        if (pdViewJobList != null && pdViewJobList.size() > 0) {
            recycleViewAssignJobList.setVisibility(View.VISIBLE);
            RecycleViewAssignComplaintList adapter = new RecycleViewAssignComplaintList(pdViewJobList, this, this);
            recycleViewAssignJobList.setAdapter(adapter);

        } else {
            recycleViewAssignJobList.setVisibility(View.GONE);

        }
    }

    /**
     * One handler for several bound views, chosen by view id; an id without a case takes no
     * action.
     */
    @OnClick({R.id.recycle_viewAssignJobList, R.id.btn_add_AssignjobList, R.id.txtCancel, R.id.imgClient,R.id.viewdocument})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_add_AssignjobList:
                getDocList();
                break;
            case R.id.txtCancel:
                dialogCommentJob(txtStatus);
                break;
            // The client image acts as a back control and closes this screen.
            case R.id.imgClient:
                finish();
                break;
            case R.id.viewdocument:
                // Opens the complaint's documents; DocComplaintListClass receives only the
                // complaint id.
                Intent intent = new Intent(activity, DocComplaintListClass.class);
                intent.putExtra("complaintid", jobId);
                startActivity(intent);
                break;

        }
    }

    /**
     * Fetches assignments for the given complaint id. Only code 1001 replaces pdViewJobList, and
     * any other code keeps the previous list. manageView runs in both cases, so the list view
     * always matches whatever is stored.
     */
    public void assignJob(String complaintId) {
        GlobalApp.getRestService().getAssignments(complaintId, new Callback<AssigntoH>() {
            @Override
            public void success(AssigntoH assignJobBeanData, Response response) {
                if (assignJobBeanData.getCode() == Constants.SUCCESS) {
                    pdViewJobList = assignJobBeanData.getData();
                }
                manageView();

            }

            @Override
            public void failure(RetrofitError error) {
                manageView();
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        assignJob(jobId);
    }

    /**
     * Builds the cancel dialog from dialog_action with the start action hidden, so only cancel
     * remains. Tapping cancel sends the typed comment, which may be empty, and dismisses the
     * dialog at once without waiting for the server.
     */
    private void dialogCommentJob(final TextView txtCancel) {
        LayoutInflater factory = LayoutInflater.from(ComplaintsAssignToActvity.this);
        final View mView = factory.inflate(R.layout.dialog_action, null);
        final AlertDialog dialog = new AlertDialog.Builder(ComplaintsAssignToActvity.this).create();
        dialog.setView(mView);
        final EditText coment = (EditText) mView.findViewById(R.id.edtComntStart);
        TextView cancelJobView = (TextView) mView.findViewById(R.id.cancelJob);
        TextView startJobView = (TextView) mView.findViewById(R.id.startJob);
        TextView headView = (TextView) mView.findViewById(R.id.txtHead);
        startJobView.setVisibility(View.GONE);
        headView.setText(P.Lng("CANCEL_JOB"));
        cancelJobView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelJob(coment.getText().toString(), txtCancel);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends the session's ELEMENTID, the complaint id and the comment. On code 1001 the status
     * label and cancel text are updated and the screen finishes. Any other code shows the server
     * message; a null message prints as the text null because of the string concatenation.
     */
    private void cancelJob(String commnet, final TextView view) {
        GlobalApp.getRestService().cancelJob(sessionPraference.getStringData("ELEMENTID"), viewJob.getComplaintID(), commnet, new Callback<pojoCancelAssignJob>() {
            @Override
            public void success(pojoCancelAssignJob pojoCancelAssignJob, Response response) {
                if (pojoCancelAssignJob.getCode() == Constants.SUCCESS) {
                    txtStatus.setText(P.Lng("TXT_CANCEL"));
                    txtCancel.setVisibility(View.GONE);
                  finish();
                } else {

                    Toast.makeText(activity, "" + pojoCancelAssignJob.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks for the document types of area COMPLAINT and type CANCEL, both fixed here. A 1001
     * response opens the picker dialog, and anything else shows the server message.
     */
    public void getDocList() {
        String useFor = "CANCEL";
        String docarea = "COMPLAINT";
        GlobalApp.getRestService().getuploadType(docarea, useFor, new Callback<Phuploadlist>() {
            @Override
            public void success(Phuploadlist phuploadlist, Response response) {
                if (phuploadlist.getCode() == Constants.SUCCESS) {
                    List<PduploadList> dataList = phuploadlist.getData();
                    showDocList(dataList);
                } else {
                    Toast.makeText(activity, "" + phuploadlist.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Shows the document types as a list in a dialog. Taps are detected by MyRecycleItemClick on
     * the RecyclerView rather than by the adapter, and the tapped position indexes straight into
     * dataList.
     */
    private void showDocList(final List<PduploadList> dataList) {
        LayoutInflater factory = LayoutInflater.from(activity);
        final View mView = factory.inflate(R.layout.rcycljobruning, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(mView);
        RecyclerView recyclerView = (RecyclerView) mView.findViewById(R.id.rcyclJobRuning);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DcoListAdapter dcoListAdapter = new DcoListAdapter(activity, dataList);
        recyclerView.setAdapter(dcoListAdapter);

        recyclerView.addOnItemTouchListener(
                new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        PduploadList pduploadList = dataList.get(position);
                        // A type whose short code equals signature in any letter case opens the
                        // signature screen with only the doc id. Every other type opens the upload
                        // screen with both the doc id and the complaint id.
                        if (pduploadList.getShortCode().equalsIgnoreCase("signature")) {
                            Intent intent = new Intent(activity, SignatureActivity.class);
                            intent.putExtra("id", pduploadList.getDocID());
                            startActivity(intent);
                            // The picker is closed right after the next screen is launched, so it
                            // is gone when the user comes back.
                            dialog.cancel();
                        } else {

                            Intent intent = new Intent(activity, UploadComplaintDocActivity.class);
                            intent.putExtra("docid", pduploadList.getDocID());
                            intent.putExtra("complaintid", jobId);
                            startActivity(intent);
                            dialog.cancel();
                        }
                    }
                })
        );
        dialog.show();
    }
}
