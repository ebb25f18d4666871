/*
 * Shows the packages a user can pick and turns a pick into either a new order or a renewal, each
 * ending on a payment page. onCreate reads the launch extras, sets up the list and
 * pull-to-refresh, and loads packages with getPackageList, which stores the result in data and
 * hands it to a new PackageAdp. Tapping a row uses isRenew to choose the path. A new order first
 * asks for a unit count in a dialog and then calls placeOrder, while a renewal calls reNewPackage
 * at once with the saved orderID. Both server calls open WebBill with the returned payment URL
 * when the code is 1001.
 */
package com.galnolor.vts.MyAccountPack.MyPackage;

import AldeRia.DPackage;
import AldeRia.HPackage;
import AldeRia.HSetOrder;
import AldeRia.PdgetAddOn;

import Utils.DateFormate;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.BaseActivity;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.MyAccountPack.WebBill;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetPackageActivity extends BaseActivity {
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.errorText)
    TextView errorText;
    @BindView(R.id.note)
    TextView note;
    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;
    private PdgetAddOn response;
    @BindView(R.id.addOrder)
    FloatingActionButton addOrder;
    /**
     * Set once from the "isRenew" extra. It decides both the action string sent when listing
     * packages and what a row tap does.
     */
    private Boolean isRenew = false;
    private String orderID = "";
    private String trackerType = "";
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_package);
        ButterKnife.bind(this);
        isRenew = getIntent().getBooleanExtra("isRenew", false);
        // getStringExtra returns null when the extra is absent, so orderID and trackerType may be
        // null rather than the empty strings they start with.
        orderID = getIntent().getStringExtra("orderID");
        trackerType = getIntent().getStringExtra("type");
        Ttitle.setText(P.Lng("TXT_SELECT_PACKAGE"));
        note.setText(P.Lng("PRICE_SHOWN_ARE_UNIT_PRICE_INCLUDING_TAXES"));
        addOrder.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addOnItemTouchListener(new MyRecycleItemClick(GetPackageActivity.this, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // data is filled by getPackageList before any adapter exists, and the adapter
                // reads the same list. A row's position therefore always indexes the matching
                // DPackage.
                if (!isRenew) {
                    resetDeviceVoucher((data.get(position)));
                } else {
                    reNewPackage(data.get(position));
                }
            }
        }));
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the whole list and replaces the adapter.
                getPackageList();
            }
        });
        getPackageList();
    }

    /**
     * Asks the server to renew orderID onto the chosen package, passing key[0] and key[1] from the
     * base class, and shows progress until a reply or failure arrives.
     */
    private void reNewPackage(DPackage dPackage) {
        showP();
        GlobalApp.getTestService().renewOrder(key[0], key[1], orderID, dPackage.getPackageID(), new Callback<HSetOrder>() {
            @Override
            public void success(HSetOrder response, Response response2) {
                hideP();
                // A null body or raw response is handled like a network failure.
                if (response != null && response2 != null) {
                    // On code 1001 the payment URL from the reply opens in WebBill. On 2003 the
                    // code only stores false under "isphoneN_um" in the session and shows nothing.
                    // Any other code shows the server's message.
                    if (response.getCode() == 1001) {
                        Intent intent = new Intent(GetPackageActivity.this, WebBill.class);
                        intent.putExtra("url", response.getData().getPaymentURL());
                        intent.putExtra("title", P.Lng("TXT_RENEW"));
                        startActivity(intent);
                    } else if (response.getCode() == 2003) {
                        session.storeBoolenData("isphoneN_um", false);
                    } else {
                        Toast.makeText(GetPackageActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    @OnClick(R.id.backView)
    public void onViewClicked() {
        finish();
    }

    private void getPackageList() {
        swipe.setRefreshing(true);
        // The action string sent with the request follows isRenew: "RENEW" when it is true,
        // otherwise "ADD".
        String action = "";
        if (isRenew)
            action = "RENEW";
        else
            action = "ADD";

        // Retrofit 1 runs these callbacks on the main thread, so they may update views directly.
        // Both paths stop the refresh spinner started above.
        GlobalApp.getTestService().getPackages(key[0], key[1], session.getStringData("PARENT_ID"), trackerType, action, new Callback<HPackage>() {
            @Override
            public void success(HPackage response, Response response2) {
                try {
                    swipe.setRefreshing(false);
                    if (response != null && response2 != null) {
                        if (response.code == 1001) {
                            // The list is kept in data for the row click handler and passed to a
                            // new adapter, so a refresh replaces both together.
                            errorLayout.setVisibility(View.GONE);
                            data = response.getData();
                            PackageAdp packageAdp = new PackageAdp(data);
                            recycleView.setAdapter(packageAdp);
                        } else
                            showError(response.getMessage());
                    } else
                        showError("Internet connection error");

                } catch (Exception e) {

                }
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    swipe.setRefreshing(false);
                    showError("Internet connection error");
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Null until the first successful load. The row click handler reads it by position.
     */
    private List<DPackage> data;

    /**
     * Makes errorLayout visible with msg. The list adapter is left as it was.
     */
    private void showError(String msg) {
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(msg);
    }


    /**
     * Prompts for a unit count before ordering. The field accepts digits only and at most two
     * characters, so the value is empty or one or two digits, such as "5" or "12". Pressing OK
     * passes that string unchecked to placeOrder.
     */
    private void resetDeviceVoucher(final DPackage modelShortOrder) {
        android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(this);
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setGravity(4);
        input.setHint(P.Lng("NUMBER_OF_UNITS"));
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        alertDialog.setMessage(P.Lng("TXT_ENTER_NO_OF_UNITS"));
        alertDialog.setView(input);
        alertDialog.setPositiveButton(P.Lng("TXT_OK"), new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String Units = input.getText().toString();
                placeOrder(Units, modelShortOrder);
            }
        });
        alertDialog.show();
    }

    /**
     * Places a new order for package po with the unit count as typed, the current time from
     * DateFormate, a fixed "0" argument and key[0]. A 1001 reply opens WebBill on the payment URL
     * with the order-payment title; any other code shows the server message.
     */
    private void placeOrder(String unit, DPackage po) {
        showP();
        String time = DateFormate.getCurrentTime();
        GlobalApp.getTestService().placeOrder(po.getPackageID(), key[0], "0", time, unit, new Callback<HSetOrder>() {
            @Override
            public void success(HSetOrder response, Response response2) {
                hideP();
                if (response != null && response2 != null) {
                    if (response.getCode() == 1001) {
                        Intent intent = new Intent(GetPackageActivity.this, WebBill.class);
                        intent.putExtra("url", response.getData().getPaymentURL());
                        intent.putExtra("title", P.Lng("TXT_ORDER_PAYMENT"));
                        startActivity(intent);
                    } else
                        toast(response.getMessage());
                } else {
                    toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }
}
