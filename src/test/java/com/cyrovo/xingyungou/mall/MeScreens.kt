package com.cyrovo.xingyungou.mall

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyrovo.xingyungou.mall.app.ui.activity.MainActivity
import com.cyrovo.xingyungou.mall.app.ui.fragment.PersonalFragment
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestLoginViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** What the Me tab's tests share: the tab itself, the screens it starts, a new user, toasts. */
object MeScreens {
    private var users = 0

    /** Starts the main screen and taps "我的", as a user does. */
    fun openMe(): Pair<MainActivity, PersonalFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId = R.id.menu_me
        var me: PersonalFragment? = null
        waitFor("the Me tab") {
            me = main.supportFragmentManager.fragments.filterIsInstance<PersonalFragment>().firstOrNull { it.isResumed }
            me != null
        }
        return main to me!!
    }

    /** The screen [from] started, which must be a [type], brought up. */
    fun <T : Activity> started(from: Activity, type: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Registers a new phone number through the app's requests and logs it in: a user with nothing yet. */
    fun logInNewUser(): String {
        val mobile = "166" + ((System.currentTimeMillis() / 1000 * 10 + users++) % 100_000_000).toString().padStart(8, '0')
        TestBackend.pointApp()
        val request = RequestLoginViewModel()
        request.sendMsgReq(mobile, "86", 1)
        waitFor("the SMS code") { request.sendMsgState.value?.isSuccess == true }
        request.registeredReq(mobile, "pass123", TestBackend.smsCode(mobile), "86", 1, "test")
        waitFor("the registration") { request.registeredState.value?.isSuccess == true }
        TestBackend.logIn(mobile, "pass123")
        return mobile
    }

    /** The visible texts under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits for a toast reading [text] (a plain one, or one drawn in a view of its own). */
    fun toast(text: String) = waitFor("the toast \"$text\"") {
        (ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.let { allTexts(it) }?.firstOrNull()) == text
    }

    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps [view] once its repeat-tap guard (500 ms) has passed. */
    fun tapAgain(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(510))
        view.performClick()
    }
}
