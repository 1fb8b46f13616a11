package com.cyrovo.xingyungou.mall.app.viewmodel.state

import com.cyrovo.xingyungou.mall.app.data.model.bean.UserProfileInfoSaveServer
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeViewModel : BaseViewModel() {
    /**
     * Set once the recharge reminder check has been started, so it runs at most once.
     */
    var isHasShowNotifyRechargePhoneDialog: Boolean = false

    /**
     * The profile settings last read from the server; null until read.
     */
    var profileInfo: UserProfileInfoSaveServer? = null
}
