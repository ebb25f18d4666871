/*
 * Shows the user's job history in a RecyclerView, or a no-data text when the list is empty or has
 * not loaded. Each onResume asks the REST service for the HISTORY jobs, using values from the
 * session and the device key. setView then either builds a fresh JobCmpleteAdapter or shows the
 * no-data text. A broadcast on the com.toxy.LOAD_URL action that carries a settab extra starts the
 * same reload. Tapping a row opens JobDescActivity with that job, except for rejected jobs, which
 * show a message.
 */
package com.galnolor.vts.jobPlan;

import AldeRia.PdMyJobs;
import AldeRia.PhMyJobs;

import Utils.ProgressBar;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class JobCmpleteFragmnt extends Fragment {
    @BindView(R.id.rcyclJobRuning)
    RecyclerView rcyclJobRuning;
    @BindView(R.id.noData)
    TextView noData;
    private Activity activity;
    private SessionPraference session;
    private ProgressBar alert;
    private List<PdMyJobs> myJobsList;
    private PdMyJobs pdMyJobs;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rcycljobruning, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        session = new SessionPraference(activity);
        alert = ProgressBar.getInsatnce(activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        rcyclJobRuning.setLayoutManager(manager);

        rcyclJobRuning.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This reads from myJobsList, so a tap maps to the right job only while the
                // adapter shows that same list.
                pdMyJobs = myJobsList.get(position);
                if (pdMyJobs.getStatus().equalsIgnoreCase("REJECTED")) {
                    P.showDialog(activity, P.Lng("REJECT_JOB"));
                } else {
                    Intent in = new Intent(activity, JobDescActivity.class);
                    // The job record is passed whole as the pojo extra, which putExtra accepts
                    // only for Serializable or Parcelable objects.
                    in.putExtra("pojo", pdMyJobs);
                    startActivity(in);
                }

            }
        }));

        return view;
    }

    public void getJobs() {
        alert.showProgress();
        GlobalApp.getRestService().getJobs(session.getStringData("phoneN_um"), P.androidKey(activity), session.getStringData("MVOUCHERCODE"), "HISTORY", new Callback<PhMyJobs>() {
            @Override
            public void success(PhMyJobs phMyJobs, Response response) {
                alert.hideProgress();
                // Only code 1001 replaces the list. Any other code keeps the list from the
                // previous load, so setView may show that older list again.
                if (phMyJobs.getCode() == 1001)
                    myJobsList = phMyJobs.getData();
                setView();
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the progress is hidden, and the view shows whatever list is already
                // held, whether empty or from an earlier load.
                alert.hideProgress();
                setView();
            }
        });
    }

    private void setView() {
        if (myJobsList != null && myJobsList.size() > 0) {
            rcyclJobRuning.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            JobCmpleteAdapter adapter = new JobCmpleteAdapter(activity, myJobsList);
            rcyclJobRuning.setAdapter(adapter);
        } else {
            rcyclJobRuning.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getJobs();
        IntentFilter intentFilter = new IntentFilter("com.toxy.LOAD_URL");
        activity.registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity.unregisterReceiver(receiver);
    }

    // Reloads the job list when a tab switch is broadcast
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing settab extra yields -1, so only broadcasts that carry it start a reload.
            int tab = intent.getIntExtra("settab", -1);
            if (tab != -1) {
                getJobs();
            }
        }
    };

}
