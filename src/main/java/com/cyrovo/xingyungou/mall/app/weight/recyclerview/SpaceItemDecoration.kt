package com.cyrovo.xingyungou.mall.app.weight.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a linear list (pixels).
 * Vertical list: leftRight on both sides of every item, topBottom above every item and below the
 * last one. Horizontal list: topBottom above and below every item, leftRight before every item and
 * after the last one. With firstNeedTop = false the first item gets no leading gap.
 */
class SpaceItemDecoration(
    private val leftRight: Int,
    private val topBottom: Int,
    private val firstNeedTop: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val isFirst = position == 0
        val isLast = position == state.itemCount - 1
        val orientation = (parent.layoutManager as? LinearLayoutManager)?.orientation
            ?: RecyclerView.VERTICAL
        if (orientation == RecyclerView.VERTICAL) {
            outRect.left = leftRight
            outRect.right = leftRight
            outRect.top = if (isFirst && !firstNeedTop) 0 else topBottom
            outRect.bottom = if (isLast) topBottom else 0
        } else {
            outRect.top = topBottom
            outRect.bottom = topBottom
            outRect.left = if (isFirst && !firstNeedTop) 0 else leftRight
            outRect.right = if (isLast) leftRight else 0
        }
    }
}
