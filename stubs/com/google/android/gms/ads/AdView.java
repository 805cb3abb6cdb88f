// Stand-in for the Google Mobile Ads SDK's banner AdView (the SDK is not served here): a grey strip of
// a banner's height that a layout can hold; it keeps its size and unit id and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;
	private String adUnitId;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.LTGRAY);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (50 * getResources().getDisplayMetrics().density));
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * Fetches nothing, unlike the SDK, which requests and shows an ad.
	 */
	public void loadAd(AdRequest request) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
