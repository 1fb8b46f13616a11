/*
 * Holds two integers, currentItem and lastTime, both starting at 0.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VipViewModel : BaseViewModel() {
    var currentItem: Int = 0
    var lastTime:Int = 0
}
