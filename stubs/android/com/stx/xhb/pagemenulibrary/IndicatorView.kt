// Stand-in for the PageMenuLayout library com.stx.xhb.pagemenulibrary (not served by any registry here): a row of dots, one per page, the current one highlighted.
package com.stx.xhb.pagemenulibrary

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class IndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density
    private var count = 0
    private var current = 0

    var normalColor: Int = Color.parseColor("#DDDDDD")
    var selectedColor: Int = Color.parseColor("#FF4081")
    var dotSize: Float = 6 * density
    var dotGap: Float = 6 * density

    fun getIndicatorCount(): Int = count

    fun getCurrentIndicator(): Int = current

    fun setIndicatorCount(count: Int) {
        this.count = count.coerceAtLeast(0)
        if (current >= this.count) current = 0
        requestLayout()
        invalidate()
    }

    fun setCurrentIndicator(position: Int) {
        if (position in 0 until count) current = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = (if (count == 0) 0f else count * dotSize + (count - 1) * dotGap) + paddingLeft + paddingRight
        val h = dotSize + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w.toInt(), widthMeasureSpec), resolveSize(h.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (count == 0) return
        val total = count * dotSize + (count - 1) * dotGap
        var x = (width - total) / 2f + dotSize / 2f
        val y = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == current) selectedColor else normalColor
            canvas.drawCircle(x, y, dotSize / 2f, paint)
            x += dotSize + dotGap
        }
    }
}
