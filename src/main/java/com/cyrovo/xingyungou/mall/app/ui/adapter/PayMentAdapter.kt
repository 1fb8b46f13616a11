/*
 * Binds payment-method rows. The checkbox mirrors the item's isSelect flag. When sourceDataType is
 * 1, the icon comes from the local iconRes drawable; otherwise Glide loads the icon from item.icon
 * and falls back to common_profile on error. The title is set only when a name is present.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.PaymentItemtResponse
import com.cyrovo.xingyungou.mall.databinding.PayMentItemLayoutBinding
import me.hgj.jetpackmvvm.base.appContext

class PayMentAdapter(data: ArrayList<PaymentItemtResponse>) :
    BaseQuickAdapter<PaymentItemtResponse, BaseViewHolder>(R.layout.pay_ment_item_layout, data) {

    override fun convert(holder: BaseViewHolder, item: PaymentItemtResponse) {
        val binding = PayMentItemLayoutBinding.bind(holder.itemView)
        binding.checkBox.isChecked = item.isSelect
        if (item.sourceDataType == 1) {
            binding.ivImage.setImageResource(item.iconRes)
        } else {
            Glide.with(appContext)
                .load(item.icon)
                .error(R.drawable.common_profile)
                .into(binding.ivImage)
        }
        // A null name leaves whatever text the recycled row already had.
        item.name?.let { binding.tvTitle.text = it }
    }

}
