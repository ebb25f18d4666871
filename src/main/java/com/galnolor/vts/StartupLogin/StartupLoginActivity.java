/*
 * Runs the startup login screen, where the user picks a country and enters a phone number to start
 * an OTP login. On creation it loads the country list from the server set by the stored "hostname"
 * and takes the first country as the default. storeCountryData writes the chosen country's fields
 * into the session, and sendSMSPhone later reads the expected number length back from there. So a
 * country must be loaded before a login request can be sent. A successful login request opens the
 * OTP screen. The skip link instead routes to the main or login screen, based on the stored
 * "IsLoggedIn" flag.
 */
package com.galnolor.vts.StartupLogin;

import MYView.TView;

import AldeRia.CountryHeader;
import AldeRia.CountryResponse;
import AldeRia.HNextJob;

import Utils.Constants;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galnolor.vts.BaseActivity;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.HostNameSettingActivity;
import com.galnolor.vts.LoginActivity;
import com.galnolor.vts.MainActivity;
import com.galnolor.vts.OtpActivity;
import com.galnolor.vts.R;
import com.galnolor.vts.Voila.VAlert;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StartupLoginActivity extends BaseActivity {

    @BindView(R.id.input_email)
    EditText inputEmail;
    @BindView(R.id.btn_login)
    TView btnLogin;
    @BindView(R.id.txtCountryCode)
    TView txtCountryCode;
    @BindView(R.id.txtCountryname)
    TView txtCountryname;
    @BindView(R.id.llLogin)
    LinearLayout llLogin;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.imgChangeSettings)
    AppCompatImageView imgChangeSettings;
    @BindView(R.id.skipLogin)
    TView skipLogin;
    @BindView(R.id.txtServiceProvider)
    TView txtServiceProvider;
    @BindView(R.id.changeCountry)
    LinearLayout changeCountry;

    private Activity activity;
    private VAlert alert;
    private SessionPraference session;
    /**
     * Stays null until the first successful country fetch, and is replaced as a whole on each
     * later fetch.
     */
    private List<CountryResponse> countryList;
    /**
     * The country whose fields storeCountryData last wrote to the session; the picker dialog reads
     * its entries by index from countryList.
     */
    private CountryResponse currentCountry;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Android requires requestWindowFeature before any content is set, so these window calls
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
        setContentView(R.layout.sleflogin_activity);
        ButterKnife.bind(this);
        activity = this;
        alert = VAlert.getInsatnce(activity);
        session = SessionPraference.getIns(this);

        logo.setVisibility(View.VISIBLE);
        P.leftToRight(activity, imgChangeSettings);
        P.leftToRight(activity, logo);
        P.leftToRight(activity, llLogin);

        // Passing true loads the default country quietly, without opening the picker afterwards.
        getCountry(true);
        showAppLogo();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Labels are reapplied on every resume, so text changed while another screen was open
        // shows up when the user returns.
        inputEmail.setHint(P.Lng("TXT_MOBILE"));
        btnLogin.setText(P.ttf("TXT_LOGIN").toUpperCase());
        skipLogin.setText(P.Lng("LOGIN_WITH_EMAIL"));


        String parentName = session.get("parentname");
        if (P.isOk(parentName)) {
            txtServiceProvider.setText("Powered by " + parentName);
        }

    }

    private void showAppLogo() {
        // The logo is replaced only when a "logoname" entry exists and "logoPath" is non-empty.
        // Caching is turned off in both memory and disk, so a new image at the same path is
        // fetched fresh each time.
        if (session.getStringData("logoname") != null) {
            String logoPath = session.getStringData("logoPath");
            if (!TextUtils.isEmpty(logoPath)) {
                Glide.with(activity)
                        .load(logoPath)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(logo);
            }
        }
    }

    @OnClick({R.id.skipLogin, R.id.btn_login, R.id.changeCountry, R.id.imgChangeSettings})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.changeCountry:
                //Change the country to select
                if (!P.isOk(countryList))
                    getCountry(false);
                else
                    showCountryList();
                break;
            case R.id.btn_login:
                sendSMSPhone();
                break;
            case R.id.skipLogin:
                skipLogin();
                break;
            case R.id.imgChangeSettings:
                //Open the host name settings of the application
                P.open(activity, HostNameSettingActivity.class, false);
                overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
                break;
        }
    }

    private void skipLogin() {
        //Mark the login as skipped and continue to the main or login screen
        session.storeBoolenData("IsSkip", true);

        // After the skip flag is set, a user with a stored login goes to the main screen and any
        // other user goes to the login screen.
        if (session.getBoolenData("IsLoggedIn")) {
            P.open(this, MainActivity.class, true);
        } else {
            P.open(this, LoginActivity.class, true);
        }
        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
    }

    private void sendSMSPhone() {
        //Check the phone number length before requesting the login
        if (!P.isOk(currentCountry)) {
            // With isFirst false, a successful fetch opens the country picker rather than
            // continuing the login, so the user has to tap login again afterwards.
            getCountry(false);
            return;
        }
        final String phone = inputEmail.getText().toString().trim();
        // The required length comes from the current country's mobile number length, stored by
        // storeCountryData. For example, with a stored length of "10", a 9-digit entry gets the
        // error and no request is sent.
        int length = Integer.parseInt(session.getStringData("numbrlength"));

        if(phone.length()!=length){
            inputEmail.setError("Invalid Phone Number");
            return;
        }
        loginUser(phone);
    }

    private void loginUser(final String phone) {
        // The progress indicator shown here is hidden in both the success and failure callbacks.
        alert.showProgress();

        String parentId = session.getStringData("PARENT_ID");
        String userId = P.androidKey(activity);
        GlobalApp.getTestService()
                .loginUser(userId, parentId, phone, phone, "ANDROID", new Callback<HNextJob>() {
                            @Override
                            public void success(HNextJob job, Response response) {
                                alert.hideProgress();
                                // An empty response body is reported the same way as a network
                                // failure.
                                if (job == null) {
                                    toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                                    return;
                                }
                                if (job.getCode() == Constants.SUCCESS) {
                                    // The phone number and the ISOTP flag are saved before the OTP
                                    // screen opens, so that screen can pick them up from the
                                    // session.
                                    session.storeStringData("phoneN_um", phone);
                                    session.storeBoolenData("ISOTP", true);
                                    P.open(StartupLoginActivity.this, OtpActivity.class, true);
                                } else {
                                    toast(job.getMessage());
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                alert.hideProgress();
                                toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                            }
                        }
                );
    }

    private void getCountry(final boolean isFirst) {
        String hostname = session.getStringData("hostname");
        // The REST adapter is rebuilt from the stored hostname on every fetch, so a host changed
        // in the settings screen takes effect on the next fetch.
        GlobalApp.setRestAdapter(hostname);
        String accesstoken = "";
        GlobalApp.getRestService()
                .getcountry(accesstoken, new Callback<CountryHeader>() {
                    @Override
                    public void success(CountryHeader header, Response response) {
                        if (header == null) {
                            toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                            return;
                        }
                        if (header.getCode() == Constants.SUCCESS) {
                            countryList = header.getData();
                            // Each successful fetch resets the selection to the first entry,
                            // replacing any country the user had picked earlier.
                            currentCountry = countryList.get(0);
                            txtCountryCode.setText(currentCountry.getSmsCode());
                            txtCountryname.setText(currentCountry.getName().toUpperCase());

                            storeCountryData(currentCountry);

                            // False means a user action started the fetch, so the picker opens as
                            // soon as the list arrives.
                            if (!isFirst)
                                showCountryList();
                        } else {
                            toast(header.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));

                    }
                });
    }


    private void showCountryList(){
        int total = countryList.size();
        List<String> arrayList = new ArrayList<>(total);
        for (CountryResponse cou : countryList) {
            // Entries read "code | name" and follow countryList's order, which lets the tapped
            // index be used directly on countryList below.
            arrayList.add(cou.getSmsCode() + " | " + cou.getName());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(P.Lng("TXT_SELECT"));
        if (!P.isOk(countryList))
            builder.setCancelable(false);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.layout_text, arrayList);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // item is the position of the tapped row, matching the same position in
                // countryList.
                currentCountry = countryList.get(item);
                txtCountryCode.setText(currentCountry.getSmsCode());
                txtCountryname.setText(currentCountry.getName().toUpperCase());

                storeCountryData(currentCountry);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Each field is written under a fixed key, which overwrites the previous country's values;
     * sendSMSPhone later reads "numbrlength" back from here.
     */
    private void storeCountryData(CountryResponse currentCountry) {
        session.storeStringData("id", currentCountry.getId());
        session.storeStringData("sortname", currentCountry.getSortname());
        session.storeStringData("name", currentCountry.getName());
        session.storeStringData("smscode", currentCountry.getSmsCode());

        session.storeStringData("numbrlength", currentCountry.getMobileNumberLength());

        session.storeStringData("offset", currentCountry.getUtcTimeOffset());
    }

}
