package com.cyrovo.xingyungou.mall.app

import com.cyrovo.xingyungou.mall.app.event.AppViewModel
import com.cyrovo.xingyungou.mall.app.event.EventViewModel

/**
 * Read once on first access and cached, so later reassignment of App.appViewModelInstance is not
 * seen.
 */
val appViewModel : AppViewModel by lazy { App.appViewModelInstance;}

val eventViewModel : EventViewModel by lazy { App.eventViewModelInstance;}
