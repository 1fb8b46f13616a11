package com.cyrovo.xingyungou.mall.app.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GoodsCategoryDetailViewModel : BaseViewModel() {
    /**
     * The second-level category whose children are the tabs, the third-level one to open first,
     * and the second-level name shown as the title. All stay null until the intent sets them.
     */
    var twoClassifyId: String? = null
    var threeClassifyId: String? = null
    var twoClassifyName: String? = null
}
