/*
 * Shows a live speed gauge and status panel for one tracked asset, refreshed from a REST service
 * every 20 seconds while the screen is visible. onResume starts a Timer whose task posts
 * livetrackstatus onto the main thread. Its callback stores the latest speed and mileage in fields
 * and passes everything to setCurrentStatus, which fills the gauge, the unit readouts, the decoded
 * input flags and the fuel level. Tapping MPH, KNOT or KM/H flips the isMiles and isKnot flags, so
 * both the tap and every later poll convert the stored km values. The two immobilizer icons open a
 * dialog whose choice goes to the server, and a 1001 reply makes the phone send an SMS.
 */
package com.galnolor.vts;

import MYView.TView;

import AldeRia.ImmobilizerHeader;
import AldeRia.LiveTrackingHeader;
import AldeRia.LiveTrackingResponse;

import Utils.ConnectionDetector;
import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.telephony.SmsManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import io.sule.gaugelibrary.GaugeView;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class SpeedViewActivity extends AppCompatActivity {

    private Calendar mCalen;
    private TextView speedtextView, speedtextViewtext, distance, fuel, battery, ignition, power, ac,
            fueltext, distanceTravlledtext, PowerText, batterytext, ignoText, Actext;
    private TextView mph, knot, kph;
    ImageView assetMobilizer, assetAcMobilizer;
    private ImageView back;
    private static AppCompatTextView stime, etime;
    private AppCompatTextView text_assetName, text_assetdatalive;
    private TView addressText;
    private Timer timer;
    String knotDistance;
    String mphSpeed;
    String mphGaugeSpeed;

    String knotSpeed;
    public String selectedassetidd, setected_assetName, selected_deviceId;
    private Activity activity;
    private Bundle bundle;
    private ProgressDialog pdialog;
    private boolean isFirstTime = false;
    private SessionPraference session;
    private ConnectionDetector detector;
    private String stRelaySystem, stAcRelaySystem;
    /**
     * Selects the display unit: both false means km/h, and the unit handlers never leave both
     * true.
     */
    private boolean isMiles= false,isKnot=false;
    double st_speed;
    /**
     * Last polled speed as text from String.valueOf(double), such as "45.0". The unit handlers
     * parse it back, so they need a finished poll first.
     */
    private String sped;
    String st_rawinput, st_minvolt, st_maxvolt, st_mileage;
    private CoordinatorLayout layRoot;
    double newlat, newlng;
    private GaugeView mGaugeView;
    /**
     * Last mileage with every "km" removed so it can be parsed as a number; for example "125.4km"
     * becomes "125.4".
     */
    String splitString;

    public static String removeWords(String string, String word) {
        return string.replace(word, "");
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gauge);
        session = new SessionPraference(this);
        activity = this;
        livetrackstatus();


       // Digital-style font loaded from the app assets and applied to the readouts and labels
       // below.
       Typeface face = Typeface.createFromAsset(getAssets(),"fonts/digital.ttf");


        distance = (TextView) findViewById(R.id.txtDistance);
        distance.setTypeface(face);
        fuel = (TextView) findViewById(R.id.txtFuel);
        fuel.setTypeface(face);
        battery = (TextView) findViewById(R.id.txtBattery);
        battery.setTypeface(face);
        ignition = (TextView) findViewById(R.id.txtIgnition);
        ignition.setTypeface(face);
        power = (TextView) findViewById(R.id.txtPower);
        power.setTypeface(face);
        ac = (TextView) findViewById(R.id.txtAc);
        ac.setTypeface(face);
        mGaugeView = (GaugeView) findViewById(R.id.gauge_view);
        layRoot = (CoordinatorLayout) findViewById(R.id.layrooot);
        PowerText = (TextView) findViewById(R.id.assetpower);
        batterytext = (TextView) findViewById(R.id.assetBattery);
        fueltext = (TextView) findViewById(R.id.assetFuel);
        distanceTravlledtext = (TextView) findViewById(R.id.assetDistance);
        ignoText = (TextView) findViewById(R.id.assetIgnition);
        Actext = (TextView) findViewById(R.id.assetac);
        speedtextView = (TextView) findViewById(R.id.tv1);
        speedtextViewtext = (TextView) findViewById(R.id.tv2);
        speedtextViewtext.setTypeface(face);
        addressText = (TView) findViewById(R.id.assetaddresss);
        text_assetName = (AppCompatTextView) findViewById(R.id.assestNameLivee);
        text_assetdatalive = (AppCompatTextView) findViewById(R.id.assestDateLivee);
        back = (ImageView) findViewById(R.id.imgBackSpeed);



        speedtextView.setTypeface(face);
        speedtextView.setText(sped);

        // These session values are read once here; setCurrentStatus uses the raw input and voltage
        // bounds passed in from each poll instead.
        st_rawinput = session.getStringData("rawinput");
        st_maxvolt = session.getStringData("maxvolt");
        st_minvolt = session.getStringData("minvolt");

        assetMobilizer = (ImageView) findViewById(R.id.lay_assetmobilizer);
        assetAcMobilizer = (ImageView) findViewById(R.id.lay_assetacmobilizer);
        // assetMobilizer (shown by the relay flag) opens the dialog in "RELAY" mode and
        // assetAcMobilizer (shown by the AC relay flag) in "ACDVR" mode. The type string is passed
        // unchanged to the immobilizer request.
        assetMobilizer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNoticeAlert("RELAY");
            }
        });

        assetAcMobilizer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showNoticeAlert("ACDVR");
            }
        });


        mph = (TextView) findViewById(R.id.tv3);
        knot = (TextView) findViewById(R.id.tv4);
        kph = (TextView) findViewById(R.id.tv5);

        mph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the first poll has answered there is no speed to convert yet.
                if (sped == null) return;
                mGaugeView.setMph();
                isMiles = true;
                isKnot = false;
                // Truncates the speed to whole miles per hour: "100.0" gives 62.1371, which is
                // shown as 62. The gauge is switched to its mph scale first.
                int mphValue = (int) kmTomiles(Double.parseDouble(sped));
                mphSpeed = String.valueOf(mphValue);

                // Mileage is converted the same way from splitString and shown with an " mi"
                // suffix.
                String miles = String.valueOf((int) kmTomiles(Double.parseDouble(splitString)));


                speedtextView.setTypeface(face);

                speedtextView.setText(mphSpeed);
                speedtextViewtext.setText("MPH");
                mGaugeView.setTargetValue(Float.parseFloat(String.valueOf(mphValue)));
                distanceTravlledtext.setText(miles+" mi");


                mph.setTextColor(Color.rgb(255, 102, 51));
                knot.setTextColor(Color.WHITE);
                kph.setTextColor(Color.WHITE);
            }
        });
        knot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sped == null) return;
                mGaugeView.setKnot();
                isKnot = true;
                isMiles = false;
                // Speed times 0.54, truncated, so 100.0 km/h shows as 54. Mileage is converted
                // alike and gets the " N mi" suffix.
                int knotValue = (int) kmToknot(Double.parseDouble(sped));
                knotSpeed = String.valueOf(knotValue);

                int nauticalMiles = (int) kmToknot(Double.parseDouble(splitString));
                  knotDistance = String.valueOf(nauticalMiles);

                speedtextView.setTypeface(face);
                speedtextView.setText(knotSpeed);

                speedtextViewtext.setText("KNOT");
                mGaugeView.setTargetValue(Float.parseFloat(String.valueOf(knotValue)));
                distanceTravlledtext.setText(knotDistance+" N mi");

                knot.setTextColor(Color.rgb(255, 102, 51));
                kph.setTextColor(Color.WHITE);
                mph.setTextColor(Color.WHITE);
            }
        });

        kph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sped == null) return;
                // Km/h mode needs no conversion. It restores the raw speed and the mileage string
                // exactly as the server sent it, including its own unit text.
                isKnot = false;
                isMiles = false;

                mGaugeView.setKm();

                speedtextView.setTypeface(face);
                speedtextView.setText(sped);
                mGaugeView.setTargetValue(Float.parseFloat(sped));
                speedtextViewtext.setText("KM/H");
                distanceTravlledtext.setText(st_mileage);


                kph.setTextColor(Color.rgb(255, 102, 51));
                knot.setTextColor(Color.WHITE);
                mph.setTextColor(Color.WHITE);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        mCalen = Calendar.getInstance();
        // Must run before the first poll because it sets selectedassetidd and the relay flags that
        // setCurrentStatus reads.
        getDataFromBundle();
        // Setting this true here makes the first poll from onResume show the progress dialog;
        // livetrackstatus clears it after the first reply.
        isFirstTime = true;
        detector = new ConnectionDetector(this);
    }

    /**
     * Builds a cancelable dialog with no title and picks its heading from session strings by type.
     * Either ON or OFF sends a request for selectedassetidd and then closes the dialog.
     */
    public void showNoticeAlert(final String mobilizerType) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_immobilizer);
        dialog.setCancelable(true);
        dialog.show();
        AppCompatTextView txt_mobilizer = (AppCompatTextView) dialog.findViewById(R.id.txt_mob_heading);
        AppCompatTextView txtSwitchOn = (AppCompatTextView) dialog.findViewById(R.id.txt_switchon);
        AppCompatTextView txtSwitchOff = (AppCompatTextView) dialog.findViewById(R.id.txt_switchoff);
        if (mobilizerType.equalsIgnoreCase("RELAY")) {
            txt_mobilizer.setText(session.getStringData("TXT_TAP_TO_IMMOBILIZER"));
        } else {
            txt_mobilizer.setText(session.getStringData("TXT_TAP_TO_AC_DVR"));
        }
        txtSwitchOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getImmobilizerStatus(selectedassetidd, "ON", mobilizerType);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        txtSwitchOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getImmobilizerStatus(selectedassetidd, "OFF", mobilizerType);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Sends the asset id, the wanted state and the mobilizer type. A success code of 1001 means
     * the reply carries a SIM number and message text, which the phone then sends as an SMS. Any
     * other code shows the server's message, and a network failure shows a fixed no-connection
     * notice.
     */
    private void getImmobilizerStatus(String acid, String state,String mobilizerType) {
        GlobalApp.getRestService().immobilizer(acid, state,mobilizerType, new retrofit.Callback<ImmobilizerHeader>() {
            @Override
            public void success(ImmobilizerHeader immobilizerHeader, Response response) {
                if (immobilizerHeader.getSuccess() == Constants.SUCCESS) {
                    sendSms(immobilizerHeader.getSimPhoneNumber(), immobilizerHeader.getMessageText());
                } else {
                    Snackbar.make(layRoot, immobilizerHeader.getMessage(), Snackbar.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Snackbar.make(layRoot, Constants.KEY_NOCONNECTION, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends one single-part text with no sent or delivery intents. Any exception, such as a
     * SecurityException when SMS permission is missing, is caught and reported in a Snackbar. The
     * boolean tells whether the send call returned normally.
     */
    private boolean sendSms(String phno, String msg) {
        try {
            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage(phno, null, msg, null, null);
            Snackbar.make(layRoot, "SMS sent", Snackbar.LENGTH_SHORT).show();
            return true;
        } catch (Exception e) {
            Snackbar.make(layRoot, "Unable to send message", Snackbar.LENGTH_SHORT).show();
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 5400/10000 is 0.54 knots per km/h, so 50 km/h gives 27.0.
     */
    private static double kmToknot(double km){
        double knot = km * 5400/10000;
        return  knot;
    }
    /**
     * For example, 80 km gives 49.70968 miles; callers truncate the result to an int.
     */
    private static double kmTomiles(double km){
        double miles = km * 0.621371;
        return miles;
    }


    /**
     * The intent must carry a bundle under "data". Without it the asset id stays null and the
     * relay flags are never set.
     */
    private void getDataFromBundle() {
        session = new SessionPraference(this);
        bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            selectedassetidd = bundle.getString("assetid");
            setected_assetName = bundle.getString("assname");
            selected_deviceId = bundle.getString("devid");
            stAcRelaySystem = bundle.getString("acRelay");
            stAcRelaySystem = "1";
            stRelaySystem = bundle.getString("relay");
            stRelaySystem = "1";
            text_assetName.setText(setected_assetName);
        }
    }

    @Override
    protected void onResume() {
        // Restarts polling each time the screen returns to the foreground. startLiveTrack cancels
        // any earlier timer, so timers never stack.
        startLiveTrack();
        setViewFont();
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Polling stops while the screen is hidden. Clearing isFirstTime means later resumes
            // poll without the progress dialog, and any exception here is ignored.
            stopLiveTrack();
            isFirstTime = false;
        } catch (Exception e) {
        }
    }

    /**
     * Shows a spinner that cannot be cancelled. Both callbacks of livetrackstatus dismiss it and
     * set it to null.
     */
    private void showDialog() {
        pdialog = new ProgressDialog(activity);
        pdialog.setMessage("Please wait. It may take time...");
        pdialog.setCancelable(false);
        pdialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        pdialog.show();
    }

    public void startLiveTrack() {
        // The Handler is bound to the thread that calls this method, which is the main thread from
        // onResume. The timer's background ticks therefore post their work back to the UI thread.
        final Handler handler = new Handler();
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        timer = new Timer();
        TimerTask doAsyncTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        // Checks connectivity on each tick. An offline tick skips the request and
                        // shows a no-internet notice instead.
                        if (detector.isConnectingToInternet()) {
                            try {
                                livetrackstatus();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Snackbar.make(layRoot, Constants.KEY_NOINERNET, Snackbar.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };
        // First run is immediate, then every 20000 ms, which is 20 seconds.
        timer.schedule(doAsyncTask, 0, 20000);
    }


    /**
     * Cancels and purges the timer. If no timer exists yet, the exception is caught silently.
     */
    public void stopLiveTrack() {
        try {
            timer.cancel();
            timer.purge();
        } catch (Exception e) {

        }
    }

    /**
     * Called from livetrackstatus after a successful poll. The st_speed parameter is text and
     * hides the double field of the same name.
     */
    public void setCurrentStatus(double st_lat, double st_lng, String st_batterylavel, String st_speed, String st_time, String st_mileage, String rawinput, String mina, String maxa) {

        if (stAcRelaySystem.equals("1")) {
            assetAcMobilizer.setVisibility(View.VISIBLE);

        } else {
            assetAcMobilizer.setVisibility(View.INVISIBLE);
        }
        if (stRelaySystem.equals("1")) {
            assetMobilizer.setVisibility(View.VISIBLE);
        } else {
           assetMobilizer.setVisibility(View.INVISIBLE);
        }
        // Battery is shown with a percent sign. Mileage is first set raw, then overwritten below
        // when a converted unit is active.
        batterytext.setText(st_batterylavel + " %");
        distanceTravlledtext.setText("" +st_mileage);


        // In mph or knot mode, both the speed text and the gauge are recomputed from sped and
        // splitString. In km mode the gauge keeps the km/h value that livetrackstatus set just
        // before this call.
        if(isMiles){
            String mphSpeed = String.valueOf((int) kmTomiles(Double.parseDouble(sped)));
            mphGaugeSpeed = mphSpeed;


            String miles = String.valueOf((int) kmTomiles(Double.parseDouble(splitString)));
            distanceTravlledtext.setText(miles+" mi");
            speedtextView.setText(mphSpeed);
            mGaugeView.setTargetValue(Float.parseFloat(mphGaugeSpeed));
        }
        else if(isKnot){

            String knots = String.valueOf((int) kmToknot(Double.parseDouble(sped)));

            String nauticalMilesText = String.valueOf((int) kmToknot(Double.parseDouble(splitString)));
            distanceTravlledtext.setText(nauticalMilesText+" N mi");
            speedtextView.setText(knots);
            mGaugeView.setTargetValue(Float.parseFloat(knots));
        }
        else {
            speedtextView.setText(st_speed);
        }


        // The coordinates go to P together with a handler that wraps the address view; the address
        // text is filled through that handler.
        P.getAddressFromLocation(new LatLng(st_lat, st_lng), activity, new P.GeocoderHandler(addressText));
        // Only an 8-character rawinput is decoded. Any other length shows "--" for power,
        // ignition, AC and fuel.
        if (rawinput.length() == 8) {

            // rawinput: power, ignition and AC flags first, fuel voltage as hex in the last three digits
            String sa = rawinput.substring(0, 1);
            String sb = rawinput.substring(1, 2);
            String sc = rawinput.substring(2, 3);
            String sd = rawinput.substring(5, 8);


            // The power flag is inverted: "0" means On and any other character means Off, while
            // ignition and AC use "1" for On.
            if (sa.equalsIgnoreCase("0")) {
                PowerText.setText("On");

            } else {
                PowerText.setText("Off");

            }

            if (sb.equalsIgnoreCase("1")) {
                ignoText.setText("On");

            } else

            {
                ignoText.setText("Off");
            }
            if (sc.equalsIgnoreCase("1")) {
                Actext.setText("On");
            } else {
                Actext.setText("Off");

            }
            // Fuel is computed only when the ignition flag sb is "1"; otherwise it shows "--".
            if (sb.equalsIgnoreCase("1")) {

                // Shows "--" when the first two of the three hex digits are "00", when either
                // bound is "-1", or when the bounds are equal. The equal-bounds case also keeps
                // the division below from dividing by zero.
                if ((sd.substring(0, 2).equalsIgnoreCase("00")) || mina.equalsIgnoreCase("-1") || maxa.equalsIgnoreCase("-1") || mina.equalsIgnoreCase(maxa)) {

                    fueltext.setText("--");
                } else {

                    // For example, sd "1F4" is 500, which gives 5.00 V. With mina 2 and maxa 8,
                    // curinetp is 3 and deno is 6, so perval is 100 - 50 = 50.0. A higher voltage
                    // gives a lower percentage, and the result is rounded to two decimals.
                    double volt = Integer.parseInt(sd, 16) / 100.0;
                    double curinetp = volt - Double.parseDouble(mina);
                    double deno = Double.parseDouble(maxa) - Double.parseDouble(mina);
                    double perval = 100 - (curinetp * 100) / deno;
                    double roundOff = (double) Math.round(perval * 100) / 100;
                    fueltext.setText("" + roundOff);
                }
            } else {

                fueltext.setText("--");
            }

        } else {
            fueltext.setText("--");
            PowerText.setText("--");
            ignoText.setText("--");
            Actext.setText("--");
        }
    }


    /**
     * Makes one request with the account, user and password from the session plus the selected
     * asset id. onCreate calls it once, and every timer tick calls it again.
     */
    public void livetrackstatus() {

        // The progress dialog appears only for the first poll after onCreate.
        if (isFirstTime) {
            showDialog();
        }

        GlobalApp.getRestService().getLiveTracking(session.getStringData("accountID"), session.getStringData("UserID"), session.getStringData("Password"), selectedassetidd, new retrofit.Callback<LiveTrackingHeader>() {
            @Override
            public void success(LiveTrackingHeader liveTrackingHeader, Response response) {

                // Only code 1001 carries data. Any other code leaves every display unchanged and
                // shows a tracking-in-progress notice.
                if (liveTrackingHeader.getSuccess() == Constants.SUCCESS) {
                    LiveTrackingResponse otpResponse = liveTrackingHeader.getData();
                    String dtimeo = otpResponse.getDeviceTime();
                    otpResponse.getLastUpdatedAt();
                    String lat = otpResponse.getLatitude();
                    double st_lat = Double.parseDouble(lat);
                    String lng = otpResponse.getLongitude();
                    double st_lng = Double.parseDouble(lng);
                    st_speed = Double.parseDouble(otpResponse.getSpeed());
                    st_mileage = otpResponse.getMileAge();
                    String rawInputs = otpResponse.getRawInputs();
                    String rawmina = otpResponse.getMinVoltage();
                    String rawmaxa = otpResponse.getMaxVoltage();
                    String name = otpResponse.getDisplayName();
                    String batterylavel = otpResponse.getBatteryLevel();
                    // sped and splitString are kept as fields so unit taps between polls can
                    // convert without a new request.
                    sped =  String.valueOf(st_speed);
                    splitString = removeWords(st_mileage,"km");


                    text_assetName.setText(name);

                    String str_date = DateFormate.showFullDate(dtimeo);
                    text_assetdatalive.setText(str_date);
                    // The gauge is always set in km/h here; setCurrentStatus replaces the value
                    // when mph or knot mode is active.
                    mGaugeView.setTargetValue((float) st_speed);

                    setCurrentStatus(st_lat, st_lng, batterylavel,""+st_speed,dtimeo, st_mileage, rawInputs,rawmina,rawmaxa);
                } else {
                    Snackbar.make(layRoot, "Tracking is in Progress......", Snackbar.LENGTH_SHORT).show();
                }
                // The dialog is closed on either outcome, and isFirstTime is cleared so later
                // polls run silently.
                if (isFirstTime) {
                    if (pdialog != null) {
                        pdialog.dismiss();
                        pdialog = null;
                    }
                }

                isFirstTime = false;
            }

            @Override
            public void failure(RetrofitError error) {
                // A failed poll shows no message; it only closes the first-time dialog and ends
                // first-time mode.
                if (isFirstTime) {
                    if (pdialog != null) {
                        pdialog.dismiss();
                        pdialog = null;
                    }
                }

                isFirstTime = false;
            }
        });
    }


    /**
     * Fills the fixed label texts from localized strings saved in the session. Runs on every
     * onResume, so it picks up changed session strings.
     */
    private void setViewFont() {

        battery.setText(session.getStringData("TXT_BATTERY"));
        fuel.setText(session.getStringData("MENU_FUEL"));
        distance.setText(session.getStringData("TXT_DISTANCE_TRAVELLED"));
        ignition.setText(session.getStringData("TXT_ACC"));
        ac.setText(session.getStringData("TXT_AC"));
        power.setText(session.getStringData("TXT_POWER"));
    }
}
