/*
 * Shows the user's offered services as a list. On every resume and every pull-to-refresh it
 * requests orders with status "OFFERED", using the two ids P.ids derives from the session. The
 * reply becomes either a ServicesAdapter list or the error panel. Code 1001 fills the list. Code
 * 2003 only stores false under "isphoneN_um" and leaves the screen as it was. Any other code shows
 * the server message, and a transport failure shows the localized connection text.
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

public class OfferServicesFragment  extends Fragment{
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.errorText)
    TextView errorText;
    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;
    @BindView(R.id.addOrder)
    FloatingActionButton addOrder;
    @BindView(R.id.addVoucherCard)
    CardView addVoucherCard;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private Activity activity;
    private static int firstVisibleInListview;
    private SessionPraference session;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        View rootView = inflater.inflate(R.layout.fragment_recycleview, container, false);
        unbinder = ButterKnife.bind(this,rootView);

        // Both add controls in the shared layout are hidden; this screen only displays.
        addOrder.setVisibility(View.GONE);
        addVoucherCard.setVisibility(View.GONE);
        // Kept for the 2003 branch, which writes a flag into the session.
        session = SessionPraference.getIns(activity);

        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getOfferServices();
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        getOfferServices();
        super.onResume();
    }

    private void getOfferServices() {
           // The spinner is turned on for every load, including the one started by onResume, and
           // both callbacks turn it off.
           swipe.setRefreshing(true);
           errorLayout.setVisibility(View.GONE);
         String[] ids= P.ids(SessionPraference.getIns(activity));
        GlobalApp.getTestService().getOrders(ids[0],ids[1], "OFFERED",new Callback<HMyGPSOfferService>() {
            @Override
            public void success(HMyGPSOfferService pojo, Response response) {
                try{
                    swipe.setRefreshing(false);
                    if (pojo != null && response != null) {
                        int statusCode = pojo.getCode();
                        if (statusCode == 1001) {
                            setAdapter(pojo.getData());
                        } else if (statusCode == 2003) {
                            // Unlike the other branches, this one neither replaces the adapter nor
                            // shows errorLayout.
                            session.storeBoolenData("isphoneN_um", false);
                        }else {
                            showError(pojo.getMessage());
                        }
                    }else {
                        showError(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    }

                }catch (Exception e){ }
            }

            @Override
            public void failure(RetrofitError error) {
                try{
                    showError(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    swipe.setRefreshing(false);
                }catch (Exception e){ }

            }
        });
    }

    /**
     * Passes OfferSerivcesActivity.OFFERED to the adapter together with the data.
     */
    private void setAdapter(List<DMyGpsOfferService> data) {
        recycleView.setAdapter(new ServicesAdapter(data, activity, OfferSerivcesActivity.OFFERED));
    }




    /**
     * Removes the adapter so old rows don't stay visible behind the message; getOfferServices
     * hides the panel again on the next load.
     */
    private void showError(String message) {
        recycleView.setAdapter(null);
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(message);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
