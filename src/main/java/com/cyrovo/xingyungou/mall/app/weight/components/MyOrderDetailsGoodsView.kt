/*
 * Fills an order-details card from one OrderDetailsResponse. setGoodsItem stores the response and
 * writes the first order item, the amounts, the pay title, the order number and the order time
 * into the bound views. It also shows or hides the privilege, recharge-account and delivery-cost
 * rows. The ivCopy listener reads the stored response when it is clicked, so it copies only after
 * setGoodsItem has run, and before that it shows the failure toast.
 */
package com.cyrovo.xingyungou.mall.app.weight.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.bumptech.glide.Glide
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.OrderDetailsResponse
import com.cyrovo.xingyungou.mall.app.ext.getMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.showShortToast
import com.cyrovo.xingyungou.mall.app.ui.activity.payment.PaymentScenario
import com.cyrovo.xingyungou.mall.app.weight.base.BaseView
import com.cyrovo.xingyungou.mall.databinding.LayoutMyOrderDetailsGoodViewBinding
import me.hgj.jetpackmvvm.base.appContext

class MyOrderDetailsGoodsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): BaseView<LayoutMyOrderDetailsGoodViewBinding>(context,attrs) {
    override fun onLayoutId(): Int {
       return R.layout.layout_my_order_details_good_view
    }

    override fun onInitBaseView() {
        mViewBind.ivCopy.setOnClickListener {
            if(response != null){
                ClipboardUtils.copyText(response!!.orderSn)
                showShortToast("复制成功～")
            }else{
                showShortToast("复制失败～")
            }
        }
    }
    /**
     * Kept only so the copy listener can reach orderSn; it stays null until setGoodsItem is
     * called.
     */
    private var response : OrderDetailsResponse? = null
    override fun onBindView(): LayoutMyOrderDetailsGoodViewBinding {
       return LayoutMyOrderDetailsGoodViewBinding.inflate(LayoutInflater.from(context),this,true)
    }

    fun setGoodsItem(response: OrderDetailsResponse){
        this.response = response
        // Only the first entry of orderItemList is shown. A null or empty list skips the whole
        // block, and any null field leaves that view's existing text untouched.
        response.orderItemList?.firstOrNull()?.apply {
            image?.run {
                Glide.with(appContext).load(this).error(R.drawable.logo).into(mViewBind.ivGoodsImage)
            }
            productName?.run {
                mViewBind.tvGoodInfo.setText(this)
            }
            num?.run {
                mViewBind.tvGoodsNum.setText("x$this")
            }
            price?.run {
                mViewBind.tvGoodsPrice.setText(this.getMoneyByYuan(true))
            }
            specValues?.run {
                mViewBind.tvGoodsSku.setText(this)
            }
        }
        response.originAmount?.run{mViewBind.tvSubPrice.setText(this.getMoneyByYuan(true))}

        // Example: orderStatus 3 sets the paid title, while 1 or 0 falls through to the
        // need-to-pay title.
        response.orderStatus.run {
            if (this ==101 || this ==2 || this ==3 || this == 4 || this ==5) { //这些状态均为已付款
                mViewBind.tvPayTitle.setText("已付款")
            } else {
                mViewBind.tvPayTitle.setText("需付款")
            }
        }

        response.deliveryCost?.run {mViewBind.tvDeliveryCost.setText(this.getMoneyByYuan(true)) }
        response.discountAmount?.run {mViewBind.tvConponAmount.setText("-${this.getMoneyByYuan(true)}") }
        response.payAmount?.run {mViewBind.tvPayAmount.setText(this.getMoneyByYuan(true)) }
        // The privilege row appears only when privilegeAmount is above zero and orderType is 1.
        // Inside it, llVip is shown only to users who are not privilege users. Zero, a negative
        // amount or any other orderType hides the row.
        response.privilegeAmount?.apply {
            if(this > 0){
                if(response.orderType == 1){
                    mViewBind.llPrivilege.visibility = View.VISIBLE
                    mViewBind.tvPrivilegeAmount.setText(this.getMoneyByYuan(true))
                    if(response.isPrivilegeUser){
                        mViewBind.llVip.visibility = View.GONE
                    }else{
                        mViewBind.llVip.visibility = View.VISIBLE
                    }
                }else{
                    mViewBind.llPrivilege.visibility = View.GONE
                }
            }else{
                mViewBind.llPrivilege.visibility = View.GONE
            }
        }?:let{
            mViewBind.llPrivilege.visibility = View.GONE
        }

        response.orderSn?.run {
            mViewBind.tvOrderNo.text = this
        }
        response.createTime?.run {
            mViewBind.tvOrderTime.text = this
        }

        // Orders matching the VIP_ORDER scenario show the recharge account, or an empty string
        // when it is null, and hide the delivery-cost row; all other orders do the reverse.
        if(response.orderType == PaymentScenario.VIP_ORDER.orderType){
            mViewBind.llRechargeAccount.visibility = View.VISIBLE
            //充值账号
            mViewBind.tvRechargeAccount.text = response.rechargeAccount?:""
            //配送费
            mViewBind.llDeliveryCost.visibility = View.GONE

        }else{
            mViewBind.llRechargeAccount.visibility = View.GONE
            mViewBind.llDeliveryCost.visibility = View.VISIBLE
        }

    }
}
