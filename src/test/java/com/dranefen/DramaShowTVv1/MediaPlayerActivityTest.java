/*
 * Drives MediaPlayerActivity under Robolectric with intents shaped like those from
 * LiveActivity.openPlayer, and checks what the screen does with each server entry. setUp seeds the
 * "data" and "favourite" preferences and the static fields the activity reads. It then starts a
 * MockWebServer whose dispatcher answers playlists, a short WAV for paths under /ok, and plain
 * text otherwise. Each test builds the screen with open, which keeps the controller so tearDown
 * can destroy it before the server shuts down. take reads requests back in the order the player
 * made them, so tests assert paths and headers one request at a time.
 */
package com.dranefen.DramaShowTVv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import com.dranefen.DramaShowTVv1.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The player screen as LiveActivity.openPlayer opens it; the streams come from a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both files are cleared and refilled in setUp, so a favourite or ad counter written by one
     * test does not carry into the next.
     */
    private final SharedPreferences data = app.getSharedPreferences("data", 0);
    private final SharedPreferences favourite = app.getSharedPreferences("favourite", 0);
    private MockWebServer streams;
    /**
     * Holds only the screen built by the latest open call; tearDown destroys that one.
     */
    private ActivityController<MediaPlayerActivity> screen;

    @Before
    public void setUp() throws Exception {
        // What the splash and the remote config leave behind.
        data.edit().clear().putString("vibration", "0").putString("interstitialAd_timer", "0").putString("showAd", "false").commit();
        favourite.edit().clear().putString("favID", "-1").commit();
        // Statics the player reads for the ad interval and the share and report links. They are
        // set directly because no InitializationActivity runs in these tests.
        InitializationActivity.interstitialInterval = "3";
        InitializationActivity.telegramGroup = "https://t.me/dramashow_test";
        InitializationActivity.whatsappNumber = "212600000000";
        // listTitle becomes the type part of a stored favourite, as in the type=Bouquets&id=0
        // asserted later.
        LiveActivity.listTitle = "Bouquets";
        streams = new MockWebServer();
        streams.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Any .m3u8 path gets a one-segment playlist with an end marker; its relative
                // entry seg1.ts resolves to /seg1.ts on this server, which is the second request
                // the HLS test expects.
                if (request.getPath().endsWith(".m3u8")) {
                    return new MockResponse().setBody("#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\nseg1.ts\n#EXT-X-ENDLIST\n");
                }
                // Paths starting with /ok get the silent WAV so playback can reach ready; any
                // other path, such as /broken.wav, gets text that is not media, and the player
                // fails on it.
                return request.getPath().startsWith("/ok") ? new MockResponse().setBody(new Buffer().write(wav())) : new MockResponse().setBody("not a stream");
            }
        });
        streams.start();
    }

    @After
    public void tearDown() throws Exception {
        // Destroying releases the player and stops its 5 ms control timer, which would otherwise
        // keep posting to the main looper through the next tests.
        screen.destroy();
        streams.shutdown();
    }

    @Test
    public void playsServerOneAsHlsWithItsUserAgentAndReferer() throws Exception {
        // There is one server entry, and the title shown comes from the "title" extra set in open.
        MediaPlayerActivity player = open(server(streams.url("/live.m3u8").toString(), "AgentOne", "https://ref.one/"));

        assertEquals("Drama One", ((TextView) control(player, R.id.exo_title_text)).getText().toString());
        // The playlist is requested first and then the segment it lists; both must carry the
        // entry's referer, and the playlist also carries its agent.
        RecordedRequest playlist = take();
        assertEquals("/live.m3u8", playlist.getPath());
        assertEquals("AgentOne", playlist.getHeader("User-Agent"));
        assertEquals("https://ref.one/", playlist.getHeader("Referer"));
        RecordedRequest segment = take();
        assertEquals("/seg1.ts", segment.getPath());
        assertEquals("https://ref.one/", segment.getHeader("Referer"));
    }

    @Test
    public void serverButtonsSwitchAndTheLastFailingServerShowsTheError() throws Exception {
        MediaPlayerActivity player = open(server(streams.url("/ok1.wav").toString(), "AgentOne", "https://ref.one/"),
                server(streams.url("/broken.wav").toString(), "AgentTwo", ""));
        assertEquals("/ok1.wav", take().getPath());
        // Waiting for ready before switching keeps the first load from overlapping the click on
        // server 2.
        assertTrue(AppRun.pumpUntil(() -> player.playbackStarted, 10000)); // PlayerEventListener sets it at STATE_READY
        // With two entries, button 2 shows and button 3 stays hidden.
        assertEquals(View.VISIBLE, control(player, R.id.exo_server2_text).getVisibility());
        assertEquals(View.GONE, control(player, R.id.exo_server3_text).getVisibility());

        control(player, R.id.exo_server2_text).performClick();
        RecordedRequest second = take();
        assertEquals("/broken.wav", second.getPath());
        assertEquals("AgentTwo", second.getHeader("User-Agent"));
        // An empty serverRef is sent as the fixed referer DramaShowTVAPP rather than being left
        // out.
        assertEquals("DramaShowTVAPP", second.getHeader("Referer"));
        // The broken entry is the last one, so its failure has no next server to move to; the
        // error layout shows and server2Selected stays true.
        assertTrue(AppRun.pumpUntil(() -> control(player, R.id.exo_error_layout).getVisibility() == View.VISIBLE, 10000));
        assertTrue(player.server2Selected);
    }

    @Test
    public void anErrorMovesToTheNextServerWithAnHttpLink() throws Exception {
        MediaPlayerActivity player = open(server(streams.url("/broken.wav").toString(), "AgentOne", ""),
                server(streams.url("/ok2.wav").toString(), "AgentTwo", "https://ref.two/"));
        // The first entry fails with no click. The next request is the second entry with its own
        // referer, and reaching ready there leaves the error layout hidden.
        assertEquals("/broken.wav", take().getPath());
        RecordedRequest next = take();
        assertEquals("/ok2.wav", next.getPath());
        assertEquals("https://ref.two/", next.getHeader("Referer"));
        assertTrue(AppRun.pumpUntil(() -> player.playbackStarted, 10000));
        assertTrue(player.server2Selected);
        assertEquals(View.GONE, control(player, R.id.exo_error_layout).getVisibility());
    }

    @Test
    public void webviewAndYoutubeLinksOpenTheirScreens() throws Exception {
        MediaPlayerActivity player = open(server("youtube://abc123", "ua", ""));
        Intent youtube = AppRun.nextStarted(2000);
        assertEquals(YoutubeActivity.class.getName(), youtube.getComponent().getClassName());
        assertEquals("youtube://abc123", youtube.getStringExtra("link"));
        assertEquals("Drama One", youtube.getStringExtra("title"));
        assertTrue(player.isFinishing());

        // A web page as server 2 opens from its button, as the app's lists allow it.
        player = open(server(streams.url("/ok1.wav").toString(), "ua", ""), server("webview://https://dramashow.test/movies-plus", "ua", ""));
        control(player, R.id.exo_server2_text).performClick();
        Intent web = AppRun.nextStarted(2000);
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("webview://https://dramashow.test/movies-plus", web.getStringExtra("link"));
    }

    @Test
    public void controlsVolumeRotateCastAndClose() throws Exception {
        String link = streams.url("/ok1.wav").toString();
        MediaPlayerActivity player = open(server(link, "AgentOne", "https://ref.one/"));
        AudioManager audio = (AudioManager) app.getSystemService(AudioManager.class);

        // The volume button shows controlsLayout, whose seekBar spans the music stream's range.
        // Setting progress 5 sets the stream volume to 5, and clicking the layout hides it again.
        control(player, R.id.exo_volume_img).performClick();
        assertEquals(View.VISIBLE, player.controlsLayout.getVisibility());
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), player.seekBar.getMax());
        player.seekBar.setProgress(5);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        player.controlsLayout.performClick();
        assertEquals(View.GONE, player.controlsLayout.getVisibility());

        // Rotation toggles. The first click goes landscape with fill resize and hides adsLayout;
        // the second returns to portrait with fit.
        control(player, R.id.exo_rotation_img).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, player.playerView.getResizeMode());
        assertEquals(View.GONE, player.adsLayout.getVisibility());
        control(player, R.id.exo_rotation_img).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, player.playerView.getResizeMode());

        // The cast button sends the current link as intent data to a fixed package. The entry's
        // User-Agent and Referer go in a Bundle under the HTTP_HEADERS extra.
        control(player, R.id.exo_webcast_img).performClick();
        Intent cast = shadowOf(app).getNextStartedActivity();
        assertEquals("com.instantbits.cast.webvideo", cast.getPackage());
        assertEquals(link, cast.getDataString());
        Bundle headers = cast.getBundleExtra("android.media.intent.extra.HTTP_HEADERS");
        assertEquals("AgentOne", headers.getString("User-Agent"));
        assertEquals("https://ref.one/", headers.getString("Referer"));

        // The DLNA button opens the system cast settings action.
        control(player, R.id.exo_dlna_img).performClick();
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());

        control(player, R.id.exo_close_img).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void backClosesThePlayerWhenNoVibrationIsStored() throws Exception {
        // With no vibration value stored, back still finishes the screen.
        data.edit().remove("vibration").commit();
        MediaPlayerActivity player = open(server(streams.url("/ok1.wav").toString(), "ua", ""));
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void castOpensTheStorePageWhenTheCastAppIsMissing() throws Exception {
        MediaPlayerActivity player = open(server(streams.url("/ok1.wav").toString(), "ua", ""));
        // The market intent is registered as resolvable, and checkActivities(true) makes
        // Robolectric reject starts nothing can handle. Launching the absent cast package
        // therefore fails, and the started activity is this store page.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "com.android.vending";
        storeApp.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, storeApp);
        shadowOf(app).checkActivities(true);

        control(player, R.id.exo_webcast_img).performClick();
        assertEquals(store.getData(), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void optionsPopupAddsAndRemovesTheFavouriteAndSharesTheChannel() throws Exception {
        MediaPlayerActivity player = open(server(streams.url("/ok1.wav").toString(), "ua", ""));

        // linear2 is the favourite row. A click stores type=<listTitle>&id=<favID> under channel
        // id 301, where the id is 0 here, one past the -1 set in setUp; favID is updated to match.
        option(player, R.id.linear2).performClick();
        assertEquals("type=Bouquets&id=0", favourite.getString("301", null));
        assertEquals("0", favourite.getString("favID", null));
        // The popup closes after a choice, and reopening it shows the same row relabelled for
        // removal.
        assertFalse(player.powerMenu.isShowing());
        View remove = option(player, R.id.linear2);
        assertEquals("إزالة من المفضلة", ((TextView) remove.findViewById(R.id.textview1)).getText().toString());
        remove.performClick();
        assertFalse(favourite.contains("301"));

        // linear4 is the share row. The started intent wraps the share intent in EXTRA_INTENT, and
        // its text holds the title and ends with the Telegram group link.
        option(player, R.id.linear4).performClick();
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Drama One") && text.endsWith("https://t.me/dramashow_test"));
    }

    @Test
    public void aChannelAlreadyInFavouritesOffersItsRemoval() throws Exception {
        // A value already stored under 301 is enough for the first popup to offer removal.
        favourite.edit().putString("301", "type=Bouquets&id=0").commit();
        MediaPlayerActivity player = open(server(streams.url("/ok1.wav").toString(), "ua", ""));
        View remove = option(player, R.id.linear2);
        assertEquals("إزالة من المفضلة", ((TextView) remove.findViewById(R.id.textview1)).getText().toString());
        remove.performClick();
        assertFalse(favourite.contains("301"));
    }

    @Test
    public void reportAProblemAsksForAReasonThenSubmitsAndLinksSiteAndWhatsapp() throws Exception {
        MediaPlayerActivity player = open(server(streams.url("/ok1.wav").toString(), "ua", ""));
        // linear3 shows the report DialogFragment with tag "1". Its transaction commits later, so
        // the test waits for the fragment to appear.
        option(player, R.id.linear3).performClick();
        AppRun.pumpUntil(() -> player.getSupportFragmentManager().findFragmentByTag("1") != null, 2000);
        DialogFragment report = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("1");
        View dialog = report.getView();

        // imageview2 opens the Telegram group. imageview1 opens a whatsapp: link carrying the app
        // tag and InitializationActivity.whatsappNumber.
        dialog.findViewById(R.id.imageview2).performClick();
        assertEquals("https://t.me/dramashow_test", shadowOf(app).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.imageview1).performClick();
        assertEquals("whatsapp://send?text=[DramaShowTVv1]&phone=212600000000", shadowOf(app).getNextStartedActivity().getDataString());

        // Submitting with no box ticked only shows a toast asking for the error type and keeps the
        // dialog open.
        dialog.findViewById(R.id.button4).performClick();
        assertEquals("المرجو تحديد نوع الخطأ", ShadowToast.getTextOfLatestToast());
        assertTrue(report.getDialog().isShowing());
        // Ticking notworking after nosound unticks nosound, so the boxes act as a single choice.
        // Submitting then shows the sent toast and dismisses the dialog.
        dialog.findViewById(R.id.checkbox_nosound).performClick();
        dialog.findViewById(R.id.checkbox_notworking).performClick();
        assertFalse(((android.widget.CheckBox) dialog.findViewById(R.id.checkbox_nosound)).isChecked());
        dialog.findViewById(R.id.button4).performClick();
        assertEquals("تم ارسال الاشعار !", ShadowToast.getTextOfLatestToast());
        assertFalse(report.getDialog().isShowing());
    }

    @Test
    public void eachReadyPlayerCountsUpToTheIntervalThenShowsAd() throws Exception {
        // The counter starts at 2 with interval 3. The first ready raises it to 3 and leaves
        // showAd false; reloading server 1 and reaching ready again sets showAd to true.
        data.edit().putString("interstitialAd_timer", "2").commit();
        MediaPlayerActivity player = open(server(streams.url("/ok1.wav").toString(), "ua", ""));
        assertTrue(AppRun.pumpUntil(() -> "3".equals(data.getString("interstitialAd_timer", "")), 10000));
        assertEquals("false", data.getString("showAd", ""));

        control(player, R.id.exo_server1_text).performClick();
        assertTrue(AppRun.pumpUntil(() -> "true".equals(data.getString("showAd", "")), 10000));
    }

    /**
     * setup() runs the activity through create, start and resume with the extras it reads. The
     * entries are joined into one JSON array string for serversList.
     */
    private MediaPlayerActivity open(String... servers) {
        screen = Robolectric.buildActivity(MediaPlayerActivity.class, new Intent(app, MediaPlayerActivity.class).putExtra("title", "Drama One")
                .putExtra("chaineID", "301").putExtra("serversList", "[" + String.join(",", servers) + "]")).setup();
        return screen.get();
    }

    /**
     * The entry is built by plain concatenation with no escaping, so arguments must not contain
     * quotes or backslashes.
     */
    private static String server(String url, String agent, String referer) {
        return "{\"serverURL\":\"" + url + "\",\"serverAgent\":\"" + agent + "\",\"serverRef\":\"" + referer + "\"}";
    }

    private static View control(MediaPlayerActivity player, int id) {
        // Player controls sit inside playerView's controller layout, so they are looked up there
        // rather than on the activity.
        return player.playerView.findViewById(id);
    }

    /** Opens the options popup with its button and returns the row's view of the given id. */
    private static View option(MediaPlayerActivity player, int id) {
        control(player, R.id.exo_more_img).performClick();
        // The rows are laid out after the popup shows, so the test waits for the list to have a
        // child. It then uses the first row, which holds all the option ids used here.
        AppRun.pumpUntil(() -> player.powerMenu.getMenuListView().getChildCount() > 0, 2000);
        return player.powerMenu.getMenuListView().getChildAt(0).findViewById(id);
    }

    private RecordedRequest take() {
        // A one-slot array lets the lambda keep the request it polled. Each poll waits 10 ms. If
        // nothing arrives within 10 s the result is null, and the caller's getPath call fails.
        RecordedRequest[] request = new RecordedRequest[1];
        AppRun.pumpUntil(() -> {
            try {
                return (request[0] = streams.takeRequest(10, TimeUnit.MILLISECONDS)) != null;
            } catch (InterruptedException e) {
                // An interrupt ends the wait with request[0] left as null.
                return true;
            }
        }, 10000);
        return request[0];
    }

    /** A tenth of a second of silence as 8 kHz 16-bit mono WAV. */
    private static byte[] wav() {
        // Layout is a 44-byte RIFF header plus 1600 data bytes, which is 8000 samples/s × 2 bytes
        // × 0.1 s. The RIFF size is 36 + 1600, the total minus 8. The byte rate is 16000 (8000 ×
        // 2), and the block align is 2.
        ByteBuffer wav = ByteBuffer.allocate(44 + 1600).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + 1600).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(1600);
        return wav.array();
    }
}
