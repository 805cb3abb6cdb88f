/*
 * Loads the list from the server instead of the bundled assets, using the URL in
 * R.string.server_url followed by serverFileName. The download runs on a new thread each time the
 * parent's onResume calls loadStories. On success the list is rebuilt on the UI thread with no
 * extra entries. On any failure a toast asks for an internet connection and the list is left as it
 * was.
 */
package com.talvilin.mahadevshivshambhu;

import android.widget.Toast;

import com.talvilin.config.Cache;
import com.talvilin.config.Constant;

import java.net.URL;

/**
 * Lists the new stories fetched from the story server (R.string.server_url), off the main thread.
 */
public class NewStoryActivity extends SharnamActivity {
	private static final String TAG = NewStoryActivity.class.getName();

	/** The server's files are this name followed by "title.properties" and "content.properties". */
	protected String serverFileName() {
		return "newstory";
	}

	@Override
	protected void loadStories() {
		// With "newstory", the two files fetched are the server URL followed by
		// newstorytitle.properties and newstorycontent.properties.
		final String serverUrl = getString(R.string.server_url) + serverFileName();
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					Cache.loadProperties(new URL(serverUrl + "title.properties").openStream(),
							new URL(serverUrl + "content.properties").openStream());
					// Views may only be touched on the UI thread, so the list update and the toast
					// are both posted there.
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							showTitles();
						}
					});
				} catch (Exception e) {
					Constant.sop(TAG, ", Exception while fetching stories e=" + e);
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							Toast.makeText(NewStoryActivity.this, "इंटरनेट कनेक्शन अनिवार्य",
									Toast.LENGTH_LONG).show();
						}
					});
				}
			}
		}).start();
	}
}
