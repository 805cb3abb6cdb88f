/*
 * Checks the home screen: the six labels and their size spans, where buttons three to five lead,
 * the exit dialog on back, and the share menu item. Each test gets a fresh HomeActivity from the
 * field initializer. Screens it starts are opened with Screens.openNext, which builds the activity
 * that the manifest maps to the started intent.
 */
package com.talvilin.mahadevshivshambhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Window;
import android.widget.Button;

import com.talvilin.config.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	/**
	 * Must equal the ending of headerText entries 1 and 2, since the smaller-size span is expected
	 * to start exactly where this suffix starts.
	 */
	private static final String SUFFIX = "\n(इंटरनेट कनेक्शन अनिवार्य)";
	private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

	private Button button(int index) {
		// Index i maps to button btn i, in the same order as Constant.headerText.
		int[] ids = { R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5 };
		return home.findViewById(ids[index]);
	}

	@Test
	public void showsSixLabelsWithTheInternetNoteSmallerOnEntriesOneAndTwo() {
		assertEquals("महादेव शिव शंभु", home.getActionBar().getTitle());
		for (int i = 0; i < 6; i++) {
			CharSequence label = button(i).getText();
			assertEquals(Constant.headerText[i], label.toString());
			// Entries 1 and 2 must carry exactly one RelativeSizeSpan and the others none; the
			// span must start at the label length minus the suffix length.
			RelativeSizeSpan[] spans = ((Spanned) label).getSpans(0, label.length(), RelativeSizeSpan.class);
			assertEquals(i == 1 || i == 2 ? 1 : 0, spans.length);
			if (spans.length == 1) {
				assertEquals(label.length() - SUFFIX.length(), ((Spanned) label).getSpanStart(spans[0]));
			}
		}
	}

	@Test
	public void buttonThreeOpensTheDedication() throws Exception {
		button(3).performClick();
		// The generic cast fails here if a screen other than the dedication answers the intent.
		TalviLinMotiveActivity motive = Screens.openNext(home);
		assertEquals("शिवचरणों में सादर समर्पितः महादेव शिव शंभु", Screens.text(motive, R.id.title));
		assertTrue(Screens.text(motive, R.id.content).startsWith("देवाधिदेव महादेव"));
	}

	@Test
	public void buttonFourOpensOurMandali() throws Exception {
		button(4).performClick();
		OurMandaliActivity mandali = Screens.openNext(home);
		assertEquals("हमारी मंडली", Screens.text(mandali, R.id.title));
		assertTrue(Screens.text(mandali, R.id.content).startsWith("यह एप्प शिवभक्तों की"));
	}

	@Test
	public void buttonFiveWritesAnEmailThroughAChooser() {
		button(5).performClick();
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real intent in EXTRA_INTENT, so the email intent is checked there.
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, email.getAction());
		assertEquals("mailto", email.getData().getScheme());
		assertEquals("support@mail.example", email.getData().getSchemeSpecificPart());
		assertEquals("Mahadev Shiv Shambhu", email.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void backAsksToRateThenExitClosesEveryScreen() throws Exception {
		// Opening the dedication first gives a second open screen, so the test shows that exit
		// closes more than the home screen.
		button(3).performClick();
		TalviLinMotiveActivity motive = Screens.openNext(home);
		home.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the work posted by the dialog click before the finishing checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
		assertTrue(motive.isFinishing());
	}

	@Test
	public void pleaseRateOpensTheStorePageAndExits() {
		home.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent market = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.talvilin.mahadevshivshambhu", market.getDataString());
		assertTrue(home.isFinishing());
	}

	@Test
	public void menuItemSharesTheAppLink() {
		// Triggers the first options-menu item as a tap would, which starts the chooser that
		// AppUtils.sendToChooser attached.
		home.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, 0, 0);
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.talvilin.mahadevshivshambhu",
				share.getStringExtra(Intent.EXTRA_TEXT));
	}
}
