/*
 * Fetches home-screen content through apiService using the base request helper. It loads four
 * banner lists that differ only in the positionId sent in the body, plus a forced-display notice
 * and privilege card data. Banner and notice results are published as ResultState into the
 * matching LiveData field, which views observe. The privilege card is returned through a callback
 * and also stored on the shared appViewModel.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.reqest

import androidx.lifecycle.MutableLiveData
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.data.model.bean.BannerResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.ForceDisplayNoticeResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.PrivilegeCardResponse
import com.cyrovo.xingyungou.mall.app.ext.toReqestBoby
import com.cyrovo.xingyungou.mall.app.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestCommonViewModel : BaseViewModel() {
    var bannerListsByBanner:MutableLiveData<ResultState<ArrayList<BannerResponse>>> = MutableLiveData()
    var bannerListsByDiamondRegion:MutableLiveData<ResultState<ArrayList<BannerResponse>>> = MutableLiveData()
    var bannerListsByHighCommission:MutableLiveData<ResultState<ArrayList<BannerResponse>>> = MutableLiveData()
    var bannerListsByVip:MutableLiveData<ResultState<ArrayList<BannerResponse>>> = MutableLiveData()
    var forceDisplayNotice:MutableLiveData<ResultState<ForceDisplayNoticeResponse>> = MutableLiveData()

    //特权卡
    fun getPrivilegeCard(result: (PrivilegeCardResponse?) -> Unit) {
        request({ apiService.getPrivilegeCard() }, {
            // Shared state is written before the callback runs, so the callback can already read
            // the updated appViewModel.privilegeCard. On failure that state is left unchanged and
            // the callback receives null.
            appViewModel.privilegeCard.value = it
            result(it)
        }, {
            result(null)
        })

    }

    // banner列表
    fun getBannerListByBanner(){
        request({
            val map = mapOf("positionId" to 1)
            apiService.getBannerList(map.toReqestBoby())
        },
        bannerListsByBanner
        )
    }

    fun getBannerListByDiamondRegion(){
        request({
            val map = mapOf("positionId" to 2)
            apiService.getBannerList(map.toReqestBoby())
        },
            bannerListsByDiamondRegion
        )
    }

    fun getBannerListByHighCommission(){
        request({
            // This getter sends position 4 and getBannerListByVip sends 3, so the ids do not
            // follow method order; check them when adding a position.
            val map = mapOf("positionId" to 4)
            apiService.getBannerList(map.toReqestBoby())
        },
            bannerListsByHighCommission
        )
    }

    fun getBannerListByVip(){
        request({
            val map = mapOf("positionId" to 3)
            apiService.getBannerList(map.toReqestBoby())
        },
            bannerListsByVip
        )
    }

    /**
     * 获取强制展示公告
     *
     * @param showPage
     *  展示页面，默认 "1"
     */
    fun getForceDisplayNotice(showPage: String = "1"){
        // showPage is passed through as given, and callers that omit it request page "1".
        request({
            apiService.getForceDisplayNotice(showPage)
        },
            forceDisplayNotice
        )
    }
}
