package com.galnolor.vts.ble.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.galnolor.vts.MainActivity;
import com.galnolor.vts.MainScreen;
import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.ble.BluetoothLEService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Set;

import Utils.Constants;
import vts.server.VtsServer;

/** BLE beacons — the account's beacon keys, adding a key, a scan (Robolectric's Bluetooth) and pairing. */
@RunWith(RobolectricTestRunner.class)
public class MyDeviceFragmntTest {

    static void key(String key) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        MainScreen.find(d.getWindow().getDecorView(), EditText.class).setText(key);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle(0);
    }

    @After
    public void freshRecords() throws Exception {
        VtsServer.reset(); // this test changed the stand-in's records
    }

    @Test
    public void keysFromTheServerAddingAKeyScanningAndPairing() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(TestApp.app()).setComponentNameAndServiceForBindService(new ComponentName(TestApp.app(), BluetoothLEService.class),
                Robolectric.buildService(BluetoothLEService.class).create().get().onBind(null));
        BluetoothAdapter radio = BluetoothAdapter.getDefaultAdapter();
        shadowOf(radio).setEnabled(true);
        MainActivity main = MainScreen.start().get();
        ((NavigationView) main.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(R.id.item_ble, 0);
        assertTrue(TestApp.waitFor(() -> TestApp.session().getSet("BeaconMac").equals(Set.of("C4:7C:8D:6A:11:01")), 5000));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fab).getVisibility());

        main.findViewById(R.id.add_beacon).performClick();
        key("abc");
        assertEquals("Key must be of 5 to 20 digits", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.add_beacon).performClick();
        key("BLE-0002");
        assertTrue(TestApp.waitFor(() -> TestApp.session().getSet("BeaconMac").size() == 2, 5000));
        assertEquals("Beacon Added", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.fab).performClick();
        TestApp.idle(0); // the scan service starts
        List<ScanCallback> scans = List.copyOf(shadowOf(radio.getBluetoothLeScanner()).getScanCallbacks());
        scans.get(0).onScanResult(ScanSettingsAll, new ScanResult(radio.getRemoteDevice("C4:7C:8D:6A:11:02"), null, -60, 0));
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog, 8000));
        ListView found = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("C4:7C:8D:6A:11:02", found.getAdapter().getItem(0));
        found.performItemClick(null, 0, 0);

        RecyclerView list = main.findViewById(R.id.ble_list);
        assertEquals(List.of("C4:7C:8D:6A:11:02 | C4:7C:8D:6A:11:02 | Enabled"), MainScreen.rows(list));
    }

    static final int ScanSettingsAll = android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES;
}
