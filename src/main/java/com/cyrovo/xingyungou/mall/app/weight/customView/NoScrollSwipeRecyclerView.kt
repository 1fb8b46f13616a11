package com.cyrovo.xingyungou.mall.app.weight.customView

import android.content.Context
import android.util.AttributeSet
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 不滚动的SwipeRecyclerView: a list nested in another scrolling list or dialog. It is measured to
 * its full content height, so it never scrolls itself.
 */
class NoScrollSwipeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SwipeRecyclerView(context, attrs, defStyle) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The largest AT_MOST size lets the layout manager lay out every item.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, expandSpec)
    }
}
