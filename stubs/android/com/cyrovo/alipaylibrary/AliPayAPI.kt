// Stand-in for the app maker's Alipay module com.cyrovo.alipaylibrary (not in the tree, not served): Alipay is a billing service, so this never pays; every request is answered as cancelled unless test code sets answerPaid.
package com.cyrovo.alipaylibrary

class AliPayAPI private constructor() {

    /** Answers on the calling thread: onPayFailure(CODE_CANCEL, ...), or onPaySuccess(CODE_SUCCESS) when answerPaid. */
    fun sendPayReq(req: AliPayReq) {
        val listener = req.listener ?: return
        if (answerPaid) listener.onPaySuccess(CODE_SUCCESS) else listener.onPayFailure(CODE_CANCEL, "用户取消支付")
    }

    companion object {
        const val CODE_SUCCESS = "9000"
        const val CODE_CANCEL = "6001"

        /** Test-only switch: true makes sendPayReq report success instead of cancel. Nothing else sets it. */
        @JvmField
        var answerPaid: Boolean = false

        private val instance = AliPayAPI()

        @JvmStatic
        fun getInstance(): AliPayAPI = instance
    }
}
