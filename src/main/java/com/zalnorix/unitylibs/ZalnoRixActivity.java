/*
 * Unity host activity that wires ads, analytics and install attribution into the Android
 * lifecycle. onCreate publishes the activity through a static field, then initialises AdsManager
 * and FirebaseManager. Each onResume starts the Tenjin SDK, whose attribution callback copies the
 * keys it finds into two JSON objects and passes them to ThinkingAnalyticsManager as regular and
 * set-once user properties. On API 23 and up, onAttachedToWindow works out the notch status from
 * the root window insets and stores it in the shared DeviceUtil.isNotchScreen field. The remaining
 * lifecycle overrides only log.
 */
package com.zalnorix.unitylibs;

import android.os.Build;
import android.os.Bundle;

import com.zalnorix.unitylibs.ads.AdsManager;
import com.zalnorix.unitylibs.analytics.FirebaseManager;
import com.zalnorix.unitylibs.analytics.ThinkingAnalyticsManager;
import com.zalnorix.unitylibs.tools.DeviceUtil;
import com.zalnorix.unitylibs.tools.NotchUtil;
import com.tenjin.android.AttributionInfoCallback;
import com.tenjin.android.TenjinSDK;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ZalnoRixActivity extends UnityPlayerActivity{
	/**
	 * Set in onCreate and not cleared anywhere here, so instance() returns null before the first
	 * onCreate.
	 */
	private static ZalnoRixActivity _instance;
	public static ZalnoRixActivity instance(){ return  _instance; }

	String TAG = "ZalnoRix";
	public boolean isNotchScreen = false;

	@Override
	 protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assigned before the managers are initialised, so any code that reaches instance() during
		// their Init calls already sees this activity.
		_instance = this;
		AdsManager.Init(this);
		FirebaseManager.Init(this);
	}

	@Override
	protected void onPause(){
		super.onPause();
		DeviceUtil.DebugLog(TAG,"onPause: ZalnoRixActivity");
	}

	@Override
	protected void onResume(){
		super.onResume();
		DeviceUtil.DebugLog(TAG,"onResume: ZalnoRixActivity");

		// Runs on every resume, not once per launch, so the connect and attribution request repeat
		// each time the activity returns to the foreground.
		startTenjinSDK();
	}

	//启动tenjin广告归因
	private void startTenjinSDK(){
		// The API key is looked up by the name Tenjin_ApiKey in the manifest instead of being
		// written in code.
		String tenjinAPIKey = DeviceUtil.readMetaStringFromManifest("Tenjin_ApiKey");
		TenjinSDK sdk = TenjinSDK.getInstance(this, tenjinAPIKey);
		sdk.setAppStore(TenjinSDK.AppStoreType.googleplay);
		sdk.connect();

		// Each attribution field is copied only when its key is present, so a missing field leaves
		// no property behind.
		sdk.getAttributionInfo(new AttributionInfoCallback() {
			@Override
			public void onSuccess(Map<String, String> attributionParams) {
				JSONObject userProperties = new JSONObject();
				// Kept apart from the regular properties because it goes to SetUserPropertiesOnce.
				JSONObject userPropertiesOnce = new JSONObject();
				try {
					if(attributionParams.containsKey("advertising_id")){
						DeviceUtil.DebugLog("Tenjin归因","ATTR_PARAM_ADVERTISING_ID:"+attributionParams.get("advertising_id"));
						// Lower snake-case map keys become upper-case property names, so
						// advertising_id is stored as ADVERTISING_ID.
						userProperties.put("ADVERTISING_ID",attributionParams.get("advertising_id"));
					}
					if(attributionParams.containsKey("ad_network")){
						DeviceUtil.DebugLog("Tenjin归因","ATTR_PARAM_AD_NETWORK:"+attributionParams.get("ad_network"));
						userProperties.put("AD_NETWORK",attributionParams.get("ad_network"));
						// The ad network is written twice: as AD_NETWORK in the regular set and as
						// First_AD_NETWORK in the set-once set.
						userPropertiesOnce.put("First_AD_NETWORK",attributionParams.get("ad_network"));
					}
					if(attributionParams.containsKey("campaign_id")){
						DeviceUtil.DebugLog("Tenjin归因","ATTR_PARAM_CAMPAIGN_ID:"+attributionParams.get("campaign_id"));
						userProperties.put("CAMPAIGN_ID",attributionParams.get("campaign_id"));
					}
					if(attributionParams.containsKey("campaign_name")){
						DeviceUtil.DebugLog("Tenjin归因","ATTR_PARAM_CAMPAIGN_NAME:"+attributionParams.get("campaign_name"));
						userProperties.put("CAMPAIGN_NAME",attributionParams.get("campaign_name"));
					}
					if (attributionParams.containsKey("site_id")){
						DeviceUtil.DebugLog("Tenjin归因","ATTR_PARAM_SITE_ID:"+attributionParams.get("site_id"));
						userProperties.put("SITE_ID",attributionParams.get("site_id"));
					}
					if(attributionParams.containsKey("creative_name")){
						DeviceUtil.DebugLog("Tenjin归因","ATTR_PARAM_CREATIVE_NAME:"+attributionParams.get("creative_name"));
						userProperties.put("CREATIVE_NAME",attributionParams.get("creative_name"));
					}
					// Both calls run even when no key matched, in which case they receive empty
					// objects; the regular set is sent before the set-once set.
					ThinkingAnalyticsManager.SetUserProperties(userProperties);
					ThinkingAnalyticsManager.SetUserPropertiesOnce(userPropertiesOnce);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	protected void onStart(){
		super.onStart();
		DeviceUtil.DebugLog(TAG,"onStart: ZalnoRixActivity");
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
		DeviceUtil.DebugLog(TAG,"onDestroy: ZalnoRixActivity");
	}

	@Override
	protected void onStop(){
		super.onStop();
		DeviceUtil.DebugLog(TAG,"onStop: ZalnoRixActivity");
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// getRootWindowInsets exists only from API 23 (M); on older versions the check is skipped
		// and DeviceUtil.isNotchScreen keeps its previous value.
		if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.M) {
			// Window insets are only available once the view is attached to a window, which is why
			// the check runs here and not in onCreate.
			DeviceUtil.isNotchScreen = NotchUtil.IsNotchScreen(this, getWindow().getDecorView().getRootWindowInsets());
			// The result is also passed to NotchUtil.saveScreen, in addition to being kept in the
			// static field.
			NotchUtil.saveScreen(this, DeviceUtil.isNotchScreen);
			DeviceUtil.DebugLog(TAG,"onAttachedToWindow: "+DeviceUtil.isNotchScreen);
		}
	}
}
