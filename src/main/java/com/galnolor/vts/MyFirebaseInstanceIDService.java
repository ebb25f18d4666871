/*
 * Whenever Firebase reports a refreshed instance token, stores it in session preferences under
 * "gcmid" and sets "isgcm" to true; a null token leaves both stored values as they were.
 */
package com.galnolor.vts;

import Utils.SessionPraference;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseIIDService";
    private SessionPraference session;
@Override
public void onTokenRefresh() {
    session = new SessionPraference(MyFirebaseInstanceIDService.this);
    String token = FirebaseInstanceId.getInstance().getToken();
    if (token != null) {
        session.storeStringData("gcmid", token);
        session.storeBoolenData("isgcm", true);
    }
}

}
