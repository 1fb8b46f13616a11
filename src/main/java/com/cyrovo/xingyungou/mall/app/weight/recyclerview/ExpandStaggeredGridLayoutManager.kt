package com.cyrovo.xingyungou.mall.app.weight.recyclerview

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A StaggeredGridLayoutManager that survives the "Inconsistency detected" IndexOutOfBounds
 * RecyclerView throws when the adapter data changes during a layout or scroll pass (refresh and
 * load-more replace the list while it may be scrolling): the pass is dropped and the next one
 * lays out the new data.
 */
class ExpandStaggeredGridLayoutManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e(TAG, "onLayoutChildren", e)
        }
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        return try {
            super.scrollVerticallyBy(dy, recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e(TAG, "scrollVerticallyBy", e)
            0
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        return try {
            super.scrollHorizontallyBy(dx, recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e(TAG, "scrollHorizontallyBy", e)
            0
        }
    }

    private companion object {
        const val TAG = "ExpandStaggeredGrid"
    }
}
