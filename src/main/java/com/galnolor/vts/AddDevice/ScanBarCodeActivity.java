/*
 * Screen that gets a device IMEI or key, either scanned by the camera into the text field or typed
 * by hand, and sends it to the server for checking. The camera permission is asked once in
 * onCreate, and a denial shows a heading that opens the app settings. The scanner runs only
 * between onResume and onPause, and every decoded code lands in the same field the user types
 * into. Pressing proceed reads that field and calls checkIMEI, which on success opens
 * AddDeviceActivity or AddSimActivity depending on whether the server already reports a SIM
 * number.
 */
package com.galnolor.vts.AddDevice;

import MYView.EView;
import MYView.TView;

import Utils.Constants;
import Utils.SessionPraference;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.Voila.VAlert;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ScanBarCodeActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    @BindView(R.id.txt_distance_heading)
    AppCompatTextView txtDistanceHeading;
    @BindView(R.id.scanspace)
    ZXingScannerView scanspace;
    @BindView(R.id.or)
    TView or;
    @BindView(R.id.enter_imei)
    EView enterImei;
    @BindView(R.id.proceed)
    TView proceed;
    @BindView(R.id.permheading)
    TView permheading;

    /**
     * Session store that checkIMEI reads PARENT_ID from.
     */
    private SessionPraference session;
    /**
     * Field text captured when proceed is pressed; checkIMEI sends it and passes it to the next
     * screen, so it must be set before that call.
     */
    private String imeivalue;
    private AppCompatActivity activity;
    private VAlert alert;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanbarcode);
        // Binding must come before any view field is touched below, or those fields are still
        // null.
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(activity);
        alert = VAlert.getInsatnce(activity);
        // Turns entered letters into capitals, so a key like ab12 is sent as AB12.
        enterImei.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        // Keeps the character count shown next to the OR label as the field changes.
        enterImei.addTextChangedListener(mTextEditorWatcher);
        permissionSettingDialog();
        setLang();

    }

    private void setLang() {
        txtDistanceHeading.setText(P.Lng("SCANIMEI"));
        or.setText(P.Lng("ORENTERMANUALY"));
        enterImei.setHint(P.Lng("ENTERIMEIORKEY"));
        proceed.setText(P.Lng("TXT_VERIFIY"));
    }

    @Override
    public void onResume() {

        super.onResume();
        // The handler is set before the camera starts so the first decoded code is delivered here.
        scanspace.setResultHandler(this);
        scanspace.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera while the screen is hidden; onResume starts it again.
        scanspace.stopCamera();

    }

    @Override
    public void handleResult(Result result) {
        // Overwrites any typed text with the decoded value; nothing is sent until proceed is
        // pressed.
        enterImei.setText(result.getText());
        // Restarts the preview so the user can scan again after a result.
        scanspace.resumeCameraPreview(this);

    }

    @OnClick({R.id.back, R.id.proceed, R.id.permheading})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.proceed:
                imeivalue = enterImei.getText().toString();
                // Only emptiness is checked; any other text, of any length or form, goes to the
                // server.
                if (imeivalue.length() > 0) {
                    checkIMEI();
                } else {
                    P.showDialog(activity, P.Lng("ENTERVALIDIMEI"));
                }
                break;
            case R.id.permheading:
                // Opens this app's settings page so a denied camera permission can be granted by
                // hand.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                break;
        }
    }

    private void permissionSettingDialog() {
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setPermissions(Manifest.permission.CAMERA)
                .check();
    }

    /**
     * The heading stays hidden while the camera is allowed and appears after a denial, giving the
     * user a tap target for the settings page.
     */
    PermissionListener permissionlistener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            permheading.setVisibility(View.GONE);
        }

        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            permheading.setVisibility(View.VISIBLE);
        }
    };


    /**
     * Sends the parent id from the session and the entered value; the progress indicator shown
     * here is hidden in both callbacks. A success code of 1001 with a non-empty SIM number opens
     * AddDeviceActivity with the IMEI, phone, network name and paid flag, while an empty SIM
     * number opens AddSimActivity with only the IMEI and paid flag. Any other code shows the
     * server message, and a transport failure shows the connection error text.
     */
    public void checkIMEI() {
        alert.showProgress();
        GlobalApp.getRestService().checkImei(session.get("PARENT_ID")
                , imeivalue, new Callback<PHCheckImei>() {
                    @Override
                    public void success(PHCheckImei imei, Response response) {
                        alert.hideProgress();
                        if (imei.getSuccess() == Constants.SUCCESS) {
                            if (!imei.getData().getSimPhoneNumber().equals("")) {
                                PDCheckImei pdCheckImei = imei.getData();
                                Intent intent = new Intent(activity, AddDeviceActivity.class);
                                intent.putExtra("imeinum", imeivalue);
                                intent.putExtra("phonenum", pdCheckImei.getSimPhoneNumber());
                                intent.putExtra("networkname", pdCheckImei.getNetworkOperator());
                                intent.putExtra("ispaid", pdCheckImei.getIsPaid());
                                startActivity(intent);

                            } else {
                                PDCheckImei pdCheckImei = imei.getData();
                                Intent intent = new Intent(activity, AddSimActivity.class);
                                intent.putExtra("imeinum", imeivalue);
                                intent.putExtra("ispaid", pdCheckImei.getIsPaid());
                                startActivity(intent);

                            }

                        } else {
                            P.showDialog(activity, imei.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        alert.hideProgress();
                        P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });
    }

    /**
     * Builds and shows a dialog from dialog_payment with localized button labels; cancel dismisses
     * it.
     */
    public void couponDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View promptView = LayoutInflater.from(activity).inflate(R.layout.dialog_payment, null);
        builder.setView(promptView);
        final AlertDialog aldialog = builder.create();
        //Dialog
        final TView hDialog = (TView) promptView.findViewById(R.id.hdialog);
        final TView h2Dialog = (TView) promptView.findViewById(R.id.h2dialog);
        final TView btnSave = (TView) promptView.findViewById(R.id.btnsave);
        final TView btnCancel = (TView) promptView.findViewById(R.id.btncancel);
        final EView eCouponCode = (EView) promptView.findViewById(R.id.ecouponcode);
        //lang
        btnSave.setText(P.Lng("TXT_SAVE"));
        btnCancel.setText(P.Lng("TXT_CANCEL"));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aldialog.dismiss();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        aldialog.show();
    }

    private final TextWatcher mTextEditorWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // For example, after 15 characters the label reads the localized OR text followed by (15);
        // clearing the field restores the plain text.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 0) {
                or.setText(P.Lng("ORENTERMANUALY"));
            } else {
                or.setText(P.Lng("ORENTERMANUALY") + " (" + String.valueOf(s.length()) + ")");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

}
