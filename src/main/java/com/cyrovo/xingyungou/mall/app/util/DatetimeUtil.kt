package com.cyrovo.xingyungou.mall.app.util

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Relative times for feeds.
 */
object DatetimeUtil {

    private const val MINUTE = 60 * 1000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    /**
     * "yyyy-MM-dd HH:mm:ss" → how long ago: "刚刚" (under a minute or in the future), "x分钟前",
     * "x小时前", "x天前" (up to 30 days), else the date "yyyy-MM-dd". An unreadable text gives "".
     */
    fun getTimeDifferenceFormat(createTime: String): String {
        val time = try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(createTime)?.time
        } catch (e: Exception) {
            null
        } ?: return ""
        val diff = System.currentTimeMillis() - time
        return when {
            diff < MINUTE -> "刚刚"
            diff < HOUR -> "${diff / MINUTE}分钟前"
            diff < DAY -> "${diff / HOUR}小时前"
            diff < 30 * DAY -> "${diff / DAY}天前"
            else -> SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time)
        }
    }
}
