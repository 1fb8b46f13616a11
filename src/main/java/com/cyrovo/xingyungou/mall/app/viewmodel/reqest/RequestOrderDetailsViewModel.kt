/*
 * Loads one order's details from apiService by order number and publishes the result through
 * orderDetailResult. Success and failure both land in the same LiveData as an UpdateUiState, so
 * observers check isSuccess before reading data or errorMsg.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.reqest

import androidx.lifecycle.MutableLiveData
import com.cyrovo.xingyungou.mall.app.data.model.bean.OrderDetailsResponse
import com.cyrovo.xingyungou.mall.app.network.apiService
import com.cyrovo.xingyungou.mall.app.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestOrderDetailsViewModel : BaseViewModel() {


    var orderDetailResult = MutableLiveData<UpdateUiState<OrderDetailsResponse>>()

    fun getOrderDetails(orderSn: String) {
        request(
            {
                apiService.goodsOrderDetail(orderSn)
            },
            {
                // Success carries the returned response with an empty errorMsg.
                orderDetailResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                    errorMsg = ""
                )
            },
            {
                // Failure leaves data null, so observers must read it only when isSuccess is true.
                orderDetailResult.value = UpdateUiState(
                    isSuccess = false,
                    data = null,
                    errorMsg = it.errorMsg
                )
            }
        )
    }

}
