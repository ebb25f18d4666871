/*
 * Lets the logged-in user choose the service the app runs in. The choice is stored in the session
 * under SR_VOUCHER_TYPE and opens the screen that SplashActivity.checkVoucher opens for the same
 * value on later starts: MODEXSSECURE the main dashboard, MODEDRIVER and MODEMOBILE the hub, and
 * MODEJOBPLAN the job list, once the voucher check (CheckVoucherActivity) returns the phone's voucher.
 */
package com.galnolor.vts.StartupLogin;

import MYView.TView;

import Utils.Constants;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.galnolor.vts.BaseActivity;
import com.galnolor.vts.MainActivity;
import com.galnolor.vts.R;
import com.galnolor.vts._HubTracking.CheckVoucherActivity;
import com.galnolor.vts._HubTracking.TrackHubActivity;
import com.galnolor.vts.jobPlan.JobListActivity;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

public class ServiceSelectionActivity extends BaseActivity implements View.OnClickListener {

    private TView serviceTitle, btnModeXSSecure, btnModeDriver, btnModeMobile, btnModeJobPlan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_selection);
        serviceTitle = (TView) findViewById(R.id.serviceTitle);
        btnModeXSSecure = (TView) findViewById(R.id.btnModeXSSecure);
        btnModeDriver = (TView) findViewById(R.id.btnModeDriver);
        btnModeMobile = (TView) findViewById(R.id.btnModeMobile);
        btnModeJobPlan = (TView) findViewById(R.id.btnModeJobPlan);

        serviceTitle.setText(P.Lng("MY_SERVICE"));
        btnModeXSSecure.setText(P.Lng("PERSONAL_FLEET_MANAGEMENT"));
        btnModeDriver.setText(P.Lng("TXT_DRIVER_MODE"));
        btnModeMobile.setText(P.Lng("TXT_MOBILE_TRACKER_MODE"));
        btnModeJobPlan.setText(P.Lng("TXT_JOBPLAN"));

        btnModeXSSecure.setOnClickListener(this);
        btnModeDriver.setOnClickListener(this);
        btnModeMobile.setOnClickListener(this);
        btnModeJobPlan.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnModeXSSecure:
                session.storeStringData(Constants.SR_VOUCHER_TYPE, Constants.MODEXSSECURE);
                P.open(this, MainActivity.class, true);
                break;
            case R.id.btnModeDriver:
                session.storeStringData(Constants.SR_VOUCHER_TYPE, Constants.MODEDRIVER);
                P.open(this, TrackHubActivity.class, true);
                break;
            case R.id.btnModeMobile:
                session.storeStringData(Constants.SR_VOUCHER_TYPE, Constants.MODEMOBILE);
                P.open(this, TrackHubActivity.class, true);
                break;
            case R.id.btnModeJobPlan:
                session.storeStringData(Constants.SR_VOUCHER_TYPE, Constants.MODEJOBPLAN);
                startActivityForResult(new Intent(this, CheckVoucherActivity.class), 101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) P.open(this, JobListActivity.class, true);
    }
}
