/*
 * Loads privilege-card data and creates a VIP order, publishing each outcome through LiveData.
 * Card loading posts the response, or null on failure. Order creation wraps success or failure in
 * UpdateUiState so that observers can tell the two apart.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.reqest

import androidx.lifecycle.MutableLiveData
import com.cyrovo.xingyungou.mall.app.data.model.bean.PrivilegeCardResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.VipOrderResponse
import com.cyrovo.xingyungou.mall.app.ext.showShortToast
import com.cyrovo.xingyungou.mall.app.network.apiService
import com.cyrovo.xingyungou.mall.app.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException

class RequestHotInterestViewModel : BaseViewModel() {

    var hotInterestData: MutableLiveData<PrivilegeCardResponse> = MutableLiveData()
    var createVipOrder: MutableLiveData<UpdateUiState<VipOrderResponse>> = MutableLiveData()


    fun getPrivilegeCard() {
        request(
            {
                apiService.getPrivilegeCard()
            },
            {
                hotInterestData.value = it
            },
            { it: AppException ->
                hotInterestData.value = null
                // Observers get null on failure and must handle a missing card; the error text
                // goes only to a short toast and is not stored.
                showShortToast(it.errorMsg)
            })
    }

    fun postCreateVipOrder() {
        request(
            {
                apiService.createVipOrder()
            },
            {
                // Success is marked explicitly with the data; on failure the state carries false,
                // null data and the error message instead.
                createVipOrder.value = UpdateUiState(isSuccess = true, data = it)
            },
            { it: AppException ->
                createVipOrder.value = UpdateUiState(false, null, it.errorMsg)
            })
    }
}
