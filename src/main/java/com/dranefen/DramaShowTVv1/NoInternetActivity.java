/*
 * Shows the offline screen. onCreate inflates the layout, binds its views and hands the exit and
 * retry buttons to listener objects that receive this activity. It then initializes Firebase and
 * the mobile ads SDK and styles the panel and buttons. animatePress and vibrate are public helpers
 * for callers such as those listeners. vibrate reads the private "data" preferences file, which
 * the other activities in this package also open.
 */
package com.dranefen.DramaShowTVv1;

import SCP.Tool.NoInternetExitClickListener;
import SCP.Tool.RetryClickListener;
import SCP.Tool.NoInternetStrokedDrawable;
import SCP.Tool.NoInternetRoundedDrawable;
import SCP.Tool.NoInternetBackground;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.FirebaseApp;


public class NoInternetActivity extends AppCompatActivity {
	
	public Intent intent = new Intent();
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LottieAnimationView lottie1;
	private TextView textview1;
	private TextView textview2;
	private LinearLayout linear4;
	private LinearLayout linear3;
	public TextView button2;
	public TextView button1;
	private Vibrator vibrator;
	private SharedPreferences data;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.no_internet);
		// initialize must run before initializeLogic, because the styling step uses the view
		// fields that initialize assigns; in the other order those fields would still be null.
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		com.google.android.gms.ads.MobileAds.initialize(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		lottie1 = (LottieAnimationView) findViewById(R.id.lottie1);
		textview1 = (TextView) findViewById(R.id.textview1);
		textview2 = (TextView) findViewById(R.id.textview2);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		button2 = (TextView) findViewById(R.id.button2);
		button1 = (TextView) findViewById(R.id.button1);
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// Same private preferences file name as the settings, update and web view screens use, so
		// they all see the same stored values.
		data = getSharedPreferences("data", Activity.MODE_PRIVATE);
		
		button2.setOnClickListener(new NoInternetExitClickListener(this));
		
		button1.setOnClickListener(new RetryClickListener(this));
	}
	
	private void initializeLogic() {
		// The panel sits at elevation 10 and both buttons at 5. The drawable calls below pass a
		// corner radius of 25 and ARGB color values.
		linear2.setElevation(10);
		button2.setElevation(5);
		button1.setElevation(5);
		linear2.setBackground(new NoInternetStrokedDrawable(this).applyStyle(25, 2, 0xFF2B5ED2, 0));
		button2.setBackground(new NoInternetRoundedDrawable(this).applyCornerAndColor(25, 0xFFF5F6FA));
		button1.setBackground(new NoInternetBackground(this).setRoundedColor(25, 0xFF2B5ED2));
	}
	
	
	public void animatePress(final View _view) {
		// The view grows from 98% to full size on both axes over 200 ms, pivoting at 10% of its
		// width and 20% of its height. setFillAfter keeps the final full-size state applied after
		// the animation ends.
		ScaleAnimation scaleAnimation = new ScaleAnimation(0.98f, 1.0f, 0.98f, 1.0f, Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF, 0.2f);
		scaleAnimation.setDuration(200);
		scaleAnimation.setFillAfter(true);
		_view.startAnimation(scaleAnimation);
	}
	
	
	public void vibrate() {
		// The "vibration" preference is parsed as a double and cut to milliseconds, so "150.7"
		// vibrates 150 ms; an unset value counts as 0 ms.
		vibrator.vibrate((long)(Double.parseDouble(data.getString("vibration", "0"))));
	}
	
}
