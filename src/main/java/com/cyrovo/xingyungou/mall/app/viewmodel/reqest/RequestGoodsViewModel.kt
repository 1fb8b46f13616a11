/*
 * Fetches goods categories, paged goods lists, high-commission zone lists, goods detail and
 * commission reports through apiService, converting each parameter map to a request body with
 * toReqestBoby. The one-shot requests hand their outcome straight to a ResultState LiveData
 * through request. The two paged lists keep their own page counters instead, reset them to 1 on
 * refresh and advance them only after a successful response. They publish a ListDataUiState that
 * tells observers whether to replace or append rows and whether more pages exist.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.reqest

import androidx.lifecycle.MutableLiveData
import com.cyrovo.xingyungou.mall.app.data.model.bean.CategoryResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.CommissionReport
import com.cyrovo.xingyungou.mall.app.data.model.bean.GoodsDetailResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.GoodsListResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.HighCommissionZoneResponse
import com.cyrovo.xingyungou.mall.app.ext.toReqestBoby
import com.cyrovo.xingyungou.mall.app.network.apiService
import com.cyrovo.xingyungou.mall.app.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 描述 ：商品数据
 */
class RequestGoodsViewModel : BaseViewModel() {
    /**
     * Filled by goodsCategoryListByHome with categories under parent "0", requested without
     * children.
     */
    var categoryByHome: MutableLiveData<ResultState<ArrayList<CategoryResponse>>> = MutableLiveData()
    /**
     * Filled by goodsCategoryList for whatever parentId the caller passes.
     */
    var category: MutableLiveData<ResultState<ArrayList<CategoryResponse>>> = MutableLiveData()
    /**
     * Filled by goodsAllCategoryList, which asks for parent "0" with children included.
     */
    var allCategory: MutableLiveData<ResultState<ArrayList<CategoryResponse>>> = MutableLiveData()
    /**
     * Holds a bare list rather than a ResultState; because the failure callback is empty, a failed
     * load leaves the previous value in place.
     */
    var highCommissionZoneResponseByHome: MutableLiveData<ArrayList<HighCommissionZoneResponse>> = MutableLiveData()
    var goodsDetailResponse: MutableLiveData<ResultState<GoodsDetailResponse>> = MutableLiveData()

    /**
     * One-based page number sent on the next goodsList call; it reads 1 again after a refresh.
     */
    var goodsListResponsePageNo = 1
    var goodsListResponseDataState =
        MutableLiveData<ListDataUiState<GoodsListResponse>>()
    /**
     * One-based page number sent on the next goodsHighCommissionZone call.
     */
    var highCommissionZoneListResponsePageNo = 1
    var highCommissionZoneListResponseDataState =
        MutableLiveData<ListDataUiState<HighCommissionZoneResponse>>()
    var commissionReportResponse: MutableLiveData<ResultState<ArrayList<CommissionReport>>> = MutableLiveData()

    /**
     * 获取商品分类列表
     */
    fun goodsCategoryList(parentId: String?) {
        request({
            val map = mapOf(
                "parentId" to parentId
            )
            apiService.goodsCategoryList(map.toReqestBoby())
        }, category)
    }

    /**
     * 获取商品分类列表
     */
    fun goodsAllCategoryList() {
        request({
            val map = mapOf(
                "parentId" to "0",
                "needChildren" to true
            )
            apiService.goodsCategoryList(map.toReqestBoby())
        }, allCategory)
    }

    fun goodsCategoryListByHome() {
        request({
            val map = mapOf(
                "parentId" to "0",
                "needChildren" to false
            )
            apiService.goodsCategoryList(map.toReqestBoby())
        }, categoryByHome)
    }

    /**
     * Loads one page of the high-commission zone. With isRefresh true it restarts from page 1;
     * otherwise it requests the page after the last successful one.
     */
    fun goodsHighCommissionZone(sortCashReturn: Int?, sortPriceShop: Int?, isRefresh: Boolean, pageSize: Int = 20) {
        if (isRefresh) {
            highCommissionZoneListResponsePageNo = 1
        }
        request({
            // Sort field: 1 = cash return, 2 = shop price (takes precedence); direction 1 when the flag is 1
            var sortField = 0
            var sortDirection = 0
            if (sortCashReturn != null) {
                sortField = 1
                sortDirection = if (sortCashReturn == 1) 1 else 0
            }
            // Checked after the cash-return flag, so it wins when both are given: sortCashReturn=1
            // and sortPriceShop=0 send sortField 2 with sortDirection 0. With both null, 0 and 0
            // are sent.
            if (sortPriceShop != null) {
                sortField = 2
                sortDirection = if (sortPriceShop == 1) 1 else 0
            }
            val map = mapOf(
                "pageNum" to highCommissionZoneListResponsePageNo,
                "pageSize" to pageSize,
                "sortField" to sortField,
                "sortDirection" to sortDirection
            )
            apiService.goodsHighCommissionZone(map.toReqestBoby())
        }, {
            // Advanced only on success, so a failed load is retried with the same page. A refresh
            // that loads page 1 leaves the counter at 2.
            highCommissionZoneListResponsePageNo++
            highCommissionZoneListResponseDataState.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.list.size >= pageSize,
                isFirstEmpty = isRefresh and it.isEmpty(),
                listData = it.list
            )
        }, {
            // On failure the list is empty and the page counter is untouched.
            highCommissionZoneListResponseDataState.value = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg,
                listData = arrayListOf<HighCommissionZoneResponse>()
            )
        })
    }

    /**
     * Always asks for the first 8 entries with sortField 1 and sortDirection 0, so paging state is
     * never touched.
     */
    fun goodsHighCommissionZoneByHome() {
        request({
            val map = mapOf(
                "pageNum" to 1,
                "pageSize" to 8,
                "sortField" to 1,
                "sortDirection" to 0
            )
            apiService.goodsHighCommissionZone(map.toReqestBoby())
        }, {
            // A null list is replaced by an empty one, so observers always receive a non-null
            // list.
            highCommissionZoneResponseByHome.value = it.list ?: arrayListOf<HighCommissionZoneResponse>()
        }, {
        })
    }

    fun goodsDetail(goodsId: String) {
        request({
            val map = mapOf(
                "goodsId" to goodsId
            )
            apiService.goodsDetail(map.toReqestBoby())
        }, goodsDetailResponse)
    }

    fun goodsList(
        categoryId: String?,
        searchKey: String?,
        sortCashReturn: Int?,
        sortPriceShop: Int?,
        isRefresh: Boolean,
        pageSize: Int = 20
    ) {
        // The reset happens before request runs the block that builds the map, so the refreshed
        // call reads page 1.
        if (isRefresh) {
            goodsListResponsePageNo = 1
        }
        request({
            // Unlike goodsHighCommissionZone, the sort flags are sent as raw fields, and null
            // values are put in the map as they are.
            val map = mapOf(
                "categoryId" to categoryId,
                "searchKey" to searchKey,
                "sortCashReturn" to sortCashReturn,
                "sortPriceShop" to sortPriceShop,
                "pageNum" to goodsListResponsePageNo,
                "pageSize" to pageSize
            )
            apiService.goodsList(map.toReqestBoby())
        }, {
            // hasMore compares the page size with the returned count: 20 rows for pageSize 20
            // gives true, while 13 gives false.
            goodsListResponsePageNo++
            goodsListResponseDataState.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.list.size >= pageSize,
                isFirstEmpty = isRefresh and it.isEmpty(),
                listData = it.list
            )
        }, {
            goodsListResponseDataState.value = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg,
                listData = arrayListOf<GoodsListResponse>()
            )
        })
    }

    /**
     * Takes no parameters; the outcome goes to commissionReportResponse.
     */
    fun commissionReportList() {
        request({
            apiService.commissionReportList()
        }, commissionReportResponse)
    }

}
