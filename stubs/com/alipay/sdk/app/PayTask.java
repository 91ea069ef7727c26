// Stand-in for Alipay's SDK, which can't run here (billing is not rebuilt): every payment ends
// with resultStatus, cancelled unless a test sets another code.
package com.alipay.sdk.app;

import java.util.Collections;
import java.util.Map;

public class PayTask {
	public static String resultStatus = "6001";

	public PayTask(android.app.Activity activity){}

	public Map<String, String> payV2(String orderInfo, boolean showLoading){
		// Alipay's payV2 also returns result and memo keys.
		return Collections.singletonMap("resultStatus", resultStatus);
	}
}
