/*
 * Shows each product spec as a row holding its name and a flow layout of value tags, and reports
 * tag taps to one registered listener. Each bind builds a fresh tag adapter from the spec's
 * values; a tap first marks the tag selected in that adapter and then passes the row position,
 * spec, tag position and tag item to the listener.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.GoodsDetailsTagBean
import com.cyrovo.xingyungou.mall.app.data.model.bean.GoodsSpecs
import com.cyrovo.xingyungou.mall.app.weight.flowlayout.TagFlowLayout

class SelectProductSpecificationsAdapter(data: ArrayList<GoodsSpecs>) :
        BaseQuickAdapter<GoodsSpecs, BaseViewHolder>(R.layout.item_select_product_specifications_list, data) {
    interface OnSelectProductSpecificationsListener {
        fun onChildItemClick(
            position: Int,
            item: GoodsSpecs,
            childPosition: Int,
            childItem: GoodsDetailsTagBean
        )
    }

    private var listener: OnSelectProductSpecificationsListener? = null

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnSelectProductSpecificationsListener(listener: OnSelectProductSpecificationsListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: GoodsSpecs) {
        val nameTV = holder.getView<TextView>(R.id.tv_name)
        val tagFlowLayout = holder.getView<TagFlowLayout>(R.id.tag_flow_layout)
        nameTV.text = item.specsKey
        // specsValBean must not be null, or the `!!` throws while the row is bound.
        val adapter = GoodsDetailsTagAdapter(item.specsValBean!!)
        tagFlowLayout.adapter = adapter

        // 选标签监听
        tagFlowLayout.setOnTagClickListener(TagFlowLayout.OnTagClickListener { _, position: Int, _ ->
            adapter.setSelectItem(position)
            // If no listener is set, the tag still becomes selected but nobody is told;
            // holder.adapterPosition can be RecyclerView.NO_POSITION (-1) if the row is no longer
            // bound.
            listener?.onChildItemClick(
                holder.adapterPosition,
                item,
                position,
                adapter.getItem(position)
            )
            return@OnTagClickListener true
        })
    }
}
