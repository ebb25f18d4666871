/*
 * Shows the OTP entry screen, fills the pin from an "sms" broadcast, and verifies the code with
 * checkOTP through GlobalApp's test service. A two-minute Timer counts down on the resend button,
 * and resendOTP can run only after that Timer's onFinish sets canSendOTP; a successful resend
 * clears the flag and starts a fresh Timer. On a SUCCESS reply, checkOTP copies the returned
 * account data into the SessionPraference store, then opens ServiceSelectionActivity and finishes.
 * The receiver and the Timer started in onCreate are released in onDestroy.
 */
package com.galnolor.vts;

import MYView.TView;

import AldeRia.DOtp;
import AldeRia.HNextJob;
import AldeRia.HOtp;

import Utils.Constants;
import Utils.SessionPraference;
import Utils.UpdateGcmToServer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chaos.view.PinView;
import com.galnolor.vts.StartupLogin.ServiceSelectionActivity;
import com.galnolor.vts.StartupLogin.StartupLoginActivity;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OtpActivity extends BaseActivity {

    @BindView(R.id.backGround)
    ImageView backGround;
    @BindView(R.id.txtOTPheading)
    TView txtOTPheading;
    @BindView(R.id.txtOTPPhoneNumber)
    TView txtOTPPhoneNumber;
    @BindView(R.id.topLayout)
    LinearLayout topLayout;
    @BindView(R.id.mPinView)
    PinView mPinView;
    @BindView(R.id.llOTP)
    LinearLayout llOTP;
    @BindView(R.id.OTPLayout)
    RelativeLayout OTPLayout;
    @BindView(R.id.btnVerifyOTP)
    TView btnVerifyOTP;
    @BindView(R.id.btnResendOTP)
    TView btnResendOTP;
    /**
     * activity caches this instance so the anonymous callbacks below can use it as a Context.
     */
    private Activity activity;
    private String st_userId;
    private String username, password;
    private ProgressDialog dialog;

    /**
     * 2 * 60 * 1000 = 120000 ms, the two minutes each Timer counts down before a resend is
     * allowed.
     */
    private int time = 2 * 60 * 1000;
    private Timer timer = null;
    /**
     * Starts false, so resending is blocked until the first Timer's onFinish sets it; a successful
     * resendOTP sets it back to false.
     */
    private boolean canSendOTP = false;
    private SessionPraference session;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView or Android throws; the flags then
        // make the window full-screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//Remove title bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opt);
        overridePendingTransition(R.anim.stay_anim,R.anim.stay_anim);
        // Binding needs the layout set above, because the generated binder finds every bound view
        // in the window's decor view.
        ButterKnife.bind(this);
        activity=OtpActivity.this;
        session=SessionPraference.getIns(activity);
        setTextOnViews();

        // Ticks once a second, so the resend button shows the remaining time from the moment the
        // screen opens.
        timer = new Timer(time, 1000);
        timer.start();
        // Must stay paired with the unregisterReceiver call in onDestroy; unregistering a receiver
        // that was never registered throws.
        registerReceiver(smsReceiver, new IntentFilter("sms"));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Kept only until a successful checkOTP, which replaces it with the password from the
            // server reply.
            password = bundle.getString("password");
        }
        // Posted with zero delay, so it runs on a later pass of the main looper after onCreate
        // returns, once the bound views are attached and can animate in.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                llOTP.setVisibility(View.VISIBLE);
                P.leftToRight(activity, llOTP);
                P.leftToRight(activity, topLayout);
            }
        }, 0);
    }

    private void setTextOnViews()
    {
        // The button label comes from the "TXT_SUBMIT" string in the session, upper-cased with the
        // default locale.
        btnVerifyOTP.setText(session.getStringData("TXT_SUBMIT").toUpperCase());
        txtOTPPhoneNumber.setText(session.get("phoneN_um"));
    }

    @Override
    public void onBackPressed() {
        // Sends the whole task to the background instead of finishing, so back never leaves this
        // screen for the previous one.
        moveTaskToBack(true);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the views after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        unregisterReceiver(smsReceiver);
        super.onDestroy();
    }

    // The code SmsReciever takes from the OTP text fills the pin.
    BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast replaces whatever is in the pin field; the user still has to press
            // verify.
            mPinView.setText(intent.getStringExtra("smsCode"));
        }
    };

    /**
     * Sends the device key, "PARENT_ID", the stored phone number and the entered code, and the
     * reply decides whether the user is logged in. A null reply and a transport failure both show
     * the connection error toast.
     */
    private void checkOTP(String otpCode)
    {
            showP();
            String androidKey = P.androidKey(this);
            GlobalApp.getTestService().checkOTP(androidKey, session.getStringData("PARENT_ID"), session.getStringData("phoneN_um"), otpCode, "ANDROID", new Callback<HOtp>() {
            @Override
            public void success(HOtp hOtp, Response resp) {
                hideP();
                if (hOtp == null) {
                    toast("Internet connection error");
                    return;
                }
                int res = hOtp.getCode();
                P.rint(res);
                // Only Constants.SUCCESS logs in; any other code shows the server's message and
                // leaves the user on this screen.
                if (res == Constants.SUCCESS) {
                    session.storeBoolenData("isloggedin", true);

                    session.storeBoolenData("wifi", true);
                    session.storeBoolenData("mobiledata", true);
                    DOtp data = hOtp.getData();
                    // "1" in any letter case turns notifications on; null or any other value turns
                    // them off.
                    if (data.getIsNotification() != null && data.getIsNotification().equalsIgnoreCase("1")) {
                        session.storeBoolenData("shownotifications", true);
                    } else {
                        session.storeBoolenData("shownotifications", false);
                    }
                    st_userId = data.getUserID();
                    String st_accountId = data.getAccountID();
                    // Whether ads should be shown
                    String viewAdMob = data.getViewAdMob();
                    username = data.getEmail();
                    // Overwrites the password that came in the intent extras, so the session and
                    // the token update below use the server's values.
                    password = data.getPassword();
                    createLoginSession(username, password, st_userId);
                    session.save("slat", data.getLatitude());
                    session.save("slng", data.getLongitude());
                    session.save("KEY_FIRSTNAME", data.getFirstName());
                    session.save("KEY_LASTNAME", data.getLastName());
                    session.save("diyaUrl", data.getDiya());
                    session.storeStringData("phoneN_um", data.getMobile());
                    session.storeStringData("accountID", st_accountId);
                    session.storeStringData("KEY_ACCOUNTNAME", data.getAccountName());
                    // Clears any stored "updatetime" for the new session.
                    session.storeStringData("updatetime", null);
                    session.storeStringData("accountUpdateStatus", "on");
                    session.storeBoolenData("AUTO_REFRESH", true);
                    session.storeStringData("IS_ADSHOW", viewAdMob);
                    session.storeInt("refreshduration", 15);
                    session.storeBoolenData("shownotifications", "1".equalsIgnoreCase(data.getIsNotification()));
                    session.save("AI_ON", Boolean.valueOf(true));

                    // The token update runs only when a "gcmid" was stored earlier; the
                    // UpdateGcmToServer object is created for its effect and not kept.
                    if (session.getStringData("gcmid") != null) {
                        new UpdateGcmToServer(activity, session.getStringData("gcmid"), username, password, "android");
                    }

                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    session.storeBoolenData("isphoneN_um", true);
                    session.storeStringData("xssecure_userid", hOtp.getData().getUserID());
                    session.storeStringData("KEY_DRIVER_REGID", hOtp.getData().getRegID());

                    Intent intent = new Intent(activity,ServiceSelectionActivity.class);
                    startActivity(intent);
                    // Finishing after starting the next screen removes this one from the back
                    // stack.
                    finish();

                } else {
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    toast(hOtp.getMessage());
                }
            }
            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast("Internet connection error");
            }
        });
    }

    /**
     * Stores the email under "UserID" and the server's user id under "xssecure_userid";
     * "IsLoggedIn" here is a separate key from the "isloggedin" flag set in checkOTP.
     */
    private void createLoginSession(String user_name, String Password,
                                    String userId) {
        session.storeBoolenData("IsLoggedIn", true);
        session.storeStringData("UserID", user_name);
        session.storeStringData("Password", Password);
        session.storeStringData("xssecure_userid", userId);
        session.storeStringData("selected_group", "0");
    }

    private void resendOTP()
    {
        showP();
        // Asks for a new code for the stored "phoneN_um"; the reply message is toasted whether or
        // not it succeeded.
        GlobalApp.getTestService().resendotp(session.getStringData("phoneN_um"), new Callback<HNextJob>() {

            @Override
            public void success(HNextJob job, Response response) {
                hideP();
                if (job == null) {
                    toast("Internet connection error");
                    return;
                }
                if (job.getCode() == Constants.SUCCESS) {
                    canSendOTP = false;
                    // A new two-minute Timer puts the countdown back on the resend button.
                    timer = new Timer(time, 1000);
                    timer.start();
                }
                P.rint("%%%%%%%%%%%%%%%%");
                toast(job.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                P.rint("&&&&&&&&&&&&&&&&&&&7");
                toast("Internet connection error");
                hideP();
            }
        });
    }


    /**
     * All three bound views reach this method through the generated binder's click listeners.
     */
    @OnClick({R.id.txtOTPPhoneNumber, R.id.btnVerifyOTP, R.id.btnResendOTP})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.txtOTPPhoneNumber:
                // Tapping the number clears "ISOTP" and returns to the login screen.
                session.storeBoolenData("ISOTP", false);
                P.open(activity, StartupLoginActivity.class, true);
                break;
            case R.id.btnVerifyOTP:
                String code = mPinView.getText().toString();
                // checkOTP runs only when P.isOk accepts the entered text; otherwise a toast asks
                // for the code.
                if (P.isOk(code)) {
                    checkOTP(code);
                } else {
                    toast("Please enter otp");
                }

                break;
            case R.id.btnResendOTP:
                // Blocked while a Timer is still counting, and the snackbar explains why.
                if (canSendOTP) {
                    resendOTP();
                } else {
                    snack("Please wait we have already sent an OTP on your given mobile number");
                }
                break;
        }
    }
    /**
     * Countdown that writes mm:ss on the resend button each tick and re-enables resending when it
     * finishes; as an inner class it can reach canSendOTP and the views.
     */
    public class Timer extends CountDownTimer {
        Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds are the total seconds minus the whole minutes: 95000 ms gives 1 minute and
            // 95 - 60 = 35 seconds, shown as "01:35".
            String formatted = String.format(Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            btnResendOTP.setText(formatted);
        }

        @Override
        public void onFinish() {
            // From here resendOTP is allowed, and the label switches from the countdown to the
            // "TXT_RESEND_OTP" text.
            canSendOTP = true;
            btnResendOTP.setText(session.getStringData("TXT_RESEND_OTP"));
            btnResendOTP.setTextColor(getResources().getColor(R.color.textprimary));
        }
    }
}
