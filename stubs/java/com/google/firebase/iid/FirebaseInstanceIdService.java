/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceIdService of Firebase (absent from the served
 * firebase-iid versions): a plain Service whose onTokenRefresh the app overrides.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
