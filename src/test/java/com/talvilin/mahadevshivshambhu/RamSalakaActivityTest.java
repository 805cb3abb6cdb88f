package com.talvilin.mahadevshivshambhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RamSalakaActivityTest {
	private final RamSalakaActivity ramSalaka = Robolectric.buildActivity(RamSalakaActivity.class).setup().get();

	@Test
	public void buttonOpensTheTable() {
		assertEquals("श्री राम शलाका प्रश्नावली", Screens.text(ramSalaka, R.id.title));
		ramSalaka.findViewById(R.id.ram_salaka_button_for_table).performClick();
		assertEquals("com.talvilin.mahadevshivshambhu.RamSalakaTableActivity",
				shadowOf(ramSalaka).getNextStartedActivity().getAction());
	}

	@Test
	public void backShowsTheLoadedInterstitialAndCloses() {
		assertTrue(RamSalakaActivity.isInterstitialAdLoaded());
		ramSalaka.onBackPressed();
		assertTrue(ramSalaka.isFinishing());
		assertFalse(RamSalakaActivity.isInterstitialAdLoaded());
	}

	@Test
	public void footerHoldsTheBanner() {
		RelativeLayout footer = (RelativeLayout) ramSalaka.findViewById(R.id.ramsalakafooter);
		assertEquals(1, footer.getChildCount());
		assertTrue(footer.getChildAt(0) instanceof AdView);
	}
}
