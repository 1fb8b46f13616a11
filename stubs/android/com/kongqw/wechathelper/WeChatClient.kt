// Stand-in for the WeChatHelper library (not served by any registry here): WeChat Pay is a billing service, so this never pays; every payment is reported cancelled unless test code sets answerPaid.
package com.kongqw.wechathelper

import com.kongqw.wechathelper.listener.IPaymentParams
import com.kongqw.wechathelper.listener.OnWeChatPaymentListener

object WeChatClient {
    /** Test-only switch: true makes payment() report success instead of cancel. Nothing else sets it. */
    @JvmField
    var answerPaid: Boolean = false

    /** Reports onWeChatPaymentStart, then (on the calling thread) onWeChatPaymentCancel, or onWeChatPaymentSuccess when answerPaid. */
    @JvmStatic
    fun payment(params: IPaymentParams, listener: OnWeChatPaymentListener) {
        listener.onWeChatPaymentStart()
        if (answerPaid) listener.onWeChatPaymentSuccess() else listener.onWeChatPaymentCancel()
    }
}
