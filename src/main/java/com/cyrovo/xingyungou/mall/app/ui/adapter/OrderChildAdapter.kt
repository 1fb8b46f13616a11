/*
 * Binds order rows in a list: each row shows the order number, the first product of the order, the
 * totals, a status title and up to two action buttons. convert sets each button's tag to an
 * OrderItemClicks value, and a click passes that tag to setClicks, which calls the callback set
 * through setButtonsClick with the order and its adapter position. A one-second CountDownTimer
 * starts as soon as the adapter is built and rebinds every row, so the payment countdown labels
 * stay current. The timer runs until cancelAllTimers is called, or stops on its first tick when
 * isEndPayTime is false.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.data.model.bean.OrderItemList
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ext.getMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.showShortToast
import com.cyrovo.xingyungou.mall.databinding.OrderChildItemLayoutBinding
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class OrderChildAdapter(
    data: ArrayList<OrderItemList>,
    isEndPayTime: Boolean = false
) : BaseQuickAdapter<OrderItemList, BaseViewHolder>(R.layout.order_child_item_layout, data) {

    /**
     * 按钮点击回调
     */
    private var setButtonsAction: (OrderItemList, Int, OrderItemClicks) -> Unit =
        { _: OrderItemList, _: Int, _: OrderItemClicks -> }

    /**
     * Long.MAX_VALUE as the duration means the timer never reaches onFinish in practice, so only
     * onTick matters; start() runs during construction.
     */
    private val countTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(millisUntilFinished: Long) {//每秒方法
            if (isEndPayTime) {
                // Rebinding every row makes convert read System.currentTimeMillis again, so each
                // "去支付mm:ss" label and the timed-out state move forward by one second.
                notifyDataSetChanged()
            } else {
                // Without countdowns there is nothing to refresh, so the first tick stops the
                // timer.
                cancelAllTimers()
            }
        }

        override fun onFinish() {}
    }.start()

    override fun convert(holder: BaseViewHolder, item: OrderItemList) {
        val binding = OrderChildItemLayoutBinding.bind(holder.itemView)
        // Only the first product of the order is shown, and every product field below is skipped
        // when that list is null or empty.
        val orderItemListItem = item.orderItemList?.firstOrNull()
        item.orderSn?.let { binding.tvOrderNum.text = it }

        orderItemListItem?.let { product ->
            product.image?.let {
                Glide.with(context).load(it).error(R.drawable.logo).into(binding.ivImage)
            }
        }

        orderItemListItem?.let { product ->
            product.productName?.let {
                binding.tvGoodInfo.text = it
            }
        }

        orderItemListItem?.let { product ->
            product.price?.let {
                val price = it.toInt()
                SpanUtils.with(binding.tvPrice)
                    .append("￥").setFontSize(10, true)
                    .append(getMoneyByYuan(price.toDouble(), false))
                    .create()
            }
        }

        orderItemListItem?.let { product ->
            product.num?.let {
                val num = it.toInt()
                binding.tvNum.text = "x$num"
            }
        }

        item.createTime?.let {
            binding.tvOrderTime.text = it
        }

        item.amount?.let {
            val amount = it.toInt()
            binding.tvAmount.text = getMoneyByYuan(amount, false) + "元"
        }

        item.orderStatusText?.let { statusText ->
            binding.tvOrderTitle.text = statusText
        }
        // Statuses 2, 3, 4, 5 and 101 get the paid-amount title; every other status, including
        // null, gets the amount-due title.
        when (item.orderStatus) {
            2, 3, 4, 5, 101 -> {
                binding.tvPriceTitle.text = "实付金额"
            }
            else -> {
                binding.tvPriceTitle.text = "应付金额"
            }
        }

        val privilegeAmount = item.privilegeAmount
        // The privilege block appears only for a positive amount, and the VIP prompt inside it is
        // hidden for users whose isPrivilegeUser is true.
        if (privilegeAmount != null && privilegeAmount > 0) {
            binding.llPrivilege.visibility = View.VISIBLE
            binding.tvMoney.text = getMoneyByYuan(privilegeAmount.toInt(), true).toString()
            binding.llVip.visibility = if (appViewModel.userInfo.value?.isPrivilegeUser == true) View.GONE else View.VISIBLE
        } else {
            binding.llPrivilege.visibility = View.GONE
            binding.llVip.visibility = View.GONE
        }

        // Rows are recycled, so the normal background is restored here before the status 1 branch
        // may switch it to the light one.
        binding.tvBt2.background = context.getDrawable(R.drawable.button_shap)

        //复制订单号
        binding.ivCopy.setOnClickListener {
            item.orderSn?.let { orderSn ->
                ClipboardUtils.copyText(orderSn)
                showShortToast("复制成功")
            } ?: showShortToast("订单号错误")
        }

        //填充数据状态 -- 是否显示  上面的按钮
        binding.tvBt1.tag = OrderItemClicks.NULL
        // Both tags go back to NULL so a recycled button never keeps the action from an earlier
        // order; setClicks ignores NULL.
        binding.tvBt2.tag = OrderItemClicks.NULL

        when (item.orderStatus) {
            null -> {}
            0 -> { //失效订单
                binding.tvBt1.visibility = View.GONE
                binding.tvBt2.visibility = View.GONE
                binding.tvOrderTitle.setTextColor(context.getCompatColor(R.color.color_text_888888))
            }
            1 -> { //待付款
                binding.tvBt1.visibility = View.VISIBLE
                binding.tvBt1.tag = OrderItemClicks.CANCEL
                binding.tvBt2.visibility = View.VISIBLE
                binding.tvBt2.tag = OrderItemClicks.PAY
                binding.tvOrderTitle.setTextColor(context.getCompatColor(R.color.colorPrimary))
                item.endPayTime?.let {
                    // The deadline is in epoch milliseconds. For example, endPayTime = now +
                    // 90,000 gives "去支付01:30", while any value at or before now shows the
                    // timed-out label instead.
                    if (it.toLong() - System.currentTimeMillis() <= 0) {
                        binding.tvBt2.text = "支付已超时"
                        binding.tvBt2.background = context.getDrawable(R.drawable.button_shap_light)
                    } else {
                        binding.tvBt2.text = "去支付${getCountTime(item.endPayTime?.toLong() ?: 0)}"
                        binding.tvBt2.background = context.getDrawable(R.drawable.button_shap)
                    }
                }
            }
            3 -> { //已出货
                binding.tvBt1.visibility = View.GONE
                binding.tvBt2.visibility = View.VISIBLE
                binding.tvBt2.text = "确认收货"
                binding.tvBt2.tag = OrderItemClicks.SURE
                binding.tvOrderTitle.setTextColor(context.getCompatColor(R.color.color_gradient_orange))
            }
            5 -> { //已完成
                binding.tvBt1.visibility = View.GONE
                binding.tvBt2.visibility = View.GONE
                binding.tvOrderTitle.setTextColor(Color.parseColor("#51BD69"))
            }
            else -> {
                binding.tvBt1.visibility = View.GONE
                binding.tvBt2.visibility = View.GONE
                binding.tvOrderTitle.setTextColor(context.getCompatColor(R.color.color_gradient_orange))
            }
        }

        // The tag is read when the click happens, so the action follows the most recent binding of
        // this row.
        binding.tvBt1.clickNoRepeat { setClicks(item, it.tag as OrderItemClicks) }
        binding.tvBt2.clickNoRepeat { setClicks(item, it.tag as OrderItemClicks) }

    }


    /**
     * Sends the tag's action to the registered callback together with the order's current position
     * from getItemPosition. NULL and any other unhandled tag do nothing.
     */
    private fun setClicks(item: OrderItemList, tag: OrderItemClicks) {
        when (tag) {
            OrderItemClicks.CANCEL -> {
                setButtonsAction(item, getItemPosition(item), OrderItemClicks.CANCEL)
            }
            OrderItemClicks.PAY -> {
                // Expiry is checked again at click time, because the label can lag up to a second
                // behind. An order without an end-pay time has no deadline.
                if ((item.endPayTime?.toLong() ?: Long.MAX_VALUE) - System.currentTimeMillis() <= 0) {
                    showShortToast("支付已超时")
                } else {
                    setButtonsAction(item, getItemPosition(item), OrderItemClicks.PAY)
                }

            }
            OrderItemClicks.SURE -> {
                setButtonsAction(item, getItemPosition(item), OrderItemClicks.SURE)
            }
            else -> {

            }
        }
    }


    /**
     * Replaces the default no-op callback. Only one callback is held at a time, and a later call
     * overwrites the earlier one.
     */
    fun setButtonsClick(setButtonsClick: (OrderItemList,
                                          Int, OrderItemClicks) -> Unit) {
        this.setButtonsAction = setButtonsClick
    }


    //销毁所有的计时器
    fun cancelAllTimers() {
        // Stops the shared one-second timer. Once it is stopped, no further automatic rebinds
        // happen.
        countTimer.cancel()
    }


    /**
     * <b>@descriptionCN</b> : 根据时间戳获取当前时间到指定日期时间剩余时间
     *
     * @param expirationTime 到期时间时间戳
     * @return 剩余时间字符串
     */
    private fun getCountTime(expirationTime: Long): String {
        // Both times are formatted to whole seconds and parsed back, so milliseconds are dropped
        // before the difference is taken.
        val nowTime = System.currentTimeMillis()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sdObj = sdf.format(expirationTime)
        val snObj = sdf.format(nowTime)
        val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val d1: Date
        val d2: Date
        var retemp = ""
        var second: Long = 0
        var mi: Long = 0
        var hh: Long = 0
        var dd: Long = 0
        try {
            d1 = sdf1.parse(sdObj)
            d2 = sdf1.parse(snObj)
            val diff = d1.time - d2.time
            // Splits the difference into days, hours, minutes and seconds, each one excluding the
            // larger units. For a difference of 3,725,000 ms this gives dd 0, hh 1, mi 2 and
            // second 5.
            dd = diff / (1000 * 60 * 60 * 24)
            hh = diff / (60 * 60 * 1000) - dd * 24
            mi = diff / (1000 * 60) - (dd * 24) * 60 - hh * 60
            second =
                diff / 1000 - ((dd * 24 * 60 * 60) + (hh * 60 * 60) + (mi * 60))
        } catch (e: ParseException) {
            e.printStackTrace()
            // If parsing fails, an empty string is returned, and the button then shows just "去支付".
            return ""
        }
        try {
            // The "00" pattern pads to at least two digits, so 5 becomes "05". Only minutes and
            // seconds are joined, so the 1 hour in the example above is dropped and the result is
            // "02:05".
            val decimalFormat = DecimalFormat("00")
            decimalFormat.roundingMode = RoundingMode.FLOOR
            retemp = decimalFormat.format(mi) +
                    ":" +
                    decimalFormat.format(second)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return retemp
    }

}
