// Stand-in for the SwipeRevealLayout library (not served by any registry here): shows its last child (main) over its first (secondary, laid out at the right edge); a left swipe or open() slides the main view to reveal it.
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * No attributes of its own are read from attrs, so the library's dragEdge and mode attributes do
 * nothing here. The secondary view always sits at the right edge and is revealed only by a
 * leftward drag, while the library also lets the drag edge be left, top or bottom.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface SwipeListener {
        fun onClosed(view: SwipeRevealLayout) {}
        fun onOpened(view: SwipeRevealLayout) {}
        fun onSlide(view: SwipeRevealLayout, slideOffset: Float) {}
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startTranslation = 0f
    private var dragging = false
    private var opened = false

    var swipeListener: SwipeListener? = null
    var isDragLocked: Boolean = false
        private set

    private val mainView: View? get() = if (childCount > 0) getChildAt(childCount - 1) else null
    private val secondaryView: View? get() = if (childCount > 1) getChildAt(0) else null
    private val revealWidth: Int get() = secondaryView?.width ?: 0

    val isOpened: Boolean get() = opened
    val isClosed: Boolean get() = !opened

    fun setLockDrag(lock: Boolean) { isDragLocked = lock }

    fun open(animation: Boolean) = moveTo(-revealWidth.toFloat(), animation, true)

    fun close(animation: Boolean) = moveTo(0f, animation, false)

    private fun moveTo(x: Float, animation: Boolean, open: Boolean) {
        val main = mainView ?: return
        main.animate().cancel()
        if (animation) main.animate().translationX(x).setDuration(200).start() else main.translationX = x
        if (opened != open) {
            opened = open
            if (open) swipeListener?.onOpened(this) else swipeListener?.onClosed(this)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val secondary = secondaryView ?: return
        val w = right - left
        secondary.layout(w - paddingRight - secondary.measuredWidth, secondary.top, w - paddingRight, secondary.bottom)
        if (opened) mainView?.translationX = -revealWidth.toFloat()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isDragLocked || secondaryView == null) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x; downY = ev.y
                startTranslation = mainView?.translationX ?: 0f
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                if (abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isDragLocked || secondaryView == null) return super.onTouchEvent(event)
        val main = mainView ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                val x = (startTranslation + event.x - downX).coerceIn(-revealWidth.toFloat(), 0f)
                main.translationX = x
                if (revealWidth > 0) swipeListener?.onSlide(this, -x / revealWidth)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (main.translationX < -revealWidth / 2f) open(true) else close(true)
                dragging = false
            }
        }
        return true
    }
}
