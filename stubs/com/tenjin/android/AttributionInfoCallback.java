// Stand-in for the Tenjin SDK's callback (not served).
package com.tenjin.android;

public interface AttributionInfoCallback {
	void onSuccess(java.util.Map<String, String> attributionParams);
}
