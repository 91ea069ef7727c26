/*
 * Starts an Alipay or WeChat payment from an Activity and reports the outcome to one stored
 * OnPayResult as PAY_SUCCESS, PAY_FAILED or PAY_CANCEL. startPayNew stores the listener first. For
 * Alipay it then runs the blocking payV2 on a new thread; for WeChat it sends a PayReq built from
 * JSON. disposePayResult maps each SDK code through convertResultCode. It is internal so other
 * code in the module can deliver WeChat results.
 */
package com.zalnorix.unitylibs.tools

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

/**
 * 支付类
 */
object PayManager {
    /**
     * One listener is shared by all calls, so each startPayNew replaces the previous one; when it
     * is null, results are dropped.
     */
    private var onPayResult: OnPayResult? = null

    const val PAY_SUCCESS = 0
    const val PAY_FAILED = 1
    const val PAY_CANCEL = 2

    /**
     * 处理支付结果
     */
    internal fun disposePayResult(payType: PayType, resultCode: Int) {
        // The listener runs on the calling thread, which for Alipay is the worker thread, not the
        // main thread.
        onPayResult?.onPayResultListener(convertResultCode(payType, resultCode))
    }

    /**
     * 结果转成通用的结果
     */
    private fun convertResultCode(payType: PayType, resultCode: Int) =
        when (payType) {
            // 微信
            PayType.WECHAT -> {
                // For example, a WeChat code of -1 falls to else and becomes PAY_FAILED.
                when (resultCode) {
                    // 用户取消
                    -2 -> {
                        PAY_CANCEL
                    }
                    // 成功
                    0 -> {
                        PAY_SUCCESS
                    }
                    // 其它都是失败
                    else -> {
                        PAY_FAILED
                    }
                }
            }
            // 支付宝
            PayType.ALIPAY -> {
                when (resultCode) {
                    // 成功
                    9000 -> {
                        PAY_SUCCESS
                    }
                    // 用户中途取消
                    6001 -> {
                        PAY_CANCEL
                    }
                    // 其它失败
                    else -> {
                        PAY_FAILED
                    }
                }
            }
            // 失败
            else -> {
                // Any other PayType is reported as a failure.
                PAY_FAILED
            }
        }

    /**
     * 发起支付
     */
    @JvmStatic
    fun startPayNew(
        payType: PayType = PayType.ALIPAY,
        activity: Activity,
        data: String,
        onPayResult: OnPayResult?
    ) {
        this.onPayResult = onPayResult
        when (payType) {
            // payV2 blocks until the payment ends
            PayType.ALIPAY -> Thread {
                // A resultStatus of "6001" becomes 6001 and then PAY_CANCEL. If the key is missing
                // or its value is not numeric, this throws on the worker thread and the listener
                // is never called.
                disposePayResult(payType, PayTask(activity).payV2(data, true)["resultStatus"]!!.toInt())
            }.start()
            // WeChat answers through WXPayEntryActivity
            PayType.WECHAT -> {
                // If any key is missing, getString throws JSONException to the caller before the
                // request is sent.
                val json = JSONObject(data)
                val req = PayReq().apply {
                    appId = json.getString("appid")
                    partnerId = json.getString("partnerid")
                    prepayId = json.getString("prepayid")
                    packageValue = json.getString("package")
                    nonceStr = json.getString("noncestr")
                    timeStamp = json.getString("timestamp")
                    sign = json.getString("sign")
                }
                WXAPIFactory.createWXAPI(activity, req.appId).sendReq(req)
            }
        }
    }

    /**
     * 支付宝支付
     */
    @JvmStatic
    fun startPayNew(
        activity: Activity,
        data: String,
        result: OnPayResult?
    ) {
        // Alipay-only overload, so Java callers need not pass a PayType.
        startPayNew(PayType.ALIPAY, activity, data, result)
    }

}
