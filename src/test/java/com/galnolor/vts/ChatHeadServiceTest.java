package com.galnolor.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.galnolor.vts.Voila.bubbles.BubbleLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

/** Leaving the voice commands leaves a floating chat head over other apps; its tap opens them again. */
@RunWith(RobolectricTestRunner.class)
public class ChatHeadServiceTest {

    @After
    public void bindAsRobolectricDoes() {
        System.clearProperty("robolectric.bindRealServices");
    }

    /** The services the app started since the last call, by class name. */
    static List<String> started() {
        List<String> l = new ArrayList<>();
        for (Intent i; (i = shadowOf(TestApp.app()).getNextStartedService()) != null; ) l.add(i.getComponent().getClassName());
        return l;
    }

    @Test
    public void theChatHeadOpensTheVoiceCommandsAgain() {
        System.setProperty("robolectric.bindRealServices", "true"); // Android creates BubblesService when ChatHeadService binds to it
        MainActivity main = Voice.main();
        TestApp.session().save("is_voicetour", true);
        TestApp.session().save("ischathead", true); // as the tour stored it with the overlay allowed
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<VoiceCommand> voice = Robolectric.buildActivity(VoiceCommand.class, Voice.mic(main)).setup();
        started();
        voice.pause().stop();
        assertTrue(started().contains(ChatHeadService.class.getName()));

        Robolectric.buildService(ChatHeadService.class).create();
        TestApp.idle(100);
        BubbleLayout bubble = null;
        ShadowWindowManagerImpl windows = Shadow.extract(TestApp.app().getSystemService(Context.WINDOW_SERVICE));
        for (View v : windows.getViews())
            if (v instanceof BubbleLayout b) bubble = b;
        long t = SystemClock.uptimeMillis();
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent again = TestApp.nextStarted(0);
        assertEquals(VoiceCommand.class.getName(), again.getComponent().getClassName());
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        voice.restart().resume(); // back on screen: the chat head goes
        assertEquals(ChatHeadService.class.getName(), shadowOf(TestApp.app()).getNextStoppedService().getComponent().getClassName());
    }
}
