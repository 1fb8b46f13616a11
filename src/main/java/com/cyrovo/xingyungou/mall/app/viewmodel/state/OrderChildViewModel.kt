package com.cyrovo.xingyungou.mall.app.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Whether the page has not yet been shown, so its first load shows the loading page.
 */
class OrderChildViewModel : BaseViewModel() {
    var isFirstShow = true
}
