package com.galnolor.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowSettings;

/** The home-screen widget opens the voice commands, which then leave no chat head behind. */
@RunWith(RobolectricTestRunner.class)
public class XSWidgetTest {

    @Test
    public void theWidgetOpensTheVoiceCommandsWithoutChatHead() {
        Voice.main();
        TestApp.session().save("is_voicetour", true);
        TestApp.session().save("ischathead", true);
        ShadowSettings.setCanDrawOverlays(true);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(TestApp.app()));
        int id = widgets.createWidget(XSWidget.class, R.layout.xswidget);
        widgets.getViewFor(id).findViewById(R.id.widgetIcon).performClick();
        Intent open = TestApp.nextStarted(0);
        assertEquals(VoiceCommand.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("FROM_WIDGET", false));

        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Robolectric.buildActivity(VoiceCommand.class, open).setup().pause().stop();
        assertFalse(ChatHeadServiceTest.started().contains(ChatHeadService.class.getName()));
    }
}
