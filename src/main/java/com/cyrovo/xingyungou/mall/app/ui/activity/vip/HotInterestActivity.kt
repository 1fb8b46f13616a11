/*
 * Shows a VIP card offer with its price and image, creates a VIP order when the user taps to open
 * it, then takes payment in a dialog. RequestHotInterestViewModel carries the data:
 * initActivityData calls getPrivilegeCard, and the hotInterestData observer fills in the price
 * text and the image. Tapping open-VIP calls postCreateVipOrder, and the createVipOrder observer
 * hands the order number and price to showPaymentDialog. The launch type read from the intent is
 * kept in mViewModel and decides what a successful payment does.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.vip

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.event.EventKey
import com.cyrovo.xingyungou.mall.app.ext.getMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.showShortToast
import com.cyrovo.xingyungou.mall.app.ui.activity.WebViewActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.payment.PayMentDialog
import com.cyrovo.xingyungou.mall.app.ui.activity.payment.PaymentResults
import com.cyrovo.xingyungou.mall.app.ui.activity.payment.PaymentScenario
import com.cyrovo.xingyungou.mall.app.util.StatusBarUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestHotInterestViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.HotInterestViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivityHotInterestBinding
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class HotInterestActivity : BaseActivity<HotInterestViewModel, ActivityHotInterestBinding>() {

    private val requestViewModel: RequestHotInterestViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // The extra is set by the companion factories; when it is absent the assignment is skipped
        // and hotInterestType stays as the state view model left it.
        intent?.getSerializableExtra("HotInterest_Type")?.let {
            mViewModel.hotInterestType = it as HotInterestType?
        }
        mViewBind.toolBar.toolbar.init(this, "")
        mViewBind.toolBar.toolbarBackButton.setImageDrawable(getDrawable(R.drawable.back_left_white))
        mViewBind.toolBar.toolbarTitle.setTextColor(getCompatColor(R.color.white))
        // A transparent toolbar lets the content show behind it.
        mViewBind.toolBar.toolbar.setBackgroundColor(Color.TRANSPARENT)

        mViewBind.llOpenVip.clickNoRepeat {
            // An order is requested only once the card data has loaded and carries a price;
            // otherwise a toast is shown and no request is sent.
            requestViewModel.hotInterestData.value?.apply {
               price?.let {
                   requestViewModel.postCreateVipOrder()
               }?: run {
                   showShortToast("热门权益配置价格错误～")
               }
            }?: run {
                showShortToast("热门权益配置信息错误～")
            }
        }

        mViewBind.tvAgreement.clickNoRepeat {
            startActivity(WebViewActivity.jumpWebActivity(this, "会员协议", "https://agreement.mall.example/serviceAgreement.html"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The soft-input and status-bar setup runs only when appColor holds a value; when it is
        // null the window is left unchanged.
        appViewModel.appColor.value?.apply {
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            )
            StatusBarUtil.setDarkMode(this@HotInterestActivity, mViewBind.root)
            StatusBarUtil.setColor(
                this@HotInterestActivity,
                getCompatColor(R.color.transparent),
                0
            )
        }
    }

    /**
     * The callbacks passed here decide, per launch type, what follows a payment; the countdown end
     * is ignored.
     */
    private fun showPaymentDialog(orderSn: String, amount: String, endTime: Long) {
        PayMentDialog(
            this,
            PaymentScenario.VIP_CARD_ORDER,
            orderSn,
            amount,
            "1",
            endTime,
            object : PaymentResults {
                override fun onSuccess() {
                    when (mViewModel.hotInterestType) {
                        // A missing type is handled like RAW
                        null, HotInterestType.RAW -> {
                            // The existing user object is changed in place and assigned back, so
                            // observers of userInfo see the new privilege flag; a tab-change event
                            // then selects the VIP menu entry.
                            appViewModel.userInfo.value = appViewModel.userInfo.value?.apply {
                                isPrivilegeUser = true
                            }
                            LiveEventBus.get<Any>(EventKey.changeTabIndex).post(R.id.menu_vip)
                        }
                        // In pay-only mode the screen just closes after payment, returning to
                        // whichever screen launched it.
                        HotInterestType.ONLY_PAY -> {
                            finish()
                        }
                    }
                }
                override fun onFailure(msg: String) {
                    showShortToast(msg)
                }
                override fun onEndCountdown() {
                }
            },
            true
        ).show()
    }

    override fun initActivityData() {
        super.initActivityData()
        requestViewModel.getPrivilegeCard()
    }

    override fun createObserver() {
        super.createObserver()
        requestViewModel.hotInterestData.observe(this){
            it?.apply {
                price?.let { price->
                    val amount = price.toInt()
                    SpanUtils.with(mViewBind.tvPrice)
                        .append("￥").setFontSize(12, true)
                        .append(amount.getMoneyByYuan(false)).setFontSize(20, true)
                        .append("/年").setFontSize(16, true)
                        .create()
                }
                // If loading the image fails, the bundled background drawable is shown instead; a
                // null image leaves ivImage untouched.
                image?.let {
                    Glide.with(this@HotInterestActivity)
                        .load(it)
                        .error(R.drawable.hot_interest_bg)
                        .into(mViewBind.ivImage)
                }
            }
        }
        requestViewModel.createVipOrder.observe(this){
            if (it.isSuccess){
                val orderSn = it.data?.orderSn
                // Payment needs both a loaded price and a non-empty order number; the price is
                // passed as its string form with an end time of 0.
                if (requestViewModel.hotInterestData.value?.price != null && !orderSn.isNullOrEmpty()){
                    showPaymentDialog(orderSn, (requestViewModel.hotInterestData.value?.price).toString(), 0)
                }else{
                    showShortToast("价格或者创建订单数据错误～")
                }
            }else{
                showShortToast(it.errorMsg)
            }
        }
    }

    companion object {
        /**
         * RAW launch: after payment the user is marked privileged and the VIP tab is selected.
         */
        fun jumpActivity(packageContext: Context): Intent = Intent(packageContext, HotInterestActivity::class.java).apply {
            putExtra("HotInterest_Type", HotInterestType.RAW)
        }

        /**
         * ONLY_PAY launch: the activity finishes after a successful payment.
         */
        fun jumpActivityOnlyPay(packageContext: Context): Intent = Intent(packageContext, HotInterestActivity::class.java).apply {
            putExtra("HotInterest_Type", HotInterestType.ONLY_PAY)
        }
    }
}
