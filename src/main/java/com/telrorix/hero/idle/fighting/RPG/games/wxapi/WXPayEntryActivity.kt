/*
 * Takes the payment result that WeChat returns. onCreate passes the launching intent to a WeChat
 * API object, which calls back onResp. onResp gives the error code to PayManager under WECHAT and
 * closes this activity, so it never stays on screen.
 */
package com.telrorix.hero.idle.fighting.RPG.games.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalnorix.unitylibs.tools.PayManager
import com.zalnorix.unitylibs.tools.PayType

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp) {
        PayManager.disposePayResult(PayType.WECHAT, resp.errCode)
        finish()
    }
}
