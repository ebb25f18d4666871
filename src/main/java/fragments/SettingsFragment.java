/*
 * Shows the app's settings screen, saves each choice as soon as the user makes it, and restores
 * the saved choices when the screen is built or resumed. The fragment listens to its own switches,
 * the seek bar and the checkboxes, and writes each change to a SessionPraference store. Labels are
 * refreshed on every resume from localized strings held in the same store. Notification on/off is
 * the only setting that waits for a server call before it is saved. The overlay permission for
 * voice commands goes through the system settings screen and returns in onActivityResult. A guided
 * tour of three cards runs once, gated by a flag kept in SharedPreference.
 */
package fragments;

import MYView.TView;

import AldeRia.ContorlNotificationHeader;

import Utils.Constants;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import dalvolia.UserTypeActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.galnolor.vts.ChatHeadService;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.ProfileDetails.ChangeProfileDetails;
import com.galnolor.vts.StartupLogin.ServiceSelectionActivity;
import com.galnolor.vts.ble.preferences.PreferencesActivity;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import fragments.HomeVehicle.VehicleDatabase;
import fragments.settings.ChangeLanguageActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Serves as both the switch listener and the seek-bar listener, so one onCheckedChanged tells the
 * four switches apart by view id. The checkboxes and radio groups get their own anonymous
 * listeners instead, so their ids never reach that switch statement.
 */
public class SettingsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, DiscreteSeekBar.OnProgressChangeListener {
    @BindView(R.id.switch_autorefresh)
    SwitchCompat switchAutorefresh;
    @BindView(R.id.checkwifi)
    AppCompatCheckBox checkwifi;
    @BindView(R.id.chckMobile)
    AppCompatCheckBox chckMobile;
    @BindView(R.id.seekbar)
    DiscreteSeekBar seekbar;
    @BindView(R.id.switch_notification)
    SwitchCompat switchNotification;
    @BindView(R.id.switch_refreshwifi)
    SwitchCompat switchRefreshwifi;
    @BindView(R.id.cardrefresh)
    CardView cardrefresh;
    @BindView(R.id.cardpreference)
    CardView cardpreference;
    @BindView(R.id.cardmode)
    CardView cardmode;
    @BindView(R.id.logout)
    TView logout;
    @BindView(R.id.editProfile)
    ImageView editProfile;
    @BindView(R.id.txtusername)
    TView txtusername;
    @BindView(R.id.txtGroupValue)
    TView txtGroupValue;
    @BindView(R.id.txtVehicleValue)
    TView txtVehicleValue;
    @BindView(R.id.txtAccountName)
    TView txtAccountName;
    @BindView(R.id.txtAccountEmail)
    TView txtAccountEmail;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.txt_duration)
    TView txtDuration;
    @BindView(R.id.txt_ble_heading)
    TView txtBleHeading;
    @BindView(R.id.radio_dashboard)
    AppCompatRadioButton radioDashboard;
    @BindView(R.id.radio_viewall)
    AppCompatRadioButton radioViewall;
    @BindView(R.id.radio_status)
    AppCompatRadioButton radio_status;
    @BindView(R.id.radio_beacon)
    AppCompatRadioButton radioBeacon;

    @BindView(R.id.radio_group_screen)
    RadioGroup radioGroupScreen;
    @BindView(R.id.radio_group_ringtone)
    RadioGroup radio_group_ringtone;

    @BindView(R.id.radio_ring1)
    AppCompatRadioButton radio_ring1;
    @BindView(R.id.radio_ring2)
    AppCompatRadioButton radio_ring2;

    @BindView(R.id.txt_refreshwifi)
    TView txtRefreshwifi;
    @BindView(R.id.lay_ble)
    LinearLayout layBle;

    @BindView(R.id.txt_xssecure_chathead)
    TView txt_xssecure_chathead;



    @BindView(R.id.lay_refreshduration)
    LinearLayout layRefreshduration;

    @BindView(R.id.layVoiceCommand)
    LinearLayout layVoiceCommand;

    @BindView(R.id.switch_ai)
    SwitchCompat switch_ai;
    @BindView(R.id.txt_xssecure_ai)
    TView txt_xssecure_ai;

    @BindView(R.id.switch_voicecommands)
    SwitchCompat switch_voicecommands;


    /**
     * Key-value store behind almost every setting on this screen. It is created in onCreateView,
     * so no handler may run before the view has been built.
     */
    private SessionPraference session;
    private Activity activity;
    /**
     * A second store, used here only for the one-time "settings_fragment" tour flag.
     */
    private SharedPreference sharedPreference;
    @BindView(R.id.settingsImg)
    ImageView settingsImg;

    @BindView(R.id.hintVehicle)
    TView hintVehicle;
    @BindView(R.id.txtChangeLanguage)
    TView txtChangeLanguage;
    @BindView(R.id.hintGroup)
    TView hintGroup;
    @BindView(R.id.txtChangeProfile)
    TView txtChangeProfile;

    @BindView(R.id.heading_profile)
    TView txtheadingProfile;
    @BindView(R.id.heading_account)
    TView txtheadingAccount;
    @BindView(R.id.txt_general_heading)
    TView txtGeneralHeading;
    @BindView(R.id.txt_notification_heading)
    TView txtNotificationHeading;
    @BindView(R.id.txt_notification_content)
    TView txtNotificationContent;
    @BindView(R.id.txt_asset_heading)
    TView txtAssetHeading;
    @BindView(R.id.txt_auotrefresh_heading)
    TView txtAuotrefreshHeading;
    @BindView(R.id.txt_refresh_content)
    TView txtRefreshContent;
    @BindView(R.id.txt_refresh_duration_heading)
    TView txtRefreshDurationHeading;
    @BindView(R.id.txt_defaultscreen_heading)
    TView txtDefaultscreenHeading;

    @BindView(R.id.txt_default_content)
    TView txtDefaultContent;
    @BindView(R.id.txt_defaultdata_heading)
    TView txtDefaultdataHeading;
    @BindView(R.id.txt_defaultdata_content)
    TView txtDefaultdataContent;

    @BindView(R.id.txt_AppMode_heading)
    TView txt_AppMode_heading;
    @BindView(R.id.txt_AppMode_hint)
    TView txtAppModeHint;

    /**
     * Stays false through the first onResume, so restoring the saved ringtone selection does not
     * play it. Once onResume has finished it is set to true, and every later ringtone choice made
     * by the user plays a preview.
     */
    private boolean STOPRINGFIRSTTIME = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The views must be inflated and bound before any listener is attached, because every
        // @BindView field is null until ButterKnife.bind runs.
        final View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        session = new SessionPraference(activity);
        sharedPreference = new SharedPreference(activity);
        // The listeners are attached before checkInitialValues. A setChecked(true) there changes
        // the switch state, so it calls onCheckedChanged again. For the voice-command switch this
        // re-checks the overlay permission when the screen opens.
        switchAutorefresh.setOnCheckedChangeListener(this);
        switchNotification.setOnCheckedChangeListener(this);
        switch_ai.setOnCheckedChangeListener(this);
        switch_voicecommands.setOnCheckedChangeListener(this);
        seekbar.setOnProgressChangeListener(this);

        checkInitialValues();

        // Saves the position of the chosen button within the group, not its id. That position is
        // the value onResume maps back to a button, so the two stay in step only while the layout
        // keeps the same order of buttons.
        radioGroupScreen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = radioGroupScreen.findViewById(checkedId);
                // If the check is cleared, checkedId is -1 and findViewById finds nothing.
                // indexOfChild then gives -1, and the default case stores 0.
                int index = radioGroupScreen.indexOfChild(radioButton);

                switch (index) {
                    case 0:
                        session.storeInt("currentTab", 0);
                        break;
                    case 1:
                        session.storeInt("currentTab", 1);
                        break;
                    case 2:
                        session.storeInt("currentTab", 2);
                        break;
                    case 3:
                        session.storeInt("currentTab", 3);
                        break;
                    default:
                        session.storeInt("currentTab", 0);
                        break;
                }
            }

        });
        // The player has to exist before the ringtone listener can fire. onResume checks a
        // ringtone button, and the listener then calls isPlaying on mPlayer1 right away.
        mPlayer1 = new MediaPlayer();
        radio_group_ringtone.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = radio_group_ringtone.findViewById(checkedId);
                int index = radio_group_ringtone.indexOfChild(radioButton);

                switch (index) {

                    case 0:
                        // Any preview that is still playing is stopped first, so two tones never
                        // overlap when the user switches between them.
                        if (mPlayer1.isPlaying()) {
                            mPlayer1.stop();
                        }
                        // A new player is created for every selection. The preview only starts
                        // after the first onResume, so restoring the saved choice stays silent.
                        mPlayer1.release();
                        mPlayer1 = MediaPlayer.create(activity, R.raw.ring);
                        if (STOPRINGFIRSTTIME) {
                            mPlayer1.start();
                        }
                        session.storeInt("default_ring", 0);
                        break;
                    case 1:
                        if (mPlayer1.isPlaying()) {
                            mPlayer1.stop();
                        }
                        mPlayer1.release();
                        mPlayer1 = MediaPlayer.create(activity, R.raw.reminderalarm);
                        if (STOPRINGFIRSTTIME) {
                            mPlayer1.start();
                        }
                        session.storeInt("default_ring", 1);
                        break;
                    default:
                        if (mPlayer1.isPlaying()) {
                            mPlayer1.stop();
                        }
                        mPlayer1.release();
                        mPlayer1 = MediaPlayer.create(activity, R.raw.ring);
                        if (STOPRINGFIRSTTIME) {
                            mPlayer1.start();
                        }
                        session.storeInt("default_ring", 0);
                        break;
                }
            }

        });

        // Each checkbox writes its state under its own key at once. Attaching the listeners before
        // the setChecked calls below means restoring the value also writes the same value back.
        checkwifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                session.storeBoolenData("wifi", isChecked);
            }
        });
        chckMobile.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                session.storeBoolenData("mobiledata", isChecked);
            }
        });
        checkwifi.setChecked(session.getBoolenData("wifi"));
        chckMobile.setChecked(session.getBoolenData("mobiledata"));

        loadIcon();
        // The tour runs only while the flag is unset, and the flag is stored right after. Later
        // visits skip it even if the tour was dismissed part way through.
        if (!sharedPreference.getBooleanValue("settings_fragment")) {
            showcase();
            sharedPreference.StoreBoolean("settings_fragment", true);
        }

        return view;
    }

    /**
     * Holds whichever ringtone preview was created last. It is replaced on each selection and
     * stopped in onStop.
     */
    MediaPlayer mPlayer1;

    @Override
    public void onStop() {
        super.onStop();
        // Stops a preview that would otherwise keep playing after the screen is hidden.
        if (mPlayer1.isPlaying()) {
            mPlayer1.stop();
        }
    }

    /**
     * The builder is kept in a field so the dismiss callback can retarget it. Each step of the
     * tour reuses the same builder and listener.
     */
    private GuideView mGuideView;
    private GuideView.Builder builder;

    /**
     * Runs a three-step tour. Dismissing the cardpreference step moves to cardrefresh, dismissing
     * that moves to cardmode, and dismissing cardmode returns without building anything, which
     * ends the chain.
     */
    private void showcase() {
        builder = new GuideView.Builder(activity)
                .setContentText("Manage default main screen and notifications")
                .setGravity(Gravity.center)
                .setDismissType(DismissType.outside)
                .setTargetView(cardpreference)
                .setGuideListener(new GuideListener() {
                    @Override
                    public void onDismiss(View view) {

                        // The switch uses the id of the view that was just dismissed. The next
                        // target and its text are set on the shared builder, and the guide is then
                        // built and shown again below.
                        switch (view.getId()) {
                            case R.id.cardrefresh:
                                builder.setTargetView(cardmode).build();
                                builder.setContentText("Choose App mode and manage your profile");
                                break;
                            case R.id.cardpreference:

                                builder.setTargetView(cardrefresh).build();
                                builder.setContentText("Vehicle data refresh duration");

                                // Scrolls to the bottom edge of the preference card so the refresh
                                // card, which comes next, is on screen when its guide appears.
                                scrollview.scrollTo(0, cardpreference.getBottom());

                                break;
                            case R.id.cardmode:
                                return;
                        }
                        mGuideView = builder.build();
                        mGuideView.show();
                    }
                });
        // Shows the first step, on the preference card. All later steps are started from the
        // dismiss listener above.
        mGuideView = builder.build();
        mGuideView.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Labels are reapplied on every resume, so text changed elsewhere, for example in the
        // language screen, shows up when the user comes back.
        setTextOnViews();
        // Stored values 0 to 3 pick the matching default-screen button, and any other value falls
        // back to the dashboard. Checking a button fires the group listener, which stores the same
        // value again, or 0 in the default case.
        switch (session.getIntdata("currentTab")) {
            case 0:
                radioDashboard.setChecked(true);
                break;
            case 1:
                radioViewall.setChecked(true);
                break;
            case 2:
                radio_status.setChecked(true);
                break;
            case 3:
                radioBeacon.setChecked(true);
                break;
            default:
                radioDashboard.setChecked(true);
        }
        // Restores the ringtone choice, with 0 or any unknown value meaning the first tone. This
        // happens while STOPRINGFIRSTTIME is still false on the first resume, so the preview
        // player is created but not started.
        switch (session.getIntdata("default_ring")) {

            case 0:
                radio_ring1.setChecked(true);
                break;
            case 1:
                radio_ring2.setChecked(true);
                break;
            default:
                radio_ring1.setChecked(true);
                break;
        }
        STOPRINGFIRSTTIME = true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every branch saves the new state right away, except the notification branch, which waits
        // for the server.
        switch (buttonView.getId()) {
            case R.id.switch_autorefresh:
                if (isChecked) {
                    session.storeBoolenData("AUTO_REFRESH", true);
                } else {
                    session.storeBoolenData("AUTO_REFRESH", false);
                }
                break;
            case R.id.switch_notification:
                // The stored flag is compared with the requested state before calling the server,
                // which keeps the callback from looping. On success, contolNotification stores the
                // value and then calls setChecked(value), which re-enters here. The stored flag
                // now matches, so no second request is sent. On failure, setChecked(!value)
                // re-enters with the old state, which the stored flag still holds, so again
                // nothing is sent.
                if (isChecked) {
                    radio_group_ringtone.setVisibility(View.VISIBLE);
                    if (!session.getB("shownotifications")) {
                        contolNotification(true);
                    }
                } else {
                    radio_group_ringtone.setVisibility(View.GONE);
                    if (session.getB("shownotifications")) {
                        contolNotification(false);
                    }
                }
                break;
            case R.id.switch_ai:
                if (isChecked) {
                    session.save("AI_ON", true);
                } else {
                    session.save("AI_ON", false);
                }

                break;
            case R.id.switch_voicecommands:
                if (isChecked) {
                    // From API 23 on, drawing over other apps needs the user's approval. Without
                    // it, the system settings page for this package is opened with request code
                    // 100, and the setting is saved only later, in onActivityResult. Below API 23
                    // it is saved at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.canDrawOverlays(activity)) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
                            startActivityForResult(intent, 100);
                        } else {
                            session.save("ischathead", true);
                        }
                    } else {
                        session.save("ischathead", true);
                    }

                } else {
                    // Turning the switch off also stops ChatHeadService straight away, not just
                    // the saved flag.
                    session.save("ischathead", false);
                    activity.stopService(new Intent(activity, ChatHeadService.class));
                }

                break;
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check if request code is the Overlay Permission Request
        if (requestCode == 100) {
            // If Permission Granted
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The result code is ignored, and the permission is checked directly instead. The
                // setting is saved and the switch set only if overlays are now allowed.
                if (Settings.canDrawOverlays(activity)) {
                    session.save("ischathead", true);
                    switch_voicecommands.setChecked(true);
                } else {
                    session.save("ischathead", false);
                    switch_voicecommands.setChecked(false);
                }
            }
        } else {
            session.save("ischathead", false);
            switch_voicecommands.setChecked(false);
        }
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

        // Every step of the bar is saved immediately, not only when the drag ends. The value is
        // shown in seconds, so 30 is stored as 30 and displayed as "30 sec".
        session.storeInt("refreshduration", value);
        txtDuration.setText(value + " sec");

    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

    }

    /**
     * The server expects the string "1" to turn notifications on and "0" to turn them off. A
     * response code of 1001 counts as success, and any other code reverts the switch and shows the
     * server's message.
     */
    private void contolNotification(final boolean value) {
        String showNotification = "0";
        if (value) {
            showNotification = "1";
        }
        // The request is sent under the user id from the session, and the response arrives later
        // through the callback. The switch can show the new state for a moment before the server
        // confirms or rejects it.
        GlobalApp.getRestService().controlNotifications(session.get("xssecure_userid"), showNotification, new Callback<ContorlNotificationHeader>() {
            @Override
            public void success(ContorlNotificationHeader notificationHeader, Response response) {
                if (notificationHeader.getCode() == Constants.SUCCESS) {
                    session.storeBoolenData("shownotifications", value);
                    switchNotification.setChecked(value);
                } else {
                    switchNotification.setChecked(!value);
                    // The empty-string prefix makes the text a String even if the message is null,
                    // so "null" is shown rather than an exception being thrown.
                    Toast.makeText(activity, "" + notificationHeader.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                switchNotification.setChecked(!value);
                Toast.makeText(activity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void checkInitialValues() {

        switchAutorefresh.setChecked(session.getBoolenData("AUTO_REFRESH"));
        // A stored duration of 0 is treated as never set. In that case the bar and its label
        // default to 10 seconds and nothing is saved. A stored 25 restores both to 25 and "25
        // sec".
        if (session.getIntdata("refreshduration") != 0) {
            seekbar.setProgress(session.getIntdata("refreshduration"));
            txtDuration.setText(session.getIntdata("refreshduration") + " sec");

        } else {
            seekbar.setProgress(10);
            txtDuration.setText("10 sec");
        }
        switchNotification.setChecked(session.getBoolenData("shownotifications"));
        switch_ai.setChecked(session.getB("AI_ON"));

        // The voice-command row is shown only when "is_voicetour" is set. The chat-head switch
        // below is still restored either way.
        if (session.getB("is_voicetour")) {
            layVoiceCommand.setVisibility(View.VISIBLE);
        } else {
            layVoiceCommand.setVisibility(View.GONE);
        }
        if (session.getB("ischathead")) {
            switch_voicecommands.setChecked(true);
        } else {
            switch_voicecommands.setChecked(false);
        }
    }

    private void setTextOnViews() {
        // Fetched once per resume, so the group and vehicle counts below are re-read every time
        // the screen comes back.
        VehicleDatabase db = VehicleDatabase.getInstance(activity);
        //Tab

        radioDashboard.setText(session.getStringData("PAGE_DASHBOARD"));

        radioViewall.setText(session.getStringData("TXT_LIVE_MAP"));

        radioBeacon.setText(session.getStringData("TXT_BLE"));

        // The full name is shown only when the first name passes P.isOk. Otherwise the row is
        // hidden instead of showing an empty or partial name.
        if (P.isOk(session.get("KEY_FIRSTNAME"))) {
            txtusername.setVisibility(View.VISIBLE);
            txtusername.setText(session.get("KEY_FIRSTNAME") + " " + session.get("KEY_LASTNAME"));
        } else {
            txtusername.setVisibility(View.GONE);
        }
        // replace removes every occurrence of "NA", so a stored "NA" shows as blank, and the
        // letters are also removed from inside a longer name.
        txtAccountName.setText(session.getStringData("KEY_ACCOUNTNAME").replace("NA", ""));
        txtAccountEmail.setText(session.getStringData("UserID"));
        txtGroupValue.setText(String.valueOf(db.getGroupCount()));
        txtVehicleValue.setText(String.valueOf(db.getVehicleCount()));


        radio_status.setText(session.getStringData("TXT_STATUS"));
        txtheadingProfile.setText(session.getStringData("TXT_PROFILE"));
        txtheadingAccount.setText(session.getStringData("TXT_ACCOUNT"));
        txtGeneralHeading.setText(session.getStringData("TXT_GENERAL"));
        txtNotificationHeading.setText(session.getStringData("TXT_NOTIFICATIONS"));
        txtNotificationContent.setText(session.getStringData("TXT_SHOW_NOTIFICATION_QUICKLY"));
        txtDefaultscreenHeading.setText(session.getStringData("TXT_DEFAULT_SCREEN"));
        txtDefaultContent.setText(session.getStringData("TXT_SELECTED_DEFAULT_SCREEN"));
        txtAssetHeading.setText(session.getStringData("MENU_ASSETS"));
        txtAuotrefreshHeading.setText(session.getStringData("TXT_AUTO_REFRESH"));
        txtRefreshContent.setText(session.getStringData("TXT_GET_CURRENT_DATA_VEHICLES"));
        // Built from two separate localized pieces joined by a space, so the order of the words is
        // fixed whatever the language.
        txtRefreshDurationHeading.setText(session.getStringData("TXT_AUTO_REFRESH") + " " + session.getStringData("TXT_DURATION"));


        txtBleHeading.setText(session.getStringData("TXT_BLE_SETTINGS"));
        txtChangeProfile.setText(P.Lng("CHANGE_PROFILE"));
        hintGroup.setText(P.Lng("TXT_GROUP"));
        hintVehicle.setText(P.Lng("TXT_ASSETS"));
        logout.setText(P.Lng("LOGOUT"));
        txtChangeLanguage.setText(P.Lng("TXT_CHANGELANGUAGE"));
        checkwifi.setText(P.ttf("WIFI"));
        chckMobile.setText(P.ttf("MOBILE_DATA"));
        txtDefaultdataHeading.setText(P.ttf("SYNC_ONLY"));
        txtDefaultdataContent.setText(P.ttf("SYNC_ONLY_SUBTITLE"));

        txt_xssecure_ai.setText(getResources().getString(R.string.app_name) + " " + P.ttf("Ai"));
        txt_xssecure_chathead.setText(P.ttf("Enable_voice_commands"));
        txt_AppMode_heading.setText(P.ttf("Change_app_mode"));
        // Modes 1 to 3 each get a label and a colour. Any other value leaves the hint exactly as
        // the layout or a previous resume left it.
        switch (session.getInt("app_mode")) {
            case 1:
                txtAppModeHint.setText("Basic");
                txtAppModeHint.setTextColor(ContextCompat.getColor(activity, R.color.textsecondry));
                break;
            case 2:
                txtAppModeHint.setText("Intermediate");
                txtAppModeHint.setTextColor(ContextCompat.getColor(activity, R.color.status_yellow));

                break;
            case 3:
                txtAppModeHint.setText("Advance");
                txtAppModeHint.setTextColor(ContextCompat.getColor(activity, R.color.status_green));

                break;
        }
    }

    private void loadIcon() {
        // Both the disk cache and the memory cache are skipped, so the logo is fetched again from
        // the stored path each time the view is created. This means a replaced image behind the
        // same path is still picked up.
        Glide.with(this)
                .load(session.getStringData("logoPath"))
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The bitmap is set through a custom target instead of into(ImageView).
                        // Only a successful load changes the image, and a failed load leaves
                        // whatever the layout shows.
                        settingsImg.setImageBitmap(resource);

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPlayer1.release();
    }

    /**
     * A single handler covers all the tappable rows. The refresh-duration row is bound but does
     * nothing, since its setting is changed only through the seek bar.
     */
    @OnClick({R.id.lay_ble, R.id.lay_AppMode, R.id.logout, R.id.changeLanguage, R.id.cardChangeProfile, R.id.editProfile, R.id.lay_refreshduration, R.id.questionAi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editProfile:
                P.open(activity, ChangeProfileDetails.class, false);
                break;
            case R.id.lay_ble:
                startActivity(new Intent(activity, PreferencesActivity.class));
                break;
            case R.id.lay_AppMode:
                startActivity(new Intent(activity, UserTypeActivity.class));
                break;
            case R.id.logout:
                getLogoutConfirmation();
                break;
            case R.id.changeLanguage:
                startActivity(new Intent(activity, ChangeLanguageActivity.class));
                break;
            case R.id.cardChangeProfile:
                showChangeProfile();
                break;
            case R.id.questionAi:
                showAIdialog();
                break;
            case R.id.lay_refreshduration:
                break;
        }
    }

    private void showAIdialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The app name is read from resources so the message matches the name shown elsewhere. The
        // rest comes from the localized lookup.
        builder.setMessage(getResources().getString(R.string.app_name) + " Ai " + P.Lng("XSSECURE_AI_WORKS"));
        builder.setCancelable(true);
        builder.setPositiveButton(P.Lng("GOT_IT"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.show();
    }

    /**
     * Asks for confirmation before opening service selection. The negative button only closes the
     * dialog, and the current profile is left as it is.
     */
    private void showChangeProfile() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(P.ttf("WANT_CHANGEPROFILE"));
        builder.setTitle(P.ttf("TXT_MESAGE"));
        builder.setPositiveButton(P.ttf("CHANGE_PROFILE"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                P.open(activity, ServiceSelectionActivity.class, true);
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
     * The only button logs out through P.logout. Closing the dialog any other way leaves the
     * session as it is.
     */
    private void getLogoutConfirmation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(P.ttf("WANT_LOGOUT"));
        builder.setPositiveButton(session.getStringData("MENU_LOGOUT"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                P.logout(activity);
            }
        });
        builder.show();
    }
}
