/*
 * On creation the activity binds its views, starts Firebase and the mobile ads SDK, then reads the
 * installed version name, styles the logo and system bars, and sends a GET request tagged "A" to
 * the URL in MainActivity.configValueA. Responses go to an InitializationCallback built with this
 * activity. Many fields are public, several static, so other classes can read or set them.
 * openUpdateScreen reads the first entry of updateInfoList, so that list must be filled before it
 * is called. getSignatureHash returns the uppercase hex SHA-1 of the app's first signing
 * certificate.
 */
package com.dranefen.DramaShowTVv1;

import SCP.Tool.RequestParams;
import SCP.Tool.InitializationCallback;
import SCP.Tool.InitRoundedDrawable;
import SCP.Tool.InitStrokedDrawable;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class InitializationActivity extends AppCompatActivity {
	
	
	private LinearLayout linearRoot;
	private LinearLayout linearProgress;
	private LinearLayout linearContent;
	private TextView statusText;
	private TextView timeText;
	private LinearLayout logoLayout;
	private ImageView logoImage;
	private TextView titleText;
	private TextView subtitleText;
	private LinearLayout linearBottom;
	private LinearLayout linearFooter;
	private TextView footerText;
	private AVLoadingIndicatorView loadingIndicator;
	private TextView copyrightText;
	private SharedPreferences preferences;
	private AlertDialog.Builder alertBuilder ;
	/**
	 * Sends the startup request; built in initialize with this activity as context.
	 */
	private RequestParams httpTask;
	
	/**
	 * Receives the result of the request sent in startUp.
	 */
	private RequestParams.ResponseCallback httpTaskCallback;
	
	public TimerTask timerTask;
	public Timer timer = new Timer();
	
	
	private HashMap<String, Object> extrasMap = new HashMap<>();
	private String extrasText = "";
	private HashMap<String, Object> settingsMap = new HashMap<>();
	private String settingsText = "";
	private String settingsTextTwo = "";
	public String versionName = "";
	private String packageName = "";
	/**
	 * Set true once loadVersionInfo has run, even if the lookup failed.
	 */
	public boolean versionLoaded = false;
	public boolean launchScheduled = false;

	private HashMap<String, Object> dataMap = new HashMap<>();
	private String dataText = "";
	private String dataTextTwo = "";
	public String getOnline = "";
	public ArrayList<HashMap<String, Object>> updateInfoList = new ArrayList<>();
	public Intent launchIntent = new Intent();
	private Intent updateIntent = new Intent();
	

	

	public static String adsStatus;
	public static String adsSource;

	public static String interstitialInterval;

	public static boolean adsEnabled = false;

	public static String whatsappNumber;

	public static String supportEmail;

	public static String websiteUrl;

	public static String telegramGroup;
	public static String facebookPage;
	public static String updateTitle;
	public static String updateWhatsNew;
	public static String updateLink;
	public static String forceUpdate;

	public static String updateVersion;

	/**
	 * Picks which branch openUpdateScreen takes when filling the update extras.
	 */
	public static boolean selectiveUpdate = false;

	public static boolean reportsEnabled = false;
	public static String packageSha1;
	
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.initialization);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		com.google.android.gms.ads.MobileAds.initialize(this);
		startUp();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		linearRoot = findViewById(R.id.linear1);
		linearProgress = findViewById(R.id.linear5);
		linearContent = findViewById(R.id.linear6);
		statusText = findViewById(R.id.textview);
		timeText = findViewById(R.id.time);
		logoLayout = findViewById(R.id.logo_linear);
		logoImage = findViewById(R.id.imageview1);
		titleText = findViewById(R.id.textview4);
		subtitleText = findViewById(R.id.textview5);
		linearBottom = findViewById(R.id.linear8);
		linearFooter = findViewById(R.id.linear9);
		footerText = findViewById(R.id.textview2);
		loadingIndicator = findViewById(R.id.linear10);
		copyrightText = findViewById(R.id.textview1);
		// Private preferences file named "data", shared by any code in the app that opens the same
		// name.
		preferences = getSharedPreferences("data", Activity.MODE_PRIVATE);
		alertBuilder = new AlertDialog.Builder(this);
		httpTask = new RequestParams(this);
		
		httpTaskCallback = new InitializationCallback(this);
		
	}

	private void startUp() {
 	loadVersionInfo();
 	applyUiStyling();
 	// loadVersionInfo runs first, so versionName and versionLoaded are already set when the
 	// request goes out.
 	httpTask.send("GET", MainActivity.configValueA, "A", httpTaskCallback);
 }
	
	
	
	 public void animatePress(final View _view){
	    // Scales from 98% to 100% on both axes around a pivot at 10% of the view's width and 20%
	    // of its height, giving a small bounce.
	    ScaleAnimation buttonAnim = new ScaleAnimation(0.98f, 1.0f, 0.98f, 1.0f, Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF, 0.2f);
	    buttonAnim.setDuration( 200 );
	    // Keeps the final 100% scale once the 200 ms animation ends.
	    buttonAnim.setFillAfter( true );
	    _view.startAnimation( buttonAnim );
	  }

	/**
	 * Looks up the package of this activity, not of con, and hashes only the first signature;
	 * returns an empty string when the package is not found or has no signatures.
	 */
	public String getSignatureHash(Context con) {
	PackageInfo packageInfo;
	 try {
	  packageInfo = con.getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
	  Signature[] signatures = packageInfo.signatures;
	  
	  if (signatures.length != 0) {
	   byte[] cert = signatures[0].toByteArray();
	   return sha1Hex(cert);
	  }
	  
	 } catch (PackageManager.NameNotFoundException e) {
	  return "";
	 }
	 return "";
	}

	public String sha1Hex(byte[] data){
	 MessageDigest md;
	 try {
	  // SHA-1 yields 20 bytes, so bytesToHex returns 40 characters; an empty string comes back if
	  // the algorithm is unavailable.
	  md = MessageDigest.getInstance("SHA1");
	  md.update(data);
	  byte[] mdbytes = md.digest();
	  return  bytesToHex(mdbytes);
	  
	 } catch (NoSuchAlgorithmException e) {
	  return "";
	 }
	 
	}

	/**
	 * Each key read from updateInfoList.get(0) must hold a non-null value, because toString is
	 * called on it directly.
	 */
	public void openUpdateScreen(){

	 // Start UpdateActivity with the update details

	 if (selectiveUpdate){
	  // The selective branch replaces the title and what's-new text with fixed strings and always
	  // forces the update.
	  updateIntent.putExtra("update_title", "المرجوا تحديث التطبيق");
	  updateIntent.putExtra("update_whatsnew", "حمل النسخة الرسمية للتطبيق من الموقع الرسمي للتوصل بالتحديثات.");
	  updateIntent.putExtra("update_link", updateInfoList.get(0).get("update_link").toString());
	  updateIntent.putExtra("update_version", updateInfoList.get(0).get("update_version").toString());
	  updateIntent.putExtra("force_update", "true");
	 }
	 else {
	  updateIntent.putExtra("update_title", updateInfoList.get(0).get("update_title").toString());
	  updateIntent.putExtra("update_whatsnew", updateInfoList.get(0).get("update_whatsnew").toString());
	  updateIntent.putExtra("update_link", updateInfoList.get(0).get("update_link").toString());
	  updateIntent.putExtra("update_version", updateInfoList.get(0).get("update_version").toString());
	  updateIntent.putExtra("force_update", updateInfoList.get(0).get("force_update").toString());
	 }

	 // Read in both branches, so app_website must be present either way.
	 updateIntent.putExtra("app_website", updateInfoList.get(0).get("app_website").toString());
	 updateIntent.setClass(getApplicationContext(), UpdateActivity.class);
	 startActivity(updateIntent);
	 overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	 // Finishing removes this screen, so back from UpdateActivity does not return here.
	 finish();

	}

	public String bytesToHex(byte[] bytes) {
	    char[] hexArray = new char[] {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
	    
	    char[] hexChars = new char[bytes.length * 2];
	    for ( int j = 0; j < bytes.length; j++ ) {
	        // Masking with 0xFF removes sign extension: byte -81 becomes 175, not a negative
	        // index, so 175 >>> 4 = 10 gives 'A' and 175 & 0x0F = 15 gives 'F', producing "AF".
	        int v = bytes[j] & 0xFF;
	        hexChars[j * 2] = hexArray[v >>> 4];
	        hexChars[j * 2 + 1] = hexArray[v & 0x0F];
	    }
	    return new String(hexChars);
	}

	public void applyUiStyling() {
	 android.view.Window window = getWindow();
	 View decorView = window.getDecorView();
	 
	 // Hides the navigation bar; with the sticky flag, a swipe shows it only for a moment before
	 // it hides again.
	 decorView.setSystemUiVisibility( View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
	 View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	 
	logoImage.setBackground(new InitRoundedDrawable(this).roundedWithColor(360, 0));
	 // Clips the image to the outline of the background set just above.
	 logoImage.setClipToOutline(true);
	 
	 // The two colour arguments are opaque ARGB values, white and a blue.
	 logoLayout.setBackground(new InitStrokedDrawable(this).roundedWithStrokeAndColor(360, 4, 0xFFFFFFFF, 0xFF2883DC));
	 logoLayout.setElevation(15);

	}

	public void loadVersionInfo() {
	 packageName = getApplicationContext().getPackageName();
	 try {

	  // GET_ACTIVITIES asks for activity info; on failure versionName stays empty but
	  // versionLoaded is still set to true.
	  versionName = getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).versionName;
	 }
	 catch (Exception e) {

	 }
	 versionLoaded = true;

	}
	
	@Override
	public void onBackPressed() {
			// Closes this activity and those below it in the same task with the same affinity, so
			// back leaves the app.
			finishAffinity();
		
	}
 }
