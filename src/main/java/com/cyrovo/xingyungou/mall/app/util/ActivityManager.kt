package com.cyrovo.xingyungou.mall.app.util

import android.app.Activity

/**
 * The activity on top of AppManager's stack.
 */
object ActivityManager {
    val currentActivity: Activity?
        get() = AppManager.getAppManager().currentActivity()
}
