/*
 * Smoke test that runs ZalnoRixActivity through its whole lifecycle and prints logs to stdout; it
 * has no asserts, so it fails only if a step throws.
 */
package com.zalnorix.unitylibs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void launch(){
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(ZalnoRixActivity.class).setup().pause().stop().destroy();
	}
}
