package com.cyrovo.xingyungou.mall.app.util

import android.os.Handler
import android.os.Looper

/**
 * 计时器
 */
class KTimer(val interval: Long, val count: Int? = null, val call: (() -> Unit)? = null) {
    private var mCountTag = 0

    /**
     * The first call fires after one interval, not immediately.
     */
    fun start() {
        stop()
        mCountTag = 0
        MAIN_HANDLER.postDelayed(runnable, interval)
    }

    fun stop() {
        MAIN_HANDLER.removeCallbacks(runnable)
    }

    companion object {
        val MAIN_HANDLER = Handler(Looper.getMainLooper())
    }

    private val runnable = object : Runnable {
        override fun run() {
            call?.invoke()
            if (count == null) {
                MAIN_HANDLER.removeCallbacks(this)
                MAIN_HANDLER.postDelayed(this, interval)
            } else {
                // With count n, call runs n times, and at least once. start() resets mCountTag, so
                // each start() runs call n times again.
                if (mCountTag > count - 2) {
                    MAIN_HANDLER.removeCallbacks(this)
                } else {
                    mCountTag += 1
                    MAIN_HANDLER.postDelayed(this, interval)
                }
            }
        }

    }
}
