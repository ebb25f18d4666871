package fragments.assetinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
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
import vts.server.VtsServer;

/** My assets by group, then a vehicle's icon changed from the icon grid. */
@RunWith(RobolectricTestRunner.class)
public class AssetsFragmentTest {

    @Before
    public void setUp() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        TestApp.vehicles();
    }

    /** My assets by group; the first vehicle of the first group tapped: the icon screen it opens. */
    static ChangeAssetIconActivity iconsOfVan101() {
        ExpandableListView list = Robolectric.setupActivity(AssetsFragment.class).findViewById(R.id.asset_list);
        ExpandableListAdapter groups = list.getExpandableListAdapter();
        assertEquals("Delivery Vans", groups.getGroup(0));
        assertEquals(2, groups.getChildrenCount(0));
        View van = groups.getChildView(0, 0, false, null, list);
        assertEquals("Van 101", ((TextView) van.findViewById(R.id.lblListItem)).getText().toString());
        van.performClick();
        return Robolectric.buildActivity(ChangeAssetIconActivity.class, TestApp.nextStarted(0)).setup().get();
    }

    @Test
    public void changesTheIconOfAVehicleOfAGroup() {
        ChangeAssetIconActivity icons = iconsOfVan101();
        RecyclerView grid = icons.findViewById(R.id.recycleView);
        TestApp.waitFor(() -> grid.getAdapter() != null, 5000);
        assertEquals(4, grid.getAdapter().getItemCount());
        TestApp.tapRow(grid, 0); // "Car"
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        TestApp.waitFor(() -> "Vehicle icon changed".equals(TestApp.dialogMessage()), 5000);

        assertEquals("Vehicle icon changed", TestApp.dialogMessage());
        assertEquals("images/icons/car.png", VehicleDatabase.getInstance(icons).getVehicleDetailByAssetid("1001").assetIcon);
        RecyclerView.ViewHolder car = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(car, 0);
        assertEquals(View.VISIBLE, car.itemView.findViewById(R.id.imgSelected).getVisibility());
    }

    @Test
    public void iconsThatFailToLoadCanBeAskedForAgain() {
        VtsServer.stop();
        ChangeAssetIconActivity icons = iconsOfVan101();
        View error = icons.findViewById(R.id.errorLayout);
        TestApp.waitFor(error::isShown, 5000);
        assertEquals(icons.getString(R.string.there_is_no_internet), ((TextView) icons.findViewById(R.id.errorMessage)).getText().toString());

        VtsServer.start();
        TestApp.idle(0); // ButterKnife takes one click a frame
        icons.findViewById(R.id.errorTryAgain).performClick();
        RecyclerView grid = icons.findViewById(R.id.recycleView);
        TestApp.waitFor(() -> grid.getAdapter() != null, 5000);
        assertEquals(4, grid.getAdapter().getItemCount());
        assertFalse(error.isShown());
    }
}
