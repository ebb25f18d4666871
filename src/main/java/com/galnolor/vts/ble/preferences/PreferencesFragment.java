package com.galnolor.vts.ble.preferences;

import android.app.Activity;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.galnolor.vts.R;

/**
 * The BLE settings: one switch that keeps the BLE service in the foreground. The host activity
 * hears of the fragment starting and stopping and of each change of the switch, when it
 * implements OnPreferencesListener.
 */
public class PreferencesFragment extends PreferenceFragment {

    public static final String FOREGROUND = "foreground";

    public interface OnPreferencesListener {
        void onPreferencesStarted();

        void onPreferencesStopped();

        void onForegroundChecked(boolean isChecked);
    }

    private OnPreferencesListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnPreferencesListener) {
            listener = (OnPreferencesListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getActivity());
        CheckBoxPreference foreground = new CheckBoxPreference(getActivity());
        foreground.setKey(FOREGROUND);
        foreground.setTitle(R.string.foreground_service);
        screen.addPreference(foreground);
        setPreferenceScreen(screen);
        foreground.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if (listener != null) {
                    listener.onForegroundChecked((Boolean) newValue);
                }
                return true;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            listener.onPreferencesStarted();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (listener != null) {
            listener.onPreferencesStopped();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
