package com.galnolor.vts.jobPlan;

import AldeRia.PCancelJob;
import AldeRia.PStartJob;
import AldeRia.PdMyJobs;
import AldeRia.PhMyJobs;

import Utils.ProgressBar;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists the jobs assigned to the user that have not started yet and reloads them each time the
 * fragment resumes or a tab-change broadcast arrives. Tapping a job offers to start it from the
 * device's last known position, or to reject it with a comment. Either outcome is broadcast so
 * that the tabs of JobListActivity reload, and a started job switches to the Running tab.
 */
public class JobUpcmngFragmnt extends Fragment {
    private RecyclerView rcyclJobRuning;
    private TextView noData;
    private Activity activity;
    private SessionPraference session;
    private ProgressBar alert;
    private List<PdMyJobs> myJobsList;
    private FusedLocationProviderClient mFusedLocationClient;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rcycljobruning, container, false);
        rcyclJobRuning = (RecyclerView) view.findViewById(R.id.rcyclJobRuning);
        noData = (TextView) view.findViewById(R.id.noData);
        activity = getActivity();
        session = new SessionPraference(activity);
        alert = ProgressBar.getInsatnce(activity);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        noData.setText(P.Lng("TXT_NO_JOB_FOUND"));
        rcyclJobRuning.setLayoutManager(new LinearLayoutManager(activity));
        rcyclJobRuning.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                dialogAction(myJobsList.get(position));
            }
        }));
        return view;
    }

    public void getJobs() {
        alert.showProgress();
        GlobalApp.getRestService().getJobs(session.getStringData("phoneN_um"), P.androidKey(activity), session.getStringData("MVOUCHERCODE"), "UPCOMING", new Callback<PhMyJobs>() {
            @Override
            public void success(PhMyJobs phMyJobs, Response response) {
                alert.hideProgress();
                if (phMyJobs.getCode() == 1001) {
                    myJobsList = phMyJobs.getData();
                } else {
                    myJobsList = null;
                }
                setView();
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                setView();
            }
        });
    }

    private void setView() {
        if (myJobsList != null && myJobsList.size() > 0) {
            rcyclJobRuning.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            rcyclJobRuning.setAdapter(new JobUpcmngAdapter(myJobsList));
        } else {
            rcyclJobRuning.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Start sends the optional comment as the employee's feedback; reject needs a comment, sent as
     * the reason.
     */
    private void dialogAction(final PdMyJobs job) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_action, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(view);
        TextView txtHead = (TextView) view.findViewById(R.id.txtHead);
        AppCompatTextView startJob = (AppCompatTextView) view.findViewById(R.id.startJob);
        AppCompatTextView cancelJob = (AppCompatTextView) view.findViewById(R.id.cancelJob);
        final EditText coment = (EditText) view.findViewById(R.id.edtComntStart);
        txtHead.setText(job.getJobDetails());

        startJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startJob(job, coment.getText().toString());
                dialog.cancel();
            }
        });
        cancelJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String comment = coment.getText().toString();
                if (!TextUtils.isEmpty(comment)) {
                    rejectJob(job, comment);
                    dialog.cancel();
                } else {
                    Toast.makeText(activity, P.Lng("FILL_COMMENT"), Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    /**
     * The start point is the device's last known position; the distance sent is from there to the
     * job's address, in metres.
     */
    private void startJob(final PdMyJobs job, final String comment) {
        mFusedLocationClient.getLastLocation().addOnCompleteListener(activity, new OnCompleteListener<Location>() {
            @Override
            public void onComplete(@NonNull Task<Location> task) {
                if (!task.isSuccessful() || task.getResult() == null) {
                    Toast.makeText(activity, P.Lng("LOCATION_NOT_AVAILABLE"), Toast.LENGTH_SHORT).show();
                    return;
                }
                Location location = task.getResult();
                float[] distance = new float[1];
                Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                        Double.parseDouble(job.getReqLatitude()), Double.parseDouble(job.getReqLongitude()), distance);
                alert.showProgress();
                GlobalApp.getRestService().startJob(job.getEmployeeID(), job.getJobID(), "" + location.getLatitude(), "" + location.getLongitude(),
                        comment, "" + (int) distance[0], new Callback<PStartJob>() {
                            @Override
                            public void success(PStartJob pStartJob, Response response) {
                                alert.hideProgress();
                                if (pStartJob.getCode() == 1001) {
                                    session.storeBoolenData("isrun", true);
                                    sendBrdcast(runningTab());
                                }
                                Toast.makeText(activity, "" + pStartJob.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                alert.hideProgress();
                                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
    }

    private void rejectJob(PdMyJobs job, String comment) {
        alert.showProgress();
        GlobalApp.getRestService().rejectJob(job.getEmployeeID(), job.getJobID(), comment, job.getAssignmentID(), job.getEmployeeID(), new Callback<PCancelJob>() {
            @Override
            public void success(PCancelJob pCancelJob, Response response) {
                alert.hideProgress();
                if (pCancelJob.getCode() == 1001) {
                    sendBrdcast(currentTab());
                }
                Toast.makeText(activity, "" + pCancelJob.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This page is the one shown while its rows are tapped. JobListActivity puts Upcoming and
     * Running in the first two places, in either order.
     */
    private int currentTab() {
        return ((ViewPager) activity.findViewById(R.id.viewpager_myjobs)).getCurrentItem();
    }

    private int runningTab() {
        return currentTab() == 0 ? 1 : 0;
    }

    private void sendBrdcast(int num) {
        Intent intent = new Intent();
        intent.putExtra("settab", num);
        intent.setAction("com.toxy.LOAD_URL");
        activity.sendBroadcast(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        getJobs();
        activity.registerReceiver(receiver, new IntentFilter("com.toxy.LOAD_URL"));
    }

    @Override
    public void onPause() {
        super.onPause();
        activity.unregisterReceiver(receiver);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getIntExtra("settab", -1) != -1) {
                getJobs();
            }
        }
    };
}
