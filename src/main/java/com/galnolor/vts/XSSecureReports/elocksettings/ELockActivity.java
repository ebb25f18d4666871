/*
 * Drives a two-step unlock of an e-lock for the asset id passed in the intent extra "data".
 * onCreate sends an UNLOCK immobilizer command. On a success code of 1001 it reveals the second
 * panel and, after a 10-second delay through the shared handler and runnable, asks for the lock
 * status. The status step shows the unlock count and treats a lock status of OPEN, ignoring case,
 * as success, then shows an image and plays a tone. isCommandOk and isStatusOk record which step
 * succeeded, so tapping a step's text retries only a step that has not yet succeeded.
 */
package com.galnolor.vts.XSSecureReports.elocksettings;

import MYView.TView;

import AldeRia.ELockData;
import AldeRia.ELockHead;
import AldeRia.ImmobilizerHeader;

import Utils.Constants;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ELockActivity extends AppCompatActivity {

    @BindView(R.id.txtUnlocking)
    TView txtUnlocking;
    @BindView(R.id.progUnlocking)
    ProgressBar progUnlocking;
    @BindView(R.id.statusUnlocking)
    AppCompatImageView statusUnlocking;
    @BindView(R.id.txtCheckUnlocking)
    TView txtCheckUnlocking;
    @BindView(R.id.progCheckUnlocking)
    ProgressBar progCheckUnlocking;
    @BindView(R.id.statusCheckUnlocking)
    AppCompatImageView statusCheckUnlocking;
    @BindView(R.id.lockFinalStatusImage)
    AppCompatImageView lockFinalStatusImage;
    @BindView(R.id.firstRl)
    RelativeLayout rl1;
    @BindView(R.id.lastRl)
    RelativeLayout rl2;
    @BindView(R.id.txtLockCount)
    TView txtLockCount;

    private Activity activity;
    private String assetID;
    /**
     * Set once the unlock command is accepted. After that, taps on txtUnlocking no longer resend
     * it.
     */
    private boolean isCommandOk;
    /**
     * Set once the lock reports OPEN. After that, taps on txtCheckUnlocking do nothing.
     */
    private boolean isStatusOk;
    /**
     * Set while a status request is queued on the handler or awaiting its reply.
     */
    private boolean isStatusPending;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elock_unlock);
        ButterKnife.bind(this);
        activity = ELockActivity.this;
        // Passed as is to both REST calls, the unlock command and the status request.
        assetID = getIntent().getStringExtra("data");
        rl2.setVisibility(View.GONE);
        unLockELock();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Resets step one to its in-progress look, then sends UNLOCK with the "NK_Lock" argument. The
     * Retrofit callback updates the same views when the reply comes back.
     */
    private void unLockELock() {
        txtUnlocking.setText(P.ttf("Sending request to unlock"));
        progUnlocking.setVisibility(View.VISIBLE);
        statusUnlocking.setVisibility(View.GONE);

        GlobalApp.getRestService().immobilizer(assetID, "UNLOCK", "NK_Lock", new Callback<ImmobilizerHeader>() {
            @Override
            public void success(ImmobilizerHeader m, Response response) {
                progUnlocking.setVisibility(View.GONE);

                // Only code 1001 counts as success. Any other code shows the server's message as
                // the step-one error and leaves isCommandOk false, so the step can be retried.
                if (m.getSuccess() == Constants.SUCCESS) {
                    isCommandOk = true;
                    rl2.setVisibility(View.VISIBLE);
                    txtUnlocking.setText(P.ttf("Command sent successfully"));
                    statusUnlocking.setVisibility(View.VISIBLE);
                    statusUnlocking.setImageResource(R.drawable.ic_checkbox);
                    // give the lock time to act before asking for its status
                    isStatusPending = true;
                    handler.postDelayed(runnable, 10000);
                } else {
                    showErrorStep1(m.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A network failure shows the no-connection dialog as well as the retry text. A
                // tap on txtUnlocking then resends the command, because isCommandOk is still
                // false.
                P.showDialog(activity, Constants.KEY_NOCONNECTION);
                showErrorStep1(P.ttf("Failed! Tap to retry"));
            }
        });
    }

    private void showErrorStep1(String msg) {
        txtUnlocking.setText(msg);
        statusUnlocking.setVisibility(View.VISIBLE);
        statusUnlocking.setImageResource(R.drawable.vc_error_red);
    }

    private void showErrorStep2(String msg) {
        txtCheckUnlocking.setText(msg);
        statusCheckUnlocking.setVisibility(View.VISIBLE);
        statusCheckUnlocking.setImageResource(R.drawable.vc_error_red);
    }

    /**
     * Created when the activity is constructed, so it posts to that thread's looper, and runnable
     * can update views when it fires.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            checkELockStatus();
        }
    };

    private void checkELockStatus() {
        txtCheckUnlocking.setText(P.ttf("Getting lock status"));
        progCheckUnlocking.setVisibility(View.VISIBLE);
        statusCheckUnlocking.setVisibility(View.GONE);

        GlobalApp.getRestService().getLockStatus(assetID, new Callback<ELockHead>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void success(ELockHead m, Response response) {
                isStatusPending = false;
                progCheckUnlocking.setVisibility(View.GONE);


                if (m.getCode() == Constants.SUCCESS) {

                    ELockData elock = m.getData();

                    // For example, a lock count of 7 shows the P.ttf label, a space, and 7.
                    txtLockCount.setText(P.ttf("Total Unlock Number") + " " + elock.getLockCount());

                    // Any status other than OPEN, ignoring case, is treated as a failed open. It
                    // still plays the tone, then shows the retry text.
                    if (elock.getLockStatus().equalsIgnoreCase("OPEN")) {
                        isStatusOk = true;
                        txtCheckUnlocking.setText(P.ttf("Unlocked successfully"));
                        statusCheckUnlocking.setVisibility(View.VISIBLE);
                        statusCheckUnlocking.setImageResource(R.drawable.ic_checkbox);
                        playbeep(true);
                    } else {
                        playbeep(false);
                        showErrorStep2(P.ttf("Unable to open, Tap to retry"));
                    }
                } else {
                    showErrorStep2(m.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                isStatusPending = false;
                showErrorStep2(P.ttf("Failed! Tap to retry"));
            }
        });
    }

    /**
     * When isLock is true, the call comes from the OPEN branch and shows vc_lock_black; when
     * false, it shows vc_green_lock. In both cases the image is shown, animated through P.upView,
     * and a new ToneGenerator plays tone 41 for 1000 ms.
     */
    private void playbeep(boolean isLock) {
        if (!isLock)
            lockFinalStatusImage.setImageResource(R.drawable.vc_green_lock);
        else
            lockFinalStatusImage.setImageResource(R.drawable.vc_lock_black);

        lockFinalStatusImage.setVisibility(View.VISIBLE);
        P.upView(activity, lockFinalStatusImage);
        final ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 500);
        toneGenerator.startTone(ToneGenerator.TONE_CDMA_CONFIRM, 1000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toneGenerator.release();
            }
        }, 1000);
    }

    /**
     * Reached through the binding's listeners for the two step texts and cardBack. A step that has
     * already succeeded ignores taps on its text.
     */
    @OnClick({R.id.txtUnlocking, R.id.txtCheckUnlocking, R.id.cardBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardBack:
                finish();
                break;

            case R.id.txtUnlocking:
                if (!isCommandOk)
                    unLockELock();
                break;

            case R.id.txtCheckUnlocking:
                if (!isStatusOk && !isStatusPending) {
                    isStatusOk = false;
                    isStatusPending = true;
                    txtCheckUnlocking.setText(P.ttf("Getting lock status"));
                    progCheckUnlocking.setVisibility(View.VISIBLE);
                    statusCheckUnlocking.setVisibility(View.GONE);
                    // A retry waits 5 seconds, half the first delay, before checkELockStatus runs.
                    // The view changes just above match what checkELockStatus will set anyway.
                    handler.postDelayed(runnable, 5000);
                }
                break;
        }
    }
}
