package com.cyrovo.xingyungou.mall.app.util

import android.content.Context
import android.provider.Settings
import android.util.Log
import com.cyrovo.xingyungou.mall.app.ext.channel
import com.vector.update_app.utils.AppUpdateUtils

/**
 * Crash-report settings. The crash-report service is not part of this build: the settings are
 * kept and logged, and crashes go to ErrorActivity.
 */
object BuglyUtils {

    val settings = linkedMapOf<String, String>()

    private fun put(key: String, value: String) {
        settings[key] = value
        Log.i("BuglyUtils", "$key = $value")
    }

    fun initCrashReport(context: Context) = put("enabled", "true")

    fun setDeviceId(context: Context) =
        put("deviceId", Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "")

    fun setAppChannel(context: Context) = put("channel", channel)

    fun setAppVersion(context: Context) = put("version", AppUpdateUtils.getVersionCode(context).toString())

    fun setAppPackage(context: Context) = put("package", context.packageName)
}
