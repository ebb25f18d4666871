/*
 * Runs a settings screen with two actions: changing the server host and changing the UI language.
 * Labels are read from session strings at creation, so they show whatever language content was
 * last stored. Confirming a host change clears the host through session.clearhost and restarts
 * from SplashActivity. Changing language fetches the language codes for the stored parent ID,
 * lists them in a dialog, then downloads the chosen language's content and writes each code/text
 * pair into the session. It then opens MainActivity or SplashActivity depending on the IsLoggedIn
 * flag that LoginActivity sets.
 */
package com.galnolor.vts;

import MYView.TView;

import AldeRia.LanguageCodeResponse;
import AldeRia.LanguageContentHeader;
import AldeRia.LanguageContentResponse;
import AldeRia.LanguageResponse;

import Utils.Constants;
import Utils.SessionPraference;

import adapter.LanguageAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HostNameSettingActivity extends BaseActivity {

    @BindView(R.id.txtChangeHost)
    TView txtChangeHost;
    @BindView(R.id.txtChangeLanguage)
    TView txtChangeLanguage;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.txtConfiguration)
    TView txtConfiguration;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    /**
     * Shared session store; every label here is read from it and the chosen language's content is
     * written back into it.
     */
    private SessionPraference session;
    private Activity activity;
    /**
     * Read once in onCreate, so getLanguageList always queries with the parent ID that was stored
     * when the screen opened.
     */
    private String parentID;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this has to precede
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_host);
        overridePendingTransition(R.anim.stay_anim,R.anim.stay_anim);
        // Binding must follow setContentView so the views exist; the label and animation calls
        // below would otherwise hit null fields.
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(activity);
        parentID = session.getStringData("PARENT_ID");
        txtConfiguration.setText(session.getStringData("TXT_APP_CONFIGURATION").toUpperCase());
        txtChangeHost.setText(session.getStringData("TXT_CHANGE_HOSTNAME"));
        txtChangeLanguage.setText(session.getStringData("TXT_CHANGELANGUAGE"));
        P.leftToRight(activity, imgBack);

        P.leftToRight(activity, llMain);
    }

    private void showHostChange() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setMessage("Do you want to change host?");
        alertDialog.setPositiveButton("Change Host", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The host is cleared before SplashActivity starts. finishAffinity then closes
                // this activity and those below it in the task, so Back cannot return to screens
                // built for the old host.
                session.clearhost();
                Intent intent = new Intent(activity, SplashActivity.class);
                startActivity(intent);
                finishAffinity();
            }
        });

        alertDialog.setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        alertDialog.show();

    }

    /**
     * Shows progress, then asks the rest service for the language codes of parentID; every
     * callback path calls hideP before doing anything else.
     */
    private void getLanguageList() {
        showP();
        GlobalApp.getRestService().getLanguageCodes(parentID, new Callback<LanguageCodeResponse>() {
            @Override
            public void success(LanguageCodeResponse res, Response response) {
                hideP();
                // A null body is treated the same as a network failure.
                if(res==null){
                    toast("Internet connection error");
                    return;
                }
                // Only a Constants.SUCCESS result opens the picker; any other result just toasts
                // the server message.
                if (res.getSuccess() == Constants.SUCCESS) {
                    List<LanguageResponse> lang = res.getLang();
                    showLanguageList(lang);
                } else {
                    toast(res.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast("Internet connection error");
            }
        });
    }

    /**
     * Shows a dialog listing the languages and, on a tap, fetches the tapped language's content.
     */
    private void showLanguageList(List<LanguageResponse> listLang) {

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View alertView = inflater.inflate(R.layout.dialog_filter, null);
        alertDialog.setView(alertView);
        // The dialog is shown before its list is filled; the returned instance is kept so the item
        // listener can dismiss it.
        final AlertDialog alertDialug = alertDialog.show();
        AppCompatTextView titleFIlter = (AppCompatTextView) alertView.findViewById(R.id.titlefilter);
        ListView listview = (ListView) alertView.findViewById(R.id.listfilter);
        titleFIlter.setText(session.getStringData("TXT_SELECT_LANGUAGE"));
        LanguageAdapter adapter = new LanguageAdapter(activity, listLang);
        listview.setAdapter(adapter);
        listview.setTextFilterEnabled(true);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The size check means a tap on an empty list fetches nothing. The dialog is
                // dismissed in either case.
                if (listLang.size() > 0) {
                    GetLangInformation(listLang.get(position));
                }
                if (alertDialug != null) {
                    alertDialug.dismiss();
                }
            }
        });
    }


    /**
     * Fetches the content for one language through the test service and applies it to the session.
     */
    private void GetLangInformation(final LanguageResponse languageResponse) {
        showP();
        GlobalApp.getTestService().getLanguage(languageResponse.getLangID(), new Callback<LanguageContentHeader>() {
            @Override
            public void success(LanguageContentHeader res, Response response) {

                hideP();
                if(res==null){
                    toast("Internet connection error");
                    return;
                }
                // On success, LANG_ID, LANG_NAME and IS_LangSet=true are stored first. Then each
                // content code becomes a session key holding its text: a row with code TXT_LOGIN
                // and text Entrar makes a later session.getStringData("TXT_LOGIN") return Entrar.
                // If a code repeats, the later row wins.
                if (res.getSuccess() == Constants.SUCCESS) {
                    List<LanguageContentResponse> data = res.getData();
                    int langContentsize = data.size();
                    if (langContentsize > 0) {
                        storeLangContentInSession(languageResponse.getLangID(), languageResponse.getLangName());
                        for (int i = 0; i < langContentsize; i++) {
                            LanguageContentResponse languageContentResponse = data.get(i);
                            String langContentCode = languageContentResponse.getContentCode();
                            String langContentText = languageContentResponse.getLangContentText();
                            session.storeStringData(langContentCode,langContentText);
                        }
                    } else {
                        // Empty content marks the language as not set, yet navigation below still
                        // happens.
                        session.storeBoolenData("IS_LangSet",false);
                    }
                    // Without a login, the app restarts at SplashActivity and the task's stack is
                    // cleared. With a login, MainActivity opens and only this screen finishes.
                    if(!session.getBoolenData("IsLoggedIn")) {
                        Intent intent = new Intent(activity, SplashActivity.class);
                        startActivity(intent);
                        ActivityCompat.finishAffinity(activity);
                    }else{
                        Intent intent = new Intent(activity, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // A non-success reply leaves the session unchanged and stays on this screen. A
                    // transport failure, by contrast, also clears IS_LangSet.
                    toast(res.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast("Internet connection error");
                session.storeBoolenData("IS_LangSet", false);
            }
        });

    }

    /**
     * Records which language is active; the content strings themselves are stored by the caller.
     */
    private void storeLangContentInSession(String langid, String langName) {
        session.storeStringData("LANG_ID", langid);
        session.storeBoolenData("IS_LangSet",true);
        session.storeStringData("LANG_NAME", langName);
    }

    /**
     * Receives clicks wired by the binding class; the view ID selects the action.
     */
    @OnClick({R.id.imgBack, R.id.hostCard, R.id.LangCard})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                overridePendingTransition(R.anim.stay_anim,R.anim.stay_anim);
                break;
            case R.id.hostCard:
                showHostChange();
                break;
            case R.id.LangCard:
                getLanguageList();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same stay_anim transition as the back icon, so both exits look the same.
        super.onBackPressed();
        overridePendingTransition(R.anim.stay_anim,R.anim.stay_anim);
    }
}
