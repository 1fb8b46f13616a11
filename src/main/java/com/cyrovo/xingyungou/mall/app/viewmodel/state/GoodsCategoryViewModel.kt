package com.cyrovo.xingyungou.mall.app.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GoodsCategoryViewModel : BaseViewModel() {
    /**
     * Category ids to preselect, taken from the intent; null selects the first entry.
     */
    var oneClassifyId: String? = null
    var twoClassifyId: String? = null
    var threeClassifyId: String? = null
}
