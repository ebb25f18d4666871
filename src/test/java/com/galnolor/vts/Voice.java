package com.galnolor.vts;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;

import Utils.Constants;
import fragments.HomeVehicle.VehicleDatabase;

/** The voice commands as the main screen's mic opens them, with the phone's speech recognizer and speech engine. */
public final class Voice {

    private Voice() {
    }

    /** The main screen, its vehicles loaded (VehicleUpdateService). */
    public static MainActivity main() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (!TestApp.waitFor(() -> VehicleDatabase.getInstance(main).getVehicleCount() > 0, 15000)) throw new AssertionError("no vehicles");
        shadowOf(TestApp.app()).clearNextStartedActivities();
        return main;
    }

    /** The screen the mic of the main screen opens (the tour, or the voice commands once the tour was done). */
    public static Intent mic(MainActivity main) {
        main.findViewById(R.id.btnMic).performClick();
        return TestApp.nextStarted(0);
    }

    /** The voice commands opened by this intent, microphone allowed, the speech engine up. */
    public static VoiceCommand open(Intent intent) {
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceCommand voice = Robolectric.buildActivity(VoiceCommand.class, intent).setup().get();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        TestApp.idle(200);
        return voice;
    }

    /** The speech recognizer hears these words. */
    public static void say(String words) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(words)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        TestApp.idle(200);
    }

    /** What the speech engine said last. */
    public static String spoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }
}
