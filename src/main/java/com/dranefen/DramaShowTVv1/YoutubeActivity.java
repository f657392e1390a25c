/*
 * Shows a YouTube player screen framed by banner and native or medium-rectangle ads. onCreate
 * inflates the layout, binds views and the back listener, and initializes Firebase and Google
 * Mobile Ads. It then calls initPlayer, which sets up ads, advances a stored interstitial counter,
 * sets the title and strips prefixes from the "link" extra before attaching a player-ready
 * listener. Several fields are public, and each listener class is built with this activity. Ad
 * setup reads static InitializationActivity fields, so those need values before this screen opens.
 */
package com.dranefen.DramaShowTVv1;

import SCP.Tool.YoutubeBackListener;
import SCP.Tool.YoutubeBannerAdListener;
import SCP.Tool.YoutubeNativeAdListener;
import SCP.Tool.YoutubePlayerReadyListener;
import SCP.Tool.YoutubeSdkListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppSDK;

public class YoutubeActivity extends AppCompatActivity {

	private LinearLayout linear1;
	private LinearLayout linear2;
	public YouTubePlayerView youtubePlayerView;
	private LinearLayout adsArea;
	public ImageView backButton;
	private TextView titleText;
	private LinearLayout bannerLayout;
	public LinearLayout nativeAdLayout;
	public String link;

	public MaxNativeAdLoader nativeAdLoader;
	public MaxAd ad;
	private SharedPreferences preferences;
	private Vibrator vibrator;

	@Override
	public void onBackPressed() {
		finish();
	}
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.youtube);
		
		// Starts empty; initPlayer replaces it with the value from the intent.
		this.link = "";
		
		// initViews must run first because initPlayer and initAds use titleText, the ad layouts
		// and preferences, which it assigns.
		initViews(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initPlayer();
	}
		private void initViews(Bundle savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		youtubePlayerView = findViewById(R.id.youtube1);
		adsArea = findViewById(R.id.adsArea);
		backButton = findViewById(R.id.imageview1);
		titleText = findViewById(R.id.textview1);
		bannerLayout = findViewById(R.id.bannerLayout);
		nativeAdLayout = findViewById(R.id.nativeAdLayout);
		// This private "data" file holds the interstitialAd_timer, showAd and vibration keys used
		// below.
		preferences = getSharedPreferences("data", MODE_PRIVATE);
			vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			backButton.setOnClickListener(new 
				YoutubeBackListener(this));
	}
	private void initPlayer() {				
			initAds();
		updateInterstitialTimer();
		titleText.setText(getIntent().getStringExtra("title"));
			link = getIntent().getStringExtra("link").replace("youtube://", "");
			link = link.replace("https://youtu.be/", "");
			
		// The listener gets this activity, and link is already stripped when the listener is
		// added.
		youtubePlayerView.addYouTubePlayerListener(new YoutubePlayerReadyListener(this));
	}

	public void animatePress(final View _view) {
		// Grows from 98% to full size on both axes around a pivot at 10% of the view's width and
		// 20% of its height; fillAfter keeps the final scale once the 200 ms run ends.
		android.view.animation.ScaleAnimation scale=new android.view.animation.ScaleAnimation(0.98f,1.0f,0.98f,1,android.view.animation.Animation.RELATIVE_TO_SELF,0.1f,android.view.animation.Animation.RELATIVE_TO_SELF,0.2f);
		scale.setDuration(200);scale.setFillAfter(true);_view.startAnimation(scale);
	
	}
	
	public void loadNativeAd() {
		// A new loader is built on each call; only the applovin branch of initAds calls this.
		nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID",this);
		nativeAdLoader.setNativeAdListener(new YoutubeNativeAdListener(this));
		nativeAdLoader.loadAd();
	}

	public void initAds() {
				// Ads are set up only when adsStatus is exactly "true". Both SDKs are initialized
				// whatever the source, and adsSource then picks which views are added. Any
				// exception is caught and ignored, so the screen still opens, possibly without
				// ads.
				try { if (InitializationActivity.adsStatus.equals("true")) {
			AppLovinSdk.getInstance(this).setMediationProvider("max");
				AppLovinSdk.initializeSdk(this, new YoutubeSdkListener(this));
				StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", InitializationActivity.adsEnabled);

				if (InitializationActivity.adsSource.equals("startapp")) {
					// For startapp, a medium rectangle goes into nativeAdLayout and a full-width
					// banner into bannerLayout.
					Mrec mrec = new Mrec(this);
					RelativeLayout.LayoutParams mrecParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				mrecParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				mrecParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					nativeAdLayout.addView(mrec, mrecParams);
				Banner banner = new Banner(this);
					banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				bannerLayout.addView(banner);
			}
			if (InitializationActivity.adsSource.equals("applovin")) {
					loadNativeAd();
					// For applovin, a native ad is requested, and the banner is added to
					// bannerLayout before loadAd starts it.
					MaxAdView adView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
					adView.setListener(new YoutubeBannerAdListener(this, adView));
					 bannerLayout.addView(adView);
					adView.loadAd();
				}
		}
	} catch (Exception e) {}
			
	}
	
	public void updateInterstitialTimer() {
	// Compares the stored counter with interstitialInterval. If they are equal, showAd becomes
	// "true" and the counter stays as it is. Otherwise the counter goes up by one and is saved as
	// a whole number: with timer "2" and interval "3", "3" is saved, and the next call sets
	// showAd. An empty or unparsable counter throws, the exception is caught, and nothing is
	// written.
	try {	if (Double.parseDouble(preferences.getString("interstitialAd_timer", "")) == Double.parseDouble(InitializationActivity.interstitialInterval)) {
preferences.edit().putString("showAd", "true").commit();
} else {
preferences.edit().putString("interstitialAd_timer", String.valueOf((long)(Double.parseDouble(preferences.getString("interstitialAd_timer", "")) + 1))).commit();
}}
catch(Exception e) {}
	}
	
	/**
	 * Reads the duration in milliseconds from "vibration", 0 when unset. An empty or bad value
	 * throws here and is not caught.
	 */
	public void vibrate(){vibrator.vibrate((long)(Double.parseDouble(preferences.getString("vibration","0"))));}
}
