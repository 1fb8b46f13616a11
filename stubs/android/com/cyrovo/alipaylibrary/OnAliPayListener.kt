// Stand-in for the app maker's Alipay module com.cyrovo.alipaylibrary (not in the tree, not served): how an Alipay payment ends.
package com.cyrovo.alipaylibrary

interface OnAliPayListener {
    fun onPaySuccess(result: String)
    fun onPayFailure(errorCode: String, errorInfo: String)
    fun onPayCommitting(resultInfo: String)
}
