// Stand-in for the ThinkingAnalytics SDK (not served): it logs what it is sent.
package cn.thinkingdata.android;

import android.util.Log;

import org.json.JSONObject;

public class ThinkingAnalyticsSDK {
	public static ThinkingAnalyticsSDK sharedInstance(android.content.Context context, String appId, String serverUrl){
		return new ThinkingAnalyticsSDK();
	}

	/**
	 * Only logs; the real SDK reports to serverUrl.
	 */
	public void user_set(JSONObject properties){ Log.i("ThinkingAnalytics", "user_set: " + properties); }

	public void user_setOnce(JSONObject properties){ Log.i("ThinkingAnalytics", "user_setOnce: " + properties); }
}
