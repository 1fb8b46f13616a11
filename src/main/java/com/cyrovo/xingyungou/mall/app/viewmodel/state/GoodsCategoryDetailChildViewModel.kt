package com.cyrovo.xingyungou.mall.app.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GoodsCategoryDetailChildViewModel : BaseViewModel() {
    /**
     * The third-level category this page lists, from the fragment arguments.
     */
    var threeClassifyId: String? = null

    /**
     * Current sort choices; null means "not sorted by this column".
     */
    var sortCashReturn: Int? = null
    var sortPriceShop: Int? = null
}
