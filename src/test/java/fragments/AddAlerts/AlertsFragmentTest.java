package fragments.AddAlerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import Utils.Constants;
import fragments.HomeVehicle.VehicleDatabase;
import fragments.HomeVehicle.VehicleUpdateService;
import vts.server.VtsServer;

/** The alerts set for the user's vehicles, adding one and removing one. */
@RunWith(RobolectricTestRunner.class)
public class AlertsFragmentTest {

    AlertsFragment a;
    RecyclerView list;

    @Before
    public void alerts() throws Exception {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        VtsServer.reset();
        TestApp.app().startService(new Intent(TestApp.app(), VehicleUpdateService.class));
        TestApp.waitFor(() -> VehicleDatabase.getInstance(TestApp.app()).getVehiclesList().size() == 5, 10000);
        assertEquals(5, VehicleDatabase.getInstance(TestApp.app()).getVehiclesList().size());
        // the drawer's Set alerts entry
        a = Robolectric.buildActivity(AlertsFragment.class, new Intent(TestApp.app(), AlertsFragment.class)).setup().get();
        list = a.findViewById(R.id.recycle_alerts);
        assertTrue(TestApp.waitFor(() -> list.getAdapter() != null, 5000));
    }

    String row(int pos) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View v = list.findViewHolderForAdapterPosition(pos).itemView;
        return ((TextView) v.findViewById(R.id.txtAssetName)).getText() + " | " + ((TextView) v.findViewById(R.id.txtAlertRule)).getText();
    }

    /** Whether a view under root shows the text (the snackbar's). */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    /** Taps the picker field of the add dialog and the row of its list. */
    static void pick(Dialog add, int field, int pos) {
        add.findViewById(field).performClick();
        ListView l = ShadowDialog.getLatestDialog().findViewById(R.id.listfilter);
        l.performItemClick(l.getAdapter().getView(pos, null, l), pos, pos);
    }

    @Test
    public void anAlertIsSetForAVehicleAndListed() {
        assertEquals("SET ALERTS", ((TextView) a.findViewById(R.id.Ttitle)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Van 101 | Over speed", row(0));

        a.findViewById(R.id.addalert).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        TestApp.idle(500); // the alert types
        pick(add, R.id.setalert_spin, 2);
        pick(add, R.id.alerttype_spin, 3);
        assertEquals("Car 201", ((TextView) add.findViewById(R.id.setalert_spin)).getText().toString());
        assertEquals("Power disconnected", ((TextView) add.findViewById(R.id.alerttype_spin)).getText().toString());
        add.findViewById(R.id.btn_set_alert).performClick();
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getItemCount() == 3, 5000));
        assertTrue(shows(a.findViewById(R.id.lay_alertroot), "Alert set successfully"));
        assertEquals("Car 201 | Power disconnected", row(2));

        // the same alert again: the server refuses it
        TestApp.idle(0);
        a.findViewById(R.id.addalert).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        TestApp.idle(500);
        pick(again, R.id.setalert_spin, 2);
        pick(again, R.id.alerttype_spin, 3);
        again.findViewById(R.id.btn_set_alert).performClick();
        assertTrue(TestApp.waitFor(() -> shows(a.findViewById(R.id.lay_alertroot), "Unable to set alert. Try later"), 5000));
    }

    @Test
    public void anAlertIsRemovedAfterConfirming() {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgRemoveAlert).performClick();
        assertEquals("Do you want to remove the alert Ignition on/off (Van 102) ?", TestApp.dialogMessage());
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1, 5000));
        assertTrue(shows(a.findViewById(R.id.lay_alertroot), "Alert removed"));

        // a set without a vehicle and an alert type asks for them
        a.findViewById(R.id.addalert).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_set_alert).performClick();
        assertTrue(TestApp.waitFor(() -> shows(a.findViewById(R.id.lay_alertroot), "Select an asset and an alert type"), 5000));
    }
}
