// WeChat SDK stand-in.
package com.tencent.mm.opensdk.modelpay;

/**
 * Fields only here, unlike the SDK class, which also validates them in checkArgs.
 */
public class PayReq {
	public String appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign;
}
