/*
 * Drives a single in-memory countdown with a chosen tick interval, reports the whole intervals
 * left to one listener, and formats a count of seconds as HH:MM:SS. start replaces any running
 * timer. cancel and continueCount act on the last timer that start created.
 */
package com.cyrovo.xingyungou.mall.app.util

import android.os.CountDownTimer

/**
 * 倒计时
 */
object CountTimeDownUtil {
    interface OnCountTimeDownListener {
        /**
         * 倒计时中
         *
         * @param seconds 剩余多少个间隔
         */
        fun onTick(seconds: Long)

        /**
         * 倒计时结束
         */
        fun onFinish()
    }

    private var mListener: OnCountTimeDownListener? = null
    private var mCountDownTimer: CountDownTimer? = null


    /**
     * 秒换时分秒
     */
    fun secondToTime(second: Int): String {
        var time: String
        var hour = 0
        var minute = 0
        var second = second
        // Splits off whole hours first, e.g. 3725 gives hour 1, the remaining 125 gives minute 2
        // and second 5, which formats as 01:02:05.
        if (second >= 3600) {
            hour = second / 3600
            second %= 3600
            if (second != 0) {
                if (second >= 60) {
                    minute = second / 60
                    second %= 60
                    if (second != 0) {
                        second = second
                    }
                } else {
                    minute = 0
                    second = second
                }
            } else {
                minute = 0
                second = 0
            }
        } else {
            // Under an hour, hour stays 0, so 59 gives 00:00:59.
            minute = second / 60
            second %= 60
            if (second != 0) {
                second = second
            }
        }
        // Each part is padded to two digits, but 100 hours or more print wider, e.g. 360000 gives
        // 100:00:00.
        if (hour in 0..9) {
            time = "0$hour:"
        } else {
            time = "$hour:"
        }
        if (minute in 0..9) {
            time += "0$minute:"
        } else {
            time += "$minute:"
        }
        if (second in 0..9) {
            time += "0$second"
        } else {
            time += "$second"
        }
        return time
    }

    /**
     * 开始
     * @param countDownInterval 以毫秒为单位
     * @param totalTimeMills 以毫秒为单位
     */
    fun start(totalTimeMills: Long = 60000, countDownInterval: Long = 1000) {
        mCountDownTimer?.cancel()

        mCountDownTimer = object : CountDownTimer(totalTimeMills, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole intervals left, e.g. 4500 ms at a 1000 ms interval gives 4.
                mListener?.onTick(millisUntilFinished / countDownInterval)
            }

            override fun onFinish() {
                mListener?.onFinish()
            }

        }.start()
    }

    fun continueCount() {
        // CountDownTimer.start restarts from the full total, not from where cancel stopped it.
        mCountDownTimer?.start()
    }

    fun cancel() {
        mCountDownTimer?.cancel()
    }

    fun setOnCountTimeDownListener(listener: OnCountTimeDownListener?) {
        mListener = listener
    }
}
