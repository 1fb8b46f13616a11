package com.cyrovo.xingyungou.mall.app.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AddressViewModel : BaseViewModel() {
    /**
     * Managing is the default; the checkout screen opens the list with SELECT.
     */
    var type: AddressActivityType = AddressActivityType.MANAGE
}
