/*
 * Runs the login screen. It shows the provider's logo and session-stored labels, checks that the
 * email and password fields pass P.isOk, and sends both with PARENT_ID to the rest service. On
 * success it writes the account data and flags into the session, passes the Firebase token to
 * UpdateGcmToServer, and moves to ServiceSelectionActivity. Other buttons open host/language
 * settings, toggle password visibility, or open StartupLoginActivity. Labels are refreshed in
 * onResume, so a language chosen in settings shows on return.
 */
package com.galnolor.vts;

import MYView.TView;

import AldeRia.LoginResponse;
import AldeRia.LoginXSGTResponse;

import Utils.Constants;
import Utils.SessionPraference;
import Utils.UpdateGcmToServer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.iid.FirebaseInstanceId;
import com.galnolor.vts.StartupLogin.ServiceSelectionActivity;
import com.galnolor.vts.StartupLogin.StartupLoginActivity;
import com.galnolor.vts.Voila.VAlert;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginActivity extends BaseActivity {

    private Activity activity;
    @BindView(R.id.backGround)
    ImageView backGround;
    @BindView(R.id.imgChangeSettings)
    AppCompatImageView imgChangeSettings;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.userid)
    EditText userid;
    @BindView(R.id.userpass)
    EditText userpass;
    @BindView(R.id.btnPasswordVisible)
    AppCompatImageView btnPasswordVisible;
    @BindView(R.id.submit)
    TView submit;
    @BindView(R.id.skipLogin)
    TView skipLogin;
    @BindView(R.id.txtServiceProvider)
    TView txtServiceProvider;
    @BindView(R.id.llLogin)
    LinearLayout llLogin;
    private SessionPraference session;
    /**
     * Progress dialog shown while the login request is pending.
     */
    private VAlert dialog;
    /**
     * Starts false, matching the masking set in onCreate; it is flipped only by the visibility
     * button.
     */
    private boolean isPasswordShow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        overridePendingTransition(R.anim.stay_anim,R.anim.stay_anim);
        ButterKnife.bind(this);
        activity = this;
        dialog = VAlert.getInsatnce(activity);
        session = SessionPraference.getIns(activity);

        loadIcon();
        // The password starts hidden, in step with isPasswordShow being false.
        userpass.setTransformationMethod(new PasswordTransformationMethod());
        logo.setVisibility(View.VISIBLE);
        P.leftToRight(activity, imgChangeSettings);
        P.leftToRight(activity, logo);
        P.leftToRight(activity, llLogin);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done on every resume, not once, so strings replaced by HostNameSettingActivity appear
        // when the user comes back.
        setFontOnView();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay_anim,R.anim.stay_anim);
    }

    private void setFontOnView() {
        userid.setHint(session.getStringData("TXT_EMAIL"));
        userpass.setHint(session.getStringData("TXT_PASSWORD"));
        submit.setText(session.getStringData("TXT_LOGIN").toUpperCase());
        skipLogin.setText(session.getStringData("LOGIN_WITH_PHONE_NUMBER"));
        // The provider line is set only when P.isOk(parentname) holds; otherwise the view keeps
        // its layout text.
        String parentname = session.get("parentname");
        if(P.isOk(parentname)) {

            txtServiceProvider.setText("Powered by " + parentname);
        }
    }

    /**
     * Sends the credentials with the stored PARENT_ID. Progress is hidden in both callbacks before
     * any result is handled.
     */
    private void loginUser(final String username, final String password) {
        dialog.showProgress();
        GlobalApp.getRestService().login(username, password, session.get("PARENT_ID"), new Callback<LoginResponse>() {
            @Override
            public void success(LoginResponse res, Response response) {
                dialog.hideProgress();
                if (res.getSuccess() == Constants.SUCCESS) {
                    session.storeBoolenData("isloggedin", true);
                    session.storeBoolenData("wifi", true);
                    session.storeBoolenData("mobiledata", true);
                    // Only the first entry of the returned list is used.
                    LoginXSGTResponse data = res.getXsgts().get(0);

                    String isNotification = data.getIsNotification();
                    // The notification flag is true only for the string "1" (case ignored); null
                    // or any other value gives false. The same rule is written again further down.
                    if (isNotification != null && isNotification.equalsIgnoreCase("1")) {
                        session.storeBoolenData("shownotifications", true);
                    } else {
                        session.storeBoolenData("shownotifications", false);
                    }
                    String userID = data.getUserID();
                    String accountID = data.getAccountID();
                    String viewAdMob = data.getViewAdMob();

                    // This key is overwritten below with getAccountID, so the RegID value does not
                    // stay under accountID.
                    session.storeStringData("accountID", data.getRegID());
                    session.storeStringData("KEY_ACCOUNTNAME", data.getAccountName());

                    // Sets IsLoggedIn, which HostNameSettingActivity reads to decide where to go
                    // after a language change.
                    createLoginSession(username, password, userID);
                    session.save("slat", data.getLatitude());
                    session.save("slng", data.getLongitude());

                    session.save("KEY_FIRSTNAME", data.getFirstName());
                    session.save("KEY_LASTNAME", data.getLastName());

                    session.storeStringData("phoneN_um", data.getMobile());

                    session.storeStringData("accountID", accountID);
                    session.storeStringData("updatetime", null);
                    session.storeStringData("accountUpdateStatus", "on");
                    session.storeBoolenData("AUTO_REFRESH", true);
                    session.storeStringData("IS_ADSHOW", viewAdMob);
                    session.storeInt("refreshduration", 10);
                    session.storeBoolenData("shownotifications", isNotification != null && isNotification.equalsIgnoreCase("1"));

                    session.save("AI_ON", true);
                    // The instance is not kept; it receives the current Firebase token, the
                    // credentials and the platform string.
                    new UpdateGcmToServer(activity, FirebaseInstanceId.getInstance().getToken(), username, password, "android");

                    Intent intent = new Intent(activity, ServiceSelectionActivity.class);
                    startActivity(intent);
                    // Finishing here keeps Back from returning to the login form.
                    finish();
                } else {
                    P.showDialog(activity, res.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the message dialog is shown before the progress dialog is hidden.
                P.showDialog(activity, Constants.KEY_NOCONNECTION);
                dialog.hideProgress();

            }
        });
    }

    /**
     * Stores the entered credentials, the server user ID under xssecure_userid, and resets
     * selected_group to "0".
     */
    private void createLoginSession(final String username, final String password, final String userID) {
        session.storeBoolenData("IsLoggedIn", true);
        session.storeStringData("UserID", username);
        session.storeStringData("Password", password);
        session.storeStringData("xssecure_userid", userID);
        session.storeStringData("selected_group", "0");
    }


    /**
     * The logo loads only when logoname is non-null and logoPath is non-empty; otherwise the
     * layout's image stays.
     */
    private void loadIcon() {
        String logoPath;
        String logoname = session.getStringData("logoname");
        if (logoname != null) {
            logoPath = session.getStringData("logoPath");
            if (!TextUtils.isEmpty(logoPath)) {
                // Disk and memory caching are both off, so the image is fetched again on each load
                // and a changed file at the same path shows up.
                Glide.with(activity).load(logoPath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(logo);
            }
        }

    }

    @OnClick({R.id.imgChangeSettings, R.id.btnPasswordVisible, R.id.submit, R.id.skipLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgChangeSettings:
                P.open(activity, HostNameSettingActivity.class, false);
                overridePendingTransition(R.anim.stay_anim,R.anim.stay_anim);
                break;
            case R.id.btnPasswordVisible:
                // Alpha 1.0 marks plain text as shown; 0.1 dims the icon when masking is restored.
                // A null transformation method displays the raw characters.
                if (!isPasswordShow) {
                    isPasswordShow = true;
                    btnPasswordVisible.setAlpha(1.0F);
                    userpass.setTransformationMethod(null);
                } else {
                    isPasswordShow = false;
                    btnPasswordVisible.setAlpha(0.1f);
                    userpass.setTransformationMethod(new PasswordTransformationMethod());
                }
                break;
            case R.id.submit:
                // Both values are trimmed. The username is checked first, and either failure
                // returns before loginUser runs.
                String username = userid.getText().toString().trim();
                String password = userpass.getText().toString().trim();

                if (!P.isOk(username)) {
                    P.showDialog(activity, "Please enter valid email");
                    return;
                }
                if (!P.isOk(password)) {
                    P.showDialog(activity, "Please enter valid password");
                    return;
                }
                loginUser(username, password);
                break;
            case R.id.skipLogin:
                P.open(activity, StartupLoginActivity.class, true);
                overridePendingTransition(R.anim.stay_anim,R.anim.stay_anim);
                break;
        }
    }

}
