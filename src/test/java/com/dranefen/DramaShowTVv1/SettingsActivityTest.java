/*
 * Checks SettingsActivity against the "data" preferences. open stores the notification,
 * orientation and start page values and launches the screen. Tests then check the boxes restored
 * from those values, click boxes, and read back what each click stored. The start page boxes act
 * as one choice, and save starts LiveActivity and finishes settings.
 */
package com.dranefen.DramaShowTVv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final SharedPreferences data = RuntimeEnvironment.getApplication().getSharedPreferences("data", 0);

    @Test
    public void restoresTheChoicesStoresEachBoxAndSaveGoesBackToLive() {
        SettingsActivity settings = open("false", "horizontal", "country");
        // receive_notif "false" leaves the box unticked with the off label. "horizontal" ticks
        // checkbox2, which makes checkbox1 the vertical box.
        assertFalse(settings.checkbox_notifications.isChecked());
        assertEquals("غير مفعل", settings.checkbox_notifications.getText().toString());
        assertTrue(settings.checkbox2.isChecked());
        assertFalse(settings.checkbox1.isChecked());
        assertTrue(settings.start_page_country.isChecked());

        settings.checkbox_notifications.performClick();
        assertEquals("true", data.getString("receive_notif", ""));
        assertEquals("مفعل", settings.checkbox_notifications.getText().toString());
        // Clicking checkbox1 stores vertical and unticks checkbox2.
        settings.checkbox1.performClick();
        assertEquals("vertical", data.getString("player_orientation", ""));
        assertFalse(settings.checkbox2.isChecked());
        // Clicking the already ticked country box stores "home", so unticking a start page falls
        // back to home.
        settings.start_page_country.performClick();
        assertEquals("home", data.getString("start_page", ""));

        settings.save_button.performClick();
        assertEquals(LiveActivity.class.getName(), AppRun.nextStarted(1000).getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void pickingAnotherStartPageKeepsOnlyThatOne() {
        SettingsActivity settings = open("true", "vertical", "category");
        assertTrue(settings.start_page_category.isChecked());

        // Each pick stores its own key and unticks the box picked before it.
        settings.start_page_bucket.performClick();
        assertEquals("bucket", data.getString("start_page", ""));
        assertTrue(settings.start_page_bucket.isChecked());
        assertFalse(settings.start_page_category.isChecked());

        settings.start_page_country.performClick();
        assertEquals("country", data.getString("start_page", ""));
        assertTrue(settings.start_page_country.isChecked());
        assertFalse(settings.start_page_bucket.isChecked());

        settings.start_page_category.performClick();
        assertEquals("category", data.getString("start_page", ""));
        assertTrue(settings.start_page_category.isChecked());
        assertFalse(settings.start_page_country.isChecked());
    }

    private SettingsActivity open(String notifications, String orientation, String startPage) {
        // commit writes synchronously, so the launched screen reads these values.
        data.edit().putString("receive_notif", notifications).putString("player_orientation", orientation).putString("start_page", startPage).commit();
        return AppRun.launch(SettingsActivity.class, new Intent());
    }
}
