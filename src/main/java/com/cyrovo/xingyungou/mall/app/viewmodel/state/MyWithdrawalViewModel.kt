/*
 * Holds an auth flag, an optional WithdrawGearListItem and an integer commission starting at 0.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.state

import com.box.mall.blind_box_mall.app.data.model.bean.WithdrawGearListItem
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MyWithdrawalViewModel : BaseViewModel() {
    var isAuth = false
    var item: WithdrawGearListItem? = null
    var commission: Int = 0
}
