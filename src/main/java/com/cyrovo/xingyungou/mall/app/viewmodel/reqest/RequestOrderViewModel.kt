/*
 * Runs order requests through the base view model's request helper and posts each result to a
 * LiveData for the UI to observe. Paging of the order list is kept in pageNo, which a refresh
 * resets and each successful page advances. Cancel and confirm each post a success flag with the
 * server's error message on failure.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.reqest

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.cyrovo.xingyungou.mall.app.data.model.bean.OrderItemList
import com.cyrovo.xingyungou.mall.app.ext.toReqestBoby
import com.cyrovo.xingyungou.mall.app.network.apiService
import com.cyrovo.xingyungou.mall.app.network.stateCallback.ListDataUiState
import com.cyrovo.xingyungou.mall.app.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestOrderViewModel : BaseViewModel() {

    /**
     * Number of the next page to fetch, starting at 1; it is shared by every orderStatus.
     */
    var pageNo = 1

    //请求商城订单列表
    var orderResult = MutableLiveData<ListDataUiState<OrderItemList>>()

    //取消订单
    var cancelOrderResult = MutableLiveData<UpdateUiState<Any>>()

    //确认收货
    var confirmGoodsOrderResult = MutableLiveData<UpdateUiState<Any>>()
    /**
     * 获取订单
     */
    fun getMallOrderList(orderStatus: String, isRefresh: Boolean) {
        // Resetting before the request runs means a refresh always fetches page 1.
        if (isRefresh) {
            pageNo = 1
        }

        request({
            val params = mapOf(
                "orderStatus" to orderStatus,
                "pageSize" to "20",
                "pageNum" to "$pageNo"
            )
            LogUtils.e("++++++++++4 " + orderStatus)
            apiService.getMallOrderList(params.toReqestBoby())
        }, { resp ->
            LogUtils.e("++++++++++5 " + orderStatus)
            // Advanced only on success, so a failed page is asked for again with the same number;
            // hasMore uses the fixed page size, e.g. 20 items gives true and 7 gives false.
            pageNo++
            orderResult.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = resp?.list!!.isEmpty(),
                hasMore = resp?.list!!.size >= 20,
                isFirstEmpty = if (isRefresh) resp?.list!!.isNullOrEmpty() else false,
                listData = resp?.list!!
            )
        }, {
            LogUtils.e("++++++++++3 " + orderStatus)
            // Failure posts an empty list with the error text and keeps isRefresh so the UI can
            // tell which load failed.
            orderResult.value = ListDataUiState<OrderItemList>(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = ArrayList()
            )
        }
        )
    }

    /**
     * 用户取消订单
     */
    fun userCancelOrder(orderSn: String) {
        request({ apiService.cancleGoodsOrder(orderSn) },
            {
                // Success posts an empty error message.
                cancelOrderResult.value = UpdateUiState(true, errorMsg = "")
            },
            {
                cancelOrderResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
            }, true
        )
    }

    /**
     * 确认收货
     */
    fun userConfirmGoodsOrder(orderSn: String) {
        request({ apiService.confirmGoodsOrder(orderSn) },
            {
                confirmGoodsOrderResult.value = UpdateUiState(true, errorMsg = "")
            },
            {
                confirmGoodsOrderResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
            }, true
        )
    }
}
