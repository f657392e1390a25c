/*
 * Update prompt screen. It fills the title, what's-new text and version from the launching
 * intent's extras and keeps the website, link and force flag in fields. The close text and the
 * update button are wired to listener objects that receive this activity. When force_update is
 * "true" the close control is hidden, so the prompt cannot be dismissed through it.
 */
package com.dranefen.DramaShowTVv1;

import SCP.Tool.UpdateCloseListener;
import SCP.Tool.UpdateLinkClickListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;


import java.util.HashMap;

public class UpdateActivity extends AppCompatActivity {
	
	public Intent intent = new Intent();
	public Intent openIntent = new Intent();
	
	private HashMap<String, Object> updateMap = new HashMap<>();
	private LinearLayout linear1;
	private ImageView imageview1;
	private TextView title;
	private TextView whatsnew;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private TextView textview6;
	private TextView textview8;
	private TextView newversion;
	public String appWebsite = "";
	private HashMap<String, Object> appMap = new HashMap<>();
	private String response = "";
	private Button button2;
	private Button button1;
	private SharedPreferences data;
	private String updateLink = "";
	private AlertDialog.Builder dialog;
	private String forceUpdate = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update);
		// initialize must come first, since initializeLogic writes into the views it binds.
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		com.google.android.gms.ads.MobileAds.initialize(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		title = (TextView) findViewById(R.id.title);
		whatsnew = (TextView) findViewById(R.id.whatsnew);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		textview6 = (TextView) findViewById(R.id.textview6);
		textview8 = (TextView) findViewById(R.id.textview8);
		newversion = (TextView) findViewById(R.id.newversion);
		button2 = (Button) findViewById(R.id.button2);
		button1 = (Button) findViewById(R.id.button1);
		data = getSharedPreferences("data", Activity.MODE_PRIVATE);
		dialog = new AlertDialog.Builder(this);
		
		textview6.setOnClickListener(new UpdateCloseListener(this));
		
		button2.setOnClickListener(new UpdateLinkClickListener(this));
	}
	
	private void initializeLogic() {
		// Both buttons get a corner radius of 90 px and the color #2196F3 through the helper
		// below.
		setRoundedBackground(button1, 90, "#2196F3");
		setRoundedBackground(button2, 90, "#2196F3");
		title.setText(getIntent().getStringExtra("update_title"));
		whatsnew.setText(getIntent().getStringExtra("update_whatsnew"));
		newversion.setText(getIntent().getStringExtra("update_version"));
		// These three extras are kept in fields rather than shown, for use after the screen is set
		// up.
		appWebsite = getIntent().getStringExtra("app_website");
		updateLink = getIntent().getStringExtra("update_link");
		forceUpdate = getIntent().getStringExtra("force_update");
		// Only the exact text "true" hides the close control; "TRUE" or any other value leaves it
		// visible. GONE also drops it from the layout, so it takes no space.
		if (forceUpdate.equals("true")) {
			textview6.setVisibility(View.GONE);
		}
	}
	
	
	public void setRoundedBackground(final View _view, final double _round, final String _color) {
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		// Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
		// text it cannot parse. The double radius is cut to an int, so 90.7 becomes 90 px.
		gd.setColor(Color.parseColor(_color));
		gd.setCornerRadius((int)_round);
		_view.setBackground(gd);
	}
	
}
