package com.cyrovo.xingyungou.mall.app.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CertificationProgressViewModel : BaseViewModel() {
    /**
     * true when the certification succeeded; false (the default) shows the failure layout.
     */
    var state: Boolean = false
}
