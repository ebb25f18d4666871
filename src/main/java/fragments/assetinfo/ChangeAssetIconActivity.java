/*
 * Shows a four-column grid of icons for one vehicle and lets the user pick and confirm a new icon
 * for it. onCreate reads the vehicle, then asks the REST service for the icon list. A tap on a
 * grid cell opens a confirmation dialog, and OK sends the change request. When the server accepts
 * the change, the local VehicleDatabase row is updated and the grid is rebuilt around the new icon
 * URL. iconsList is shared state: only a successful fetch fills it, and the tap listener indexes
 * into it by position.
 */
package fragments.assetinfo;

import MYView.TView;

import AldeRia.DAssetIcon;
import AldeRia.HAssetIcon;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import Utils.Constants;

public class ChangeAssetIconActivity extends AppCompatActivity {
    /**
     * The id comes from com.chaos.view.R rather than the app's R, which matches the lookup made in
     * the binding class.
     */
    @BindView(com.chaos.view.R.id.title)
    TView title;
    @BindView(R.id.subTitle)
    TView subTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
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
    private Activity activity;
    /**
     * This is the vehicle being edited, read once in onCreate. Its assetID goes into the change
     * request, assetName fills the title and assetIcon is the starting current icon.
     */
    private VehicleTable vdata;
    /**
     * Stays null until the first successful fetch, and each retry that succeeds replaces it.
     */
    private List<DAssetIcon> iconsList;
    private AssetIconAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_asset_icon);
        ButterKnife.bind(this);
        activity = this;
        recycleView.setLayoutManager(new GridLayoutManager(activity, 4));
        // The launching intent must carry a bundle extra "data" holding a serializable
        // VehicleTable under the key "data". Without it getBundleExtra returns null and onCreate
        // cannot finish.
        vdata = (VehicleTable) getIntent().getBundleExtra("data").getSerializable("data");
        title.setText(vdata.assetName);
        getAssetsIcons();
        // A tapped grid position maps straight to the same index in iconsList, so the adapter must
        // be built from that same list.
        recycleView.addOnItemTouchListener(new MyRecycleItemClick(activity,
                new MyRecycleItemClick.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        confirmIconChange(iconsList.get(position));
                    }
                }));
    }

    /**
     * Nothing is sent until OK is pressed, and the OK listener captures the chosen icon. Cancel
     * only dismisses the dialog.
     */
    private void confirmIconChange(DAssetIcon dAssetIcon) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(P.ttf("DO_CHANGE_ASSET_ICON"));
        builder.setPositiveButton(P.ttf("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                changeAssetIcon(dAssetIcon);
            }
        });
        builder.setNegativeButton(P.ttf("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Sends the chosen icon's type id, this vehicle's assetID and the session accountID. A null
     * body or a network failure only shows a dialog, not the error card used when fetching.
     */
    private void changeAssetIcon(DAssetIcon icon) {
        GlobalApp.getRestService().changeAssetIcons(icon.getTypeID(), vdata.assetID, GlobalApp.session.getStringData("accountID"),
                new Callback<HAssetIcon>() {
                    @Override
                    public void success(HAssetIcon response, Response response2) {
                        if (response != null) {
                            // Only code 1001 changes local state. The database is updated first,
                            // then the grid is rebuilt with the new icon URL in place of
                            // vdata.assetIcon. Any other code just shows the server message.
                            if (Constants.SUCCESS == response.getCode()) {
                                VehicleDatabase.getInstance(activity).updateAssetIcon(vdata.assetID,icon.getIconUrl());
                                adapter = new AssetIconAdapter(activity,iconsList,icon.getIconUrl());
                                recycleView.setAdapter(adapter);
                                P.showDialog(activity, response.getMessage());
                            } else {
                                P.showDialog(activity, response.getMessage());
                            }
                        } else {
                            P.showDialog(activity, getResources().getString(R.string.there_is_no_internet));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        P.showDialog(activity, getResources().getString(R.string.there_is_no_internet));
                    }
                });
    }

    /**
     * Back and errorExit both close the screen, while errorTryAgain repeats the icon fetch.
     */
    @OnClick({R.id.back, R.id.errorExit, R.id.errorTryAgain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.errorTryAgain:
                getAssetsIcons();
                break;
            case R.id.errorExit:
                finish();
                break;
        }
    }

    private void getAssetsIcons() {
        // The error card is hidden before each request, so a retry starts without the card from
        // the previous failure.
        errorLayout.setVisibility(View.GONE);
        // On code 1001 the grid gets an adapter built with the vehicle's current icon URL. A
        // different code, a null body or a failure each show the error card instead.
        GlobalApp.getRestService().getAssetIcons("-1", new Callback<HAssetIcon>() {
            @Override
            public void success(HAssetIcon response, Response response2) {
                if (response != null) {
                    if (Constants.SUCCESS == response.getCode()) {
                        iconsList = response.getData();
                        adapter = new AssetIconAdapter(activity, iconsList, vdata.assetIcon);
                        recycleView.setAdapter(new AssetIconAdapter(activity, iconsList, vdata.assetIcon));
                    } else {
                        // The title is the literal "Message" and the body is the server's own
                        // message.
                        showErrorLayout("Message", response.getMessage());
                    }
                } else {
                    showErrorLayout(getResources().getString(R.string.internet_connection_failed),
                            getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                showErrorLayout(getResources().getString(R.string.internet_connection_failed),
                        getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

    /**
     * Makes the card visible and passes it to P.upView before filling in its texts.
     */
    private void showErrorLayout(String txtTitle, String txtMessage) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(txtTitle);
        errorMessage.setText(txtMessage);
    }
}
