/*
 * Fetches the logged-in user's assets, profile, default shipping address and real-name
 * verification through apiService, and writes each result into the shared appViewModel so
 * observers elsewhere update. Each fetch is skipped unless CacheUtil reports a login. The asset
 * and profile requests read the user id from appViewModel.userInfo, so that value should be set
 * before they run. A separate pair of calls stores a profile object on the server, and reads it
 * back, as a JSON string wrapped in a map under the key "value".
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.reqest

import androidx.lifecycle.MutableLiveData
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.data.model.bean.UserInfoResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.UserProfileInfoSaveServer
import com.cyrovo.xingyungou.mall.app.ext.toReqestBoby
import com.cyrovo.xingyungou.mall.app.network.apiService
import com.cyrovo.xingyungou.mall.app.util.CacheUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.util.logd

class RequestUserViewModel :  BaseViewModel() {
    /**
     * Holds the raw profile response from userInfo(), alongside the fields that are merged into
     * appViewModel.
     */
    var userInfoResponse: MutableLiveData<UserInfoResponse> = MutableLiveData()
    /**
     * 用户资产
     */
    fun userAssets() {
        if (CacheUtil.isLogin()) {
            request(
                {
                    // If no user is cached, the id falls back to an empty string instead of
                    // skipping the call.
                    apiService.userAssets(appViewModel.userInfo.value?.userId?:"")
                }, {
                    appViewModel.userAssets.value = it
                }, {}, false
            )
        }
    }

    /**
     * 用户资料
     */
    fun userInfo() {
        if (CacheUtil.isLogin()) {
            request(
                {
                    apiService.userInfo(appViewModel.userInfo.value?.userId?:"")
                }, {
                    // Mutates the existing cached object and reassigns it so that observers fire.
                    // When userInfo is null, the apply block does nothing and null is written
                    // back, though userInfoResponse below is still updated.
                    appViewModel.userInfo.value = appViewModel.userInfo.value.apply {
                        this?.userId = it.userId
                        this?.userName = it.userName
                        this?.avatar = it.avatar ?: ""
                        this?.isPrivilegeUser = it.isPrivilegeUser
                        this?.userBag = it.userBag
                        this?.privilegeRemark = it.privilegeRemark

                    }
                    userInfoResponse.value=it
                }, {}, false
            )
        }
    }
    /**
     * 地址列表
     */
    fun getDefaultAddress() {
        if (CacheUtil.isLogin()) {
            request(
                {
                    apiService.getShippingAddressList()
                }, {
                    // Keeps the first address flagged as default, or null when none is.
                    appViewModel.defaultAddress = it.find {addres->
                        addres.defaultBoolean
                    }
                }, {}, false
            )
        }
    }
    /**
     * 个人实名认证信息
     */
    fun getRealNameAuthentication() {
        if (CacheUtil.isLogin()) {
            request(
                {
                    apiService.getRealNameAuthentication()
                }, {
                    appViewModel.userAuth.value = it
                }, {}, false
            )
        }
    }

    /**服务器账号信息存储*/
    fun setProfileInfo(profileInfo: UserProfileInfoSaveServer){
        request({
            val json=UserProfileInfoSaveServer.toJsonStringSaveToServer(profileInfo)

            val map = mapOf("value" to json)

            apiService.setProfileInfo(toReqestBoby(map))
        },{

        },{
        })

    }

    /**服务器账号信息获取*/
    fun getProfileInfo(onSuccess: (UserProfileInfoSaveServer) -> Unit){
        request({
            // The read sends the same "value" key with an empty string.
            val map = mapOf("value" to "")
            apiService.getProfileInfo(toReqestBoby(map))
        },{
            // A null or empty reply yields a default-constructed profile. A parse failure is only
            // logged, and onSuccess is not called.
            if (it?.isNotEmpty()==true){
                try {
                    val profileInfo = UserProfileInfoSaveServer.fromJsonStringSaveToServer(it)

                    onSuccess(profileInfo)
                }catch (exception: Exception){
                    logd("解析错误:$exception")
                }
            }else{
                onSuccess(UserProfileInfoSaveServer())

            }

        },{
        })
    }


}
