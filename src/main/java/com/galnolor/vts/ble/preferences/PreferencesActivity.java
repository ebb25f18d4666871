package com.galnolor.vts.ble.preferences;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.galnolor.vts.ble.BluetoothLEService;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

/**
 * Hosts PreferencesFragment and, like MainActivity, binds BluetoothLEService while the settings
 * are shown so that the foreground switch reaches the service.
 */
public class PreferencesActivity extends AppCompatActivity implements PreferencesFragment.OnPreferencesListener {

    private BluetoothLEService service;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(P.Lng("TXT_BLE_SETTINGS"));
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new PreferencesFragment()).commit();
        }
    }

    @Override
    public void onPreferencesStarted() {
        bindService(new Intent(this, BluetoothLEService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onPreferencesStopped() {
        unbindService(serviceConnection);
    }

    @Override
    public void onForegroundChecked(boolean isChecked) {
        if (service != null) {
            service.setForegroundEnabled(isChecked);
        }
    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            if (iBinder instanceof BluetoothLEService.BackgroundBluetoothLEBinder) {
                service = ((BluetoothLEService.BackgroundBluetoothLEBinder) iBinder).service();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            service = null;
        }
    };
}
