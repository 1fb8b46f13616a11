package com.cyrovo.xingyungou.mall.app.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GoodsCategoryHighCommissionViewModel : BaseViewModel() {
    /**
     * Current sort choices, reused by refresh, load-more and retry; null means unsorted.
     */
    var sortCashReturn: Int? = null
    var sortPriceShop: Int? = null
}
