/*
 * Serves as the base list screen. Every resume reloads the tables in Cache and rebuilds the list,
 * so after a return from a screen that loaded other tables, this list shows its own again. Titles
 * are listed by position up to the first gap, followed by any extra entries. A tap on a position
 * that has a title calls openStory; any other tap opens Ram Salaka. Subclasses change the source
 * by overriding loadStories and the tap by overriding openStory.
 */
package com.talvilin.mahadevshivshambhu;

import android.app.ActionBar;
import android.app.ListActivity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.talvilin.config.Cache;
import com.talvilin.config.Constant;
import com.talvilin.util.AppUtils;

import java.util.ArrayList;

/**
 * Lists the bundled stories, then the Ram Salaka entry. The stories are loaded into Cache on every
 * resume, since the screens opened from here may have replaced them.
 */
public class SharnamActivity extends ListActivity {
	private static final String TAG = SharnamActivity.class.getName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar bar = getActionBar();
		bar.setTitle("महादेव शिव शंभु");
		bar.setBackgroundDrawable(new ColorDrawable(
				Color.parseColor("#901301")));
		// getSimpleName gives each subclass its own analytics screen name.
		Cache.setGoogleAnalyticScreen("MSSLight: " + getClass().getSimpleName(),
				getApplicationContext());
	}

	@Override
	public void onResume() {
		super.onResume();
		loadStories();
	}

	protected void loadStories() {
		try {
			// If loading fails, the previous tables stay in Cache and are listed instead.
			Cache.loadProperties(getAssets().open("storytitle.properties"),
					getAssets().open("storycontent.properties"));
		} catch (Exception e) {
			Constant.sop(TAG, ", Exception while loading stories e=" + e);
		}
		// The Ram Salaka entry follows the titles, so its position equals the number of titles;
		// with two bundled titles it is position 2.
		showTitles("श्री राम शलाका प्रश्नावली");
	}

	/** Lists title0, title1, … up to the first missing key, then the extra entries. */
	protected void showTitles(String... extraEntries) {
		ArrayList<String> entries = new ArrayList<String>();
		// Stops at the first missing index. With only title0, title1 and title3 present, two
		// titles are listed and title3 never appears.
		for (int i = 0; Cache.titleProperty.getProperty("title" + i) != null; i++) {
			entries.add(Cache.titleProperty.getProperty("title" + i));
		}
		for (String entry : extraEntries) {
			entries.add(entry);
		}
		setListAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, entries));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Any position without a title is taken to be the extra entry. Lists shown with no extra
		// entries have a title at every position, so they never reach this branch.
		if (Cache.titleProperty.getProperty("title" + position) != null) {
			openStory(position);
		} else {
			startActivity(new Intent(
					"com.talvilin.mahadevshivshambhu.RamSalakaActivity"));
		}
	}

	protected void openStory(int position) {
		Intent intent = new Intent(
				"com.talvilin.mahadevshivshambhu.DetailedStoryActivity");
		// The position travels as a string extra named "position".
		intent.putExtra("position", String.valueOf(position));
		startActivity(intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		AppUtils.sendToChooser(menu, this);
		return true;
	}
}
