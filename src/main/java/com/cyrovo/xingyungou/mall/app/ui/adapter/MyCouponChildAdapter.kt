/*
 * Binds one coupon row per MyCouponResponse, filling in the title, face value, use threshold and
 * validity period. It then shows either a "to use" button or a status stamp, chosen by the
 * CouponStyle the whole adapter was built with. The face value reads as a discount for couponType
 * 2 and as a money amount otherwise, and the threshold reads as a minimum spend for thresholdType
 * 2 and as no minimum otherwise. Tapping the button on a category "1" coupon sends privileged
 * users to the VIP tab through the event bus and everyone else to the order list screen.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.data.model.bean.MyCouponResponse
import com.cyrovo.xingyungou.mall.app.event.EventKey
import com.cyrovo.xingyungou.mall.app.ext.format
import com.cyrovo.xingyungou.mall.app.ext.formatMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.toDate
import com.cyrovo.xingyungou.mall.app.ext.toSpannableStringBySp
import com.cyrovo.xingyungou.mall.app.ui.activity.orders.MyOrderListActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.fragments.CouponStyle
import com.cyrovo.xingyungou.mall.databinding.MyCouponChildItemLayoutBinding
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class MyCouponChildAdapter(val couponStyle: CouponStyle, data: ArrayList<MyCouponResponse>) : BaseQuickAdapter<MyCouponResponse, BaseViewHolder>(R.layout.my_coupon_child_item_layout, data) {

    override fun convert(holder: BaseViewHolder, item: MyCouponResponse) {
        // The view binding is used only for the click listener, while the other fields are reached
        // by id through holder.getView.
        val binding = MyCouponChildItemLayoutBinding.bind(holder.itemView)
        holder.getView<TextView>(R.id.tv_my_coupon_title).text = item.title ?: ""
        val toUse = holder.getView<TextView>(R.id.tv_to_use)
        val status = holder.getView<ImageView>(R.id.iv_my_coupon_status)
        // 券的类型:1-金额券，2-折扣券 默认金额券
        if (item.couponType == 2) {
            // For example, discount 8 shows "8折", and a null discount leaves just "折".
            holder.getView<TextView>(R.id.tv_my_coupon_price).text = "${item.discount ?: ""}折"
        } else {
            // Converts the amount with formatMoneyByYuan and then applies the sp-based span with
            // size 14 over characters 0 to 1; a null amount gives empty text.
            holder.getView<TextView>(R.id.tv_my_coupon_price).text = item.amount?.formatMoneyByYuan(true)?.toSpannableStringBySp(14, 0, 1)
                    ?: ""
        }
        // 券满减类型:1-无门槛，2-满减 默认无门槛
        if (item.thresholdType == 2) {
            holder.getView<TextView>(R.id.tv_my_coupon_condition).text = "满${item.thresholdAmount?.formatMoneyByYuan(false) ?: ""}可用"
        } else {
            holder.getView<TextView>(R.id.tv_my_coupon_condition).text = "无门槛"
        }

        // Times are parsed with the pattern "yyyy-MM-dd HH:mm:ss" and shown as "yyyy.MM.dd".
        // Either end that is null, or for which toDate yields null, becomes blank around the dash.
        holder.getView<TextView>(R.id.tv_my_coupon_time).text = "有效期：${item.validityStartTime?.toDate("yyyy-MM-dd HH:mm:ss")?.format("yyyy.MM.dd") ?: ""}-${item.validityEndTime?.toDate("yyyy-MM-dd HH:mm:ss")?.format("yyyy.MM.dd") ?: ""}"

        // Every branch sets the visibility of both views, so a recycled row shows only the button
        // or only the stamp.
        when (couponStyle) {
            CouponStyle.USED -> {
                toUse.visibility = View.GONE
                status.visibility = View.VISIBLE
                status.setImageDrawable(context.getDrawable(R.drawable.my_coupon_item_used))
            }
            CouponStyle.EXPIRED -> {
                toUse.visibility = View.GONE
                status.visibility = View.VISIBLE
                status.setImageDrawable(context.getDrawable(R.drawable.my_coupon_item_expired))
            }
            CouponStyle.UNUSED -> {
                toUse.visibility = View.VISIBLE
                status.visibility = View.GONE
            }

        }

        // A new listener is set on every bind, so it always refers to the item currently shown in
        // this row.
        binding.tvToUse.clickNoRepeat {
            // Coupons of any other category do nothing when tapped.
            if (item.category == "1"){
                // User info is read from the app-wide view model at tap time, and a null value
                // counts as not privileged.
                val userInfo = appViewModel.userInfo.value
                if (userInfo?.isPrivilegeUser == true) {
                    LiveEventBus.get<Any>(EventKey.changeTabIndex).post(R.id.menu_vip)
                } else {
                    context.startActivity(MyOrderListActivity.jumpActivity(context))
                }
            }
        }
    }
}
