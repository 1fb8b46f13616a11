package com.cyrovo.xingyungou.mall.app.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Shared by screens that keep no state of their own; everything comes from BaseViewModel.
 */
class CommonViewModel : BaseViewModel() {
}
