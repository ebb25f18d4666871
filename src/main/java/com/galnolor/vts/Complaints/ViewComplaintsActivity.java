/*
 * Lists the account's complaints. Every onResume asks the server for the complaints of the
 * session's account and shows them through ViewComplaintsAdapter, whose rows open
 * ComplaintsAssignToActvity; with no complaints the no-data panel is shown instead. The add button
 * opens AddComplaintsActvt, and the list reloads when that screen closes.
 */
package com.galnolor.vts.Complaints;

import MYView.TView;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.BaseActivity;
import com.galnolor.vts.Complaints.ViewComplaintsModel.PdComplaints;
import com.galnolor.vts.Complaints.ViewComplaintsModel.PhComplaints;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import Utils.Constants;

public class ViewComplaintsActivity extends BaseActivity {

    @BindView(R.id.appBackBtn)
    AppCompatImageView appBackBtn;
    @BindView(R.id.appTitle)
    TView appTitle;
    @BindView(R.id.appSearchbtn)
    AppCompatImageView appSearchbtn;
    @BindView(R.id.toolbar_Complaint)
    Toolbar toolbarComplaint;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.imgNoDatafound)
    AppCompatImageView imgNoDatafound;
    @BindView(R.id.textnoDatafound)
    AppCompatTextView textnoDatafound;
    @BindView(R.id.layoutNoDatafound)
    LinearLayout layoutNoDatafound;
    @BindView(R.id.Fab_AddComplaint)
    FloatingActionButton FabAddComplaint;
    @BindView(R.id.appDltBtn)
    AppCompatImageView appDltBtn;

    private List<PdComplaints> complaintsList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_complaints);
        ButterKnife.bind(this);
        appTitle.setText(P.Lng("TXT_COMPLAINTS"));
        textnoDatafound.setText(P.Lng("NO_DATA_FOUND"));
        // The complaint list has no search or delete of its own.
        appSearchbtn.setVisibility(View.GONE);
        appDltBtn.setVisibility(View.GONE);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getComplaints();
    }

    @OnClick({R.id.appBackBtn, R.id.appSearchbtn, R.id.Fab_AddComplaint, R.id.appDltBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.appBackBtn:
                finish();
                break;
            case R.id.Fab_AddComplaint:
                P.open(activity, AddComplaintsActvt.class, false);
                break;
        }
    }

    private void getComplaints() {
        showP();
        GlobalApp.getRestService().viewComplaints(session.getStringData("accountID"), new Callback<PhComplaints>() {
            @Override
            public void success(PhComplaints phComplaints, Response response) {
                hideP();
                if (phComplaints.getCode() == Constants.SUCCESS) {
                    complaintsList = phComplaints.getData();
                } else {
                    complaintsList = null;
                }
                setView();
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                setView();
                snack(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void setView() {
        if (complaintsList != null && complaintsList.size() > 0) {
            recycleView.setVisibility(View.VISIBLE);
            layoutNoDatafound.setVisibility(View.GONE);
            recycleView.setAdapter(new ViewComplaintsAdapter(activity, complaintsList));
        } else {
            recycleView.setVisibility(View.GONE);
            layoutNoDatafound.setVisibility(View.VISIBLE);
        }
    }
}
