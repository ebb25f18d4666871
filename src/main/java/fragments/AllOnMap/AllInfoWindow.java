/*
 * Builds the popup shown when a vehicle marker on the map is tapped, by inflating a layout and
 * filling it from the VehicleTable stored as the marker's tag. getInfoWindow returns a complete
 * view, so the map uses it in place of its default frame, and getInfoContents, which returns null,
 * serves only as the fallback. The address comes from the constructor, so every marker served by
 * one instance shows the same address.
 */
package fragments.AllOnMap;

import MYView.TView;

import Utils.DTime;
import Utils.DateFormate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.galnolor.vts.R;

import fragments.HomeVehicle.Database.VehicleTable;

public class AllInfoWindow implements GoogleMap.InfoWindowAdapter {
    private Activity context;
    private String address;
    private LayoutInflater inflater;

    public AllInfoWindow(Activity context, String address) {
        this.context = context;
        this.address = address;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public View getInfoWindow(Marker marker) {
        View view = inflater.inflate(R.layout.layout_info_window_live_all, null);
        DTime time = new DTime();
        TView txtVehicleName = view.findViewById(R.id.txtVehicleName);
        TView txtVehicleTime = view.findViewById(R.id.txtVehicleTime);
        TView txtStatus = view.findViewById(R.id.txtStatus);
        TView txtVehicleTimeago = view.findViewById(R.id.txtVehicleTimeago);
        TView txtAcValue = view.findViewById(R.id.txtAcValue);
        TView txtIgnitionValue = view.findViewById(R.id.txtIgnitionValue);
        TView txtPowerValue = view.findViewById(R.id.txtPowerValue);
        TView txtSpeedValue = view.findViewById(R.id.txtSpeedValue);
        TView txtDistanceValue = view.findViewById(R.id.txtDistanceValue);
        TView addressText = view.findViewById(R.id.addressText);
        TView txtBatterLevel = view.findViewById(R.id.txtBatterLevel);

        // The tag must be a VehicleTable. Any other tag fails the cast, and a missing tag leaves
        // data null, so the next line fails.
        VehicleTable data = (VehicleTable) marker.getTag();

        txtVehicleName.setText(data.assetName);
        // currentStatusTime must parse as an int, or parseInt throws. The text is the status label
        // followed by the formatted duration in parentheses.
        txtStatus.setText(data.currentStatus + "(" + DateFormate.formatMSeconds2(Integer.parseInt(data.currentStatusTime)) + ")");
        txtVehicleTimeago.setText(time.mformat(DateFormate.getDateFromString(data.deviceTime)));
        txtVehicleTime.setText(DateFormate.formateServerDate(data.deviceTime).toLowerCase());
        txtBatterLevel.setText(data.batteryLevel + "%");
        addressText.setText(address);
        // Removes every "km", so a mileage of "12.5km" shows as "12.5".
        txtDistanceValue.setText(data.mileAge.replace("km", ""));
        // A device status of "3" shows a dash in place of the speed.
        if (data.deviceStatus.equals("3"))
            txtSpeedValue.setText("-");
        else
            txtSpeedValue.setText(data.getSpeed());
        setValue(txtAcValue, data.ac);
        setPowerValue(txtPowerValue, data.power);
        setValue(txtIgnitionValue, data.ignition);

        return view;

    }

    private void setValue(TView textVIew, String data) {
        // Only "1", compared ignoring case, gives a green ON. Any other value, including "0" or an
        // empty string, gives a red OFF, and a null value throws.
        if (data.equalsIgnoreCase("1")) {
            textVIew.setText("ON");
            textVIew.setTextColor(ContextCompat.getColor(context, R.color.status_green));
        } else {
            textVIew.setTextColor(ContextCompat.getColor(context, R.color.status_red));
            textVIew.setText("OFF");
        }
    }

    // Power is reported inverted: "0" means connected
    private void setPowerValue(TView textVIew, String data) {
        // Any value other than "0", including "1", falls to the red OFF branch.
        if (data.equalsIgnoreCase("0")) {
            textVIew.setTextColor(ContextCompat.getColor(context, R.color.status_green));
            textVIew.setText("ON");
        } else {
            textVIew.setTextColor(ContextCompat.getColor(context, R.color.status_red));
            textVIew.setText("OFF");
        }
    }
}
