package com.zalnorix.unitylibs;

import static org.junit.Assert.*;

import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.tenjin.android.TenjinSDK;
import com.zalnorix.unitylibs.tools.DeviceUtil;
import com.zalnorix.unitylibs.tools.NotchUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ZalnoRixActivityTest {
	@Test
	public void launcherSendsAttributionAndSavesNotch(){
		TenjinSDK.attribution.put("ad_network", "net");
		TenjinSDK.attribution.put("campaign_id", "c1");
		ZalnoRixActivity activity = Robolectric.buildActivity(ZalnoRixActivity.class).setup().get();
		TenjinSDK.attribution.clear();
		assertSame(activity, ZalnoRixActivity.instance());
		String sent = ShadowLog.getLogsForTag("ThinkingAnalytics").toString();
		assertTrue(sent, sent.contains("user_set: {\"AD_NETWORK\":\"net\",\"CAMPAIGN_ID\":\"c1\"}"));
		assertTrue(sent, sent.contains("user_setOnce: {\"First_AD_NETWORK\":\"net\"}"));
		assertTrue(activity.getSharedPreferences(NotchUtil.PREFS, 0).contains(NotchUtil.KEY));
	}

	@Test
	public void notchFollowsTheCutout(){
		WindowInsets cutout = new WindowInsets.Builder().setDisplayCutout(new DisplayCutout(new Rect(0, 80, 0, 0), null)).build();
		assertTrue(NotchUtil.IsNotchScreen(null, cutout));
		assertFalse(NotchUtil.IsNotchScreen(null, new WindowInsets.Builder().build()));
	}

	@Test
	public void readsManifestMetaData(){
		assertEquals("TENJIN_API_KEY", DeviceUtil.readMetaStringFromManifest("Tenjin_ApiKey"));
		assertNull(DeviceUtil.readMetaStringFromManifest("absent"));
	}
}
