/*
 * Shows service orders of type "TRACKER" in a pull-to-refresh list, loading them from the server
 * on every resume and on every swipe-down. The callback of getGpsServices either passes the
 * returned list to a new GpsAdapter or shows an error in place of the list. Responses that arrive
 * after onDestroyView are dropped, because unbinding sets swipe to null.
 */
package com.galnolor.vts.MyAccountPack;

import AldeRia.DMyGpsOfferService;
import AldeRia.HMyGPSOfferService;

import Utils.SessionPraference;

import android.app.Activity;
import android.os.Bundle;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GpsServicesFragment extends Fragment {
    private SessionPraference session;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.errorText)
    TextView errorText;
    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;
    @BindView(R.id.addVoucherCard)
    CardView addVoucherCard;
    @BindView(R.id.addOrder)
    FloatingActionButton addOrder;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private static int  firstVisibleInListview;

    private Activity activity;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        View view = inflater.inflate(R.layout.fragment_recycleview, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The voucher card and the add-order button in this layout are hidden on this screen.
        addVoucherCard.setVisibility(View.GONE);
        addOrder.setVisibility(View.GONE);
        session = SessionPraference.getIns(activity);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getGpsServices();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        // This runs on every resume, so returning to the screen from another activity, such as
        // after manage or renew, reloads the list.
        getGpsServices();
        super.onResume();
    }

    private void getGpsServices() {
        // The error panel is hidden and the spinner started before each request, so a retry clears
        // the previous error.
        errorLayout.setVisibility(View.GONE);
        swipe.setRefreshing(true);
        // Only the first two entries of the array from P.ids are sent, together with the fixed
        // type "TRACKER".
        String[] ids = P.ids(SessionPraference.getIns(activity));
        GlobalApp.getTestService().getOrders(ids[0], ids[1], "TRACKER", new Callback<HMyGPSOfferService>() {
            @Override
            public void success(HMyGPSOfferService myGPSOfferService, Response response) {
                // swipe is null once onDestroyView has unbound the views, so a late response
                // touches no views.
                if (swipe == null) return;
                swipe.setRefreshing(false);
                // Code 1001 shows the list. Code 2003 only stores false under "isphoneN_um" and
                // changes neither the list nor the error. Any other code shows the server's
                // message, and a null body or response is reported as a connection error.
                if (myGPSOfferService != null && response != null) {
                    int statusCode = myGPSOfferService.getCode();
                    if (statusCode == 1001)
                        setAdapter(myGPSOfferService.getData());
                    else if (statusCode == 2003)
                        session.storeBoolenData("isphoneN_um", false);
                    else showError(myGPSOfferService.getMessage());
                } else {
                    showError("Internet connection error");

                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if (swipe == null) return;
                showError("Internet connection error");
                swipe.setRefreshing(false);

            }
        });
    }

    private void setAdapter(List<DMyGpsOfferService> data) {
        // OfferSerivcesActivity.TRACKER becomes the adapter's serviceType, which the adapter sends
        // as the "type" extra on renew.
        recycleView.setAdapter(new GpsAdapter(data, activity, OfferSerivcesActivity.TRACKER));

    }

    private void showError(String msg) {
        // Removing the adapter clears rows left over from an earlier successful load, so only the
        // error shows.
        recycleView.setAdapter(null);
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view field references once the view is destroyed.
        unbinder.unbind();
    }
}
