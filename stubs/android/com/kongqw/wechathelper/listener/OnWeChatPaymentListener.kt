// Stand-in for the WeChatHelper library (not served by any registry here): how a WeChat payment ends.
package com.kongqw.wechathelper.listener

interface OnWeChatPaymentListener {
    fun onWeChatPaymentStart()
    fun onWeChatPaymentSuccess()
    fun onWeChatPaymentError(errorCode: Int?, errorMessage: String?)
    fun onWeChatPaymentCancel()
    fun onNotInstall()
    fun onWeChatPaymentAuthDenied()
}
