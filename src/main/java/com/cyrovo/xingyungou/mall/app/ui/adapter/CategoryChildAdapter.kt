/*
 * Binds one child category per grid cell: Glide loads item.pic into the logo through the adapter's
 * context, and categoryName fills the label. CategoryAdapter sets up the grid that holds these
 * cells.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.CategoryResponse

class CategoryChildAdapter(data: ArrayList<CategoryResponse>) :
        BaseQuickAdapter<CategoryResponse, BaseViewHolder>(R.layout.item_category_child, data) {
    override fun convert(holder: BaseViewHolder, item: CategoryResponse) {
        val iv_logo: ImageView = holder.getView(R.id.iv_logo)
        val tv_name: TextView = holder.getView(R.id.tv_name)
        // Glide's into() replaces any earlier request on this ImageView, so a recycled cell does
        // not later show an image that belongs to another item.
        Glide.with(context).load(item.pic).into(iv_logo)
        tv_name.text = item.categoryName
    }
}
