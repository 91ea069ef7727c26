// Stand-in for Firebase Analytics, served only with Google Play services and a Firebase project.
package com.google.firebase.analytics;

public class FirebaseAnalytics {
	/**
	 * Returns a new object on every call, while Firebase returns one shared instance.
	 */
	public static FirebaseAnalytics getInstance(android.content.Context context){ return new FirebaseAnalytics(); }
}
