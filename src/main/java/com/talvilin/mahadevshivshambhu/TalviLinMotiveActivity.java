/*
 * Shows a fixed Hindi title and a multi-paragraph Hindi text in a detail layout, under an action
 * bar with a custom title and background colour. onCreate sets the layout first, hands this
 * instance to ActivityStorage, reports the screen through Cache, and then fills the two TextViews.
 * Menu setup is passed to AppUtils.sendToChooser. onPause, onResume and onDestroy only call
 * through to super.
 */
package com.talvilin.mahadevshivshambhu;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import com.talvilin.config.ActivityStorage;
import com.talvilin.config.Cache;
import com.talvilin.util.AppUtils;

public class TalviLinMotiveActivity extends Activity {
	/**
	 * Set once in onCreate and used both as the displayed heading and inside the analytics screen
	 * name.
	 */
	private String title;
	private String content;

	private static final String TAG = TalviLinMotiveActivity.class.getName();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, or they return null and setText throws.
        setContentView(R.layout.detailstorylayout);
        
        // Assumes the activity's theme supplies an action bar, because getActionBar returns null
        // otherwise and the next line would fail.
        ActionBar actionBar = getActionBar();
        actionBar.setTitle("महादेव शिव शंभु");
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#901301")));
        
        ActivityStorage.setTalviLinMotiveActivity(this);

        title = "शिवचरणों में सादर समर्पितः महादेव शिव शंभु";
        
        // Paragraphs are joined with a "\n" and then a lone "\n", so each one is followed by a
        // blank line when shown in the content TextView.
        content = "देवाधिदेव महादेव सृष्टि के आदिदेव हैं. जिसे सभी त्याग देते हैं, महादेव उसे थाम लेते हैं. कालकूट को कंठ में रखके सृष्टि की रक्षा करते हैं, विषधरों को गले का हार बना लेते हैं, क्षयरोग से पीड़ित चंद्रमा को मस्तक पर धारण कर चंद्रशेखर हैं तो अमृतमयी गंगा को पृथ्वी पर सहारा देने के लिए जटाओं में लपेट लेते हैं. ऐसे अद्भुत हैं हमारे भोलेभंडारी.\n" 
							+"\n" 
							+"सभी देवों को सुंदर पुष्प प्रिय हैं, भोलेनाथ बिल्व, धतूरा, आक, मदार जैसी तुच्छ समझी जाने वाली चीजें प्रेमपूर्वक ग्रहण करते हैं. एक लोटा जल पर्याप्त है, शिवजी को प्रसन्न करने को. थोड़े में कहें तो महादेव की आराधना परमार्थ और त्याग के मूलमंत्र पर आधारित है.\n" 
							+"\n" 
							+"महादेव शिव शंभु, एप्प का नाम रखा ताकि इसी बहाने भोलेनाथ के तीन कल्याणकारी नामों के एक साथ उच्चारण का पुण्यलाभ प्राप्त हो सके. एप्प में विद्वानों के मार्गदर्शन में भोलेनाथ की आराधना के कल्याणकारी और प्रभावी मंत्रों का एक अच्छा संग्रह प्रस्तुत करने की कोशिश की गई है.\n" 
							+"\n" 
							+"रुद्राभिषेक, शिव-पार्वती के व्रतों, शिवलिंगों की महत्ता, शिव-गौरी पूजन की विधि, अन्य उपयोगी मंत्रों, शिव महापुराण व अन्य पुराणों में वर्णित शिवमहिमा का संग्रह देकर इसे उपयोगी बनाने का प्रयास किया गया है.\n" 
							+"\n" 
							+"महादेव का न तो आदि, न अंत. ऐसे में यह कहा ही नहीं जा सकता शिवोपासकों के लिए समस्त सामग्री इस एप्प में है. एप्प तो बस एक ऐसी छोटी डायरी होता है जिसमें उतनी चीजें नोट की जाती हैं जिनकी जरूरत आपको रोज पड़ती हो.\n" 
							+"\n" 
							+"सावन मास शिवजी को विशेष प्रिय है. यह एप्प भक्ति सरिता में गोते लगाते शिवभक्तों को हमारी ओर से एक भेंट है. हमने अपनी ओर से पूरा प्रयास किया है फिर भी त्रुटियां रही हों, उनके लिए क्षमा मांगते हैं. त्रुटियों दूर करने में हमारा सहयोग करें.\n" 
							+"\n" 
							+"इस धर्मकार्य में आपके मागदर्शन और आशीर्वाद की आशा है. एप्प पसंद आया हो तो इसकी रेटिंग अवश्य करें. इस तरह शिवकार्य में आपका नाम भी दर्ज हो जाएगा. रेटिंग में समस्या आती हो तो सहायता के लिए हमसे संपर्क करें. इस तरह बिना पैसा खर्च किए धर्मकार्य में आपका योगदान, आपका नाम दर्ज हो जाएगा.\n"
							+"\n"
							+"महादेव शिव शंभु";
		 
        TextView titletv = findViewById(R.id.title);
        titletv.setText(title);
        // The screen name is the literal prefix followed directly by the title, for example
        // "MSSLight DETAILED STORY:=" plus the Hindi heading. The application context is passed
        // rather than the activity.
        Cache.setGoogleAnalyticScreen("MSSLight DETAILED STORY:="+title,getApplicationContext());
        TextView contenttv = findViewById(R.id.content);
        contenttv.setText(content);
    }
    
  
	@Override
	public void onBackPressed() {
    	super.onBackPressed();
    	finish();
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
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true lets the platform show the menu that AppUtils populated.
		AppUtils.sendToChooser(menu,TalviLinMotiveActivity.this);
		return true;
	}
	
	
	
	
}
