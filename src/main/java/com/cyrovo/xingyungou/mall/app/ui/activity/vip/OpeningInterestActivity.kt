/*
 * Loads an order preview for a brand id, lets the user pick a recharge type tag, a product and a
 * coupon, then creates an order and opens a payment dialog. initActivityData requests the preview,
 * and the orderPreview observer fills the header, the tag adapter and, through changeItemData, the
 * product list and price area. The isSelect flags on the preview's own type, product and coupon
 * objects are the shared record of the current choice. Tag clicks, product selection and the
 * coupon dialog all rewrite these flags in orderPreview.value before refreshing the views. Commit
 * posts order creation, and its observer opens the payment dialog.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.data.model.bean.ProductListItem
import com.cyrovo.xingyungou.mall.app.event.EventKey
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.loadServiceInit
import com.cyrovo.xingyungou.mall.app.ext.showError
import com.cyrovo.xingyungou.mall.app.ext.showLoading
import com.cyrovo.xingyungou.mall.app.ext.showShortToast
import com.cyrovo.xingyungou.mall.app.ui.activity.payment.PayMentDialog
import com.cyrovo.xingyungou.mall.app.ui.activity.payment.PaymentResults
import com.cyrovo.xingyungou.mall.app.ui.activity.payment.PaymentScenario
import com.cyrovo.xingyungou.mall.app.ui.activity.payment.SelectCouponsDialog
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestMembersCheckViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.OpeningInterestViewModel
import com.cyrovo.xingyungou.mall.app.weight.customView.CustomCallback
import com.cyrovo.xingyungou.mall.app.weight.flowlayout.OpeningTagAdapter
import com.cyrovo.xingyungou.mall.databinding.ActivityOpeningInterestBinding
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.base.appContext

class OpeningInterestActivity : BaseActivity<OpeningInterestViewModel, ActivityOpeningInterestBinding>() {

    companion object {
        /**
         * brandId travels as a string but is parsed with toInt in initActivityData, so a
         * non-numeric value throws there.
         */
        fun jumpActivity(packageContext: Context, brandId: String): Intent {
            val intent = Intent(packageContext, OpeningInterestActivity::class.java)
            intent.putExtra("brandId", brandId)
            return intent
        }
    }
    /**
     * Holds the orderPreview and createVipOrder results; handlers read orderPreview.value back to
     * find which type and product are currently selected.
     */
    private val requestOrderViewModel: RequestMembersCheckViewModel by viewModels()
    /**
     * Assigned in initView; the retry callback reads it, so it must not run before that
     * assignment.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Starts empty and is refilled from rechargeTypeList by the preview observer and by each tag
     * click.
     */
    private val typeTagAdapter = OpeningTagAdapter(ArrayList())

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.click = ProxyClick()
        mViewBind.vm = mViewModel
        mViewBind.toolBar.toolbar.init(this, "无")
        // Retry shows loading again and repeats the preview request, whose observer then replaces
        // the loading state.
        loadsir = loadServiceInit(mViewBind.scrollView) {
            //点击重试时触发的操作
            loadsir.showLoading()
            initActivityData()
        }
        loadsir.setCallBack(CustomCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.tv_tips_title).text = "暂无数据"
            view.findViewById<TextView>(R.id.iv_gift).visibility = View.GONE
        }
        // Without coupons, the pay amount is the product price as is; with coupons, the first
        // coupon and the price (0 if null) go to setCouponInfo, which decides the amount.
        mViewBind.selectTypeView.setOnSelectChange { selectItem, isSelect ->
            if(selectItem.couponList.isNullOrEmpty()){
                //没优惠券
                mViewModel.isCouponView.set(View.GONE)
                mViewModel.payAmount.set(selectItem.price)
            }else{
                //有优惠券
                val item = selectItem.couponList?.first()
                mViewModel.isCouponView.set(View.VISIBLE)
                mViewModel.setCouponInfo(item, isSelect, selectItem.price?:0)
            }
            // 对比当前是那个充值方案
            val resultData = requestOrderViewModel.orderPreview.value
            val typeList = resultData?.data?.rechargeTypeList?.filter {
                it.isSelect
            }
            if(!typeList.isNullOrEmpty()){
                val productList = typeList.first().productList
                // Only the product equal to the chosen one stays selected, so the next
                // changeItemData call keeps it instead of defaulting to the first.
                productList?.forEach {
                    it.isSelect = selectItem == it
                }
                changeItemData(typeList.first().productList)
            }
        }
        mViewBind.flowView.adapter = typeTagAdapter
        // Example: tapping position 1 of types [A, B, C] leaves only B selected, rebuilds the tags
        // and shows B's products.
        mViewBind.flowView.setOnTagClickListener { _, position, _ ->
            val resultData = requestOrderViewModel.orderPreview.value
            val resultList = resultData?.data?.rechargeTypeList
            if(resultList != null){
                resultList.forEach {
                    it.isSelect = resultList.indexOf(it) == position
                }
                typeTagAdapter.items.clear()
                typeTagAdapter.addItems(resultList)
                typeTagAdapter.notifyDataChanged()
            }
            // Guards the case where the preview is absent and the adapter holds fewer items than
            // the tapped position; returning true consumes the click.
            if(position < typeTagAdapter.items.size){
                val item = typeTagAdapter.items[position]
                changeItemData(item.productList)
            }
            true
        }
    }

    override fun initActivityData(){
        super.initActivityData()
        intent?.apply {
            // If the extra is missing, no request is made and the stored brandId is left
            // unchanged.
            intent.getStringExtra("brandId")?.let {
                mViewModel.brandId = it.toInt()
                requestOrderViewModel.getOrderPreview(it.toInt())
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The success state is shown first and replaced by the error state when the result failed
        // or carried no data.
        requestOrderViewModel.orderPreview.observe(this) {
            loadsir.showSuccess()
            if (it.isSuccess && it.data != null) {
                it.data?.hint?.let { hint ->
                    mViewModel.buyTips.set(hint)
                }
                mViewBind.toolBar.toolbar.init(this, it.data?.categoryName?:"无")
                it.data?.let { data->
                    data.icon?.let {brandImage->
                        Glide.with(appContext).load(brandImage).error(R.drawable.logo).into(mViewBind.ivImage)
                    }
                }
                it.data?.let { data->
                    data.brandName?.let { brandName->
                        mViewModel.vipName.set(brandName)
                    }
                }
                // The first type is always marked selected here, so a reload resets any earlier
                // tag choice; the type view is only made visible, never hidden, by this block.
                it.data?.let { data->
                    data.rechargeTypeList?.let { typeList->
                        if(typeList.isNotEmpty()){
                            mViewModel.isTypeView.set(View.VISIBLE)
                        }
                        typeTagAdapter.items.clear()
                        typeList.forEach { item->
                            item.isSelect = typeList.indexOf(item) == 0
                        }
                        typeTagAdapter.addItems(typeList)
                        changeItemData(typeList.firstOrNull()?.productList)
                    }
                }
            } else {
                loadsir.showError(it.errorMsg)
            }
        }
        // An empty order number is rejected with a toast. Otherwise the dialog gets the current
        // pay amount as a string, and an end time of 0 when endPayTime is absent.
        requestOrderViewModel.createVipOrder.observe(this){ createResult->
            if(createResult.isSuccess){
                if(createResult.data?.orderSn.isNullOrEmpty()){
                    showShortToast("价格或者创建订单数据错误～")
                }else{
                    showPaymentDialog(createResult.data?.orderSn!!, mViewModel.payAmount.get().toString(), createResult.data?.endPayTime?.toLong()?:0)
                }
            }else {
                showShortToast(createResult.errorMsg)
            }
        }
    }

    /**
     * 改变下面的价格数据
     */
    private fun changeItemData(rechargeList: ArrayList<ProductListItem>?) {
        // A null list hides the price area; an empty list keeps the previous visibility but is
        // still handed to the selection view.
        rechargeList?.let {list->
            if (list.isNotEmpty()) {
                mViewModel.isMoneyView.set(View.VISIBLE)
                val rechargeItem = list.filter {
                    it.isSelect
                }
                // With no product selected, the first becomes selected, and products flagged
                // isShowDefaultCoupon get their first coupon preselected. This guarantees the
                // first() call below finds an item.
                if(rechargeItem.isEmpty()){
                    list.forEach { item->
                        item.isSelect = list.indexOf(item) == 0
                        if(item.isShowDefaultCoupon){
                            item.couponList?.forEach { coupons->
                                coupons.isSelect = item.couponList?.indexOf(coupons) == 0
                            }
                        }
                    }
                }
                val typeFirst = list.filter {
                    it.isSelect
                }.first()
                typeFirst.apply {
                    mViewModel.isCouponView.set(if (this.couponList?.isEmpty() == true) View.GONE else View.VISIBLE)
                    val firstCoupon = this.couponList?.firstOrNull()
                    // isFirst is true only when the coupon at index 0 is the selected one; the
                    // coupon passed on is the selected one or null when none is.
                    val isFirst = firstCoupon?.isSelect == true
                    //已经默认选择了优惠券了
                    mViewModel.setCouponInfo(this.couponList?.firstOrNull { it.isSelect }, isFirst, this.price?:0)
                }
            }
            mViewBind.selectTypeView.setListData(list)
        }?:mViewModel.isMoneyView.set(View.GONE)
    }

    inner class ProxyClick {
        /** 提交点击事件*/
        fun onCommitClick() {
            val selectItem = mViewBind.selectTypeView.currSelectItem
            // The amount check runs first, so a zero amount or no selected product stops before
            // the phone number is checked.
            if(mViewModel.payAmount.get() <= 0 || selectItem == null){
                showShortToast("支付金额不能小于等于零")
                return
            }
            mViewModel.selectedProductListItem = selectItem
            // Only emptiness and a maximum of 13 characters are checked; an 11-digit number
            // passes, any content is accepted.
            if (mViewBind.editPhone.text.isNullOrEmpty() || (mViewBind.editPhone.text?.length?:0) > 13) {
                showShortToast("您未正确输入充值的手机号！")
            } else {
                // productId is asserted non-null and throws if the selected product lacks one.
                requestOrderViewModel.postCreateVipOrder(
                    selectItem.productId!!, mViewBind.editPhone.text.toString(),
                    mViewModel.userCouponId
                )
            }
        }
        /** 选择优惠券*/
        fun onSelectCouponsClick() {
            val selectItem = mViewBind.selectTypeView.currSelectItem
            selectItem?.let { selectedItem ->
                if (selectedItem.couponList.isNullOrEmpty()) {
                    showShortToast("暂无优惠券～")
                    return
                }
                // The dialog callback reports the tapped coupon and its index; the cast assumes
                // couponList is an ArrayList.
                SelectCouponsDialog(this@OpeningInterestActivity, selectedItem.isShowDefaultCoupon, selectedItem.couponList as ArrayList, {selectCouponsItem, position ->
                    mViewBind.selectTypeView.currSelectItem?.let { updateItem->
                        //更新优惠券数据到viewModel里面
                        val resultData = requestOrderViewModel.orderPreview.value
                        val resultList = resultData?.data?.rechargeTypeList?.filter { item->
                            item.isSelect
                        }
                        if(!resultList.isNullOrEmpty()){
                            val item = resultList.first().productList?.filter {
                                it.isSelect
                            }?.firstOrNull()
                            item?.let {
                                it.couponList?.forEach { localCouponItem->
                                    localCouponItem.isSelect = if(it.couponList?.indexOf(localCouponItem) == position) {selectCouponsItem.isSelect} else {false}
                                }
                                // The default-coupon flag follows the latest choice, so a later
                                // changeItemData will not reselect coupon 0 after the user cleared
                                // it.
                                it.isShowDefaultCoupon = selectCouponsItem.isSelect
                            }
                        }
                        // A cleared coupon passes null; isFirst is true only when index 0 was
                        // chosen and left selected.
                        mViewModel.setCouponInfo(if(selectCouponsItem.isSelect) selectCouponsItem else null, position == 0 && selectCouponsItem.isSelect, updateItem.price?:0)
                    }?:run {showShortToast("暂无优惠券～")}
                }).show()
            }
        }
    }

    /**
     * 显示支付弹框的处理
     */
    private fun showPaymentDialog(orderSn: String, orderAmount: String, endTime: Long) {
        PayMentDialog(
            this,
            PaymentScenario.VIP_ORDER,
            orderSn,
            orderAmount,
            "1",
            endTime,
            object : PaymentResults {

                /**付款成功 */
                override fun onSuccess() {
                    // For productType 2 the screen closes and a phone-recharge success event is
                    // posted; any other type posts a tab change to menu_vip and leaves this screen
                    // open.
                    if(mViewModel.selectedProductListItem?.productType == 2){
                        finish()
                        LiveEventBus.get<Any>(EventKey.rechargePhoneSuccess).post(true)
                    } else {
                        LiveEventBus.get<Any>(EventKey.changeTabIndex).post(R.id.menu_vip)
                    }
                }

                /**支付失败 */
                override fun onFailure(msg: String) {
                    showShortToast(msg)
                }

                // Expiry of the payment countdown triggers nothing here.
                override fun onEndCountdown() {
                }
            },
            true
        ).show()
    }
}
