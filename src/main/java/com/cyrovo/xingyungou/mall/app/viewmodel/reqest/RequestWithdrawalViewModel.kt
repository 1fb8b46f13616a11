/*
 * Wraps the withdrawal network calls: a paged withdrawal-record list published through LiveData,
 * plus callback-based calls for reading and uploading real-name verification, loading withdrawal
 * tiers and submitting a withdrawal. Each call goes through request, with a request body built
 * from a map where parameters are needed. The result is routed either to withdrawalRecordResult or
 * to the caller's lambda. pageNo is the paging state shared across list calls: it is reset on
 * refresh and advanced after each successful page.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.reqest

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.box.mall.blind_box_mall.app.data.model.bean.RecordListItem
import com.box.mall.blind_box_mall.app.data.model.bean.WithdrawConfigResponse
import com.box.mall.blind_box_mall.app.data.model.bean.WithdrawalRecordResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.AuthenticationResponse
import com.cyrovo.xingyungou.mall.app.ext.toReqestBoby
import com.cyrovo.xingyungou.mall.app.network.apiService
import com.cyrovo.xingyungou.mall.app.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 描述　: 提现相关接口
 */
class RequestWithdrawalViewModel : BaseViewModel() {

    //分页
    var pageNo = 1

    /**
     * Observers get either a success state with paging flags or a failure state carrying the error
     * message and an empty list.
     */
    var withdrawalRecordResult: MutableLiveData<ListDataUiState<RecordListItem>> = MutableLiveData()

    /**
     * 提现记录 列表
     */
    fun getWithdrawalRecordResult(isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh restarts at page 1, while a load-more continues from the pageNo left by
            // the last successful load.
            pageNo = 1
        }
        request({
            val map = mapOf(
                "pageNum" to pageNo,
                "pageSize" to 20)
            apiService.withdrawalRecord(map.toReqestBoby())
        }, {
            // pageNo advances only on success, so a failed load-more asks for the same page again.
            pageNo++
            val isEmpty = it?.list?.isEmpty() == true
            // A full page means more may follow: 20 items gives hasMore true, and 13 items gives
            // false.
            val isHasMore = it?.list?.size!! >= 20
            // This is true only for an empty first page, so an empty list can be told apart from
            // simply reaching the end on a later page.
            val isFirstEmpty = isRefresh && it!!.list!!.isEmpty()
            val list = it!!.list as ArrayList<RecordListItem>
            withdrawalRecordResult.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = isEmpty,
                hasMore = isHasMore,
                isFirstEmpty = isFirstEmpty,
                listData = list
            )
        }, {
            //请求失败
            withdrawalRecordResult.value = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg,
                listData = ArrayList()
            )
        })
    }

    /**
     * 获取实名信息
     */
    fun getAuthenticationReq(success: (isPass: Boolean, entity: AuthenticationResponse?) -> Unit) {
        request({
            apiService.getRealNameAuthentication()
        }, {
            // The user counts as verified only when both the name and the ID number are non-empty;
            // otherwise the callback gets false and null, just as on failure.
            if (it != null && !TextUtils.isEmpty(it.idCardName) && !TextUtils.isEmpty(it.idCardNo)) {
                success.invoke(true, it)
            } else {
                success.invoke(false, null)
            }
        }, {
            success.invoke(false, null)
        })
    }


    /**
     * 实名认证信息上传
     */
    fun realNameAuthentication(idCardNo: String, idCardName: String, success: (isSuccess: Boolean, entity: AuthenticationResponse?, errorMsg: String?) -> Unit) {
        request({
            val map = mapOf(
                "idCardNo" to idCardNo,
                "idCardName" to idCardName)
            apiService.realNameAuthentication(map.toReqestBoby())
        }, {

            // A successful response lacking either field is still reported as a failure, with a
            // fixed prompt message.
            if (it != null && !TextUtils.isEmpty(it.idCardName) && !TextUtils.isEmpty(it.idCardNo)) {
                success.invoke(true, it, null)
            } else {
                success.invoke(false, null, "请输入正确的姓名与身份证号")
            }
        }, {
            success.invoke(false, null, it.errorMsg)
        }, true)
    }


    /**
     * 提现档位获取
     */
    fun getWithdrawGearList(success: (entity: WithdrawConfigResponse) -> Unit) {
        request({
            apiService.getWithdrawGearList()
        }, {
            // With a null response, neither the callback nor a toast fires.
            if (it != null) {
                success.invoke(it)
            }
        }, {
            // On failure only a toast is shown and the success callback is never called.
            ToastUtils.make().show(it.errorMsg)
        })
    }

    /**
     * 提现申请
     */
    fun getWithdrawApply(accountName: String, withdrawAccount: String, withdrawGearId: String, success: () -> Unit) {
        request({
            val map = mapOf(
                "accountName" to accountName,
                "withdrawAccount" to withdrawAccount,
                "withdrawGearId" to withdrawGearId
            )
            apiService.withdrawApply(map.toReqestBoby())
        }, {
            // The response body is ignored; reaching here is treated as success.
            success.invoke()
        }, {
            ToastUtils.make().show(it.errorMsg)
        }, isShowDialog = true, loadingMessage = "正在提交申请...")
    }


}
