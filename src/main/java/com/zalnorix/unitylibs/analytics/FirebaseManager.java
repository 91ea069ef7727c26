/*
 * Init gets the FirebaseAnalytics instance for the given activity and keeps it in a static field.
 */
package com.zalnorix.unitylibs.analytics;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseManager {
	private static FirebaseAnalytics analytics;

	public static void Init(Activity activity){ analytics = FirebaseAnalytics.getInstance(activity); }
}
