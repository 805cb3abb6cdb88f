package com.galvivik.ad;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.talvilin.config.Cache;
import com.talvilin.config.Constant;

public class TalviLinAd {
    private static final String TAG = TalviLinAd.class.getName();

    public static AdView loadMainAdmob(AdView adView, boolean isStatic, RelativeLayout relativeLayout, android.content.Context context) {
        // Built-in unit id, replaced by the configured one unless a static ad is requested
        String adID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        // A null config object keeps the built-in id, so a banner still loads without config.
        if(!isStatic && Cache.getConfigObject() != null)
            adID = Cache.getConfigObject().getAndroidAdMob();

        // Failures are only logged; a late failure leaves the banner in the layout. Returns the banner, or
        // null when it could not be made, so that its screen can pause, resume and destroy it.
        AdView mAdView = null;
        try {
            mAdView = new AdView(context);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            // AdMob needs size and unit id set before loadAd, and the unit id only once per view.
            mAdView.setAdUnitId(adID);
            relativeLayout.addView(mAdView);

            AdRequest mAdRequest = new AdRequest.Builder().build();
            mAdView.loadAd(mAdRequest);
        } catch (Exception e) {
            Constant.sop(TAG, ", Exception while loading main ad mob loadMainAdmob 8, e=" + e);
        }
        return mAdView;
    }
}
