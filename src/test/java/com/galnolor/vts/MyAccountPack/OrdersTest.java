package com.galnolor.vts.MyAccountPack;

import static com.galnolor.vts.TestApp.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnolor.vts.MainScreen;
import com.galnolor.vts.MyAccountPack.ManageOrder.MyUnitActivity;
import com.galnolor.vts.MyAccountPack.MyPackage.GetPackageActivity;
import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import AldeRia.DMyGpsOfferService;
import Utils.Constants;
import vts.server.VtsServer;

/** The orders tabs, the assets of a GPS order, the units of a service order, packages and payment. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void loggedIn() throws Exception {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        TestApp.session().storeStringData("numbrlength", "10"); // as the phone login screen stores it for India
        VtsServer.reset();
    }

    static <T extends Activity> T open(Class<T> cls, Intent i) {
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    static RecyclerView loaded(View v, int id, int rows) {
        RecyclerView rv = v.findViewById(id);
        assertTrue(TestApp.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows, 5000));
        return rv;
    }

    static void dialogOk() {
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
    }

    @Test
    public void theOrdersTabsListBothKindsAndAVehicleJoinsAGpsOrder() {
        OfferSerivcesActivity a = open(OfferSerivcesActivity.class, new Intent(TestApp.app(), OfferSerivcesActivity.class));
        View gps = a.getSupportFragmentManager().getFragments().get(0).getView();
        View offered = a.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("Order name : Fleet plan | Package name : GPS tracking - yearly | No of units : 5 | Expired on : " + day("2027-05-31", "dd MMM yyyy") + " 11:59 PM"
                + " | More | Manage | Renew", MainScreen.rows(loaded(gps, R.id.recycleView, 1)).get(0));
        assertTrue(MainScreen.rows(loaded(offered, R.id.recycleView, 2)).get(0).startsWith("Order name : Staff services"));

        TestApp.click(((RecyclerView) gps.findViewById(R.id.recycleView)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.manage));
        Intent manage = TestApp.nextStarted(0);
        MyAssetActivity assets = open(MyAssetActivity.class, manage);
        RecyclerView rv = loaded(assets.getWindow().getDecorView(), R.id.recycleView, 3);
        TestApp.click(assets.findViewById(R.id.addAsset));
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rcyclJobRuning) != null, 5000));
        RecyclerView free = ShadowDialog.getLatestDialog().findViewById(R.id.rcyclJobRuning);
        assertEquals("Car 202 | VEHICLE", MainScreen.rows(free).get(0).substring(0, 17));
        TestApp.tapRow(free, 0);
        assertEquals("Do you want to add asset? Once added it was never removed", TestApp.dialogMessage());
        dialogOk();
        assertTrue(TestApp.waitFor(() -> rv.getAdapter().getItemCount() == 4, 5000));
        assertEquals("Added Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Car 202 | AS-1004", MainScreen.rows(rv).get(3));

        // an order whose vehicle limit is used up is told so before anything is sent
        DMyGpsOfferService full = manage.getParcelableExtra("pojo");
        full.assetLimit = full.totalAssociatedAssets;
        MyAssetActivity fullAssets = open(MyAssetActivity.class, new Intent(manage).putExtra("pojo", full));
        TestApp.click(fullAssets.findViewById(R.id.addAsset));
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rcyclJobRuning) != null, 5000));
        TestApp.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rcyclJobRuning), 0);
        dialogOk();
        assertEquals("Sorry! You exceed your asset limit.", TestApp.dialogMessage());
    }

    @Test
    public void aServiceOrdersUnitsAreSwitchedAddedAndReset() {
        MyUnitActivity a = open(MyUnitActivity.class, new Intent(TestApp.app(), MyUnitActivity.class).putExtra("orderID", "802"));
        RecyclerView rv = loaded(a.getWindow().getDecorView(), R.id.recycleView, 2);
        assertEquals("Voucher code : VTS902 | Mobile : 9123456780 | Status : ACTIVE", MainScreen.rows(rv).get(1).substring(0, 61));
        TestApp.tapRow(rv, 1);
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(a.findViewById(R.id.bottom_sheet));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        assertEquals("VTS902", ((TextView) a.findViewById(R.id.bottomTitle)).getText().toString());

        TestApp.click(a.findViewById(R.id.driverMode));
        assertEquals("Do you want to Deactivate Driver mode?", TestApp.dialogMessage());
        dialogOk();
        ImageView driver = a.findViewById(R.id.driverModeImage);
        assertTrue(TestApp.waitFor(() -> shadowOf(driver.getDrawable()).getCreatedFromResId() == R.drawable.ic_uncheckbox, 5000));

        // a new unit needs a name and a phone number of the country's length
        TestApp.click(a.findViewById(R.id.addVoucherCard));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.positive));
        assertEquals("Enter name", TestApp.dialogMessage());
        ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1).dismiss();
        android.app.Dialog input = MainScreen.dialogWith(R.id.dialog_nameText);
        ((EditText) input.findViewById(R.id.dialog_nameText)).setText("Kiran");
        ((EditText) input.findViewById(R.id.dialog_editText)).setText("90000");
        TestApp.click(input.findViewById(R.id.positive));
        assertEquals("Check phone number", TestApp.dialogMessage());
        ((EditText) input.findViewById(R.id.dialog_editText)).setText("9000011111");
        TestApp.click(input.findViewById(R.id.positive));
        assertTrue(TestApp.waitFor(() -> rv.getAdapter().getItemCount() == 3, 5000));
        assertEquals("Voucher created", TestApp.dialogMessage());
        assertTrue(MainScreen.rows(rv).get(2).startsWith("Voucher code : VTS903 | Mobile : 9000011111"));

        TestApp.tapRow(rv, 0);
        TestApp.click(a.findViewById(R.id.unitReset));
        assertEquals("Reset device message", TestApp.dialogMessage());
        dialogOk();
        assertTrue(TestApp.waitFor(() -> "Device has been reset".equals(TestApp.dialogMessage()), 5000));

        // back hides the sheet first, then closes the screen
        TestApp.click(a.findViewById(R.id.backView));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());
        assertFalse(a.isFinishing());
        TestApp.click(a.findViewById(R.id.backView));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aPackageRenewsAnOrderOrPlacesANewOneOnThePaymentPage() {
        GetPackageActivity renew = open(GetPackageActivity.class, new Intent(TestApp.app(), GetPackageActivity.class)
                .putExtra("isRenew", true).putExtra("orderID", "801").putExtra("type", OfferSerivcesActivity.TRACKER));
        RecyclerView rv = loaded(renew.getWindow().getDecorView(), R.id.recycleView, 2);
        assertEquals("GPS tracking - monthly | Rs.299 | 30 Days | Live tracking and reports for one vehicle", MainScreen.rows(rv).get(0));
        TestApp.tapRow(rv, 1);
        WebBill bill = open(WebBill.class, TestApp.nextStarted(5000));
        assertEquals("Renew", ((TextView) bill.findViewById(R.id.title)).getText().toString());
        assertEquals("http://portal.example/API/android_api/assets/payment.html?orderID=801",
                shadowOf((WebView) bill.findViewById(R.id.ad_myWeb)).getLastLoadedUrl());

        GetPackageActivity add = open(GetPackageActivity.class, new Intent(TestApp.app(), GetPackageActivity.class)
                .putExtra("isRenew", false).putExtra("type", OfferSerivcesActivity.OFFERED));
        RecyclerView offered = loaded(add.getWindow().getDecorView(), R.id.recycleView, 1);
        TestApp.tapRow(offered, 0);
        assertEquals("Enter no of units", TestApp.dialogMessage());
        dialogOk();
        assertTrue(TestApp.waitFor(() -> "Please enter the number of units".equals(TestApp.dialogMessage()), 5000));
        TestApp.idle(400); // a second tap this soon would be a double tap
        TestApp.tapRow(offered, 0);
        android.app.Dialog units = ShadowDialog.getLatestDialog();
        MainScreen.find(units.getWindow().getDecorView(), EditText.class).setText("2");
        dialogOk();
        Intent pay = TestApp.nextStarted(5000);
        assertEquals("Order payment", pay.getStringExtra("title"));
        assertEquals("http://portal.example/API/android_api/assets/payment.html?orderID=803", pay.getStringExtra("url"));
    }
}
