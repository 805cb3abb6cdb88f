/*
 * Keeps one static reference per screen type so that closeAllActivity can finish every registered
 * screen when the user leaves. A setter called again replaces the earlier reference, and a screen
 * that was never registered stays null and is skipped.
 */
package com.talvilin.config;

import android.app.Activity;

/**
 * Keeps the open screens so that leaving the app can finish them all.
 */
public class ActivityStorage {
	private static Activity homeActivity;
	private static Activity detailedStoryActivity;
	private static Activity detailedRamSalakaStoryActivity;
	private static Activity ramSalakaActivity;
	private static Activity talviLinMotiveActivity;

	public static void setHomeActivity(Activity activity) {
		homeActivity = activity;
	}

	public static void setDetailedStoryActivity(Activity activity) {
		detailedStoryActivity = activity;
	}

	public static void setDetailedRamSalakaStoryActivity(Activity activity) {
		detailedRamSalakaStoryActivity = activity;
	}

	public static void setRamSalakaActivity(Activity activity) {
		ramSalakaActivity = activity;
	}

	public static void setTalviLinMotiveActivity(Activity activity) {
		talviLinMotiveActivity = activity;
	}

	public static void closeAllActivity() {
		// Finishes the deepest screens first and the home screen last. References are never
		// cleared, so a later call runs finish on the same activities again.
		Activity[] activities = { detailedRamSalakaStoryActivity, detailedStoryActivity, ramSalakaActivity,
				talviLinMotiveActivity, homeActivity };
		for (Activity activity : activities) {
			if (activity != null) {
				activity.finish();
			}
		}
	}
}
