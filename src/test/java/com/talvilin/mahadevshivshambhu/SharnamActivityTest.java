/*
 * Opens the bundled story list the way a user does, from the first home button, in the
 * constructor, so each test starts on a fresh list. The bundled assets are expected to hold two
 * titles, which gives three entries with Ram Salaka last. Tapping title 1 opens its story, and
 * tapping position 2 opens the Ram Salaka screen.
 */
package com.talvilin.mahadevshivshambhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharnamActivityTest {
	private final SharnamActivity sharnam;

	public SharnamActivityTest() throws Exception {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.btn0).performClick();
		sharnam = Screens.openNext(home);
	}

	@Test
	public void listsTheBundledTitlesAndOpensOne() throws Exception {
		ListAdapter list = sharnam.getListAdapter();
		assertEquals(3, list.getCount());
		assertEquals("ॐ नमः शिवाय", list.getItem(0));
		assertEquals("महामृत्युंजय मंत्र", list.getItem(1));
		sharnam.getListView().performItemClick(null, 1, 1);
		DetailedStoryActivity story = Screens.openNext(sharnam);
		assertEquals("महामृत्युंजय मंत्र", Screens.text(story, R.id.title));
		assertTrue(Screens.text(story, R.id.content).startsWith("ॐ त्र्यम्बकं यजामहे"));
	}

	@Test
	public void lastEntryOpensRamSalaka() throws Exception {
		assertEquals("श्री राम शलाका प्रश्नावली", sharnam.getListAdapter().getItem(2));
		sharnam.getListView().performItemClick(null, 2, 2);
		assertTrue(Screens.openNext(sharnam) instanceof RamSalakaActivity);
	}
}
