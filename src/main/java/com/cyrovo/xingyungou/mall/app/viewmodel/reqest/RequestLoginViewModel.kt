/*
 * Sends login, SMS-code, registration and password-reset requests through apiService and hands
 * each outcome to the UI through LiveData or a callback. Every method builds a string-keyed map,
 * turns it into a request body with toReqestBoby, and passes a suspending block to request, which
 * runs the call and routes its success or failure. Two login methods post ResultState values for
 * the view to observe; the other calls turn outcomes into UpdateUiState values holding a success
 * flag and the server's errorMsg.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.reqest

import androidx.lifecycle.MutableLiveData
import com.cyrovo.xingyungou.mall.app.data.model.bean.UserInfo
import com.cyrovo.xingyungou.mall.app.ext.channel
import com.cyrovo.xingyungou.mall.app.ext.tenantId
import com.cyrovo.xingyungou.mall.app.ext.toReqestBoby
import com.cyrovo.xingyungou.mall.app.network.apiService
import com.cyrovo.xingyungou.mall.app.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestLoginViewModel : BaseViewModel() {

    /**
     * loginReq posts here, while the one-argument loginPhone posts to loginOneResult, so observers
     * of one login path never see results from the other.
     */
    var loginResult = MutableLiveData<ResultState<UserInfo>>()
    var loginOneResult = MutableLiveData<ResultState<UserInfo>>()
    var sendMsgState = MutableLiveData<UpdateUiState<Any>>()
    var registeredState = MutableLiveData<UpdateUiState<Any>>()
    var forGetState = MutableLiveData<UpdateUiState<Any>>()

    fun loginReq(type: Number, mobilePrefix: String, mobile: String, password: String) {
        request({
            val map: MutableMap<String, Any> = mutableMapOf()
            map["type"] = type
            map["mobilePrefix"] = mobilePrefix
            map["mobile"] = mobile
            map["password"] = password
            // The tenant id is converted to Int here, whereas registeredReq sends whatever Number
            // its caller passes.
            map["tenantId"] = tenantId.toInt()
            map["channelId"] = channel
            apiService.login(map.toReqestBoby())
        }, loginResult, true, "正在登录中...")
    }

    /**
     * Sends login type 1 with only a password and no mobile or prefix fields.
     */
    fun loginPhone(password: String) {
        request({
            val map: MutableMap<String, Any> = mutableMapOf()
            map["type"] = 1
            map["password"] = password
            map["tenantId"] = tenantId.toInt()
            map["channelId"] = channel
            apiService.login(map.toReqestBoby())
        }, loginOneResult, true, "正在登录中...")
    }

    /**
     * This overload sends the same request as the one above. It calls action with (true, user,
     * "成功") on success or (false, null, errorMsg) on failure instead of posting to LiveData.
     */
    fun loginPhone(password: String,action:(Boolean,UserInfo?,String?)->Unit) {
        request({
            val map: MutableMap<String, Any> = mutableMapOf()
            map["type"] = 1
            map["password"] = password
            map["tenantId"] = tenantId.toInt()
            map["channelId"] = channel
            apiService.login(map.toReqestBoby())
        },{
            action(true,it,"成功")
        }, {
            action(false,null,it.errorMsg)

        }, true, "正在登录中...")
    }

    /**
     * Passes false for the flag that the login calls set to true along with a loading message.
     */
    fun sendMsgReq(phone: String, prefix: String, type: Number) {
        request({
            val map: MutableMap<String, Any> = mutableMapOf()
            map["type"] = type
            map["phone"] = phone
            map["prefix"] = prefix
            apiService.sendMsg(map.toReqestBoby())
        }, {
            // Success stores only the flag; the response body is ignored.
            sendMsgState.value = UpdateUiState(true, null)
        }, {
            sendMsgState.value = UpdateUiState(false, null, it.errorMsg)

        }, false)

    }

    /**
     * Unlike the login calls, tenant and channel values come from the caller rather than from the
     * tenantId and channel extensions.
     */
    fun registeredReq(
        mobile: String,
        password: String,
        smsCode: String,
        mobilePrefix: String, tenantId: Number, channelId: String
    ) {
        request({
            val map: MutableMap<String, Any> = mutableMapOf()
            map["mobile"] = mobile
            map["password"] = password
            map["smsCode"] = smsCode
            map["mobilePrefix"] = mobilePrefix
            map["tenantId"] = tenantId
            map["channelId"] = channelId
            apiService.registered(map.toReqestBoby())
        }, {
            registeredState.value = UpdateUiState(true, null)
        }, {
            registeredState.value = UpdateUiState(false, null, it.errorMsg)
        }, false)
    }


    /**
     * Sends no tenant or channel fields; the outcome is posted to forGetState.
     */
    fun forGetReq(mobile: String, newPwd: String, smsCode: String, mobilePrefix: String) {
        request({
            val map: MutableMap<String, Any> = mutableMapOf()
            map["mobile"] = mobile
            map["newPwd"] = newPwd
            map["smsCode"] = smsCode
            map["mobilePrefix"] = mobilePrefix
            apiService.forGetPassWord(map.toReqestBoby())
        }, {
            forGetState.value = UpdateUiState(true, null)
        }, {
            forGetState.value = UpdateUiState(false, null, it.errorMsg)
        }, false)
    }


}
