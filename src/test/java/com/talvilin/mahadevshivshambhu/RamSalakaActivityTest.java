/*
 * Checks the Ram Salaka entry screen and the table it opens. It confirms that a cell leads to its
 * chaupai's paged answer, that each grid column spells its chaupai, that the interstitial is used
 * on back and that the footer holds the banner. The grid is found as the only child of the content
 * frame, because the table activity sets the GridView itself as its content view.
 */
package com.talvilin.mahadevshivshambhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.talvilin.config.Cache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RamSalakaActivityTest {
	private final RamSalakaActivity ramSalaka = Robolectric.buildActivity(RamSalakaActivity.class).setup().get();

	private GridView openTable() throws Exception {
		ramSalaka.findViewById(R.id.ram_salaka_button_for_table).performClick();
		RamSalakaTableActivity table = Screens.openNext(ramSalaka);
		return (GridView) ((ViewGroup) table.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void aCellOfTheTableOpensItsChaupaiAndAnswer() throws Exception {
		assertEquals("श्री राम शलाका प्रश्नावली", Screens.text(ramSalaka, R.id.title));
		GridView table = openTable();
		// Cell 13 is row 1, column 4, so chaupai 4 opens, with its answer on the second of two
		// pages.
		table.performItemClick(null, 9 + 4, 0);
		// The grid was created with the table activity as its context, so its context is that
		// activity.
		DetailedRamSalakaStoryActivity answer = Screens.openNext((Activity) table.getContext());
		assertEquals("होइहि सोइ जो राम रचि राखा। को करि तर्क बढ़ावै साखा॥", Screens.text(answer, R.id.title));
		assertEquals("1/ 2", Screens.text(answer, R.id.paginationTextView));
		answer.findViewById(R.id.nextButton).performClick();
		assertEquals("फलः कार्य होने में संदेह है, इसे भगवान पर छोड़ दें.", Screens.text(answer, R.id.content));
		assertEquals("2 / 2", Screens.text(answer, R.id.paginationTextView));
	}

	@Test
	public void eachColumnSpellsItsChaupai() throws Exception {
		GridView table = openTable();
		assertEquals("सु", table.getItemAtPosition(0));
		for (int k = 0; k < 9; k++) {
			StringBuilder column = new StringBuilder();
			for (int cell = k; cell < table.getCount(); cell += 9) {
				column.append(table.getItemAtPosition(cell));
			}
			// Removing spaces and dandas from the title must give the column's cells joined; blank
			// cells below a short column add nothing.
			assertEquals(Cache.titleProperty.getProperty("title" + k).replaceAll("[ ।॥]", ""), column.toString());
		}
	}

	@Test
	public void backShowsTheLoadedInterstitialAndCloses() {
		// The interstitial is expected to be loaded once the screen is set up and to be used up by
		// back before the screen finishes.
		assertTrue(RamSalakaActivity.isInterstitialAdLoaded());
		ramSalaka.onBackPressed();
		assertTrue(ramSalaka.isFinishing());
		assertFalse(RamSalakaActivity.isInterstitialAdLoaded());
	}

	@Test
	public void footerHoldsTheBanner() {
		RelativeLayout footer = ramSalaka.findViewById(R.id.ramsalakafooter);
		assertEquals(1, footer.getChildCount());
		assertTrue(footer.getChildAt(0) instanceof AdView);
	}
}
