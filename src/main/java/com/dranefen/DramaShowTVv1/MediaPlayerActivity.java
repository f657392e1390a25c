package com.dranefen.DramaShowTVv1;

import SCP.Tool.HideViewClickListener;
import SCP.Tool.MediaBorderedDrawableA;
import SCP.Tool.MediaBorderedDrawableB;
import SCP.Tool.MediaBorderedDrawableC;
import SCP.Tool.MediaBorderedDrawableD;
import SCP.Tool.ModeOneClickListener;
import SCP.Tool.ModeTwoClickListener;
import SCP.Tool.ModeThreeClickListener;
import SCP.Tool.ModeFourClickListener;
import SCP.Tool.ModeFiveClickListener;
import SCP.Tool.PlayerEventListener;
import SCP.Tool.HashMapListTypeToken;
import SCP.Tool.ImageFadeTask;
import SCP.Tool.CastAppClickListener;
import SCP.Tool.CastSettingsClickListener;
import SCP.Tool.OrientationClickListener;
import SCP.Tool.VolumeClickListener;
import SCP.Tool.PopupClickListener;
import SCP.Tool.CloseClickListener;
import SCP.Tool.NativeAdListener;
import SCP.Tool.SdkInitListener;
import SCP.Tool.StrokedDrawable;
import SCP.Tool.StrokedDrawable2;
import SCP.Tool.StrokedDrawable3;
import SCP.Tool.StrokedDrawable4;
import SCP.Tool.StrokedDrawable5;
import SCP.Tool.StrokedDrawable6;
import SCP.Tool.RoundedColorDrawable;
import SCP.Tool.RoundedColorDrawable2;
import SCP.Tool.RoundedColorDrawable3;
import SCP.Tool.RoundedColorDrawable4;
import SCP.Tool.FavoriteClickListener;
import SCP.Tool.ShowOptionsClickListener;
import SCP.Tool.ItemActionClickListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.skydoves.powermenu.CircularEffect;
import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.MenuBaseAdapter;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppSDK;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The lifecycle hooks pause the player in onPause and resume it in onRestart and onResume.
 * onDestroy releases the player and stops the fade timer.
 */
public class MediaPlayerActivity extends AppCompatActivity {

	private AlertDialog.Builder dialogBuilder;
	private Intent pendingIntent = new Intent();

	/**
	 * Reused for the hand-off to WebviewActivity or YoutubeActivity. playChannel puts the "title"
	 * and "link" extras on it before starting it.
	 */
	private Intent webIntent = new Intent();
	public LinearLayout adsLayout;
	public LinearLayout controlsLayout;
	private RelativeLayout rootLayout;
	private LinearLayout topLayout;
	public LinearLayout volumeLayout;
	private ImageView volumeDownButton;
	private ImageView volumeUpButton;
	public AudioManager audioManager;
	public CustomPowerMenu powerMenu;
	public LinearLayout nativeAdLayout;
	private SharedPreferences dataPrefs;
	public SharedPreferences favouritePrefs;
	private Vibrator vibrator;
	public MaxNativeAdLoader nativeAdLoader;
	public MaxAd maxAd;
	public SeekBar seekBar;
	/**
	 * Parsed from the "serversList" extra in loadServers. Each entry is read for the keys
	 * serverURL, serverAgent and serverRef.
	 */
	private ArrayList<HashMap<String, Object>> serverList = new ArrayList<>();
	/**
	 * One timer serves the whole activity. Each setupPlayerControls call schedules a new fade task
	 * on it, and onDestroy cancels the timer, which drops every task scheduled on it.
	 */
	private Timer timer = new Timer();
	/**
	 * Only the most recently scheduled fade task is kept here, so releasePlayer and onDestroy can
	 * cancel only that one.
	 */
	private TimerTask fadeTask;
	public PlayerView playerView;
	public boolean buffering = false;

	/**
	 * Selection flags for the five server buttons. setupPowerMenu starts with server 1 selected,
	 * and applyButtonBackgrounds highlights only the first true flag in the order 1 to 5.
	 */
	public boolean server3Selected = false;

	public boolean server1Selected = false;

	public boolean server2Selected = false;

	private SimpleExoPlayer player;
	public boolean server4Selected = false;
	public boolean server5Selected = false;

	private double savedValue = 0;
	/**
	 * Holds only the progressive source. The HLS branch of playChannel builds a local variable of
	 * the same name instead.
	 */
	private MediaSource mediaSource;



	/**
	 * Builds the HLS source from the fields streamUserAgent and streamReferrer, not from parameters,
	 * so playChannel must assign both before calling this.
	 */
	private MediaSource createHlsSource(Uri source) {
		// streamUserAgent is passed as the factory's user agent, and streamReferrer is sent as the
		// Referer header.
		DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(streamUserAgent);
		dataSourceFactory.getDefaultRequestProperties().set("Referer", streamReferrer);
		return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(source);
	}
	public boolean playerReady = false;
	public boolean playbackStarted = false;
	public boolean isHorizontal = false;
	/**
	 * loadServers fills slot n from serverList entry n-1. An empty string means the slot is
	 * unfilled, and setClickListeners shows buttons 2 to 5 only when their URL contains "http".
	 */
	public String server1Url = "";
	public String server2Url = "";
	public String server3Url = "";
	public String server4Url = "";
	public String server5Url = "";
	public String server1Agent = "";
	public String server2Agent = "";
	public String server3Agent = "";
	public String server4Agent = "";
	public String server5Agent = "";
	/**
	 * setupPowerMenu sets this from whether the "favourite" preferences hold a key for the channel
	 * id. OptionMenuAdapter.getView chooses the first row's label, colour and icon from it.
	 */
	public boolean isFavourite = false;
	private HashMap<String, Object> optionsMap = new HashMap<>();
	private String pendingKey = "";
	/**
	 * channelTitle comes from the "title" extra and channelId from the "chaineID" extra, both read
	 * in loadServers. channelId is also the key of this channel's favourite entry.
	 */
	public String channelTitle = "";
	public String channelId = "";
	public boolean errorShown = false;
	public boolean menuVisible = false;
	public String currentLink = "";
	private String placeholderText = "";
	private boolean unusedFlag = false;
	/**
	 * Backs the power menu adapter. setupPowerMenu adds one entry whose "option" value is empty,
	 * so the menu shows a single row.
	 */
	private ArrayList<HashMap<String, Object>> optionList = new ArrayList<>();

	/**
	 * The adapter for the option menu. Its row content comes from the activity's state, and
	 * getView never reads the option maps it holds.
	 */
	public class OptionMenuAdapter extends MenuBaseAdapter<HashMap<String, Object>> {

		private final ArrayList<HashMap<String, Object>> options;

		public OptionMenuAdapter(ArrayList<HashMap<String, Object>> options) {
			this.options = options;
		}

		// Gives the option click listeners access to the hosting activity.
		public static MediaPlayerActivity getActivity(OptionMenuAdapter adapter) {
			return adapter.getOuterActivity();
		}

		public HashMap<String, Object> getOption(int position) {
			return options.get(position);
		}

		@Override
		public int getCount() {
			return options.size();
		}

		@Override
		public Object getItem(int position) {
			return getOption(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Context context = parent.getContext();
			LayoutInflater inflater = LayoutInflater.from(context);
			View view = convertView;

			// A row is inflated only when no recycled view is passed in. The child views are
			// looked up on every call, so recycled rows are rebound too.
			if (view == null) {
				view = inflater.inflate(R.layout.report_problem, parent, false);
			}

			LinearLayout optionView2 = view.findViewById(R.id.linear2);
			LinearLayout optionView3 = view.findViewById(R.id.linear3);
			LinearLayout optionView4 = view.findViewById(R.id.linear4);
			LinearLayout optionView1 = view.findViewById(R.id.linear1);
			TextView textView1 = view.findViewById(R.id.textview1);
			TextView textView2 = view.findViewById(R.id.textview2);
			TextView textView3 = view.findViewById(R.id.textview3);
			ImageView imageView1 = view.findViewById(R.id.imageview1);

			// The label, its colour and the icon switch on isFavourite, so the row shows the state
			// at the moment the menu draws it.
			if (MediaPlayerActivity.this.isFavourite) {
				textView1.setText("إزالة من المفضلة");
				textView1.setTextColor(0xFFB71C1C);
				imageView1.setImageResource(R.drawable.unfav);
			} else {
				textView1.setText("إضافة إلى المفضلة");
				textView1.setTextColor(0xFFE8F5E9);
				imageView1.setImageResource(R.drawable.fav_me);
			}

			// Row 1 gets colour 0, which as an ARGB value is fully transparent. Rows 2 to 4 get
			// 0xFF2883DC, the same colour setupPowerMenu gives the menu background.
			optionView1.setBackground(new SCP.Tool.RoundedColorDrawable(this).applyCornerAndColor(25, 0));
			optionView2.setBackground(new SCP.Tool.RoundedColorDrawable2(this).applyCornerAndColor(25, 0xFF2883DC));
			optionView3.setBackground(new SCP.Tool.RoundedColorDrawable3(this).applyCornerAndColor(25, 0xFF2883DC));
			optionView4.setBackground(new SCP.Tool.RoundedColorDrawable4(this).applyCornerAndColor(25, 0xFF2883DC));
			// Only rows 2 to 4 get click listeners. Row 1 shows the favourite state but has no
			// listener of its own.
			optionView2.setOnClickListener(new FavoriteClickListener(this, optionView2));

			optionView3.setOnClickListener(new ShowOptionsClickListener(this, optionView3));

			optionView4.setOnClickListener(new ItemActionClickListener(this, optionView4));

			return super.getView(position, view, parent);
		}

		private MediaPlayerActivity getOuterActivity() {
			return MediaPlayerActivity.this;
		}
	}

	public String streamUserAgent = "";
	public String streamReferrer = "";

	public String server1Referer = "";

	public String server2Referer = "";
	public String server3Referer = "";
	public String server4Referer = "";
	public String server5Referer = "";
	/**
	 * Must run before setupActivity, because it assigns the views and both SharedPreferences that
	 * setupWindow, setupPowerMenu and loadServers dereference.
	 */
	private void initViews(final Bundle savedInstanceState) {
		rootLayout = (RelativeLayout) findViewById(R.id.linear1);
		topLayout = (LinearLayout) findViewById(R.id.view1);
		controlsLayout = (LinearLayout) findViewById(R.id.view2);
		playerView = (PlayerView) findViewById(R.id.player_view);
		adsLayout = (LinearLayout) findViewById(R.id.adsArea);
		nativeAdLayout = (LinearLayout) findViewById(R.id.nativeAdLayout);
		volumeLayout = (LinearLayout) findViewById(R.id.volume_linear);
		volumeUpButton = (ImageView) findViewById(R.id.vup);
		seekBar = (SeekBar) findViewById(R.id.seek1);
		volumeDownButton = (ImageView) findViewById(R.id.vdw);
		dialogBuilder = new AlertDialog.Builder(this);
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		dataPrefs = getSharedPreferences("data", Context.MODE_PRIVATE);
		favouritePrefs = getSharedPreferences("favourite", Context.MODE_PRIVATE);

		controlsLayout.setOnClickListener(new HideViewClickListener(MediaPlayerActivity.this));
	}

	/**
	 * The call order matters. setupPowerMenu sets server1Selected and isHorizontal before
	 * loadServers reaches playChannel and setupPlayerControls, which read them to style the
	 * buttons and choose the resize mode.
	 */
	private void setupActivity() {
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Blocks the calling thread, here the main thread inside onCreate, for 400 ms before the
		// window and player are set up.
		SystemClock.sleep(400);

		setupWindow();
		setupPowerMenu();
		loadServers();

	}

	/**
	 * Scales the view from 98% to full size over 200 ms, pivoting at 10% of its width and 20% of
	 * its height. setFillAfter keeps the final full-size state.
	 */
	public void animatePress(final View _view) {
		ScaleAnimation scale = new ScaleAnimation(0.98f, 1.0f, 0.98f, 1.0f, Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF, 0.2f);
		scale.setDuration(200);
		scale.setFillAfter(true);
		_view.startAnimation(scale);
	}

	/**
	 * Each step has its own try block, so a null player or a null fadeTask does not stop the
	 * steps that follow.
	 */
	public void releasePlayer() {
		try {
			player.setPlayWhenReady(false);
		} catch (Exception e) {}
		try {
			player.release();
		} catch (Exception e) {}
		try {
			fadeTask.cancel();
		} catch (Exception e) {}
	}

	/**
	 * Writes nothing when the current channelId is already a key, so a repeated favourite does not
	 * overwrite the entry. The key is the field channelId, not the favouriteId argument. For
	 * example, favouriteId = 12.0 with type "live" stores "type=live&id=12" and sets favID to "12".
	 */
	public void saveFavourite(double buttonIndex, String channelType, double favouriteId) {
		if (!favouritePrefs.contains(channelId)) {
			favouritePrefs.edit().putString(channelId, "type=".concat(channelType.concat("&id=".concat(String.valueOf((long)(favouriteId)))))).commit();
			// favID is overwritten with every new favourite, so it holds the id of the most
			// recently saved one.
			favouritePrefs.edit().putString("favID", String.valueOf((long)(favouriteId))).commit();
		}
	}

	/**
	 * First gives all five buttons one style, with the colours 0xFFFFFFFF and 0xFF000000. Then it
	 * restyles the selected server's button with 0xFF2B5ED2 and 0xFFFFFFFF. The second numeric
	 * argument is 2 for servers 1 and 2 and 3 for servers 3 to 5.
	 */
	public void applyButtonBackgrounds(View btn1, View btn2, View btn3, View btn4, View btn5) {
		btn1.setBackground(new SCP.Tool.StrokedDrawable(MediaPlayerActivity.this).applyStyle(360, 2, 0xFFFFFFFF, 0xFF000000));
		btn2.setBackground(new SCP.Tool.StrokedDrawable2(MediaPlayerActivity.this).applyStyle(360, 2, 0xFFFFFFFF, 0xFF000000));
		btn3.setBackground(new SCP.Tool.StrokedDrawable3(MediaPlayerActivity.this).applyStyle(360, 2, 0xFFFFFFFF, 0xFF000000));
		btn4.setBackground(new SCP.Tool.StrokedDrawable4(MediaPlayerActivity.this).applyStyle(360, 2, 0xFFFFFFFF, 0xFF000000));
		btn5.setBackground(new SCP.Tool.StrokedDrawable5(MediaPlayerActivity.this).applyStyle(360, 2, 0xFFFFFFFF, 0xFF000000));

		// In this else-chain an earlier true flag hides the later ones. For example, with servers
		// 1 and 3 both true, only button 1 is highlighted.
		if (server1Selected) {
			btn1.setBackground(new SCP.Tool.StrokedDrawable6(MediaPlayerActivity.this).applyStyle(360, 2, 0xFF2B5ED2, 0xFFFFFFFF));
		} else {
			if (server2Selected) {
				btn2.setBackground(new SCP.Tool.MediaBorderedDrawableA(MediaPlayerActivity.this).withBorderAndColor(360, 2, 0xFF2B5ED2, 0xFFFFFFFF));
			} else {
				if (server3Selected) {
					btn3.setBackground(new SCP.Tool.MediaBorderedDrawableB(MediaPlayerActivity.this).withBorderAndColor(360, 3, 0xFF2B5ED2, 0xFFFFFFFF));
				} else {
					if (server4Selected) {
						btn4.setBackground(new SCP.Tool.MediaBorderedDrawableC(MediaPlayerActivity.this).withBorderAndColor(360, 3, 0xFF2B5ED2, 0xFFFFFFFF));
					} else {
						if (server5Selected) {
							btn5.setBackground(new SCP.Tool.MediaBorderedDrawableD(MediaPlayerActivity.this).withBorderAndColor(360, 3, 0xFF2B5ED2, 0xFFFFFFFF));
						}
					}
				}
			}
		}
	}

	/**
	 * Builds a plain-text message from the channel name and the download link, then lets the user
	 * pick the receiving app through a system chooser.
	 */
	public void shareChannel(String channelName, String downloadLink) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, "شاهد قناة ".concat(channelName.concat(" على تطبيق DramaShow TV للبث المباشر.\nحمله الآن من الموقع الرسمي للتطبيق: ".concat(downloadLink))));
		startActivity(Intent.createChooser(shareIntent, "DramaShow TV "));
	}

	public void playChannel(String url, String userAgent, String referrer) {
		currentLink = url;
		if (currentLink.contains("webview://")) {
			webIntent.putExtra("title", channelTitle);
			webIntent.putExtra("link", currentLink);
			webIntent.setClass(getApplicationContext(), WebviewActivity.class);
			startActivity(webIntent);
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			finish();
		} else {
			if (currentLink.contains("youtube://")) {
				webIntent.putExtra("title", channelTitle);
				webIntent.putExtra("link", currentLink);
				webIntent.setClass(getApplicationContext(), YoutubeActivity.class);
				startActivity(webIntent);
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				finish();
			} else {
				// A new SimpleExoPlayer is built and assigned to player on each call. The previous
				// instance is not released here; releasePlayer acts on whatever player currently
				// holds.
				DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
				ExoTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
				player = new SimpleExoPlayer.Builder(MediaPlayerActivity.this).setBandwidthMeter(bandwidthMeter).setTrackSelector(new DefaultTrackSelector(MediaPlayerActivity.this, trackSelectionFactory)).setLoadControl(new DefaultLoadControl()).build();
				streamUserAgent = userAgent;
				streamReferrer = referrer;
				if (url.contains(".m3u8")) {
					MediaSource mediaSource = createHlsSource(Uri.parse(url));
					onPlaybackStart();
					playerView.setPlayer(player);
					playerView.setKeepScreenOn(true);
					player.prepare(mediaSource);
				} else {
					Uri videoUri = Uri.parse(url);
					DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(userAgent);
					dataSourceFactory.getDefaultRequestProperties().set("Referer", referrer);
					mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(videoUri);
					playerView.setPlayer(player);
					playerView.setKeepScreenOn(true);
					player.prepare(mediaSource);
				}
				// On each pass through this branch, setupPlayerControls adds another event
				// listener and schedules another fade task for the new player.
				setupPlayerControls();
				player.setPlayWhenReady(true);
			}
		}
	}

	/**
	 * The stored value is parsed as a double and truncated, so "35.7" vibrates for 35 ms. A
	 * non-numeric value throws NumberFormatException.
	 */
	public void vibrate() {
		// An unset "vibration" counts as 0 ms.
		vibrator.vibrate((long)(Double.parseDouble(dataPrefs.getString("vibration", "0"))));
	}

	/**
	 * Button 1 always gets a listener. Buttons 2 to 5 become visible and clickable only if their
	 * URL contains "http", so an empty slot stays hidden after setupPlayerControls has set it to
	 * GONE.
	 */
	public void setClickListeners(View serverView1, View serverView2, View serverView3, View serverView4, View serverView5) {
		serverView1.setOnClickListener(new ModeOneClickListener(MediaPlayerActivity.this, serverView1));

		if (server2Url.contains("http")) {
			serverView2.setVisibility(View.VISIBLE);
			serverView2.setOnClickListener(new ModeTwoClickListener(MediaPlayerActivity.this, serverView2));
		}

		if (server3Url.contains("http")) {
			serverView3.setVisibility(View.VISIBLE);
			serverView3.setOnClickListener(new ModeThreeClickListener(MediaPlayerActivity.this, serverView3));
		}

		if (server4Url.contains("http")) {
			serverView4.setVisibility(View.VISIBLE);
			serverView4.setOnClickListener(new ModeFourClickListener(MediaPlayerActivity.this, serverView4));
		}

		if (server5Url.contains("http")) {
			serverView5.setVisibility(View.VISIBLE);
			serverView5.setOnClickListener(new ModeFiveClickListener(MediaPlayerActivity.this, serverView5));
		}
	}

	public void loadServers() {
		Gson gson = new Gson();
		serverList = gson.fromJson(getIntent().getStringExtra("serversList"), new HashMapListTypeToken(MediaPlayerActivity.this).getType());
		channelTitle = getIntent().getStringExtra("title");
		channelId = getIntent().getStringExtra("chaineID");
		favouritePrefs.edit().putString("chaineID", channelId).commit();
		dataPrefs.edit().putString("chaineID", channelId).commit();
		// Each pass fills the first empty slot from the entry at the same position, so three
		// entries fill slots 1 to 3 and later passes do nothing. If an entry throws, its slot
		// stays empty and later passes retry that same slot, so no slot after it is filled.
		for(int _repeat = 0; _repeat < serverList.size(); _repeat++) {
			try {
				if (server1Url.equals("")) {
					server1Url = serverList.get(0).get("serverURL").toString();
					server1Agent = serverList.get(0).get("serverAgent").toString();
					// An empty serverRef is replaced by a fixed default referer string. A missing
					// key makes toString throw, and the catch below skips the rest of that pass.
					if (serverList.get(0).get("serverRef").toString().equals("")) {
						server1Referer = "DramaShowTVAPP";
					} else {
						server1Referer = serverList.get(0).get("serverRef").toString();
					}
				} else {
					if (server2Url.equals("")) {
						server2Url = serverList.get(1).get("serverURL").toString();
						server2Agent = serverList.get(1).get("serverAgent").toString();
						if (serverList.get(1).get("serverRef").toString().equals("")) {
							server2Referer = "DramaShowTVAPP";
						} else {
							server2Referer = serverList.get(1).get("serverRef").toString();
						}
					} else {
						if (server3Url.equals("")) {
							server3Url = serverList.get(2).get("serverURL").toString();
							server3Agent = serverList.get(2).get("serverAgent").toString();
							if (serverList.get(2).get("serverRef").toString().equals("")) {
								server3Referer = "DramaShowTVAPP";
							} else {
								server3Referer = serverList.get(2).get("serverRef").toString();
							}
						} else {
							if (server4Url.equals("")) {
								server4Url = serverList.get(3).get("serverURL").toString();
								server4Agent = serverList.get(3).get("serverAgent").toString();
								if (serverList.get(3).get("serverRef").toString().equals("")) {
									server4Referer = "DramaShowTVAPP";
								} else {
									server4Referer = serverList.get(3).get("serverRef").toString();
								}
							} else {
								if (server5Url.equals("")) {
									server5Url = serverList.get(4).get("serverURL").toString();
									server5Agent = serverList.get(4).get("serverAgent").toString();
									if (serverList.get(4).get("serverRef").toString().equals("")) {
										server5Referer = "DramaShowTVAPP";
									} else {
										server5Referer = serverList.get(4).get("serverRef").toString();
									}
								}
							}
						}
					}
				}
			} catch (Exception e) {
			}
		}
		// Playback always starts from slot 1. These assignments set the same values that
		// playChannel writes again in its stream branch.
		currentLink = server1Url;
		streamUserAgent = server1Agent;
		streamReferrer = server1Referer;
		playChannel(server1Url, server1Agent, server1Referer);
	}

	/**
	 * Sets sticky immersive full screen: the system bars hide, reappear after a swipe and then
	 * hide again. onResume calls this so the mode is reapplied whenever the activity returns.
	 */
	public void hideSystemUi() {
		getWindow().getDecorView().setSystemUiVisibility(
		                                                 View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
	}

	/**
	 * All ad setup runs only when adsStatus is "true", and every exception inside it is swallowed.
	 */
	public void initAds() {
		try {
			if (InitializationActivity.adsStatus.equals("true")) {
				    AppLovinSdk.getInstance(this).setMediationProvider("max");
				    AppLovinSdk.initializeSdk(this, new SdkInitListener(this));

				StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", InitializationActivity.adsEnabled);

				// adsSource picks the ad network. "startapp" adds an Mrec view to nativeAdLayout,
				// "applovin" starts a native ad load, and any other value adds no ad view.
				if (InitializationActivity.adsSource.equals("startapp")) {

					Mrec mrec = new Mrec(this);
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					params.addRule(RelativeLayout.CENTER_HORIZONTAL);
					params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					     nativeAdLayout.addView(mrec, params);
				}

				if (InitializationActivity.adsSource.equals("applovin")) {

					    loadNativeAd();
				}
			}

		} catch (Exception e) {}
	}

	/**
	 * Besides building the menu, this resets the playback and selection flags, reads the favourite
	 * state and applies the saved orientation. It must therefore run before the first playChannel.
	 */
	public void setupPowerMenu() {
		buffering = true;
		playerReady = true;
		server1Selected = true;
		server2Selected = false;
		server3Selected = false;
		server4Selected = false;
		server5Selected = false;
		menuVisible = false;
		if (favouritePrefs.contains(getIntent().getStringExtra("chaineID"))) {
			isFavourite = true;
		} else {
			isFavourite = false;
		}

		// Only the stored value "horizontal" gives landscape, and it also hides the ad area. Any
		// other value, including an unset one, gives portrait.
		if (dataPrefs.getString("player_orientation", "").equals("horizontal")) {
			isHorizontal = true;
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			adsLayout.setVisibility(View.GONE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			isHorizontal = false;
		}

		HashMap<String, Object> optionMap = new HashMap<>();
		optionMap.put("option", "");
		optionList.add(optionMap);

		powerMenu = new CustomPowerMenu.Builder<>(getApplicationContext(), new OptionMenuAdapter(optionList)).build();
		powerMenu.setAnimation(MenuAnimation.DROP_DOWN);
		powerMenu.setMenuRadius(10f);
		powerMenu.setMenuShadow(10f);
		powerMenu.setBackgroundAlpha(0.2f);
		powerMenu.setBackgroundColor(0xFF2883DC);
		powerMenu.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		powerMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		powerMenu.setCircularEffect(CircularEffect.BODY);
	}

	/**
	 * FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations. The controls
	 * layout starts hidden.
	 */
	public void setupWindow() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		controlsLayout.setVisibility(View.GONE);
	}

	/**
	 * Counts toward an interstitial ad. If the stored counter equals
	 * InitializationActivity.interstitialInterval, "showAd" is set to "true"; otherwise the
	 * counter goes up by one. For example, interval "3" with counter "2" stores "3", and the next
	 * call sets showAd. An unset or non-numeric counter throws, and the catch leaves everything
	 * unchanged.
	 */
	public void updateAdTimer() {
		try {
			if (Double.parseDouble(dataPrefs.getString("interstitialAd_timer", "")) == Double.parseDouble(InitializationActivity.interstitialInterval)) {
				dataPrefs.edit().putString("showAd", "true").commit();
			} else {
				dataPrefs.edit().putString("interstitialAd_timer", String.valueOf((long)(Double.parseDouble(dataPrefs.getString("interstitialAd_timer", "")) + 1))).commit();
			}
		} catch (Exception e) {}
	}

	/**
	 * Requires player to be assigned, which is why playChannel calls this after building one. It
	 * looks up the custom controls inside playerView, hides servers 2 to 5 so setClickListeners
	 * can reveal only the filled slots, and styles and wires the buttons. It then attaches the
	 * event listener and the fade task.
	 */
	public void setupPlayerControls() {
		ImageView closeBtn = playerView.findViewById(R.id.exo_close_img);
		TextView titleText = playerView.findViewById(R.id.exo_title_text);
		ImageView moreBtn = playerView.findViewById(R.id.exo_more_img);
		TextView serverBtn1 = playerView.findViewById(R.id.exo_server1_text);
		TextView serverBtn2 = playerView.findViewById(R.id.exo_server2_text);
		TextView serverBtn3 = playerView.findViewById(R.id.exo_server3_text);
		TextView serverBtn4 = playerView.findViewById(R.id.exo_server4_text);
		TextView serverBtn5 = playerView.findViewById(R.id.exo_server5_text);
		ImageView qualityBtn = playerView.findViewById(R.id.exo_quality_img);
		ProgressBar loadingProgress = playerView.findViewById(R.id.exo_loading_progress);
		LinearLayout errorLayout = playerView.findViewById(R.id.exo_error_layout);
		ImageView volumeBtn = playerView.findViewById(R.id.exo_volume_img);
		ImageView rotateBtn = playerView.findViewById(R.id.exo_rotation_img);
		ImageView playBtn = playerView.findViewById(R.id.exo_play);
		ImageView pauseBtn = playerView.findViewById(R.id.exo_pause);
		ImageView castBtn = playerView.findViewById(R.id.exo_dlna_img);
		ImageView webcastBtn = playerView.findViewById(R.id.exo_webcast_img);
		errorLayout.setVisibility(View.GONE);
		serverBtn2.setVisibility(View.GONE);
		serverBtn3.setVisibility(View.GONE);
		serverBtn4.setVisibility(View.GONE);
		serverBtn5.setVisibility(View.GONE);
		applyButtonBackgrounds(serverBtn1, serverBtn2, serverBtn3, serverBtn4, serverBtn5);
		setClickListeners(serverBtn1, serverBtn2, serverBtn3, serverBtn4, serverBtn5);
		errorShown = false;
		buffering = true;
		// Landscape stretches the video to fill the view. Portrait keeps the aspect ratio and fits
		// the video inside the view.
		if (isHorizontal) {
			playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
		} else {
			playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
		}
		player.addListener(new PlayerEventListener(MediaPlayerActivity.this, pauseBtn, loadingProgress, errorLayout));
		player.setPlayWhenReady(true);

		fadeTask = new ImageFadeTask(MediaPlayerActivity.this, pauseBtn, playBtn);
		// Runs every 5 ms. The earlier task is not cancelled here, only replaced in fadeTask.
		timer.scheduleAtFixedRate(fadeTask, 5, 5);
		titleText.setText(channelTitle);
		dataPrefs.edit().putString("channel_name", channelTitle).commit();

	    webcastBtn.setOnClickListener(new CastAppClickListener(MediaPlayerActivity.this, webcastBtn));
castBtn.setOnClickListener(new CastSettingsClickListener(MediaPlayerActivity.this, castBtn));
rotateBtn.setOnClickListener(new OrientationClickListener(MediaPlayerActivity.this, rotateBtn));
volumeBtn.setOnClickListener(new VolumeClickListener(MediaPlayerActivity.this, volumeBtn));
moreBtn.setOnClickListener(new PopupClickListener(MediaPlayerActivity.this, moreBtn));
closeBtn.setOnClickListener(new CloseClickListener(MediaPlayerActivity.this, closeBtn));

		
	}

	/**
	 * Called from initAds when adsSource is "applovin". The loader reports results to the
	 * NativeAdListener built with this activity.
	 */
	public void loadNativeAd() {
		nativeAdLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", this);
			    nativeAdLoader.setNativeAdListener(new NativeAdListener(this));
			    nativeAdLoader.loadAd();
	}

	/**
	 * Empty hook, called in the HLS branch of playChannel just before the player is attached to
	 * the view.
	 */
	public void onPlaybackStart() {}

	/**
	 * Vibrates for the stored duration, then finishes every activity in this task and removes the
	 * task.
	 */
	@Override
	public void onBackPressed() {
		vibrate();
		finishAndRemoveTask();
	}

	/**
	 * Firebase and the Mobile Ads SDK are initialized after the views are bound and before
	 * setupActivity starts playback.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.media_player);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);

		setupActivity();
	}
	/**
	 * Each release step has its own try block, so a null player or fadeTask cannot stop the final
	 * timer.cancel().
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			player.setPlayWhenReady(false);
			player.release();
		} catch (Exception e) {}
		try {
			fadeTask.cancel();
		} catch (Exception e) {}
		timer.cancel();
	}

	/**
	 * Only pauses playback and keeps the player, so onRestart or onResume can continue it. The
	 * getPlaybackState result is discarded.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (player != null) {
			player.setPlayWhenReady(false);
			player.getPlaybackState();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (player != null) {
			player.setPlayWhenReady(true);
			player.getPlaybackState();
		}
	}

	/**
	 * Reapplies immersive mode, because the system bars can come back while the activity is away,
	 * and resumes playback when a player exists.
	 */
	@Override
	public void onResume() {
		super.onResume();
		hideSystemUi();
		try {
			if (player != null) {
				player.setPlayWhenReady(true);
			}
		} catch (Exception e) {}
	}
}
