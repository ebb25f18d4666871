/*
 * Activity that shows every attendance event for one date. It reads the date, day name, route
 * association id and isFromMTracker from its starting intent, fetches the events over REST and
 * hands them to AdapterAttndMonthDetails. The two fetch paths share one response type and the same
 * handling: getDetails queries by date and route id, and getAttendanceDetailsMTracker queries by
 * the number stored in SessionPraference and the date. Each shows a blocking progress dialog first
 * and dismisses it in both the success and the failure callback. A response code of 1001 shows the
 * list; any other code, or a network failure, shows the no-data text.
 */
package com.galnolor.vts.Attendance;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AttenMonthDetails extends AppCompatActivity {
    /**
     * Starts as an empty list and is replaced, not filled, by the response data. setAdapter must
     * run after each replacement because the adapter keeps the list object it was built with.
     */
    private List<MonthlyAttenDetailPojoD> list;
    private RecyclerView recycleView;
    private TextView tooltitle, toolSubtitle, nodata;
    private String date, routeid;
    private ProgressDialog dialog;
    private ImageView back;
    private SessionPraference sessionPraference;
    /**
     * Public so AdapterAttndMonthDetails can read it while binding. It is set once in onCreate,
     * before any fetch starts.
     */
    public boolean isFromMTracker;
    private boolean destroyed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attn_month_detail);
        sessionPraference = new SessionPraference(this);
        list = new ArrayList<>();
        // Must run before the listener and title code below, which use the fields it assigns.
        initViews();
        Intent intent = getIntent();
        date = intent.getStringExtra("date");
        routeid = intent.getStringExtra("routeAssociationId");
        // Defaults to false when the extra is absent, as with cards opened from
        // Adapter_Attendance_Monthwise, which leads to the route-based fetch.
        this.isFromMTracker = intent.getBooleanExtra("isFromMTracker", false);
        String day = intent.getStringExtra("day");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tooltitle.setText(DateFormate.format_Date(date));
        toolSubtitle.setText(day);
        if (isFromMTracker) {
            getAttendanceDetailsMTracker();
        } else {
            getDetails();
        }
    }

    private void initViews() {
        recycleView = findViewById(R.id.rv);
        back = findViewById(R.id.back);
        tooltitle = findViewById(R.id.tooltitle);
        toolSubtitle = findViewById(R.id.toolsubtitle);
        nodata = findViewById(R.id.tvnodata);
    }

    private void setAdapter() {
        // A new layout manager and adapter are made on each successful load rather than refreshing
        // an existing adapter.
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        AdapterAttndMonthDetails adapter = new AdapterAttndMonthDetails(this, list);
        recycleView.setAdapter(adapter);
    }

    private void getDetails() {
        showdilog();
        GlobalApp.getRestService().getAttendanceMonthlyDetails(date, routeid, new Callback<MonthlyAttenDetailPojoH>() {
            @Override
            public void success(MonthlyAttenDetailPojoH monthlyAttenDetailPojo, Response response) {
                if (destroyed) {
                    return;
                }
                // Clearing the field after dismiss lets the null check skip a second dismiss of
                // the same dialog.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                // Only code 1001 shows data; for any other code the adapter is detached so no
                // earlier rows stay beside the no-data text.
                if (monthlyAttenDetailPojo.getCode() == Constants.SUCCESS) {
                    nodata.setVisibility(View.GONE);
                    list = monthlyAttenDetailPojo.getData();
                    setAdapter();
                } else {
                    recycleView.setAdapter(null);
                    nodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (destroyed) {
                    return;
                }
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                Toast.makeText(AttenMonthDetails.this, "Connection error", Toast.LENGTH_SHORT).show();
                nodata.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getAttendanceDetailsMTracker() {
        showdilog();
        // Sends whatever SessionPraference holds under "phoneN_um" together with the date; routeid
        // is not used on this path.
        GlobalApp.getRestService().getAttendanceDetailsMTracker(sessionPraference.get("phoneN_um"), date, new Callback<MonthlyAttenDetailPojoH>() {
            @Override
            public void success(MonthlyAttenDetailPojoH monthlyAttenDetailPojoH, Response response) {
                if (destroyed) {
                    return;
                }
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                if (monthlyAttenDetailPojoH.getCode() == Constants.SUCCESS) {
                    nodata.setVisibility(View.GONE);
                    list = monthlyAttenDetailPojoH.getData();
                    setAdapter();
                } else {
                    recycleView.setAdapter(null);
                    nodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (destroyed) {
                    return;
                }
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                Toast.makeText(AttenMonthDetails.this, "Connection error", Toast.LENGTH_SHORT).show();
                nodata.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    /**
     * Each call builds a new dialog and overwrites the field. Because it is not cancelable, the
     * back key cannot close it, so only a callback or the activity's destruction dismisses it.
     */
    void showdilog() {
        dialog = new ProgressDialog(this);
        dialog.setMessage(P.Lng("WAIT"));
        dialog.setCancelable(false);
        dialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        dialog.show();
    }
}
