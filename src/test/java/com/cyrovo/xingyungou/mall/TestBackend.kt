package com.cyrovo.xingyungou.mall

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.data.model.bean.UserInfo
import com.cyrovo.xingyungou.mall.app.util.CacheUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestLoginViewModel
import java.time.Duration
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.MallServer

const val DEMO_MOBILE = "13800000000"
const val DEMO_PASSWORD = "demo123"
const val VIP_MOBILE = "13800000001"

/** The backend stand-in, started once for the whole run, with the app's server setting pointed at it. */
object TestBackend {
    val server: MallServer by lazy { MallServer.start(0) }

    /** Points the app's base-URL setting at the stand-in, as the settings screen's switch does. */
    fun pointApp() = CacheUtil.setBaseUrl(server.baseUrl())

    /**
     * Logs in with a password through the app's own login request and keeps the user as the login
     * screen does, for tests whose job starts logged in (the login screen has its own tests).
     */
    fun logIn(mobile: String = DEMO_MOBILE, password: String = DEMO_PASSWORD): UserInfo {
        pointApp()
        val request = RequestLoginViewModel()
        request.loginReq(3, "86", mobile, password)
        waitFor("the login") { request.loginResult.value is ResultState.Success }
        val user = (request.loginResult.value as ResultState.Success<UserInfo>).data
        CacheUtil.setUser(user)
        CacheUtil.setIsLogin(true)
        appViewModel.userInfo.value = user
        return user
    }

    /**
     * Forgets any user an earlier test left in the app-wide state, once that test's requests still
     * on their way have landed (an answer landing later would change the next test's user).
     */
    fun logOut() {
        val since = System.currentTimeMillis()
        waitFor("earlier answers") { System.currentTimeMillis() - since > 500 }
        CacheUtil.loginOut()
    }

    /** The SMS code the server last logged for [mobile]. */
    fun smsCode(mobile: String): String =
        server.log().last { it.startsWith("sms code") && it.contains(" $mobile ") }.substringAfterLast(": ")
}

/** Runs the main looper (and its clock) until [condition] holds, while background requests finish. */
fun waitFor(what: String = "condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/**
 * The newest showing dialog (that holds the view [withViewId], when one is given, as the main
 * screen's update offer or notice may open above it at any time).
 */
fun showingDialog(withViewId: Int = 0): Dialog {
    fun find() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && (withViewId == 0 || it.findViewById<android.view.View>(withViewId) != null) }
    waitFor("a dialog") { find() != null }
    return find()!!
}


/** The activity this one started, of [type], created and shown. */
fun <T : Activity> Activity.next(type: Class<T>): T {
    val intent = shadowOf(this).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}
