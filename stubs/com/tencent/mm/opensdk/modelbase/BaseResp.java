// WeChat SDK stand-in.
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
	public int errCode;
}
