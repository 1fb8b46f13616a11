/*
 * Loads wallet data for the screen: the user's bag, a paged in/out list filtered by time range and
 * category, and a state summary for a time range. Each method runs one apiService call through
 * request and posts a success or failure wrapper to its own LiveData field. The list calls share
 * pageNo: a refresh resets it and each successful page advances it.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.reqest

import androidx.lifecycle.MutableLiveData
import com.cyrovo.xingyungou.mall.app.data.model.bean.InOutStateResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.ListWalletItem
import com.cyrovo.xingyungou.mall.app.data.model.bean.UserBag
import com.cyrovo.xingyungou.mall.app.ext.toReqestBoby
import com.cyrovo.xingyungou.mall.app.network.apiService
import com.cyrovo.xingyungou.mall.app.network.stateCallback.ListDataUiState
import com.cyrovo.xingyungou.mall.app.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestWalletViewModel: BaseViewModel() {
    /**
     * Next page to request, starting at 1; only a success increments it, so a failed load asks for
     * the same page again.
     */
    var pageNo = 1
    /**
     * On failure the data is null and the message comes from the error.
     */
    var userBagData = MutableLiveData<UpdateUiState<UserBag>>()
    var inOutStateResponse = MutableLiveData<UpdateUiState<InOutStateResponse>>()
    var walletListResult = MutableLiveData<ListDataUiState<ListWalletItem>>()

    fun getUserBag() {
        request(
            block = { apiService.myBag() },
            success = {
                userBagData.value = UpdateUiState(true, it, "")
            },
            error = {
                userBagData.value = UpdateUiState(false, null, it.errorMsg)
            },
        )
    }

    /**
     * Overlapping calls would read the same pageNo and fetch the same page twice.
     */
    fun getUserInOutList(startTime: String, endTime: String, category: Int, isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        // hasMore is true when a page holds 20 or more items, matching pageSize 20: 20 items means
        // more, 7 means none, and a null list counts as 0. On error, isFirstEmpty is always true
        // and the list is empty.
        request(
            block = {
                val map = mapOf("startTime" to startTime, "endTime" to endTime, "category" to category, "pageSize" to "20", "pageNum" to "$pageNo")
                apiService.inOutList(map.toReqestBoby())
            },
            success = {
                pageNo ++
                walletListResult.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it?.list?.isEmpty() ?: true,
                    hasMore = it?.list?.size ?: 0 >= 20 ,
                    isFirstEmpty = isRefresh && it?.list?.isEmpty()
                                         ?: false,
                    listData = it?.list ?: ArrayList()
                )
            },
            error = {
                walletListResult.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    isFirstEmpty = true,
                    listData = arrayListOf()
                )
            },
        )
    }

    /**
     * Uses the same time range as the list but has no category or paging, so it leaves pageNo
     * unchanged.
     */
    fun getInOutState(startTime: String, endTime: String) {
        request(
            block = {
                val map = mapOf("startTime" to startTime, "endTime" to endTime)
                apiService.inOutListState(map.toReqestBoby())
            },
            success = {
                inOutStateResponse.value = UpdateUiState(true, it, "")
            },
            error = {
                inOutStateResponse.value = UpdateUiState(false, null, it.errorMsg)
            }
        )
    }
}
