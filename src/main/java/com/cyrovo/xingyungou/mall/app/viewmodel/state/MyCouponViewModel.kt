package com.cyrovo.xingyungou.mall.app.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Selected tab index, starting at the first tab, 0.
 */
class MyCouponViewModel : BaseViewModel() {
    var currentItem: Int = 0
}
