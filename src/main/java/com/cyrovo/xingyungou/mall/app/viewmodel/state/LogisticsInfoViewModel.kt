package com.cyrovo.xingyungou.mall.app.viewmodel.state

import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.OrderItemListItem
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class LogisticsInfoViewModel : BaseViewModel() {
    /**
     * The order whose logistics are shown; empty until the intent sets it.
     */
    var orderSn: String = ""

    /**
     * The goods line shown at the top of the page.
     */
    var goodsInfo: OrderItemListItem? = null

    /**
     * The number the user last chose to call, kept across the permission request.
     */
    var phone: String? = null

    /**
     * Carrier name and tracking number, bound to the layout; "none" until the response arrives.
     */
    var company = StringObservableField(appContext.getString(R.string.none))
    var orderNum = StringObservableField(appContext.getString(R.string.none))
}
