/*
 * Follows the app's navigation in tests. openNext takes the intent a screen started most recently.
 * open resolves that intent through the manifest and builds the matching activity with the same
 * intent through create, start and resume. text reads a TextView's current text.
 */
package com.talvilin.mahadevshivshambhu;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.robolectric.Robolectric;

/** Opens screens as the app does: by the intent that a screen started, resolved through the manifest. */
class Screens {

	static <T extends Activity> T openNext(Activity from) throws Exception {
		// getNextStartedActivity removes the intent from the queue, so each started intent can be
		// opened only once.
		return open(from, shadowOf(from).getNextStartedActivity());
	}

	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Activity from, Intent intent) throws Exception {
		// MATCH_DEFAULT_ONLY matches only activities whose filter includes the default category,
		// as an implicit startActivity would.
		ResolveInfo target = from.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
		assertNotNull("no activity answers " + intent, target);
		// The cast to the caller's type is unchecked here, so a wrong screen fails at the caller's
		// assignment.
		Class<T> screen = (Class<T>) Class.forName(target.activityInfo.name);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
	}
}
