/*
 * Reports a payment's outcome; countdown expiry has an empty default handler.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.payment

interface PaymentResults {
    fun onSuccess()
    fun onFailure(msg:String)
    /**
     * 支付弹窗倒计时结束
     */
    fun onEndCountdown(){}
}
