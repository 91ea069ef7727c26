/*
 * A callback with one method that receives an integer payment result code.
 */
package com.zalnorix.unitylibs.tools

interface OnPayResult {
    fun onPayResultListener(resultCode: Int)
}
