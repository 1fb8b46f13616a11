package com.cyrovo.xingyungou.mall.app.viewmodel.state

import com.cyrovo.xingyungou.mall.app.ui.activity.vip.HotInterestType
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HotInterestViewModel : BaseViewModel() {
    /**
     * What to do after paying; null (no extra given) is handled like RAW.
     */
    var hotInterestType: HotInterestType? = null
}
