/*
 * Downloads the translated texts for the language id saved under "LANG_ID" and stores each text in
 * SessionPraference under its content code. onStartCommand reads the id and starts the Retrofit
 * request. Success with a success code saves every returned pair and, 3000 ms later, broadcasts
 * OK; any other outcome broadcasts FAILED immediately. mSuccessBroadcast sends the code under the
 * action "language" and stops the service, so every reported outcome also ends it.
 */
package com.galnolor.vts.ApServices;

import AldeRia.LanguageContentHeader;
import AldeRia.LanguageContentResponse;

import Utils.Constants;
import Utils.SessionPraference;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.galnolor.vts.GlobalApp;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DownloadLanguageService extends Service {
    public static final String INTENT_CODE = "language";
    /**
     * Result codes placed in the "language" extra for receivers to compare against.
     */
    public static final int OK = 200, FAILED = 401;
    private SessionPraference session;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Started-only service; returning null means clients cannot bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Kept in a field because the asynchronous callback later writes the downloaded texts
        // through it.
        session = SessionPraference.getIns(this);
        getLanguageContent(session.getStringData("LANG_ID"));
        return super.onStartCommand(intent, flags, startId);
    }

    private void getLanguageContent(String langId) {
        GlobalApp.getRestService().getLanguage(langId, new Callback<LanguageContentHeader>() {
            @Override
            public void success(LanguageContentHeader languageContentHeader, Response response) {

                if (languageContentHeader == null) {
                    mSuccessBroadcast(FAILED);
                    return;
                }
                if (languageContentHeader.getSuccess() == Constants.SUCCESS) {
                    List<LanguageContentResponse> data = languageContentHeader.getData();
                    for (LanguageContentResponse p : data) {
                        // Each content code becomes a session key, so a duplicate code in the
                        // response keeps only the text saved last.
                        session.save(p.getContentCode(), p.getLangContentText());
                    }
                    // new Handler() attaches to the Looper of the thread running this callback,
                    // and the OK broadcast and stopSelf wait 3000 ms after all texts are saved.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mSuccessBroadcast(OK);
                        }
                    }, 3000);
                } else {
                    mSuccessBroadcast(FAILED);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                mSuccessBroadcast(FAILED);
            }
        });
    }


    /**
     * Every outcome that reaches here broadcasts and then stops the service; an empty response is
     * reported as FAILED.
     */
    private void mSuccessBroadcast(int code) {
        // The action and the extra key are both "language", so receivers register for and read the
        // same string.
        Intent dialogIntent = new Intent(INTENT_CODE);
        dialogIntent.putExtra(INTENT_CODE, code);
        sendBroadcast(dialogIntent);
        stopSelf();
    }
}
