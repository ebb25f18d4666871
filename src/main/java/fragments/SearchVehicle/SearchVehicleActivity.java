/*
 * Shows the vehicles from VehicleDatabase in a searchable list and can narrow it to one vehicle
 * group picked from a popup on the sort icon. ISGROUPFILTERAPPLIED switches between two modes.
 * While it is false, typing filters the current SearchVehicleAdapter by text. While it is true,
 * the list holds only one group's vehicles, the search box shows the group name and is disabled,
 * and the sort icon becomes a cross that clears the group. Each change of mode builds a fresh
 * adapter through setAdapterVehicle.
 */
package fragments.SearchVehicle;

import MYView.EView;
import MYView.TView;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.GroupTable;
import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;

import java.util.List;

public class SearchVehicleActivity extends AppCompatActivity {
    private Activity activity;
    private SearchVehicleAdapter adapter;
    private VehicleDatabase database;
    @BindView(R.id.edtSearchVehicle)
    EView edtSearchVehicle;
    @BindView(R.id.cardSearch)
    CardView cardSearch;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.sort)
    ImageView sort;
    /**
     * Read by the text watcher and written by the popup handler and onClick; it must be set before
     * edtSearchVehicle.setText so that the programmatic text change is treated correctly by the
     * watcher.
     */
    private boolean ISGROUPFILTERAPPLIED;
    public boolean isActivityForResult=false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_vehicle);
        ButterKnife.bind(this);
        activity = this;
        database = VehicleDatabase.getInstance(activity);
        // Defaults to false when the starting intent does not carry the extra.
        isActivityForResult=getIntent().getBooleanExtra("forResult",false);
        // null selects all vehicles; this call also creates adapter, which the text watcher below
        // dereferences.
        setAdapterVehicle(null);
        P.downView(activity, cardSearch);

        errorExit.setVisibility(View.GONE);
        errorTryAgain.setVisibility(View.GONE);

        edtSearchVehicle.setHint(P.Lng("TXT_SEARCH"));
        edtSearchVehicle.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skipped while a group is chosen, because the box then holds the group name
                // rather than a search term.
                if (!ISGROUPFILTERAPPLIED)
                    adapter.getFilter().filter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ISGROUPFILTERAPPLIED = false;
        sort.setImageResource(R.drawable.vc_sortsearch);
        edtSearchVehicle.setEnabled(true);


    }


    @OnClick({R.id.back, R.id.sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sort:
                // The sort icon toggles. The first tap opens the group popup, and the next tap,
                // while the icon shows the cross, resets the list to all vehicles.
                if (!ISGROUPFILTERAPPLIED) {
                    showGroupFilter(sort);
                } else {
                    setAdapterVehicle(null);
                    sort.setImageResource(R.drawable.vc_sortsearch);
                    // Cleared before setText("") so that the watcher hands the empty text to the
                    // new adapter's filter instead of ignoring it.
                    ISGROUPFILTERAPPLIED = false;
                    edtSearchVehicle.setText("");
                    edtSearchVehicle.setEnabled(true);
                }

        }
    }

    private void setAdapterVehicle(String groupID) {
        List<VehicleTable> list = null;
        // P.isOk decides whether groupID is usable; otherwise the full vehicle list is loaded.
        if (P.isOk(groupID)) {
            list = database.getVehiclesListByGroupID(groupID);
        } else {
            list = database.getVehiclesList();
        }

        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        // A new adapter replaces the old one on every call, so any earlier text filter is dropped.
        adapter = new SearchVehicleAdapter(activity, list);
        recycleView.setAdapter(adapter);
    }

    public void showError(String data) {
        errorLayout.setVisibility(View.VISIBLE);
        errorMessage.setText(P.Lng("ASSET_NOT_FOUND_WITH_NAME") + " " + data);
    }

    public void hideError() {
        errorLayout.setVisibility(View.GONE);
    }

    private void showGroupFilter(View v) {

        PopupMenu popupMenu = new PopupMenu(activity, v);
        // The menu is rebuilt from the database on each tap, with one item per group titled with
        // its name.
        List<GroupTable> vehicleGroups = database.getVehicleGroups();
        for (int i = 0; i < vehicleGroups.size(); i++) {
            popupMenu.getMenu().add(vehicleGroups.get(i).groupname);
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                String title = menuItem.getTitle().toString();
                sort.setImageResource(R.drawable.ic_cross_dark);
                // Set before setText so the text watcher ignores the group name written into the
                // box.
                ISGROUPFILTERAPPLIED = true;
                edtSearchVehicle.setText(title);
                edtSearchVehicle.setEnabled(false);
                // The group id is looked up by the clicked title, because the menu items carry
                // only names.
                setAdapterVehicle(database.getGroupID(title));
                // Returning false reports that the click was not consumed by this listener.
                return false;
            }
        });
        popupMenu.show();

    }
}
