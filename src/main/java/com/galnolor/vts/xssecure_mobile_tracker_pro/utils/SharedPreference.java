package com.galnolor.vts.xssecure_mobile_tracker_pro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galnolor.vts.xssecure_mobile_tracker_pro.Pojo.ModelRegister;

/**
 * State of the mobile tracker, kept in its own SharedPreferences file: activity (ACTIVE/SLEEP),
 * is_key, device_key, lastupdate, accuracy, LAST_SYNK_TIME/LAST_FAIL_TIME, the travelled distance
 * and the one-time tour flags. An unset string reads "", an unset flag false, an unset number 0.
 */
public class SharedPreference {

    private static final String PREF_NAME = "MobileTracker";
    private static final String KEY_DISTANCE = "distance";
    private static SharedPreference instance;

    private SharedPreferences pref;

    public SharedPreference(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreference getInstance(Context context) {
        if (instance == null)
            instance = new SharedPreference(context.getApplicationContext());
        return instance;
    }

    public void StoreBoolean(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        return pref.getBoolean(key, false);
    }

    public void StoreString(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    public String getStringValue(String key) {
        return pref.getString(key, "");
    }

    public void save(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    public int get(String key) {
        return pref.getInt(key, 0);
    }

    public void storeDistance(double distance) {
        pref.edit().putString(KEY_DISTANCE, String.valueOf(distance)).apply();
    }

    public double getDistance() {
        return Double.parseDouble(pref.getString(KEY_DISTANCE, "0"));
    }

    /**
     * Keeps what the server sent on registering the device: the key used for every upload and the
     * time of its last change.
     */
    public void createUserSession(ModelRegister model) {
        pref.edit().putString("device_key", model.getNewkey())
                .putString("lastupdate", model.getLastupdate())
                .apply();
    }

    public void setUserActivityDetail(String time, String activity) {
        pref.edit().putString("activity", activity)
                .putString("activity_time", time)
                .apply();
    }

    public void clearData() {
        pref.edit().clear().apply();
    }
}
