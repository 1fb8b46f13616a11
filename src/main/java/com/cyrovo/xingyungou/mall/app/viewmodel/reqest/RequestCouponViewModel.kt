/*
 * Loads the user's coupon list page by page and publishes each outcome, success or failure, as a
 * ListDataUiState in couponResult. pageNo is the shared paging cursor: a refresh resets it to 1,
 * and only a successful response advances it, so after a failure the next call asks for the same
 * page again.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.reqest

import androidx.lifecycle.MutableLiveData
import com.cyrovo.xingyungou.mall.app.data.model.bean.MyCouponResponse
import com.cyrovo.xingyungou.mall.app.ext.toReqestBoby
import com.cyrovo.xingyungou.mall.app.network.apiService
import com.cyrovo.xingyungou.mall.app.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 优惠券接口
 */
class RequestCouponViewModel : BaseViewModel() {

    //页码 从1开始
    var pageNo: Int = 1

    //优惠券返回结果
    var couponResult: MutableLiveData<ListDataUiState<MyCouponResponse>> = MutableLiveData()

    /**
     * 我的优惠券列表
     */
    fun getMyCouponList(type: Int, isRefresh: Boolean, pageSize: Int = 20) {
        if (isRefresh) {
            pageNo = 1
        }
        request({
            // pageNum is sent as a string, while type and pageSize keep their Int values.
            val map = mapOf(
                "type" to type,
                "pageSize" to pageSize, "pageNum" to pageNo.toString(),
            )
            apiService.getMyCoupon(map.toReqestBoby())

        }, {
            // With the default pageSize 20, a full first page moves pageNo from 1 to 2 and sets
            // hasMore true; a page of 19 items sets hasMore false.
            pageNo++
            //请求成功
            couponResult.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.list.isEmpty(),
                hasMore = it.list.size >= pageSize,
                isFirstEmpty = isRefresh && it.list.isEmpty(),
                listData = it.list
            )
        }, {
            //请求失败
            couponResult.value = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg,
                listData = arrayListOf<MyCouponResponse>()
            )
        })
    }

}
