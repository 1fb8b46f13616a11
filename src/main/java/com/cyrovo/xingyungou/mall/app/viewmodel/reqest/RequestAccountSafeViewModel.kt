/*
 * Runs account-security requests for the current user: changing or first setting a password,
 * sending an SMS code, recovering a password by SMS code, saving an avatar, deleting the account
 * and signing out. The password and SMS methods check their inputs locally first, showing a toast
 * and returning before any network call at the first failed check. Each method then hands a
 * suspend API call to the base request helper, with a success and an error callback and true as
 * the last flag. Results reach the UI in three ways: toasts with a return to MainActivity, edits
 * to the shared appViewModel.userInfo and its cached copy, or sendMsgState and callbacks from the
 * caller.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.reqest

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.ext.checkPassWord
import com.cyrovo.xingyungou.mall.app.ext.checkPhoneNum
import com.cyrovo.xingyungou.mall.app.ext.showLongToast
import com.cyrovo.xingyungou.mall.app.ext.toReqestBoby
import com.cyrovo.xingyungou.mall.app.network.apiService
import com.cyrovo.xingyungou.mall.app.network.stateCallback.UpdateUiState
import com.cyrovo.xingyungou.mall.app.ui.activity.MainActivity
import com.cyrovo.xingyungou.mall.app.util.AppManager
import com.cyrovo.xingyungou.mall.app.util.CacheUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestAccountSafeViewModel :BaseViewModel(){

    /**
     * Only sendMsgReq writes this: success posts UpdateUiState(true, null), and failure posts
     * false with the server's errorMsg.
     */
    var sendMsgState = MutableLiveData<UpdateUiState<Any>>()

    /**
     * 已登录情况下的修改密码
     */
    fun modifyPwd(password: String,newPassword: String,newPasswordAgain:String) {
        // Checks run in order and stop at the first failure, so old "abc", new "x1" and again "x2"
        // fail the mismatch check before any strength check. Only newPassword goes through
        // checkPassWord; the old password is checked only for being empty.
        if (password.isEmpty()) {
            ToastUtils.showShort("请输入旧密码")
            return
        }
        if (newPassword.isEmpty()) {
            ToastUtils.showShort("请输入新密码")
            return
        }
        if (newPasswordAgain.isEmpty()) {
            ToastUtils.showShort("请再次输入新密码")
            return
        }
        if (newPassword != newPasswordAgain) {
            ToastUtils.showShort("2次的新密码不一致")
            return
        }
        if (!checkPassWord(newPassword)) {
            ToastUtils.showShort(com.cyrovo.xingyungou.mall.R.string.login_reg_pass_word_hint)
            return
        }

        request(
            {
                // newPasswordAgain stays local; the server receives only the old and new
                // passwords.
                val map =
                    mapOf(
                        "password" to password,
                        "newPassword" to newPassword,
                    )
                apiService.modifyPwd(map.toReqestBoby())
            },
            {
                showLongToast("修改成功")

                AppManager.appManager.backActivity(MainActivity::class.java)
            }, {
                ToastUtils.showShort(it.errorMsg)
            }, true
        )

    }

    /**
     * 已登录情况下直接设置密码
     */
    fun settingFirstPassword(password: String) {
        if (password.isEmpty()) {
            ToastUtils.showShort("请输入密码")
            return
        }
        if (!checkPassWord(password)) {
            ToastUtils.showShort(com.cyrovo.xingyungou.mall.R.string.login_reg_pass_word_hint)
            return
        }

        request(
            {
                val map = mapOf(
                    "password" to password,
                )
                apiService.firstModifyPwd(map.toReqestBoby())
            },
            {
                // Marks the in-memory user as having a password, caches it and reassigns it so
                // observers see the change. With no user loaded, userInfo is set to null again and
                // nothing is cached.
                val value = appViewModel.userInfo.value
                value?.hasPassword=true
                if (value != null) CacheUtil.setUser(value)
                appViewModel.userInfo.value = value

                showLongToast("修改成功")
                AppManager.appManager.backActivity(MainActivity::class.java)
            }, {
                ToastUtils.showShort(it.errorMsg)
            }, true
        )

    }

    /**
     * 发送短信
     */

    fun sendMsgReq(phone: String,prefix: String,type: Number) {
        // Only the phone is validated here; prefix goes out unchecked and may be empty.
        if (phone.isEmpty()) {
            ToastUtils.showShort("请输入手机号")
            return
        }

        if (!checkPhoneNum(phone)) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }
        request(
            {
                // The map mixes a Number with Strings; toReqestBoby turns all of it into one
                // request body.
                val map =
                    mapOf(
                        "type" to type,
                        "phone" to phone,
                        "prefix" to prefix
                    )
                apiService.sendMsg(map.toReqestBoby())
            },
            {
                //短信码发送成功
                sendMsgState.value = UpdateUiState(true, null)
            }, {
                //短信发送失败
                sendMsgState.value = UpdateUiState(false, null, it.errorMsg)
            }, true
        )

    }
    /**
     * 通过短信验证码找回密码
     */
    fun getBackPwd(mobile:String,smsCode:String,newPwd:String,mobilePrefix:String){
        // All four empty checks run before the format checks, so mobile "123" with an empty prefix
        // reports the missing prefix, not the bad number.
        if (mobile.isEmpty()) {
            ToastUtils.showShort("请输入手机号")
            return
        }
        if (smsCode.isEmpty()) {
            ToastUtils.showShort("请输入验证码")
            return
        }
        if (newPwd.isEmpty()) {
            ToastUtils.showShort("请输入新密码")
            return
        }
        if (mobilePrefix.isEmpty()) {
            ToastUtils.showShort("请选择国家电话区号")
            return
        }
        if (!checkPhoneNum(mobile)) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }
        if (!checkPassWord(newPwd)) {
            ToastUtils.showShort(com.cyrovo.xingyungou.mall.R.string.login_reg_pass_word_hint)
            return
        }

        request(
                {
                // smsCode is checked only for being empty; the server alone decides whether it is
                // valid.
                val map = mapOf(
                        "mobile" to mobile,
                        "smsCode" to smsCode,
                        "newPwd" to newPwd,
                        "mobilePrefix" to mobilePrefix,
                )
                apiService.getBackPwd(map.toReqestBoby())
            },
                {
                showLongToast("修改成功")
                // Like the other password changes, returns to MainActivity; the user stays logged in.
                AppManager.appManager.backActivity(MainActivity::class.java)
            }, {
                ToastUtils.showShort(it.errorMsg)
            }, true
        )
    }

    /**
     * 保存用户头像
     */

    fun saveUserAvatar(avatarUrl: String) {

        // Nothing is checked locally, so even an empty avatarUrl is sent. Success shows no toast;
        // only failure shows the error message.
        request(
            {
                val map = mapOf(
                    "avatar" to avatarUrl,

                    )
                apiService.editAvatar(map.toReqestBoby())
            },
            {
                // The cached user is written only when present (the next start reads it), and
                // reassigning the same object to userInfo re-notifies observers after the in-place
                // avatar change; a null user is left as null.
                val value = appViewModel.userInfo.value
                value?.avatar=avatarUrl
                if (value != null) CacheUtil.setUser(value)
                appViewModel.userInfo.value = value
            }, {
                ToastUtils.showShort(it.errorMsg)
            }, true
        )

    }

    /**
     * 注销账号
     */
    fun logOff() {

        // On success the cached login is dropped through CacheUtil.loginOut before going back to
        // MainActivity. On failure only the error toast appears and local state is unchanged.
        request(
            {
                apiService.logOff()
            },
            {
                showLongToast("注销成功")
                CacheUtil.loginOut()
                AppManager.appManager.backActivity(MainActivity::class.java)
            }, {
                ToastUtils.showShort(it.errorMsg)
            }, true
        )

    }

    /**
     * 退出登录
     */
    fun signOut(onSignOutSuccess:()->Unit,onSignOutFailed:()->Unit) {

        // All UI and local-state handling is left to the caller. No toast is shown here, and the
        // error message is not passed to onSignOutFailed.
        request(
            {
                apiService.signOut()
            },
            {

                onSignOutSuccess()
            }, {
                onSignOutFailed()
            }, true
        )

    }



}
