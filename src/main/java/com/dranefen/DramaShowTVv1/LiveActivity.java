/*
 * Runs the main live-TV screen: a drawer, a search bar, a bottom navigation bar and a five-page
 * pager holding the home, bouquet, category, country and favourite pages. On create it binds views
 * and listeners, styles them and runs startup checks. It then either sends HTTP requests whose
 * callbacks handle the replies or, when stored ids match config values or the device is offline,
 * fills every page from JSON files in the cache directory. The cache readers filter channel lists
 * and write the filtered results to second files, which the search filter reads back. Shared state
 * sits in public fields, such as the item lists, selectedTab and selectedPosition, and in two
 * SharedPreferences files: one for settings and one for favourites.
 */
package com.dranefen.DramaShowTVv1;

import SCP.Tool.ButtonClickListenerC;
import SCP.Tool.ButtonClickListenerE;
import SCP.Tool.ButtonClickListenerG;
import SCP.Tool.CloseDrawerListener;
import SCP.Tool.ItemSelectClickListenerA;
import SCP.Tool.FavoriteRemoveClickListenerA;
import SCP.Tool.ListItemClickListenerB;
import SCP.Tool.ListItemClickListenerD;
import SCP.Tool.ListItemClickListenerF;
import SCP.Tool.FavoriteToggleListenerC;
import SCP.Tool.FavoriteToggleListenerE;
import SCP.Tool.FavoriteToggleListener;
import SCP.Tool.FavoriteToggleListenerB;
import SCP.Tool.FavoriteToggleListenerC2;
import SCP.Tool.TabButtonClickListenerA;
import SCP.Tool.TabButtonClickListenerB;
import SCP.Tool.SendMailListener;
import SCP.Tool.OpenWebsiteListener;
import SCP.Tool.WhatsAppShareListener;
import SCP.Tool.OpenSocialLinkListener;
import SCP.Tool.OpenChannelLinkListener;
import SCP.Tool.OpenSettingsListener;
import SCP.Tool.ShareAppListener;
import SCP.Tool.UpdateDialogListener;
import SCP.Tool.ExitAppListener;
import SCP.Tool.DrawerToggleListener;
import SCP.Tool.RoundedSolidDrawable;
import SCP.Tool.RoundedStrokeDrawable;
import SCP.Tool.RoundedStrokeDrawable2;
import SCP.Tool.RoundedStrokeDrawable3;
import SCP.Tool.RoundedStrokeDrawable4;
import SCP.Tool.RoundedStrokeDrawable5;
import SCP.Tool.RoundedStrokeDrawable6;
import SCP.Tool.RoundedStrokeDrawable7;
import SCP.Tool.RoundedStrokeDrawable8;
import SCP.Tool.RoundedStrokeDrawable9;
import SCP.Tool.SearchToggleListener;
import SCP.Tool.AppLovinInitListener;
import SCP.Tool.InterstitialAdListener;
import SCP.Tool.BannerAdListener;
import SCP.Tool.SearchTextWatcher;
import SCP.Tool.RoundedSolidDrawable2;
import SCP.Tool.RoundedSolidDrawable3;
import SCP.Tool.RoundedSolidDrawable4;
import SCP.Tool.RoundedSolidDrawable5;
import SCP.Tool.RoundedSolidDrawable6;
import SCP.Tool.ChannelPageListener;
import SCP.Tool.RefreshSpinnerTask;
import SCP.Tool.TimeoutTask;
import SCP.Tool.ChannelListType;
import SCP.Tool.ScheduleListType;
import SCP.Tool.LiveTabClickListener;
import SCP.Tool.FavoriteListType;
import SCP.Tool.MatchListType;
import SCP.Tool.ScoreListType;
import SCP.Tool.WhatsNewDismissListener;
import SCP.Tool.NewsListType;
import SCP.Tool.StandingsListType;
import SCP.Tool.RankListType;
import SCP.Tool.ReplayListType;
import SCP.Tool.HighlightListType;
import SCP.Tool.ClipListType;
import SCP.Tool.HomeTabClickListener;
import SCP.Tool.MatchListTypeToken;
import SCP.Tool.ChannelListTypeToken;
import SCP.Tool.FavoriteListTypeToken;
import SCP.Tool.EpisodeListTypeToken;
import SCP.Tool.MoviesTabClickListener;
import SCP.Tool.NavigationTabListener;
import SCP.Tool.MatchesLoadCallback;
import SCP.Tool.StrokedBoxDrawableA;
import SCP.Tool.RoundedBoxDrawableA;
import SCP.Tool.RoundedBoxDrawableB;
import SCP.Tool.RoundedBoxDrawableC;
import SCP.Tool.RoundedBoxDrawableD;
import SCP.Tool.RoundedBoxDrawableE;
import SCP.Tool.RoundedBoxDrawableF;
import SCP.Tool.RoundedBoxDrawableG;
import SCP.Tool.RoundedBoxDrawableH;
import SCP.Tool.RoundedBoxDrawableI;
import SCP.Tool.RoundedBoxDrawableJ;
import SCP.Tool.RoundedBoxDrawableK;
import SCP.Tool.RoundedBoxDrawableL;
import SCP.Tool.RoundedBoxDrawableM;
import SCP.Tool.StrokedBoxDrawableB;
import SCP.Tool.StrokedBoxDrawableC;
import SCP.Tool.StrokedBoxDrawableD;
import SCP.Tool.CornerColorDrawableA;
import SCP.Tool.CornerColorDrawableB;
import SCP.Tool.CornerColorDrawableC;
import SCP.Tool.CornerColorDrawableD;
import SCP.Tool.CornerColorDrawableE;
import SCP.Tool.BorderedDrawableA;
import SCP.Tool.BorderedDrawableB;
import SCP.Tool.RequestParams;
import SCP.Tool.ToastHelper;
import SCP.Tool.LiveBackListener;
import SCP.Tool.OnlineStatusCacheWriter;
import SCP.Tool.OnlineStatusCacheWriter2;
import SCP.Tool.OnlineStatusCacheWriter3;
import SCP.Tool.LinkFilterCacheWriter;
import SCP.Tool.LinkFilterCacheWriter2;
import SCP.Tool.LinkFilterCacheWriter3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StrictMode;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import caev.mytelegram.sketchware95.ExpressView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * Cursors and selections are doubles, so every use casts them to int or long. String.valueOf on a
 * raw double would give "3.0" instead of "3", which is why the id and key strings below always go
 * through a (long) cast first.
 */
public class LiveActivity extends AppCompatActivity {
	
	/**
	 * Static, so it outlives this activity instance. openPlayer copies channelTitle's text into it
	 * just before starting the player.
	 */
	public static String listTitle;
	
	/**
	 * One timer runs both the repeating refresh task and the one-shot timeout task scheduled in
	 * fetchAllSources. A java.util.Timer runs its tasks in order on its own background thread, not
	 * on the UI thread.
	 */
	private Timer timer = new Timer();
	
	private AppBarLayout appBar;
	private CoordinatorLayout coordinatorLayout;
	private Toolbar toolbar;
	private LinearLayout topNavbar;
	private LinearLayout bannerLayout;
	public LinearLayout viewPagerContainer;
	public LinearLayout searchLayout;
	private LinearLayout searchBarLayout;
	public LinearLayout titleRefreshLayout;
	public ImageView drawerIcon;
	public TextInputLayout searchInputLayout;
	public ImageView searchButton;
	public EditText searchInput;
	private TextView headerText;
	public ImageView refreshButton;
	public LinearLayout homeDot;
	public LinearLayout bucketDot;
	public LinearLayout categoryDot;
	public LinearLayout countryDot;
	public LinearLayout favouriteDot;
	public LinearLayout moviesButton;
	public TextView moviesLabel;
	public LinearLayout matchesButton;
	public TextView matchesLabel;
	public LinearLayout titleButton;
	private ImageView titleIcon;
	public TextView titleLabel;
	public ImageView titleArrow;
	public TextView titleSubLabel;
	public TextView channelTitle;
	
	/**
	 * Receives the ViewPager that setupHomePager builds in code.
	 */
	private LinearLayout contentBase;
	/**
	 * Pages that HomePagerAdapter.destroyItem removes from the pager are added here, so each page
	 * keeps a parent while it is off screen.
	 */
	LinearLayout trashLayout;
	private LinearLayout layoutsContainer;
	/**
	 * The five page layouts from here down are moved into pager pages by HomePagerAdapter.
	 * Position 0 takes homeLayout, 1 bouquetLayout, 2 categoryLayout, 3 countryLayout and 4
	 * favouriteLayout.
	 */
	LinearLayout homeLayout;
	LinearLayout bouquetLayout;
	LinearLayout categoryLayout;
	LinearLayout countryLayout;
	LinearLayout favouriteLayout;
	
	private LinearLayout bindingRowOne;
	private LinearLayout bindingRowTwo;
	private LinearLayout bottomNavBar;
	private RelativeLayout headerLinear;
	private LinearLayout dotsLayout;
	
	public BottomNavigationView bottomNav;
	
	public DrawerLayout drawerLayout;
	
	private LinearLayout drawerContent;
	private ScrollView drawerScroll;
	private LinearLayout drawerBody;
	private LinearLayout drawerMain;
	private LinearLayout drawerFooter;
	public LinearLayout contactButton;
	public LinearLayout websiteButton;
	public LinearLayout whatsappButton;
	public LinearLayout facebookButton;
	public LinearLayout telegramButton;
	public LinearLayout settingsButton;
	public LinearLayout shareButton;
	public LinearLayout infoButton;
	public LinearLayout exitButton;
	private RelativeLayout drawerTopBar;
	private LinearLayout drawerSectionOne;
	private LinearLayout drawerSectionTwo;
	private LinearLayout drawerSectionThree;
	private LinearLayout drawerCloseButton;
	private ImageView appIcon;
	private ImageView appBanner;
	private TextView appNameText;
	private ImageView contactIcon;
	private LinearLayout contactRow;
	private TextView contactText;
	private TextView contactDescription;
	private ImageView websiteIcon;
	private LinearLayout websiteRow;
	private TextView websiteText;
	private TextView websiteDescription;
	private ImageView discordIcon;
	private LinearLayout discordRow;
	private TextView discordText;
	private TextView discordLabel;
	private ImageView facebookIcon;
	private LinearLayout facebookRow;
	private TextView facebookText;
	private TextView facebookDescription;
	private ImageView telegramIcon;
	private LinearLayout telegramRow;
	private TextView telegramText;
	private TextView telegramDescription;
	private ImageView whatsappIcon;
	private LinearLayout whatsappRow;
	private TextView whatsappText;
	private TextView whatsappDescription;
	private ImageView shareIcon;
	private LinearLayout shareRow;
	private TextView shareText;
	private TextView shareDescription;
	private ImageView settingsIcon;
	private LinearLayout settingsRow;
	private TextView settingsText;
	private TextView settingsDescription;
	private ImageView infoIcon;
	private LinearLayout infoRow;
	private TextView infoText;
	private TextView infoDescription;
	/**
	 * Each progress bar is hidden only after its list has been filled from a valid cache file.
	 */
	public ProgressBar trendingProgress;
	public RecyclerView trendingList;
	public RecyclerView matchesList;
	public ProgressBar bouquetProgress;
	private RecyclerView bouquetMenuList;
	private LinearLayout bouquetDivider;
	/**
	 * The three grids show the filtered channels for the chosen bouquet, category or country.
	 * loadCachedTabItems gives each one a new adapter every time it runs.
	 */
	private GridView bouquetGrid;
	public ProgressBar categoryProgress;
	private RecyclerView categoryMenuList;
	private LinearLayout categoryDivider;
	private GridView categoryGrid;
	public ProgressBar countryProgress;
	private RecyclerView countryMenuList;
	private LinearLayout countryDivider;
	private GridView countryGrid;
	private TextView favouriteEmptyText;
	private RecyclerView favouriteList;
	TextView searchEmptyText;
	private RecyclerView searchResultList;
	/**
	 * Created in code by setupHomePager rather than found in the layout, so it is null until that
	 * method has run.
	 */
	public ViewPager homePager;
	
	/**
	 * Created only when initAds runs with ads switched on. showInterstitialAd calls into it inside
	 * a try block.
	 */
	MaxInterstitialAd interstitialAd;
	
	/**
	 * Reused for every player launch. putExtra overwrites the same keys on each call, so the
	 * title, chaineID and serversList extras always reflect the latest launch.
	 */
	public Intent mediaIntent = new Intent();
	private Vibrator vibrator;
	/**
	 * The "data" preferences file. This class reads vibration, start_page, receive_notif, showAd,
	 * interstitialAd_timer, favID-free settings, the u000Nxid ids and the what's-new key from it.
	 */
	public SharedPreferences dataPrefs;
	public AlertDialog.Builder alertBuilder;
	private OnCompleteListener tokenListener;
	/**
	 * The "favourite" file. It maps each chaineID to "type=<type>&id=<id>" and also holds a
	 * "favID" key. The adapters only test whether a chaineID key is present when they check
	 * hearts.
	 */
	public SharedPreferences favouritePrefs;
	private FirebaseAnalytics analytics;
	private AlertDialog.Builder whatsNewBuilder;
	
	// Requests
	
	public RequestParams homeRequest;
	/**
	 * homeRequest and homeCallback fetch the matches page. The six numbered request and callback
	 * pairs fetch the config-driven sources chosen in fetchAllSources.
	 */
	public RequestParams.ResponseCallback homeCallback;
	private RequestParams firstRequest;
	private RequestParams.ResponseCallback firstCallback;
	private RequestParams secondRequest;
	private RequestParams.ResponseCallback secondCallback;
	private RequestParams thirdRequest;
	private RequestParams.ResponseCallback thirdCallback;
	private RequestParams fourthRequest;
	private RequestParams.ResponseCallback fourthCallback;
	private RequestParams fifthRequest;
	private RequestParams.ResponseCallback fifthCallback;
	private RequestParams sixthRequest;
	private RequestParams.ResponseCallback sixthCallback;
	
	// Task
	
	public TimerTask refreshTask;
	/**
	 * Scheduled once, 30 seconds after the network fetches start.
	 */
	private TimerTask deferredTask;
	
	// File
	
	public File tempFile;
	/**
	 * tempFile and tempWriter are shared by every cache write in loadCachedTabItems. Each write
	 * opens, flushes and closes the writer within one call, so nothing stays open between calls.
	 */
	public FileWriter tempWriter;
	
	// Boolean
	
	public boolean searchOpen = false;
	/**
	 * When true and the ad source is applovin, showInterstitialAd tries the MAX interstitial
	 * instead of a StartApp ad.
	 */
	public boolean pendingInterstitial = false;
	/**
	 * Set only after the analytics event has been logged, so a failed attempt is retried at the
	 * next onStart.
	 */
	private boolean loginEventSent = false;
	private boolean dataLoaded = false;
	private boolean refreshPending = false;
	public boolean matchesListLoaded = false;
	/**
	 * Set by loadCachedTab. loadCachedTabItems hides a page's progress bar only when the matching
	 * flag is true, so the menu must load before its items for the bar to disappear.
	 */
	public boolean countryLoaded = false;
	public boolean categoryLoaded = false;
	public boolean bouquetLoaded = false;
	public boolean countryItemsLoaded = false;
	public boolean categoryItemsLoaded = false;
	public boolean bouquetItemsLoaded = false;
	public boolean matchesTabOpen = false;
	
	// Number
	
	private double searchIndex = 0;
	private double searchCount = 0;
	/**
	 * linkIndex runs from 1 upward in openPlayer. linkKey, uaKey and refKey are rebuilt from it on
	 * each pass so that all three point at the same server number.
	 */
	private double linkIndex = 0;
	private double lastIndex = 0;
	/**
	 * setChannelTitle treats 1, 2 and 3 as bouquet, category and country, the same order as the
	 * bottom navigation menu ids added in applyStyles. loadCachedTab and loadCachedTabItems number
	 * their tabs differently, with bouquet as 0.
	 */
	public double selectedTab = 0;
	/**
	 * All three menu adapters compare each row's position with this one value to choose the
	 * highlighted style, so one selection is shared across the bouquet, category and country
	 * strips.
	 */
	public double selectedPosition = 0;
	/**
	 * The menu and item index and count pairs are loop cursors for the backward filters in
	 * loadCachedTabItems. Each count holds the list size before filtering starts.
	 */
	public double countryMenuIndex = 0;
	public double countryMenuCount = 0;
	public double countryIndex = 0;
	public double countryCount = 0;
	public double categoryMenuIndex = 0;
	public double categoryMenuCount = 0;
	public double categoryIndex = 0;
	public double categoryCount = 0;
	public double bouquetMenuIndex = 0;
	public double bouquetMenuCount = 0;
	public double bouquetIndex = 0;
	public double bouquetCount = 0;
	private double allIndex = 0;
	private double allCount = 0;
	private double lastOffset = 0;
	private double lastScale = 0;
	
	// String
	
	private String linkKey = "";
	private String uaKey = "";
	/**
	 * The HTML text that parseMatches scrapes for match cards.
	 */
	public String pageHtml = "";
	public String mergedChannelsJson = "";
	public String selectedName = "";
	/**
	 * Remembered title per tab. An empty string means none has been chosen yet, and loadCachedTab
	 * then fills it from the first menu item.
	 */
	public String selectedBouquetTitle = "";
	public String selectedCategoryTitle = "";
	public String selectedCountryTitle = "";
	private String refKey = "";
	
	// Intent
	
	public Intent secondaryIntent = new Intent();
	
	// HashMap
	
	private HashMap<String, Object> currentServer = new HashMap<>();
	private HashMap<String, Object> serverCache = new HashMap<>();
	/**
	 * parseMatches replaces this with a new map for each match before filling it, so the entries
	 * added to matchItems never share a map.
	 */
	private HashMap<String, Object> matchInfo = new HashMap<>();
	
	// ArrayList
	
	private ArrayList<HashMap<String, Object>> searchResults = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> serverList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> historyList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> pendingList = new ArrayList<>();
	
	// Public ArrayList
	
	public ArrayList<HashMap<String, Object>> allChannels = new ArrayList<>();
	public ArrayList<HashMap<String, Object>> favouriteItems = new ArrayList<>();
	public ArrayList<HashMap<String, Object>> trendingItems = new ArrayList<>();
	public ArrayList<HashMap<String, Object>> countryItems = new ArrayList<>();
	public ArrayList<HashMap<String, Object>> categoryItems = new ArrayList<>();
	public ArrayList<HashMap<String, Object>> bouquetItems = new ArrayList<>();
	public ArrayList<HashMap<String, Object>> bouquetMenuItems = new ArrayList<>();
	public ArrayList<HashMap<String, Object>> categoryMenuItems = new ArrayList<>();
	public ArrayList<HashMap<String, Object>> countryMenuItems = new ArrayList<>();
	
	private ArrayList<HashMap<String, Object>> unusedList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> favouriteSource = new ArrayList<>();
	/**
	 * parseMatches appends to this list and never clears it.
	 */
	public ArrayList<HashMap<String, Object>> matchItems = new ArrayList<>();
	
	// Inner Classes
	
	public class BouquetMenuAdapter extends RecyclerView.Adapter {
		
		/**
		 * The list passed to the constructor is kept as is, not copied.
		 */
		ArrayList<HashMap<String, Object>> items;
		
		public BouquetMenuAdapter(ArrayList<HashMap<String, Object>> items) {
			this.items = items;
		}
		
		/**
		 * A static bridge that lets code holding only an adapter reach the enclosing activity
		 * through the private getOuter.
		 */
		public static LiveActivity getActivity(BouquetMenuAdapter adapter) {
			return adapter.getOuter();
		}
		
		private LiveActivity getOuter() {
			return LiveActivity.this;
		}
		
		public class BouquetMenuHolder extends RecyclerView.ViewHolder {
			
			public BouquetMenuHolder(View v) {
				super(v);
			}
			
		}
		
		@Override
		public int getItemCount() {
			
			return items.size();
		}
		
		@Override
		public BouquetMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Inflated without a parent, so the params set on the next lines are the only layout
			// params the row has.
			View _v = getLayoutInflater().inflate(R.layout.custom_recycler, null);
			RecyclerView.LayoutParams _lp = new
			RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new BouquetMenuHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout drawer = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout itemBorderLayout = (LinearLayout) _view.findViewById(R.id.linear2);
			final TextView itemTitle = (TextView) _view.findViewById(R.id.textview1);
			final ImageView menuLogo = (ImageView) _view.findViewById(R.id.imageview1);
			
			// Overrides the params from onCreateViewHolder on every bind, with wrap width and
			// match height, to suit the horizontal strip.
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
			
			menuLogo.setBackground(new RoundedBoxDrawableB(this).applyCornerStyle(25, Color.TRANSPARENT));
			menuLogo.setClipToOutline(true);
			
			// selectedPosition is a double, so the int position widens for the compare. For
			// example, row 2 matches a selectedPosition of 2.0.
			if (_position == selectedPosition) {
				itemTitle.setSingleLine(true);
				itemTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
				itemTitle.setSelected(true);
				// The screen density is truncated to whole pixels per dp. On a 2.75 density screen
				// it becomes 2, which gives a 30 px corner radius, a 4 px white stroke and 6 px of
				// elevation.
				int _cornerRadius=(int) (getApplicationContext().getResources().getDisplayMetrics().density);
				GradientDrawable gd=new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFF002026, 0xFF2B5EDE});
				gd.setCornerRadius(_cornerRadius * 15);
				gd.setStroke(_cornerRadius * 2, 0xFFFFFFFF);
				itemBorderLayout.setElevation(_cornerRadius * 3);
				itemBorderLayout.setBackground(gd);
				itemTitle.setTextColor(0xFFFFFFFF);
				itemTitle.setBackground(new RoundedBoxDrawableC(this).applyCornerStyle(30, 0xFF2B5ED2));
			}
			else {
				itemTitle.setSingleLine(true);
				itemTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
				itemTitle.setSelected(false);
				itemBorderLayout.setBackground(new RoundedBoxDrawableD(this).applyCornerStyle(0, Color.TRANSPARENT));
				itemTitle.setTextColor(0xFF2B5ED2);
				itemTitle.setBackground(new RoundedBoxDrawableE(this).applyCornerStyle(30, Color.TRANSPARENT));
			}
			if (items.get(_position).containsKey("image")) {
				// Glide loads the logo with 25 px rounded corners and shows icon_6 until the image
				// arrives.
				com.bumptech.glide.Glide.with(getApplicationContext()).load(items.get(_position).get("image").toString()).placeholder(R.drawable.icon_6).transform(new RoundedCorners(25)).into(menuLogo);
			}
			if (items.get(_position).containsKey("title")) {
				// A title that contains the fixed word has that word removed and is trimmed; other
				// titles are shown unchanged. A row without a title key keeps whatever text its
				// recycled view already had.
				itemTitle.setText(items.get(_position).get("title").toString().contains("باقة") ? items.get(_position).get("title").toString().replace("باقة", "").trim() : items.get(_position).get("title").toString());
			}
			// Only the logo is clickable. Its listener gets this adapter, the logo view and the
			// row position.
			menuLogo.setOnClickListener(new ListItemClickListenerB(this, menuLogo, _position));
		}
		
	}
	
	/**
	 * A grid of channel cards for the chosen bouquet. Each card shows a logo, a title and a
	 * favourite heart, and image taps and heart taps go to separate listeners.
	 */
	public class BouquetGridAdapter extends BaseAdapter {
		
		private LiveActivity getOuter() {
			return LiveActivity.this;
		}
		
		public static LiveActivity getActivity(BouquetGridAdapter adapter) {
			return adapter.getOuter();
		}
		
		public ArrayList<HashMap<String, Object>> items;
		
		public BouquetGridAdapter(ArrayList<HashMap<String, Object>> items) {
			this.items = items;
		}
		
		@Override
		public int getCount() {
			return items.size();
		}
		
		public HashMap<String, Object> getEntry(int position) {
			return items.get(position);
		}
		
		@Override
		public Object getItem(int _arg0) {
			return getEntry(_arg0);
		}
		
		@Override
		public long getItemId(int _arg0) {
			return _arg0;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			// The grid may pass in a recycled view, which is reused. Every field below must
			// therefore be set on each call or it keeps the previous card's value.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.custom_view, null);
			}
			
			final LinearLayout box = (LinearLayout) _view.findViewById(R.id.linear1);
			final RelativeLayout imgBorderLayout = (RelativeLayout) _view.findViewById(R.id.linear2);
			final LinearLayout linear4 = (LinearLayout) _view.findViewById(R.id.linear4);
			final LinearLayout linear5 = (LinearLayout) _view.findViewById(R.id.linear5);
			final LinearLayout linear8 = (LinearLayout) _view.findViewById(R.id.linear8);
			final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
			final LinearLayout linear9 = (LinearLayout) _view.findViewById(R.id.linear9);
			final ImageView movieImg = (ImageView) _view.findViewById(R.id.imageview1);
			final TextView movieName = (TextView) _view.findViewById(R.id.textview1);
			final ExpressView favouriteIcon = (ExpressView) _view.findViewById(R.id.heart_it);
			final LinearLayout linear6 = (LinearLayout) _view.findViewById(R.id.linear6);
			final LinearLayout linear7 = (LinearLayout) _view.findViewById(R.id.linear7);
			final ImageView imageview3 = (ImageView) _view.findViewById(R.id.imageview3);
			
			// Sizes follow the screen width. At 1080 px the card is 360 by 480 (1080 / 2.25 = 480)
			// and the image is 270 by 270.
			setViewSize(box, ToastHelper.getScreenWidth(getApplicationContext()) / 3, ToastHelper.getScreenWidth(getApplicationContext()) / 2.25);
			setViewSize(movieImg, ToastHelper.getScreenWidth(getApplicationContext()) / 4, ToastHelper.getScreenWidth(getApplicationContext()) / 4);
			setViewSize(searchEmptyText, ToastHelper.getScreenWidth(getApplicationContext()) / 4, ToastHelper.getScreenWidth(getApplicationContext()) / 4);
			
			imgBorderLayout.setElevation(15);
			imgBorderLayout.setBackground(new StrokedBoxDrawableB(this).applyStrokedStyle(25, 2, 0xFF2B5ED2, 0xFFFFFFFF));
			if (items.get(_position).containsKey("title")) {
				movieName.setText(items.get(_position).get("title").toString());
			}
			if (items.get(_position).containsKey("image")) {
				com.bumptech.glide.Glide.with(getApplicationContext()).load(items.get(_position).get("image").toString()).placeholder(R.drawable.logo_ic).transform(new RoundedCorners(25)).into(movieImg);
			}
			// The heart is checked when the favourites file has a key equal to this channel's
			// chaineID. A card without chaineID keeps the recycled heart state.
			if (items.get(_position).containsKey("chaineID")) {
				favouriteIcon.setChecked(favouritePrefs.contains(items.get(_position).get("chaineID").toString()));
			}
			
			// Both listeners get the row position. That position indexes into items, which is the
			// filtered list this grid was built with.
			movieImg.setOnClickListener(new ButtonClickListenerC(this, movieImg, _position));
			favouriteIcon.setOnClickListener(new FavoriteToggleListenerC(this, _position, favouriteIcon));
			
			return _view;
		}
	}
	
	/**
	 * The category menu strip, built the same way as the bouquet strip, with the same
	 * selectedPosition highlight and the same title trimming.
	 */
	public class CategoryMenuAdapter extends RecyclerView.Adapter {
		
		ArrayList<HashMap<String, Object>> items;
		
		public CategoryMenuAdapter(ArrayList<HashMap<String, Object>> items) {
			this.items = items;
		}
		
		public static LiveActivity getActivity(CategoryMenuAdapter adapter) {
			return adapter.getOuter();
		}
		
		private LiveActivity getOuter() {
			return LiveActivity.this;
		}
		
		public class CategoryMenuHolder extends RecyclerView.ViewHolder {
			
			public CategoryMenuHolder(View v) {
				super(v);
			}
			
		}
		
		@Override
		public int getItemCount() {
			
			return items.size();
		}
		
		@Override
		public CategoryMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View _v = getLayoutInflater().inflate(R.layout.custom_recycler, null);
			RecyclerView.LayoutParams _lp = new
			RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new CategoryMenuHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout drawer = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout itemBorderLayout = (LinearLayout) _view.findViewById(R.id.linear2);
			final TextView itemTitle = (TextView) _view.findViewById(R.id.textview1);
			final ImageView menuLogo = (ImageView) _view.findViewById(R.id.imageview1);
			
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
			
			menuLogo.setBackground(new RoundedBoxDrawableF(this).applyCornerStyle(25, Color.TRANSPARENT));
			menuLogo.setClipToOutline(true);
			
			// The highlight uses the shared selectedPosition, so a selection made in another strip
			// also highlights the same position here.
			if (_position == selectedPosition) {
				itemTitle.setSingleLine(true);
				itemTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
				itemTitle.setSelected(true);
				int _cornerRadius=(int) (getApplicationContext().getResources().getDisplayMetrics().density);
				GradientDrawable gd=new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFF002026, 0xFF2B5EDE});
				gd.setCornerRadius(_cornerRadius * 15);
				gd.setStroke(_cornerRadius * 2, 0xFFFFFFFF);
				itemBorderLayout.setElevation(_cornerRadius * 3);
				itemBorderLayout.setBackground(gd);
				itemTitle.setTextColor(0xFFFFFFFF);
				itemTitle.setBackground(new RoundedBoxDrawableG(this).applyCornerStyle(30, 0xFF2B5ED2));
			}
			else {
				itemTitle.setSingleLine(true);
				itemTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
				itemTitle.setSelected(false);
				itemBorderLayout.setBackground(new RoundedBoxDrawableH(this).applyCornerStyle(0, Color.TRANSPARENT));
				itemTitle.setTextColor(0xFF2B5ED2);
				itemTitle.setBackground(new RoundedBoxDrawableI(this).applyCornerStyle(30, Color.TRANSPARENT));
			}
			if (items.get(_position).containsKey("image")) {
				com.bumptech.glide.Glide.with(getApplicationContext()).load(items.get(_position).get("image").toString()).placeholder(R.drawable.icon_6).transform(new RoundedCorners(25)).into(menuLogo);
			}
			if (items.get(_position).containsKey("title")) {
				itemTitle.setText(items.get(_position).get("title").toString().contains("باقة") ? items.get(_position).get("title").toString().replace("باقة", "").trim() : items.get(_position).get("title").toString());
			}
			// The logo tap goes to the category menu listener with the row position.
			menuLogo.setOnClickListener(new ListItemClickListenerD(this, menuLogo, _position));
		}
		
	}
	
	/**
	 * A grid of category channel cards, built the same way as the bouquet grid but with its own
	 * listener classes.
	 */
	public class CategoryGridAdapter extends BaseAdapter {
		
		private LiveActivity getOuter() {
			return LiveActivity.this;
		}
		
		public static LiveActivity getActivity(CategoryGridAdapter adapter) {
			return adapter.getOuter();
		}
		
		public ArrayList<HashMap<String, Object>> items;
		
		public CategoryGridAdapter(ArrayList<HashMap<String, Object>> items) {
			this.items = items;
		}
		
		@Override
		public int getCount() {
			return items.size();
		}
		
		public HashMap<String, Object> getEntry(int position) {
			return items.get(position);
		}
		
		@Override
		public Object getItem(int _arg0) {
			return getEntry(_arg0);
		}
		
		@Override
		public long getItemId(int _arg0) {
			return _arg0;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.custom_view, null);
			}
			
			final LinearLayout box = (LinearLayout) _view.findViewById(R.id.linear1);
			final RelativeLayout imgBorderLayout = (RelativeLayout) _view.findViewById(R.id.linear2);
			final LinearLayout linear4 = (LinearLayout) _view.findViewById(R.id.linear4);
			final LinearLayout linear5 = (LinearLayout) _view.findViewById(R.id.linear5);
			final LinearLayout linear8 = (LinearLayout) _view.findViewById(R.id.linear8);
			final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
			final LinearLayout linear9 = (LinearLayout) _view.findViewById(R.id.linear9);
			final ImageView movieImg = (ImageView) _view.findViewById(R.id.imageview1);
			final TextView movieName = (TextView) _view.findViewById(R.id.textview1);
			final ExpressView favouriteIcon = (ExpressView) _view.findViewById(R.id.heart_it);
			final LinearLayout linear6 = (LinearLayout) _view.findViewById(R.id.linear6);
			final LinearLayout linear7 = (LinearLayout) _view.findViewById(R.id.linear7);
			final ImageView imageview3 = (ImageView) _view.findViewById(R.id.imageview3);
			
			setViewSize(box, ToastHelper.getScreenWidth(getApplicationContext()) / 3, ToastHelper.getScreenWidth(getApplicationContext()) / 2.25);
			setViewSize(movieImg, ToastHelper.getScreenWidth(getApplicationContext()) / 4, ToastHelper.getScreenWidth(getApplicationContext()) / 4);
			setViewSize(searchEmptyText, ToastHelper.getScreenWidth(getApplicationContext()) / 4, ToastHelper.getScreenWidth(getApplicationContext()) / 4);
			
			imgBorderLayout.setElevation(15);
			imgBorderLayout.setBackground(new StrokedBoxDrawableC(this).applyStrokedStyle(25, 2, 0xFF2B5ED2, 0xFFFFFFFF));
			if (items.get(_position).containsKey("title")) {
				movieName.setText(items.get(_position).get("title").toString());
			}
			if (items.get(_position).containsKey("image")) {
				com.bumptech.glide.Glide.with(getApplicationContext()).load(items.get(_position).get("image").toString()).placeholder(R.drawable.logo_ic).transform(new RoundedCorners(25)).into(movieImg);
			}
			if (items.get(_position).containsKey("chaineID")) {
				favouriteIcon.setChecked(favouritePrefs.contains(items.get(_position).get("chaineID").toString()));
			}
			
			// The image and heart listeners for category cards get the row position into this
			// adapter's items.
			movieImg.setOnClickListener(new ButtonClickListenerE(this, movieImg, _position));
			favouriteIcon.setOnClickListener(new FavoriteToggleListenerE(this, _position, favouriteIcon));
			
			return _view;
		}
	}
	
	/**
	 * The country menu strip, built the same way as the other two menu strips.
	 */
	public class CountryMenuAdapter extends RecyclerView.Adapter {
		
		ArrayList<HashMap<String, Object>> items;
		
		public CountryMenuAdapter(ArrayList<HashMap<String, Object>> items) {
			this.items = items;
		}
		
		public static LiveActivity getActivity(CountryMenuAdapter adapter) {
			return adapter.getOuter();
		}
		
		private LiveActivity getOuter() {
			return LiveActivity.this;
		}
		
		public class CountryMenuHolder extends RecyclerView.ViewHolder {
			
			public CountryMenuHolder(View v) {
				super(v);
			}
			
		}
		
		@Override
		public int getItemCount() {
			
			return items.size();
		}
		
		@Override
		public CountryMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View _v = getLayoutInflater().inflate(R.layout.custom_recycler, null);
			RecyclerView.LayoutParams _lp = new
			RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new CountryMenuHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout drawer = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout itemBorderLayout = (LinearLayout) _view.findViewById(R.id.linear2);
			final TextView itemTitle = (TextView) _view.findViewById(R.id.textview1);
			final ImageView menuLogo = (ImageView) _view.findViewById(R.id.imageview1);
			
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
			
			menuLogo.setBackground(new RoundedBoxDrawableJ(this).applyCornerStyle(25, Color.TRANSPARENT));
			menuLogo.setClipToOutline(true);
			
			if (_position == selectedPosition) {
				itemTitle.setSingleLine(true);
				itemTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
				itemTitle.setSelected(true);
				int _cornerRadius=(int) (getApplicationContext().getResources().getDisplayMetrics().density);
				GradientDrawable gd=new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFF002026, 0xFF2B5EDE});
				gd.setCornerRadius(_cornerRadius * 15);
				gd.setStroke(_cornerRadius * 2, 0xFFFFFFFF);
				itemBorderLayout.setElevation(_cornerRadius * 3);
				itemBorderLayout.setBackground(gd);
				itemTitle.setTextColor(0xFFFFFFFF);
				itemTitle.setBackground(new RoundedBoxDrawableK(this).applyCornerStyle(30, 0xFF2B5ED2));
			}
			else {
				itemTitle.setSingleLine(true);
				itemTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
				itemTitle.setSelected(false);
				itemBorderLayout.setBackground(new RoundedBoxDrawableL(this).applyCornerStyle(0, Color.TRANSPARENT));
				itemTitle.setTextColor(0xFF2B5ED2);
				itemTitle.setBackground(new RoundedBoxDrawableM(this).applyCornerStyle(30, Color.TRANSPARENT));
			}
			if (items.get(_position).containsKey("image")) {
				com.bumptech.glide.Glide.with(getApplicationContext()).load(items.get(_position).get("image").toString()).placeholder(R.drawable.icon_6).transform(new RoundedCorners(25)).into(menuLogo);
			}
			if (items.get(_position).containsKey("title")) {
				itemTitle.setText(items.get(_position).get("title").toString().contains("باقة") ? items.get(_position).get("title").toString().replace("باقة", "").trim() : items.get(_position).get("title").toString());
			}
			// The logo tap goes to the country menu listener with the row position.
			menuLogo.setOnClickListener(new ListItemClickListenerF(this, menuLogo, _position));
		}
		
	}
	
	/**
	 * A grid of country channel cards, built the same way as the bouquet and category grids.
	 */
	public class CountryGridAdapter extends BaseAdapter {
		
		private LiveActivity getOuter() {
			return LiveActivity.this;
		}
		
		public static LiveActivity getActivity(CountryGridAdapter adapter) {
			return adapter.getOuter();
		}
		
		public ArrayList<HashMap<String, Object>> items;
		
		public CountryGridAdapter(ArrayList<HashMap<String, Object>> items) {
			this.items = items;
		}
		
		@Override
		public int getCount() {
			return items.size();
		}
		
		public HashMap<String, Object> getEntry(int position) {
			return items.get(position);
		}
		
		@Override
		public Object getItem(int _arg0) {
			return getEntry(_arg0);
		}
		
		@Override
		public long getItemId(int _arg0) {
			return _arg0;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.custom_view, null);
			}
			
			final LinearLayout box = (LinearLayout) _view.findViewById(R.id.linear1);
			final RelativeLayout imgBorderLayout = (RelativeLayout) _view.findViewById(R.id.linear2);
			final LinearLayout linear4 = (LinearLayout) _view.findViewById(R.id.linear4);
			final LinearLayout linear5 = (LinearLayout) _view.findViewById(R.id.linear5);
			final LinearLayout linear8 = (LinearLayout) _view.findViewById(R.id.linear8);
			final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
			final LinearLayout linear9 = (LinearLayout) _view.findViewById(R.id.linear9);
			final ImageView movieImg = (ImageView) _view.findViewById(R.id.imageview1);
			final TextView movieName = (TextView) _view.findViewById(R.id.textview1);
			final ExpressView favouriteIcon = (ExpressView) _view.findViewById(R.id.heart_it);
			final LinearLayout linear6 = (LinearLayout) _view.findViewById(R.id.linear6);
			final LinearLayout linear7 = (LinearLayout) _view.findViewById(R.id.linear7);
			final ImageView imageview3 = (ImageView) _view.findViewById(R.id.imageview3);
			
			setViewSize(box, ToastHelper.getScreenWidth(getApplicationContext()) / 3, ToastHelper.getScreenWidth(getApplicationContext()) / 2.25);
			setViewSize(movieImg, ToastHelper.getScreenWidth(getApplicationContext()) / 4, ToastHelper.getScreenWidth(getApplicationContext()) / 4);
			setViewSize(searchEmptyText, ToastHelper.getScreenWidth(getApplicationContext()) / 4, ToastHelper.getScreenWidth(getApplicationContext()) / 4);
			
			imgBorderLayout.setElevation(15);
			imgBorderLayout.setBackground(new StrokedBoxDrawableD(this).applyStrokedStyle(25, 2, 0xFF2B5ED2, 0xFFFFFFFF));
			if (items.get(_position).containsKey("title")) {
				movieName.setText(items.get(_position).get("title").toString());
			}
			if (items.get(_position).containsKey("image")) {
				com.bumptech.glide.Glide.with(getApplicationContext()).load(items.get(_position).get("image").toString()).placeholder(R.drawable.logo_ic).transform(new RoundedCorners(25)).into(movieImg);
			}
			if (items.get(_position).containsKey("chaineID")) {
				favouriteIcon.setChecked(favouritePrefs.contains(items.get(_position).get("chaineID").toString()));
			}
			
			// The image and heart listeners for country cards get the row position into this
			// adapter's items.
			movieImg.setOnClickListener(new ButtonClickListenerG(this, movieImg, _position));
			favouriteIcon.setOnClickListener(new FavoriteToggleListener(this, _position, favouriteIcon));
			
			return _view;
		}
	}
	
	/**
	 * A vertical list of trending channels with round logos and a favourite heart. The removal
	 * icon is hidden on every row.
	 */
	public class TrendingAdapter extends RecyclerView.Adapter {
	
		public ArrayList<HashMap<String, Object>> items;
	
		private LiveActivity getOuter() {
			return LiveActivity.this;
		}
		
		public static LiveActivity getActivity(TrendingAdapter adapter) {
			return adapter.getOuter();
		}
	
		public TrendingAdapter(ArrayList<HashMap<String, Object>> items) {
			this.items = items;
		}
	
		public class TrendingHolder extends RecyclerView.ViewHolder {
			public TrendingHolder(View v) {
				super(v);
			}
		}
	
		@Override
		public int getItemCount() {
	
			return items.size();
		}
	
		@Override
		public TrendingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View _v = getLayoutInflater().inflate(R.layout.custom_list, null);
			RecyclerView.LayoutParams _lp = new
			RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new TrendingHolder(_v);
		}
	
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
	
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final LinearLayout linear5 = (LinearLayout) _view.findViewById(R.id.linear5);
			final LinearLayout linear4 = (LinearLayout) _view.findViewById(R.id.linear4);
			final TextView titleView = (TextView) _view.findViewById(R.id.textview1);
			final TextView detailsView = (TextView) _view.findViewById(R.id.textview2);
			final ImageView imageview2 = (ImageView) _view.findViewById(R.id.imageview2);
			final ExpressView heartLike = (ExpressView) _view.findViewById(R.id.heart_it);
			
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			
			imageview2.setVisibility(View.GONE);
			
			linear1.setBackground(new BorderedDrawableB(this).withBorderAndColor(35, 2, 0xFF2B5ED2, 0xFFF5F6FA));
			
			if (items.get(_position).containsKey("title")) {
				titleView.setText(items.get(_position).get("title").toString());
			}
			if (items.get(_position).containsKey("image")) {
				// A 360 px corner radius turns logos of ordinary sizes into circles.
				com.bumptech.glide.Glide.with(getApplicationContext()).load(items.get(_position).get("image").toString()).placeholder(R.drawable.logo_ic).transform(new RoundedCorners(360)).into(imageview1);
			}
			// Any error while checking the heart is ignored, and the heart keeps the state the
			// recycled view had.
			try {
				if (items.get(_position).containsKey("chaineID")) {
					heartLike.setChecked(favouritePrefs.contains(items.get(_position).get("chaineID").toString()));
				}
			} catch(Exception e) {
				
			}
			// The row's linear5 area opens the channel. Its listener gets the title view and the
			// position.
			linear5.setOnClickListener(new TabButtonClickListenerB(this, titleView, _position));
			heartLike.setOnClickListener(new FavoriteToggleListenerC2(this, _position, heartLike));
		}
		
		
	}
	
	/**
	 * Lists saved favourites. The heart is hidden, and a red circular icon removes the entry.
	 */
	public class FavouriteAdapter extends RecyclerView.Adapter {
	
		public ArrayList<HashMap<String, Object>> items;
	
		private LiveActivity getOuter() {
			return LiveActivity.this;
		}
		
		public static LiveActivity getActivity(FavouriteAdapter adapter) {
			return adapter.getOuter();
		}
	
		public FavouriteAdapter(ArrayList<HashMap<String, Object>> items) {
			this.items = items;
		}
	
		public class FavouriteHolder extends RecyclerView.ViewHolder {
			public FavouriteHolder(View v) {
				super(v);
			}
		}
	
		@Override
		public int getItemCount() {
	
			return items.size();
		}
	
		@Override
		public FavouriteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View _v = getLayoutInflater().inflate(R.layout.custom_list, null);
			RecyclerView.LayoutParams _lp = new
			RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new FavouriteHolder(_v);
		}
	
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
	
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final LinearLayout linear5 = (LinearLayout) _view.findViewById(R.id.linear5);
			final LinearLayout linear4 = (LinearLayout) _view.findViewById(R.id.linear4);
			final TextView titleView = (TextView) _view.findViewById(R.id.textview1);
			final TextView detailsView = (TextView) _view.findViewById(R.id.textview2);
			final ImageView imageview2 = (ImageView) _view.findViewById(R.id.imageview2);
			final ExpressView heartLike = (ExpressView) _view.findViewById(R.id.heart_it);
			
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			
			heartLike.setVisibility(View.GONE);
			
			linear1.setBackground(new StrokedBoxDrawableA(this).applyStrokedStyle(35, 2, 0xFF2B5ED2, 0xFFF5F6FA));
			
			imageview2.setBackground(new RoundedBoxDrawableA(this).applyCornerStyle(360, 0xFFF44336));
			if (items.get(_position).containsKey("title")) {
				titleView.setText(items.get(_position).get("title").toString());
			} else {
				titleView.setText("");
			}
			// chaineType is filled in by loadCachedTabItems(4, …) from the "type=" part of the
			// stored value. When it is absent, a fixed label is shown.
			if (items.get(_position).containsKey("chaineType")) {
				detailsView.setText(items.get(_position).get("chaineType").toString());
			} else {
				detailsView.setText("قنوات غير مصنفة");
			}
			// image is read without a key check, so every favourite entry needs an image value.
			// Only values containing "http" are loaded, and other rows keep the recycled image.
			if (items.get(_position).get("image").toString().contains("http")) {
				com.bumptech.glide.Glide.with(getApplicationContext()).load(items.get(_position).get("image").toString()).placeholder(R.drawable.logo_ic).transform(new RoundedCorners(360)).into(imageview1);
			}
			// The text area opens the channel and the red icon removes it. Both listeners get the
			// position into items.
			linear2.setOnClickListener(new ItemSelectClickListenerA(this, titleView, _position));
			imageview2.setOnClickListener(new FavoriteRemoveClickListenerA(this, imageview2, _position));
		}
		
		
	}
	
	/**
	 * Rows for search results, styled like trending rows but with their own open and heart
	 * listeners.
	 */
	public class SearchAdapter extends RecyclerView.Adapter {
		
		public ArrayList<HashMap<String, Object>> items;
		
		private LiveActivity getOuter() {
			return LiveActivity.this;
		}
		
		public static LiveActivity getActivity(SearchAdapter adapter) {
			return adapter.getOuter();
		}
		
		public SearchAdapter(ArrayList<HashMap<String, Object>> items) {
			this.items = items;
		}
		
		public class SearchHolder extends RecyclerView.ViewHolder {
			public SearchHolder(View v) {
				super(v);
			}
		}
		
		@Override
		public int getItemCount() {
			
			return items.size();
		}
		
		@Override
		public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View _v = getLayoutInflater().inflate(R.layout.custom_list, null);
			RecyclerView.LayoutParams _lp = new
			RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new SearchHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final LinearLayout linear5 = (LinearLayout) _view.findViewById(R.id.linear5);
			final LinearLayout linear4 = (LinearLayout) _view.findViewById(R.id.linear4);
			final TextView titleView = (TextView) _view.findViewById(R.id.textview1);
			final TextView detailsView = (TextView) _view.findViewById(R.id.textview2);
			final ImageView imageview2 = (ImageView) _view.findViewById(R.id.imageview2);
			final ExpressView heartLike = (ExpressView) _view.findViewById(R.id.heart_it);
			
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			
			imageview2.setVisibility(View.GONE);
			
			linear1.setBackground(new BorderedDrawableA(this).withBorderAndColor(35, 2, 0xFF2B5ED2, 0xFFF5F6FA));
			if (items.get(_position).containsKey("title")) {
				titleView.setText(items.get(_position).get("title").toString());
			}
			if (items.get(_position).containsKey("image")) {
				com.bumptech.glide.Glide.with(getApplicationContext()).load(items.get(_position).get("image").toString()).placeholder(R.drawable.logo_ic).transform(new RoundedCorners(25)).into(imageview1);
			}
			try {
				if (items.get(_position).containsKey("chaineID")) {
					// The heart reflects whether the favourites file has this chaineID as a key.
					if (favouritePrefs.contains(items.get(_position).get("chaineID").toString())) {
						heartLike.setChecked(true);
					} else {
						heartLike.setChecked(false);
					}
				}
			} catch(Exception e) {
				imageview2.setImageResource(R.drawable.fav_me);
			}
			// The open listener gets the title view and the position into the current search
			// results.
			linear5.setOnClickListener(new TabButtonClickListenerA(this, titleView, _position));
			heartLike.setOnClickListener(new FavoriteToggleListenerB(this, _position, heartLike));
		}
		
		
	}
	
	/**
	 * Cards for the matches parsed by parseMatches. Each field is set only when its key is present
	 * in the map.
	 */
	public class MatchAdapter extends RecyclerView.Adapter {
	
		ArrayList<HashMap<String, Object>> items;
		
		public MatchAdapter(ArrayList<HashMap<String, Object>> items) {
			this.items = items;
		}
	
		public class MatchHolder extends RecyclerView.ViewHolder {
	
		public MatchHolder(View v) {
			super(v);
		}
	
		}
	
		@Override
		public int getItemCount() {
	
			return items.size();
		}
	
		@Override
		public MatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View _v = getLayoutInflater().inflate(R.layout.custom_matches, null);
			RecyclerView.LayoutParams _lp = new
			RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new MatchHolder(_v);
		}
	
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
	
			final LinearLayout linear7 = (LinearLayout) _view.findViewById(R.id.linear7);
			final LinearLayout linear11 = (LinearLayout) _view.findViewById(R.id.linear11);
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout linear6 = (LinearLayout) _view.findViewById(R.id.linear6);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
			final LinearLayout linear4 = (LinearLayout) _view.findViewById(R.id.linear4);
			final ImageView left_team_logo = (ImageView) _view.findViewById(R.id.left_team_logo);
			final TextView left_team_name = (TextView) _view.findViewById(R.id.left_team_name);
			final TextView match_result = (TextView) _view.findViewById(R.id.match_result);
			final TextView match_status = (TextView) _view.findViewById(R.id.match_status);
			final ImageView right_team_logo = (ImageView) _view.findViewById(R.id.right_team_logo);
			final TextView right_team_name = (TextView) _view.findViewById(R.id.right_team_name);
			final LinearLayout linear10 = (LinearLayout) _view.findViewById(R.id.linear10);
			final TextView textview4 = (TextView) _view.findViewById(R.id.textview4);
			final LinearLayout linear8 = (LinearLayout) _view.findViewById(R.id.linear8);
			final TextView match_time = (TextView) _view.findViewById(R.id.match_time);
			final TextView textview5 = (TextView) _view.findViewById(R.id.textview5);
			final TextView match_channel = (TextView) _view.findViewById(R.id.match_channel);
			final TextView textview3 = (TextView) _view.findViewById(R.id.textview3);
			
			linear7.setElevation(18);
			linear7.setBackground(new CornerColorDrawableA(this).withCornerAndColor(25, 0xFF2B5ED2));
			if (items.get(_position).containsKey("right_team_logo")) {
				com.bumptech.glide.Glide.with(getApplicationContext()).load(items.get(_position).get("right_team_logo").toString()).placeholder(R.drawable.football_ic_blue).transform(new RoundedCorners(25)).into(right_team_logo);
			}
			if (items.get(_position).containsKey("left_team_logo")) {
				com.bumptech.glide.Glide.with(getApplicationContext()).load(items.get(_position).get("left_team_logo").toString()).placeholder(R.drawable.football_ic_blue).transform(new RoundedCorners(25)).into(left_team_logo);
			}
			if (items.get(_position).containsKey("right_team_name")) {
				right_team_name.setText(items.get(_position).get("right_team_name").toString());
			}
			if (items.get(_position).containsKey("left_team_name")) {
				left_team_name.setText(items.get(_position).get("left_team_name").toString());
			}
			if (items.get(_position).containsKey("match_result")) {
				match_result.setText(items.get(_position).get("match_result").toString());
			}
			if (items.get(_position).containsKey("match_state")) {
				match_status.setText(items.get(_position).get("match_state").toString());
				// The status text picks the badge colour. Three known status texts map to green,
				// amber and red, and any other text gets a dark default colour.
				switch (items.get(_position).get("match_state").toString()) {
					case "جارية الان":
						match_status.setBackground(new CornerColorDrawableB(this).withCornerAndColor(20, 0xFF4CAF50));
						break;
					case "لم تبدأ بعد":
						match_status.setBackground(new CornerColorDrawableC(this).withCornerAndColor(20, 0xFFFFC107));
						break;
					case "إنتهت المباراة":
						match_status.setBackground(new CornerColorDrawableD(this).withCornerAndColor(20, 0xFFF44336));
						break;
					default:
						match_status.setBackground(new CornerColorDrawableE(this).withCornerAndColor(20, 0xFF263545));
						break;
				}
			}
			if (items.get(_position).containsKey("match_time")) {
				match_time.setText(items.get(_position).get("match_time").toString());
			}
			if (items.get(_position).containsKey("match_channel")) {
				match_channel.setText(items.get(_position).get("match_channel").toString());
			}
		}
	
	
		}
	
	// Main processing
	
	public void animatePress(View _view) {
		// Scales from 98% up to full size over 200 ms, around a pivot at 10% of the width and 20%
		// of the height. setFillAfter keeps the final scale after the animation ends.
		android.view.animation.ScaleAnimation scale_up = new android.view.animation.ScaleAnimation(
		0.98f,
		1.0f,
		0.98f,
		1.0f, android.view.animation.Animation.RELATIVE_TO_SELF,
		0.1f, android.view.animation.Animation.RELATIVE_TO_SELF,
		0.2f);
		scale_up.setDuration(200);
		scale_up.setFillAfter(true);
		_view.startAnimation(scale_up);
	}
	
	
	/**
	 * Acts only when the passed view is visible. It disables and clears the input, hides the
	 * results and brings back the pager, the drawer icon and the title row.
	 */
	public void _hide_search_bar(final View __search) {
		if (__search.getVisibility() == View.VISIBLE) {
			searchLayout.setVisibility(View.GONE);
			searchResultList.setVisibility(View.GONE);
			viewPagerContainer.setVisibility(View.VISIBLE);
			searchInput.setEnabled(false);
			searchInput.setText("");
			drawerIcon.setVisibility(View.VISIBLE);
			searchInputLayout.setVisibility(View.INVISIBLE);
			titleRefreshLayout.setVisibility(View.VISIBLE);
			searchButton.setImageResource(R.drawable.ic_search);
			searchOpen = false;
		}
	}
	
	
	/**
	 * Returns the file's text, or whatever was read before an I/O error. A missing file gives an
	 * empty string, which isValidJson then rejects.
	 */
	public String readFileText(File _fn) {
		StringBuilder text = new StringBuilder();
		FileReader fr = null;
		try {
			fr = new FileReader(_fn);
			// Reads 1024 characters at a time. read returns -1 at end of file, which ends the
			// loop.
			char[] buffer = new char[1024];
			int count = fr.read(buffer);
			
			while (count > 0) {
				String line = new String(buffer, 0, count);
				text.append(line);
				count = fr.read(buffer);
			}
			
		} catch (IOException e) {
		} finally {
			// Errors on close are ignored, so the text read so far is still returned.
			try {
				if (fr != null) {
					fr.close();
				}
			} catch (Exception ex2) {
			}
		}
		return text.toString();
	}
	
	
	/**
	 * Runs once from startupTasks, after initViews has bound every field it touches.
	 */
	public void applyStyles() {
		getSupportActionBar().hide();
		drawerScroll.setVerticalScrollBarEnabled(false);
		drawerScroll.setHorizontalScrollBarEnabled(false);
		channelTitle.setSingleLine(true);
		channelTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		channelTitle.setSelected(true);
		// Paints all five dots dark first. homeDot is repainted white further down, which marks
		// home as the starting page.
		setupDotColors();
		bouquetGrid.setSelector(android.R.color.transparent);
		categoryGrid.setSelector(android.R.color.transparent);
		countryGrid.setSelector(android.R.color.transparent);
		// Each menu strip spans the full screen width and is 125 dp high.
		setViewSize(bouquetMenuList, ToastHelper.getScreenWidth(getApplicationContext()), ToastHelper.dpToPx(getApplicationContext(), 125));
		setViewSize(categoryMenuList, ToastHelper.getScreenWidth(getApplicationContext()), ToastHelper.dpToPx(getApplicationContext(), 125));
		setViewSize(countryMenuList, ToastHelper.getScreenWidth(getApplicationContext()), ToastHelper.dpToPx(getApplicationContext(), 125));
		bottomNav.setElevation(18);
		setRoundedBackground(bottomNav, 40, "#FFFFFF");
		// Menu item ids 0 to 4 are the ids a selection listener sees. Items appear in the order
		// they are added here.
		bottomNav.getMenu().add(0, 0, 0, "الرئيسية").setIcon(R.drawable.home_ic_white);
		bottomNav.getMenu().add(0, 1, 0, "الباقة").setIcon(R.drawable.bouquet_white_ic);
		bottomNav.getMenu().add(0, 2, 0, "الفئة").setIcon(R.drawable.category_ic_white);
		bottomNav.getMenu().add(0, 3, 0, "الدولة").setIcon(R.drawable.country_ic_white);
		bottomNav.getMenu().add(0, 4, 0, "المفضلة").setIcon(R.drawable.favourite_ic_white);
		android.graphics.drawable.GradientDrawable searchInputBackground=new android.graphics.drawable.GradientDrawable();
		final int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		searchInputBackground.setColor(0xFFF5F6FA);
		// The search field gets a light fill with 25 dp corners. The density is truncated first,
		// so a 2.75 density gives 50 px corners.
		searchInputBackground.setCornerRadius(density*25);
		searchInput.setElevation(density*1);
		searchInput.setBackground(searchInputBackground);
		android.graphics.drawable.GradientDrawable topBarBackground=new android.graphics.drawable.GradientDrawable();
		topBarBackground.setColor(0xFF2B5EDE);
		// Corner radii come in x/y pairs, clockwise from top-left. The top two corners are square
		// and the bottom two are rounded by 25 dp.
		topBarBackground.setCornerRadii(new float[]{
			density*0,
			density*0,
			density*0,
			density*0,
			density*25,
			density*25,
			density*25,
			density*25
		});
		topNavbar.setElevation(density*0);
		topNavbar.setBackground(topBarBackground);
		android.graphics.drawable.GradientDrawable titleButtonBackground=new android.graphics.drawable.GradientDrawable();
		titleButtonBackground.setColor(0xFFF5F6FA);
		// Rounds the top-left and bottom-right corners and leaves the top-right and bottom-left
		// corners square.
		titleButtonBackground.setCornerRadii(new float[]{
			density*25,
			density*25,
			density*0,
			density*0,
			density*25,
			density*25,
			density*0,
			density*0
		});
		titleButton.setElevation(density*3);
		titleButton.setBackground(titleButtonBackground);
		// The search field starts INVISIBLE, so it keeps its space. The banner area is GONE until
		// loadBannerAd shows it.
		searchInputLayout.setVisibility(View.INVISIBLE);
		bannerLayout.setVisibility(View.GONE);
		homeDot.setBackground(new RoundedSolidDrawable(this).applyRadiusAndColor(360, 0xFFFFFFFF));
		// The drawer buttons share one style: 25 radius, 1 px light-grey stroke and a blue fill.
		contactButton.setBackground(new RoundedStrokeDrawable(this).applyStrokeStyle(25, 1, 0xFFBDBDBD, 0xFF2B5ED2));
		whatsappButton.setBackground(new RoundedStrokeDrawable2(this).applyStrokeStyle(25, 1, 0xFFBDBDBD, 0xFF2B5ED2));
		websiteButton.setBackground(new RoundedStrokeDrawable3(this).applyStrokeStyle(25, 1, 0xFFBDBDBD, 0xFF2B5ED2));
		facebookButton.setBackground(new RoundedStrokeDrawable4(this).applyStrokeStyle(25, 1, 0xFFBDBDBD, 0xFF2B5ED2));
		telegramButton.setBackground(new RoundedStrokeDrawable5(this).applyStrokeStyle(25, 1, 0xFFBDBDBD, 0xFF2B5ED2));
		settingsButton.setBackground(new RoundedStrokeDrawable6(this).applyStrokeStyle(25, 1, 0xFFBDBDBD, 0xFF2B5ED2));
		shareButton.setBackground(new RoundedStrokeDrawable7(this).applyStrokeStyle(25, 1, 0xFFBDBDBD, 0xFF2B5ED2));
		infoButton.setBackground(new RoundedStrokeDrawable8(this).applyStrokeStyle(25, 1, 0xFFBDBDBD, 0xFF2B5ED2));
		exitButton.setBackground(new RoundedStrokeDrawable9(this).applyStrokeStyle(25, 1, 0xFFBDBDBD, 0xFF2B5ED2));
	}
	
	
	/**
	 * Fills one horizontal menu strip from cache: 0 uses p0000x3 for bouquets, 1 uses p0000x2 for
	 * categories and 2 uses p0000x1 for countries. An invalid or missing file clears that tab's
	 * loaded flag and leaves the strip as it was.
	 */
	public void loadCachedTab(final double _tab) {
		switch ((int)_tab) {
			case 0: {
				boolean shouldLoadCached = isValidJson(readFileText(new File(getCacheDir(), "p0000x3")));
				if (shouldLoadCached) {
					// Replaces the list object itself, so an adapter built on the old list keeps
					// showing the old data until a new adapter is set.
					bouquetMenuItems = new Gson().fromJson(readFileText(new File(getCacheDir(), "p0000x3")), new ChannelListTypeToken(this).getType());
					bouquetMenuList.setAdapter(new BouquetMenuAdapter(bouquetMenuItems));
					bouquetMenuList.setLayoutManager(new LinearLayoutManager(LiveActivity.this));
					// The second layout manager replaces the first, so the strip ends up
					// horizontal.
					bouquetMenuList.setLayoutManager(new LinearLayoutManager(LiveActivity.this, LinearLayoutManager.HORIZONTAL, false));
					bouquetLoaded = true;
					try {
						// A title already chosen is kept. An empty menu makes get(0) throw, and
						// the fixed fallback label is used instead.
						if (selectedBouquetTitle.equals("")) {
							selectedBouquetTitle = bouquetMenuItems.get(0).get("title").toString();
						}
					} catch (Exception e) {
						selectedBouquetTitle = "قنوات غير مصنفة";
					}
				}
				else {
					bouquetLoaded = false;
				}
				break;
			}
			case 1: {
				boolean shouldLoadCached = isValidJson(readFileText(new File(getCacheDir(), "p0000x2")));
				if (shouldLoadCached) {
					categoryMenuItems = new Gson().fromJson(readFileText(new File(getCacheDir(), "p0000x2")), new ScheduleListType(this).getType());
					categoryMenuList.setAdapter(new CategoryMenuAdapter(categoryMenuItems));
					categoryMenuList.setLayoutManager(new LinearLayoutManager(LiveActivity.this));
					categoryMenuList.setLayoutManager(new LinearLayoutManager(LiveActivity.this, LinearLayoutManager.HORIZONTAL, false));
					categoryLoaded = true;
					try {
						if (selectedCategoryTitle.equals("")) {
							selectedCategoryTitle = categoryMenuItems.get(0).get("title").toString();
						}
					} catch (Exception e) {
						selectedCategoryTitle = "قنوات غير مصنفة";
					}
				} else {
					categoryLoaded = false;
				}
				break;
			}
			case 2: {
				boolean shouldLoadCached = isValidJson(readFileText(new File(getCacheDir(), "p0000x1")));
				if (shouldLoadCached) {
					countryMenuItems = new Gson().fromJson(readFileText(new File(getCacheDir(), "p0000x1")), new EpisodeListTypeToken(this).getType());
					countryMenuList.setAdapter(new CountryMenuAdapter(countryMenuItems));
					countryMenuList.setLayoutManager(new LinearLayoutManager(LiveActivity.this));
					countryMenuList.setLayoutManager(new LinearLayoutManager(LiveActivity.this, LinearLayoutManager.HORIZONTAL, false));
					countryLoaded = true;
					try {
						if (selectedCountryTitle.equals("")) {
							// The country title gets the same prefix that setChannelTitle adds;
							// the bouquet and category titles do not.
							selectedCountryTitle = "قنوات ".concat(countryMenuItems.get(0).get("title").toString());
						}
					} catch (Exception e) {
						selectedCountryTitle = "قنوات غير مصنفة";
					}
				} else {
					countryLoaded = false;
				}
				break;
			}
			default:
			break;
		}
	}
	
	
	/**
	 * Loads channels for a tab from cache. Tabs 0 to 2 keep the items whose contentID equals
	 * _contentId. Tab 3 builds the trending list and tab 4 the favourites. Each filtered result is
	 * written back to a second cache file that filterSearchResults reads.
	 */
	public void loadCachedTabItems(final double _tab, final double _contentId) {
		switch ((int)_tab) {
			case 0: {
				// Only a valid JSON file replaces the list. Otherwise the old items, grid and
				// progress bar stay as they were.
				boolean shouldLoadCached = isValidJson(readFileText(new File(getCacheDir(), "p0000x6")));
				if (shouldLoadCached) {
					try {
						bouquetItems.clear();
					} catch(Exception e) {
					
					}
					bouquetItems = new Gson().fromJson(readFileText(new File(getCacheDir(), "p0000x6")), new HighlightListType(this).getType());
					// The loop walks from the last index down, so removing an item never shifts
					// one that has not been visited yet. For contentIDs [1, 2, 1] and _contentId
					// 1, index 2 stays, index 1 is removed and index 0 stays.
					bouquetIndex = bouquetItems.size() - 1;
					bouquetCount = bouquetItems.size();
					for (int _repeat = 0; _repeat < (int)(bouquetCount); _repeat++) {
						try {
							// _contentId is turned into an integer string for comparison. For example,
							// 3.0 becomes "3", which matches a contentID stored as "3".
							if (!bouquetItems.get((int)bouquetIndex).get("contentID").toString().equals(String.valueOf((long)(_contentId)))) {
								bouquetItems.remove((int)bouquetIndex);
							}
							bouquetIndex--;
						} catch (Exception e) {
							// An item without contentID throws, so it is removed here, and the
							// cursor still moves down.
							bouquetItems.remove((int)bouquetIndex);
							bouquetIndex--;
						}
					}
					// The kept items end up reversed. A(1), B(2), C(1) filtered for 1 ends as C,
					// A.
					Collections.reverse(bouquetItems);
					bouquetGrid.setAdapter(new BouquetGridAdapter(bouquetItems));
					// The filtered list is saved as p0000x66 for search mode 1. Write errors are
					// swallowed, which leaves any older file in place.
					tempFile = new File(getCacheDir(), "p0000x66");
					tempWriter = null;
					try {
						tempWriter = new FileWriter(tempFile, false);
						tempWriter.write(new Gson().toJson(bouquetItems));
						tempWriter.flush();
					} catch(IOException error) {
					} finally {
						try {
							if (tempWriter != null) tempWriter.close();
						} catch (IOException error) {
						}
					}
					// The progress bar hides only if the bouquet menu also loaded. fetchAllSources
					// loads the menu first for that reason.
					if (bouquetLoaded) {
						bouquetProgress.setVisibility(View.GONE);
					}
				}
				break;
			}
			case 1: {
				boolean shouldLoadCached = isValidJson(readFileText(new File(getCacheDir(), "p0000x5")));
				if (shouldLoadCached) {
					try {
						categoryItems.clear();
					} catch(Exception e) {
					
					}
					categoryItems = new Gson().fromJson(readFileText(new File(getCacheDir(), "p0000x5")), new StandingsListType(this).getType());
					categoryIndex = categoryItems.size() - 1;
					categoryCount = categoryItems.size();
					for (int _repeat = 0; _repeat < (int)(categoryCount); _repeat++) {
						try {
							if (!categoryItems.get((int)categoryIndex).get("contentID").toString().equals(String.valueOf((long)(_contentId)))) {
								categoryItems.remove((int)categoryIndex);
							}
							categoryIndex--;
						} catch (Exception e) {
							categoryItems.remove((int)categoryIndex);
							categoryIndex--;
						}
					}
					Collections.reverse(categoryItems);
					categoryGrid.setAdapter(new CategoryGridAdapter(categoryItems));
					// The filtered categories are saved as p0000x55 for search mode 2.
					tempFile = new File(getCacheDir(), "p0000x55");
					tempWriter = null;
					try {
						tempWriter = new FileWriter(tempFile, false);
						tempWriter.write(new Gson().toJson(categoryItems));
						tempWriter.flush();
					} catch(IOException error) {
					} finally {
						try {
							if (tempWriter != null) tempWriter.close();
						} catch (IOException error) {
						}
					}
					if (categoryLoaded) {
						categoryProgress.setVisibility(View.GONE);
					}
				}
				break;
			}
			case 2: {
				boolean shouldLoadCached = isValidJson(readFileText(new File(getCacheDir(), "p0000x4")));
				if (shouldLoadCached) {
					try {
						countryItems.clear();
					} catch(Exception e) {
					
					}
					countryItems = new Gson().fromJson(readFileText(new File(getCacheDir(), "p0000x4")), new RankListType(this).getType());
					countryCount = countryItems.size();
					countryIndex = countryItems.size() - 1;
					for (int _repeat = 0; _repeat < (int)(countryCount); _repeat++) {
						try {
							if (!countryItems.get((int)countryIndex).get("contentID").toString().equals(String.valueOf((long)(_contentId)))) {
								countryItems.remove((int)countryIndex);
							}
							countryIndex--;
						} catch (Exception e) {
							countryItems.remove((int)countryIndex);
							countryIndex--;
						}
					}
					Collections.reverse(countryItems);
					countryGrid.setAdapter(new CountryGridAdapter(countryItems));
					// The filtered countries are saved as p0000x44 for search mode 3.
					tempFile = new File(getCacheDir(), "p0000x44");
					tempWriter = null;
					try {
						tempWriter = new FileWriter(tempFile, false);
						tempWriter.write(new Gson().toJson(countryItems));
						tempWriter.flush();
					} catch(IOException error) {
					} finally {
						try {
							if (tempWriter != null) tempWriter.close();
						} catch (IOException error) {
						}
					}
					if (countryLoaded) {
						countryProgress.setVisibility(View.GONE);
					}
				}
				break;
			}
			case 3: {
				boolean shouldLoadCached = isValidJson(readFileText(new File(getCacheDir(), "p0000x0")));
				if (shouldLoadCached) {
					try {
						trendingItems.clear();
					} catch(Exception e) {
					
					}
					allChannels = new Gson().fromJson(readFileText(new File(getCacheDir(), "p0000x0")), new MatchListTypeToken(this).getType());
					allIndex = allChannels.size() - 1;
					allCount = allChannels.size();
					for (int _repeat = 0; _repeat < (int)(allCount); _repeat++) {
						try {
							// Keeps channels whose link1 contains "http" and whose hot_now is the
							// text "true". Matches are added while walking backward, so
							// trendingItems comes out in reverse file order, and allChannels is
							// cut down to the same channels.
							if (allChannels.get((int)allIndex).get("link1").toString().contains("http") && allChannels.get((int)allIndex).get("hot_now").toString().equals("true")) {
								trendingItems.add(allChannels.get((int)allIndex));
							} else {
								allChannels.remove((int)allIndex);
							}
							allIndex--;
						} catch (Exception e) {
							// A channel missing link1 or hot_now throws and is dropped from
							// allChannels.
							allChannels.remove((int)allIndex);
							allIndex--;
						}
					}
					tempFile = new File(getCacheDir(), "p0000x7");
					tempWriter = null;
					try {
						tempWriter = new FileWriter(tempFile, false);
						tempWriter.write(new Gson().toJson(trendingItems));
						tempWriter.flush();
					} catch(IOException error) {
					} finally {
						try {
							if (tempWriter != null) tempWriter.close();
						} catch (IOException error) {
						}
					}
					// Re-reads p0000x7 into a fresh list and sorts it by title before binding it.
					boolean shouldSort = isValidJson(readFileText(new File(getCacheDir(), "p0000x7")));
					if (shouldSort) {
						trendingItems = new Gson().fromJson(readFileText(new File(getCacheDir(), "p0000x7")), new ReplayListType(this).getType());
						ToastHelper.sortByKey(trendingItems, "title", false, false);
						trendingList.setAdapter(new TrendingAdapter(trendingItems));
						trendingList.setLayoutManager(new LinearLayoutManager(LiveActivity.this));
						trendingProgress.setVisibility(View.GONE);
					}
				}
				break;
			}
			case 4: {
				boolean shouldLoadCached = isValidJson(readFileText(new File(getCacheDir(), "p0000x0")));
				if (shouldLoadCached) {
					try {
						favouriteItems.clear();
					} catch(Exception e) {
					
					}
					favouriteSource = new Gson().fromJson(readFileText(new File(getCacheDir(), "p0000x0")), new ClipListType(this).getType());
					int favIndex = favouriteSource.size() - 1;
					int favCount = favouriteSource.size();
					// favIndex is decremented after the try, so kept, removed and failed items all
					// move the cursor down by one.
					for (int _repeat = 0; _repeat < favCount; _repeat++) {
						try {
							if (favouritePrefs.contains(favouriteSource.get(favIndex).get("chaineID").toString())) {
								// For a stored value of "type=News&id=12", chaineType is the text
								// between "type=" and the first "&", here "News". chaineOrder is
								// the value with "type=News&id=" removed, here "12".
								favouriteSource.get(favIndex).put("chaineType", favouritePrefs.getString(favouriteSource.get(favIndex).get("chaineID").toString(), "").substring(favouritePrefs.getString(favouriteSource.get(favIndex).get("chaineID").toString(), "").indexOf("type=") + 5, favouritePrefs.getString(favouriteSource.get(favIndex).get("chaineID").toString(), "").indexOf("&")));
								favouriteSource.get(favIndex).put("chaineOrder", favouritePrefs.getString(favouriteSource.get(favIndex).get("chaineID").toString(), "").replace(favouritePrefs.getString(favouriteSource.get(favIndex).get("chaineID").toString(), "").substring(favouritePrefs.getString(favouriteSource.get(favIndex).get("chaineID").toString(), "").indexOf("type="), favouritePrefs.getString(favouriteSource.get(favIndex).get("chaineID").toString(), "").indexOf("&id=") + 4), ""));
							} else {
								favouriteSource.remove(favIndex);
							}
						} catch(Exception e) {
							// A stored value without the expected markers throws inside the
							// substring calls, which drops that channel from the list.
							favouriteSource.remove(favIndex);
						}
						favIndex--;
					}
					// A Gson round trip copies favouriteSource into a fresh list of the
					// FavoriteListType type.
					favouriteItems = new Gson().fromJson(new Gson().toJson(favouriteSource), new FavoriteListType(LiveActivity.this).getType());
					// If favID is "-1" or nothing matched, the empty text is shown and the list
					// keeps its previous adapter.
					if (!favouritePrefs.getString("favID", "").equals("-1") && favouriteItems.size() != 0) {
						favouriteEmptyText.setVisibility(View.GONE);
						// Sorted by chaineOrder, which is the saved id as text.
						ToastHelper.sortByKey(favouriteItems, "chaineOrder", true, false);
						favouriteList.setAdapter(new FavouriteAdapter(favouriteItems));
						favouriteList.setLayoutManager(new LinearLayoutManager(LiveActivity.this));
					} else {
						favouriteEmptyText.setVisibility(View.VISIBLE);
					}
				}
				break;
			}
			default:
			break;
		}
	}
	
	/**
	 * The casts truncate, so 1080 / 2.25 = 480.0 becomes 480 px. These are LinearLayout params,
	 * and they replace any params the view already had.
	 */
	public void setViewSize(View v, double width, double height) {
		v.setLayoutParams(new LinearLayout.LayoutParams((int) width, (int) height));
	}
	
	
	/**
	 * Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws on other text. The radius is in
	 * pixels.
	 */
	public void setRoundedBackground(View view, double radius, String color) {
		GradientDrawable gd=new GradientDrawable();
		gd.setColor(Color.parseColor(color));
		gd.setCornerRadius(new Float(radius));
		view.setBackground(gd);
	}
	
	
	/**
	 * Rebuilds search results from one tab's cache file (0 trending, 1 bouquet, 2 category, 3
	 * country, 4 p0000x88). It keeps titles that, lowercased, contain _query, so the caller must
	 * pass _query already lowercased. When the cache is invalid, the results from the previous
	 * search are filtered again.
	 */
	public void filterSearchResults(final String _query, final double _mode) {
		
		// Any error anywhere in this method is swallowed, and the results list stays as it was
		// last set.
		try {
			switch ((int) _mode) {
				case 0: {
					boolean shouldLoadCached = isValidJson(readFileText(new File(getCacheDir(), "p0000x7")));
					if (shouldLoadCached) {
						searchResults = new Gson().fromJson(readFileText(new File(getCacheDir(), "p0000x7")), new ChannelListType(this).getType());
					}
					break;
				}
				case 1: {
					boolean shouldLoadCached = isValidJson(readFileText(new File(getCacheDir(), "p0000x66")));
					if (shouldLoadCached)
					{
					searchResults = new Gson().fromJson(readFileText(new File(getCacheDir(), "p0000x66")), new NewsListType(this).getType());
					}
					break;
				}
				case 2: {
					boolean shouldLoadCached = isValidJson(readFileText(new File(getCacheDir(), "p0000x55")));
					if (shouldLoadCached) {
						searchResults = new Gson().fromJson(readFileText(new File(getCacheDir(), "p0000x55")), new FavoriteListTypeToken(this).getType());
					}
					break;
				}
				case 3: {
					boolean shouldLoadCached = isValidJson(readFileText(new File(getCacheDir(), "p0000x44")));
					if (shouldLoadCached) {
						searchResults = new Gson().fromJson(readFileText(new File(getCacheDir(), "p0000x44")), new MatchListType(this).getType());
					}
					break;
				}
				case 4: {
					boolean shouldLoadCached = isValidJson(readFileText(new File(getCacheDir(), "p0000x88")));
					if (shouldLoadCached) {
						searchResults = new Gson().fromJson(readFileText(new File(getCacheDir(), "p0000x88")), new ScoreListType(this).getType());
					}
					break;
				}
				default:
				break;
			}
			// Starting from the last index lets removals happen without skipping any item.
			searchIndex = searchResults.size() - 1;
			searchCount = searchResults.size();
			for (int _repeat = 0; _repeat < (int)(searchCount); _repeat++) {
				// An empty search box empties the results on the first pass, and later passes find
				// nothing left to remove.
				if (searchInput.getText().toString().length() == 0) {
					searchResults.clear();
					searchEmptyText.setVisibility(View.VISIBLE);
					searchResultList.setAdapter(new LiveActivity.SearchAdapter(searchResults));
					searchResultList.setLayoutManager(new LinearLayoutManager(LiveActivity.this));
				} else {
					try {
						// Example: titles Alpha, beta and Gamma with query "ga". Index 2 ("gamma")
						// stays, index 1 ("beta") is removed and index 0 ("alpha") is removed,
						// leaving only Gamma.
						if (!searchResults.get((int)searchIndex).get("title").toString().toLowerCase().contains(_query)) {
							searchResults.remove((int)searchIndex);
						}
						searchIndex--;
					} catch (Exception e) {
						// A result without a title throws and is removed.
						searchResults.remove((int)searchIndex);
						searchIndex--;
					}
				}
			}
			searchResultList.setAdapter(new SearchAdapter(searchResults));
			searchResultList.setLayoutManager(new LinearLayoutManager(LiveActivity.this));
			// The list and the empty text are toggled together, so exactly one of them is visible.
			if (searchResults.size() > 0) {
				searchEmptyText.setVisibility(View.GONE);
				searchResultList.setVisibility(View.VISIBLE);
			} else {
				searchEmptyText.setVisibility(View.VISIBLE);
				searchResultList.setVisibility(View.GONE);
			}
		} catch(Exception e) {
		
		}
	}
	
	
	/**
	 * Stores a favourite as chaineID -> "type=<_type>&id=<_id>". For example, _type "News"
	 * and _id 12 give "type=News&id=12". Nothing is written if the id is already stored.
	 * _position is the index into _list. favID records the last id saved, which replaces a "-1"
	 * marker.
	 */
	public void saveFavourite(final String _type, final double _id, final double _position, final ArrayList<HashMap<String, Object>> _list) {
		// The presence check comes first, so saving a channel a second time leaves both its entry
		// and favID unchanged.
		if (!favouritePrefs.contains(_list.get((int)_position).get("chaineID").toString())) {
			// The (long) cast drops the fraction, so an id of 12.0 is stored as "12". commit
			// writes synchronously before returning.
			favouritePrefs.edit().putString(_list.get((int)_position).get("chaineID").toString(), "type=".concat(_type.concat("&id=".concat(String.valueOf((long)(_id))))
				)
				).commit();
			favouritePrefs.edit().putString("favID", String.valueOf((long)(_id))).commit();
		}
	}
	
	
	/**
	 * Scrapes pageHtml. _matchSelector selects the match blocks and _stateSelector selects the
	 * status elements. Each right-team entry is paired with the left-team, time, status, result and
	 * info entries at the same index, so they must appear in matching numbers. A missing time,
	 * status or result leaves that key out. A missing left-team or match-info entry throws out of
	 * this method.
	 */
	public void parseMatches(final String _matchSelector, final String _stateSelector) {
		// Each selected block is parsed again on its own, so the team, time, state and result
		// selectors below search only inside that block.
		Elements matchBlocks = Jsoup.parse(pageHtml).select(_matchSelector);
		for (int i = 0; i < matchBlocks.size(); i++) {
			Document block = Jsoup.parse(matchBlocks.get(i).html());
			Elements rightTeams = block.select("div[class='right-team']");
			Elements leftTeams = block.select("div[class='left-team']");
			for (int j = 0; j < rightTeams.size(); j++) {
				Document rightTeam = Jsoup.parse(rightTeams.get(j).html());
				// leftTeams.get(j) throws when a block has more right teams than left teams, and
				// that ends the whole parse.
				Document leftTeam = Jsoup.parse(leftTeams.get(j).html());
				Elements rightLogo = rightTeam.select("div[class='team-logo']");
				Elements leftLogo = leftTeam.select("div[class='team-logo']");
				Elements rightName = rightTeam.select("div[class='team-name']");
				Elements leftName = leftTeam.select("div[class='team-name']");
				// The match-info list is reselected for every pair and indexed by the same j.
				Elements matchDetails = block.select("div[class='match-info']");
				matchInfo = new HashMap<>();
				
				// Time, state and result each sit in their own try, so one missing entry does not
				// drop the others.
				try {
					Elements time_ = block.select("div[id='match-time']");
					matchInfo.put("match_time", time_.get(j).text());
				} catch (Exception e) {
					
				}
				
				try {
					Elements state_ = block.select(_stateSelector);
					matchInfo.put("match_state", state_.get(j).text());
				} catch (Exception e) {
					
				}
				
				try {
					Elements score = block.select("div[id='result']");
					matchInfo.put("match_result", score.get(j).text());
				} catch (Exception e) {
					
				}
				
				// The logo divs are parsed again to find their img element. The logo URL comes
				// from data-src, and an img without that attribute gives an empty string.
				leftTeam = Jsoup.parse(leftLogo.toString());
				rightTeam = Jsoup.parse(rightLogo.toString());
				rightLogo = rightTeam.select("img");
				Elements leftLogoImage = leftTeam.select("img");
				matchInfo.put("right_team_name", rightName.text());
				matchInfo.put("left_team_name", leftName.text());
				matchInfo.put("right_team_logo", rightLogo.attr("data-src"));
				matchInfo.put("left_team_logo", leftLogoImage.attr("data-src"));
				// match_channel is cut from the j-th match-info HTML at offsets derived from
				// "<span>" and "</span>". Bad offsets throw out of the method.
				matchInfo.put("match_channel", matchDetails.get(j).toString().substring(matchDetails.get(j).toString().replace(" ", "").indexOf("<span>") + 12, matchDetails.get(j).toString().indexOf("</span>")));
				// The map is added only after all its keys are set.
				matchItems.add(matchInfo);
			}
		}
	}
	
	
	/**
	 * Gathers up to five servers from link1..link5 of item _position, skipping links without
	 * "http". For each server it takes the matching uaN and refN, with defaults "ua" and "". It
	 * then opens MediaPlayerActivity with the list as JSON. A missing linkN key throws, so earlier
	 * links are lost and the error is shown as a toast.
	 */
	public void openPlayer(final ArrayList<HashMap<String, Object>> _list, final double _position) {
		serverList.clear();
		linkIndex = 1;
		// The first key uses the int 1. Later keys cast linkIndex to long, so 2.0 becomes "link2"
		// rather than "link2.0".
		linkKey = "link".concat(String.valueOf(1));
		uaKey = "ua".concat(String.valueOf((long)(linkIndex)));
		refKey = "ref".concat(String.valueOf((long)(linkIndex)));
		try {
			for (int _repeat = 0; _repeat < 5; _repeat++) {
				// Example: if link1 and link3 hold http URLs and link2 does not, two servers are
				// added. With only ua3 present, the first server gets "ua" and the second gets
				// ua3, and both have an empty ref unless refN is set.
				if (_list.get((int)(_position)).get(linkKey).toString().contains("http")) {
					currentServer = new HashMap<>();
					currentServer.put("serverURL", _list.get((int)(_position)).get(linkKey).toString());
					if (_list.get((int)(_position)).containsKey(uaKey)) {
						currentServer.put("serverAgent", _list.get((int)(_position)).get(uaKey).toString());
					} else {
						currentServer.put("serverAgent", "ua");
					}
					if (_list.get((int)(_position)).containsKey(refKey)) {
						currentServer.put("serverRef", _list.get((int)(_position)).get(refKey).toString());
					} else {
						currentServer.put("serverRef", "");
					}
					serverList.add(currentServer);
				}
				linkIndex++;
				linkKey = "link".concat(String.valueOf((long)(linkIndex)));
				uaKey = "ua".concat(String.valueOf((long)(linkIndex)));
				refKey = "ref".concat(String.valueOf((long)(linkIndex)));
			}
			// title and chaineID are read without key checks, so a missing one throws before the
			// player starts.
			mediaIntent.putExtra("title", _list.get((int)(_position)).get("title").toString());
			mediaIntent.putExtra("chaineID", _list.get((int)(_position)).get("chaineID").toString());
			mediaIntent.putExtra("serversList", new Gson().toJson(serverList));
			mediaIntent.setClass(getApplicationContext(), MediaPlayerActivity.class);
			// The player saves a favourite under the list title shown here.
			listTitle = channelTitle.getText().toString();
			startActivity(mediaIntent);
			// Fades between this screen and the player.
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			// Cleared after a successful start too. If an error happens first, the partial list
			// stays in serverList until the next call clears it.
			serverList.clear();
		} catch(Exception e) {
			ToastHelper.showMessage(getApplicationContext(), e.toString());
		}
	}
	
	
	/**
	 * Accepts text that parses as a JSON object or a JSON array. An empty string fails both parses
	 * and returns false.
	 */
	public boolean isValidJson(final String _json) {
		try {
			new JSONObject(_json);
		} catch(JSONException ex) {
			try {
				new JSONArray(_json);
			} catch(JSONException e) {
				return false;
			}
		}
		return true;
	}
	
	
	public void vibrate() {
		// The "vibration" preference holds a duration in milliseconds as text; unset counts as 0.
		vibrator.vibrate((long)(Double.parseDouble(dataPrefs.getString("vibration", "0"))));
	}
	
	
	/**
	 * Adds a fixed prefix to the name. For tabs 1 to 3, the full displayed title, prefix included,
	 * is saved as that tab's title; tabs 0 and 4 only change the label.
	 */
	public void setChannelTitle(final String _name) {
		channelTitle.setText("قنوات ".concat(_name));
		if (selectedTab == 1) {
			selectedBouquetTitle = channelTitle.getText().toString();
		}
		if (selectedTab == 2) {
			selectedCategoryTitle = channelTitle.getText().toString();
		}
		if (selectedTab == 3) {
			selectedCountryTitle = channelTitle.getText().toString();
		}
	}
	
	
	public void runStartupChecks() {
		// If getInstance fails, analytics stays null. onStart wraps its own use of it in a try.
		try { analytics = FirebaseAnalytics.getInstance(this); } catch (Exception e) {}
		if (dataPrefs.getString("start_page", "").equals("home")) {
		} else if (dataPrefs.getString("start_page", "").equals("bucket")) {
		} else if (dataPrefs.getString("start_page", "").equals("category")) {
		} else if (dataPrefs.getString("start_page", "").equals("country")) {
		}
		// The instance token is requested only when notifications are turned on in settings.
		if (dataPrefs.getString("receive_notif", "").equals("true")) {
			FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(tokenListener);
		}
		// finishAffinity finishes this activity and those below it in the task, but this method
		// keeps running through the package checks.
		if (isVpnActive()) {
			ToastHelper.showMessage(getApplicationContext(), "المرجوا توقيف ال VPN");
			finishAffinity();
		}
		// Three package lookups run in a chain. If the first package is installed, the other two
		// are not checked. Otherwise the app finishes when either of the other two packages is
		// installed.
		try {
			getPackageManager().getPackageInfo("com.appango.TvMaghreb", PackageManager.GET_ACTIVITIES);
		} catch (PackageManager.NameNotFoundException e) {
			try {
				getPackageManager().getPackageInfo("com.guoshi.httpcanary", PackageManager.GET_ACTIVITIES);
				finishAffinity();
			} catch (PackageManager.NameNotFoundException e2) {
				try {
					getPackageManager().getPackageInfo("com.guoshi.httpcanary.premium", PackageManager.GET_ACTIVITIES);
					finishAffinity();
				} catch (PackageManager.NameNotFoundException e3) {
				}
			}
		}
	}
	
	
	/**
	 * Ads start only when InitializationActivity.adsStatus is "true". The interstitial begins
	 * loading right away so it may be ready by the time showInterstitialAd runs.
	 */
	public void initAds() {
		try {
			// The check uses equals on a static string. A null adsStatus throws, and the catch
			// then skips all ad setup.
			if (InitializationActivity.adsStatus.equals("true")) {
				
				AppLovinSdk.getInstance(this).setMediationProvider("max");
				// The MAX mediation provider is set before the SDK is initialised, and the init
				// listener gets this activity.
				AppLovinSdk.initializeSdk(this, new AppLovinInitListener(this));
				
				interstitialAd = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", this);
				/* Interstitial Ad Load Callback */
				InterstitialAdListener myListener = new InterstitialAdListener(this);
				
				interstitialAd.setListener(myListener);
				interstitialAd.loadAd();
				
				// StartApp init also receives the adsEnabled flag, and its splash ad is turned
				// off.
				StartAppSDK.init(LiveActivity.this, "YOUR_STARTAPP_APP_ID", InitializationActivity.adsEnabled);
				StartAppAd.disableSplash();
				
				// The banner is set up last, after both SDKs have been started.
				loadBannerAd();
				
			}
		} catch (Exception e) {}
	}
	
	
	public void showInterstitialAd() {
		// Every path that shows or tries an ad resets interstitialAd_timer to "0" and showAd to
		// "false". onResume then does not call this again until showAd is set back to "true".
		try {
			if (InitializationActivity.adsSource.equals("applovin")) {
				// With applovin as the source, a pending interstitial is shown only if it has
				// loaded, but the pending flag and the prefs are reset either way. Without a
				// pending interstitial, StartApp shows an ad instead.
				if (pendingInterstitial) {
					if (interstitialAd.isReady()) {
						interstitialAd.showAd();
					}
					pendingInterstitial = false;
					dataPrefs.edit().putString("interstitialAd_timer", String.valueOf(0)).commit();
					dataPrefs.edit().putString("showAd", "false").commit();
				} else {
					StartAppAd.showAd(this);
					dataPrefs.edit().putString("interstitialAd_timer", String.valueOf(0)).commit();
					dataPrefs.edit().putString("showAd", "false").commit();
				}
			} else {
				// Any other source value does nothing.
				if (InitializationActivity.adsSource.equals("startapp")) {
					StartAppAd.showAd(this);
					dataPrefs.edit().putString("interstitialAd_timer", String.valueOf(0)).commit();
					dataPrefs.edit().putString("showAd", "false").commit();
				}
			}
		} catch (Exception e) {}
	}
	
	
	public void loadBannerAd() {
		try {
			// The banner area is made visible for every source, but only applovin adds a MAX
			// banner into it.
			bannerLayout.setVisibility(View.VISIBLE);
			if (InitializationActivity.adsSource.equals("applovin")) {
				MaxAdView adView = new MaxAdView( "YOUR_MAX_BANNER_AD_UNIT_ID", this );
				adView.setListener(new BannerAdListener(this, adView));
				bannerLayout.addView( adView );
				adView.loadAd();
			}
		} catch (Exception e) {}
	}
	
	
	public void setupDotColors() {
		// All five dots get the same dark fill. applyStyles then repaints homeDot white.
		int primaryColor = 0xFF002026;
		homeDot.setBackground(new RoundedSolidDrawable2(this).applyRadiusAndColor(360, primaryColor));
		bucketDot.setBackground(new RoundedSolidDrawable3(this).applyRadiusAndColor(360, primaryColor));
		categoryDot.setBackground(new RoundedSolidDrawable4(this).applyRadiusAndColor(360, primaryColor));
		countryDot.setBackground(new RoundedSolidDrawable5(this).applyRadiusAndColor(360, primaryColor));
		favouriteDot.setBackground(new RoundedSolidDrawable6(this).applyRadiusAndColor(360, primaryColor));
	}
	
	
	public boolean isVpnActive() {
		try {
			String ifaceName = "";
			for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				
				// ifaceName changes only for interfaces that are up. For an interface that is
				// down, the name from the previous interface is tested again.
				if (intf.isUp())
				ifaceName = intf.getName();
				
				Log.d("DEBUG","IFACE NAME: " + ifaceName );
				
				// A name containing tun, ppp or pptp counts as a VPN. Any exception leads to the
				// false result at the end.
				if ( ifaceName.contains("tun") || ifaceName.contains("ppp") || ifaceName.contains("pptp")) {
					return true;
				}
			}
		}
		
		catch ( Exception e ) {
			e.printStackTrace();
		}
		
		return false;
	}
	
	
	public void setupHomePager() {
		// Built in code with match-parent width and wrap-content height, then appended to
		// contentBase.
		homePager = new ViewPager(this);
		ViewGroup.LayoutParams lparams = new ViewGroup.LayoutParams(
		ViewGroup.LayoutParams.MATCH_PARENT, 
		ViewGroup.LayoutParams.WRAP_CONTENT
		);
		
		homePager.setLayoutParams(lparams);
		HomePagerAdapter adapter = new HomePagerAdapter();
		homePager.setAdapter(adapter);
		// Starts on page 0, the home page.
		homePager.setCurrentItem(0);
		
		contentBase.addView(homePager);
		
		// Page changes are handled by ChannelPageListener, which gets this activity.
		homePager.addOnPageChangeListener(new ChannelPageListener(this));
	}
	
	
	public void fetchAllSources() {
		// The matches page is requested on every call, before any other check.
		homeRequest.send("GET", "https://yalla-shoot.io", "A", homeCallback);
		// Network fetches happen only when the stored u0000xid differs from configValueH and the
		// device is online. Otherwise every page is filled from cache.
		if (!dataPrefs.getString("u0000xid", "").equals(MainActivity.configValueH) && ToastHelper.isConnected(getApplicationContext())) {
			// Each source is skipped, and its cache loaded instead, when its stored id equals the
			// matching config value. The first three sources pair with menu tabs 2, 1 and 0, and
			// the next three with item tabs 2, 1 and 0.
			if (dataPrefs.getString("u00001xid", "").equals(MainActivity.configValueI)) {
				loadCachedTab(2);
			} else {
				firstRequest.send("GET", MainActivity.configValueB, "A", firstCallback);
			}
			if (dataPrefs.getString("u00002xid", "").equals(MainActivity.configValueJ)) {
				loadCachedTab(1);
			} else {
				secondRequest.send("GET", MainActivity.configValueC, "A", secondCallback);
			}
			if (dataPrefs.getString("u00003xid", "").equals(MainActivity.configValueK)) {
				loadCachedTab(0);
			} else {
				thirdRequest.send("GET", MainActivity.configValueD, "A", thirdCallback);
			}
			if (dataPrefs.getString("u00004xid", "").equals(MainActivity.configValueL)) {
				// A content id of 0 keeps only items whose contentID is "0".
				loadCachedTabItems(2, 0);
			} else {
				fourthRequest.send("GET", MainActivity.configValueE, "A", fourthCallback);
			}
			if (dataPrefs.getString("u00005xid", "").equals(MainActivity.configValueM)) {
				loadCachedTabItems(1, 0);
			} else {
				fifthRequest.send("GET", MainActivity.configValueF, "A", fifthCallback);
			}
			if (dataPrefs.getString("u00006xid", "").equals(MainActivity.configValueN)) {
				loadCachedTabItems(0, 0);
			} else {
				sixthRequest.send("GET", MainActivity.configValueG, "A", sixthCallback);
			}
			refreshTask = new RefreshSpinnerTask(this);
			// The spinner task first runs after 1.5 seconds and then every 50 ms. The timeout task
			// runs once after 30 seconds.
			timer.scheduleAtFixedRate(refreshTask, 1500, 50);
			try {
				deferredTask = new TimeoutTask(this);
				timer.schedule(deferredTask, 30000);
			} catch(Exception e) {
			
			}
		} else {
			// Each tab loads in its own try, so a failure in one tab does not stop the rest. The
			// menu loads before its items so that the loaded flag lets the progress bar hide.
			try {
				loadCachedTab(0);
				loadCachedTabItems(0, 0);
			} catch(Exception e) {
			
			}
			try {
				loadCachedTab(1);
				loadCachedTabItems(1, 0);
			} catch(Exception e) {
			
			}
			try {
				loadCachedTab(2);
				loadCachedTabItems(2, 0);
			} catch(Exception e) {
			
			}
			try {
				// Favourites (4) load before trending (3), and both read p0000x0.
				loadCachedTabItems(4, 0);
			} catch(Exception e) {
			
			}
			try {
				loadCachedTabItems(3, 0);
			} catch(Exception e) {
			
			}
		}
	}
	
	
	public void showWhatsNewDialog() {
		// Shown while the what's-new key is empty or unset. The dismiss listener gets this
		// activity.
		if (dataPrefs.getString("whatsnewv1.2", "").equals("")) {
			whatsNewBuilder.setTitle("تنويه ℹ️");
			whatsNewBuilder.setMessage("التغييرات بهذا الإصدار (1.2) 📢 :\n\n✅ تم إصلاح عدم اشتغال القنوات عند استعمال خاصية Screen Cast\n\n✅ تم إزالة صفحة التحديث، اصبح التحديث يتم في الشاشة الرئيسية.\n\n✅ تم تغيير التصميم\n\n«فرجة ممتعة للجميع»");
			whatsNewBuilder.setPositiveButton("حسنا", new WhatsNewDismissListener(this));
			whatsNewBuilder.create().show();
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back closes the drawer first, then the search bar, and finishes the activity only when
		// neither is open.
		if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
			drawerLayout.closeDrawer(GravityCompat.START);
		} else {
			if (searchOpen) {
				searchLayout.setVisibility(View.GONE);
				viewPagerContainer.setVisibility(View.VISIBLE);
				searchInput.setEnabled(false);
				searchInput.setText("");
				drawerIcon.setVisibility(View.VISIBLE);
				searchInputLayout.setVisibility(View.INVISIBLE);
				titleRefreshLayout.setVisibility(View.VISIBLE);
				searchButton.setImageResource(R.drawable.ic_search);
				searchOpen = false;
			} else {
				finish();
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// initViews must run before startupTasks, because startupTasks styles and fills the views
		// that initViews binds.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.live);
		initViews(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		startupTasks();
	}
	
	private void initViews(Bundle _savedInstanceState) {
		appBar = (AppBarLayout) findViewById(R.id._app_bar);
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id._coordinator);
		toolbar = (Toolbar) findViewById(R.id._toolbar);
		// The toolbar becomes the action bar so the drawer toggle can attach to it. applyStyles
		// hides the action bar later.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new LiveBackListener(this));
		drawerLayout = (DrawerLayout) findViewById(R.id._drawer);
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
		drawerLayout.addDrawerListener(_toggle);
		_toggle.syncState();
		
		// Drawer views are looked up inside _nav_view. Ids such as imageview1 and textview1, which
		// also exist in the main layout, therefore resolve to the drawer copies.
		LinearLayout _nav_view = (LinearLayout) findViewById(R.id._nav_view);
		
		bindingRowOne = (LinearLayout) findViewById(R.id.linear_parent);
		bindingRowTwo = (LinearLayout) findViewById(R.id.linear1_content);
		bottomNavBar = (LinearLayout) findViewById(R.id.bottomNavBar);
		headerLinear = (RelativeLayout) findViewById(R.id.header_linear);
		dotsLayout = (LinearLayout) findViewById(R.id.linear_dots);
		topNavbar = (LinearLayout) findViewById(R.id.top_navbar);
		bannerLayout = (LinearLayout) findViewById(R.id.bannerLayout);
		viewPagerContainer = (LinearLayout) findViewById(R.id.viewpagerContainer);
		searchLayout = (LinearLayout) findViewById(R.id.linear_search);
		searchBarLayout = (LinearLayout) findViewById(R.id.search_linear);
		titleRefreshLayout = (LinearLayout) findViewById(R.id.title_drawer_refresh_linear);
		drawerIcon = (ImageView) findViewById(R.id.imageview1);
		searchInputLayout = (TextInputLayout) findViewById(R.id.textinputlayout1);
		searchButton = (ImageView) findViewById(R.id.search_button);
		searchInput = (EditText) findViewById(R.id.searchInput);
		headerText = (TextView) findViewById(R.id.textview1);
		refreshButton = (ImageView) findViewById(R.id.refresh_btn);
		homeDot = (LinearLayout) findViewById(R.id.home_dot);
		bucketDot = (LinearLayout) findViewById(R.id.bucket_dot);
		categoryDot = (LinearLayout) findViewById(R.id.category_dot);
		countryDot = (LinearLayout) findViewById(R.id.country_dot);
		favouriteDot = (LinearLayout) findViewById(R.id.favourite_dot);
		moviesButton = (LinearLayout) findViewById(R.id.movies_btn);
		moviesLabel = (TextView) findViewById(R.id.sp1);
		matchesButton = (LinearLayout) findViewById(R.id.matches_btn);
		matchesLabel = (TextView) findViewById(R.id.sp2);
		titleButton = (LinearLayout) findViewById(R.id.linear_title_btn);
		titleIcon = (ImageView) findViewById(R.id.imageview3);
		titleLabel = (TextView) findViewById(R.id.textview8);
		titleArrow = (ImageView) findViewById(R.id.imageview4);
		titleSubLabel = (TextView) findViewById(R.id.textview6);
		channelTitle = (TextView) findViewById(R.id.textview3);
		contentBase = (LinearLayout) findViewById(R.id.base);
		trashLayout = (LinearLayout) findViewById(R.id.trash);
		layoutsContainer = (LinearLayout) findViewById(R.id.layouts);
		homeLayout = (LinearLayout) findViewById(R.id.layout1);
		bouquetLayout = (LinearLayout) findViewById(R.id.layout2);
		categoryLayout = (LinearLayout) findViewById(R.id.layout3);
		countryLayout = (LinearLayout) findViewById(R.id.layout4);
		favouriteLayout = (LinearLayout) findViewById(R.id.layout5);
		trendingProgress = (ProgressBar) findViewById(R.id.progressbar1);
		trendingList = (RecyclerView) findViewById(R.id.trendingPList);
		matchesList = (RecyclerView) findViewById(R.id.matchesList);
		bouquetProgress = (ProgressBar) findViewById(R.id.bouquetprg);
		bouquetMenuList = (RecyclerView) findViewById(R.id.bouquetMList);
		bouquetDivider = (LinearLayout) findViewById(R.id.div3);
		bouquetGrid = (GridView) findViewById(R.id.bouquetPList);
		categoryProgress = (ProgressBar) findViewById(R.id.categoryprg);
		categoryMenuList = (RecyclerView) findViewById(R.id.categoryMList);
		categoryDivider = (LinearLayout) findViewById(R.id.div2);
		categoryGrid = (GridView) findViewById(R.id.categoryPList);
		countryProgress = (ProgressBar) findViewById(R.id.countryprg);
		countryMenuList = (RecyclerView) findViewById(R.id.countryMList);
		countryDivider = (LinearLayout) findViewById(R.id.div1);
		countryGrid = (GridView) findViewById(R.id.countryPList);
		favouriteEmptyText = (TextView) findViewById(R.id.textview4);
		favouriteList = (RecyclerView) findViewById(R.id.bookmarkList);
		searchEmptyText = (TextView) findViewById(R.id.textview2);
		searchResultList = (RecyclerView) findViewById(R.id.recyclerview1);
		bottomNav = (BottomNavigationView) findViewById(R.id.navbar);
		drawerContent = (LinearLayout) _nav_view.findViewById(R.id.linear1);
		drawerScroll = (ScrollView) _nav_view.findViewById(R.id.vscroll2);
		drawerBody = (LinearLayout) _nav_view.findViewById(R.id.linear50);
		drawerMain = (LinearLayout) _nav_view.findViewById(R.id.main);
		drawerFooter = (LinearLayout) _nav_view.findViewById(R.id.linear37);
		contactButton = (LinearLayout) _nav_view.findViewById(R.id.contact_btn);
		websiteButton = (LinearLayout) _nav_view.findViewById(R.id.website_btn);
		whatsappButton = (LinearLayout) _nav_view.findViewById(R.id.whatsapp_btn);
		facebookButton = (LinearLayout) _nav_view.findViewById(R.id.facebook_btn);
		telegramButton = (LinearLayout) _nav_view.findViewById(R.id.telegram_btn);
		settingsButton = (LinearLayout) _nav_view.findViewById(R.id.settings_btn);
		shareButton = (LinearLayout) _nav_view.findViewById(R.id.share_btn);
		infoButton = (LinearLayout) _nav_view.findViewById(R.id.info_btn);
		exitButton = (LinearLayout) _nav_view.findViewById(R.id.exit_btn);
		drawerTopBar = (RelativeLayout) _nav_view.findViewById(R.id.linear2);
		drawerSectionOne = (LinearLayout) _nav_view.findViewById(R.id.linear38);
		drawerSectionTwo = (LinearLayout) _nav_view.findViewById(R.id.linear102);
		drawerSectionThree = (LinearLayout) _nav_view.findViewById(R.id.linear101);
		drawerCloseButton = (LinearLayout) _nav_view.findViewById(R.id.drawer_close_btn);
		appIcon = (ImageView) _nav_view.findViewById(R.id.imageview1);
		appBanner = (ImageView) _nav_view.findViewById(R.id.imageview2);
		appNameText = (TextView) _nav_view.findViewById(R.id.name_app);
		contactIcon = (ImageView) _nav_view.findViewById(R.id.ic_contact);
		contactRow = (LinearLayout) _nav_view.findViewById(R.id.linear34);
		contactText = (TextView) _nav_view.findViewById(R.id.contact);
		contactDescription = (TextView) _nav_view.findViewById(R.id.des_contact);
		websiteIcon = (ImageView) _nav_view.findViewById(R.id.ic_web);
		websiteRow = (LinearLayout) _nav_view.findViewById(R.id.linear65);
		websiteText = (TextView) _nav_view.findViewById(R.id.website);
		websiteDescription = (TextView) _nav_view.findViewById(R.id.des_website);
		discordIcon = (ImageView) _nav_view.findViewById(R.id.ic_disecord);
		discordRow = (LinearLayout) _nav_view.findViewById(R.id.linear97);
		discordText = (TextView) _nav_view.findViewById(R.id.discord);
		discordLabel = (TextView) _nav_view.findViewById(R.id.textview1);
		facebookIcon = (ImageView) _nav_view.findViewById(R.id.ic_facebook);
		facebookRow = (LinearLayout) _nav_view.findViewById(R.id.linear98);
		facebookText = (TextView) _nav_view.findViewById(R.id.facebook);
		facebookDescription = (TextView) _nav_view.findViewById(R.id.textview2);
		telegramIcon = (ImageView) _nav_view.findViewById(R.id.ic_tetegram);
		telegramRow = (LinearLayout) _nav_view.findViewById(R.id.linear99);
		telegramText = (TextView) _nav_view.findViewById(R.id.telegram);
		telegramDescription = (TextView) _nav_view.findViewById(R.id.textview3);
		whatsappIcon = (ImageView) _nav_view.findViewById(R.id.a11);
		whatsappRow = (LinearLayout) _nav_view.findViewById(R.id.linear24);
		whatsappText = (TextView) _nav_view.findViewById(R.id.m1);
		whatsappDescription = (TextView) _nav_view.findViewById(R.id.des_1);
		shareIcon = (ImageView) _nav_view.findViewById(R.id.noy);
		shareRow = (LinearLayout) _nav_view.findViewById(R.id.linear96);
		shareText = (TextView) _nav_view.findViewById(R.id.m2);
		shareDescription = (TextView) _nav_view.findViewById(R.id.des_2);
		settingsIcon = (ImageView) _nav_view.findViewById(R.id.pro1);
		settingsRow = (LinearLayout) _nav_view.findViewById(R.id.linear35);
		settingsText = (TextView) _nav_view.findViewById(R.id.b1);
		settingsDescription = (TextView) _nav_view.findViewById(R.id.des_b1);
		infoIcon = (ImageView) _nav_view.findViewById(R.id.pro2);
		infoRow = (LinearLayout) _nav_view.findViewById(R.id.linear87);
		infoText = (TextView) _nav_view.findViewById(R.id.b2);
		infoDescription = (TextView) _nav_view.findViewById(R.id.des_b2);
		// The system services, both preference files and the dialog builders are created before
		// any listener that might use them.
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		dataPrefs = getSharedPreferences("data", Context.MODE_PRIVATE);
		alertBuilder = new AlertDialog.Builder(this);
		favouritePrefs = getSharedPreferences("favourite", Context.MODE_PRIVATE);
		whatsNewBuilder = new AlertDialog.Builder(this);
		// Each source gets its own request object, paired with a callback created below.
		homeRequest = new RequestParams(this);
		firstRequest = new RequestParams(this);
		secondRequest = new RequestParams(this);
		thirdRequest = new RequestParams(this);
		fourthRequest = new RequestParams(this);
		fifthRequest = new RequestParams(this);
		sixthRequest = new RequestParams(this);
		
		drawerIcon.setOnClickListener(new DrawerToggleListener(this));
		searchButton.setOnClickListener(new SearchToggleListener(this));
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		matchesButton.setOnClickListener(new HomeTabClickListener(this));
		titleButton.setOnClickListener(new LiveTabClickListener(this));
		titleLabel.setOnClickListener(new MoviesTabClickListener(this));
		bottomNav.setOnNavigationItemSelectedListener(new NavigationTabListener(this));
		
		// Callbacks are created here, but no request is sent until fetchAllSources runs later from
		// startupTasks.
		homeCallback = new MatchesLoadCallback(this);
		firstCallback = new OnlineStatusCacheWriter(this);
		secondCallback = new OnlineStatusCacheWriter2(this);
		thirdCallback = new OnlineStatusCacheWriter3(this);
		fourthCallback = new LinkFilterCacheWriter(this);
		fifthCallback = new LinkFilterCacheWriter2(this);
		sixthCallback = new LinkFilterCacheWriter3(this);
		
		contactButton.setOnClickListener(new SendMailListener(this));
		websiteButton.setOnClickListener(new OpenWebsiteListener(this));
		whatsappButton.setOnClickListener(new WhatsAppShareListener(this));
		facebookButton.setOnClickListener(new OpenSocialLinkListener(this));
		telegramButton.setOnClickListener(new OpenChannelLinkListener(this));
		settingsButton.setOnClickListener(new OpenSettingsListener(this));
		shareButton.setOnClickListener(new ShareAppListener(this));
		infoButton.setOnClickListener(new UpdateDialogListener(this));
		exitButton.setOnClickListener(new ExitAppListener(this));
		drawerCloseButton.setOnClickListener(new CloseDrawerListener(this));
	}
	
	private void startupTasks() {
		// Blocks the main thread for 400 ms before the rest of startup.
		SystemClock.sleep(400);
		// Relax the VM policy so file:// URIs can be shared
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		if (Build.VERSION.SDK_INT >= 24) {
			try {
				// Looked up by reflection on API 24 and above. Any failure is ignored.
				StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
			} catch (Exception e) {}
		}
		// The order is styles, then checks (which may finish the app), then data loading, the
		// pager, the dialog and finally ads.
		applyStyles();
		runStartupChecks();
		fetchAllSources();
		setupHomePager();
		showWhatsNewDialog();
		initAds();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Closes the search bar every time the screen comes back.
		_hide_search_bar(searchLayout);
		if (isVpnActive()) {
			finishAffinity();
		}
		// An interstitial is shown only when showAd holds the text "true".
		if (dataPrefs.getString("showAd", "").equals("true")) {
			showInterstitialAd();
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if (isVpnActive()) {
			finishAffinity();
		}
		// The sign-up event is logged at most once per activity instance. If it fails, it is
		// retried at the next onStart.
		if (!loginEventSent) {
			try {
				Bundle params = new Bundle();
				params.putString("method", "login");
				analytics.logEvent("sign_up", params);
				loginEventSent = true;
			} catch(Exception e) {}
		}
	}
	
	
	/**
	 * Five fixed pages. Each page is a freshly inflated empty layout, and the matching page layout
	 * is moved into it.
	 */
	class HomePagerAdapter extends PagerAdapter {
	
		@Override
		public int getCount() {
			return 5;
		}
	
		@Override
		public boolean isViewFromObject(View _view, Object _object) {
			return _view == _object;
		}
		
		@Override
		public Parcelable saveState() {
			// No state is saved, so the pager restores nothing on its own.
			return null;
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View page = ((LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.empty, null);
			final LinearLayout base = page.findViewById(R.id.linear1);
			ViewGroup pageHost = null;
			// A view can have only one parent, so each page layout is removed from its current
			// holder, such as an older page or the layout, before being added here.
			if(position == 0)
			{
				pageHost = ((ViewGroup) homeLayout.getParent());
				if (pageHost != null) {
					pageHost.removeView(homeLayout);
				}
				base.addView(homeLayout);
			} else {
				if(position == 1)
				{
					pageHost = ((ViewGroup) bouquetLayout.getParent());
					if (pageHost != null) {
						pageHost.removeView(bouquetLayout);
					}
					base.addView(bouquetLayout);
				} else {
					if(position == 2)
					{
						pageHost = ((ViewGroup) categoryLayout.getParent());
						if (pageHost != null) {
							pageHost.removeView(categoryLayout);
						}
						base.addView(categoryLayout);
					} else {
						if(position == 3)
						{
							pageHost = ((ViewGroup) countryLayout.getParent());
							if (pageHost != null) {
								pageHost.removeView(countryLayout);
							}
							base.addView(countryLayout);
						} else {
							if(position == 4)
							{
								pageHost = ((ViewGroup) favouriteLayout.getParent());
								if (pageHost != null) {
									pageHost.removeView(favouriteLayout);
								}
								base.addView(favouriteLayout);
							}
						}
					}
				}
			}
			// The page is inserted at index 0 of the pager container.
			container.addView(page, 0);
			return page;
		}
	
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The removed page is added to trashLayout with its page layout still inside. The next
			// instantiateItem for that position detaches the layout from it again.
			View page = (View) object;
			container.removeView(page);
			trashLayout.addView(page);
		}
	}
	
}
