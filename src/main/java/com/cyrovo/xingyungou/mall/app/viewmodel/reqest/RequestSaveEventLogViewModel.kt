/*
 * Sends an event log entry to the server and reports the outcome through a callback. The callback
 * is only ever called with true, after a successful request. The error block is empty, so on
 * failure it is never called.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.reqest

import android.text.TextUtils
import com.cyrovo.xingyungou.mall.app.ext.toReqestBoby
import com.cyrovo.xingyungou.mall.app.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestSaveEventLogViewModel : BaseViewModel() {

    fun saveEventLog(
        eventType: Int,
        startTime: String = "",
        endTime: String = "",
        success: (Boolean) -> Unit
    ) {

        request(
            {
                val map = hashMapOf<String, Any>()
                map["eventType"] = eventType
                // The time range is sent only when both bounds are non-empty. With the default
                // empty strings, or with only one bound given, just eventType is sent.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    map["startTime"] = startTime
                    map["endTime"] = endTime
                }

                apiService.saveEventLog(
                    map.toReqestBoby()
                )
            },
            {
                success(true)
            },
            {
            }
        )

    }
}
