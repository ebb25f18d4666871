/*
 * Shows the user's vehicles grouped by vehicle group in an expandable list read from the local
 * VehicleDatabase, plus entry points to the driver list, driver association and device scanning
 * screens. Views are bound in onCreate and labels are filled from translated strings. The list
 * adapter is rebuilt from the database in every onResume, so returning from another screen shows
 * the current data.
 */
package fragments.assetinfo;

import Utils.SessionPraference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionButton;
import com.galnolor.vts.AddDevice.ScanBarCodeActivity;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.GroupTable;
import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;
import fragments.assetinfo.driver.associate.AssociatedDriverListActivity;
import fragments.assetinfo.driver.manage.DriverListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AssetsFragment extends AppCompatActivity {
    @BindView(R.id.fab_managedriver)
    FloatingActionButton fabManagedriver;
    @BindView(R.id.fab_assodriver)
    FloatingActionButton fabAssodriver;
    @BindView(R.id.fab_adddevice)
    FloatingActionButton fabAdddevice;
    private Activity activity;
    private RelativeLayout layAlert;
    private ExpandableListView expandablelist;
    private TextView manageDriver;
    private TextView associateDriver;
    /**
     * Maps each group name to the vehicles in that group; the expandable adapter reads children
     * from it by group name.
     */
    private HashMap<String, List<VehicleTable>> listDataChilda;
    private VehicleDatabase database;
    private SessionPraference session;
    private LinearLayout lbManageDriver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_assets);
        // Binding must come before the label calls below, which use the annotated
        // FloatingActionButton fields.
        ButterKnife.bind(this);
        // activity has to be set before init, which uses it for findViewById and the click
        // intents.
        activity = this;
        init();
        session = new SessionPraference(this);
        // The root view is passed to doToolbar and used to find lbManageDriver.
        View rv = findViewById(android.R.id.content).getRootView();
        lbManageDriver = (LinearLayout) rv.findViewById(R.id.lbManageDriver);
        // The toolbar title is a session-stored string shown in upper case.
        session.doToolbar(session.getStringData("TXT_MY_ASSETS").toUpperCase(), rv);
        fabManagedriver.setLabelText(P.Lng("MANAGE_DRIVER"));
        fabAssodriver.setLabelText(P.Lng("ASSOCIATE_DRIVER"));
        fabAdddevice.setLabelText(P.Lng("ADD_DEVICE"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding here, not in onCreate, refreshes groups and vehicles each time the screen
        // comes back into view.
        setAdapter();
    }

    private void init() {
        expandablelist = (ExpandableListView) findViewById(R.id.asset_list);
        manageDriver = (TextView) findViewById(R.id.manageDriver);
        manageDriver.setText(P.Lng("MANAGE_DRIVER"));
        associateDriver = (TextView) findViewById(R.id.associateDriver);
        associateDriver.setText(P.Lng("ASSOCIATE_DRIVER"));
        layAlert = (RelativeLayout) activity.findViewById(R.id.lay_mainalert);
        // A null group indicator removes the default expand arrow from the group rows.
        expandablelist.setGroupIndicator(null);
        database = VehicleDatabase.getInstance(this);
        manageDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, DriverListActivity.class);
                startActivity(i);
            }
        });
        associateDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, AssociatedDriverListActivity.class);
                startActivity(i);
            }
        });
    }

    private void appModeInit() {
        if (session.getInt("app_mode") == 3) {
            lbManageDriver.setVisibility(View.VISIBLE);
        }
    }

    private void setAdapter() {
        listDataChilda = new HashMap<>();
        List<String> groupID = new ArrayList<>();
        List<String> groupName = new ArrayList<>();
        // groupID and groupName are filled in the same order, so index j pairs a group's id with
        // its name.
        List<GroupTable> data = database.getVehicleGroups();
        int datasize = data.size();
        // With no groups no adapter is set, so whatever the list showed before stays in place.
        if (datasize > 0) {
            for (int i = 0; i < datasize; i++) {
                GroupTable groupTable = data.get(i);
                groupID.add(groupTable.assetGroupID);
                groupName.add(groupTable.groupname);
            }
            for (int j = 0; j < groupID.size(); j++) {
                // Keys are group names; if two groups share a name, the later group's vehicles
                // replace the earlier ones in the map while groupName still lists the name twice.
                listDataChilda.put("" + groupName.get(j), database.getVehiclesListByGroupID("" + groupID.get(j)));
            }
            expandablelist.setAdapter(new ExpandableAdapter(activity, groupName, listDataChilda, expandablelist));
        }
    }

    @OnClick({R.id.fab_managedriver, R.id.fab_assodriver, R.id.fab_adddevice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_managedriver:
                startActivity(new Intent(activity, DriverListActivity.class));
                break;
            case R.id.fab_assodriver:
                startActivity(new Intent(activity, AssociatedDriverListActivity.class));
                break;
            // This case has no break and falls into the empty default, which does nothing further.
            case R.id.fab_adddevice:
                P.open(activity, ScanBarCodeActivity.class, false);
            default:
        }
    }
}
