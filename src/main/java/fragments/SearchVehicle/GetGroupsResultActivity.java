/*
 * Shows every vehicle group from the shared VehicleDatabase in a searchable list and returns the
 * group the user taps to the caller. onCreate binds the views, loads the groups into a
 * SearchGroupsAdapter, and sends each text change in the search box to that adapter's filter. The
 * adapter calls back showError or hideError depending on whether anything matched. On a tap the
 * adapter sets the result and finishes this activity. The sort icon and the retry and exit buttons
 * of the error card are hidden here.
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
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.GroupTable;
import fragments.HomeVehicle.VehicleDatabase;

import java.util.List;

public class GetGroupsResultActivity extends AppCompatActivity {
    private Activity activity;
    private SearchGroupsAdapter adapter;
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


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_vehicle);
        // Must run right after setContentView and before any bound field is touched, because it
        // fills the @BindView fields from the layout, and setAdapterVehicle uses recycleView.
        ButterKnife.bind(this);
        activity = this;
        database = VehicleDatabase.getInstance(activity);
        // The adapter has to exist before the text watcher is added, because onTextChanged
        // dereferences adapter.
        setAdapterVehicle();
        P.downView(activity, cardSearch);

        errorExit.setVisibility(View.GONE);
        errorTryAgain.setVisibility(View.GONE);

        edtSearchVehicle.setHint(P.Lng("TXT_SEARCH"));
        edtSearchVehicle.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke re-runs the filter over the whole group list with the full
                // current text, so deleting characters widens the result again.
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        sort.setImageResource(R.drawable.vc_sortsearch);
        sort.setVisibility(View.GONE);
        edtSearchVehicle.setEnabled(true);


    }


    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void setAdapterVehicle() {
        List<GroupTable> vehicleGroups = database.getVehicleGroups();
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter casts this context to GetGroupsResultActivity, so only this activity can
        // create it.
        adapter = new SearchGroupsAdapter(activity, vehicleGroups);
        recycleView.setAdapter(adapter);
    }

    public void showError(String data) {
        errorLayout.setVisibility(View.VISIBLE);
        // data is the lowercased query that the filter passes on when no group matched.
        errorMessage.setText(P.Lng("ASSET_NOT_FOUND_WITH_NAME") + " " + data);
    }

    public void hideError() {
        errorLayout.setVisibility(View.GONE);
    }
}
