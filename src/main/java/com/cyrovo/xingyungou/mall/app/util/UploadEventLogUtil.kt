/*
 * Sends event log records through a new RequestSaveEventLogViewModel on each call; the
 * active-event helper runs only when CacheUtil.isLogin() returns true, and either saves at once or
 * waits the given number of seconds on a timer thread first.
 */
package com.cyrovo.xingyungou.mall.app.util

import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestSaveEventLogViewModel
import java.util.Timer
import kotlin.concurrent.schedule

/**
 * 上传事件日志
 */
object UploadEventLogUtil {

    enum class EventType(val type: Int) {
        DOWNLOAD(1),
        STARTUP(2),
        ACTIVE(3)
    }

    fun saveEventLog(
        eventType: Int,
        startTime: String = "",
        endTime: String = "",
        success: (deviceCode: Boolean) -> Unit = {},
    ) {
        RequestSaveEventLogViewModel().saveEventLog(eventType, startTime, endTime, success)
    }

    /**
     * 活跃事件日志记录(second 不为 0 时延时保存事件)
     */
    fun saveActiveEventLog(second: Int = 0, success: (deviceCode: Boolean) -> Unit = {}) {
        if (!CacheUtil.isLogin()) return
        if (second == 0) {
            saveEventLog(EventType.ACTIVE.type, success = success)
            return
        }
        val timer = Timer()
        // Seconds become milliseconds, so second = 5 waits 5000 ms; the task cancels its own
        // timer, so it runs once and ends its thread.
        timer.schedule((second * 1000).toLong()) {
            timer.cancel()
            saveEventLog(EventType.ACTIVE.type, success = success)
        }
    }

}
