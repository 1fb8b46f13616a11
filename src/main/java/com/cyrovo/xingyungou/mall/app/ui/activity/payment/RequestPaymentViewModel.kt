/*
 * Requests payment options and payment details from apiService and hands each outcome to a
 * callback supplied by the caller, keeping no state of its own. Both calls identify the payment
 * scenario by its orderType.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.payment

import com.cyrovo.xingyungou.mall.app.data.model.bean.PaymentItemtResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.WeChatPaymentBean
import com.cyrovo.xingyungou.mall.app.ext.toReqestBoby
import com.cyrovo.xingyungou.mall.app.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestPaymentViewModel : BaseViewModel() {
    /**
     * 获取支付方式
     * @param payType 活动类型
     */
    fun requestPaymentList(payType: PaymentScenario,
                           result: (ArrayList<PaymentItemtResponse>?)->Unit){
        // orderType is sent as a string here, while getPaymentInfo puts it into the request body
        // unchanged.
        request(
            {apiService.getListPaymentConfig(payType.orderType.toString())},
            {
                result.invoke(it)
            },
            {
                // Failures reach the caller only as null, with no error message.
                result.invoke(null)
            }
        )
    }

    /**
     * 获取支付信息，失败时回调错误信息
     */
    fun getPaymentInfo(orderSn:String,
                       payType: PaymentScenario,
                       payMethod:Int = 1,
                       result: (WeChatPaymentBean?,String?)->Unit){

        // The trailing true fills request's fourth parameter, which requestPaymentList leaves at
        // its default.
        request(
            {apiService.getStartPay(mapOf(
                "orderType" to payType.orderType,
                "orderSn" to orderSn,
                "payMethod" to payMethod
            ).toReqestBoby())},
            {
                result.invoke(it,null)
            },
            {
                result.invoke(null,it.errorMsg)
            },
            true
        )
    }
}
