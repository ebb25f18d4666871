/*
 * Fills the inside of a Google Maps info window for markers whose tag is a LiveTrackingResponse.
 * It shows AC, ignition, power and battery readings, the current status with its time, and an
 * address fixed at construction. getInfoWindow returns null, so the map keeps its default frame
 * and asks getInfoContents for the inner view. Any marker with another tag gets null there too,
 * and the map then shows its default window. Because the address is set once per adapter, every
 * marker served by one instance shows the same address text.
 */
package Utils;

import MYView.TView;

import AldeRia.LiveTrackingResponse;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

public class GoogleCustomInfoWindow implements GoogleMap.InfoWindowAdapter {


    private LayoutInflater inflater;
    private Activity activity;
    private String address;

    public GoogleCustomInfoWindow(Activity act, String addr) {
        this.address = addr;
        this.activity = act;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public View getInfoContents(Marker marker) {

        // A null tag also fails instanceof, so such a marker returns here before any layout is
        // inflated.
        if (!(marker.getTag() instanceof LiveTrackingResponse))
            return null;

        View view = inflater.inflate(R.layout.layout_info_window, null);

        TView acValue = view.findViewById(R.id.txtAcValue);
        TView fuelValue = view.findViewById(R.id.txtFuelValue);
        TView ignitionValue = view.findViewById(R.id.txtIgnitionValue);
        TView powerValue = view.findViewById(R.id.txtPowerValue);

        TView addressText = view.findViewById(R.id.addressText);
        TView txtViewReports = view.findViewById(R.id.txtViewReports);
        TView status =  view.findViewById(R.id.status);

        acValue.setText(P.ttf("TXT_AC"));
        ignitionValue.setText(P.ttf("Ignition"));
        powerValue.setText(P.ttf("TXT_POWER"));
        txtViewReports.setText(P.ttf("VIEW_REPORTS"));
        powerValue.setText(P.ttf("TXT_BATTERY"));

        addressText.setText(address);

        LiveTrackingResponse response = (LiveTrackingResponse) marker.getTag();

        if (response == null) {
            return null;
        }

        // power, ignition and ac must be non-null, because setPowerValue and setValue call
        // equalsIgnoreCase on them and would throw a NullPointerException.
        String power = response.getPower();
        String ignition = response.getIgnition();
        String ac = response.getAc();

        status.setVisibility(View.VISIBLE);

        // The status text is the current status followed by its time in parentheses, with the time
        // formatted by DateFormate.formatMSeconds2.
        status.setText(response.getCurrentStatus() + "("
                + DateFormate.formatMSeconds2(response.getCurrentStatusTime()) + ")");

        // setPowerValue uses the opposite mapping to setValue: "0" shows a green ON and "1" shows
        // a red OFF.
        setPowerValue(powerValue, power);
        setValue(acValue, ac);
        setValue(ignitionValue, ignition);

        // A battery level below 20 shows in red, 20 and above in green. A missing or non-numeric
        // level shows NA in the neutral colour.
        Double batteryLevel = parseLevel(response.getBatteryLevel());
        if (batteryLevel == null) {
            fuelValue.setText("NA");
            fuelValue.setTextColor(ContextCompat.getColor(activity, R.color.tt));
        }
        else if (batteryLevel < 20) {
            // Shows the raw string rather than the parsed number, so "18.50" appears as "18.50%".
            fuelValue.setText(response.getBatteryLevel() + "%");
            fuelValue.setTextColor(ContextCompat.getColor(activity, R.color.status_red));
        }
        else {
            fuelValue.setText(response.getBatteryLevel() + "%");
            fuelValue.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
        }

        return view;
    }

    /**
     * Maps "1" to a green ON and "0" to a red OFF, ignoring case. Any other string is shown
     * unchanged in the neutral tt colour.
     */
    private void setValue(TView textView, String value) {

        if (value.equalsIgnoreCase("1")) {
            textView.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
            textView.setText("ON");
        } else if (value.equalsIgnoreCase("0")){
            textView.setTextColor(ContextCompat.getColor(activity, R.color.status_red));
            textView.setText("OFF");
        }else {
            textView.setTextColor(ContextCompat.getColor(activity, R.color.tt));
            textView.setText(value);
        }
    }



    private void setPowerValue(TView textView, String value) {

        if (value.equalsIgnoreCase("0")) {
            textView.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
            textView.setText("ON");
        } else if (value.equalsIgnoreCase("1")){
            textView.setTextColor(ContextCompat.getColor(activity, R.color.status_red));
            textView.setText("OFF");
        }else {
            textView.setTextColor(ContextCompat.getColor(activity, R.color.tt));
            textView.setText(value);
        }
    }

    /**
     * Any value other than "0" is shown as given in green, while "0" shows NA in red. value must
     * be non-null.
     */
    private void setFuelValue(TView textView, String value) {

        if (!value.equalsIgnoreCase("0")) {
            textView.setTextColor(activity.getResources().getColor(R.color.status_green));
            textView.setText(value);
        }  else {
            textView.setTextColor(activity.getResources().getColor(R.color.status_red));
            textView.setText("NA");
        }

    }

    /**
     * Returns null for null or unparsable input instead of throwing, which sends getInfoContents
     * to its NA branch. Surrounding whitespace is trimmed first, so " 18 " parses to 18.0 and
     * falls in the red branch.
     */
    public static Double parseLevel(String level) {
        if (level == null) {
            return null;
        }
        try {
            return Double.valueOf(level.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }
}
