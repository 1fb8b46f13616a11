package com.cyrovo.xingyungou.mall

import android.app.Dialog
import android.os.Looper
import com.cyrovo.xingyungou.mall.app.util.CacheUtil
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.MallServer
import java.time.Duration

/** The backend stand-in, started once for the whole run, with the app's server setting pointed at it. */
object TestBackend {
    val server: MallServer by lazy { MallServer.start(0) }

    /** Points the app's base-URL setting at the stand-in, as the settings screen's switch does. */
    fun pointApp() = CacheUtil.setBaseUrl(server.baseUrl())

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

/** The newest dialog once it is showing. */
fun showingDialog(): Dialog {
    waitFor("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
    return ShadowDialog.getLatestDialog()
}

