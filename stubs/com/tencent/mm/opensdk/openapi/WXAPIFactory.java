// WeChat SDK stand-in.
package com.tencent.mm.opensdk.openapi;

public class WXAPIFactory {
	/**
	 * appId is ignored here, while WeChat's factory keeps it for the API.
	 */
	public static IWXAPI createWXAPI(android.content.Context context, String appId){ return new IWXAPI(context); }
}
