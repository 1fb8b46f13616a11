/*
 * Draws the category tab strip. The select flag on each CategoryResponse sets its look: a selected
 * tab gets the tab background drawable and white text, and any other tab gets no background and
 * dark grey text. setSelectItem keeps one tab selected and redraws the whole list.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.CategoryResponse

class CategoryTabAdapter(data: ArrayList<CategoryResponse>) :
        BaseQuickAdapter<CategoryResponse, BaseViewHolder>(R.layout.item_category_tab, data) {
    override fun convert(holder: BaseViewHolder, item: CategoryResponse) {
        val tv_category: TextView = holder.getView(R.id.tv_category)
        tv_category.text = item.categoryName

        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the last item's styling.
        if (item.select) {
            tv_category.background = context.getDrawable(R.drawable.item_category_tab_background)
            tv_category.setTextColor(Color.WHITE)
        } else {
            tv_category.background = null
            tv_category.setTextColor(Color.parseColor("#333333"))
        }
    }

    /**
     * With four tabs and tab 1 selected, setSelectItem(3) clears all four flags, sets tab 3, and
     * then rebinds every row, which repaints both the old tab and the new one. The position must
     * be a valid index into data.
     */
    fun setSelectItem(position: Int) {
        data.forEach {
            it.select = false
        }
        data[position].select = true
        notifyDataSetChanged()
    }
}
