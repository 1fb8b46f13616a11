/*
 * Binds CategoryPageResponse entries to menu rows through view binding over each holder's view.
 * Name and description go to text views, and the icon is loaded with Glide only when it is not
 * null.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.CategoryPageResponse
import com.cyrovo.xingyungou.mall.databinding.ItemVipFragmentMenuBinding

class MembersCheckAdapter(data: ArrayList<CategoryPageResponse>)
    :BaseQuickAdapter<CategoryPageResponse, BaseViewHolder>(R.layout.item_vip_fragment_menu,data) {
    override fun convert(holder: BaseViewHolder, item: CategoryPageResponse) {
        // The binding is built over the holder's existing view on each convert call, with no new
        // inflation.
        val binding= ItemVipFragmentMenuBinding.bind(holder.itemView);
        binding.tvMenuName?.apply {
            this.text=item.name
        }
        binding.tvSubTitle?.apply {
            this.text=item.description
        }
        item.icon?.let {
            Glide.with(context)
                .load(it)
                .into(binding.ivMenuLogo)
        }
    }
}
