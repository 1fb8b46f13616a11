/*
 * Runs a checkout screen for a single SKU. It reads a SKU id and quantity from the launching
 * intent and asks RequestGoodsOrderViewModel for an order preview, then shows the price, freight,
 * member savings and totals from the reply. The chosen address is held in
 * mViewModel.selectedAddress, and both the preview and the order request read it, so each change
 * of address, quantity or membership reruns lazyLoadData to refresh the prices. Buying needs an
 * address and a ticked agreement box. It then creates the order and passes its order number to the
 * payment view, whose result opens a follow-up page and closes this screen.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.goods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.data.model.bean.AddressResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.GenMallGoodsOrderNewResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.MallOrderPreviewNewResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.request.OrderItemRequestBean
import com.cyrovo.xingyungou.mall.app.ext.formatMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ui.activity.WebViewActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.address.AddressActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.orders.MyOrderDetailsActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.pay.PaySuccessActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.payment.PaymentResults
import com.cyrovo.xingyungou.mall.app.ui.activity.payment.PaymentScenario
import com.cyrovo.xingyungou.mall.app.ui.activity.vip.HotInterestActivity
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestAddressViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestGoodsOrderViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.GoodsOrderViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivityGoodsOrderBinding
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.logd
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

//商城商品下单
class GoodsOrderActivity : BaseActivity<GoodsOrderViewModel, ActivityGoodsOrderBinding>() {
    /**
     * Request codes that onActivityResult uses to tell an address pick apart from a return from
     * the membership page.
     */
    val requestCodeOfToAddressActivity = 10001
    val requestCodeOfToOpenVip = 10002

    /**
     * The extras are read first because the preview request at the end of this method sends skuId
     * and buyNum; a missing buy_num falls back to 1.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.viewModel = mViewModel
        intent?.run {
            this.getStringExtra("sku_id")?.let { mViewModel.skuId = it }
            val buyNum = this.getIntExtra("buy_num", 1)
            mViewModel.buyNum.set(buyNum.toString())
        }
        mViewBind.includeToolbar.toolbar.init(this, "提交订单")
        mViewBind.paymentView.setPaymentScenario(PaymentScenario.MALL_ORDER)
        mViewBind.clNoDefaultAddress.clickNoRepeat {
            //选择地址
            toSelectAddress()
        }
        mViewBind.clHasDefaultAddress.clickNoRepeat {
            //选择地址
            toSelectAddress()
        }
        mViewBind.tvOpenVip.clickNoRepeat {
            //开通vip
            "开通vip".logd()
            //先启动去开通vip的页面，返回后再刷新
            startActivityForResult(HotInterestActivity.jumpActivityOnlyPay(this), requestCodeOfToOpenVip)
        }
        mViewBind.tvSelectedSkuMinus.setOnClickListener {
            // The count is held as a string and stops at 1: at "2" a tap sets "1" and refreshes
            // the preview, while at "1" nothing changes and only the log runs.
            if (mViewModel.buyNum.get().toInt() > 1) {
                mViewModel.buyNum.set((mViewModel.buyNum.get().toInt() - 1).toString())
                lazyLoadData()
            }
            "点击减号:${mViewModel.buyNum.get().toInt()}".logd()
        }
        // No upper bound is checked here; each tap raises the count by one and asks for a new
        // preview so the prices follow the quantity.
        mViewBind.tvSelectedSkuAdd.setOnClickListener {
            mViewModel.buyNum.set((mViewModel.buyNum.get().toInt() + 1).toString())
            lazyLoadData()
            "点击加号:${mViewModel.buyNum.get().toInt()}".logd()
        }
        mViewBind.tvBuyProtocol.clickNoRepeat {
            "点击《购买须知》".logd()
            startActivity(
                WebViewActivity.jumpWebActivity(
                    this,
                    "购买须知", "https://agreement.shop.example/purchaseNoticeAgreement.html"
                )
            )
        }
        mViewBind.tvUnderageProtocol.clickNoRepeat {
            "点击《未成年人协议》".logd()
            startActivity(
                WebViewActivity.jumpWebActivity(
                    this,
                    "未成年人协议", "https://agreement.shop.example/agreementForMinors.html"
                )
            )
        }
        // Both checks run before any network call, so no order request is sent without a selected
        // address and a ticked agreement box.
        mViewBind.tvBuy.clickNoRepeat {
            if (mViewModel.selectedAddress == null) {
                ToastUtils.showShort("请选择收货地址")
                return@clickNoRepeat
            }
            if (!mViewBind.checkbox.isChecked) {
                ToastUtils.showShort("请阅读并同意《购买须知》和《未成年人协议》")
                return@clickNoRepeat
            }
            clickPay()
        }
        // Each tap toggles the savings description; tvTitle4 forwards its clicks here through
        // performClick, so both views share one toggle.
        mViewBind.tvSelectedSkuEarningsNotice.setOnClickListener {
            if (mViewBind.tvSelectedSkuEarningsDesc.isVisible) {
                mViewBind.tvSelectedSkuEarningsDesc.isVisible = false
            } else {
                mViewBind.tvSelectedSkuEarningsDesc.isVisible = true
            }
        }
        mViewBind.tvTitle4.setOnClickListener {
            mViewBind.tvSelectedSkuEarningsNotice.performClick()
        }
        // Shows the app-wide default address before the first preview so that request can already
        // carry its id; a null default shows the no-address panel.
        dealSelectedAddressResponseShow(appViewModel.defaultAddress)
        lazyLoadData()
    }

    override fun createObserver() {
        super.createObserver()
        // A failed preview only shows the server message in a toast, and the figures already on
        // screen stay.
        mRequestGoodsOrderViewModel.mallOrderPreviewNewResponse.observe(this) {
            parseState(it, {
                dealMallOrderPreviewNewResponseShow(it)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
        // On success the shared appViewModel.defaultAddress is read again instead of the state
        // payload, and it replaces whatever address is selected at that moment.
        requestAddressViewModel.addressDataState.observe(this) {
            if (it.isSuccess) {
                dealSelectedAddressResponseShow(appViewModel.defaultAddress)
            }
        }
    }

    /**
     * Both request view models are created lazily on first use and are scoped to this activity.
     */
    private val mRequestGoodsOrderViewModel: RequestGoodsOrderViewModel by viewModels()
    private val requestAddressViewModel: RequestAddressViewModel by viewModels()


    /**
     * The address is stored first so lazyLoadData and the buy button see it, and then the screen
     * switches between the two address panels; null province, city or region parts become empty
     * text, so province "A", a null city and region "B" read as "AB".
     */
    private fun dealSelectedAddressResponseShow(addressResponse: AddressResponse?) {
        mViewModel.selectedAddress = addressResponse
        if (addressResponse != null) {
            mViewBind.clHasDefaultAddress.isVisible = true
            mViewBind.clNoDefaultAddress.isVisible = false
            mViewBind.tvAddressCity.text =
                "${addressResponse.province ?: ""}${addressResponse.city ?: ""}${addressResponse.region ?: ""}"
            mViewBind.tvDetailAddress.text = addressResponse.address
            mViewBind.tvNamePhone.text = "${addressResponse.consignee} ${addressResponse.recivingPhone}"
        } else {
            mViewBind.clHasDefaultAddress.isVisible = false
            mViewBind.clNoDefaultAddress.isVisible = true
        }
    }


    /**
     * Sends a one-item preview request with the current SKU and count; a null skuId or a missing
     * selected address is sent as an empty string. The default address is fetched only when there
     * is neither a shared default nor a selection, so repeated quantity taps don't fetch it again
     * once one exists.
     */
    fun lazyLoadData() {
        val orderItems = ArrayList<OrderItemRequestBean>()
        orderItems.add(
            OrderItemRequestBean(
                mViewModel.skuId ?: "", mViewModel.buyNum.get().toInt()
            )
        )
        val addressId = mViewModel.selectedAddress?.id ?: ""
        mRequestGoodsOrderViewModel.getMallOrderPreviewNew(orderItems, addressId)
        if (appViewModel.defaultAddress == null && mViewModel.selectedAddress == null) {
            //请求默认地址
            requestAddressViewModel.getAddressData(true)
        }
    }

    private fun dealMallOrderPreviewNewResponseShow(response: MallOrderPreviewNewResponse) {
        // Only the first order item is shown; its specs become, for example, "已选:A,B" from the
        // specsVal values A and B, and null values become empty entries.
        Glide.with(this).load(response.orderItemList?.firstOrNull()?.image).into(mViewBind.ivProductionImage)
        mViewBind.tvProductionName.text = response.orderItemList?.firstOrNull()?.productName ?: ""
        mViewBind.tvProductionSku.text =
            "已选:" + (response.orderItemList?.firstOrNull()?.specsList?.map { it.specsVal ?: "" }?.toList()?.joinToString(",")
                ?: "")
        mViewBind.tvSelectedSkuPrice.text =
            response.orderItemList?.firstOrNull()?.price?.formatMoneyByYuan() ?: ""
        mViewBind.tvSelectedSkuFreight.text = response.deliveryCost?.formatMoneyByYuan() ?: ""
        mViewBind.tvSelectedSkuEarnings.text =
            response.privilegeAmount?.formatMoneyByYuan() ?: ""
        // A null isPrivilegeUser counts as not a member, so the membership offer and the savings
        // notice are shown.
        if (response.isPrivilegeUser != true) {
            //显示注册为vip成本
            mViewBind.tvSelectedSkuEarningsNotice.isVisible = true
            mViewBind.llOpenVip.isVisible = true
        } else {
            //如果已经是vip，则不显示
            mViewBind.tvSelectedSkuEarningsNotice.isVisible = false
            mViewBind.llOpenVip.isVisible = false
        }
        // Falls back to "1" when the reply has no item count; the order amount fills both the
        // total and the amount to pay.
        mViewBind.tvTotalNum.text =
            "共" + (response.orderItemList?.firstOrNull()?.num?.toString() ?: "1") + "件"
        mViewBind.tvTotalPrice.text = response.amount?.formatMoneyByYuan(false) ?: ""
        mViewBind.tvTotalPayPrice.text = response.amount?.formatMoneyByYuan(false) ?: ""
    }

    /**
     * Builds the same item list and address id as lazyLoadData, so the order uses the same inputs
     * as the last preview; only a successful order creation reaches startPay.
     */
    private fun clickPay() {
        val orderItems = ArrayList<OrderItemRequestBean>()
        orderItems.add(
            OrderItemRequestBean(
                mViewModel.skuId ?: "", mViewModel.buyNum.get().toInt()
            )
        )
        val addressId = mViewModel.selectedAddress?.id ?: ""
        mRequestGoodsOrderViewModel.genMallGoodsOrderNewOnAction(
            this,
            orderItems, addressId,
            onSuccess = { startPay(it) }, onFailed = { ToastUtils.showShort(it.errorMsg) })
    }

    private fun startPay(response: GenMallGoodsOrderNewResponse) {
        val orderSn = response.orderSn
        // A null order number is passed on as an empty string, both here and to the follow-up
        // pages.
        mViewBind.paymentView.startPayment(this, orderSn ?: "", "0.01", "1", object : PaymentResults {
            // Both payment outcomes open a follow-up page and then finish this activity.
            override fun onSuccess() {
                startActivity(PaySuccessActivity.jumpPaySuccessActivity(this@GoodsOrderActivity,orderSn?:""))
                finish()
            }

            override fun onFailure(msg: String) {
                //请至我的订单页
                startActivity(MyOrderDetailsActivity.jumpActivity(this@GoodsOrderActivity, orderSn?:""))
                finish()
            }
        })

    }

    private fun toSelectAddress() {
        //打开选择地址页面
        startActivityForResult(
            AddressActivity.jumpSelectAddressActivity(this),
            requestCodeOfToAddressActivity
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An address result counts only when it comes back with RESULT_OK and a selected_address
        // extra; the new address is shown and the preview is reloaded because freight and prices
        // can depend on it.
        if (requestCode == requestCodeOfToAddressActivity && resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<AddressResponse>("selected_address")?.let {
                "选择的地址:$it".logd()
                dealSelectedAddressResponseShow(it)
                //可能刷新价格
                lazyLoadData()
            }
        } else if (requestCode == requestCodeOfToOpenVip) {
            //不管是否开通，都刷新一次
            lazyLoadData()
        }
    }

    companion object {
        /**
         * Builds the launch intent with the same "sku_id" and "buy_num" keys that initView reads;
         * buyNum defaults to 1.
         */
        fun jumpGoodsOrderActivity(packageContext: Context, skuId: String, buyNum: Int = 1): Intent {
            val intent = Intent(packageContext, GoodsOrderActivity::class.java)
            intent.putExtra("sku_id", skuId)
            intent.putExtra("buy_num", buyNum)
            return intent
        }
    }

}
