/*
 * Shows a fixed title and text about the app's makers in the story detail layout and reports the
 * view to analytics with the title appended to a fixed prefix. Like the other screens, it adds the
 * share-app item to the options menu. Nothing is read from Cache, so this screen's text does not
 * depend on which list was loaded last.
 */
package com.talvilin.mahadevshivshambhu;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import com.talvilin.config.Cache;
import com.talvilin.util.AppUtils;

/**
 * Shows a fixed title and text about the group that made the app, in detailstorylayout.
 */
public class OurMandaliActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detailstorylayout);

		ActionBar actionBar = getActionBar();
		actionBar.setTitle("महादेव शिव शंभु");
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#901301")));

		String title = "हमारी मंडली";
		String content = "यह एप्प शिवभक्तों की एक छोटी मंडली ने बनाया है, जो धर्म और भक्ति की सामग्री सबके लिए सुलभ करना चाहती है.\n"
				+ "\n"
				+ "सुझाव, त्रुटियां या अपनी कोई रचना हमें भेजनी हो तो होम स्क्रीन के अंतिम बटन से हमें ईमेल लिखें.";

		// R.id.title and R.id.content must exist in detailstorylayout, otherwise findViewById
		// returns null and setText throws.
		TextView titletv = findViewById(R.id.title);
		titletv.setText(title);
		Cache.setGoogleAnalyticScreen("MSSLight DETAILED STORY:=" + title, getApplicationContext());
		TextView contenttv = findViewById(R.id.content);
		contenttv.setText(content);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		AppUtils.sendToChooser(menu, this);
		// Returning true is what makes the options menu, with its single share item, appear.
		return true;
	}
}
