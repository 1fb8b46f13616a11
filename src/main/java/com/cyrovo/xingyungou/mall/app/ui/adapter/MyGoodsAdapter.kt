/*
 * Supplies CommonBean items to a RecyclerView with my_goods_adapter_layout; convert writes
 * nothing, so each row shows the layout as inflated, whatever the item holds.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.CommonBean

class MyGoodsAdapter(data: ArrayList<CommonBean>) : BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.my_goods_adapter_layout, data) {
    override fun convert(holder: BaseViewHolder, item: CommonBean) {

    }
}
