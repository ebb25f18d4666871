/*
 * Shows the account's fuel records in a list and fetches them from the REST service each time the
 * fragment resumes. onCreateView inflates and binds the layout. onResume calls getFuel, which puts
 * up a blocking progress dialog. On a success code, getFuel stores the returned data and builds a
 * fresh FuelAdapter; otherwise it shows the no-data label and clears the list. Callbacks check for
 * a destroyed view before touching any widget.
 */
package com.galnolor.vts.FuelAssessment;

import MYView.TView;

import Utils.Constants;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galnolor.vts.FuelAssessment.PojoFuel.PojoViewFuelD;
import com.galnolor.vts.FuelAssessment.PojoFuel.PojoViewFuelH;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FuelFragment extends Fragment {

    @BindView(R.id.fuelrv)
    RecyclerView fuelrv;
    @BindView(R.id.nodata)
    TView nodata;
    /**
     * Set in onCreateView and released in onDestroyView. Releasing it nulls fuelrv and nodata, and
     * the network callbacks rely on that null.
     */
    Unbinder unbinder;

    private ProgressDialog dialog;
    private SessionPraference session;
    private Activity activity;
    /**
     * Replaced on each successful fetch; the adapter built from it holds the same list object.
     */
    private List<PojoViewFuelD> list;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fuel, container, false);
        unbinder = ButterKnife.bind(this, view);

        activity = getActivity();
        session = new SessionPraference(activity);

        return view;
    }

    /**
     * Fetching here rather than in onCreateView refreshes the list whenever the fragment returns
     * to the foreground, for example after another screen closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        getFuel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Reached through the binding's listener on the fabSort view.
     */
    @OnClick(R.id.fabSort)
    public void onClick() {
        P.open(activity, AddfuelActivity.class, false);
    }

    /**
     * Builds a new adapter and layout manager on each call, so every successful fetch replaces the
     * whole list instead of updating rows.
     */
    private void setAdapter() {
        FuelAdapter adapter = new FuelAdapter(activity, list);
        fuelrv.setLayoutManager(new LinearLayoutManager(activity));
        fuelrv.setAdapter(adapter);
    }

    private void getFuel() {
        showdilog();
        // The account id is read from the session under "accountID". The callback runs later,
        // possibly after the view is gone.
        GlobalApp.getRestService().getFuel("", "", session.get("accountID"), new Callback<PojoViewFuelH>() {
            @Override
            public void success(PojoViewFuelH pojoViewFuelH, Response response) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }

                // After onDestroyView the binding sets fuelrv to null, so a late response returns
                // here and leaves the released views alone.
                if (fuelrv == null) {
                    return;
                }

                // Any code other than Constants.SUCCESS is treated as no data, even when the call
                // itself completed.
                if (pojoViewFuelH.getCode() == Constants.SUCCESS) {
                    list = pojoViewFuelH.getData();
                    nodata.setVisibility(View.GONE);
                    setAdapter();
                } else {
                    nodata.setVisibility(View.VISIBLE);
                    nodata.setText(P.Lng("NO_DATA_FOUND"));
                    fuelrv.setAdapter(null);
                }
            }

            // A network or conversion error gets the same no-data screen as a non-success code.
            @Override
            public void failure(RetrofitError error) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }

                if (fuelrv == null) {
                    return;
                }

                nodata.setText(P.Lng("NO_DATA_FOUND"));
                nodata.setVisibility(View.VISIBLE);
                fuelrv.setAdapter(null);
            }
        });
    }

    /**
     * Any dialog still showing is dismissed before the field is replaced, so a second fetch does
     * not leave the first dialog on screen with nothing left to close it.
     */
    private void showdilog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage(P.Lng("WAIT"));
        // Not cancelable, so it stays until a callback dismisses it and nulls the field.
        dialog.setCancelable(false);
        dialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        dialog.show();
    }
}
