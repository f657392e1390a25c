/*
 * Settings screen that shows stored preferences in its checkboxes and forwards every change to
 * separate listener objects. onCreate binds the views and attaches listeners for save,
 * notifications, the two orientation boxes and the three start-page boxes. It then initializes
 * Firebase and ads, and initializeLogic paints backgrounds and sets each checkbox from the private
 * "data" preferences. Public fields such as data, checkbox1, checkbox2 and the start_page boxes
 * are reachable by those listeners through the activity passed to them.
 */
package com.dranefen.DramaShowTVv1;

import SCP.Tool.LiveNavigationListener;
import SCP.Tool.SettingsButtonBackground;
import SCP.Tool.SettingsCardBackground;
import SCP.Tool.SettingsToggleBackground;
import SCP.Tool.SettingsPanelBackground;
import SCP.Tool.SettingsHeaderBackground;
import SCP.Tool.SettingsFooterBackground;
import SCP.Tool.NotifCheckedListener;
import SCP.Tool.OrientationCheckedListener;
import SCP.Tool.OrientationToggleListener;
import SCP.Tool.StartPageCategoryListener;
import SCP.Tool.StartPageBucketListener;
import SCP.Tool.StartPageCountryListener;
import SCP.Tool.RoundedColorDrawable5;
import SCP.Tool.RoundedButtonDrawable;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;


public class SettingsActivity extends AppCompatActivity {
	
	public Intent intent = new Intent();
	
	private ScrollView layout4;
	private LinearLayout linear18;
	private LinearLayout linear26;
	private LinearLayout linear46;
	private LinearLayout notificationsli;
	private LinearLayout linear40;
	private LinearLayout appearanceli;
	private LinearLayout moreli;
	private LinearLayout linear47;
	private TextView textview8;
	public ImageView save_button;
	private LinearLayout linear42;
	private TextView notifications_title;
	private TextView turn_on_off_notifications_text;
	public CheckBox checkbox_notifications;
	private TextView vibration_title;
	private TextView vibration_text;
	private CheckBox vibration_notifications;
	private LinearLayout linear43;
	private TextView textview6;
	private TextView textview7;
	private LinearLayout linear41;
	public CheckBox checkbox2;
	public CheckBox checkbox1;
	private LinearLayout linear44;
	private TextView startup_page_title;
	private TextView choose_startup_page_text;
	private LinearLayout linear7;
	public CheckBox start_page_category;
	public CheckBox start_page_bucket;
	public CheckBox start_page_country;
	private LinearLayout linear45;
	private TextView share_app_title;
	private TextView share_app_with_friends_text;
	public SharedPreferences data;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		// Listeners are attached in initialize before initializeLogic sets checkbox states. So a
		// setChecked call that actually changes a box also runs that box's listener while the
		// screen is being restored.
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		com.google.android.gms.ads.MobileAds.initialize(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		layout4 = (ScrollView) findViewById(R.id.layout4);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		linear26 = (LinearLayout) findViewById(R.id.linear26);
		linear46 = (LinearLayout) findViewById(R.id.linear46);
		notificationsli = (LinearLayout) findViewById(R.id.notificationsli);
		linear40 = (LinearLayout) findViewById(R.id.linear40);
		appearanceli = (LinearLayout) findViewById(R.id.appearanceli);
		moreli = (LinearLayout) findViewById(R.id.moreli);
		linear47 = (LinearLayout) findViewById(R.id.linear47);
		textview8 = (TextView) findViewById(R.id.textview8);
		save_button = (ImageView) findViewById(R.id.save_button);
		linear42 = (LinearLayout) findViewById(R.id.linear42);
		notifications_title = (TextView) findViewById(R.id.notifications_title);
		turn_on_off_notifications_text = (TextView) findViewById(R.id.turn_on_off_notifications_text);
		checkbox_notifications = (CheckBox) findViewById(R.id.checkbox_notifications);
		vibration_title = (TextView) findViewById(R.id.vibration_title);
		vibration_text = (TextView) findViewById(R.id.vibration_text);
		vibration_notifications = (CheckBox) findViewById(R.id.vibration_notifications);
		linear43 = (LinearLayout) findViewById(R.id.linear43);
		textview6 = (TextView) findViewById(R.id.textview6);
		textview7 = (TextView) findViewById(R.id.textview7);
		linear41 = (LinearLayout) findViewById(R.id.linear41);
		checkbox2 = (CheckBox) findViewById(R.id.checkbox2);
		checkbox1 = (CheckBox) findViewById(R.id.checkbox1);
		linear44 = (LinearLayout) findViewById(R.id.linear44);
		startup_page_title = (TextView) findViewById(R.id.startup_page_title);
		choose_startup_page_text = (TextView) findViewById(R.id.choose_startup_page_text);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		start_page_category = (CheckBox) findViewById(R.id.start_page_category);
		start_page_bucket = (CheckBox) findViewById(R.id.start_page_bucket);
		start_page_country = (CheckBox) findViewById(R.id.start_page_country);
		linear45 = (LinearLayout) findViewById(R.id.linear45);
		share_app_title = (TextView) findViewById(R.id.share_app_title);
		share_app_with_friends_text = (TextView) findViewById(R.id.share_app_with_friends_text);
		// Read from the private "data" file that the other activities in this package also open.
		data = getSharedPreferences("data", Activity.MODE_PRIVATE);
		
		save_button.setOnClickListener(new LiveNavigationListener(this));
		
		checkbox_notifications.setOnCheckedChangeListener(new NotifCheckedListener(this));
		
		checkbox2.setOnCheckedChangeListener(new OrientationCheckedListener(this));
		
		checkbox1.setOnCheckedChangeListener(new OrientationToggleListener(this));
		
		start_page_category.setOnCheckedChangeListener(new StartPageCategoryListener(this));
		
		start_page_bucket.setOnCheckedChangeListener(new StartPageBucketListener(this));
		
		start_page_country.setOnCheckedChangeListener(new StartPageCountryListener(this));
	}
	
	private void initializeLogic() {
		setBackgrounds();
		// start_page decides which start-page box is checked. "home" clears all three, while
		// "country", "bucket" or "category" checks only the matching one. Any other stored text,
		// including the empty default when the key is unset, matches no branch and leaves all
		// three as the layout declares them.
		if (data.getString("start_page", "").equals("home")) {
			start_page_country.setChecked(false);
			start_page_category.setChecked(false);
			start_page_bucket.setChecked(false);
		}
		else {
			// These three checks are separate ifs, but the stored text can equal at most one of
			// them, so at most one branch runs. Example: "bucket" fails the first test, passes the
			// second and fails the third, leaving only start_page_bucket checked.
			if (data.getString("start_page", "").equals("country")) {
				start_page_country.setChecked(true);
				start_page_category.setChecked(false);
				start_page_bucket.setChecked(false);
			}
			if (data.getString("start_page", "").equals("bucket")) {
				start_page_country.setChecked(false);
				start_page_category.setChecked(false);
				start_page_bucket.setChecked(true);
			}
			if (data.getString("start_page", "").equals("category")) {
				start_page_country.setChecked(false);
				start_page_category.setChecked(true);
				start_page_bucket.setChecked(false);
			}
		}
		// player_orientation maps "vertical" to checkbox1 and "horizontal" to checkbox2,
		// unchecking the other box in each case. Any other value, such as the empty default,
		// leaves both untouched.
		if (data.getString("player_orientation", "").equals("vertical")) {
			checkbox1.setChecked(true);
			checkbox2.setChecked(false);
		}
		if (data.getString("player_orientation", "").equals("horizontal")) {
			checkbox2.setChecked(true);
			checkbox1.setChecked(false);
		}
		// receive_notif is stored as the text "true" or "false", not as a boolean preference. Each
		// of the two states also sets a matching label on the checkbox, and an unset key changes
		// neither the check state nor the label.
		if (data.getString("receive_notif", "").equals("true")) {
			checkbox_notifications.setChecked(true);
			checkbox_notifications.setText("مفعل");
		}
		if (data.getString("receive_notif", "").equals("false")) {
			checkbox_notifications.setChecked(false);
			checkbox_notifications.setText("غير مفعل");
		}
	}
	
	
	public void animatePress(final View _view) {
		// Press feedback: the view grows from 98% to full size over 200 ms, pivoting at 10% of its
		// width and 20% of its height. fillAfter keeps it at full size afterwards.
		ScaleAnimation scaleAnimation = new ScaleAnimation(0.98f, 1.0f, 0.98f, 1.0f, Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF, 0.2f);
		scaleAnimation.setDuration(200);
		scaleAnimation.setFillAfter(true);
		_view.startAnimation(scaleAnimation);
	}
	
	
	public void setBackgrounds() {
		// The first four views get corner radius 25 with color 0xFF2B5ED2; the last four get
		// radius 15 with 0xFFF5F6FA. Each drawable is built with this activity as its context.
		notificationsli.setBackground(new RoundedColorDrawable5(this).roundedWithColor(25, 0xFF2B5ED2));
		moreli.setBackground(new RoundedButtonDrawable(this).roundedWithColor(25, 0xFF2B5ED2));
		linear40.setBackground(new SettingsButtonBackground(this).setRoundedColor(25, 0xFF2B5ED2));
		appearanceli.setBackground(new SettingsCardBackground(this).setRoundedColor(25, 0xFF2B5ED2));
		linear42.setBackground(new SettingsToggleBackground(this).setRoundedColor(15, 0xFFF5F6FA));
		linear43.setBackground(new SettingsPanelBackground(this).setRoundedColor(15, 0xFFF5F6FA));
		linear44.setBackground(new SettingsHeaderBackground(this).setRoundedColor(15, 0xFFF5F6FA));
		linear45.setBackground(new SettingsFooterBackground(this).setRoundedColor(15, 0xFFF5F6FA));
	}
	
}
