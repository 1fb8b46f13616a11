/*
 * Writes error-level log lines and splits messages longer than 3072 characters into consecutive
 * chunks, each logged with the same tag; a null or empty tag or message logs nothing.
 */
package com.cyrovo.xingyungou.mall.app.data.model.websocket

import android.util.Log

object _LogUtil {
    fun e(tag: String?, msg: String?) {
        if (tag == null || tag.isEmpty() || msg == null || msg.isEmpty()) return
        val segmentSize = 3072L
        val length = msg.length.toLong()
        // 长度小于等于限制直接打印
        if (length <= segmentSize) {
            Log.e(tag, msg)
            return
        }
        // 循环分段打印日志
        var logContent: String = msg
        // For example, a 7000-character message logs two 3072-character chunks, and the last 856
        // characters are logged after the loop.
        while (logContent.length > segmentSize) {
            val chunkStr = logContent.substring(0, segmentSize.toInt())
            logContent = logContent.substring(segmentSize.toInt())
            Log.e(tag, chunkStr)
        }
        Log.e(tag, logContent)
    }
}
