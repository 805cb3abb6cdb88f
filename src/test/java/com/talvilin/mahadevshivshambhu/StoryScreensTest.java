/*
 * Checks the two detail screens on their own. Each test loads its own tables into Cache from
 * strings and starts the screen directly with a position extra, so no list screen is involved. The
 * plain story shows the title, content and picture at its position. The paged one splits its
 * content into pages and keeps the page number in range at both ends; with no position, it leaves
 * the title and page text empty.
 */
package com.talvilin.mahadevshivshambhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.talvilin.config.Cache;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryScreensTest {

	/**
	 * Each string uses the properties format of one key=value per line, and loadProperties reads
	 * it as UTF-8.
	 */
	private static void load(String titles, String contents) throws Exception {
		Cache.loadProperties(new ByteArrayInputStream(titles.getBytes(StandardCharsets.UTF_8)),
				new ByteArrayInputStream(contents.getBytes(StandardCharsets.UTF_8)));
	}

	private static <T extends Activity> T open(Class<T> screen, String position) {
		// The intent names no action; buildActivity still starts the given class with it.
		Intent intent = new Intent();
		if (position != null) {
			intent.putExtra("position", position);
		}
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void storyShowsTitleTextAndPictureAtItsPosition() throws Exception {
		load("title0=पहला\ntitle1=दूसरा", "content0=क\ncontent1=ख");
		DetailedStoryActivity story = open(DetailedStoryActivity.class, "1");
		assertEquals("दूसरा", Screens.text(story, R.id.title));
		assertEquals("ख", Screens.text(story, R.id.content));
		assertNotNull(((BitmapDrawable) ((ImageView) story.findViewById(R.id.bhagwanImageView)).getDrawable()).getBitmap());
	}

	@Test
	public void pagedStorySplitsOnStarAndAmpersandAndStopsAtTheEnds() throws Exception {
		// "एक*दो&&तीन" must give exactly three pages, so the two ampersands together leave no
		// empty page between them.
		load("title0=शलाका", "content0=एक*दो&&तीन");
		DetailedRamSalakaStoryActivity story = open(DetailedRamSalakaStoryActivity.class, "0");
		assertEquals("शलाका", Screens.text(story, R.id.title));
		assertEquals("एक", Screens.text(story, R.id.content));
		assertEquals("1/ 3", Screens.text(story, R.id.paginationTextView));
		// Previous on the first page keeps the first page.
		story.findViewById(R.id.previousButton).performClick();
		assertEquals("एक", Screens.text(story, R.id.content));
		// Three taps from page 1 would reach page 4, but the page stops at 3.
		for (int i = 0; i < 3; i++) {
			story.findViewById(R.id.nextButton).performClick();
		}
		assertEquals("तीन", Screens.text(story, R.id.content));
		assertEquals("3 / 3", Screens.text(story, R.id.paginationTextView));
		story.findViewById(R.id.previousButton).performClick();
		assertEquals("दो", Screens.text(story, R.id.content));
		assertEquals("2 / 3", Screens.text(story, R.id.paginationTextView));
	}

	@Test
	public void pagedStoryWithoutPositionStaysUnset() {
		DetailedRamSalakaStoryActivity story = open(DetailedRamSalakaStoryActivity.class, null);
		assertEquals("", Screens.text(story, R.id.title));
		assertEquals("", Screens.text(story, R.id.paginationTextView));
	}
}
