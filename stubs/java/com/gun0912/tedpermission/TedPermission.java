/*
 * Stand-in for com.gun0912.tedpermission.TedPermission of TedPermission 2.x (not served). It asks
 * no one: check() answers from Android's permission state (ContextCompat.checkSelfPermission, which
 * Robolectric lets a test set). On the main looper it calls onPermissionGranted when every
 * permission is granted; otherwise onPermissionDenied with the denied ones, after the denied
 * message, when one is set, was shown in a dialog and closed (as the real library does).
 */
package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

public class TedPermission {
    private TedPermission() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return denied(context, permissions).isEmpty();
    }

    private static ArrayList<String> denied(Context context, String... permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static class Builder {
        private final Context context;
        private PermissionListener listener;
        private String[] permissions = new String[0];
        private CharSequence deniedMessage;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setDeniedMessage(CharSequence deniedMessage) {
            this.deniedMessage = deniedMessage;
            return this;
        }

        public void check() {
            final ArrayList<String> denied = denied(context, permissions);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (denied.isEmpty()) {
                        listener.onPermissionGranted();
                    } else if (deniedMessage != null && context instanceof Activity) {
                        new AlertDialog.Builder(context)
                                .setMessage(deniedMessage)
                                .setCancelable(false)
                                .setNegativeButton("close", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        listener.onPermissionDenied(denied);
                                    }
                                })
                                .show();
                    } else {
                        listener.onPermissionDenied(denied);
                    }
                }
            });
        }
    }
}
