// Stand-in for the app maker's Alipay module com.cyrovo.alipaylibrary (not in the tree, not served): one payment request (activity, signed order string, listener).
package com.cyrovo.alipaylibrary

import android.app.Activity

class AliPayReq private constructor(val activity: Activity?, val signOrderInfo: String?) {
    var listener: OnAliPayListener? = null
        private set

    fun setOnAliPayListener(listener: OnAliPayListener?): AliPayReq = apply { this.listener = listener }

    class Builder {
        private var activity: Activity? = null
        private var signOrderInfo: String? = null

        fun with(activity: Activity?): Builder = apply { this.activity = activity }
        fun setSignOrderInfo(signOrderInfo: String?): Builder = apply { this.signOrderInfo = signOrderInfo }
        fun create(): AliPayReq = AliPayReq(activity, signOrderInfo)
    }
}
