package com.cyrovo.xingyungou.mall.app.viewmodel.state

import com.cyrovo.xingyungou.mall.app.ui.activity.setting.fragments.CouponStyle
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MyCouponChildViewModel : BaseViewModel() {
    /**
     * Which coupons this page lists; null until read from the fragment arguments.
     */
    var couponStyle: CouponStyle? = null
}
