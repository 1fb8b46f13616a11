package com.cyrovo.xingyungou.mall.app.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class LoginViewModel : BaseViewModel() {
    /**
     * Screen mode: "1" SMS-code login, "2" password login, "3" register, "4" reset password.
     * Starts as SMS-code login.
     */
    var type = StringObservableField("1")
}
