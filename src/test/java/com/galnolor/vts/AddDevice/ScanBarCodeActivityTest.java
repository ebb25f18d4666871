package com.galnolor.vts.AddDevice;

import static com.galnolor.vts.TestApp.click;
import static com.galnolor.vts.TestApp.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galnolor.vts.MainActivity;
import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import Utils.Constants;
import fragments.SearchVehicle.GetGroupsResultActivity;
import vts.server.VtsServer;

/** A device added by an IMEI typed by hand (the camera scanner doesn't run here), its SIM and its vehicle. */
@RunWith(RobolectricTestRunner.class)
public class ScanBarCodeActivityTest {

    @Before
    public void setUp() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        TestApp.vehicles();
    }

    static String shown(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The IMEI typed on the scan screen and checked; the screen the check opens. */
    static <T extends Activity> T proceed(String imei, Class<T> next) {
        ScanBarCodeActivity scan = Robolectric.setupActivity(ScanBarCodeActivity.class);
        type(scan, R.id.enter_imei, imei);
        click(scan, R.id.proceed);
        Intent opened = TestApp.nextStarted(5000);
        assertEquals(next.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(next, opened).setup().get();
    }

    @Test
    public void addsADeviceWithItsSimToAGroup() {
        AddSimActivity sim = proceed("358240051111128", AddSimActivity.class); // a device without a SIM yet
        type(sim, R.id.et_number, "9800022002");
        click(sim, R.id.adddevice);
        assertEquals("Select network operator", TestApp.dialogMessage());
        click(sim, R.id.tv_selectsimtype);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.categories_rv) != null, 5000);
        TestApp.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.categories_rv), 1);
        assertEquals("Jio", ((TextView) sim.findViewById(R.id.tv_selectsimtype)).getText().toString());
        click(sim, R.id.adddevice);

        AddDeviceActivity device = Robolectric.buildActivity(AddDeviceActivity.class, TestApp.nextStarted(5000)).setup().get();
        type(device, R.id.et_assetname, "Van 103");
        click(device, R.id.adddevice);
        assertEquals("Select asset group", TestApp.dialogMessage());
        click(device, R.id.tv_selectgroup);
        ShadowActivity.IntentForResult pick = shadowOf(device).getNextStartedActivityForResult();
        GetGroupsResultActivity groups = Robolectric.buildActivity(GetGroupsResultActivity.class, pick.intent).setup().get();
        TestApp.tapRow(groups.findViewById(R.id.recycleView), 0);
        shadowOf(device).receiveResult(pick.intent, shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());
        assertEquals("Delivery Vans", ((TextView) device.findViewById(R.id.tv_selectgroup)).getText().toString());
        click(device, R.id.adddevice);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.h2dialog) != null, 5000);

        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("Device added successfully", shown(done, R.id.h2dialog));
        TestApp.waitFor(() -> fragments.HomeVehicle.VehicleDatabase.getInstance(device).getAllVehiclesName().contains("Van 103"), 5000);
        done.findViewById(R.id.btnsave).performClick();
        assertEquals(MainActivity.class.getName(), TestApp.nextStarted(0).getComponent().getClassName());
    }

    @Test
    public void withoutAnAccountThePaidDeviceNeedsACouponAndTheAccountIsFetched() throws Exception {
        // the device's coupon, bought here: the stand-in's records hold none
        File data = File.createTempFile("coupon", ".json");
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
        Files.write(data.toPath(), json.replace("\"deviceCoupons\": [", "\"deviceCoupons\": [{\"couponCode\":\"CPN-1001\",\"IMEINumber\":\"358240051111110\",\"used\":\"0\"}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty(VtsServer.DATA, data.getPath());
        VtsServer.reset();
        System.clearProperty(VtsServer.DATA);
        TestApp.session().storeStringData("accountID", "");
        AddDeviceActivity device = proceed("358240051111110", AddDeviceActivity.class); // its SIM is known, it is paid
        type(device, R.id.et_assetname, "Truck 301");
        click(device, R.id.adddevice);
        assertEquals("Enter a valid coupon code", TestApp.dialogMessage());
        type(device, R.id.et_couponcode, "CPN-1001");
        click(device, R.id.adddevice);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.h2dialog) != null, 5000);

        assertEquals("Device added successfully", shown(ShadowDialog.getLatestDialog(), R.id.h2dialog));
        assertEquals("10", TestApp.session().getStringData("accountID"));
        TestApp.waitFor(() -> fragments.HomeVehicle.VehicleDatabase.getInstance(device).getAllVehiclesName().contains("Truck 301"), 5000);
        assertTrue(fragments.HomeVehicle.VehicleDatabase.getInstance(device).getAllVehiclesName().contains("Truck 301"));
    }
}
