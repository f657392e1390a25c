package com.dranefen.DramaShowTVv1;

import SCP.Tool.WebViewUtils;
import SCP.Tool.WebviewCloseListener;
import SCP.Tool.WebPageFinishedClient;
import SCP.Tool.WebviewNativeAdListener;
import SCP.Tool.WebviewSdkListener;
import SCP.Tool.WebviewBannerAdListener;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.google.firebase.FirebaseApp;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppSDK;


import java.util.Timer;
import java.util.TimerTask;

public class WebviewActivity extends AppCompatActivity {
	
	public Timer timer = new Timer();
	
	public TimerTask timerTask;
	
	private LinearLayout headerLayout;
	private LinearLayout contentLayout;
	private LinearLayout adsLayout;
	private LinearLayout bottomLayout;
	private RelativeLayout playerView;
	private LinearLayout controlsLayout;
	public ImageView closeButton;
	private TextView titleText;
	private LinearLayout webviewContainer;
	public LinearLayout progressContainer;
	private WebView webView;
	private ProgressBar progressBar;
	private TextView subtitle;
	private LinearLayout bannerLayout;
	public LinearLayout nativeAdLayout;
	public MaxNativeAdLoader nativeAdLoader;
	public MaxAd ad;
	private SharedPreferences preferences;
	private Vibrator vibrator;
	
	private String link = "";
	private boolean loadingDone = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		com.google.android.gms.ads.MobileAds.initialize(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		headerLayout = (LinearLayout) findViewById(R.id.linear1);
		contentLayout = (LinearLayout) findViewById(R.id.linear2);
		adsLayout = (LinearLayout) findViewById(R.id.adsArea);
		bottomLayout = (LinearLayout) findViewById(R.id.linear3);
		playerView = (RelativeLayout) findViewById(R.id.player_view);
		controlsLayout = (LinearLayout) findViewById(R.id.linear4);
		closeButton = (ImageView) findViewById(R.id.imageview1);
		titleText = (TextView) findViewById(R.id.textview1);
		webviewContainer = (LinearLayout) findViewById(R.id.webviewLinear);
		progressContainer = (LinearLayout) findViewById(R.id.progressLinear);
		webView = (WebView) findViewById(R.id.webview1);
		// JavaScript and zoom are switched on as soon as the view is found; the remaining WebView
		// settings are applied later in initializeLogic.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		progressBar = (ProgressBar) findViewById(R.id.progressbar1);
		subtitle = (TextView) findViewById(R.id.textview2);
		bannerLayout = (LinearLayout) findViewById(R.id.bannerLayout);
		nativeAdLayout = (LinearLayout) findViewById(R.id.nativeAdLayout);
		preferences = getSharedPreferences("data", Activity.MODE_PRIVATE);
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		closeButton.setOnClickListener(new WebviewCloseListener(this));
		webView.setWebViewClient(new WebPageFinishedClient(this));
	}
	
	private void initializeLogic() {
		titleText.setText(getIntent().getStringExtra("title"));
		// File access is turned off. Wide viewport with overview mode fits the page to the screen
		// width, and the single-column algorithm reflows content to that width.
		webView.getSettings().setAllowFileAccess(false);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setSaveFormData(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// The configurator runs after the settings above, so any setting it also changes ends up
		// with the configurator's value.
		WebViewUtils.WebViewConfigurator configurator = new WebViewUtils.WebViewConfigurator(this);
		configurator.configure(webView);
		link = getIntent().getStringExtra("link").replace("webview://", "");
		webView.loadUrl(link);
	}
	
	
	public void animatePress(final View _view) {
		// Same press effect as the other screens: the view grows from 98% to full size over 200 ms
		// and stays at full size.
		ScaleAnimation scaleAnimation = new ScaleAnimation(0.98f, 1.0f, 0.98f, 1.0f, Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF, 0.2f);
		scaleAnimation.setDuration(200);
		scaleAnimation.setFillAfter(true);
		_view.startAnimation(scaleAnimation);
	}
	
	
	public void loadNativeAd() {
		// Each call creates a new loader and stores it in nativeAdLoader, replacing any earlier
		// one. Results arrive at the listener, which receives this activity.
		nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", this);
		nativeAdLoader.setNativeAdListener(new WebviewNativeAdListener(this));
		nativeAdLoader.loadAd();
	}
	
	
	public void initAds() {
		try {
			// Ads only start when InitializationActivity.adsStatus is the text "true"; adsSource
			// then picks StartApp or AppLovin, and any other value adds no ad views.
			if (InitializationActivity.adsStatus.equals("true")) {
				AppLovinSdk.getInstance(this).setMediationProvider("max");
				AppLovinSdk.initializeSdk(this, new WebviewSdkListener(this));
				// StartApp is initialized whichever source is chosen, with
				// InitializationActivity.adsEnabled passed as its third argument.
				StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", InitializationActivity.adsEnabled);
				if (InitializationActivity.adsSource.equals("startapp")) {
					// StartApp path: an Mrec view is added to nativeAdLayout and a width-filling
					// Banner to bannerLayout.
					Mrec mrec = new Mrec(this);
					RelativeLayout.LayoutParams mrecParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					mrecParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
					mrecParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					nativeAdLayout.addView(mrec, mrecParams);
					Banner banner = new Banner(this);
					ViewGroup.LayoutParams bannerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					banner.setLayoutParams(bannerParams);
					bannerLayout.addView(banner);
				}
				if (InitializationActivity.adsSource.equals("applovin")) {
					// AppLovin path: first a native ad is requested, then a banner view is added
					// to bannerLayout and starts loading. Its listener receives both the activity
					// and that banner.
					loadNativeAd();
					MaxAdView maxadview = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
					maxadview.setListener(new WebviewBannerAdListener(this, maxadview));
					bannerLayout.addView(maxadview);
					maxadview.loadAd();
				}
			}
		}catch(Exception e) {}
	}
	
	
	public void vibrate() {
		// Vibration length comes from the "vibration" text preference, cut to whole milliseconds;
		// an unset value counts as 0 ms.
		vibrator.vibrate((long)(Double.parseDouble(preferences.getString("vibration", "0"))));
	}
	
	
	@Override
	public void onBackPressed() {
		try {
			// If timerTask was never assigned, the call throws inside the try and the exception is
			// ignored, so finish still runs.
			timerTask.cancel();
		} catch(Exception e) {}
		finish();
	}
}
