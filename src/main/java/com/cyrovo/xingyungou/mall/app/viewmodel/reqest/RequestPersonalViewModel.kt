/*
 * Loads pages of selected goods from the server and posts each result as a ListDataUiState on
 * goodsListResponseDataState. pageNo is the paging cursor: a refresh resets it to 1, and each
 * success advances it, so repeated non-refresh calls step forward page by page. A failure posts an
 * empty list with the error message.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.reqest

import androidx.lifecycle.MutableLiveData
import com.cyrovo.xingyungou.mall.app.data.model.bean.GoodsListResponse
import com.cyrovo.xingyungou.mall.app.ext.toReqestBoby
import com.cyrovo.xingyungou.mall.app.network.apiService
import com.cyrovo.xingyungou.mall.app.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestPersonalViewModel : BaseViewModel() {

    var pageNo = 1

    var goodsListResponseDataState: MutableLiveData<ListDataUiState<GoodsListResponse>> = MutableLiveData()

    fun goodsList(isRefresh: Boolean, pageSize: Int = 20) {
        if (isRefresh) {
            pageNo = 1
        }
        request(
            {
                val params = mapOf("pageNum" to pageNo, "pageSize" to pageSize)

                apiService.selectedGoodsPage(params.toReqestBoby())
            },
            {
                // The page advances only on success, so a failed load asks for the same page
                // again. hasMore treats a full page as a sign of more: with the default pageSize
                // of 20, 20 items means more and 19 means the end.
                pageNo++
                goodsListResponseDataState.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.list.size >= pageSize,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.list,
                )
            },
            {
                goodsListResponseDataState.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<GoodsListResponse>()
                )
            }
        )
    }

}
