/*
 * Hosts Daily and Monthly tabs that swap fragments into the attendanceFramelayout container. On
 * creation it reads isFromMTracker, passes all of its intent extras as arguments to an
 * Attendance_Daily fragment and shows that fragment first, with the daily marker visible. Each tab
 * tap replaces the fragment and switches which marker view is shown.
 */
package com.galnolor.vts.Attendance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

public class AttendanceFramelayout extends AppCompatActivity {

    /**
     * These fields are filled through AttendanceFramelayout_ViewBinding when ButterKnife.bind
     * runs. They are package-private because the binding assigns them directly, and they are null
     * before bind.
     */
    @BindView(R.id.viewdaily)

    View viewdaily;
    @BindView(R.id.viewmonthly)

    View viewmonthly;
    @BindView(R.id.headingDaily)
    TextView headingDaily;
    @BindView(R.id.headingMonthly)
    TextView headingMonthly;
    private FragmentTransaction transaction;
    /**
     * A single Attendance_Daily is created and reused every time Daily is chosen, so the arguments
     * attached in onCreate stay with it.
     */
    private Attendance_Daily firstFragment;
    public boolean isFromMTracker;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendanceframelayout);
        // Must follow setContentView and come before any use of the bound fields below.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            this.isFromMTracker = intent.getBooleanExtra("isFromMTracker", false);
        }
        firstFragment = new Attendance_Daily();
        P.rint("MSG >>>>> >> " + getIntent().getExtras());
        // The extras, including "isFromMTracker", go to the fragment as its arguments; getExtras
        // returns null if the intent carries none.
        firstFragment.setArguments(getIntent().getExtras());
        // The first fragment is added, and later tab switches use replace, so the container holds
        // one fragment at a time.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.attendanceFramelayout, firstFragment).commit();
        }
        viewdaily.setVisibility(View.VISIBLE);
        headingDaily.setText(P.Lng("TXT_DAILY"));
        headingMonthly.setText(P.Lng("TXT_MONTHLY"));
    }

    @OnClick({R.id.back, R.id.layoutdaily, R.id.layoutmonthly})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutdaily:
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.attendanceFramelayout, firstFragment);
                transaction.commit();
                viewdaily.setVisibility(View.VISIBLE);
                viewmonthly.setVisibility(View.GONE);
                break;
            case R.id.layoutmonthly:
                // A new Attendance_main is made on every Monthly tap and is given no arguments, so
                // nothing carries over between switches.
                Attendance_main attendance_main = new Attendance_main();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.attendanceFramelayout, attendance_main);
                transaction.commit();
                viewmonthly.setVisibility(View.VISIBLE);
                viewdaily.setVisibility(View.GONE);
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
