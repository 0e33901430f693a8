package com.pelsavel.brain_game;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;


public class Main22Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main22);
		// The keep-screen-on flag belongs to this window, so the display may sleep again once the
		// window is gone.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	}

	@Override
	public void onStart() {
		super.onStart();
		// onStart runs on every return to the foreground, so each visit sends a fresh banner
		// request; adViewMain must exist in activity_main22, otherwise findViewById returns null
		// and loadAd throws.
		AdView mAdView = (AdView) findViewById(R.id.adViewMain);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	// Android button callbacks
	public void launchSpacesoundPage(View view) {
		// Every link method below follows this pattern: the market scheme is resolved by an
		// installed store app, and if no app handles it, startActivity throws
		// ActivityNotFoundException.
		Uri uri = Uri.parse("market://details?id="
				+ "com.example.om_inspace");
		Intent browse_market = new Intent(Intent.ACTION_VIEW, uri);
		// The store page is started from the clicked view's context, so it opens on top of this
		// screen.
		view.getContext().startActivity(browse_market);

	}

	public void launchBirthdayPage(View view) {
		Uri uri = Uri.parse("market://details?id="
				+ "com.example.happy");
		Intent browse_market = new Intent(Intent.ACTION_VIEW, uri);
		view.getContext().startActivity(browse_market);

	}

	public void launchRepublicPage(View view) {
		Uri uri = Uri.parse("market://details?id="
				+ "com.example.hindustan");
		Intent browse_market = new Intent(Intent.ACTION_VIEW, uri);
		view.getContext().startActivity(browse_market);

	}

	public void launchTriambakamPage(View view) {
		Uri uri = Uri.parse("market://details?id="
				+ "com.example.triambakam");
		Intent browse_market = new Intent(Intent.ACTION_VIEW, uri);
		view.getContext().startActivity(browse_market);

	}

	public void launchHanumanPage(View view) {
		Uri uri = Uri.parse("market://details?id="
				+ "com.example.hanuman_bhajan");
		Intent browse_market = new Intent(Intent.ACTION_VIEW, uri);
		view.getContext().startActivity(browse_market);

	}
	public void launchMeditationPage(View view) {
		Uri uri = Uri.parse("market://details?id="
				+ "example.om_meditation");
		Intent browse_market = new Intent(Intent.ACTION_VIEW, uri);
		view.getContext().startActivity(browse_market);

	}


	public void launchHareKrishnaPage(View view) {
		Uri uri = Uri.parse("market://details?id="
				+ "com.example.hare_rama");
		Intent browse_market = new Intent(Intent.ACTION_VIEW, uri);
		view.getContext().startActivity(browse_market);

	}

	public void launchOmShivayaPage(View view) {
		Uri uri = Uri.parse("market://details?id="
				+ "com.example.nama_shivaya");
		Intent browse_market = new Intent(Intent.ACTION_VIEW, uri);
		view.getContext().startActivity(browse_market);

	}
	public void launchTirangaPage(View view) {
		Uri uri = Uri.parse("market://details?id="
				+ "com.example.tiranga");
		Intent browse_market = new Intent(Intent.ACTION_VIEW, uri);
		view.getContext().startActivity(browse_market);

	}



	public void launchJanganmanPage(View view) {
		Uri uri = Uri.parse("market://details?id="
				+ "com.example.myapplication");
		Intent browse_market = new Intent(Intent.ACTION_VIEW, uri);
		view.getContext().startActivity(browse_market);

	}

	public void launchOmmeditationPage(View view) {
		Uri uri = Uri.parse("market://details?id="
				+ "com.example.abc_meditation");
		Intent browse_market = new Intent(Intent.ACTION_VIEW, uri);
		view.getContext().startActivity(browse_market);

	}


	public void launchKrishnaPage(View view) {
		Uri uri = Uri.parse("market://details?id="
				+ "com.example.krishanabhajan");
		Intent browse_market = new Intent(Intent.ACTION_VIEW, uri);
		view.getContext().startActivity(browse_market);

	}
	public void launchSanskritPage(View view) {
		Uri uri = Uri.parse("market://details?id="
				+ "com.example.cherry_square_1");
		Intent browse_market = new Intent(Intent.ACTION_VIEW, uri);
		view.getContext().startActivity(browse_market);

	}

	/**
	 * Ends this screen so back navigation lands on the activity that started it, which is
	 * MainActivity through doThird.
	 */
	public void Game3exit(View view) {
		finish();
	}

	/**
	 * Back does the same as Game3exit and finishes the activity directly.
	 */
	@Override
	public void onBackPressed() {
		finish();

	}

}
