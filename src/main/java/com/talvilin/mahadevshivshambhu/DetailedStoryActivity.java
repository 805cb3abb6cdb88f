/*
 * Shows one story in full, chosen by the "position" string extra. The title and text come from
 * Cache properties keyed "title"+position and "content"+position, and a header image is scaled to
 * the screen width below an action bar in the app's colours. Unlike the paged story screen, it has
 * no page buttons and no ad.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talvilin.config.ActivityStorage;
import com.talvilin.config.Cache;
import com.talvilin.config.Constant;
import com.talvilin.util.AppUtils;

public class DetailedStoryActivity extends Activity {

	private static final String TAG = DetailedStoryActivity.class.getName();
	private int position;
	private String title;
	private String content;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detailstorylayout);

		// Any failure below stops the remaining setup, so the screen may show only part of its
		// views; the failure is logged and told in a toast.
		try {

			ActionBar bar = getActionBar();
			bar.setTitle("महादेव शिव शंभु");
			bar.setBackgroundDrawable(new ColorDrawable(
					Color.parseColor("#901301")));

			ActivityStorage.setDetailedStoryActivity(this);
			Intent intent = this.getIntent();
			String positionString = intent.getStringExtra("position");
			// parseInt throws on a null or non-numeric extra, which ends setup in the catch below.
			this.position = Integer.parseInt(positionString);

			// Keys are built by appending the number, so position 3 reads "title3" and "content3".
			this.title = Cache.titleProperty.getProperty("title" + position);
			this.content = Cache.contentProperty.getProperty("content"
					+ position);

			TextView titleText = findViewById(R.id.title);

			titleText.setText(title);
			Cache.setGoogleAnalyticScreen(
					"MSSLight DETAILED STORY:=" + title,
					getApplicationContext());
			
			TextView contentText = findViewById(R.id.content);
			contentText.setText(content);

			DisplayMetrics metrics = this.getResources().getDisplayMetrics();
			int columnWidth = metrics.widthPixels;

			ImageView iv = findViewById(R.id.bhagwanImageView);
			int bhagwanDrawableId = Cache.getImageId();
			Bitmap bMap = BitmapFactory.decodeResource(getResources(),
					bhagwanDrawableId);
			// The width is four fifths of the screen and the height three quarters of that, e.g. a
			// 720 px screen gives 576 x 432.
			int bhagwanImageWidth = columnWidth - (columnWidth / 5);
			int bhagwanImageHeight = bhagwanImageWidth * 3 / 4;
			Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap,
					bhagwanImageWidth, bhagwanImageHeight, true);
			iv.setImageBitmap(bMapScaled);
		} catch (Exception ex) {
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
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true lets the menu set up by AppUtils.sendToChooser be shown.
		AppUtils.sendToChooser(menu, this);
		return true;
	}

}
