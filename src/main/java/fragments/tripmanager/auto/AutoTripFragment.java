/*
 * Shows a paged list of trips fetched from the REST service with trip type AUTO, optionally
 * limited to one vehicle, and opens SystemTripUpdate for a tapped trip. onResume, filter changes
 * and endless scrolling all go through getManualTrip. It appends each page's rows to the shared
 * dataList and then calls setView, which shows either the list or the error card. The vehicle
 * filter comes back from SearchVehicleActivity through onActivityResult and is cleared by tapping
 * the search card.
 */
package fragments.tripmanager.auto;

import MYView.TView;

import AldeRia.PdTripDetail;
import AldeRia.PhtripDetail;

import Utils.Constants;
import Utils.EndlessScroll;
import Utils.ProgressBar;
import Utils.SessionPraference;

import adapter.TripSummaryAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.SearchVehicle.SearchVehicleActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AutoTripFragment extends Fragment
{
    /**
     * Trip type sent with every getTripDetail request, so this screen only asks the server for
     * that category.
     */
    private static final String AUTO = "AUTO";
    Unbinder unbinder;
    private Activity activity;
    private SessionPraference session;
    private List<String> list_deviceId;
    private List<String> assetName;
    /**
     * Vehicle filter passed to getTripDetail: null until a vehicle is picked, then the picked
     * vehicle's assetID, or an empty string after the search card is tapped.
     */
    private String assetID;
    private String selectedAssetID;
    /**
     * The adapter is built over this same list object, so it is cleared and appended in place
     * rather than reassigned.
     */
    private List<PdTripDetail> dataList = new ArrayList<>();
    private ProgressBar alert;
    private TripSummaryAdapter adapter;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.fabAddDate)
    FloatingActionButton fabAddDate;
    @BindView(R.id.txtVehicleName)
    TView txtVehicleName;
    @BindView(R.id.cardSearch)
    CardView cardSearch;
    @BindView(R.id.startTrip)
    CardView startTrip;
    private PdTripDetail pd;
    private int requestGeneration;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_trip_manager, container, false);
        activity = getActivity();
        session = SessionPraference.getIns(activity);
        alert = ProgressBar.getInsatnce(activity);
        unbinder = ButterKnife.bind(this, v);
        errorTryAgain.setVisibility(View.GONE);
        errorExit.setVisibility(View.GONE);
        startTrip.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(manager);
        recycleView.setNestedScrollingEnabled(false);
        // When the scroll listener asks for more, the next page number is requested as a string;
        // any page other than "1" only appends to dataList.
        EndlessScroll endlessScroll = new EndlessScroll(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                getManualTrip(String.valueOf(page + 1));
            }
        };
        recycleView.addOnScrollListener(endlessScroll);

        // Pull to refresh only stops the spinner; reloading happens in onResume and on filter
        // changes.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(false);
            }
        });
        // Tapping a row passes that trip, serialized under key "data", to SystemTripUpdate, which
        // reads it back from the "data" bundle extra.
        recycleView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                pd = dataList.get(position);
                Bundle b = new Bundle();
                b.putSerializable("data", pd);
                P.open(activity, SystemTripUpdate.class, b);
            }
        }));

        return v;
    }

    @Override
    public void onResume() {
        // Every return to this screen, including after SystemTripUpdate closes, reloads from page
        // one so changes made there show up.
        dataList.clear();
        getManualTrip("1");
        super.onResume();
    }

    /**
     * Page "1" drops the adapter and rows so that setView builds a fresh adapter; later pages
     * append and notify. For example, page 1 returning 10 rows creates the adapter over 10 items,
     * and page 2 returning 5 more grows dataList to 15 and calls notifyDataSetChanged.
     */
    private void getManualTrip(final String pageNo) {
        if (pageNo.equalsIgnoreCase("1")) {
            dataList.clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            adapter = null;
            requestGeneration++;
        }
        final int generation = requestGeneration;
        swipe.setRefreshing(true);
        GlobalApp.getRestService().getTripDetail(session.get("xssecure_userid"),assetID,"","",AUTO,
                pageNo,
               new Callback<PhtripDetail>() {
            @Override
            public void success(PhtripDetail response, Response response2) {
                if (getView() == null || generation != requestGeneration) {
                    return;
                }
                swipe.setRefreshing(false);
                if (response!=null){
                    // Rows are appended only when the code is 1001; otherwise setView still runs
                    // and shows the server message if the list is empty.
                    if (response.getSuccess()==Constants.SUCCESS) {
                         dataList.addAll(response.getData());
                    }
                    setView(response.getMessage());
                }else {
                    setView(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (generation != requestGeneration) {
                    return;
                }
                try {
                    swipe.setRefreshing(false);
                    setView(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }catch (Exception ee){

                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     * If a later page fails after earlier pages loaded, the existing rows stay visible and the
     * message is not shown.
     */
    private void setView(String message){

        if (dataList!=null && dataList.size()>0) {
            errorLayout.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (adapter==null) {
                adapter = new TripSummaryAdapter(dataList,activity);
                recycleView.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }
        } else {
            errorMessage.setText(message);
            recycleView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 matches the vehicle search started from the floating button; the chosen
        // VehicleTable arrives as the "data" extra and becomes the new filter.
        if (resultCode== Activity.RESULT_OK && requestCode==100){
            cardSearch.setVisibility(View.VISIBLE);
            VehicleTable vehicle= (VehicleTable) data.getSerializableExtra("data");
            txtVehicleName.setText(vehicle.assetName);
            dataList.clear();
            assetID=vehicle.assetID;
            getManualTrip("1");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.cardSearch, R.id.fabAddDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardSearch:
             // Removes the vehicle filter by sending an empty assetID and reloads from page one.
             dataList.clear();
             assetID="";
             getManualTrip("1");
                cardSearch.setVisibility(View.GONE);
                P.downViewZero(activity,cardSearch);
                break;
            case R.id.fabAddDate:
                Intent i= new Intent(activity, SearchVehicleActivity.class);
                i.putExtra("forResult",true);
                // Code 100 lets onActivityResult tell this result apart and pick up the chosen
                // vehicle.
                startActivityForResult(i,100);
                break;
        }
    }
}
