package com.dranefen.DramaShowTVv1;

import SCP.Tool.ConfigLoadCallback;
import SCP.Tool.DataChangeListener;
import SCP.Tool.FileUtil;
import SCP.Tool.MainBorderedDrawable;
import SCP.Tool.MainRoundedDrawable;
import SCP.Tool.ScalePulseTask;
import SCP.Tool.RequestParams;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import promo.PromoDialogs;

/**
 * Splash screen that binds the layout, rounds and borders the logo, and runs a 1500 ms
 * fade-and-shrink entrance. It writes default preferences and sends a GET request handled by
 * ConfigLoadCallback. It listens for child events on a database path for as long as the activity
 * lives, and a ScalePulseTask is scheduled to run when the entrance animation ends.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Public static, so they are shared across the process and reachable without an activity
     * instance; nothing in this class assigns them, so each stays null until other code sets it.
     */
    public static String configValueA;
    public static String configValueB;
    public static String configValueC;
    public static String configValueD;
    public static String configValueE;
    public static String configValueF;
    public static String configValueG;
    public static String configValueH;
    public static String configValueI;
    public static String configValueJ;
    public static String configValueK;
    public static String configValueL;
    public static String configValueM;
    public static String configValueN;

    private LinearLayout topLayout;
    private LinearLayout middleLayout;
    private LinearLayout bottomLayout;
    public ImageView logoView;
    private LinearLayout elevatedLayout;
    private TextView titleText;
    private TextView subtitleText;
    private LinearLayout loadingLayout;
    private LinearLayout footerLayout;
    private TextView statusText;
    private AVLoadingIndicatorView loadingIndicator;
    private ProgressBar progressBar;
    private TextView footerText;
    private RequestParams requestHelper;
    /**
     * Public and never assigned in this class, which is why onDestroy wraps its cancel in a try
     * block.
     */
    public TimerTask redirectTask;
    /**
     * One Timer serves the splash task; its tasks run on the timer's background thread, not the UI
     * thread.
     */
    public Timer timer = new Timer();
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    private TimerTask splashTask;
    public boolean loaded = false;

    private String stringFieldR = "";
    private String stringFieldS = "";
    private double doubleFieldT = 0d;
    private double doubleFieldU = 0d;
    /**
     * Public list of maps keyed by String; this class only creates it empty.
     */
    public ArrayList<HashMap<String, Object>> dramaList = new ArrayList<>();
    public Intent launchIntent = new Intent();

    // Preference file handlers for storing various app settings
    private SharedPreferences favPrefs;
    private SharedPreferences dataPrefs;

    /**
     * The same reference gets childListener in initViews and loses it in onDestroy, so the two
     * calls must stay paired.
     */
    public DatabaseReference dbReference = database.getReference("DramaShowTV/databasePath");
    private RequestParams.ResponseCallback requestCallback;
    private ChildEventListener childListener;
    private ObjectAnimator alphaAnimator = new ObjectAnimator();
    public ObjectAnimator scaleXAnimator = new ObjectAnimator();
    public ObjectAnimator scaleYAnimator = new ObjectAnimator();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PromoDialogs.showTelegramPromoDialog(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Must run before initialize, because applyStyles, startAnimations and setDefaultPrefs use
        // the views, preferences and helper assigned there.
        initViews(savedInstanceState);
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        
        initialize();
    }
    
    private void initViews(final Bundle savedInstanceState) {
        topLayout = findViewById(R.id.linear1);
        middleLayout = findViewById(R.id.linear2);
        bottomLayout = findViewById(R.id.linear3);
        logoView = findViewById(R.id.imageview1);
        elevatedLayout = findViewById(R.id.linear6);
        titleText = findViewById(R.id.textview3);
        subtitleText = findViewById(R.id.textview4);
        loadingLayout = findViewById(R.id.linear4);
        footerLayout = findViewById(R.id.linear5);
        statusText = findViewById(R.id.textview2);
        loadingIndicator = findViewById(R.id.linear7);
        progressBar = findViewById(R.id.progressbar1);
        footerText = findViewById(R.id.textview1);
        requestHelper = new RequestParams(this);
        // Two private preference files: "data" holds settings and ad state, "favourite" holds the
        // favourites marker.
        dataPrefs = getSharedPreferences("data", Activity.MODE_PRIVATE);
        favPrefs = getSharedPreferences("favourite", Activity.MODE_PRIVATE);
        
        // Both handlers get this activity instance, so they stay tied to it until the listener is
        // removed in onDestroy.
        requestCallback = new ConfigLoadCallback(MainActivity.this);
        childListener = new DataChangeListener(MainActivity.this);
        // Registration happens before any animation starts, so child events can arrive while the
        // splash is still on screen.
        dbReference.addChildEventListener(childListener);
    }

    private void initialize() {
        applyStyles();
        startAnimations();
        setDefaultPrefs();
        // Runs last, after styling, animation start and default preferences; the "A" tag and the
        // response go to requestCallback.
        requestHelper.send("GET", "https://www.google.com", "A", requestCallback);
    }

    public void animatePress(final View _view) {
        // Grows the view from 98% to full size on both axes over 200 ms, pivoting at 10% of its
        // width and 20% of its height; setFillAfter keeps the final scale after the animation
        // ends.
        ScaleAnimation scale = new ScaleAnimation(
            0.98f, 1.0f, 0.98f, 1.0f, Animation.RELATIVE_TO_SELF,
            0.1f, Animation.RELATIVE_TO_SELF, 0.2f);
        scale.setDuration(200);
        scale.setFillAfter(true);
        _view.startAnimation(scale);
    }    

    
    public void applyStyles() {
        // Hide the navigation bar in sticky immersive mode
        getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Circular logo
        logoView.setBackground(new MainRoundedDrawable(MainActivity.this).withCornerAndColor(360, 0));
        // Clips the logo's content to the outline of its rounded background.
        logoView.setClipToOutline(true);

        // Rounded border decoration
        elevatedLayout.setBackground(new MainBorderedDrawable(MainActivity.this).withBorderAndColor(360, 4, 0xFFFFFFFF, 0xFF2883DC));
        elevatedLayout.setElevation(15f);

    }
    
    /**
     * The two ad keys are reset on every launch, while the other four keys are written only when
     * absent or empty, so a user's saved choice survives restarts. For example, a stored
     * player_orientation of "horizontal" is kept, but a missing one becomes "vertical". commit
     * writes synchronously before returning.
     */
    public void setDefaultPrefs() {
        // A failed delete is ignored so that the defaults below are still written.
        try {
            FileUtil.deleteFile("/data/data/com.dranefen.DramaShowTVv1/files/al");
        } catch (Exception ex) {
            
        }
        
        dataPrefs.edit().putString("interstitialAd_timer", "0").commit(); // Reset ad timer
        dataPrefs.edit().putString("showAd", "false").commit(); // Disable ads on app start
        
        // Using "" as the fallback makes a missing key and an empty value take the same branch.
        if (dataPrefs.getString("player_orientation", "").equals("")) {
            dataPrefs.edit().putString("player_orientation", "vertical").commit();
        }
        
        if (dataPrefs.getString("receive_notif", "").equals("")) {
            dataPrefs.edit().putString("receive_notif", "true").commit();
        }
        
        if (dataPrefs.getString("start_page", "").equals("")) {
            dataPrefs.edit().putString("start_page", "home").commit();
        }
        
        if (favPrefs.getString("favID", "").equals("")) {
            favPrefs.edit().putString("favID", "-1").commit();
        }
        
        if (dataPrefs.getString("vibration", "").equals("")) {
            dataPrefs.edit().putString("vibration", "0").commit();
        }
    }
    
    
    /**
     * All three animators start together rather than in sequence, so over 1500 ms the logo fades
     * from invisible to opaque while shrinking from full to half size on both axes.
     */
    public void startAnimations() {
        // Fade + scale entrance animation for the logo

        // 1. Fade-in: alpha 0 -> 1
        alphaAnimator.setTarget(logoView);
        alphaAnimator.setPropertyName("alpha");
        alphaAnimator.setFloatValues(0f, 1f);
        alphaAnimator.setDuration(1500);
        alphaAnimator.start();

        // 2. Scale down: run immediately, not waiting for alpha to finish
        scaleXAnimator.setTarget(logoView);
        scaleXAnimator.setPropertyName("scaleX");
        scaleXAnimator.setFloatValues(1.0f, 0.5f);
        scaleXAnimator.setDuration(1500);
        scaleXAnimator.start();

        scaleYAnimator.setTarget(logoView);
        scaleYAnimator.setPropertyName("scaleY");
        scaleYAnimator.setFloatValues(1.0f, 0.5f);
        scaleYAnimator.setDuration(1500);
        scaleYAnimator.start();

        // 3. Run ScalePulseTask once the animations have finished
        splashTask = new ScalePulseTask(MainActivity.this);
        // Fires once after 1500 ms, the same length as the animations, so the task runs as they
        // finish.
        timer.schedule(splashTask, 1500);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try { redirectTask.cancel(); } catch (Exception e) { }
        try { splashTask.cancel(); } catch (Exception e) { }
        dbReference.removeEventListener(childListener);
    }
}
