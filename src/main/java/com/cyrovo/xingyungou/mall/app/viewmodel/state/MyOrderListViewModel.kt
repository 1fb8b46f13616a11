/*
 * Holds one mutable integer, currentItem, starting at 0.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MyOrderListViewModel : BaseViewModel() {
    var currentItem: Int = 0
}
