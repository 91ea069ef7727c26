package com.zalnorix.unitylibs.tools

import android.app.Activity

/**
 * 支付类
 */
object PayManager {
    private var onPayResult: OnPayResult? = null

    /**
     * Unified result codes sent to the listener, so callers need not know each provider's own
     * codes.
     */
    const val PAY_SUCCESS = 0
    const val PAY_FAILED = 1
    const val PAY_CANCEL = 2

    /**
     * 处理支付结果
     */
    internal fun disposePayResult(payType: PayType, resultCode: Int) {
        // With no listener set, the result is dropped and nothing is kept for later.
        onPayResult?.onPayResultListener(convertResultCode(payType, resultCode))
    }

    /**
     * 结果转成通用的结果
     */
    @JvmStatic
    private fun convertResultCode(payType: PayType, resultCode: Int) =
        when (payType) {
            // 微信
            PayType.WECHAT -> {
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
                // Any other pay type reports failure whatever code it returned.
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
        // Same call with the pay type fixed to Alipay; the callback is passed through as given.
        startPayNew(PayType.ALIPAY, activity, data, result)
    }

}
