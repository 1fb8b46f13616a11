/*
 * Renders each HighCommissionZoneResponse as a goods card and passes card taps to a callback set
 * by the host. The only state is the click action, which starts as a no-op. convert reads that
 * field when a tap happens, so a callback set later also applies to cards that are already bound.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.HighCommissionZoneResponse
import com.cyrovo.xingyungou.mall.app.ext.formatMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.inline

import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class GoodsHighCommissionDetailAdapter(data: ArrayList<HighCommissionZoneResponse>) :
    BaseQuickAdapter<HighCommissionZoneResponse, BaseViewHolder>(R.layout.item_home_fragment_goods,data) {

    private var setItemClickAction: (HighCommissionZoneResponse, Int) -> Unit = { _, _ -> }


    /**
     * A null name, cash-back or price shows as empty text. Only the cash-back amount is formatted
     * with true passed to formatMoneyByYuan.
     */
    override fun convert(holder: BaseViewHolder, item: HighCommissionZoneResponse) {
        context?.let {
            Glide.with(it)
                .load(item.image)
                .into(holder.getView<ImageView>(R.id.iv_goods_image))
        }
        holder.getView<TextView>(R.id.tv_goods_name).text = item.name ?: ""
        holder.getView<TextView>(R.id.tv_goods_cash_back).text =
            item.cashReturn?.formatMoneyByYuan(true) ?: ""
        holder.getView<TextView>(R.id.tv_goods_sales).text = item.totalSalesString
        holder.getView<TextView>(R.id.tv_goods_price).text =
            item.price?.formatMoneyByYuan(false) ?: ""
        holder.getView<TextView>(R.id.tv_goods_ori_price).text =
            item.pricePlatform?.formatMoneyByYuan(false) ?: ""
        holder.getView<TextView>(R.id.tv_goods_ori_price).inline()
        // The original-price line shows only when isActivityPrice equals 1. Any other value hides
        // it with GONE, so it takes no space.
        if(item.isActivityPrice==1){
            holder.getView<TextView>(R.id.tv_goods_ori_price).visibility=View.VISIBLE
        }else{
            holder.getView<TextView>(R.id.tv_goods_ori_price).visibility=View.GONE
        }
        // The position is read at tap time, not at bind time, so it follows later moves of the
        // row.
        holder.getView<View>(R.id.ll_root).clickNoRepeat {
            //商品点击事件
            setItemClickAction.invoke(item, holder.adapterPosition)
        }
    }

    fun setItemClick(setItemClickAction: (HighCommissionZoneResponse, Int) -> Unit) {
        this.setItemClickAction = setItemClickAction
    }
}
