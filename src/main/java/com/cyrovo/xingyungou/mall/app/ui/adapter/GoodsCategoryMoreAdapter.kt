/*
 * Shows category names as selectable chips, one per CategoryResponse. Each item's select flag
 * picks the purple text with the selected background, or dark text with the normal background.
 * setSelectItem keeps a single item selected and redraws every row.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.CategoryResponse
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor

class GoodsCategoryMoreAdapter(data: ArrayList<CategoryResponse>) :
    BaseQuickAdapter<CategoryResponse, BaseViewHolder>(R.layout.item_goods_category_more, data) {


    override fun convert(holder: BaseViewHolder, item: CategoryResponse) {
        val view = holder.getView<TextView>(R.id.tv_name)
        if (item.select) {
            view.setTextColor(context.getCompatColor(R.color.color_auxiliary_purple));
            view.setBackgroundResource(R.drawable.mall_classify_more_select)
        } else {
            view.setTextColor(context.getCompatColor(R.color.color_text_333333));
            view.setBackgroundResource(R.drawable.mall_classify_more_normal)
        }
        view.text = item.categoryName
    }

    /**
     * Returns early on empty data. Otherwise it clears every flag and then sets the one at
     * position, which must lie in 0 until data.size.
     */
    fun setSelectItem(position: Int) {
        if (data.isEmpty()) {
            return
        }
        data.forEach {
            it.select = false
        }
        data[position].select = true
        notifyDataSetChanged()
    }
}
