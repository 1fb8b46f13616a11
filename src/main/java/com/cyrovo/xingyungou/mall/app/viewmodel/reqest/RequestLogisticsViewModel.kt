/*
 * Sends a ship reminder and fetches logistics for one order through apiService, then publishes
 * each outcome to LiveData for the UI to observe. noticeShip wraps success and failure in an
 * UpdateUiState by hand. logisticsReq passes logResult to the library's request overload, which
 * sets the ResultState itself.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.reqest

import androidx.lifecycle.MutableLiveData
import com.cyrovo.xingyungou.mall.app.data.model.bean.LogisticsResponse
import com.cyrovo.xingyungou.mall.app.network.apiService
import com.cyrovo.xingyungou.mall.app.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestLogisticsViewModel : BaseViewModel() {

    var remindResult = MutableLiveData<UpdateUiState<Any>>()
    var logResult = MutableLiveData<ResultState<LogisticsResponse>>()

    fun noticeShip(orderSn: String) {
        request(
            { apiService.noticeShip(orderSn) },
            {
                // Data stays null on success, so observers learn only that the reminder call went
                // through.
                remindResult.value = UpdateUiState(
                    isSuccess = true,
                    data = null
                )
            },
            {
                // The request's errorMsg is copied through so the screen can show why the reminder
                // failed.
                remindResult.value = UpdateUiState(
                    isSuccess = false,
                    data = null,
                    errorMsg = it.errorMsg
                )
            }
        )
    }


    fun logisticsReq(orderSn: String) {
        request({ apiService.viewLogistics(orderSn) }, logResult)
    }

}
