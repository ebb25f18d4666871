package fragments.assetinfo.driver.associate;

import static com.galnolor.vts.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import Utils.Constants;

/** Drivers associated with vehicles; an association removed, then a free driver associated with a free vehicle. */
@RunWith(RobolectricTestRunner.class)
public class AssociatedDriverListActivityTest {

    @Before
    public void setUp() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
    }

    static String row(RecyclerView list, int n, int id) {
        RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(h, n);
        return ((TextView) h.itemView.findViewById(id)).getText().toString();
    }

    /** Picks the row with this text in the list dialog that the tap opened. */
    static void choose(Activity screen, int id, String text) {
        click(screen, id);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 5000);
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++)
            if (text.equals(items.getItemAtPosition(i))) items.performItemClick(null, i, i);
    }

    @Test
    public void removesAnAssociationAndAssociatesAFreeDriver() {
        ActivityController<AssociatedDriverListActivity> c = Robolectric.buildActivity(AssociatedDriverListActivity.class).setup();
        RecyclerView list = c.get().findViewById(R.id.recycle_viewJobList);
        TestApp.waitFor(() -> list.getAdapter() != null, 5000);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Van 101", row(list, 0, R.id.txtAsset));

        TestApp.tapRow(list, 0);
        AlertDialog remove = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to remove association with Van 101 ?", TestApp.dialogMessage());
        remove.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 5000);
        assertEquals("Car 201", row(list, 0, R.id.txtAsset));

        click(c.get(), R.id.btn_add_jobList);
        AssociateNewDriverActivity add = Robolectric.buildActivity(AssociateNewDriverActivity.class, TestApp.nextStarted(0)).setup().get();
        choose(add, R.id.txtAssociateDriver, "Priya Nair");
        choose(add, R.id.txtAssociateAsset, "Van 101");
        assertEquals("Van 101", ((TextView) add.findViewById(R.id.txtAssociateAsset)).getText().toString());
        click(add, R.id.txtADDAssociate);
        TestApp.waitFor(add::isFinishing, 5000);
        assertTrue(add.isFinishing());

        c.pause().resume();
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 5000);
        assertEquals("Priya Nair", row(list, 1, R.id.txtDriverNme));
    }

    @Test
    public void addingWithoutAPickAsksForADriver() {
        AssociateNewDriverActivity add = Robolectric.setupActivity(AssociateNewDriverActivity.class);
        click(add, R.id.txtADDAssociate);
        assertEquals("Select driver", TestApp.dialogMessage());
    }
}
