/*
 * Shows one order's details, loaded by the order number passed in the launching Intent, and turns
 * its status into a status banner, address and logistics panels, and up to three action buttons.
 * initActivityData requests the details and the logistics, and createObserver feeds each result
 * into mViewModel.orderDetailResult and setTopStateView. setTopStateView writes an
 * OrderDetailClickStyle into each button's tag, and a click reads that tag back and dispatches
 * through onButtonsClick. Cancelling, confirming receipt and a successful payment each request the
 * details again, so the screen redraws from the server's state. While an unpaid order is shown, a
 * repeating timer recomputes the payment countdown, and it is cancelled on expiry, on each redraw
 * and in onDestroy.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.orders

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.blankj.utilcode.util.ConvertUtils
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.data.model.bean.OrderDetailsResponse
import com.cyrovo.xingyungou.mall.app.ext.checkLogin
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.openCustomerService
import com.cyrovo.xingyungou.mall.app.ext.showShortToast
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.GoodsDetailActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.payment.PayMentDialog
import com.cyrovo.xingyungou.mall.app.ui.activity.payment.PaymentResults
import com.cyrovo.xingyungou.mall.app.ui.activity.payment.PaymentScenario
import com.cyrovo.xingyungou.mall.app.ui.activity.vip.HotInterestActivity
import com.cyrovo.xingyungou.mall.app.util.StatusBarUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestLogisticsViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestOrderDetailsViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestOrderViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.MyOrderDetailsViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivityMyOrderDetailsBinding
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import unnamed.showTheSingletonLoginDialog

/**
 * 订单详情
 *
 * */
class MyOrderDetailsActivity :
    BaseActivity<MyOrderDetailsViewModel, ActivityMyOrderDetailsBinding>() {

    /**
     * Loads the order details. Its orderDetailResult is observed in createObserver and drives
     * every view on this screen.
     */
    private val requestOrderDetailsViewModel: RequestOrderDetailsViewModel by viewModels()

    /**
     * Sends the cancel and confirm-receipt requests. A success on either one triggers a fresh
     * details load.
     */
    private val requestOrderViewModel: RequestOrderViewModel by viewModels()

    /**
     * Loads logistics for the same order number. The result goes to addressView, and an error
     * clears it with null.
     */
    private val mRequestViewModel: RequestLogisticsViewModel by viewModels()


    companion object {
        // The order number is stored under the "oderSn" extra, which is the key initActivityData
        // reads back, so the two strings must change together.
        fun jumpActivity(packageContext: Context, oderSn: String): Intent {
            val intent = Intent(packageContext, MyOrderDetailsActivity::class.java)
            intent.putExtra("oderSn", oderSn)
            return intent
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.vm = mViewModel
        mViewBind.toolBar.toolbar.init(this, "订单详情")
        mViewBind.toolBar.toolbar.setBackgroundColor(Color.TRANSPARENT)
        mViewBind.toolBar.toolbarBackButton.setImageDrawable(getDrawable(R.drawable.back_left_white))
        mViewBind.toolBar.toolbarTitle.setTextColor(
            getCompatColor(R.color.white)
        )
        // Each button's tag holds the action it triggers. Seeding NULL means a click before the
        // details arrive casts cleanly and lands in the empty else branch, rather than failing on
        // a null tag.
        mViewBind.tvRed.tag = OrderDetailClickStyle.NULL
        mViewBind.tvOrange.tag = OrderDetailClickStyle.NULL
        mViewBind.tvRedBg.tag = OrderDetailClickStyle.NULL
        // The action is read from the tag at click time, so whatever setTopStateView assigned last
        // decides what this button does.
        mViewBind.tvRed.clickNoRepeat {
            onButtonsClick(it.tag as OrderDetailClickStyle)
        }
        mViewBind.tvOrange.clickNoRepeat {
            onButtonsClick(it.tag as OrderDetailClickStyle)
        }
        mViewBind.tvRedBg.clickNoRepeat {
            onButtonsClick(it.tag as OrderDetailClickStyle)
        }

        // Navigates to the VIP page only when checkLogin returns true.
        mViewBind.llVip.clickNoRepeat {
            if (checkLogin()){
                startActivity(HotInterestActivity.jumpActivity(this@MyOrderDetailsActivity))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Status bar and soft-input styling are applied only when appViewModel.appColor already
        // holds a value.
        if (appViewModel.appColor.value!=null){
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            StatusBarUtil.setLightMode(this, mViewBind.root)
            StatusBarUtil.setColor(this, getCompatColor(R.color.transparent), 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the endless timer so that no later onTick writes to the views of a destroyed
        // screen.
        countTimer.cancel()
    }

    override fun initActivityData() {
        super.initActivityData()

        // If the extra is missing, mViewModel.oderSn keeps its previous value, and both requests
        // below still run with it.
        intent.getStringExtra("oderSn")?.let {
            mViewModel.oderSn = it
        }

        // The two requests are independent, and their results can arrive in either order through
        // separate observers.
        requestOrderDetailsViewModel.getOrderDetails(mViewModel.oderSn)
        mRequestViewModel.logisticsReq(mViewModel.oderSn)
    }

    override fun createObserver() {
        super.createObserver()

        requestOrderDetailsViewModel.orderDetailResult.observe(this) { state ->
            if (state.isSuccess) {
                // Stored before the views are built, because setAddressView, onButtonsClick and
                // the timer all read the order from mViewModel rather than from this state.
                mViewModel.orderDetailResult = state.data

                state.data?.let { setTopStateView(it) }

                setAddressView()
                mViewModel.orderDetailResult?.let {
                    // Runs on every successful load. For example, an order with status 1 whose
                    // endPayTime is 60000 ms after System.currentTimeMillis() opens the payment
                    // dialog at once, and any reload that still reports status 1 with time left
                    // opens it again.
                    if (it.endPayTime != null && it.orderStatus == 1) {
                        if (it.endPayTime!! - System.currentTimeMillis() > 0) {
                            onButtonsClick(OrderDetailClickStyle.PAY)
                        }
                    }

                }
            } else {
                showShortToast(state.errorMsg)
            }

        }

        //取消订单
        requestOrderViewModel.cancelOrderResult.observe(this) { state ->
            if (state.isSuccess) {
                // Reloads so that the status text and the buttons come from the server after the
                // cancellation.
                requestOrderDetailsViewModel.getOrderDetails(mViewModel.oderSn)
            } else {
                showShortToast(state.errorMsg)
            }
        }

        //确认收货
        requestOrderViewModel.confirmGoodsOrderResult.observe(this) { state ->
            if (state.isSuccess) {
                requestOrderDetailsViewModel.getOrderDetails(mViewModel.oderSn)
            } else {
                showShortToast(state.errorMsg)
            }
        }

        // The first lambda receives the logistics data on success. On error the panel is given
        // null, so stale logistics are not left showing.
        mRequestViewModel.logResult.observe(this) { resultState ->
            parseState(resultState, {
                mViewBind.addressView.setLogisticsDataInfo(it)
            }, {
                mViewBind.addressView.setLogisticsDataInfo(null)
            })
        }
    }

    /**
     * Dispatches a button action taken from a view tag. Actions that open other screens or
     * customer service are gated on checkLogin, while cancel and confirm first ask for
     * confirmation in a dialog.
     */
    private fun onButtonsClick(type: OrderDetailClickStyle) {
        when (type) {
            OrderDetailClickStyle.CANCEL -> {//取消订单
                this.showTheSingletonLoginDialog(
                    {
                        // Falls back to an empty order number when no details have been loaded.
                        requestOrderViewModel.userCancelOrder(mViewModel.orderDetailResult?.orderSn ?: "")
                    },
                    "温馨提示",
                    "确定要取消订单吗？",
                    "取消",
                    "确定"
                )
            }
            OrderDetailClickStyle.PAY -> {
                mViewModel.orderDetailResult?.let {
                    // Opens nothing, silently, when orderSn is empty or payAmount is null. When
                    // the order has no items, it shows a toast instead.
                    if (!it.orderSn.isNullOrEmpty() && it.payAmount != null) {
                        val item = it.orderItemList?.firstOrNull()
                        if (item != null) {
                            val orderSn = mViewModel.orderDetailResult?.orderSn ?: ""
                            val totalAmount = it.payAmount.toString()
                            // The quantity comes from the first order item only, even when the
                            // order holds several.
                            val count = item.num.toString()
                            // An absent deadline is passed to the dialog as 0L.
                            val endPayTime = mViewModel.orderDetailResult?.endPayTime ?: 0L
                            // orderType 2 selects the VIP scenario and any other value selects the
                            // mall scenario. The virtual-product flag compares against the enum's
                            // own orderType rather than a literal.
                            val payScenario = if (it.orderType == 2) PaymentScenario.VIP_ORDER else PaymentScenario.MALL_ORDER
                            // 判断是否为虚拟商品（VIP订单）
                            val isVirtualProduct = it.orderType == PaymentScenario.VIP_ORDER.orderType
                            showPaymentDialog(orderSn, totalAmount, count, endPayTime, payScenario, isVirtualProduct)
                        } else {
                            showShortToast("商品数据错误～")
                        }
                    }
                }
            }
            OrderDetailClickStyle.SURE -> {//确认收货
                this.showTheSingletonLoginDialog(
                    {
                        requestOrderViewModel.userConfirmGoodsOrder(
                            mViewModel.orderDetailResult?.orderSn ?: ""
                        )
                    },
                    "温馨提示",
                    "确定收到货了吗？",
                    "取消",
                    "已收到"
                )
            }
            OrderDetailClickStyle.SERVICE -> {//联系客服
                if (checkLogin()) {
                   openCustomerService()
                }
            }
            OrderDetailClickStyle.AGAIN -> { //再次购买
                // Repurchase is offered only for orderType 1. It opens the goods page of the first
                // item.
                if (mViewModel.orderDetailResult?.orderType == 1) {
                    if (checkLogin()) {
                        mViewModel.orderDetailResult?.let {
                            val item = it.orderItemList?.firstOrNull()
                            if (item != null) {
                                startActivity(
                                    GoodsDetailActivity.jumpGoodsDetailActivity(
                                        this@MyOrderDetailsActivity,
                                        item.goodsId.toString()
                                    )
                                )
                            } else {
                                showShortToast("商品数据错误～")
                            }
                        }

                    }
                }
            }

            OrderDetailClickStyle.CHECK ->{
                if (checkLogin()) {
                    // The logistics screen receives the order number from the Intent and the first
                    // item of the loaded order.
                    val item = mViewModel.orderDetailResult?.orderItemList?.firstOrNull()
                    if (item != null) {
                        startActivity(
                            LogisticsInfoActivity.jumpActivity(
                           this@MyOrderDetailsActivity,mViewModel.oderSn,item))
                    } else {
                        showShortToast("订单信息错误")
                    }
                }
            }

            else -> {}
        }

    }

    /**
     * 设置订单状态视图
     * */

    private fun setTopStateView(it: OrderDetailsResponse) {
        // Rebuilds the header, the panels and the three buttons from one order. It runs on every
        // successful load, so any state it does not reset carries over from the previous load.
        mViewBind.tvStatus.text = it.orderStatusText ?: ""
        //待支付
        mViewBind.llWaitPay.visibility = if (it.orderStatus != null && it.orderStatus == 1) {
            VISIBLE
        } else {
            GONE
        }
        mViewBind.tvTipsTitle.visibility = if (it.orderStatus != null && it.orderStatus == 1) {
            GONE
        } else {
            VISIBLE
        }

        // orderType 1：商城订单 2：VIP订单
        if (it.orderType == null || it.orderType != 1) {
            mViewBind.llVip.visibility = View.GONE
            setScrollViewLayoutParams(dimension = -25f)
        } else {
            if (it.isPrivilegeUser){
                mViewBind.llVip.visibility = View.GONE
                setScrollViewLayoutParams(dimension = -25f)
            }else{
                mViewBind.llVip.visibility = View.VISIBLE
                setScrollViewLayoutParams(dimension = 0f)
            }

        }

        //tips
        mViewBind.tvTipsTitle.text = it.warnText ?: ""

        // Hidden by default, and only status 101 shows it again below.
        mViewBind.tvBottomTips.visibility = GONE

        //商品视图
        mViewBind.goodView.setGoodsItem(it)

        mViewBind.addressView.setAddressDataInfo(it)

        //按钮视图
        mViewBind.tvRedBg.background = getDrawable(R.drawable.button_shap)

        // Statuses not listed here leave the buttons' visibility, tags and text as the previous
        // load set them. Only an unpaid order runs the countdown.
        countTimer.cancel()
        when (it.orderStatus) {
            // After-sales: customer service and repurchase are offered, and the bottom tips line
            // is shown.
            101 -> {//售后
                mViewBind.tvRed.visibility = View.GONE
                mViewBind.tvOrange.visibility = VISIBLE
                mViewBind.tvRedBg.visibility = VISIBLE

                mViewBind.tvOrange.tag = OrderDetailClickStyle.SERVICE
                mViewBind.tvOrange.text = "联系客服"
                mViewBind.tvRedBg.tag = OrderDetailClickStyle.AGAIN
                mViewBind.tvRedBg.text = "再次购买"

                mViewBind.tvBottomTips.visibility = VISIBLE
                mViewBind.ivStatusImage.background = getDrawable(R.drawable.my_order_shou_hou_icon)
            }
            0 -> {//已取消
                // A cancelled order that is not a mall order shows no buttons. A cancelled mall
                // order offers customer service and repurchase.
                if (it.orderType == null || it.orderType != 1) {
                    mViewBind.tvRed.visibility = View.GONE
                    mViewBind.tvOrange.visibility = View.GONE
                    mViewBind.tvRedBg.visibility = View.GONE
                } else {
                    mViewBind.tvRed.visibility = View.GONE
                    mViewBind.tvOrange.visibility = VISIBLE
                    mViewBind.tvRedBg.visibility = VISIBLE

                    mViewBind.tvOrange.tag = OrderDetailClickStyle.SERVICE
                    mViewBind.tvOrange.text = "联系客服"

                    mViewBind.tvRedBg.tag = OrderDetailClickStyle.AGAIN
                    mViewBind.tvRedBg.text = "再次购买"
                }

                mViewBind.ivStatusImage.background =
                    getDrawable(R.drawable.my_order_cancel_icon)
            }

            1 -> {//待付款
                mViewBind.tvRed.visibility = VISIBLE
                mViewBind.tvOrange.visibility = View.GONE
                mViewBind.tvRedBg.visibility = VISIBLE
                mViewBind.tvRed.tag = OrderDetailClickStyle.CANCEL
                mViewBind.tvRed.text = "取消订单"
                mViewBind.ivStatusImage.background =
                    getDrawable(R.drawable.my_order_wait_pay_icon)
                // With a null endPayTime, tvRedBg keeps whatever tag and text the previous load
                // left. For example, a deadline 30000 ms in the past shows the timeout text with a
                // NULL tag, so tapping it does nothing.
                it.endPayTime?.let { time ->
                    if (time - System.currentTimeMillis() <= 0) {
                        mViewBind.tvRedBg.tag = OrderDetailClickStyle.NULL
                        mViewBind.tvRedBg.text = "支付已超时"
                        mViewBind.tvRedBg.background =
                            getDrawable(R.drawable.button_shap_light)
                        countTimer.cancel()
                    } else {
                        mViewBind.tvRedBg.tag = OrderDetailClickStyle.PAY
                        mViewBind.tvRedBg.text = "去支付"
                        countTimer.cancel()
                        // Starts ticking, and from then on each onTick recomputes the remaining
                        // time from endPayTime.
                        countTimer.start()
                    }

                }
            }

            // Status 2 offers only customer service.
            2 -> {
                mViewBind.tvRed.visibility = View.GONE
                mViewBind.tvOrange.visibility = VISIBLE
                mViewBind.tvRedBg.visibility = View.GONE

                mViewBind.tvOrange.tag = OrderDetailClickStyle.SERVICE
                mViewBind.tvOrange.text = "联系客服"
                mViewBind.ivStatusImage.background = getDrawable(R.drawable.my_order_wait_fa_icon)
            }

            // Status 3 offers logistics, customer service and confirm receipt, the last of which
            // leads to the SURE confirmation dialog.
            3 -> {
                mViewBind.tvRed.visibility = VISIBLE
                mViewBind.tvOrange.visibility = VISIBLE
                mViewBind.tvRedBg.visibility = VISIBLE
                mViewBind.tvRed.tag = OrderDetailClickStyle.CHECK
                mViewBind.tvRed.text = "查看物流"

                mViewBind.tvOrange.tag = OrderDetailClickStyle.SERVICE
                mViewBind.tvOrange.text = "联系客服"
                mViewBind.tvRedBg.tag = OrderDetailClickStyle.SURE
                mViewBind.tvRedBg.text = "确认收货"
                mViewBind.ivStatusImage.background = getDrawable(R.drawable.my_order_wait_shou_icon)
            }

            // Status 4 hides all three buttons.
            4 -> {
                mViewBind.tvRed.visibility = View.GONE
                mViewBind.tvOrange.visibility = View.GONE
                mViewBind.tvRedBg.visibility = View.GONE
                mViewBind.ivStatusImage.background =
                    getDrawable(R.drawable.my_order_wait_pay_icon)
            }

            5 -> {
                // Status 5 shows logistics and customer service only for mall orders. Other order
                // types get no buttons.
                if (it.orderType == null || it.orderType != 1) {
                    mViewBind.tvRed.visibility = View.GONE
                    mViewBind.tvOrange.visibility = View.GONE
                    mViewBind.tvRedBg.visibility = View.GONE
                } else {
                    mViewBind.tvRed.visibility = VISIBLE
                    mViewBind.tvOrange.visibility = VISIBLE
                    mViewBind.tvRedBg.visibility = View.GONE
                    mViewBind.tvRed.tag = OrderDetailClickStyle.CHECK
                    mViewBind.tvRed.text = "查看物流"

                    mViewBind.tvOrange.tag = OrderDetailClickStyle.SERVICE
                    mViewBind.tvOrange.text = "联系客服"
                }
                mViewBind.ivStatusImage.background = getDrawable(R.drawable.my_order_wait_done_icon)
            }
        }

    }

    /**
     * Copies the current params into a LinearLayout.LayoutParams, so the scroll view's parent must
     * be a LinearLayout. Weight 1 lets it fill the remaining height, and a negative margin, such
     * as -25 converted from dp to px, makes it overlap the area above.
     */
    private fun setScrollViewLayoutParams(dimension: Float) {
        val layoutParams = LinearLayout.LayoutParams(mViewBind.scrollView.layoutParams)
        layoutParams.topMargin = ConvertUtils.dp2px(dimension)
        layoutParams.weight = 1f
        mViewBind.scrollView.layoutParams = layoutParams
    }

    /**
     * The address panel is visible only when the order carries a shippingAddressDTO.
     */
    private fun setAddressView() {
        if (mViewModel.orderDetailResult?.shippingAddressDTO == null) {
            mViewBind.addressView.visibility = View.GONE
        } else {
            mViewBind.addressView.visibility = View.VISIBLE
        }
    }


    /**
     * Runs with an effectively endless duration, ticking every 1000 ms, so it never stops by
     * itself and onFinish is never reached. It stops only through cancel(): here on expiry, in
     * setTopStateView, or when the screen is destroyed.
     */
    private val countTimer: CountDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        // Ignores millisUntilFinished and measures the time left from endPayTime against the
        // current clock on each tick. As a result, the display stays correct even if ticks are
        // delayed.
        override fun onTick(millisUntilFinished: Long) {
            mViewModel.orderDetailResult?.let { bean ->
                if (bean.endPayTime != null) {
                    // On expiry, the hour, minute and second fields are set to "00", the timer
                    // stops, and the pay button becomes a disabled timeout button with a NULL tag.
                    if (bean.endPayTime!! - System.currentTimeMillis() <= 0) {
                        mViewModel.mHour.set("00")
                        mViewModel.mMinutes.set("00")
                        mViewModel.mSeconds.set("00")
                        cancel()
                        mViewBind.tvRedBg.tag = OrderDetailClickStyle.NULL
                        mViewBind.tvRedBg.text = "支付已超时"
                        mViewBind.tvRedBg.background =
                            getDrawable(R.drawable.button_shap_light)
                    } else {
                        // While time remains, each tick re-applies the normal background, and
                        // getCountTime receives the deadline to update the displayed countdown.
                        mViewBind.tvRedBg.background = getDrawable(R.drawable.button_shap)
                        mViewModel.getCountTime(bean.endPayTime!!)
                    }
                }
            }
        }

        override fun onFinish() {
        }
    }

    /**
     * Opens the payment dialog for one order. A successful payment reloads the details, while a
     * failure only shows the message.
     */
    private fun showPaymentDialog(
        orderSn: String,
        totalAmount:String,
        count:String,
        endPayTime:Long,
        payScenario: PaymentScenario,
        isVirtualProduct: Boolean
    ) {
        PayMentDialog(
            this,
            payScenario,
            orderSn,
            totalAmount,
            count,
            endPayTime,
            object : PaymentResults {
                override fun onSuccess() {
                   // Reloads using the order number that was paid, which in turn redraws the
                   // status and buttons.
                   requestOrderDetailsViewModel.getOrderDetails(orderSn)
                }

                override fun onFailure(msg: String) {
                    // The failure message from the dialog is shown as a short toast.
                    showShortToast(msg)
                }

                override fun onEndCountdown() {
                }

            },
            isVirtualProduct
        ).show()
    }
}
