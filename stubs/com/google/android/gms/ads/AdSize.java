// Stand-in for the Google Mobile Ads SDK's AdSize (the SDK is not served here): names a banner size.
package com.google.android.gms.ads;

/**
 * Carries no width or height, unlike the SDK's AdSize.
 */
public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
