package com.cyrovo.xingyungou.mall.app.ext

import android.content.Context
import com.cyrovo.xingyungou.mall.app.ui.activity.login.LoginActivity
import com.cyrovo.xingyungou.mall.app.util.CacheUtil

/** True when someone is logged in; otherwise opens the SMS-code login and answers false. */
fun Context.checkLogin(): Boolean {
    if (CacheUtil.isLogin()) return true
    startActivity(LoginActivity.jumpLoginActivity(this, "1"))
    return false
}
