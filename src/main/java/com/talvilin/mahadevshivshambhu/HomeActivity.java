/*
 * Home screen of six buttons whose labels come from Constant.headerText. A click maps the button
 * to its index and opens the matching screen by intent action, or an email chooser for the last
 * one. Back press does not leave directly but shows a rating dialog whose buttons both end in
 * exitApp. exitApp cancels any stored dialog and closes activities through ActivityStorage. The
 * static instance holds the most recently created HomeActivity and serves as the context for the
 * dialogs and callClass.
 */
package com.talvilin.mahadevshivshambhu;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.talvilin.config.ActivityStorage;
import com.talvilin.config.Cache;
import com.talvilin.config.Constant;
import com.talvilin.util.AppUtils;

public class HomeActivity extends Activity {

	private static final String TAG = HomeActivity.class.getName();
	/**
	 * Set in every onCreate, so it points to the newest HomeActivity; the dialog handlers reach
	 * the activity through it.
	 */
	public static HomeActivity instance;
	/**
	 * Holds the dialog passed to the Exit button so that exitApp can cancel it.
	 */
	private static DialogInterface staticDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityStorage.setHomeActivity(this);
		instance = this;
		setContentView(R.layout.homelayout);

		ActionBar bar = getActionBar();
		bar.setTitle("महादेव शिव शंभु");
		bar.setDisplayShowTitleEnabled(true);
		bar.setDisplayShowHomeEnabled(true);
		bar.setBackgroundDrawable(new ColorDrawable(
				Color.parseColor("#901301")));

		Cache.setGoogleAnalyticScreen("MSSLight: HomeActivity",
				getApplicationContext());

		final int numberofbuttontodisplay = Constant.headerText.length;

		// Constant.headerText must hold exactly six entries: fewer makes these six fixed
		// assignments overflow the array, and more leaves null buttons that the loop below
		// dereferences.
		Button[] allbuttons = new Button[numberofbuttontodisplay];
		allbuttons[0] = this.findViewById(R.id.btn0);
		allbuttons[1] = this.findViewById(R.id.btn1);
		allbuttons[2] = this.findViewById(R.id.btn2);
		allbuttons[3] = this.findViewById(R.id.btn3);
		allbuttons[4] = this.findViewById(R.id.btn4);
		allbuttons[5] = this.findViewById(R.id.btn5);

		for (int i = 0; i < numberofbuttontodisplay; i++) {

			SpannableString sTitle = new SpannableString(
					(Constant.headerText[i]));
			// shrink the trailing "internet required" note on the online entries
			if (i == 1 || i == 2) {
				// The start is the label length minus the note's length, so the label must end
				// with that note; a shorter label gives a negative start and setSpan throws.
				sTitle.setSpan(new RelativeSizeSpan(.6f),
						(Constant.headerText[i].length() - "\n(इंटरनेट कनेक्शन अनिवार्य)"
								.length()), Constant.headerText[i].length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			}
			allbuttons[i].setText(sTitle);

			allbuttons[i].setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// The index is recovered by matching the clicked view's id against each
					// button, so the button ids must differ for the right screen to open.
					for (int k = 0; k < numberofbuttontodisplay; k++) {

						if (allbuttons[k].getId() == v.getId()) {

							callNextScreenOnHomePage(k);
						}

					}

				}
			});

		}

	}

	private void callNextScreenOnHomePage(int position) {
		try {

			// Screens are started by action string; if no activity declares the action,
			// startActivity throws and the outer catch shows the message in a toast. Positions
			// outside 0 to 5 do nothing.
			if (position == 0) {
				Intent intentTemp = new Intent(
						"com.talvilin.mahadevshivshambhu.SharnamActivity");
				startActivity(intentTemp);

			} else if (position == 1) {
				Intent intentTemp = new Intent(
						"com.talvilin.mahadevshivshambhu.NewStoryActivity");
				startActivity(intentTemp);

			} else if (position == 2) {
				Intent intentTemp = new Intent(
						"com.talvilin.mahadevshivshambhu.ShareTextActivity");
				startActivity(intentTemp);
			} else if (position == 3) {
				Intent intentTemp = new Intent(
						"com.talvilin.mahadevshivshambhu.TalviLinMotiveActivity");
				startActivity(intentTemp);
			} else if (position == 4) {

				Intent intentTemp = new Intent(
						"com.talvilin.mahadevshivshambhu.OurMandaliActivity");
				startActivity(intentTemp);
			} else if (position == 5) {

				try {
					// Email failures get their own toast here, so the outer catch is not reached
					// for them.
					openEmail();
				} catch (Exception exception) {
					Toast t = Toast.makeText(this,
							"Please login in any email before sending mail to us.",
							Toast.LENGTH_LONG);
					t.show();
				}
			}

		} catch (Exception exception) {

			Toast t = Toast.makeText(this, "1weqw" + exception.getMessage(),
					Toast.LENGTH_LONG);
			t.show();
		}

	}

	private void openEmail() {
		Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
				"mailto", "support@mail.example", null));
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Mahadev Shiv Shambhu");

		startActivity(Intent.createChooser(emailIntent, "Send email..."));
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back never closes this screen directly; leaving goes through the
		// dialog's buttons.
		callDialogueOnExit();

	}

	private void callDialogueOnExit() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(instance);
		builder.setTitle("महादेव शिव शंभु")
				.setMessage(
						"महादेव शिव शंभु कैसा लगा? विनती है कि प्ले स्टोर पर रेटिंग करके अपना स्नेह व आशीर्वाद जरूर दें.")
				.setCancelable(true)
				.setIcon(R.drawable.icon)
				.setPositiveButton("Please Rate",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								Uri uri = Uri
										.parse("market://details?id="
												+ HomeActivity.instance
														.getApplicationContext()
														.getPackageName());
								Intent goToMarket = new Intent(
										Intent.ACTION_VIEW, uri);
								// If no app can open the store link, the exception is ignored and
								// the app still exits.
								try {
									HomeActivity.instance
											.startActivity(goToMarket);
								} catch (ActivityNotFoundException e) {
								}

								HomeActivity.instance.exitApp();
							}

						})
				.setNegativeButton("Exit",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								// Only this button records the dialog; after Rate, exitApp cancels
								// whatever staticDialog held before, if anything.
								HomeActivity.staticDialog = dialog;
								HomeActivity.instance.exitApp();

							}
						});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();

	}

	private void callDialogueToReadContact() {

		try {

			Constant.sop(TAG, "1111 instance=" + instance);

			final AlertDialog.Builder builder = new AlertDialog.Builder(instance);
			builder.setTitle("महादेव शिव शंभु")
					.setMessage(
							"इस एप्प का लिंक अपने मित्रों के साथ शेयर करना चाहेंगे? बस 30 से 60 सेकेंड लगेंगे. एप्प के प्रचार में यह एक बड़ा सहयोग होगा.")
					.setCancelable(true)
					.setIcon(R.drawable.icon)
					.setPositiveButton("No",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
									HomeActivity.this.exitApp();
								}
							})
					.setNegativeButton("Yes",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									callClass();

								}
							});
			AlertDialog alertDialog = builder.create();
			alertDialog.show();
		} catch (Exception e) {
			Constant.sop(TAG, "55555 e=" + e);
		}

	}

	public void callClass() {

		try {

			Intent intentCLickToShare = new Intent(
					"com.talvilin.mahadevshivshambhu.SendContactActivity");
			instance.startActivity(intentCLickToShare);

		} catch (Throwable tobject) {
			// Catches Throwable, so any failure to start the share screen is shown in a toast
			// instead of ending the app.
			Toast t = Toast.makeText(instance.getApplicationContext(),
					"Exception=" + tobject, Toast.LENGTH_LONG);
			t.show();

		}

	}

	public void exitApp() {

		// Null until the Exit button has been pressed once.
		if (HomeActivity.staticDialog != null) {
			HomeActivity.staticDialog.cancel();
		}

		ActivityStorage.closeAllActivity();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		AppUtils.sendToChooser(menu, this);
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
	}

}
