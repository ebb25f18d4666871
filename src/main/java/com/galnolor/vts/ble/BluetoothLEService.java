package com.galnolor.vts.ble;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.galnolor.vts.R;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps GATT connections to the user's BLE tags, one per MAC address, and writes the Immediate
 * Alert level that makes a tag ring. Started by MyDeviceFragmnt and bound by it and by
 * MainActivity, which hands on the "foreground" preference.
 */
public class BluetoothLEService extends Service {

    public static final String TAG = "BluetoothLEService";
    private static final String CHANNEL_ID = "ble_service";
    private static final int FOREGROUND_ID = 7001;
    /**
     * Bluetooth SIG Immediate Alert service and its Alert Level characteristic.
     */
    private static final UUID IMMEDIATE_ALERT_SERVICE = UUID.fromString("00001802-0000-1000-8000-00805f9b34fb");
    private static final UUID ALERT_LEVEL_CHARACTERISTIC = UUID.fromString("00002a06-0000-1000-8000-00805f9b34fb");

    private final IBinder binder = new BackgroundBluetoothLEBinder();
    private final Map<String, BluetoothGatt> bluetoothGatt = new HashMap<>();

    public class BackgroundBluetoothLEBinder extends Binder {
        public BluetoothLEService service() {
            return BluetoothLEService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    public void setForegroundEnabled(boolean enabled) {
        if (enabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            }
            startForeground(FOREGROUND_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_app_notification)
                    .setContentTitle(getString(R.string.app_name))
                    .setOngoing(true)
                    .build());
        } else {
            stopForeground(true);
        }
    }

    public void connect(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            Log.d(TAG, "connect(): no Bluetooth adapter");
            return;
        }
        BluetoothGatt gatt = bluetoothGatt.get(address);
        if (gatt != null) {
            gatt.connect();
        } else {
            bluetoothGatt.put(address, adapter.getRemoteDevice(address).connectGatt(this, true, gattCallback));
        }
    }

    public void disconnect(String address) {
        BluetoothGatt gatt = bluetoothGatt.get(address);
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    public void remove(String address) {
        BluetoothGatt gatt = bluetoothGatt.remove(address);
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
    }

    /**
     * Level 0 stops the alert, 1 is a mild and 2 a high alert.
     */
    public void immediateAlert(String address, int alertLevel) {
        BluetoothGatt gatt = bluetoothGatt.get(address);
        if (gatt == null) {
            return;
        }
        BluetoothGattService service = gatt.getService(IMMEDIATE_ALERT_SERVICE);
        if (service == null) {
            Log.d(TAG, "immediateAlert(): no immediate alert service on " + address);
            return;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(ALERT_LEVEL_CHARACTERISTIC);
        characteristic.setValue(alertLevel, BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        gatt.writeCharacteristic(characteristic);
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Log.d(TAG, "onConnectionStateChange() " + gatt.getDevice().getAddress() + " " + newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            }
        }
    };

    @Override
    public void onDestroy() {
        for (BluetoothGatt gatt : bluetoothGatt.values()) {
            gatt.close();
        }
        bluetoothGatt.clear();
        super.onDestroy();
    }
}
