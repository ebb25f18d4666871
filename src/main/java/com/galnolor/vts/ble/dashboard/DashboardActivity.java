package com.galnolor.vts.ble.dashboard;

import MYView.TView;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.galnolor.vts.R;

/**
 * Shows one BLE device tapped in MyDeviceFragmnt: its name ("name") and MAC address ("address").
 * The device list offers the actions on the device, so this screen only shows it.
 */
public class DashboardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_dashboard);
        ((TView) findViewById(R.id.txtDeviceName)).setText(getIntent().getStringExtra("name"));
        ((TView) findViewById(R.id.txtDeviceAddress)).setText(getIntent().getStringExtra("address"));
        findViewById(R.id.imgBackDashboard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
