/*
 * Declares a BaseViewModel subclass that adds no state or behaviour.
 */
package com.cyrovo.xingyungou.mall.app.event

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class EventViewModel : BaseViewModel()
