package com.dranefen.DramaShowTVv1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Does the device's part in tests: pumps the main looper while timers and HTTP callbacks post to
 * it, letting the clock run as the real time passes (the player's work is scheduled by it), and
 * builds the activity the app started.
 */
public class AppRun {

    public static boolean pumpUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Advances the looper by 20 ms of virtual time, then sleeps 20 ms of real time so HTTP
            // threads can post their results. The virtual clock keeps pace with real time this
            // way.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return true;
            }
            // The deadline is checked after done, so a condition met on the last pass still counts
            // as success.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait the same way as a timeout.
                return false;
            }
        }
    }

    /** Waits for the app to start an activity and returns its intent. */
    public static Intent nextStarted(long millis) {
        // peek leaves the intent queued and get below removes it. When nothing starts in time,
        // this returns null.
        pumpUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, millis);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setClass points the intent at the requested type, whatever component it named before.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }
}
