/*
 * Launches YoutubeActivity, WebviewActivity and MoviesActivity with the link and title extras the
 * app sends, then checks what each loads and shows. The YouTube test finds the player's WebView by
 * walking the view tree with webView and calls sendReady on its JavaScript bridge. The web page
 * test calls the screen's WebViewClient methods directly in place of real page traffic.
 */
package com.dranefen.DramaShowTVv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import com.dranefen.DramaShowTVv1.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The YouTube, web page and movies screens, opened with the intents the app builds. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Before
    public void setUp() {
        // Every screen here reads a stored vibration value, so "0" is written before each test.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit().putString("vibration", "0").commit();
    }

    @Test
    public void youtubeCuesTheLinksVideoWhenReadyAndBackCloses() throws Exception {
        YoutubeActivity youtube = AppRun.launch(YoutubeActivity.class, new Intent().putExtra("title", "Clip").putExtra("link", "youtube://https://youtu.be/abc123"));
        // The device tells the player's network listener it is online, then the YouTube web player reports ready.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The WebView and its bridge exist only after setup has run, so the test waits for both
        // before calling sendReady.
        AppRun.pumpUntil(() -> webView(youtube.youtubePlayerView) != null && shadowOf(webView(youtube.youtubePlayerView)).getJavascriptInterface("YouTubePlayerBridge") != null, 2000);
        WebView web = webView(youtube.youtubePlayerView);
        ((YouTubePlayerBridge) shadowOf(web).getJavascriptInterface("YouTubePlayerBridge")).sendReady();

        // On ready the activity cues the id taken from the youtu.be link at start time 0.
        assertTrue(AppRun.pumpUntil(() -> "javascript:cueVideo('abc123', 0.0)".equals(shadowOf(web).getLastLoadedUrl()), 2000));
        assertEquals("Clip", ((TextView) youtube.findViewById(R.id.textview1)).getText().toString());
        youtube.backButton.performClick();
        assertTrue(youtube.isFinishing());
    }

    @Test
    public void webviewLoadsTheLinkBlocksAdsAndHidesTheProgressWhenLoaded() {
        WebviewActivity page = AppRun.launch(WebviewActivity.class, new Intent().putExtra("title", "Movies Plus").putExtra("link", "webview://https://dramashow.test/movies-plus"));
        WebView web = page.findViewById(R.id.webview1);
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertEquals("https://dramashow.test/movies-plus", shadowOf(web).getLastLoadedUrl());
        assertEquals("Movies Plus", ((TextView) page.findViewById(R.id.textview1)).getText().toString());
        assertEquals(View.VISIBLE, page.progressContainer.getVisibility());

        // A request to an ad host gets a non-null response with a body, so the page never fetches
        // it. Other URLs return null and load normally.
        WebResourceResponse ad = client.shouldInterceptRequest(web, "https://ads.doubleclick.net/banner.js");
        assertTrue(ad != null && ad.getData() != null);
        assertNull(client.shouldInterceptRequest(web, "https://dramashow.test/player.js"));

        // The page reports it has loaded.
        client.onPageFinished(web, "https://dramashow.test/movies-plus");
        // onPageFinished hides the progress container.
        assertEquals(View.GONE, page.progressContainer.getVisibility());
        page.closeButton.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void moviesOpensWithItsTitleAndContentArea() {
        // An empty intent is enough for the movies screen, which shows its own fixed title.
        MoviesActivity movies = AppRun.launch(MoviesActivity.class, new Intent());
        TextView title = movies.findViewById(R.id.textview1);
        assertEquals("Movies", title.getText().toString());
        assertTrue(title.isShown());
        assertTrue(movies.findViewById(R.id.linear1).isShown());
    }

    /**
     * Depth-first search that returns the first WebView found. The loop condition also ends the
     * search at views that are not groups.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
