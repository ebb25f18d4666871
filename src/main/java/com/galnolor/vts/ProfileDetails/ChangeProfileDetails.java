/*
 * Screen where the user edits first name, last name and password. onCreate fills the inputs from
 * the session and labels them through P.Lng. Pressing save reads the inputs, checks the first name
 * and calls changeInfo, which sends the update through the REST service. On success the values the
 * server returns are written back into the session and the screen closes. On a server error or a
 * network failure a dialog is shown and the screen stays open.
 */
package com.galnolor.vts.ProfileDetails;

import MYView.EView;
import MYView.TView;

import Utils.Constants;
import Utils.SessionPraference;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.Voila.VAlert;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangeProfileDetails extends AppCompatActivity {
    private Activity activity;
    private SessionPraference session;
    private VAlert alert;
    /**
     * These fields hold the values loaded from the session, then the edited ones that changeInfo
     * sends. Because password starts as the stored one, leaving the new-password input empty
     * resends the current password.
     */
    private String firstname;
    private String lasttname;
    private String password;


    @BindView(R.id.back)
    AppCompatImageView back;
    @BindView(R.id.txt_heading)
    AppCompatTextView txtHeading;
    @BindView(R.id.toolbarProfile)
    Toolbar toolbarProfile;
    @BindView(R.id.hfirstname)
    TView hfirstname;
    @BindView(R.id.efirstname)
    EView efirstname;
    @BindView(R.id.hlastname)
    TView hlastname;
    @BindView(R.id.elasttname)
    EView elasttname;
    @BindView(R.id.hcurrntpass)
    TView hcurrntpass;
    @BindView(R.id.vcurrntpass)
    TView vcurrntpass;
    @BindView(R.id.hpassword)
    TView hpassword;
    @BindView(R.id.epassword)
    EView epassword;
    @BindView(R.id.save)
    TView save;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changeprofile);
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(activity);
        alert = VAlert.getInsatnce(activity);
        firstname = session.get("KEY_FIRSTNAME");
        lasttname = session.get("KEY_LASTNAME");
        password = session.get("Password");
        efirstname.setText(firstname);
        elasttname.setText(lasttname);
        // The current password is displayed masked, with the stored value set as the view's text.
        vcurrntpass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        vcurrntpass.setText(password);

        setLang();
    }

    private void setLang() {
        txtHeading.setText(P.Lng("UPDATE_PROFILE"));
        hfirstname.setText(P.Lng("FIRST_NAME"));
        hlastname.setText(P.Lng("LAST_NAME"));
        hcurrntpass.setText(P.Lng("CURRENT_PASS"));
        hpassword.setText(P.Lng("NEW_PASSWORD"));
        save.setText(P.Lng("UPDATE"));
    }

    @OnClick({R.id.back, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:
                // Names are trimmed, but the new password is taken exactly as typed, so spaces in
                // it are kept. Only the first name is validated, so an empty last name is sent as
                // is.
                firstname = efirstname.getText().toString().trim();
                lasttname = elasttname.getText().toString().trim();
                // an empty new password keeps the current one
                if (P.isOk(epassword.getText().toString())) {
                    password = epassword.getText().toString();
                }
                if (P.isOk(firstname)) {
                    changeInfo();
                } else {
                    P.showDialog(activity, P.Lng("ENTER_VALID_NAME"));
                }
                break;
        }
    }

    /**
     * The progress indicator is shown before the request and hidden first in both callbacks. The
     * user id sent comes from the session key "xssecure_userid".
     */
    public void changeInfo() {
        alert.showProgress();
        GlobalApp.getRestService().updateDetail(session.get("xssecure_userid"), firstname, lasttname, password,
                new Callback<PHChangeProfile>() {
                    @Override
                    public void success(PHChangeProfile model, Response response) {
                        alert.hideProgress();
                        if (model.getSuccess() == Constants.SUCCESS) {
                            PDChangeProfile data = model.getData();
                            // The session takes the server's returned values rather than the typed
                            // ones, so later screens see whatever the server stored.
                            session.save("KEY_FIRSTNAME", data.getFirstName());
                            session.save("KEY_LASTNAME", data.getLastName());
                            session.save("Password", data.getPassword());
                            Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                            finish();

                        } else {
                            P.showDialog(activity, model.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        alert.hideProgress();
                        P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });

    }
}
