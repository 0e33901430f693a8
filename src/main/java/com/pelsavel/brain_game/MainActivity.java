/*
 * Runs the level menu, where each level button records which activity to open. If an interstitial
 * is loaded, it is shown first and the level opens only when the ad closes. A banner ad loads on
 * every onStart, which also resets target_level to 0. The rate, third-screen, exit and back
 * callbacks open this app's store page, open Main22Activity directly or finish.
 */
package com.pelsavel.brain_game;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Level menu. Each level button stores target_level, then either calls interstitialAd.show() or
 * starts the level directly. The callback registered with setAdListener() starts the activity
 * that matches target_level.
 */
public class MainActivity extends Activity {

	public InterstitialAd interstitialAd;
	public static final int DEFAULT_CODE = 0;
	/**
	 * Code of the last level button pressed: level1_btn sets 2 and opens Main2Activity, level2_btn
	 * sets 3 for MainActivity3, and so on up to help_btn, which sets 6 for MainActivity6; 0 means
	 * no pending choice.
	 */
	public int target_level = 0;
	Handler h1 = new Handler();
	Handler h2 = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		interstitialAd = new InterstitialAd(this);
		interstitialAd
		.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Registering the listener for interstital ad
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// A shown interstitial is not shown again, so the next one is requested before
				// navigating; a code of 0, or anything outside 2–6, starts no activity.
				requestInterstitialAd();
				if (target_level == 2)
					startActivity(new Intent(MainActivity.this, Main2Activity.class));
				if (target_level == 3)
					startActivity(new Intent(MainActivity.this, MainActivity3.class));
				if (target_level == 4)
					startActivity(new Intent(MainActivity.this, MainActivity4.class));
				if (target_level == 5)
					startActivity(new Intent(MainActivity.this, MainActivity5.class));
				if (target_level == 6)
					startActivity(new Intent(MainActivity.this, MainActivity6.class));

			}
		});

		// Request ad for the first time
		requestInterstitialAd();


		// Button click listeners
		ImageButton start1 = (ImageButton) findViewById(R.id.level1_btn);
		start1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				target_level = 2;

				// Show the interstitial ad if loaded
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					startActivity(new Intent(MainActivity.this, Main2Activity.class));
				}
			}
		});

		// Button click listeners
		ImageButton start2 = (ImageButton) findViewById(R.id.level2_btn);
		start2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				target_level = 3;

				// Show the interstitial ad if loaded
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					startActivity(new Intent(MainActivity.this, MainActivity3.class));
				}
			}
		});

		// Button click listeners
		ImageButton start3 = (ImageButton) findViewById(R.id.level3_btn);
		start3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				target_level = 4;

				// Show the interstitial ad if loaded
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					startActivity(new Intent(MainActivity.this, MainActivity4.class));
				}
			}
		});

		// Button click listeners
		ImageButton start4 = (ImageButton) findViewById(R.id.level4_btn);
		start4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				target_level = 5;

				// Show the interstitial ad if loaded
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					startActivity(new Intent(MainActivity.this, MainActivity5.class));
				}
			}
		});

		// Button click listeners
		ImageButton start6 = (ImageButton) findViewById(R.id.help_btn);
		start6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				target_level = 6;

				// Show the interstitial ad if loaded
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					startActivity(new Intent(MainActivity.this, MainActivity6.class));
				}
			}
		});

	}

	@Override
	public void onStart() {
		super.onStart();
		// Each time the menu starts, the code goes back to 0, which onAdClosed matches to no
		// activity.
		target_level = 0;
		AdView mAdView = (AdView) findViewById(R.id.adViewMain);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	/**
	 * Builds a request that carries the given test-device id and starts loading; isLoaded stays
	 * false until loading completes, so clicks in the meantime open the level without an ad.
	 */
	public final void requestInterstitialAd() {
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

		adRequestBuilder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
		AdRequest adRequest = adRequestBuilder.build();
		// Request for Interstitial ad
		interstitialAd.loadAd(adRequest);
	}

	// Android button callbacks
	public void GameExit(View view) {
		finish();
	}

	public void RateApp(View view) {
		// Uses this app's own package name, so the link always points at the installed app's store
		// page.
		Uri uri = Uri.parse("market://details?id="
				+ view.getContext().getPackageName());
		Intent browse_market = new Intent(Intent.ACTION_VIEW, uri);
		view.getContext().startActivity(browse_market);

	}

	public void doThird(View view) {
		// Opens Main22Activity without an interstitial and without changing target_level.
		startActivity(new Intent(this, Main22Activity.class));

	}

	@Override
	public void onBackPressed() {
		// Back closes the menu itself.
		finish();

	}

}
