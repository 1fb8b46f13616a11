/*
 * Builds the order-checkout requests. Both methods put the same six keys into a map, turn it into
 * a request body with toReqestBoby and call apiService. They differ only in how results come back.
 * Preview results flow into mallOrderPreviewNewResponse as ResultState values for observers. Order
 * creation is tied to an activity and reports through the caller's onSuccess and onFailed
 * callbacks, touching no LiveData.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.reqest

import androidx.lifecycle.MutableLiveData
import com.cyrovo.xingyungou.mall.app.data.model.bean.GenMallGoodsOrderNewResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.MallOrderPreviewNewResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.request.OrderItemRequestBean
import com.cyrovo.xingyungou.mall.app.ext.toReqestBoby
import com.cyrovo.xingyungou.mall.app.network.apiService
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 商品结算
 */
class RequestGoodsOrderViewModel : BaseViewModel() {

    /**
     * Observers receive each preview outcome here as a ResultState; because the field is a var,
     * replacing it would leave existing observers attached to the old instance.
     */
    var mallOrderPreviewNewResponse: MutableLiveData<ResultState<MallOrderPreviewNewResponse>> =
        MutableLiveData()


    /**
     * 获取商城预览页信息
     */
    fun getMallOrderPreviewNew(
        itemList: ArrayList<OrderItemRequestBean>,
        userAddressId: String,
        once: Int = 0,
        userCouponId: String?=null,
        shopCrownGiftId: String?=null
    ) {
        request(
            {
                // The map takes Any? values, so a null userCouponId or shopCrownGiftId is still
                // stored under its key rather than left out.
                val params: MutableMap<String, Any?> = hashMapOf()
                // orderType is fixed to "1" in both methods, so changing it here needs the same
                // change in genMallGoodsOrderNewOnAction.
                params["orderType"] = "1"
                params["itemList"] = itemList
                params["userAddressId"] = userAddressId
                params["once"] = once
                params["userCouponId"] = userCouponId
                params["shopCrownGiftId"] = shopCrownGiftId


                apiService.getMallOrderPreviewNew(params.toReqestBoby())
            },
            mallOrderPreviewNewResponse
        )
    }

    /**
     * 生成订单服务
     */
    fun genMallGoodsOrderNewOnAction(
        activity: BaseVmActivity<*>,
        itemList: ArrayList<OrderItemRequestBean>,
        userAddressId: String,
        once: Int = 0,
        userCouponId: String?=null,
        shopCrownGiftId: String?=null,
        onSuccess: (GenMallGoodsOrderNewResponse) -> Unit,
        onFailed: (AppException) -> Unit,

        ) {
        request(activity, {
            // The same key set as getMallOrderPreviewNew; a key added to only one of the two maps
            // will be missing from the other request.
            val params: MutableMap<String, Any?> =hashMapOf()
            params["orderType"] = "1"
            params["itemList"] = itemList
            params["userAddressId"] = userAddressId
            params["once"] = once
            params["userCouponId"] = userCouponId
            params["shopCrownGiftId"] = shopCrownGiftId
            apiService.genMallGoodsOrderNew(params.toReqestBoby())
        }, {
            // Both callbacks only forward the response or the AppException, so the outcome reaches
            // the caller alone.
            onSuccess.invoke(it)
        }, {
            onFailed.invoke(it)
        }, true, "正在订单中...")

    }
}
