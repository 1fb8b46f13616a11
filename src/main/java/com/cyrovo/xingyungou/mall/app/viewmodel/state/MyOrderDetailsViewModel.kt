package com.cyrovo.xingyungou.mall.app.viewmodel.state

import com.cyrovo.xingyungou.mall.app.data.model.bean.OrderDetailsResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class MyOrderDetailsViewModel : BaseViewModel() {
    /**
     * The order number from the intent; empty until set.
     */
    var oderSn: String = ""

    var orderDetailResult: OrderDetailsResponse? = null

    /**
     * Time left to pay, as two-digit texts bound to the layout.
     */
    val mHour = StringObservableField("00")
    val mMinutes = StringObservableField("00")
    val mSeconds = StringObservableField("00")

    /**
     * Fills mHour/mMinutes/mSeconds with the time left until endPayTime (epoch milliseconds).
     * Hours are not capped at 24, e.g. 26h 5m 9s gives "26", "05", "09"; a deadline already
     * passed gives "00", "00", "00".
     */
    fun getCountTime(endPayTime: Long) {
        val remainSeconds = ((endPayTime - System.currentTimeMillis()) / 1000).coerceAtLeast(0)
        val hour = remainSeconds / 3600
        val minute = remainSeconds % 3600 / 60
        val second = remainSeconds % 60
        mHour.set(twoDigits(hour))
        mMinutes.set(twoDigits(minute))
        mSeconds.set(twoDigits(second))
    }

    private fun twoDigits(value: Long): String = if (value < 10) "0$value" else value.toString()
}
