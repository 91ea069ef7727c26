/*
 * Checks window insets for a display cutout and saves the answer in the private NotchUtil
 * preferences file.
 */
package com.zalnorix.unitylibs.tools;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

public class NotchUtil {
	public static final String PREFS = "NotchUtil", KEY = "isNotchScreen";

	public static boolean IsNotchScreen(Activity activity, WindowInsets insets){
		// Gives false below API 28, where getDisplayCutout does not exist, and also when insets
		// are null.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && insets != null && insets.getDisplayCutout() != null;
	}

	public static void saveScreen(Activity activity, boolean isNotch){
		activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE).edit().putBoolean(KEY, isNotch).apply();
	}
}
