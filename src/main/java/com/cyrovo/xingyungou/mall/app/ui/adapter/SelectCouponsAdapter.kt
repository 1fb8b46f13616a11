/*
 * Binds each coupon in the list to a card showing its value, usage threshold, title and validity
 * period, with a checkbox that mirrors the coupon's isSelect flag. getCurrSelectItem later reads
 * that same flag, so whatever code sets isSelect also decides which coupon counts as chosen.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.CouponListItem
import com.cyrovo.xingyungou.mall.app.ext.getMoneyByYuan
import com.cyrovo.xingyungou.mall.databinding.LayoutSelectCouponsItemBinding

class SelectCouponsAdapter(data: ArrayList<CouponListItem>) : BaseQuickAdapter<CouponListItem, BaseViewHolder>(R.layout.layout_select_coupons_item, data) {
    /**
     * 当前选择item
     */
    private var currItem: CouponListItem? = null

    override fun convert(holder: BaseViewHolder, item: CouponListItem) {
        val binding = LayoutSelectCouponsItemBinding.bind(holder.itemView)
        // The checkbox only shows isSelect; getCurrSelectItem reads the flag, not the view.
        binding.checkBox.isChecked = item.isSelect
        // Only type 1 shows a "￥" amount; every other value, including null, is shown as a
        // discount followed by "折", with 0 in place of a missing number.
        when (item.couponType) {
            //0折扣券，1代金券
            1 -> {
                SpanUtils.with(binding.tvAmount).append("￥").setFontSize(14, true)
                        .append(getMoneyByYuan(item.amount ?: 0, false).toString()).setFontSize(20, true)
                        .create()
            }
            else -> {
                SpanUtils.with(binding.tvAmount)
                        .append((item.discount ?: 0).toString()).setFontSize(20, true)
                        .append("折").setFontSize(14, true)
                        .create()
            }
        }
        when (item.thresholdType) {
            1 -> {
                binding.tvCouponInfo.text = "无门槛"
            }
            else -> {
                // Integer division by 100 drops the remainder, so 1999 shows "满19可用"; when
                // thresholdAmount is null the text is not set here.
                item.thresholdAmount?.toInt()?.apply {
                    binding.tvCouponInfo.text = "满${this / 100}可用"
                }
            }
        }
        item.title?.apply {
            binding.tvCouponTitle.text = this
        }

        // A missing start or end shows "无", for example "有效期至无-2".
        binding.tvCouponTime.text = "有效期至${item.validityStartTime ?: "无"}-${item.validityEndTime ?: "无"}"
    }

    /**
     * Returns the first item whose isSelect is true, or null when the list is empty or nothing is
     * selected.
     */
    fun getCurrSelectItem(): CouponListItem? {
            return if (data.isNotEmpty()) {
                return data.filter { it.isSelect }.firstOrNull()
            } else {
                null
            }
        }
}
