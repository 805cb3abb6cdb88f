/*
 * Builds the share item that every screen adds to its options menu. The item's intent is a chooser
 * wrapping a plain-text send of the store link, built from the running package name, so tapping
 * the item opens the chooser directly.
 */
package com.talvilin.util;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;

public class AppUtils {

	/** Adds the menu item that shares the app's store link through the chooser. */
	public static void sendToChooser(Menu menu, Activity activity) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT,
				"https://play.google.com/store/apps/details?id=" + activity.getPackageName());
		menu.add("शेयर करें").setIntent(Intent.createChooser(shareIntent, "Share via"));
	}
}
