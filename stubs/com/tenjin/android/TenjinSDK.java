// Stand-in for the Tenjin SDK (not served); its server is out of reach, so its answer is
// attribution: empty (organic) unless filled.
package com.tenjin.android;

import java.util.HashMap;
import java.util.Map;

public class TenjinSDK {
	public enum AppStoreType { googleplay }

	public static final Map<String, String> attribution = new HashMap<>();

	public static TenjinSDK getInstance(android.content.Context context, String apiKey){ return new TenjinSDK(); }

	public void setAppStore(AppStoreType store){}

	/**
	 * Does nothing; Tenjin's connect reports the app session to Tenjin.
	 */
	public void connect(){}

	public void getAttributionInfo(AttributionInfoCallback callback){ callback.onSuccess(new HashMap<>(attribution)); }
}
