/*
 * Builds one ThinkingAnalytics client in Init from the TA_APP_ID and TA_SERVER_URL manifest
 * meta-data. DeviceUtil.Init must run before Init, and Init must run before either setter, because
 * both read static fields that start as null.
 */
package com.zalnorix.unitylibs.analytics;

import android.content.Context;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;
import com.zalnorix.unitylibs.tools.DeviceUtil;

import org.json.JSONObject;

public class ThinkingAnalyticsManager {
	private static ThinkingAnalyticsSDK instance;

	public static void Init(Context context){
		instance = ThinkingAnalyticsSDK.sharedInstance(context, DeviceUtil.readMetaStringFromManifest("TA_APP_ID"), DeviceUtil.readMetaStringFromManifest("TA_SERVER_URL"));
	}

	public static void SetUserProperties(JSONObject properties){ instance.user_set(properties); }

	public static void SetUserPropertiesOnce(JSONObject properties){ instance.user_setOnce(properties); }
}
