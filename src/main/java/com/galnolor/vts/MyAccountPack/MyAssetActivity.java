/*
 * Lists the assets linked to an order and lets the user link one more. The parcel passed under
 * "pojo" supplies the order ID, account ID, asset limit and associated count that every request
 * reads, so it must be present before the first onResume. Each resume reloads the linked list.
 * Tapping the add card fetches the account's unlinked assets into a picker dialog; a pick opens a
 * confirm dialog, and confirming posts the link after a local limit check and then reloads the
 * list. All three requests share one progress overlay, treat code 1001 as success, and end any
 * other result in an error message.
 */
package com.galnolor.vts.MyAccountPack;

import AldeRia.DMyGpsOfferService;
import AldeRia.PdUnAsscAsset;
import AldeRia.PdgetAddedAsset;
import AldeRia.PhgetAddedAsset;
import AldeRia.PhunAsccAssest;
import AldeRia.PojoAddAssetGPs;

import Utils.ProgressBar;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyAssetActivity extends AppCompatActivity {
    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.errorText)
    TextView errorText;
    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;


   @BindView(R.id.addOrder)
   FloatingActionButton addOrder;
   @BindView(R.id.addAsset)
    CardView addAsset;


    /**
     * Kept so the anonymous callbacks and dialogs below have a context without reaching for
     * MyAssetActivity.this.
     */
    private Activity activity;
    private ProgressBar alert;
    /**
     * The order record from the launching screen, read by every request and by the limit check in
     * showDialog; nothing here replaces it after onCreate.
     */
    private DMyGpsOfferService data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycleasset);
        ButterKnife.bind(this);
        activity = this;
        alert =ProgressBar.getInsatnce(activity);
        // The floating button stays hidden; adding goes through the addAsset card instead.
        addOrder.setVisibility(View.GONE);
        data = getIntent().getParcelableExtra("pojo");

        /**
         * Initailzing recycle
         */
        recycleView.setLayoutManager(new LinearLayoutManager(activity));

        /**
         * Swipe
         */

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(false);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from another screen,
        // not only on first launch.
        getAddedAsset();

    }

    @OnClick({R.id.Tback, R.id.addOrder , R.id.addAsset})
    public void onClick(View view) {
        switch (view.getId()) {
           case R.id.addAsset:
               getUnAsscAsset();
               break;
           case R.id.Tback:
               finish();
               break;
        }
    }





    /**
     * Fetches the assets of data.getAccountID() that are not yet linked. Code 1001 hands the list
     * to dialogGetAsset, any other code shows the server message in a dialog, and a null body or
     * transport failure shows a connection message. Errors here use a dialog rather than
     * showError, so the current list stays on screen.
     */
    private void getUnAsscAsset() {
        errorLayout.setVisibility(View.GONE);
        alert.showProgress();
        GlobalApp.getTestService().getunassociateAsset(data.getAccountID(), new Callback<PhunAsccAssest>() {
            @Override
            public void success(PhunAsccAssest pojo, Response response) {
                alert.hideProgress();
                // Both the parsed body and the raw response must be present before the code is
                // read; otherwise the reply is treated as a connection error.
                if (pojo != null && response != null) {
                    int statusCode = pojo.getCode();
                    if (statusCode == 1001) {
                        dialogGetAsset(pojo.getData());
                    } else {
                        P.showDialog(activity, pojo.getMessage());
                    }
                }else {
                    P.showDialog(activity, "Internet connection error");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                P.showDialog(activity, "Internet connection error");
            }
        });
    }

    /**
     * Drops the adapter so old rows don't show beside the message; each request hides errorLayout
     * again before it starts.
     */
    private void showError(String message) {
        recycleView.setAdapter(null);
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(message);
    }

    private void setAdapter(List<PdgetAddedAsset> data) {
        recycleView.setAdapter(new AddedAssetAdapter(data, activity));
    }

    /**
     * Shows the unlinked assets in a dialog. A tap at a position reads the same index from
     * dataList, so dataList must be the exact list handed to AssetCheckAdapter for rows and IDs to
     * line up. The picker is cancelled after the tap, and the confirm dialog carries the chosen
     * asset ID onward.
     */
    private void dialogGetAsset(final List<PdUnAsscAsset> dataList){
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogV = inflater.inflate(R.layout.rcycljobruning, null);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        final AlertDialog dialog =  alertBuilder.create();
        dialog.setView(dialogV);

        // Looked up inside the inflated dialog view, since this id is not part of the activity's
        // own layout.
        RecyclerView rcyclJobRuning = (RecyclerView)dialogV.findViewById(R.id.rcyclJobRuning);
        rcyclJobRuning.setLayoutManager(new LinearLayoutManager(activity));
        rcyclJobRuning.setAdapter(new AssetCheckAdapter(dataList, activity));
        rcyclJobRuning.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PdUnAsscAsset asset = dataList.get(position);
                showDialog(asset.getAssetID(),"Do you want to add asset? Once added it was never removed");
                dialog.cancel();
            }
        }));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Dismiss", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        dialog.show();

    }


    /**
     * Confirm dialog for one asset. Only OK leads on, either to addAsset or to the limit message;
     * Cancel just closes.
     */
    private void showDialog(final String assetID ,String message) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        alertBuilder.setMessage(message);
        alertBuilder.setPositiveButton(P.Lng("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Both counts arrive as strings and are parsed on each click. Adding is allowed
                // only while the limit is strictly greater than the associated count: limit "5"
                // with count "4" calls addAsset, while "5" with "5" shows the limit message.
                if (Integer.parseInt(data.getAssetLimit()) > Integer.parseInt(data.getTotalAssociatedAssets())) {
                    addAsset(assetID);
                } else {
                     dialogNotAdded("Sorry! You exceed your asset limit.");
                }

                dialog.cancel();
            }
        });

        alertBuilder.setNegativeButton(P.Lng("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertBuilder.show();
    }


    /**
     * Plain message dialog with a single OK button that only closes it.
     */
    private void dialogNotAdded(String message) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        alertBuilder.setMessage(message);
        alertBuilder.setPositiveButton(P.Lng("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertBuilder.show();
    }

    /**
     * Links assetId to data.getOrderID(). On code 1001 it shows a toast and calls getAddedAsset,
     * which raises the progress overlay again and redraws the list. Any other outcome goes through
     * showError, which replaces the list with the message.
     */
    private void addAsset(String assetId) {
        errorLayout.setVisibility(View.GONE);
        alert.showProgress();
        GlobalApp.getTestService().addAssetGPS(data.getOrderID(), assetId, new Callback<PojoAddAssetGPs>() {
            @Override
            public void success(PojoAddAssetGPs pojo, Response response) {
                alert.hideProgress();
                if (pojo != null && response != null) {
                    int statusCode = pojo.getCode();
                    if (statusCode == 1001) {
                        Toast.makeText(MyAssetActivity.this, "Added Successfully", Toast.LENGTH_SHORT).show();
                        getAddedAsset();
                    } else {
                        showError(pojo.getMessage());
                    }
                } else {
                    showError("Internet connection error");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                showError("Internet connection error");
            }
        });


    }

    /**
     * Loads the assets already linked to data.getOrderID(). Code 1001 replaces the adapter with a
     * new AddedAssetAdapter each time; any other result clears the list and shows the error panel.
     */
    private void getAddedAsset() {
        errorLayout.setVisibility(View.GONE);
        alert.showProgress();
        GlobalApp.getTestService().getaddedAsset(data.getOrderID(), "", new Callback<PhgetAddedAsset>() {
            @Override
            public void success(PhgetAddedAsset pojo, Response response) {
                alert.hideProgress();
                if (pojo != null && response != null) {
                    int statusCode = pojo.getCode();
                    if (statusCode == 1001) {
                        setAdapter(pojo.getData());
                    } else {
                        showError(pojo.getMessage());
                    }
                } else {
                    showError("Internet connection error");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                showError("Internet connection error");
            }
        });
    }
}
