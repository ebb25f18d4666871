/*
 * Base for the hub tracking screens. In onCreate it sets up the session and a text-to-speech
 * engine. It offers helpers for loading profile photos, hiding the keyboard, speaking text and
 * showing a pick/drop dialog for a JobTable. The dialog's action button passes the job's tagKey to
 * onAttendancePunch, which subclasses must implement. The routing callbacks do nothing, so a
 * subclass overrides only the ones it needs, and the class also holds shared keys such as
 * MVOUCHERCODE.
 */
package com.galnolor.vts._HubTracking;

import MYView.TView;

import Utils.SessionPraference;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galnolor.vts.R;
import com.galnolor.vts.Voila.DriverServices.DriverPrivacyActivity;
import com.galnolor.vts.Voila.DriverServices.DriverSettingsService;
import com.galnolor.vts.Voila.JobRoomDatabase.JobTable;
import com.galnolor.vts.Voila.route.Route;
import com.galnolor.vts.Voila.route.RouteException;
import com.galnolor.vts.Voila.route.RoutingListener;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public abstract class HubBaseActivity extends AppCompatActivity implements RoutingListener {


    protected SessionPraference session;
    protected TextToSpeech textSpeech;
    protected Activity activity;
    /**
     * Job status values; showAttendanceDialog compares d.status with them to choose the button
     * label.
     */
    public static final String RUNNING = "RUNNING";
    public static final String UPCOMING = "UPCOMING";
    public static final String COMPLETED = "COMPLETED";


    public static final String MODE_DRIVER = "MODE_DRIVER";
    public static final String MODE_NAVIGATION = "MODE_NAVIGATION";
    public static final String CURRENT_SELECTED_MODE ="CURRENT_SELECTED_MODE";


    public static final int DESTINATION_REQ_CODE = 100;
    public static final int VALIDATE_VOUCHER_CODE = 101;
    /**
     * Session key under which CheckVoucherActivity stores the accepted voucher code.
     */
    public static final String MVOUCHERCODE = "MVOUCHERCODE";

    /**
     * Intent extra keys; DATA equals the key CheckVoucherActivity uses for the voucher it returns.
     */
    public static final String DATA = "data";
    public static final String ADDRESS = "address";
    public static final String LATLNG = "latlng";
    public static final String SOSNUMBER = "sos_number";



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity and session are set before setUpVoice and before any subclass code that runs
        // after super.onCreate, and every helper here depends on them.
        activity = this;
        session = SessionPraference.getIns(activity);
        setUpVoice();
    }

    @Override
    protected void onDestroy() {
        if (textSpeech != null) {
            textSpeech.shutdown();
        }
        super.onDestroy();
    }


    /**
     * The engine starts asynchronously, so the settings are applied in onInit, once textSpeech has
     * been assigned and the engine is ready.
     */
    private void setUpVoice() {
        textSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    try {
                        // Language errors are caught apart from pitch and rate errors, so a
                        // rejected locale still leaves normal pitch and rate set.
                        textSpeech.setLanguage(new Locale("hin", "IND", "variant"));
                    } catch (Exception ignored) {

                    }

                    try {
                        textSpeech.setPitch(1.0f);
                        textSpeech.setSpeechRate(1.0f);
                    } catch (Exception ignored) {

                    }

                }

            }
        });
    }


    /**
     * Builds the photo URL as the session's "hostname", then "/images/", then the photo name.
     * While the image loads, a female or male placeholder is shown; the gender is compared with
     * "F" without regard to case.
     */
    protected void loadImage(JobTable d, ImageView image) {
        int defaultImage = d.gender.equalsIgnoreCase("F") ? R.drawable.ic_femalepro : R.drawable.ic_malepro;

        Glide.with(activity)
                .load(session.get("hostname") + "/images/" + d.photo)
                .centerCrop()
                .dontAnimate()
                .placeholder(defaultImage)
                .into(image);
    }


    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    protected void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }


    /**
     * Greets the person by name aloud, then fills the dialog from the job record.
     */
    public void showAttendanceDialog(JobTable d) {
        speak("Welcome! " + d.name);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_pick_drop, null);
        builder.setView(view);

        TView firstname = view.findViewById(R.id.profileName);
        TView phonenumber = view.findViewById(R.id.profilePhoneNumber);
        TView aclass = view.findViewById(R.id.profileClass);
        TView address = view.findViewById(R.id.profileAddress);
        TView btnPickDrop = view.findViewById(R.id.profilePick);
        // A status that is not one of the three constants leaves the button with the text from its
        // layout.
        switch (d.status) {
            case UPCOMING:
                btnPickDrop.setText(P.Lng("TXT_PICK"));
                break;
            case RUNNING:
                btnPickDrop.setText(P.Lng("TXT_DROP"));
                break;
            case COMPLETED:
                btnPickDrop.setVisibility(View.GONE);
                break;
        }

        AppCompatImageView image = view.findViewById(R.id.profileImage);
        firstname.setText(d.name);
        // tagKey appears in the phone-number field and is also the value the pick/drop button
        // passes to onAttendancePunch.
        phonenumber.setText(d.tagKey);
        aclass.setText(d.gender.equalsIgnoreCase("F") ? "Female" : "Male");
        address.setText(d.stoppageName);
        loadImage(d, image);


        // The dialog is created before the listeners are attached, because both listeners dismiss
        // it.
        AlertDialog dialog = builder.create();
        view.findViewById(R.id.profilePick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onAttendancePunch(d.tagKey);
            }
        });
        view.findViewById(R.id.profileDismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }


    /**
     * Stops any utterance already playing, and QUEUE_FLUSH in both branches drops anything queued,
     * so only the latest message is heard.
     */
    protected void speak(String message) {
        if (textSpeech != null && textSpeech.isSpeaking())
            textSpeech.stop();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ttsGreater21(message);
        } else {
            ttsUnder20(message);
        }
    }

    /**
     * Below API 21 the utterance id goes in a parameter map and is always "MessageId".
     */
    private void ttsUnder20(String text) {
        HashMap<String, String> map = new HashMap<>();
        map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
        textSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, map);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void ttsGreater21(String text) {
        // The id is this activity's hash code as a string, so every message from one screen uses
        // the same id.
        String utteranceId = this.hashCode() + "";
        textSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
    }

    /**
     * The method is package-private, so only subclasses in this package can implement it.
     */
    abstract void onAttendancePunch(String phoneNumer);


    @Override
    public void onRoutingFailure(RouteException e) {

    }

    @Override
    public void onRoutingStart() {

    }

    @Override
    public void onRoutingSuccess(List<Route> route, int shortestRouteIndex) {

    }

    @Override
    public void onRoutingCancelled() {


    }


    /**
     * Warns that no SOS number is set; Settings opens DriverPrivacyActivity and CANCEL only closes
     * the dialog.
     */
    private void showSOSConfigurationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("SOS ");
        builder.setMessage("You don't configure any SOS Number. Please add one in settings");
        builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                P.open(activity, DriverPrivacyActivity.class, false);
            }
        });

        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Starts DriverSettingsService with the given value in its "id" extra.
     */
    private void startPrivacyService(String myImeiaddress) {
        Intent privacy = new Intent(activity, DriverSettingsService.class);
        privacy.putExtra("id", myImeiaddress);
        startService(privacy);

    }

}
