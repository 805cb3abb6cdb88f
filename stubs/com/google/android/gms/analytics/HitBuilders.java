// Stand-in for Google Analytics' HitBuilders: a screen view hit as a map of its fields.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

	public static class ScreenViewBuilder {
		public Map<String, String> build() {
			Map<String, String> hit = new HashMap<String, String>();
			// This key differs from the SDK's hit-type parameter.
			hit.put("type", "screenview");
			return hit;
		}
	}
}
