/*
 * Runs a one-second countdown whose end moment is kept in MMKV, so a countdown started earlier can
 * be resumed after this object is recreated. start stores now plus the given length as an absolute
 * end time; every new timer reads that stored end back to work out the time left. Only one timer
 * runs at a time, and its ticks go to the single registered listener.
 */
package com.cyrovo.xingyungou.mall.app.util

import android.os.CountDownTimer
import com.tencent.mmkv.MMKV

/**
 * 倒计时
 */
object CodeCountDownUtil {
    interface OnCountDownListener {
        /**
         * 倒计时中
         *
         * @param seconds 剩余多少秒
         */
        fun onTick(seconds: Long)

        /**
         * 倒计时结束
         */
        fun onFinish()
    }

    private val mMkv: MMKV

    init {
        mMkv = MMKV.mmkvWithID("CodeCountDownUtil")
    }

    private var mTotalTimeMills: Long = 0
    private const val KEY_TIME = "TotalTimeMills"

    private var mListener: OnCountDownListener? = null

    // 当前正在运行的计时器，用于取消
    private var mRunningTimer: CountDownTimer? = null

    private fun getMCountDownTimer(): CountDownTimer {
        return object : CountDownTimer(getCountTimeMills(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 59999 ms left reports 59.
                mListener?.onTick(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                mListener?.onFinish()
            }
        }
    }


    fun start(totalTimeMills: Long) {
        // An absolute wall-clock end, e.g. a length of 60000 at now=1000 stores 61000, so the time
        // left can be recomputed later.
        mTotalTimeMills = totalTimeMills + System.currentTimeMillis()
        //毫秒，1000毫秒等于一秒
        mMkv.encode(KEY_TIME, mTotalTimeMills)
        // Cancelling first keeps two timers from ticking the same listener.
        mRunningTimer?.cancel()
        mRunningTimer = getMCountDownTimer().start()
    }

    fun continueCount() {
        mRunningTimer?.cancel()
        mRunningTimer = getMCountDownTimer().start()
    }

    fun cancel() {
        mRunningTimer?.cancel()
    }

    fun getCountTimeMills(): Long {
        mTotalTimeMills = mMkv.decodeLong(KEY_TIME)
        // Negative once the stored end has passed; with nothing stored, decodeLong returns 0, so
        // the result is about minus the current time.
        return mTotalTimeMills - System.currentTimeMillis()
    }

    fun isCounting(): Boolean {
        mTotalTimeMills = mMkv.decodeLong(KEY_TIME)
        return System.currentTimeMillis() < mTotalTimeMills
    }

    fun setOnCountDownListener(listener: OnCountDownListener) {
        mListener = listener
    }
}
