/*
 * Lets the user pick an address by panning a map under a fixed pin. The map starts at the
 * location stored in the session; whenever the camera stops, its centre is reverse-geocoded into
 * the address text. Saving asks for confirmation, then returns the address and the centre's
 * coordinates to the caller (AddComplaintsActvt) in the ADDRESSNAME, SLAT and SLNG extras.
 */
package com.galnolor.vts.Complaints;

import MYView.TView;

import Utils.SessionPraference;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

public class AddressLayoutnew extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener {

    @BindView(R.id.image_mapPin_AddressLayout)
    AppCompatImageView imageMapPinAddressLayout;
    @BindView(R.id.edit_address_AddressLayout)
    TView editAddressAddressLayout;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.cardview_addressLayout)
    CardView cardviewAddressLayout;
    @BindView(R.id.btn_SaveAddress_AddressLayout)
    AppCompatButton btnSaveAddressAddressLayout;
    @BindView(R.id.coordinareAddress)
    CoordinatorLayout coordinareAddress;

    private GoogleMap googlemap;
    /**
     * Map centre at the last camera stop; saved with the address.
     */
    private LatLng currentPosition;
    private SessionPraference session;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_layout_new);
        ButterKnife.bind(this);
        session = new SessionPraference(this);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentAddress);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googlemap = googleMap;
        googlemap.setOnCameraIdleListener(this);
        String slat = session.get("slat");
        String slng = session.get("slng");
        if (P.isOk(slat) && P.isOk(slng)) {
            googlemap.moveCamera(CameraUpdateFactory.newLatLngZoom(P.convert(slat, slng), 15));
        }
        onCameraIdle();
    }

    @Override
    public void onCameraIdle() {
        currentPosition = googlemap.getCameraPosition().target;
        if (currentPosition.latitude != 0.0) {
            P.getAddressFromLocation(currentPosition, this, new P.GeocoderHandler(editAddressAddressLayout));
        }
    }

    @OnClick({R.id.edit_address_AddressLayout, R.id.btn_SaveAddress_AddressLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_SaveAddress_AddressLayout:
                alertDialog(editAddressAddressLayout.getText().toString());
                break;
            case R.id.edit_address_AddressLayout:
                break;
        }
    }

    private void alertDialog(final String myAddress) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(P.Lng("SAVE_ADDRESS"));
        alert.setMessage(P.Lng("WANT_TO_ADD") + " " + myAddress + " " + P.Lng("TO_YOUR_ADDRESS"));
        alert.setPositiveButton(P.Lng("TXT_YES"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                Intent intent = new Intent();
                intent.putExtra("ADDRESSNAME", myAddress);
                intent.putExtra("SLAT", String.valueOf(currentPosition.latitude));
                intent.putExtra("SLNG", String.valueOf(currentPosition.longitude));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        alert.setNegativeButton(P.Lng("TXT_NO"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        alert.show();
    }
}
