package com.cyrovo.xingyungou.mall.app.weight.customView

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * 不滚动的GridView: measures every row, so the grid is as tall as its content and scrolls with
 * its parent instead of on its own.
 */
class NoScrollGridViewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.gridViewStyle
) : GridView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest AT_MOST size makes GridView measure all of its children.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
