// WeChat SDK stand-in.
package com.tencent.mm.opensdk.openapi;

public interface IWXAPIEventHandler {
	/**
	 * WeChat's interface also declares onReq; only onResp exists here.
	 */
	void onResp(com.tencent.mm.opensdk.modelbase.BaseResp resp);
}
