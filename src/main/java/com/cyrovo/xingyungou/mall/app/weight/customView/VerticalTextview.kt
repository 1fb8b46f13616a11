package com.cyrovo.xingyungou.mall.app.weight.customView

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher

/**
 * 垂直滚动的公告栏: shows one line of its text list at a time and, while auto scrolling, moves to
 * the next line from below every `textStillTime` ms with an animation of `animTime` ms. A tap
 * reports the index of the line shown.
 */
class VerticalTextview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextSwitcher(context, attrs), ViewSwitcher.ViewFactory {

    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private var mTextSize = 16f
    private var mPadding = 5
    private var mTextColor = Color.BLACK
    private var textStillTime = 3000L
    private var animTime = 300L
    private val textList = ArrayList<CharSequence>()

    /**
     * Index of the line shown; -1 while nothing is shown.
     */
    private var currentId = -1
    private var isAutoScrolling = false
    private var itemClickListener: OnItemClickListener? = null

    private val scrollRunnable = object : Runnable {
        override fun run() {
            if (textList.size > 1) {
                currentId = (currentId + 1) % textList.size
                setText(textList[currentId])
            }
            postDelayed(this, textStillTime)
        }
    }

    init {
        setFactory(this)
        setAnimTime(animTime)
        setOnClickListener {
            if (currentId in textList.indices) {
                itemClickListener?.onItemClick(currentId)
            }
        }
    }

    override fun makeView(): View {
        return TextView(context).apply {
            gravity = Gravity.CENTER_VERTICAL or Gravity.START
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            applyStyle(this)
        }
    }

    private fun applyStyle(textView: TextView) {
        textView.setPadding(mPadding, mPadding, mPadding, mPadding)
        textView.setTextColor(mTextColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize)
    }

    /**
     * Text size in sp, padding in px and text colour of both lines.
     */
    fun setText(textSize: Float, padding: Int, textColor: Int) {
        mTextSize = textSize
        mPadding = padding
        mTextColor = textColor
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.let { applyStyle(it) }
        }
    }

    /**
     * How long each line stays before the next one comes in, in ms.
     */
    fun setTextStillTime(time: Long) {
        textStillTime = time
    }

    /**
     * Duration of the line change, in ms. The new line comes in from below, the old one leaves
     * upwards.
     */
    fun setAnimTime(time: Long) {
        animTime = time
        inAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        ).apply { duration = time }
        outAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
        ).apply { duration = time }
    }

    /**
     * Replaces the lines. The first one is shown at once, without animation; an empty list clears
     * the view.
     */
    fun setTextList(list: List<CharSequence>) {
        textList.clear()
        textList.addAll(list)
        if (textList.isEmpty()) {
            currentId = -1
            setCurrentText("")
        } else {
            currentId = 0
            setCurrentText(textList[0])
        }
        if (isAutoScrolling) {
            // Restarts the wait, so the first line stays for a full period.
            removeCallbacks(scrollRunnable)
            postDelayed(scrollRunnable, textStillTime)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    fun startAutoScroll() {
        isAutoScrolling = true
        removeCallbacks(scrollRunnable)
        postDelayed(scrollRunnable, textStillTime)
    }

    fun stopAutoScroll() {
        isAutoScrolling = false
        removeCallbacks(scrollRunnable)
    }

    override fun onDetachedFromWindow() {
        // Pending line changes must not outlive the view.
        removeCallbacks(scrollRunnable)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAutoScrolling) {
            removeCallbacks(scrollRunnable)
            postDelayed(scrollRunnable, textStillTime)
        }
    }
}
