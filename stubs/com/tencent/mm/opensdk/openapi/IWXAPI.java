// Stand-in for the WeChat SDK and app, which can't run here (billing is not rebuilt): sendReq
// answers errCode, cancelled unless a test sets another code, at the caller's WXPayEntryActivity.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class IWXAPI {
	public static int errCode = -2;
	private final Context context;

	IWXAPI(Context context){ this.context = context; }

	public void sendReq(PayReq req){
		context.startActivity(new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity").putExtra("errCode", errCode));
	}

	/**
	 * Unlike WeChat's, this returns no boolean; an intent without the errCode extra reports -1.
	 */
	public void handleIntent(Intent intent, IWXAPIEventHandler handler){
		BaseResp resp = new BaseResp();
		resp.errCode = intent.getIntExtra("errCode", -1);
		handler.onResp(resp);
	}
}
