/*
 * Shares the current list's titles and texts between screens through two static Properties tables,
 * and reports screen views to Google Analytics. A list screen calls loadProperties before it shows
 * its titles, and the screen it opens reads the same tables by position. Whichever screen loaded
 * last therefore decides what every later screen sees.
 */
package com.talvilin.config;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talvilin.mahadevshivshambhu.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Data shared by the screens: the titles and texts of the list shown last, keyed "title" + position
 * and "content" + position.
 */
public class Cache {
	private static final String TRACKING_ID = "UA-00000000-0";
	/**
	 * Both tables are only ever replaced whole by loadProperties and never edited in place, so
	 * read the field each time rather than keeping an old reference.
	 */
	public static Properties titleProperty = new Properties();
	public static Properties contentProperty = new Properties();

	/** Replaces titleProperty and contentProperty with two UTF-8 .properties streams, and closes them. */
	public static void loadProperties(InputStream titles, InputStream contents) throws IOException {
		// Both tables are built apart and assigned only after both loads succeed, so a failed load
		// leaves the previous titles and contents in place; the finally block closes both streams
		// either way.
		Properties newTitles = new Properties();
		Properties newContents = new Properties();
		try {
			newTitles.load(new InputStreamReader(titles, StandardCharsets.UTF_8));
			newContents.load(new InputStreamReader(contents, StandardCharsets.UTF_8));
		} finally {
			titles.close();
			contents.close();
		}
		titleProperty = newTitles;
		contentProperty = newContents;
	}

	/** Nothing in the app fetches a config, so ads keep their built-in ids. */
	public static ConfigObject getConfigObject() {
		return null;
	}

	/** The picture shown under every story. */
	public static int getImageId() {
		return R.drawable.bhagwan;
	}

	public static void setGoogleAnalyticScreen(String screenName, Context context) {
		// A new tracker is created on every call.
		Tracker tracker = GoogleAnalytics.getInstance(context).newTracker(TRACKING_ID);
		tracker.setScreenName(screenName);
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}
}
