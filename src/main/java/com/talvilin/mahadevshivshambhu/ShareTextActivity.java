package com.talvilin.mahadevshivshambhu;

import android.content.Intent;

import com.talvilin.config.Cache;

/**
 * Lists the texts to share, fetched from the story server; tapping one shares its text.
 */
public class ShareTextActivity extends NewStoryActivity {

	@Override
	protected String serverFileName() {
		return "sharetext";
	}

	@Override
	protected void openStory(int position) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_TEXT,
				Cache.contentProperty.getProperty("content" + position));
		startActivity(Intent.createChooser(sendIntent, "Share via"));
	}
}
