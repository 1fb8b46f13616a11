/*
 * Draws a banner page indicator from the inherited config. Init fills in sizes in pixels and
 * colours, onMeasure sizes the view for one line and count − 1 dots, and onDraw paints them left
 * to right with the same widths and spacing. With fewer than two pages the view takes no space and
 * draws nothing.
 */
package com.cyrovo.xingyungou.mall.app.weight.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import com.blankj.utilcode.util.ConvertUtils
import com.youth.banner.indicator.BaseIndicator

/**
 * Banner indicator: every page is a small dot, the current page a short rounded line.
 */
class CircleLineIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {

    /**
     * Reused on every draw so onDraw allocates no rectangle.
     */
    private val rect = RectF()

    init {
        config.normalWidth = ConvertUtils.dp2px(5f)
        config.selectedWidth = ConvertUtils.dp2px(14f)
        config.height = ConvertUtils.dp2px(5f)
        config.indicatorSpace = ConvertUtils.dp2px(5f)
        config.normalColor = Color.parseColor("#80FFFFFF")
        config.selectedColor = Color.WHITE
        mPaint.isAntiAlias = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        if (count <= 1) {
            // With zero or one page the indicator takes no space.
            setMeasuredDimension(0, 0)
            return
        }
        // For example, 4 pages give 3 × (5 + 5) + 14 = 44 dp wide.
        val width = (count - 1) * (config.normalWidth + config.indicatorSpace) + config.selectedWidth
        // The taller of line and dot, so both fit; 5 dp with these defaults.
        val height = maxOf(config.height, config.normalWidth)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) return
        val height = maxOf(config.height, config.normalWidth).toFloat()
        var left = 0f
        for (i in 0 until count) {
            val selected = i == config.currentPosition
            val width = if (selected) config.selectedWidth else config.normalWidth
            mPaint.color = if (selected) config.selectedColor else config.normalColor
            if (selected) {
                // The line is as tall as the dots and fully rounded at both ends.
                rect.set(left, (height - config.height) / 2, left + width, (height + config.height) / 2)
                canvas.drawRoundRect(rect, config.height / 2f, config.height / 2f, mPaint)
            } else {
                canvas.drawCircle(left + width / 2f, height / 2f, width / 2f, mPaint)
            }
            // Step by the item just drawn plus the gap, the same sum onMeasure uses for the width.
            left += width + config.indicatorSpace
        }
    }
}
