/*
 * A single Robolectric test walks the app's screens in the order the app opens them. Each activity
 * is built and set up, and the intent it starts within the wait becomes the next screen. Only then
 * is the current screen printed and drawn. The walk ends after six screens, or as soon as no
 * activity is started in time. printTexts walks the view tree depth first.
 */
package com.dranefen.DramaShowTVv1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import SCP.Tool.StandInServers;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (kept out of the test run): does the device's part and no more. It launches the
 * launcher activity, builds each activity the app starts, and for each screen prints its class and
 * visible texts and saves a picture under target/screens. The remote servers are the stand-ins
 * serving stubs/data; with -Dstart.offline=true nothing answers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        MockWebServer server;
        if (Boolean.getBoolean("start.offline")) {
            // Offline mode starts a server and shuts it down at once. The client then points at a
            // port where nothing listens, so every request fails to connect.
            server = new MockWebServer();
            server.start();
            server.shutdown();
            StandInServers.pointAt(server);
        } else {
            server = StandInServers.serve(new File("stubs/data"));
        }
        // This property is set before the first activity is built, so it is already in place when
        // the app starts.
        System.setProperty("firebase.database.file", "stubs/data/database.json");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        new File("target/screens").mkdirs();
        // intent becomes null when nothing was started within the wait, which ends the walk early.
        // The count of 6 caps the walk otherwise.
        for (int screen = 1; intent != null && screen <= 6; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // The next intent is taken right after setup and before drawing. The wait
            // (start.millis, 6000 ms by default) therefore also gives the current screen time to
            // load its data before it is printed and drawn.
            intent = AppRun.nextStarted(Long.getLong("start.millis", 6000));
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + screen + ": " + type.getName());
            printTexts(root);
            // Every picture is measured and laid out at a fixed 720 by 1280, so all pictures share
            // one size whatever the emulated display is.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Bitmap picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            File file = new File("target/screens", screen + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + file);
        }
        server.shutdown();
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any of its ancestors is not visible, so a hidden
        // subtree is skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
