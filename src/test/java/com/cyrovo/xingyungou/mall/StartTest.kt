/*
 * Covers the launch path under Robolectric. SplashActivity shows the agreement dialog on a first
 * start and then hands over to MainActivity, or hands over at once once CacheUtil.isFirst is
 * false. MainActivity then offers an upgrade and, after it is cancelled, shows a forced notice.
 * The test expects that notice not to show again once CacheUtil.getSystemNotice(1) is set. Each
 * test builds activities directly and follows started intents with next() or the activity's
 * shadow. The server's request log, shared by the whole run, shows whether start-up events and
 * notice requests arrived.
 */
package com.cyrovo.xingyungou.mall

import android.app.Activity
import android.graphics.Rect
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.cyrovo.xingyungou.mall.app.ui.activity.MainActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.SplashActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.WebViewActivity
import com.cyrovo.xingyungou.mall.app.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The app's start: agreement, main screen, update check, forced notice, start-up log, exit. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * This runs before every test, so each activity built below sends its requests to the backend.
     */
    @Before
    fun pointAtBackend() = TestBackend.pointApp()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures the agreement's text as a device does
    fun firstStartAsksForAgreementThenOpensMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Matching on the title view keeps any other dialog opened by the app from being taken for
        // the agreement.
        val dialog = showingDialog(R.id.second_confirmation_dialog_title)
        assertEquals("服务协议与隐私政策", dialog.findViewById<TextView>(R.id.second_confirmation_dialog_title).text)
        val sure = dialog.findViewById<TextView>(R.id.second_confirmation_dialog_sure)
        // The agreement scrolls, so both buttons stay on the screen.
        val screen = Rect(0, 0, app.resources.displayMetrics.widthPixels, app.resources.displayMetrics.heightPixels)
        listOf(sure, dialog.findViewById(R.id.second_confirmation_dialog_cancel)).forEach {
            // getLocationOnScreen fills x and y, and the rectangle built from them and the view's
            // size must lie inside the display. For example, a button at y = 1800 that is 200 px
            // tall ends at 2000 and fails on a 1920 px screen.
            val at = IntArray(2).also { a -> it.getLocationOnScreen(a) }
            assertTrue(it.isShown && screen.contains(Rect(at[0], at[1], at[0] + it.width, at[1] + it.height)))
        }
        // Accepting the agreement starts the main screen and clears isFirst, so later starts skip
        // the dialog.
        sure.performClick()
        splash.next(MainActivity::class.java)
        assertFalse(CacheUtil.isFirst)
    }

    @Test
    fun agreementLinkOpensWebPage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val content = showingDialog(R.id.second_confirmation_dialog_content).findViewById<TextView>(R.id.second_confirmation_dialog_content)
        val text = content.text as Spanned
        // Tapping the first clickable span in the agreement text must start WebViewActivity with
        // the "《用户协议》" title extra.
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(content)
        val web = shadowOf(splash).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("《用户协议》", web.getStringExtra("title"))
    }

    @Test
    fun laterStartGoesStraightToMainScreen() {
        // Clearing isFirst before the splash is built makes it skip the dialog and finish straight
        // away.
        CacheUtil.isFirst = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.isFinishing)
        splash.next(MainActivity::class.java)
    }

    @Test
    fun startIsLoggedOnServer() {
        // Earlier starts in the run have already logged events, so the test counts them first and
        // waits for the count to rise.
        val before = TestBackend.server.log().count { it == "POST /eventLog/save -> 200" }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor("the start-up event") { TestBackend.server.log().count { it == "POST /eventLog/save -> 200" } > before }
    }

    @Test
    fun newerVersionShowsUpgradeDialogThenNoticeShowsOncePerId() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val upgrade = showingDialog(R.id.sys_progress)
        // The server offers version 1.1.0. Cancelling the offer lets the notice dialog open.
        assertEquals("版本：1.1.0", upgrade.findViewById<TextView>(R.id.tv_title).text.toString())
        upgrade.findViewById<TextView>(R.id.tv_cancel).performClick()
        val notice = showingDialog(R.id.iv_close)
        assertEquals("平台公告", notice.findViewById<TextView>(R.id.tv_title).text.toString())
        // The notice with id 1 is recorded as shown once the dialog appears.
        assertTrue(CacheUtil.getSystemNotice(1))
        notice.dismiss()

        Robolectric.buildActivity(MainActivity::class.java).setup()
        val cancel = showingDialog(R.id.sys_progress).findViewById<TextView>(R.id.tv_cancel)
        // Counted before the tap: the request may reach the server before the tap returns.
        val requests = TestBackend.server.log().count { it.startsWith("GET /notice/getForceDisplayNotice") }
        cancel.performClick()
        waitFor("the notice request") {
            TestBackend.server.log().count { it.startsWith("GET /notice/getForceDisplayNotice") } > requests
        }
        val asked = System.currentTimeMillis()
        waitFor("the notice answer") { System.currentTimeMillis() - asked > 500 }
        // After about half a second for the answer, the newest dialog is the cancelled upgrade
        // offer. This shows that no notice opened above it for the id already shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun backTwiceExits() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The press times are kept for the process; start past any earlier test's presses.
        ShadowSystemClock.advanceBy(Duration.ofHours(1))
        // The first back press only arms the exit, and a second press soon after finishes the main
        // screen.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
