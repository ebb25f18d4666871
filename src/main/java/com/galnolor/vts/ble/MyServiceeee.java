package com.galnolor.vts.ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import java.util.HashMap;

/**
 * Scans for BLE devices for a few seconds, then sends what it found to MyDeviceFragmnt as a local
 * "DEVICES_FOUND_ADDRESS" broadcast (a HashMap of device name to MAC under the same extra key) and
 * stops itself. Without Bluetooth the map is sent empty at once.
 */
public class MyServiceeee extends Service {

    private static final long SCAN_PERIOD = 5000;
    private final HashMap<String, String> devices = new HashMap<>();
    private final Handler handler = new Handler();
    private BluetoothLeScanner scanner;
    private boolean scanning;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (scanning) {
            return START_NOT_STICKY;
        }
        devices.clear();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        scanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            finishScan();
            return START_NOT_STICKY;
        }
        scanning = true;
        scanner.startScan(scanCallback);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scanner.stopScan(scanCallback);
                finishScan();
            }
        }, SCAN_PERIOD);
        return START_NOT_STICKY;
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            String name = device.getName() != null ? device.getName() : device.getAddress();
            devices.put(name, device.getAddress());
        }
    };

    private void finishScan() {
        scanning = false;
        Intent intent = new Intent("DEVICES_FOUND_ADDRESS");
        intent.putExtra("DEVICES_FOUND_ADDRESS", new HashMap<>(devices));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        stopSelf();
    }
}
