/*
 * Keeps a current index, a pick flag, begin and end labels and timestamps, and bindable in and out
 * amounts that start at ￥0.00.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class MyWalletViewModel :BaseViewModel() {
    var currentItem: Int = 0
    var isPick = false
    var beginTime = StringObservableField("选择开始时间")
    var endTime = StringObservableField("选择结束时间")
    /**
     * Both timestamps start at construction time, so an untouched range begins and ends at the
     * same moment.
     */
    var beginTimestamp = System.currentTimeMillis()
    var endTimestamp = System.currentTimeMillis()
    var inAmount = StringObservableField("￥0.00")
    var outAmount = StringObservableField("￥0.00")
    var startTimeStr = ""
    var endTimeStr = ""

}
