/*
 * Shows each customer-service contact entry as one row, with its description in a text view and
 * its barTitle as the heading of a BookmarkBar.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.ContactCustomerServiceList
import com.cyrovo.xingyungou.mall.app.weight.customView.BookmarkBar

class ContactCustomerServiceAdapter(data: ArrayList<ContactCustomerServiceList>) :
    BaseQuickAdapter<ContactCustomerServiceList, BaseViewHolder>(R.layout.item_for_bookmark, data) {

    override fun convert(holder: BaseViewHolder, item: ContactCustomerServiceList) {
        holder.setText(R.id.tv_desc,item.desc)
        // The title is set through the TextView that BookmarkBar exposes, not on the bar itself.
        holder.getView<BookmarkBar>(R.id.bar_title).getTvBookmarkTitleView().setText(item.barTitle)
    }

}
