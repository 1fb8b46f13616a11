/*
 * Keeps the app's persistent values in one private SharedPreferences file, "app_cache". It stores
 * the logged-in user as Gson JSON next to a separate login flag, the chosen server URL, and flags
 * keyed by name or id. loginOut clears the stored user and flag and also resets the shared
 * appViewModel user and default address.
 */
package com.cyrovo.xingyungou.mall.app.util

import android.content.Context
import android.content.SharedPreferences
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.data.model.bean.UserInfo
import com.google.gson.Gson
import me.hgj.jetpackmvvm.base.appContext

/**
 * What the app keeps between starts: the logged-in user, the chosen server and one-time flags.
 */
object CacheUtil {

    /**
     * Looked up on every access through the application context; Android hands back the same
     * instance for the same file name.
     */
    private val prefs: SharedPreferences
        get() = appContext.getSharedPreferences("app_cache", Context.MODE_PRIVATE)

    /**
     * Gives null when the entry is missing, including after setUser(null), because putString with
     * null removes the key.
     */
    fun getUser(): UserInfo? = prefs.getString("user", null)?.let { Gson().fromJson(it, UserInfo::class.java) }

    fun setUser(userInfo: UserInfo?) {
        prefs.edit().putString("user", userInfo?.let { Gson().toJson(it) }).apply()
    }

    fun isLogin(): Boolean = prefs.getBoolean("login", false)

    fun setIsLogin(isLogin: Boolean) {
        prefs.edit().putBoolean("login", isLogin).apply()
    }

    /** Forgets the user, locally and in the shared state (also the user's default address). */
    fun loginOut() {
        setUser(null)
        setIsLogin(false)
        appViewModel.userInfo.value = null
        appViewModel.setDefaultAddress(null)
    }

    /** The server chosen in settings, or "" for the built-in one. */
    fun getBaseUrl(): String = prefs.getString("base_url", "") ?: ""

    fun setBaseUrl(url: String) {
        // Here commit writes synchronously, unlike apply elsewhere, so the URL is on disk before
        // the call returns.
        prefs.edit().putString("base_url", url).commit()
    }

    /**
     * Reads true until something stores false.
     */
    var isFirst: Boolean
        get() = prefs.getBoolean("first", true)
        set(value) {
            prefs.edit().putBoolean("first", value).apply()
        }

    fun setAgreePrivacyPolicy(agree: Boolean) {
        prefs.edit().putBoolean("agree_privacy_policy", agree).commit()
    }

    /**
     * Keeps one flag per notice id, e.g. id 7 is stored under "system_notice_7"; an id never set
     * reads false.
     */
    fun getSystemNotice(id: Int): Boolean = prefs.getBoolean("system_notice_$id", false)

    fun setSystemNotice(id: Int, shown: Boolean) {
        prefs.edit().putBoolean("system_notice_$id", shown).apply()
    }

    fun getUserRegistered(): Boolean = prefs.getBoolean("user_registered", false)

    fun setUserRegistered() {
        prefs.edit().putBoolean("user_registered", true).apply()
    }

    fun getPayUserTime(): Long = prefs.getLong("pay_user_time", 0)

    fun setPayUserTime(time: Long) {
        prefs.edit().putLong("pay_user_time", time).apply()
    }

    /** Whether the logged-in user has paid before. */
    fun getCurrentUserIsPay(): Boolean =
        prefs.getStringSet("paying_users", emptySet())!!.contains(appViewModel.userInfo.value?.userId ?: "")

    fun setUserPayment(userId: String) {
        // The + builds a new set instead of changing the one getStringSet returned. An id already
        // present leaves the set unchanged.
        prefs.edit().putStringSet("paying_users", prefs.getStringSet("paying_users", emptySet())!! + userId).apply()
    }

    val personalPageCloseVipTip: Boolean
        get() = prefs.getBoolean("personal_page_close_vip_tip", false)

    fun setPersonalPageCloseVipTip() {
        prefs.edit().putBoolean("personal_page_close_vip_tip", true).apply()
    }
}
