// Stand-in for the SegmentedControl library com.dld.view (not served by any registry here): a row of equal-width text segments, one of them selected; a tap selects it and reports it.
package com.dld.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class SegmentedControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    fun interface OnSegItemClickListener {
        fun onItemClick(item: SegmentedControlItem, position: Int)
    }

    private val items = ArrayList<SegmentedControlItem>()
    private var listener: OnSegItemClickListener? = null
    private val density = resources.displayMetrics.density

    private var selectedItem = -1

    var selectedColor: Int = Color.parseColor("#FF4081")
        set(value) { field = value; refresh() }

    var normalColor: Int = Color.WHITE
        set(value) { field = value; refresh() }

    init {
        orientation = HORIZONTAL
    }

    fun getItems(): List<SegmentedControlItem> = items

    /** -1 when nothing is selected. */
    fun getSelectedItem(): Int = selectedItem

    fun addItem(item: SegmentedControlItem) = addItems(listOf(item))

    fun addItems(list: List<SegmentedControlItem>) {
        for (item in list) {
            val index = items.size
            items.add(item)
            val tv = TextView(context)
            tv.text = item.name
            tv.gravity = Gravity.CENTER
            val pad = (8 * density).toInt()
            tv.setPadding(pad, pad / 2, pad, pad / 2)
            tv.setOnClickListener {
                setSelectedItem(index)
                listener?.onItemClick(item, index)
            }
            addView(tv, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        refresh()
    }

    fun clearItems() {
        items.clear()
        removeAllViews()
        selectedItem = -1
    }

    /** Selects without reporting; an index out of range clears the selection. */
    fun setSelectedItem(position: Int) {
        selectedItem = if (position in items.indices) position else -1
        refresh()
    }

    fun setOnSegItemClickListener(listener: OnSegItemClickListener?) {
        this.listener = listener
    }

    private fun refresh() {
        for (i in 0 until childCount) {
            val tv = getChildAt(i) as? TextView ?: continue
            val selected = i == selectedItem
            tv.background = GradientDrawable().apply {
                setColor(if (selected) selectedColor else normalColor)
                setStroke(density.toInt().coerceAtLeast(1), selectedColor)
            }
            tv.setTextColor(if (selected) normalColor else selectedColor)
        }
    }
}
