/*
 * Loads membership privilege data and places membership card orders, turning each network call
 * into a UI state object. Every call goes through the base view model's request helper, which
 * takes a network block, a success block and a failure block. List results become ListDataUiState
 * and single results become UpdateUiState, and both are posted to LiveData fields the screen
 * observes. getCategoryPage keeps pageNo between calls, so a refreshing call must come before
 * load-more calls for a category. getBrand alone reports through callbacks from the caller instead
 * of LiveData.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.reqest

import androidx.lifecycle.MutableLiveData
import com.cyrovo.xingyungou.mall.app.data.model.bean.CategoryPageResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.PrivilegeCategoryResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.VipOrderPreviewResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.VipOrderResponse
import com.cyrovo.xingyungou.mall.app.ext.showShortToast
import com.cyrovo.xingyungou.mall.app.ext.toReqestBoby
import com.cyrovo.xingyungou.mall.app.network.apiService
import com.cyrovo.xingyungou.mall.app.network.stateCallback.ListDataUiState
import com.cyrovo.xingyungou.mall.app.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException

class RequestMembersCheckViewModel : BaseViewModel() {

    /**
     * The next page number to request. A refreshing getCategoryPage resets it to 1, and it only
     * advances after a successful page, so a failed load-more asks for the same page again.
     */
    var pageNo = 1
    var categoryData = MutableLiveData<ListDataUiState<PrivilegeCategoryResponse>>()
    var categoryPageData = MutableLiveData<ListDataUiState<CategoryPageResponse>>()
    var orderPreview = MutableLiveData<UpdateUiState<VipOrderPreviewResponse>>()
    var createVipOrder = MutableLiveData<UpdateUiState<VipOrderResponse>>()

    fun getPrivilegeCategory() {
        request(
            {
                apiService.privilegeCategory()
            }, {
                // This result is always reported as a refresh. A null result gives isFirstEmpty
                // true but isEmpty false, because isEmpty needs a non-null empty list. hasMore is
                // true only with 20 or more entries, even though this call sends no page size.
                categoryData.value =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = true,
                        isEmpty = it?.isEmpty() == true,
                        isFirstEmpty = it?.size ?: 0 <= 0,
                        hasMore = it?.size ?: 0 >= 20,
                        listData = it ?: arrayListOf()
                    )
            }, {
                // On failure the error is shown as a toast and also posted as a failed state with
                // an empty list and the message.
                showShortToast(it.errorMsg)
                categoryData.value =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = true,
                        listData = arrayListOf()
                    )
            }
        )
    }

    fun getCategoryPage(categoryId: String, isRefresh: Boolean) {
        // the page number advances after each successful load
        if (isRefresh) pageNo = 1

        request(
            {
                apiService.privilegePage(
                    toReqestBoby(
                        mapOf(
                            "categoryId" to categoryId,
                            "pageSize" to 20,
                            "pageNum" to pageNo,
                        )
                    )
                )
            }, {
                // Example: a refresh sends pageNum 1, and success sets pageNo to 2, so the next
                // load-more sends 2. A page of 20 items gives hasMore true, matching the pageSize
                // of 20, while 13 items gives false. isFirstEmpty is set only when a refresh
                // returns an empty list.
                pageNo++
                categoryPageData.value =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it?.list?.isEmpty() == true,
                        isFirstEmpty = isRefresh && it?.list?.isEmpty() == true,
                        hasMore = it?.list?.size ?: 0 >= 20,
                        listData = it?.list ?: arrayListOf()
                    )
            }, {
                showShortToast(it.errorMsg)
                categoryPageData.value =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
            }
        )
    }

    //获取开卡价格
    fun getOrderPreview(brandId: Int) {
        request(
            {
                apiService.getVipOrderPreview(
                    toReqestBoby(
                        mapOf(
                            "brandId" to brandId
                        )
                    )
                )
            },
            {
                orderPreview.value =
                    UpdateUiState(isSuccess = true, data = it)
            },
            {
                // Unlike the category calls, a failure here shows no toast. Only the error message
                // is carried in the state, with data set to null.
                orderPreview.value =
                    UpdateUiState(
                        isSuccess = false,
                        data = null,
                        errorMsg = it.errorMsg
                    )
            }
        )
    }

    //创建会员卡订单
    fun postCreateVipOrder(productId: Int, rechargeAccount: String, userCouponId: Int?) {
        request(
            {
                apiService.getVipOrderCreateOrder(
                    toReqestBoby(
                        userCouponId?.let {
                            mapOf(
                                "productId" to productId,
                                "rechargeAccount" to rechargeAccount,
                                "userCouponId" to it
                            )
                        } ?: mapOf(
                            "productId" to productId,
                            "rechargeAccount" to rechargeAccount
                        )
                    )
                )
            },
            {
                createVipOrder.value =
                    UpdateUiState(isSuccess = true, data = it)
            },
            {
                createVipOrder.value =
                    UpdateUiState(
                        isSuccess = false,
                        data = null,
                        errorMsg = it.errorMsg
                    )
            }
        )
    }

    fun getBrand(
        brandId: String,
        onSuccess: (it: CategoryPageResponse) -> Unit,
        onFailed: (it: AppException) -> Unit
    ) {
        request(
            {
                apiService.getBrand(brandId)
            },
            {
                // A null response goes to onFailed as an AppException with code -999, so the
                // caller never gets a null in onSuccess.
                it?.let { onSuccess(it) } ?: onFailed(AppException(-999, "获取数据失败"))
            },
            {
                onFailed(it)
            },
            true
        )
    }

}
