/*
 * Binds product items to list cells showing the image, name, cashback, sales, price and a
 * struck-through platform price. The platform price shows only when the item's activity-price flag
 * is 1. Row taps go to one callback that setItemClick can replace, which receives the tapped item
 * and its position.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.GoodsListResponse
import com.cyrovo.xingyungou.mall.app.ext.formatMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.inline
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 *
 *   商品信息适配器
 */
class GoodsAdapter(data: ArrayList<GoodsListResponse>) :
    BaseQuickAdapter<GoodsListResponse, BaseViewHolder>(R.layout.item_home_fragment_goods, data) {

    /**
     * Starts as a no-op, so taps made before setItemClick is called do nothing.
     */
    private var setItemClickAction: (data: GoodsListResponse, viewPosition: Int) -> Unit = { _, _ -> }
    override fun convert(holder: BaseViewHolder, item: GoodsListResponse) {
        Glide.with(context).load(item.image).into(holder.getView<ImageView>(R.id.iv_goods_image))

        holder.getView<TextView>(R.id.tv_goods_name).text = item.name ?: ""
        // Each null money field gets an empty string, so a recycled row never keeps a previous
        // product's text.
        holder.getView<TextView>(R.id.tv_goods_cash_back).text =
            item.cashReturn?.let { formatMoneyByYuan(it,true) } ?: ""
        holder.getView<TextView>(R.id.tv_goods_sales).text = item.getTotalSalesString()
        holder.getView<TextView>(R.id.tv_goods_price).text =
            item.price?.let { formatMoneyByYuan(it,false) } ?: ""
        holder.getView<TextView>(R.id.tv_goods_ori_price).text =
            item.pricePlatform?.let { formatMoneyByYuan(it,false) } ?: ""

        //表示带划线的
        holder.getView<TextView>(R.id.tv_goods_ori_price).inline()
        // The flag must be exactly 1. A null or any other value hides the price with GONE, so it
        // takes no space.
        if (item.isActivityPrice != null && item.isActivityPrice == 1) {
            holder.getView<TextView>(R.id.tv_goods_ori_price).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_goods_ori_price).visibility = View.GONE
        }
        holder.getView<View>(R.id.ll_root).clickNoRepeat {
            // The position is read when the tap happens, not at bind time, so it follows moves
            // made since the row was bound.
            setItemClickAction.invoke(item, holder.adapterPosition)
        }
    }

    fun setItemClick(setItemClickAction: (GoodsListResponse, Int) -> Unit) {
        this.setItemClickAction = setItemClickAction
    }
}
