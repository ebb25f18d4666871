/*
 * Builds the complete info window for route-playback markers from a RoutePlaybackResponse tag. It
 * shows battery, distance, speed, device date, stoppage time and address, plus power, ignition and
 * AC read from the first three characters of an eight-character raw input string. Because
 * getInfoWindow returns a view, it replaces the map's default frame, and getInfoContents is not
 * consulted.
 */
package Utils;

import MYView.TView;

import AldeRia.RoutePlaybackResponse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

public class RoutePlaybackInfoWindow implements GoogleMap.InfoWindowAdapter {

    private String address;
    private LayoutInflater inflater;

    public RoutePlaybackInfoWindow(Activity activity, String address) {
        this.address = address;
        inflater = LayoutInflater.from(activity);
    }


    @SuppressLint("DefaultLocale")
    @Override
    public View getInfoWindow(Marker marker) {

        View view = inflater.inflate(R.layout.infowindow_routeplayback, null);
        TView acValueText = view.findViewById(R.id.txtAcValue);
        TView ignitionValueText = view.findViewById(R.id.txtIgnitionValue);
        TView powerValueText = view.findViewById(R.id.txtPowerValue);
        TView speedValueText = view.findViewById(R.id.txtSpeedValue);
        TView distanceValueText = view.findViewById(R.id.txtDistanceValue);
        TView infoDateText = view.findViewById(R.id.infoDateText);
        TView infoTimeText = view.findViewById(R.id.infoTimeText);
        TView addressText = view.findViewById(R.id.addressText);
        TView batterValueText = view.findViewById(R.id.txtBatterLevel);

        // The tag is cast without a check, so every marker using this adapter must carry a
        // non-null RoutePlaybackResponse. Otherwise the cast or the getBatteryLevel call throws.
        RoutePlaybackResponse response = (RoutePlaybackResponse) marker.getTag();
        String stopageTime = "0";

        batterValueText.setText(response.getBatteryLevel() + "%");
        // If getStopageTime throws, stopageTime keeps its initial "0".
        try {
            stopageTime = response.getStopageTime();
        } catch (Exception e) {

        }

        addressText.setText(address);
        infoDateText.setText(DateFormate.formatSimpleServerDate(response.getDeviceTime()));
        infoTimeText.setText(stopageTime);

        // The stoppage-time row is hidden whenever P.isOk returns false for the value.
        if (!P.isOk(stopageTime)) {
            infoTimeText.setVisibility(View.GONE);
        }

        // getMileAge must parse as a double. For example, "12.36" is shown as 12.4, formatted with
        // the default locale.
        distanceValueText.setText(String.format("%.1f", Double.parseDouble(response.getMileAge())));
        speedValueText.setText(response.getSpeed());

        String rawInputs = response.getRawInputs();

        // The flags are read by position only when the string is exactly 8 characters long:
        // position 0 is power, 1 is ignition and 2 is AC. For example, "10100000" gives power ON,
        // ignition OFF and AC ON. Otherwise the three views keep the layout's own text.
        if (P.isOk(rawInputs) && rawInputs.length() == 8) {
            String power = rawInputs.substring(0, 1);
            String ignition = rawInputs.substring(1, 2);
            String ac = rawInputs.substring(2, 3);

            setValue(acValueText, ac);
            setValue(powerValueText, power);
            setValue(ignitionValueText, ignition);
        }

        return view;
    }

    /**
     * Only "1", ignoring case, shows ON; "0" and any other character show OFF.
     */
    private void setValue(TView textView, String value) {
        if (value.equalsIgnoreCase("1")) {
            textView.setText("ON");
        } else {
            textView.setText("OFF");
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
