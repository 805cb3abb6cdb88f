/*
 * Shows one story, chosen by the "position" string extra, split into pages that the next and
 * previous buttons step through, with a footer ad and a scaled header image. onCreate reads the
 * title and text from Cache properties keyed "title"+position and "content"+position, fills pages
 * through splitIntoPages and shows page one. The page index lives in the static pageTracker, so
 * every instance shares it, and onCreate resets it. The ad view is paused, resumed and destroyed
 * along with the activity's lifecycle.
 */
package com.talvilin.mahadevshivshambhu;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.talvilin.config.ActivityStorage;
import com.talvilin.config.Cache;
import com.talvilin.config.Constant;
import com.talvilin.util.AppUtils;
import com.galvivik.ad.TalviLinAd;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class DetailedRamSalakaStoryActivity extends Activity {

	private static final String TAG = DetailedRamSalakaStoryActivity.class.getName();

	private AdView adView;
	private TextView pagingTextView;
	private int position;
	private String title;
	private String content;
	static int wordCount = 0;
	Button nextButton, previousButton;
	/**
	 * Static, so its value outlives the activity; onCreate sets it back to 0 before any button can
	 * be pressed.
	 */
	private static int pageTracker = 0;
	private String contentToShow;
	ArrayList<String> pages = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ramsalakadetailstorylayout);

		try{
			ActionBar bar = getActionBar();
			bar.setTitle("महादेव शिव शंभु");
			bar.setBackgroundDrawable(new ColorDrawable(
					Color.parseColor("#901301")));

			RelativeLayout footerAdRelativeLayout = this
					.findViewById(R.id.dsssfooter);
			adView = TalviLinAd.loadMainAdmob(adView, true, footerAdRelativeLayout, getApplicationContext());

			ActivityStorage.setDetailedRamSalakaStoryActivity(this);
			Intent intent = this.getIntent();
			String positionString = intent.getStringExtra("position");
			// A missing or non-numeric extra makes parseInt throw NumberFormatException, which the
			// catch below turns into the toast.
			this.position = Integer.parseInt(positionString);

			this.title = Cache.titleProperty.getProperty("title" + position);
			this.content = Cache.contentProperty.getProperty("content"
					+ position);

			TextView titleText = findViewById(R.id.title);

			titleText.setText(title);

			Cache.setGoogleAnalyticScreen("MSSLight DETAILED STORY:="+title, getApplicationContext());
			
			TextView contentText = findViewById(R.id.content);
			splitIntoPages(content);
			// If splitIntoPages produced no page, for example for text made only of '*' and '&',
			// this get throws and the rest of the setup is skipped.
			contentToShow = pages.get(0);

			contentText.setText(contentToShow);
			pageTracker = 0;
			pagingTextView = this.findViewById(R.id.paginationTextView);
			pagingTextView.setText("1/ "+ pages.size());

			nextButton = this.findViewById(R.id.nextButton);
			previousButton = this.findViewById(R.id.previousButton);

			DisplayMetrics metrics = this.getResources().getDisplayMetrics();
			int columnWidth = metrics.widthPixels;

			ImageView iv = findViewById(R.id.bhagwanImageView);
			int bhagwanDrawableId= Cache.getImageId();
			Bitmap bMap = BitmapFactory.decodeResource(getResources(), bhagwanDrawableId);
			// The image is four fifths of the screen width at a 4:3 ratio, e.g. a 1080 px screen
			// gives 864 x 648.
			int bhagwanImageWidth=columnWidth - (columnWidth / 5);
			int bhagwanImageHeight=bhagwanImageWidth * 3 / 4;
			Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, bhagwanImageWidth, bhagwanImageHeight, true);
			iv.setImageBitmap(bMapScaled);

			nextButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					int contentSize= pages.size();
					// With three pages the index moves 0 to 1 to 2 and then stops; the label shows
					// the index plus one, so the last page reads "3 / 3".
					if(pageTracker < (contentSize-1) &&  contentSize>1){
						pageTracker++;
						contentToShow = pages.get(pageTracker);
						contentText.setText(contentToShow);
						pagingTextView.setText((pageTracker + 1)+" / " + pages.size());	
					}


				}
			});

			previousButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					int contentSize= pages.size();
					// Stops at the first page, and the upper bound keeps get within the list.
					if(pageTracker > 0 &&  pageTracker<contentSize){
						pageTracker--;
						contentToShow = pages.get(pageTracker);
						contentText.setText(contentToShow);
						pagingTextView.setText((pageTracker + 1)+ " / "  + pages.size());	
					}
				}
			});

		}catch(Exception ex){
			Constant.sop(TAG, ", Exception while opening the story e=" + ex);
			Toast.makeText(this, "कथा नहीं खुल सकी", Toast.LENGTH_LONG).show();
		}

	}

	

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		this.finish();

	}

	@Override
	public void onPause() {
		// adView is still null when setup failed before the ad was loaded, so each lifecycle hook
		// checks it first.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		AppUtils.sendToChooser(menu, this);
		return true;
	}


	private void splitIntoPages(String content) {
		try {
			// every '*' and '&' character separates one page from the next
			StringTokenizer st = new StringTokenizer(content,"*&*");
			while (st.hasMoreTokens()) {
				this.pages.add(st.nextToken());
			}

		} catch (Exception ex) {
		}

	}

}
