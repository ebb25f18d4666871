/*
 * Looks up a voucher for the phone number stored in the session as soon as the screen opens, and
 * shows the loading panel while the request runs. A 1001 reply saves the voucher code under
 * HubBaseActivity.MVOUCHERCODE, then closes the activity with RESULT_OK and the voucher in the
 * "data" extra. A 2004 reply starts a second call through setVoucher, which ends the same way on
 * its own 1001. Any other reply, or a network failure, shows the error panel with Retry and two
 * buttons that open ServiceSelectionActivity on a cleared task.
 */
package com.galnolor.vts._HubTracking;

import MYView.TView;

import AldeRia.DAddVoucher;
import AldeRia.HAddVoucher;

import Utils.SessionPraference;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.StartupLogin.ServiceSelectionActivity;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CheckVoucherActivity extends AppCompatActivity {


    /**
     * The views below are filled by ButterKnife.bind in onCreate, so nothing may touch them before
     * that call.
     */
    @BindView(R.id.veImage)
    AppCompatImageView veImage;
    @BindView(R.id.veTitle)
    TView veTitle;
    @BindView(R.id.btnChangeProfile)
    TView btnChangeProfile;
    @BindView(R.id.heading_loadingconfig)
    TView headingloadingconfig;
    @BindView(R.id.btnRetry)
    TView btnRetry;
    @BindView(R.id.btnExit)
    TView btnExit;
    @BindView(R.id.veLayout)
    RelativeLayout veLayout;
    @BindView(R.id.txtTitle)
    TView txtTitle;
    @BindView(R.id.bottomConfigLayout)
    LinearLayout bottomConfigLayout;

    /**
     * The shared session holds the phone number read under "phoneN_um" and receives the voucher
     * code on success.
     */
    private SessionPraference session;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_voucher);
        // Binding has to come before checkVoucher and the setText calls, because all of them use
        // the bound views.
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The session is assigned before checkVoucher because the network callbacks write to it.
        session = SessionPraference.getIns(this);
        // The request is asynchronous, so the labels below are set before any reply can swap the
        // panels.
        checkVoucher(session.getStringData("phoneN_um"));

        btnChangeProfile.setText(P.Lng("CHANGE_PROFILE"));
        btnExit.setText(P.Lng("TXT_EXIT"));
        btnRetry.setText(P.Lng("TXT_RETRY"));
        headingloadingconfig.setText(P.Lng("LOADING_CONFIG"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Each call resets the screen to the loading panel, so Retry hides an earlier error before the
     * new request starts.
     */
    private void checkVoucher(String phoneNumber) {
        bottomConfigLayout.setVisibility(View.VISIBLE);
        veLayout.setVisibility(View.GONE);
        GlobalApp.getTestService().checkVoucherCode(phoneNumber, P.androidKey(this), new Callback<HAddVoucher>() {
            @Override
            public void success(HAddVoucher model, Response response) {
                // A null body is handled exactly like a network failure.
                if (model != null) {
                    int code = model.getCode();
                    DAddVoucher d = model.getData();
                    switch (code) {
                        // Only this case and 2004 read d; every other code, 2003 included, shows
                        // the server's message.
                        case 1001:
                            session.save(HubBaseActivity.MVOUCHERCODE, d.getVoucherCode());
                            goToBackResult(d);
                            break;
                        case 2003:
                            showErrorLayout(model.getMessage());
                            break;
                        case 2004:
                            // The phone number and the voucher code from this reply are passed on
                            // so that setVoucher can submit them in a second request.
                            setVoucher(phoneNumber, d);
                            break;
                        default:
                            showErrorLayout(model.getMessage());

                    }
                } else {
                    showErrorLayout(P.ttf("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                showErrorLayout(P.ttf("TXT_INTERNET_CONNECTION_ERROR"));

            }
        });
    }


    /**
     * The "data" key equals HubBaseActivity.DATA, and the voucher travels under it to whoever
     * started this screen.
     */
    private void goToBackResult(DAddVoucher d) {
        Intent intent = new Intent();
        intent.putExtra("data", d);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * The parameter d comes from the first reply, while the d declared inside the callback is the
     * second reply's data and shadows it.
     */
    private void setVoucher(String phoneNumber, final DAddVoucher d) {
        GlobalApp.getRestService().setVoucherCode(phoneNumber, P.androidKey(this), d.voucherCode, new Callback<HAddVoucher>() {
            @Override
            public void success(HAddVoucher model, Response response) {
                if (model != null) {
                    int code = model.getCode();
                    // Only 1001 counts as success here; any other code shows the server's message.
                    if (code == 1001) {
                        DAddVoucher d = model.getData();
                        session.save(HubBaseActivity.MVOUCHERCODE, d.getVoucherCode());
                        goToBackResult(d);
                    } else {
                        showErrorLayout(model.getMessage());
                    }
                } else {
                    showErrorLayout(P.ttf("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                showErrorLayout(P.ttf("TXT_INTERNET_CONNECTION_ERROR"));

            }
        });
    }


    /**
     * Hides the loading panel and shows the error panel, whose Retry, Change profile and Exit
     * buttons are the only ways forward.
     */
    private void showErrorLayout(String message) {
        bottomConfigLayout.setVisibility(View.GONE);
        veLayout.setVisibility(View.VISIBLE);
        veTitle.setText(message);
    }

    @OnClick({R.id.btnChangeProfile, R.id.btnRetry, R.id.btnExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Change profile and Exit run the same code.
            case R.id.btnChangeProfile:
                open();
                break;
            case R.id.btnRetry:
                checkVoucher(session.getStringData("phoneN_um"));
                break;
            case R.id.btnExit:
                open();
                break;
        }
    }


    /**
     * Finishes every activity in this task, using the framework call on API 21 and above and
     * ActivityCompat otherwise, then starts ServiceSelectionActivity.
     */
    private void open() {
        if (Build.VERSION.SDK_INT >= 21) {
            finishAffinity();
        } else {
            ActivityCompat.finishAffinity(this);
        }

        //Go to service selection activity
        P.open(this, ServiceSelectionActivity.class, true);
    }


    /**
     * Left empty so the back key cannot leave the screen while the voucher check is pending or has
     * failed.
     */
    @Override
    public void onBackPressed() {
    }
}
