/*
 * Binds one withdrawal record per row: a payment-method icon, account name, account number, time,
 * amount and a status label whose color depends on the status code. Every field is written only
 * when its value is non-null.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.box.mall.blind_box_mall.app.data.model.bean.RecordListItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ext.getMoneyByYuan
import me.hgj.jetpackmvvm.base.appContext

class WithdrawalRecordAdapter(data: ArrayList<RecordListItem>) :
    BaseQuickAdapter<RecordListItem, BaseViewHolder>(R.layout.layout_withdrawal_record_item, data) {
    override fun convert(holder: BaseViewHolder, item: RecordListItem) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvPhone = holder.getView<TextView>(R.id.tv_phone)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvMoney = holder.getView<TextView>(R.id.tv_money)
        val tvState = holder.getView<TextView>(R.id.tv_state)
        // Type 1 and any other non-null type load the same icon_alipay drawable, with corners
        // rounded to 16dp and R.drawable.logo if loading fails; a null type loads nothing.
        when (item.withdrawType) {
            1 -> {
                Glide.with(context).load(appContext.getDrawable(R.drawable.icon_alipay))
                    .error(R.drawable.logo).apply(
                        RequestOptions().transform(RoundedCorners(ConvertUtils.dp2px(16f)))
                    ).into(ivIcon!!)
            }
            null -> {
            }
            else -> {
                Glide.with(context).load(appContext.getDrawable(R.drawable.icon_alipay))
                    .error(R.drawable.logo).apply(
                        RequestOptions().transform(RoundedCorners(ConvertUtils.dp2px(16f)))
                    ).into(ivIcon!!)
            }
        }
        // Each of these text fields is set only when its value is non-null, so a null leaves
        // whatever the view held before.
        item.accountName?.apply {
            tvName.text = this
        }
        item.withdrawAccount?.apply {
            tvPhone.text = this
        }
        item.withdrawTime?.apply {
            tvTime.text = this
        }
        // The "￥" sign is 12sp and the value from getMoneyByYuan is 17sp, set with SpanUtils.
        item.amount?.apply {
            SpanUtils.with(tvMoney)
                .append("￥").setFontSize(12, true)
                .append(getMoneyByYuan(this, false).toString()).setFontSize(17, true)
                .create()
        }
        item.statusText?.apply {
            tvState.text = this
        }
        // Status 3 takes colorPrimary, 1, 2 and 4 share one fixed color, and 5 takes another; any
        // other code leaves the text color unchanged.
        item.status?.apply {
            when (this) {
                3 -> {
                    tvState.setTextColor(getCompatColor(appContext, R.color.colorPrimary))
                }
                1, 2, 4 -> {
                    tvState.setTextColor(Color.parseColor("#FF8D4D"))
                }
                5 -> {
                    tvState.setTextColor(Color.parseColor("#51BD69"))
                }
                else -> {

                }
            }
        }
    }

}
