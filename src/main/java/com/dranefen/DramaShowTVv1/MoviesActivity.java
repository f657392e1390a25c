/*
 * Shows the movies layout, binds its container and title views, and initializes Firebase and the
 * Mobile Ads SDK. setupActivity has an empty body.
 */
package com.dranefen.DramaShowTVv1;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;


public class MoviesActivity extends AppCompatActivity {

	private TextView titleText;
	private LinearLayout contentLayout;

	/**
	 * Binds the root linear layout and the title text view from the movies layout.
	 */
	private void initViews(final Bundle savedInstanceState) {
		contentLayout = (LinearLayout) findViewById(R.id.linear1);
		titleText = (TextView) findViewById(R.id.textview1);
	}

	private void setupActivity() {}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.movies);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);

		setupActivity();
	}

	}
