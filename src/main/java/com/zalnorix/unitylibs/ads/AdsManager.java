/*
 * Stores the Activity given to Init in a static field and writes one debug log line.
 */
package com.zalnorix.unitylibs.ads;

import android.app.Activity;

import com.zalnorix.unitylibs.tools.DeviceUtil;

/** Stands in for the ad SDK's start: no ad network is named here and ads are not rebuilt. */
public class AdsManager {
	private static Activity activity;

	public static void Init(Activity act){
		activity = act;
		DeviceUtil.DebugLog("AdsManager", "Init");
	}
}
