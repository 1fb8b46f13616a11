/*
 * Binds each trace in a nested list to one row, showing only its time and station text. The given
 * list is copied into a mutable list for the base adapter.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.TracesItem

class LogisticsItemAdapter (data: List<TracesItem>) :
    BaseQuickAdapter<TracesItem, BaseViewHolder>(R.layout.layout_logistics_sub_item, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: TracesItem) {
        holder.setText(R.id.tv_accept_time, item.acceptTime)
        holder.setText(R.id.tv_accept_station, item.acceptStation)
    }

}
