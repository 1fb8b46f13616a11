// Stand-in for the PageMenuLayout library com.stx.xhb.pagemenulibrary (not served by any registry here): a ViewPager of grid pages (rowCount x spanCount cells each) built through a PageMenuViewHolderCreator.
package com.stx.xhb.pagemenulibrary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator

class PageMenuLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Rows and columns per page; used by the next setPageDatas. */
    var rowCount = 2
    var spanCount = 5

    private val pager = WrapHeightViewPager(context)
    private var pageListener: ViewPager.OnPageChangeListener? = null
    private var items: List<Any?> = emptyList()

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    val viewPager: ViewPager get() = pager

    val pageCount: Int
        get() = if (items.isEmpty()) 0 else (items.size + pageSize() - 1) / pageSize()

    private fun pageSize() = (rowCount * spanCount).coerceAtLeast(1)

    /** Shows the items (copied) as pages of cells made by the creator, starting on page 0. */
    fun <T> setPageDatas(datas: List<T>?, creator: PageMenuViewHolderCreator) {
        items = datas?.toList() ?: emptyList()
        pager.adapter = Pages(items, pageSize(), spanCount, creator)
        pager.requestLayout()
    }

    /** Replaces the previously set listener. */
    fun setOnPageListener(listener: ViewPager.OnPageChangeListener?) {
        pageListener?.let { pager.removeOnPageChangeListener(it) }
        pageListener = listener
        listener?.let { pager.addOnPageChangeListener(it) }
    }

    private class Pages(
        val items: List<Any?>, val pageSize: Int, val spanCount: Int, val creator: PageMenuViewHolderCreator,
    ) : PagerAdapter() {
        override fun getCount() = if (items.isEmpty()) 0 else (items.size + pageSize - 1) / pageSize
        override fun isViewFromObject(view: View, obj: Any) = view === obj
        override fun getItemPosition(obj: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val start = position * pageSize
            val page = RecyclerView(container.context)
            page.layoutManager = GridLayoutManager(container.context, spanCount)
            page.overScrollMode = View.OVER_SCROLL_NEVER
            page.adapter = Cells(items.subList(start, minOf(items.size, start + pageSize)), start, creator)
            container.addView(page, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    private class Cells(
        val items: List<Any?>, val offset: Int, val creator: PageMenuViewHolderCreator,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(creator.getLayoutId(), parent, false)
            val holder = creator.createHolder(view)
            holder.initView(view)
            return holder
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as AbstractHolder<Any?>).bindView(holder, items[position], offset + position)
        }
    }

    /** A ViewPager that, unless given an exact height, is as tall as its tallest page. */
    private class WrapHeightViewPager(context: Context) : ViewPager(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) return
            val childWidth = MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, MeasureSpec.EXACTLY)
            var height = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                height = maxOf(height, child.measuredHeight)
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + paddingTop + paddingBottom, MeasureSpec.EXACTLY))
        }
    }
}
