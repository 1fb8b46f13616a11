package com.cyrovo.xingyungou.mall.app.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Status bar colour and icon shade. The screen's root view is passed so its content can stay
 * below the bar.
 */
object StatusBarUtil {

    /** Dark icons, for light backgrounds. */
    fun setLightMode(activity: Activity, view: View) {
        view.fitsSystemWindows = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = activity.window.decorView
            decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /** Light icons, for dark backgrounds. */
    fun setDarkMode(activity: Activity, view: View) {
        view.fitsSystemWindows = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = activity.window.decorView
            decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** Colours the status bar; [statusBarAlpha] 0..255 darkens it. */
    fun setColor(activity: Activity, color: Int, statusBarAlpha: Int) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val a = 1 - statusBarAlpha / 255f
        window.statusBarColor = Color.argb(
            Color.alpha(color),
            (Color.red(color) * a).toInt(), (Color.green(color) * a).toInt(), (Color.blue(color) * a).toInt()
        )
    }
}
