/*
 * Shows the account's job list. Every onResume first fetches the element detail for the stored
 * phone number and saves its element ID in the session, then calls jobList whatever the outcome.
 * jobList asks for all jobs for that element and account and hands the result to manageView, which
 * shows either the list or the empty-state view. The back arrow closes the screen and the add
 * button opens CreateJob_Activity; returning from it refreshes the list through onResume.
 */
package com.galnolor.vts.jobPlan.Assignjob;

import AldeRia.PdElementDetail;
import AldeRia.PhelemntDetail;
import AldeRia.PojoAssignJob.PdViewJob;
import AldeRia.PojoAssignJob.PhViewJob;

import Utils.Constants;
import Utils.ProgressBar;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.jobPlan.Assignjob.Adapter.RecycleJobLIst;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdminJobListActivity extends AppCompatActivity {
    private  SessionPraference session;
    private  Activity activity;
    /**
     * Kept across refreshes: a failed call or a non-1001 code leaves the previously loaded list in
     * place.
     */
    List<PdViewJob> pdViewJobList;
    /**
     * Shown while jobs load and hidden in both callbacks.
     */
    private ProgressBar alert;

    @BindView(R.id.recycle_viewJobList)
    RecyclerView recycleViewJobList;
    @BindView(R.id.btn_add_jobList)
    FloatingActionButton btnAddJobList;
    @BindView(R.id.noData)
    LinearLayout noData;
    //    top bar
    @BindView(R.id.TBack)
    AppCompatImageView Tback;
    @BindView(R.id.TTitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.tvnodata)
    TextView tvnodata;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_getjoblist);
        ButterKnife.bind(this);
        activity=this;
        session=new SessionPraference(activity);
        recycleViewJobList.setLayoutManager(new LinearLayoutManager(activity));
        alert=ProgressBar.getInsatnce(activity);
        Ttitle.setText( P.Lng("JOB_PLANNING"));
        tvnodata.setText( P.Lng("NO_DATA_FOUND"));

    }
    /**
     * Builds a new adapter on each call rather than updating the existing one, so every refresh
     * redraws the whole list.
     */
    public void manageView(){
        if (pdViewJobList!= null && pdViewJobList.size()>0) {
            recycleViewJobList.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            RecycleJobLIst adapter=new RecycleJobLIst(pdViewJobList,activity);
            recycleViewJobList.setAdapter(adapter);

        }else
        {
            recycleViewJobList.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }
    @OnClick({R.id.TBack, R.id.btn_add_jobList})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.TBack:
                finish();
                break;
            case R.id.btn_add_jobList:
                startActivity(new Intent(activity,CreateJob_Activity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume makes jobs created in CreateJob_Activity appear on return.
        getElementDetail();

    }
    public void jobList(){
        alert.showProgress();
        // ELEMENTID is read at call time, so it is the value getElementDetail just stored, or the
        // older session value if that lookup failed.
        GlobalApp.getRestService().getJobs(session.getStringData("ELEMENTID"), session.getStringData("accountID"), "ALL",new Callback< PhViewJob >() {
            @Override
            public void success(PhViewJob phViewJob, Response response) {
                alert.hideProgress();
                // With a null body or response the progress is hidden but the view is left as it
                // was.
                if (phViewJob!=null && response!=null ) {
                    // Only code 1001 replaces the list; any other code redraws whatever was loaded
                    // before.
                    if (phViewJob.getCode()==Constants.SUCCESS) {
                        pdViewJobList=phViewJob.getData();
                    }
                         manageView();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                         // Still redraws, so the empty-state view appears if no list has ever
                         // loaded.
                         manageView();

                Toast.makeText(activity,P.Lng("TXT_INTERNET_CONNECTION_ERROR"),Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * All three outcomes lead to jobList; on code 1001 the element ID is stored first so that
     * jobList reads the new value.
     */
    private void getElementDetail() {
        // Looks up the element by the phone number saved under the session key "phoneN_um".
        GlobalApp.getTestService().getElementDetail(session.getStringData("phoneN_um"),new Callback<PhelemntDetail>() {
            @Override
            public void success(PhelemntDetail phelemntDetail, Response response) {
                if (phelemntDetail.getCode()==Constants.SUCCESS){
                    PdElementDetail data = phelemntDetail.getData();
                    session.storeStringData("ELEMENTID",data.getElementID());
                    jobList();
                }else {
                    jobList();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                jobList();
            }
        });

    }
}
