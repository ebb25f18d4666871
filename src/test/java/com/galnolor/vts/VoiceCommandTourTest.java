package com.galnolor.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The first tap on the main screen's mic runs the voice tour, which asks for the microphone and the overlay. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCommandTourTest {

    VoiceCommandTour tour;

    @Before
    public void tourFromTheMic() {
        Intent i = Voice.mic(Voice.main());
        assertEquals(VoiceCommandTour.class.getName(), i.getComponent().getClassName());
        tour = Robolectric.buildActivity(VoiceCommandTour.class, i).setup().get();
        ViewPager pager = tour.findViewById(R.id.viewPager);
        assertEquals(View.GONE, tour.findViewById(R.id.btnStart).getVisibility());
        assertTrue(texts(pager).contains("'Where is Van 101'"));
        pager.setCurrentItem(4);
        assertEquals(View.VISIBLE, tour.findViewById(R.id.btnStart).getVisibility());
        assertTrue(texts(pager).contains("Allow Permissions"));
    }

    static String texts(View v) {
        if (v instanceof android.widget.TextView t) return t.getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) s.append(texts(g.getChildAt(i)));
        return s.toString();
    }

    @Test
    public void withoutTheOverlayTheTourEndsWithoutTheChatHead() {
        tour.findViewById(R.id.btnStart).performClick(); // no microphone yet: nothing
        assertNull(shadowOf(tour).getNextStartedActivity());
        tour.findViewById(R.id.layAudioPerm).performClick();
        TestApp.idle(100);
        assertEquals("If you reject permission,you can not use this service", TestApp.dialogMessage());

        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tour.findViewById(R.id.btnStart).performClick();
        Dialog overlay = ShadowDialog.getLatestDialog();
        overlay.findViewById(R.id.btnNotnow).performClick();
        assertEquals(VoiceCommand.class.getName(), shadowOf(tour).getNextStartedActivity().getComponent().getClassName());
        assertTrue(TestApp.session().getB("is_voicetour"));
        assertFalse(TestApp.session().getB("ischathead"));
        assertTrue(tour.isFinishing());
    }

    @Test
    public void withMicrophoneAndOverlayAllowedTheTourTurnsTheChatHeadOn() {
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        tour.findViewById(R.id.btnStart).performClick();
        assertEquals(VoiceCommand.class.getName(), shadowOf(tour).getNextStartedActivity().getComponent().getClassName());
        assertTrue(TestApp.session().getB("is_voicetour"));
        assertTrue(TestApp.session().getB("ischathead"));
    }
}
