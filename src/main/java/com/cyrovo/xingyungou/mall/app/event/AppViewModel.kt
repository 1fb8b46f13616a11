package com.cyrovo.xingyungou.mall.app.event

import androidx.lifecycle.MutableLiveData
import com.cyrovo.xingyungou.mall.app.data.model.bean.AddressResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.AuthenticationResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.PrivilegeCardResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.UserAssetsResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.UserInfo
import com.cyrovo.xingyungou.mall.app.util.CacheUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * App-wide state every screen shares. The user comes back from the cache at start, so requests
 * after a restart still carry the token.
 */
class AppViewModel : BaseViewModel() {

    var userInfo = EventLiveData<UserInfo?>()

    /** The theme colour; null leaves every screen's own colours in place. */
    var appColor = MutableLiveData<Int>()

    var userAuth = MutableLiveData<AuthenticationResponse?>()

    var userAssets = MutableLiveData<UserAssetsResponse>()

    var privilegeCard = EventLiveData<PrivilegeCardResponse?>()

    var defaultAddress: AddressResponse? = null
        @JvmName("putDefaultAddress") set

    init {
        userInfo.value = CacheUtil.getUser()
    }

    fun setDefaultAddress(address: AddressResponse?) {
        defaultAddress = address
    }
}
