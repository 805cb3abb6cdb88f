/*
 * Shows the introduction screen for the Ram Salaka question table. It sets the action bar title
 * and colour, fills in the title and instruction text, loads a banner ad into the footer and
 * starts loading an interstitial ad. The button opens the table screen. The static instance and
 * interstitial fields are shared between the activity and the ad listener. On back, a loaded
 * interstitial is shown and its close callback finishes the screen through callHomePage. Otherwise
 * callHomePage runs at once. The lifecycle methods pause, resume and destroy the banner.
 */
package com.talvilin.mahadevshivshambhu;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.talvilin.config.ActivityStorage;
import com.talvilin.config.Cache;
import com.talvilin.config.Constant;
import com.talvilin.util.AppUtils;
import com.galvivik.ad.TalviLinAd;

public class RamSalakaActivity extends Activity {
	private static final String TAG = RamSalakaActivity.class.getName();
	/**
	 * Banner returned by TalviLinAd.loadMainAdmob; each lifecycle method checks it for null before
	 * use.
	 */
	private AdView adView;
	/**
	 * Static, so it outlives any single screen; each loadInterstitialAd call replaces it with a
	 * new ad.
	 */
	private static InterstitialAd interstitial;
	/**
	 * Most recently created screen, read by the static ad code for a context and to finish the
	 * screen when the ad closes.
	 */
	private static RamSalakaActivity instance;
	private String title = null, content = null;
	private Button ramsalakaOpenButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ramsalakalayout);
		ActionBar actionbar = getActionBar();

		actionbar.setTitle("महादेव शिव शंभु");
		actionbar.setBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#901301")));
		// Must be set before loadInterstitialAd below, which reads the application context from
		// this static instance.
		instance = this;

		RelativeLayout bottomRL = findViewById(R.id.ramsalakafooter);
		// The banner is placed in the footer layout, and the returned view is kept so the
		// lifecycle methods can manage it.
		adView = TalviLinAd.loadMainAdmob(adView, true, bottomRL,
				getApplicationContext());
		ActivityStorage.setRamSalakaActivity(this);

		title = "श्री राम शलाका प्रश्नावली";
		content = "राम शलाका प्रश्नावली का परिचयः\n\n"
				+ "रामशलाका प्रश्नावली तुलसीदास द्वारा रचित रामचरितमानस में आई है. तुलसीदास कहते हैं कि यदि किसी प्रश्न को लेकर अनिर्णय की स्थिति है तो उसपर प्रभु से संकेत मांगें.\n\n"
				+ "आप कोई काम करना चाह रहे हैं लेकिन तय नहीं कर पा रहे कि क्या किया जाए, किया जाए भी या नहीं किया जाए, तो अपने मन की दुविधा भगवान श्रीराम को सौंप दें.\n\n"
				+ "तुलसी कहते हैं श्रीराम का मन से स्मरण करते हुए उनसे राह सुझाने की प्रार्थना करनी चाहिए. रामशलाका प्रश्नावली प्रभु के संकेत दर्शाती है.\n\n"
				+ "मन में प्रश्न सोच लें. फिर आंखें मूंदकर श्रद्धा से श्रीराम का नाम लेकर अपनी अंगुली शलाका के किसी एक खाने पर रख दें.\n\n"
				+ "उससे एक चौपाई बन जाएगी. उस चौपाई में ही आपके प्रश्न का उत्तर छिपा है. राम शलाका की हर चौपाई में एक संकेत छुपा है.\n\n"
				+ "तुलसीदास जी कहते हैं उसी संकेत के आधार पर आप निर्णय का विचार कर सकते हैं.";

		// Starts loading early so the ad may be ready by the time the user presses back.
		loadInterstitialAd(false);

		TextView titleTv = findViewById(R.id.title);
		titleTv.setText(title);
		// Records the screen view under a name built from the title.
		Cache.setGoogleAnalyticScreen(
				"MSSLight DETAILED STORY:=" + title, getApplicationContext());
		TextView contentTv = findViewById(R.id.instruction);

		contentTv.setText(content);

		ramsalakaOpenButton = findViewById(R.id.ram_salaka_button_for_table);
		ramsalakaOpenButton.setText("श्री राम शलाका प्रश्नावली खोलें");
		ramsalakaOpenButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openRamSalaka();
			}
		});

	}

	/**
	 * open ram salaka table activity
	 * */
	public void openRamSalaka() {
		// Implicit intent matched by action string; startActivity throws ActivityNotFoundException
		// if no activity declares this action.
		Intent intent = new Intent(
				"com.talvilin.mahadevshivshambhu.RamSalakaTableActivity");
		startActivity(intent);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// super.onBackPressed has already finished the screen; if an interstitial is ready it is
		// shown, and closing it calls callHomePage while the screen is not yet destroyed.
		if (isInterstitialAdLoaded()) {
			RamSalakaActivity.displayInterstitial();

		} else {
			callHomePage();

		}

	}

	public void callHomePage() {
		try {
			finish();
		} catch (Exception e) {

		}

	}

	/** Called when leaving the activity */
	@Override
	public void onPause() {
		if (adView != null) {
			// Pauses the banner before the superclass pauses the screen.
			adView.pause();
		}
		super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	/** Called before the activity is destroyed */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		// Lets go of this screen, unless a newer one has taken its place.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		AppUtils.sendToChooser(menu, this);
		return true;
	}

	public static boolean isInterstitialAdLoaded() {
		// True only once an interstitial exists and has finished loading; false before the first
		// load, while loading, or after a failed load.
		if (interstitial != null && interstitial.isLoaded()) {
			return true;
		} else {
			return false;
		}
	}

	public static void displayInterstitial() {
		// Precondition: isInterstitialAdLoaded returned true, because interstitial can be null
		// here.
		interstitial.show();
	}

	public static void loadInterstitialAd(boolean staticAd_) {
		String adMOBId = "ca-app-pub-0000000000000000/0000000000";
		try {
			// If instance is null, the NullPointerException is caught below and the previous
			// interstitial stays in place.
			interstitial = new InterstitialAd(instance.getApplicationContext());
			interstitial.setAdUnitId(adMOBId);
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {

				}

				@Override
				public void onAdClosed() {
					// Leaves this screen once the user dismisses the interstitial, unless it is already
					// destroyed.
					if (instance != null) {
						instance.callHomePage();
					}

				}

			});
			AdRequest adRequest = new AdRequest.Builder().build();
			// Loading is asynchronous; readiness is checked later through isLoaded rather than in
			// onAdLoaded.
			interstitial.loadAd(adRequest);
		} catch (Exception e) {
			// Any failure during setup or load is only logged, and the screen goes on without an
			// interstitial.
			Constant.sop(TAG,
					"Exception while loading interstitial ad mob loadInterstitialAd 6");
		}
	}

}
