/*
 * Names the payment channel; WXPayEntryActivity reports its results under WECHAT.
 */
package com.zalnorix.unitylibs.tools

enum class PayType {
    WECHAT, ALIPAY
}
