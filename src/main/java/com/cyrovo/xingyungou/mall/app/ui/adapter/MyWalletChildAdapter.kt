/*
 * Binds wallet ledger rows, each showing a remark, a creation time placed into the
 * common_order_date string, and a signed amount. Each field is written only when it is non-null,
 * so a null field leaves its view untouched.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.ListWalletItem
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ext.getMoneyByYuan
import com.cyrovo.xingyungou.mall.databinding.MyWalletChildItemLayoutBinding
import me.hgj.jetpackmvvm.base.appContext

class MyWalletChildAdapter(data: ArrayList<ListWalletItem>) : BaseQuickAdapter<ListWalletItem, BaseViewHolder>(R.layout.my_wallet_child_item_layout, data) {

    override fun convert(holder: BaseViewHolder, item: ListWalletItem) {
        val binding = MyWalletChildItemLayoutBinding.bind(holder.itemView)
        if (item.remark != null) {
            binding.tvOrderNo.text = item.remark ?: ""
        }
        if (item.createTime != null){
            // createTime is inserted into the format string as it stands, without any parsing.
            binding.tvOrderTime.text = String.format(appContext.getString(R.string.common_order_date), item.createTime ?: "")
        }
        if (item.amount != null) {
            val amount = item.amount ?: 0
            // Zero counts as income: an amount of 0 gets a "+" prefix and colorPrimary, while a
            // negative amount gets no added prefix and the grey text color.
            if (amount >= 0) {
                binding.tvOrderPrice.text = "+" + getMoneyByYuan(amount, false)
                binding.tvOrderPrice.setTextColor(context.getCompatColor(R.color.colorPrimary))
            } else {
                binding.tvOrderPrice.text = getMoneyByYuan(amount, false)
                binding.tvOrderPrice.setTextColor(context.getCompatColor(R.color.color_text_9A9A9A))
            }
        }
    }
}
