/*
 * Robolectric tests that set a stub's static answer, run the real launcher or payment path, and
 * check what reached the log, the preferences or a listener. Both payment tests expect
 * PayManager's success, failed and cancel codes, in that order.
 */
package com.zalnorix.unitylibs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.alipay.sdk.app.PayTask;
import com.telrorix.hero.idle.fighting.RPG.games.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tenjin.android.TenjinSDK;
import com.zalnorix.unitylibs.tools.*;

import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/**
	 * Only constructed, never created, which is enough for it to serve as the payment context and
	 * to record started activities.
	 */
	Activity activity = Robolectric.buildActivity(Activity.class).get();
	List<Integer> got = new ArrayList<>(), commonCodes = Arrays.asList(PayManager.PAY_SUCCESS, PayManager.PAY_FAILED, PayManager.PAY_CANCEL);

	@Test
	public void launcherSendsAttributionAndSavesNotch(){
		// Fills the Tenjin stub before setup so the launcher gets this attribution; the map is
		// static, so it is cleared afterward to leave other tests organic.
		TenjinSDK.attribution.put("ad_network", "net");
		TenjinSDK.attribution.put("campaign_id", "c1");
		ZalnoRixActivity launcher = Robolectric.buildActivity(ZalnoRixActivity.class).setup().get();
		TenjinSDK.attribution.clear();
		assertSame(launcher, ZalnoRixActivity.instance());
		String sent = ShadowLog.getLogsForTag("ThinkingAnalytics").toString();
		// The expected log shows the attribution keys upper-cased in user_set, while only the
		// network goes once into First_AD_NETWORK.
		assertTrue(sent, sent.contains("user_set: {\"AD_NETWORK\":\"net\",\"CAMPAIGN_ID\":\"c1\"}"));
		assertTrue(sent, sent.contains("user_setOnce: {\"First_AD_NETWORK\":\"net\"}"));
		assertTrue(launcher.getSharedPreferences(NotchUtil.PREFS, 0).contains(NotchUtil.KEY));
	}

	@Test
	public void notchFollowsTheCutout(){
		// The 80-pixel top safe inset makes getDisplayCutout non-null; empty insets give null, so
		// the second check expects false.
		WindowInsets cutout = new WindowInsets.Builder().setDisplayCutout(new DisplayCutout(new Rect(0, 80, 0, 0), null)).build();
		assertTrue(NotchUtil.IsNotchScreen(activity, cutout));
		assertFalse(NotchUtil.IsNotchScreen(activity, new WindowInsets.Builder().build()));
	}

	@Test
	public void readsManifestMetaData(){
		assertEquals("TENJIN_API_KEY", DeviceUtil.readMetaStringFromManifest("Tenjin_ApiKey"));
		assertNull(DeviceUtil.readMetaStringFromManifest("absent"));
	}

	@Test
	public void alipayCodesReachTheListener() throws InterruptedException {
		BlockingQueue<Integer> results = new LinkedBlockingQueue<>();
		// Each round sets the Alipay stub's status, then waits up to five seconds on the queue for
		// the listener; a timeout adds null, which fails the final equality check.
		for (String code : new String[]{"9000", "4000", "6001"}) {
			PayTask.resultStatus = code;
			PayManager.startPayNew(activity, "order", results::add);
			got.add(results.poll(5, TimeUnit.SECONDS));
		}
		assertEquals(commonCodes, got);
	}

	@Test
	public void wechatCodesReachTheListener(){
		String order = "{appid:wx1,partnerid:p,prepayid:pp,package:'Sign=WXPay',noncestr:n,timestamp:1,sign:s}";
		for (int code : new int[]{0, -1, -2}) {
			IWXAPI.errCode = code;
			PayManager.startPayNew(PayType.WECHAT, activity, order, got::add);
			// sendReq only records an activity start, so creating WXPayEntryActivity from that
			// intent runs handleIntent and onResp, which adds the code to got before the next
			// round.
			Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(activity).getNextStartedActivity()).create();
		}
		assertEquals(commonCodes, got);
	}
}
