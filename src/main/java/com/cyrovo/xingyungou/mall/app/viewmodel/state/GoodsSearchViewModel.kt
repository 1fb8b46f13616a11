package com.cyrovo.xingyungou.mall.app.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GoodsSearchViewModel : BaseViewModel() {
    /**
     * The text in the search box, updated on every edit; null until the first edit.
     */
    var searchKeyWord: String? = null

    /**
     * Sort choices of the result head view; null means "not sorted by this column".
     */
    var sortCashReturn: Int? = null
    var sortPriceShop: Int? = null
}
