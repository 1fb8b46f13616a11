/*
 * Declares a BaseViewModel subclass that adds no state or methods.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AccountSafeViewModel : BaseViewModel() {
}
