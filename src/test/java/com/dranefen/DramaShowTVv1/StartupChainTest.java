/*
 * Runs the app's start screens in order: the MainActivity splash, NoInternetActivity,
 * InitializationActivity with its remote config, UpdateActivity, and the promo dialog. Network
 * calls reach a MockWebServer returned by StandInServers, which is given a temporary folder the
 * tests write files into. The database comes from a JSON file named by the firebase.database.file
 * system property. initialize writes a config, points MainActivity.configValueA at it and returns
 * the next screen InitializationActivity starts; the version and certificate checks choose between
 * LiveActivity and UpdateActivity.
 */
package com.dranefen.DramaShowTVv1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import SCP.Tool.StandInServers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 1-6: splash, no-internet screen, database config, remote config, update screen, promo dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartupChainTest {

    /**
     * Database child keys in the order of MainActivity.configValueA to configValueN. The online
     * test pairs them index by index, so the two orders must match.
     */
    private static final String[] KEYS = {"misc", "u0000x1", "u0000x2", "u0000x3", "u0000x4", "u0000x5", "u0000x6",
        "u0000xid", "u00001xid", "u00002xid", "u00003xid", "u00004xid", "u00005xid", "u00006xid"};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by the tests that serve; stopServer shuts it down only when it is set.
     */
    private MockWebServer server;

    @After
    public void stopServer() throws Exception {
        if (server != null) {
            server.shutdown();
        }
    }

    @Test
    public void splashAnimatesTheLogoWritesDefaultsAndChecksTheConnection() throws Exception {
        // Clears any database file property left by another test.
        System.clearProperty("firebase.database.file");
        server = StandInServers.serve(folder.getRoot());
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences data = app.getSharedPreferences("data", 0);
        // Values left from an earlier run. The asserted defaults show that the splash resets the
        // ad timer and flag but keeps the stored orientation.
        data.edit().putString("showAd", "true").putString("interstitialAd_timer", "4").putString("player_orientation", "horizontal").commit();

        MainActivity splash = AppRun.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        RecordedRequest check = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("www.google.com /", check.getHeader("Host") + " " + check.getPath());
        // Expected values in the order of the reads below: receive_notif, start_page and vibration
        // get defaults, and favID gets -1.
        assertArrayEquals(new String[] {"0", "false", "horizontal", "true", "home", "0", "-1"}, new String[] {
            data.getString("interstitialAd_timer", null), data.getString("showAd", null), data.getString("player_orientation", null),
            data.getString("receive_notif", null), data.getString("start_page", null), data.getString("vibration", null),
            app.getSharedPreferences("favourite", 0).getString("favID", null)});
        // linear7 is a loading indicator shown during the splash.
        assertTrue(splash.findViewById(R.id.linear7) instanceof AVLoadingIndicatorView && splash.findViewById(R.id.linear7).isShown());

        // The logo fades in while shrinking to half size over 1.5 s, then grows to 1.2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(1f, splash.logoView.getAlpha(), 0.01f);
        assertEquals(0.5f, splash.logoView.getScaleX(), 0.01f);
        // Advances in 100 ms steps until scaleY passes 1.19, close to the 1.2 target.
        assertTrue(AppRun.pumpUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return splash.logoView.getScaleY() > 1.19f;
        }, 5000));
    }

    @Test
    public void offlineSplashOpensNoInternetWhoseRetryStartsTheSplashAgainAndExitClosesTheApp() throws Exception {
        // Starting and then shutting down a server leaves a port with nothing listening, so the
        // connection check fails.
        MockWebServer down = new MockWebServer();
        down.start();
        down.shutdown();
        StandInServers.pointAt(down);
        long start = System.currentTimeMillis();
        MainActivity splash = AppRun.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        assertTrue(splash.logoView.isShown());
        Intent offline = AppRun.nextStarted(10000);
        assertEquals(NoInternetActivity.class.getName(), offline.getComponent().getClassName());
        // The offline route still keeps the splash up for at least 2 s before the next screen.
        assertTrue(System.currentTimeMillis() - start >= 2000);

        NoInternetActivity screen = Robolectric.buildActivity(NoInternetActivity.class, offline).setup().get();
        // button1 retries by starting MainActivity and finishing; button2 only finishes.
        screen.findViewById(R.id.button1).performClick();
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted(1000).getComponent().getClassName());
        assertTrue(screen.isFinishing());

        screen = Robolectric.buildActivity(NoInternetActivity.class, offline).setup().get();
        screen.findViewById(R.id.button2).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void onlineSplashTakesTheFirstDatabaseChildThenOpensInitialization() throws Exception {
        server = StandInServers.serve(folder.getRoot());
        StringBuilder first = new StringBuilder();
        StringBuilder second = new StringBuilder();
        // Children a and b have the same keys with values prefixed a- and b-, so the assertions
        // show which child was read.
        for (String key : KEYS) {
            first.append(first.length() == 0 ? "" : ",").append('"').append(key).append("\":\"a-").append(key).append('"');
            second.append(second.length() == 0 ? "" : ",").append('"').append(key).append("\":\"b-").append(key).append('"');
        }
        System.setProperty("firebase.database.file",
            write("database.json", "{\"DramaShowTV\":{\"databasePath\":{\"a\":{" + first + "},\"b\":{" + second + "}}}}").getPath());

        long start = System.currentTimeMillis();
        MainActivity splash = AppRun.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Intent next = AppRun.nextStarted(10000);
        assertEquals(InitializationActivity.class.getName(), next.getComponent().getClassName());
        // The online route keeps the same 2 s minimum and finishes the splash.
        assertTrue(System.currentTimeMillis() - start >= 2000);
        assertTrue(splash.isFinishing());
        String[] values = {MainActivity.configValueA, MainActivity.configValueB, MainActivity.configValueC, MainActivity.configValueD,
            MainActivity.configValueE, MainActivity.configValueF, MainActivity.configValueG, MainActivity.configValueH,
            MainActivity.configValueI, MainActivity.configValueJ, MainActivity.configValueK, MainActivity.configValueL,
            MainActivity.configValueM, MainActivity.configValueN};
        // Every configValue comes from child a, the first one under databasePath.
        for (int i = 0; i < KEYS.length; i++) {
            assertEquals("a-" + KEYS[i], values[i]);
        }
    }

    @Test
    public void configWithTheInstalledVersionOpensLiveAfterHalfASecond() throws Exception {
        long start = System.currentTimeMillis();
        // A config version of 1.0 goes straight to LiveActivity, no sooner than 0.5 s after the
        // start.
        Intent next = initialize("1.0", "false", "");
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(System.currentTimeMillis() - start >= 500);
        assertTrue(initialization.isFinishing());
        // The config fetch reaches the server with Host dramashow.test, and its fields fill the
        // InitializationActivity statics in the order asserted below.
        RecordedRequest config = server.takeRequest();
        assertEquals("dramashow.test /config.json", config.getHeader("Host") + " " + config.getPath());
        assertArrayEquals(new String[] {"false", "applovin", "3", "212600000000", "mailto:contact@dramashow.test", "https://dramashow.test/",
            "https://t.me/dramashow_test", "https://facebook.com/dramashow.test"}, new String[] {InitializationActivity.adsStatus,
            InitializationActivity.adsSource, InitializationActivity.interstitialInterval, InitializationActivity.whatsappNumber,
            InitializationActivity.supportEmail, InitializationActivity.websiteUrl, InitializationActivity.telegramGroup,
            InitializationActivity.facebookPage});
    }

    @Test
    public void newerVersionShowsTheUpdateScreenWhoseLaterGoesOnAndUpdateOpensTheSite() throws Exception {
        Intent update = initialize("1.1", "false", "");
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        assertTrue(initialization.isFinishing());

        UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class, update).setup().get();
        // The update screen shows the config's title, what's new text and version.
        assertEquals("New version|Faster lists|1.1", text(screen, R.id.title) + "|" + text(screen, R.id.whatsnew) + "|" + text(screen, R.id.newversion));
        assertTrue(screen.findViewById(R.id.textview6).isShown());
        // textview6 is the later link; it starts LiveActivity and finishes the update screen.
        screen.findViewById(R.id.textview6).performClick();
        assertEquals(LiveActivity.class.getName(), AppRun.nextStarted(1000).getComponent().getClassName());
        assertTrue(screen.isFinishing());

        screen = Robolectric.buildActivity(UpdateActivity.class, update).setup().get();
        // button2 opens app_website with ACTION_VIEW, not update_link.
        screen.findViewById(R.id.button2).performClick();
        Intent site = AppRun.nextStarted(1000);
        assertEquals(Intent.ACTION_VIEW + " https://dramashow.test/", site.getAction() + " " + site.getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void versionsCompareByPartAndAnUnreadableOneGoesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With versionName 1.9, 1.10 counts as newer, so parts compare as numbers (10 > 9); as
        // strings, "1.10" would sort before "1.9".
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.9";
        assertEquals(UpdateActivity.class.getName(), initialize("1.10", "false", "").getComponent().getClassName());
        // initialize replaces the server field and stopServer shuts down only the last one, so
        // this one is shut here. The unparseable "beta" then goes on to LiveActivity.
        server.shutdown();
        assertEquals(LiveActivity.class.getName(), initialize("beta", "false", "").getComponent().getClassName());
    }

    @Test
    public void selectiveUpdateForAnotherCertificateForcesTheUpdate() throws Exception {
        // The device part: the installed package carries a signing certificate.
        Application app = RuntimeEnvironment.getApplication();
        // Gives the installed package a certificate to compare with package_sha1. The two differ,
        // so the update is forced even though the versions match.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
            new Signature[] {new Signature("308201a2")};
        Intent update = initialize("1.0", "true", "0123456789ABCDEF0123456789ABCDEF01234567");
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        assertEquals("true", update.getStringExtra("force_update"));

        UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class, update).setup().get();
        // A forced update hides the later link.
        assertEquals(View.GONE, screen.findViewById(R.id.textview6).getVisibility());
    }

    @Test
    public void promoDialogOnLaunchOpensTheChannel() throws Exception {
        System.clearProperty("firebase.database.file");
        server = StandInServers.serve(folder.getRoot());
        AppRun.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        // Waits up to 5 s for the connection check request before looking for the promo dialog.
        server.takeRequest(5, TimeUnit.SECONDS);

        AlertDialog promo = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(promo.isShowing());
        promo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent channel = AppRun.nextStarted(1000);
        assertEquals(Intent.ACTION_VIEW + " https://t.me/examplechannel", channel.getAction() + " " + channel.getDataString());
        // Lets the connection check's answer land before the next test.
        AppRun.pumpUntil(() -> false, 300);
    }

    /**
     * Kept so tests can check that the initialization screen finished after initialize returns.
     */
    private InitializationActivity initialization;

    /** Serves a config with these values at configValueA and runs InitializationActivity until it starts the next screen. */
    private Intent initialize(String version, String selectiveUpdate, String sha1) throws Exception {
        // The config is a one-element JSON array in which only update_version, selective_update
        // and package_sha1 vary per call.
        write("dramashow.test/config.json", "[{\"ads_status\":\"false\",\"ads_source\":\"applovin\",\"interstitial_interval\":\"3\","
            + "\"is_startapp_return_ad\":\"false\",\"selective_update\":\"" + selectiveUpdate + "\",\"update_title\":\"New version\","
            + "\"update_whatsnew\":\"Faster lists\",\"update_link\":\"https://dramashow.test/app.apk\",\"force_update\":\"false\","
            + "\"update_version\":\"" + version + "\",\"package_sha1\":\"" + sha1 + "\",\"whatsapp_number\":\"212600000000\","
            + "\"email_address\":\"mailto:contact@dramashow.test\",\"app_website\":\"https://dramashow.test/\","
            + "\"telegram_group\":\"https://t.me/dramashow_test\",\"facebook_page\":\"https://facebook.com/dramashow.test\"}]");
        // Each call starts a fresh server and overwrites the field, and configValueA points the
        // activity at the written config.
        server = StandInServers.serve(folder.getRoot());
        MainActivity.configValueA = "https://dramashow.test/config.json";
        initialization = AppRun.launch(InitializationActivity.class, new Intent());
        // linear10 is visible while the config loads.
        assertTrue(initialization.findViewById(R.id.linear10).isShown());
        return AppRun.nextStarted(5000);
    }

    private File write(String path, String text) throws Exception {
        File file = new File(folder.getRoot(), path);
        // Parent folders are created for nested paths such as dramashow.test/config.json.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
