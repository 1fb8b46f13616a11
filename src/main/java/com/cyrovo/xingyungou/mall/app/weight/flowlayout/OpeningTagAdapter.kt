/*
 * A FlowLayout tag adapter that draws each RechargeTypeListItem as a rounded chip showing its
 * name, with a highlighted background when isSelect is set. setSelectItem turns on the flag of one
 * item, clears the others, then signals a data change.
 */
package com.cyrovo.xingyungou.mall.app.weight.flowlayout

import android.view.LayoutInflater
import android.view.View
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.RechargeTypeListItem
import com.cyrovo.xingyungou.mall.databinding.LayoutTypeItemBinding
import me.hgj.jetpackmvvm.base.appContext

class OpeningTagAdapter(items: List<RechargeTypeListItem>) :
    TagAdapter<RechargeTypeListItem>(items) {

    override fun getView(parent: FlowLayout, position: Int, item: RechargeTypeListItem): View {
        val viewItem = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_type_item, parent, false)
        // With attachToRoot false, the view is not yet attached, so rootView is the inflated view
        // itself.
        val binding = LayoutTypeItemBinding.bind(viewItem.rootView)
        if (item.isSelect)
            binding.llRoot.background = appContext.getDrawable(R.drawable.radius8_bg_select)
        else
            binding.llRoot.background = appContext.getDrawable(R.drawable.radius8_bg_f4f8fc)
        binding.tvContent.text = item.name
        return viewItem
    }

    fun setSelectItem(position: Int) {
        items.forEach {
            // Example: with three items and position 2, only the third item ends up selected; a
            // position outside the list clears every item.
            it.isSelect = items.indexOf(it) == position
        }
        notifyDataChanged()
    }

}
