/*
 * Holds the Application passed to Init and uses it to read string meta-data from the app manifest;
 * DebugLog writes to logcat at debug level.
 */
package com.zalnorix.unitylibs.tools;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public class DeviceUtil {
	private static Application application;
	public static boolean isNotchScreen;

	public static void Init(Application app){ application = app; }

	public static void DebugLog(String tag, String msg){ Log.d(tag, msg); }

	/**
	 * Returns null when the manifest has no meta-data, the key is missing, or the package lookup
	 * fails; Init must run first.
	 */
	public static String readMetaStringFromManifest(String key){
		try {
			Bundle meta = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
			return meta == null ? null : meta.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
