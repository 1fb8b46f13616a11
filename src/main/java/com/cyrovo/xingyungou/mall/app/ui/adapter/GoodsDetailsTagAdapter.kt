/*
 * Builds the product-details tag views for a FlowLayout, inflating one label per
 * GoodsDetailsTagBean to show its specsVal. The bean's select flag picks red text with the
 * selected background or grey text with the unselected one. setSelectItem moves that flag to one
 * item, then calls notifyDataChanged so the layout asks getView for fresh views.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.GoodsDetailsTagBean
import com.cyrovo.xingyungou.mall.app.weight.flowlayout.FlowLayout
import com.cyrovo.xingyungou.mall.app.weight.flowlayout.TagAdapter

/**
 *  商品详情 - （商品标签）
 */
class GoodsDetailsTagAdapter(items: List<GoodsDetailsTagBean>) :
    TagAdapter<GoodsDetailsTagBean>(items) {

    /**
     * The view is inflated with the FlowLayout as parent for its layout params, but it is not
     * attached, because the caller adds the returned view itself.
     */
    override fun getView(parent: FlowLayout, position: Int, item: GoodsDetailsTagBean): View {
        val rootView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select_product_specifications_label, parent, false)
        val spaceView: View = rootView.findViewById(R.id.view_space)
        val specsLabelNameView: TextView = rootView.findViewById(R.id.tv_label_name)
        // The spacer is hidden only for the first tag, so gaps fall between tags and never before
        // the first one.
        if (position == 0) {
            spaceView.visibility = View.GONE
        } else {
            spaceView.visibility = View.VISIBLE
        }
        if (item.select) {
            specsLabelNameView.setTextColor(Color.parseColor("#FF1B47"))
            specsLabelNameView.setBackgroundResource(R.drawable.item_select_product_specifications_label_selected_background)
        } else {
            specsLabelNameView.setTextColor(Color.parseColor("#9A9A9A"))
            specsLabelNameView.setBackgroundResource(R.drawable.item_select_product_specifications_label_unselected_background)
        }
        specsLabelNameView.text = item.specsVal

        return rootView
    }

    /**
     * Every flag is cleared before the chosen one is set, so exactly one tag ends up selected. The
     * position must be a valid index into items.
     */
    fun setSelectItem(position: Int) {
        for (bean in items) {
            bean.select = false
        }
        items[position].select = true
        notifyDataChanged()
    }
}
