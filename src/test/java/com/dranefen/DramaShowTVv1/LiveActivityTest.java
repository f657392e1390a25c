package com.dranefen.DramaShowTVv1;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import SCP.Tool.StandInServers;

import java.io.File;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen (jobs 7-19) against the stand-in servers serving stubs/data, on a phone tall enough to show them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class LiveActivityTest {

    /**
     * These are the two colours of the page dots: the current page's dot is white and the others
     * are dark, as test 10 checks.
     */
    private static final int DARK_DOT = 0xFF002026;
    private static final int WHITE_DOT = 0xFFFFFFFF;

    private MockWebServer server;
    /**
     * The controller is kept so test 19 can pause and resume the same activity.
     */
    private ActivityController<LiveActivity> controller;
    private LiveActivity live;
    /**
     * Favourites are stored under the channel ID, such as 301 or 101, with a value of the form
     * type=<list title>&id=<n>.
     */
    private SharedPreferences favourites;

    /** The statics and prefs as the splash and InitializationActivity leave them for the sample. */
    @Before
    public void startUp() throws Exception {
        // serve also points HttpHelper's client at the server, so each request the app makes is
        // recorded there and answered from files.
        server = StandInServers.serve(new File("stubs/data"));
        JSONObject node = new JSONObject(new String(Files.readAllBytes(new File("stubs/data/database.json").toPath())))
                .getJSONObject("DramaShowTV").getJSONObject("databasePath").getJSONObject("config");
        // The fourteen keys fill configValueA..N in order: index 0 fills A, index 7 fills H, and
        // indexes 8..13 fill I..N. marker() reads I..N as the markers of lists 1..6.
        String[] keys = {"misc", "u0000x1", "u0000x2", "u0000x3", "u0000x4", "u0000x5", "u0000x6",
                "u0000xid", "u00001xid", "u00002xid", "u00003xid", "u00004xid", "u00005xid", "u00006xid"};
        for (int i = 0; i < keys.length; i++) {
            // The field is looked up by name, with 'A' + i giving the letter. A missing field
            // throws and fails the setup.
            MainActivity.class.getField("configValue" + (char) ('A' + i)).set(null, node.getString(keys[i]));
        }
        // Ads start off so network and list checks are not mixed with ad work; test 19 turns them
        // on.
        InitializationActivity.adsStatus = "false";
        InitializationActivity.adsSource = "applovin";
        InitializationActivity.supportEmail = "mailto:contact@dramashow.test";
        InitializationActivity.websiteUrl = "https://dramashow.test/";
        InitializationActivity.whatsappNumber = "212600000000";
        InitializationActivity.telegramGroup = "https://t.me/dramashow_test";
        InitializationActivity.facebookPage = "https://facebook.com/dramashow.test";
        Context app = RuntimeEnvironment.getApplication();
        // commit writes the values synchronously, so they are stored before any activity reads
        // them.
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("interstitialAd_timer", "0")
                .putString("showAd", "false").putString("player_orientation", "vertical").putString("receive_notif", "true")
                .putString("start_page", "home").putString("vibration", "0").commit();
        favourites = app.getSharedPreferences("favourite", Context.MODE_PRIVATE);
        favourites.edit().putString("favID", "-1").commit();
    }

    @After
    public void shutDown() throws Exception {
        // Cancelling refreshTask stops it from running after the test. The null checks cover tests
        // that never built an activity or where the task was never set.
        if (live != null && live.refreshTask != null) {
            live.refreshTask.cancel();
        }
        server.shutdown();
    }

    /** Launches the screen and waits for its lists: menus and channel lists stored, home list and matches shown. */
    private void start() {
        controller = Robolectric.buildActivity(LiveActivity.class).setup();
        live = controller.get();
        // pumpUntil gives up after 10 s, and the assertion then fails the test.
        assertTrue(AppRun.pumpUntil(() -> {
            for (int i = 1; i <= 6; i++) {
                // List i counts as loaded once the value stored under "u0000" + i + "xid" equals
                // the config's marker for that list. Test 7 shows that a matching stored marker
                // lets a later start reuse the cached list.
                if (!live.dataPrefs.getString("u0000" + i + "xid", "").equals(marker(i))) {
                    return false;
                }
            }
            // The loaded flag for matches and the hidden trending progress together mean the home
            // screen's lists are on screen.
            return live.matchesListLoaded && live.trendingProgress.getVisibility() == View.GONE;
        }, 10000));
    }

    /** The config's marker of list 1..6 (configValueI..N). */
    private static String marker(int list) {
        // list is 1-based: 1 gives configValueI and 6 gives configValueN. A value of 0 or 7 throws
        // ArrayIndexOutOfBoundsException.
        return new String[] {MainActivity.configValueI, MainActivity.configValueJ, MainActivity.configValueK,
                MainActivity.configValueL, MainActivity.configValueM, MainActivity.configValueN}[list - 1];
    }

    /** The paths the stand-in server was asked for since the last call. */
    private TreeSet<String> requested() throws InterruptedException {
        TreeSet<String> paths = new TreeSet<>();
        // Each takeRequest waits up to 200 ms, and a null ends the loop, so this drains every
        // request queued so far. The TreeSet sorts the paths and merges duplicates, so a path
        // asked for twice counts once.
        for (RecordedRequest r; (r = server.takeRequest(200, TimeUnit.MILLISECONDS)) != null; ) {
            paths.add(r.getPath());
        }
        return paths;
    }

    private static void click(View view) {
        // performClick returns false when the view has no click listener, which fails the test.
        // The idle then runs whatever the click posted to the main looper.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void page(int item) {
        // The bottom navigation's first child is its menu view, whose children are the item views
        // in menu order. item is therefore the page index 0..4.
        click(((ViewGroup) live.bottomNav.getChildAt(0)).getChildAt(item));
    }

    /** Swipes the pager to a page: the pager ends a swipe by selecting it. */
    private void swipe(int item) {
        live.homePager.setCurrentItem(item, true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's frames for half a second: each draw lets the drawer slide on. */
    private void frames() {
        for (int i = 0; i < 30; i++) {
            // 30 frames of 16 ms make 480 ms. The drawer only moves when computeScroll runs, so
            // the test calls it after each frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            live.drawerLayout.computeScroll();
        }
    }

    private <T extends View> T view(int id) {
        return live.findViewById(id);
    }

    private static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every child must contain a TextView with the given id; otherwise the lookup fails
            // with an exception.
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private List<String> titles(int id) {
        return texts(live.findViewById(id), R.id.textview1);
    }

    private static View item(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.textview1)).getText().toString().equals(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no " + title);
    }

    private static int colour(View dot) {
        // This reads the fill colour the screen set on the dot's GradientDrawable background.
        return ((GradientDrawable) dot.getBackground()).getColor().getDefaultColor();
    }

    private Intent started() {
        // getNextStartedActivity removes the intent it returns. Each call therefore yields the
        // next started activity, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // Job 7

    @Test
    public void listsComeFromTheServerAndFromTheCacheWhileTheirMarkerMatches() throws Exception {
        // On the first start no markers are stored, so "/" and all six list files are fetched.
        start();
        assertEquals(new TreeSet<>(asList("/", "/bouquet-channels.json", "/bouquets.json", "/categories.json",
                "/category-channels.json", "/countries.json", "/country-channels.json")), requested());
        assertEquals(asList("Morocco", "Egypt"), names(new File(live.getCacheDir(), "p0000x1")));
        assertEquals(asList("Al Oula", "Nile TV"), names(new File(live.getCacheDir(), "p0000x4")));
        // p0000x0 holds the channels of the bouquet, category and country lists, joined in that
        // order.
        assertEquals(asList("Drama One", "Movies Plus", "News 24", "Sport One", "Al Oula", "Nile TV"),
                names(new File(live.getCacheDir(), "p0000x0")));
        assertEquals("1", live.dataPrefs.getString("u0000xid", ""));

        // Changing H and list 4's marker (L) means only list 4, the country channels, is fetched
        // again. The other five markers still match their stored values, so those lists come from
        // the cache.
        MainActivity.configValueH = "2";
        MainActivity.configValueL = "2";
        start();
        assertEquals(new TreeSet<>(asList("/", "/country-channels.json")), requested());
        assertEquals("2", live.dataPrefs.getString("u0000xid", ""));
        assertEquals(asList("News 24", "Drama One", "Al Oula"), titles(R.id.trendingPList));

        // On the third start every marker matches, so only "/" is fetched. Page 1's menu still
        // shows, which proves it was read from the cache.
        start();
        assertEquals(new TreeSet<>(asList("/")), requested());
        assertEquals(asList("News 24", "Drama One", "Al Oula"), titles(R.id.trendingPList));
        page(1);
        assertEquals(asList("Free", "Premium"), titles(R.id.bouquetMList));
    }

    @Test
    public void withoutAConnectionTheListsComeFromTheCache() throws Exception {
        start();
        requested();
        MainActivity.configValueH = "2";
        MainActivity.configValueN = "2";
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The activity is built directly rather than through start(), because list 6's marker was
        // just changed and would never match, so start() would wait forever.
        live = Robolectric.buildActivity(LiveActivity.class).setup().get();
        assertTrue(AppRun.pumpUntil(() -> live.matchesListLoaded, 10000));
        assertEquals(asList("News 24", "Drama One", "Al Oula"), titles(R.id.trendingPList));
        // Only "/" is requested, so no list file is downloaded without a connection even though a
        // marker changed.
        assertEquals(new TreeSet<>(asList("/")), requested());
    }

    private static List<String> names(File cache) throws Exception {
        JSONArray list = new JSONArray(new String(Files.readAllBytes(cache.toPath())));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            names.add(list.getJSONObject(i).getString("title"));
        }
        return names;
    }

    // Job 8

    @Test
    public void homeListsTheMostWatchedChannels() {
        start();
        assertEquals("القنوات الأكثر مشاهدة", live.channelTitle.getText().toString());
        assertEquals(asList("News 24", "Drama One", "Al Oula"), titles(R.id.trendingPList));
    }

    // Job 9

    @Test
    public void aMenuEntryFillsTheGridWithItsChannelsAndSetsTheTitle() {
        start();
        // Each page pairs a menu list with its channel grid. The shown array holds two menu
        // entries, then the first entry's channel, then the second entry's channel.
        int[][] pages = {{R.id.bouquetMList, R.id.bouquetPList}, {R.id.categoryMList, R.id.categoryPList}, {R.id.countryMList, R.id.countryPList}};
        String[][] shown = {{"Free", "Premium", "Drama One", "Movies Plus"}, {"News", "Sport", "News 24", "Sport One"},
                {"Morocco", "Egypt", "Al Oula", "Nile TV"}};
        for (int p = 0; p < 3; p++) {
            page(p + 1);
            ViewGroup menu = view(pages[p][0]);
            assertEquals(asList(shown[p][0], shown[p][1]), texts(menu, R.id.textview1));
            assertEquals(asList(shown[p][2]), titles(pages[p][1]));
            // Picking the second menu entry refills the grid with that entry's channels. It also
            // sets the title to the Arabic prefix followed by the entry name.
            click(menu.getChildAt(1).findViewById(R.id.imageview1));
            assertEquals(asList(shown[p][3]), titles(pages[p][1]));
            assertEquals("قنوات " + shown[p][1], live.channelTitle.getText().toString());
        }
        assertEquals(View.GONE, live.bouquetProgress.getVisibility());
        assertEquals(View.GONE, live.categoryProgress.getVisibility());
        assertEquals(View.GONE, live.countryProgress.getVisibility());
    }

    // Job 10

    @Test
    public void bottomNavigationAndSwipingSwitchPagesWithDotsAndTitle() {
        start();
        page(3);
        assertEquals(3, live.homePager.getCurrentItem());
        assertEquals("القنوات حسب الدولة", live.channelTitle.getText().toString());
        assertEquals(WHITE_DOT, colour(live.countryDot));
        assertEquals(DARK_DOT, colour(live.favouriteDot));
        assertEquals(View.INVISIBLE, live.matchesButton.getVisibility());

        swipe(4);
        // A swipe also selects the matching bottom-navigation item, whose id equals the page index
        // here.
        assertEquals(4, live.bottomNav.getSelectedItemId());
        assertEquals("القنوات المفضلة", live.channelTitle.getText().toString());
        assertEquals(WHITE_DOT, colour(live.favouriteDot));

        swipe(0);
        assertEquals(0, live.bottomNav.getSelectedItemId());
        assertEquals("القنوات الأكثر مشاهدة", live.channelTitle.getText().toString());
        assertEquals(DARK_DOT, colour(live.bucketDot));
        assertEquals(View.VISIBLE, live.matchesButton.getVisibility());
    }

    // Job 11

    @Test
    public void heartsAddFavouritesAndTheRemoveButtonRemovesOne() {
        start();
        // Each heart click stores the favourite at once: Drama One is stored under 301 with the
        // home list's type and id 0.
        click(item(view(R.id.trendingPList), "Drama One").findViewById(R.id.heart_it));
        assertEquals("type=الأكثر مشاهدة&id=0", favourites.getString("301", null));
        page(3);
        click(item(view(R.id.countryPList), "Al Oula").findViewById(R.id.heart_it));
        // Al Oula hearted from the country grid carries that grid's title as its type and the next
        // id, 1.
        assertEquals("type=قنوات Morocco&id=1", favourites.getString("101", null));

        page(4);
        ViewGroup list = view(R.id.bookmarkList);
        assertEquals(asList("Al Oula", "Drama One"), texts(list, R.id.textview1));
        // textview2 shows the type part of each stored favourite.
        assertEquals(asList("قنوات Morocco", "الأكثر مشاهدة"), texts(list, R.id.textview2));
        // The empty-list message (textview4) stays hidden while the list has any rows.
        assertEquals(View.GONE, view(R.id.textview4).getVisibility());

        click(list.getChildAt(0).findViewById(R.id.imageview2));
        assertFalse(favourites.contains("101"));
        assertEquals(asList("Drama One"), texts(list, R.id.textview1));
    }

    @Test
    public void aSecondHeartClickRemovesTheFavouriteAndAnEmptyListSaysSo() {
        start();
        page(2);
        View heart = item(view(R.id.categoryPList), "News 24").findViewById(R.id.heart_it);
        // The id part is a running count of hearts added. The first click stores id 0, the second
        // removes the entry, and the third stores id 1.
        click(heart);
        assertEquals("type=News&id=0", favourites.getString("201", null));
        click(heart);
        assertFalse(favourites.contains("201"));
        click(heart);
        assertEquals("type=News&id=1", favourites.getString("201", null));

        page(4);
        click(((ViewGroup) view(R.id.bookmarkList)).getChildAt(0).findViewById(R.id.imageview2));
        assertFalse(favourites.contains("201"));
        // Removing the last favourite empties the list and shows the empty-list message.
        assertEquals(View.VISIBLE, view(R.id.textview4).getVisibility());
        assertEquals(0, ((ViewGroup) view(R.id.bookmarkList)).getChildCount());
    }

    // Job 12

    @Test
    public void aRowOrACellOpensThePlayerWithTheChannelsServers() throws Exception {
        start();
        // A trending row opens the player through its linear5 view, while a grid cell does so
        // through imageview1.
        click(item(view(R.id.trendingPList), "Al Oula").findViewById(R.id.linear5));
        Intent player = started();
        assertEquals(MediaPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("Al Oula", player.getStringExtra("title"));
        assertEquals("101", player.getStringExtra("chaineID"));
        // serversList is a JSON array with one object per server, holding its URL, user agent and
        // referrer.
        JSONArray servers = new JSONArray(player.getStringExtra("serversList"));
        assertEquals(2, servers.length());
        assertEquals("https://streams.dramashow.test/aloula.m3u8", servers.getJSONObject(0).getString("serverURL"));
        assertEquals("DramaPlayer", servers.getJSONObject(0).getString("serverAgent"));
        assertEquals("https://dramashow.test/", servers.getJSONObject(0).getString("serverRef"));
        assertEquals("https://streams.dramashow.test/aloula.mp4", servers.getJSONObject(1).getString("serverURL"));
        // listTitle is a static field, so it keeps the title of the list the channel was opened
        // from.
        assertEquals("القنوات الأكثر مشاهدة", LiveActivity.listTitle);

        page(2);
        click(((ViewGroup) view(R.id.categoryMList)).getChildAt(0).findViewById(R.id.imageview1));
        click(item(view(R.id.categoryPList), "News 24").findViewById(R.id.imageview1));
        player = started();
        assertEquals("News 24", player.getStringExtra("title"));
        servers = new JSONArray(player.getStringExtra("serversList"));
        assertEquals(1, servers.length());
        assertEquals("ua", servers.getJSONObject(0).getString("serverAgent"));
        // This channel's sample data has a plain agent and an empty referrer, which pass through
        // unchanged.
        assertEquals("", servers.getJSONObject(0).getString("serverRef"));
        assertEquals("قنوات News", LiveActivity.listTitle);
    }

    // Job 13

    @Test
    public void theSearchButtonOpensABarThatFiltersTheChannels() {
        start();
        click(live.searchButton);
        assertEquals(View.VISIBLE, live.searchLayout.getVisibility());
        assertEquals(View.GONE, live.viewPagerContainer.getVisibility());
        assertTrue(live.searchInput.isEnabled());

        // setText fires the search text watcher, and idle runs the filtering it posts. The
        // upper-case query still matches "Drama One", so the match ignores case.
        live.searchInput.setText("DRAMA");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList("Drama One"), titles(R.id.recyclerview1));
        // A heart in the search results stores the favourite the same way as the page lists do.
        click(item(view(R.id.recyclerview1), "Drama One").findViewById(R.id.heart_it));
        assertTrue(favourites.contains("301"));

        live.searchInput.setText("zzz");
        shadowOf(Looper.getMainLooper()).idle();
        // A query with no match shows the empty text and hides the results list.
        assertEquals(View.VISIBLE, live.searchEmptyText.getVisibility());
        assertEquals(View.GONE, view(R.id.recyclerview1).getVisibility());

        click(live.searchButton);
        assertEquals(View.GONE, live.searchLayout.getVisibility());
        assertEquals(View.VISIBLE, live.viewPagerContainer.getVisibility());
        // Closing the search bar also clears its text.
        assertEquals("", live.searchInput.getText().toString());
    }

    @Test
    public void searchLooksInTheChannelsTheCurrentPageShows() {
        start();
        page(3);
        click(live.searchButton);
        live.searchInput.setText("nile");
        shadowOf(Looper.getMainLooper()).idle();
        // Search looks only at the channels the grid shows, and the grid first shows the first
        // country's channels, so "nile" finds nothing.
        assertEquals(View.VISIBLE, live.searchEmptyText.getVisibility());
        click(live.searchButton);

        // After Egypt (menu entry 1) is picked, its channels are in the grid, so the same query
        // now finds Nile TV.
        click(((ViewGroup) view(R.id.countryMList)).getChildAt(1).findViewById(R.id.imageview1));
        click(live.searchButton);
        live.searchInput.setText("nile");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList("Nile TV"), titles(R.id.recyclerview1));
        click(item(view(R.id.recyclerview1), "Nile TV").findViewById(R.id.linear5));
        assertEquals("102", started().getStringExtra("chaineID"));
    }

    // Job 14

    @Test
    public void theMatchesButtonShowsTodaysMatchesAndTheTitleButtonGoesBack() {
        start();
        click(live.matchesButton);
        assertEquals(View.VISIBLE, live.matchesList.getVisibility());
        assertEquals(View.GONE, live.trendingList.getVisibility());
        // The matches list shows the sample's three matches in its stored order, filling every
        // field of each row.
        assertEquals(asList("FAR Rabat", "Raja", "Ahly"), texts(live.matchesList, R.id.right_team_name));
        assertEquals(asList("Berkane", "Wydad", "Zamalek"), texts(live.matchesList, R.id.left_team_name));
        assertEquals(asList("0 - 0", "1 - 0", "2 - 2"), texts(live.matchesList, R.id.match_result));
        assertEquals(asList("لم تبدأ بعد", "جارية الان", "إنتهت المباراة"), texts(live.matchesList, R.id.match_status));
        assertEquals(asList("22:00", "20:00", "17:00"), texts(live.matchesList, R.id.match_time));
        assertEquals(asList("Arryadia", "beIN Sports 1", "Nile Sport"), texts(live.matchesList, R.id.match_channel));

        // The title button brings back the trending list and hides the matches.
        click(live.titleButton);
        assertEquals(View.VISIBLE, live.trendingList.getVisibility());
        assertEquals(View.GONE, live.matchesList.getVisibility());
    }

    // Job 15

    @Test
    public void theMoviesLabelOpensMovies() {
        start();
        click(live.titleLabel);
        assertEquals(MoviesActivity.class.getName(), started().getComponent().getClassName());
    }

    // Job 16

    @Test
    public void theDrawerOpensAndItsButtonsOpenTheConfiguredAddresses() {
        start();
        click(view(R.id.imageview1));
        frames();
        // isDrawerOpen only becomes true after the frames above have let the slide finish.
        assertTrue(live.drawerLayout.isDrawerOpen(android.view.Gravity.START));

        click(live.contactButton);
        Intent mail = started();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:contact@dramashow.test", mail.getDataString());
        click(live.websiteButton);
        assertEquals("https://dramashow.test/", started().getDataString());
        click(live.whatsappButton);
        // The WhatsApp address is built from the configured number with the app's name as the
        // message text.
        assertEquals("whatsapp://send?text=[DramaShowTVv1]&phone=212600000000", started().getDataString());
        click(live.facebookButton);
        assertEquals("https://facebook.com/dramashow.test", started().getDataString());
        click(live.telegramButton);
        assertEquals("https://t.me/dramashow_test", started().getDataString());
        click(live.settingsButton);
        assertEquals(SettingsActivity.class.getName(), started().getComponent().getClassName());
        click(live.shareButton);
        // Share starts a chooser, and the chooser's EXTRA_INTENT carries the share text, which
        // ends with the website address.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://dramashow.test/"));
        click(live.infoButton);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("دراما شو"));

        click(view(R.id.drawer_close_btn));
        frames();
        assertFalse(live.drawerLayout.isDrawerOpen(android.view.Gravity.START));
        click(live.exitButton);
        assertTrue(live.isFinishing());
    }

    // Job 17

    @Test
    public void whatsNewShowsOnce() {
        start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The positive button stores "1" under "whatsnewv1.2". A second start then shows no new
        // dialog, so the latest dialog is still the first one.
        assertEquals("1", live.dataPrefs.getString("whatsnewv1.2", ""));
        start();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    // Job 18

    @Test
    public void aPacketSnifferAppClosesTheApp() {
        for (String sniffer : new String[] {"com.guoshi.httpcanary", "com.guoshi.httpcanary.premium"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = sniffer;
            // Each package is installed alone and removed again after its check, so every pass
            // tests exactly one name.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            start();
            assertTrue(live.isFinishing());
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage(sniffer);
        }
        start();
        // With neither package installed, the screen stays open.
        assertFalse(live.isFinishing());
    }

    @Test
    public void aVpnTunnelClosesTheApp() throws Exception {
        NetworkInterface tunnel = mock(NetworkInterface.class);
        when(tunnel.isUp()).thenReturn(true);
        when(tunnel.getName()).thenReturn("tun0");
        try (MockedStatic<NetworkInterface> interfaces = mockStatic(NetworkInterface.class)) {
            // The mocked static is only active inside the try block, and the mocked list holds a
            // single interface that is up and named tun0.
            interfaces.when(NetworkInterface::getNetworkInterfaces).thenAnswer(call -> Collections.enumeration(asList(tunnel)));
            // The activity is built directly because it finishes at once and start() would wait
            // for lists that are never loaded.
            live = Robolectric.buildActivity(LiveActivity.class).setup().get();
            assertTrue(live.isFinishing());
            assertEquals("المرجوا توقيف ال VPN", ShadowToast.getTextOfLatestToast());
        }
    }

    // Job 19

    @Test
    public void adsGoThroughTheStandInsAndResumingTakesTheInterstitialPath() {
        InitializationActivity.adsStatus = "true";
        for (String source : new String[] {"applovin", "startapp"}) {
            InitializationActivity.adsSource = source;
            start();
            ViewGroup banner = view(R.id.bannerLayout);
            assertEquals(View.VISIBLE, banner.getVisibility());
            // Per this test, the AppLovin path puts one child in the banner layout and the
            // StartApp path puts none.
            assertEquals(source.equals("applovin") ? 1 : 0, banner.getChildCount());
            assertFalse(live.pendingInterstitial);
            assertEquals(3, titles(R.id.trendingPList).size());

            live.dataPrefs.edit().putString("showAd", "true").putString("interstitialAd_timer", "3").commit();
            // With showAd set to "true" and a timer of 3, a pause and resume resets the two values
            // to "false" and "0".
            controller.pause().resume();
            assertEquals("false", live.dataPrefs.getString("showAd", ""));
            assertEquals("0", live.dataPrefs.getString("interstitialAd_timer", ""));
        }
    }
}
