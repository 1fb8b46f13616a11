/*
 * A RecyclerView that keeps drifting toward its far end: start() posts a smooth scroll to position
 * Integer.MAX_VALUE after 100 ms, and stop() cancels that post and any scroll in progress. Touches
 * are ignored unless isCanManualControl is true, and lifting the finger then restarts the drift.
 */
package com.cyrovo.xingyungou.mall.app.weight.customView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class AutoScrollRecyclerView (mContext: Context, attrs: AttributeSet?) : RecyclerView(mContext, attrs) {

    private var index: Int = 0
    var isCanManualControl = false

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (isCanManualControl) {
            if (ev?.action == MotionEvent.ACTION_UP) {
                //手动拖拽松手后，重新开始滚动
                start()
            }
            return super.dispatchTouchEvent(ev)
        } else {
            // Returning true without calling super consumes every touch, so neither the list nor
            // its children react while manual control is off.
            return true
        }
    }

    // Runs on the main thread after 100 ms; a newer start() or stop() drops a pending one.
    private val scrollToEnd = Runnable {
        this@AutoScrollRecyclerView.smoothScrollToPosition(Integer.MAX_VALUE)
    }

    fun start() {
        removeCallbacks(scrollToEnd)
        postDelayed(scrollToEnd, 100)
    }


    fun stop() {
        removeCallbacks(scrollToEnd)
        stopScroll()
    }

    fun beginSlow(postion: Int) {
        // Halts any running scroll first, so the new smooth scroll to postion starts from rest.
        stopScroll()
        smoothScrollToPosition(postion)
    }
}
