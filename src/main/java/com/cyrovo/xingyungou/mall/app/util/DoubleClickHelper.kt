/*
 * Detects a double click by keeping the times of the last two calls in a shared array. A call
 * counts when the call before it came within the given number of milliseconds.
 */
package com.cyrovo.xingyungou.mall.app.util

import android.os.SystemClock

object DoubleClickHelper {
    private val TIME_ARRAY = LongArray(2)

    /**
     * 是否双击事件
     * @param time 多长时间有效
     * @return boolean
     */
    fun isOnDoubleClick(time: Int = 1500): Boolean {
        System.arraycopy(TIME_ARRAY, 1, TIME_ARRAY, 0, TIME_ARRAY.size - 1)
        TIME_ARRAY[TIME_ARRAY.size - 1] = SystemClock.uptimeMillis()
        return TIME_ARRAY[0] >= SystemClock.uptimeMillis() - time
    }
}
