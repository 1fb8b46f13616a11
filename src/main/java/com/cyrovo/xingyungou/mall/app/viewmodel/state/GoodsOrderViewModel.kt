package com.cyrovo.xingyungou.mall.app.viewmodel.state

import com.cyrovo.xingyungou.mall.app.data.model.bean.AddressResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class GoodsOrderViewModel : BaseViewModel() {
    var skuId: String? = null

    /**
     * Quantity as text, bound to the layout; it always holds a whole number, starting at 1.
     */
    var buyNum = StringObservableField("1")

    /**
     * The address picked on the address screen; null falls back to the app-wide default.
     */
    var selectedAddress: AddressResponse? = null
}
