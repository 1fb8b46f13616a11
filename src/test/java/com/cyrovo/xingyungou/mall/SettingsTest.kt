/*
 * Runs the Me tab's profile, settings, password, account and customer-service screens end to end
 * under Robolectric against the test backend. Each test clicks real views and follows every
 * started intent with next(), which asserts the target class and builds that activity. Because
 * start() runs before each test, every test begins pointed at the backend and logged out. It then
 * logs in through TestBackend.logIn, or signs up a new number with the AccountTest helpers.
 * passwordLogin goes straight to the login view model, so password tests can check which password
 * the server now accepts without driving the login screen.
 */
package com.cyrovo.xingyungou.mall

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.carrier.onekey.CarrierNumberLogin
import com.cyrovo.xingyungou.mall.AccountTest.Companion.codeFor
import com.cyrovo.xingyungou.mall.AccountTest.Companion.loginScreen
import com.cyrovo.xingyungou.mall.AccountTest.Companion.meTab
import com.cyrovo.xingyungou.mall.AccountTest.Companion.newMobile
import com.cyrovo.xingyungou.mall.AccountTest.Companion.oneKeyLogIn
import com.cyrovo.xingyungou.mall.AccountTest.Companion.register
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.data.model.bean.UserInfo
import com.cyrovo.xingyungou.mall.app.ext.baseUrlList
import com.cyrovo.xingyungou.mall.app.ui.activity.MainActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.SplashActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.WebViewActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.AboutUsActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.AccountCancellationActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.AccountSafeActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.ContactCustomerServiceActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.FindPasswordActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.ModifyPasswordActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.ModifyUserInfoActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.NotifySettingActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.SettingActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.SettingPasswordActivity
import com.cyrovo.xingyungou.mall.app.ui.adapter.ChooseHeadViewAdapter
import com.cyrovo.xingyungou.mall.app.util.CacheUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestLoginViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestUserViewModel
import com.dld.view.SegmentedControlView
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.security.Permission

/** The Me tab's profile, settings, password, account and customer-service screens. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * pointApp comes first so that any request made during or after logOut's half-second wait goes
     * to the backend, and not to a server an earlier test stored.
     */
    @Before
    fun start() {
        TestBackend.pointApp()
        TestBackend.logOut()
    }

    /**
     * The default builds a new main screen on the Me tab unless the caller passes one. next() then
     * fails here if tapping the gear started nothing or started some other screen.
     */
    private fun settings(main: MainActivity = meTab()): SettingActivity = main.apply { click(R.id.iv_set) }.next(SettingActivity::class.java)

    /**
     * accountSafe(main) keeps the same main screen, so later checks can see whether screens
     * stacked above it finished while it stayed open.
     */
    private fun accountSafe(main: MainActivity = meTab()): AccountSafeActivity =
        settings(main).apply { click(R.id.ll_account_safe) }.next(AccountSafeActivity::class.java)

    /**
     * This throws when the id is not in the activity's layout, so a wrong id fails fast and is
     * never read as empty text.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * showingDialog waits for the newest showing dialog, so this also works when the confirmation
     * dialog opens a moment after the tap.
     */
    private fun confirmDialog() = showingDialog().findViewById<View>(R.id.tv_dialog_sure).performClick()

    /** A password login's result, straight through the app's login request. */
    private fun passwordLogin(mobile: String, password: String): ResultState<UserInfo> {
        val request = RequestLoginViewModel()
        request.loginReq(3, "86", mobile, password)
        // The wait accepts either outcome so that a refused password returns its Error. Waiting
        // only for Success would time out on the wrong-password check.
        waitFor("the login") { request.loginResult.value.let { it is ResultState.Success || it is ResultState.Error } }
        // The !! holds because the wait above ends only on a non-null Success or Error.
        return request.loginResult.value!!
    }

    @Test
    fun avatarOpensProfileAndTheChosenAvatarIsKept() {
        val mobile = newMobile()
        oneKeyLogIn(mobile)
        // Tapping the avatar on the Me tab opens the profile screen.
        val profile = meTab().apply { click(R.id.iv_login) }.next(ModifyUserInfoActivity::class.java)
        // The phone field fills after the profile answer arrives, so the test waits for it before
        // reading the user id.
        waitFor("the profile") { profile.text(R.id.fragment_modify_user_info_tv_phone) == mobile }
        assertEquals(appViewModel.userInfo.value!!.userId, profile.text(R.id.fragment_modify_user_info_tv_user_id))
        profile.click(R.id.modify_user_info_ll_choose_head_view)
        val sheet = showingDialog()
        val avatars = sheet.findViewById<RecyclerView>(R.id.choose_headview_recyclerView)
        // More than one laid-out child shows the avatar list is on screen before the switch and
        // finish taps.
        waitFor("the avatars side by side") { avatars.childCount > 1 }
        sheet.findViewById<View>(R.id.choose_headview_tv_woman).performClick()
        sheet.findViewById<View>(R.id.choose_headview_bt_finish).performClick()
        // The test expects the first avatar of the adapter's woman list to be the one saved after
        // switching to that list and finishing without picking another.
        val chosen = ChooseHeadViewAdapter.womanHeadViewList.first().headViewUrl
        waitFor("the avatar") { appViewModel.userInfo.value!!.avatar == chosen }
        // The next start reads the cached user.
        assertEquals(chosen, CacheUtil.getUser()!!.avatar)
        // A new RequestUserViewModel fetches the profile from the server again, so this proves the
        // avatar was stored there and not only in memory and cache.
        val again = RequestUserViewModel().apply { userInfo() }
        waitFor("the profile again") { again.userInfoResponse.value?.avatar == chosen }
    }

    @Test
    fun settingsShowVersionAndCacheAndOpenNotifications() {
        TestBackend.logIn()
        // 4096 bytes written under cacheDir shows as "4.00KB" below (4096 / 1024 = 4.00).
        File(RuntimeEnvironment.getApplication().cacheDir, "pictures").writeBytes(ByteArray(4096))
        val settings = settings()
        assertEquals("1.0.0", settings.text(R.id.center_setting_tv_version))
        assertEquals("4.00KB", settings.text(R.id.tv_cache_data))
        settings.click(R.id.ll_clear_cache)
        // Confirming the clear empties the size label to "0 Byte" and removes the written
        // directory.
        confirmDialog()
        assertEquals("0 Byte", settings.text(R.id.tv_cache_data))
        assertFalse(File(RuntimeEnvironment.getApplication().cacheDir, "pictures").exists())
        settings.click(R.id.ll_notify_setting)
        // The notification screen is identified by its toolbar title.
        assertEquals("通知提醒", settings.next(NotifySettingActivity::class.java).text(R.id.toolbar_title))
    }

    @Test
    fun logOutEndsTheSession() {
        TestBackend.logIn()
        val settings = settings()
        settings.click(R.id.ll_exit_login)
        confirmDialog()
        // Logging out finishes only after the server answers, so the test waits for the cached
        // flag before checking the screen, the app-wide user and the server log.
        waitFor("the log-out") { !CacheUtil.isLogin() }
        assertTrue(settings.isFinishing)
        assertEquals(null, appViewModel.userInfo.value)
        assertTrue(TestBackend.server.log().contains("POST /user/logout -> 200"))
    }

    /** Refuses System.exit, so the relaunch's process kill leaves the test running. */
    private class NoExit : SecurityManager() {
        @Volatile
        var exited = false
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
        override fun checkExit(status: Int) {
            exited = true
            throw SecurityException("exit $status")
        }
    }

    @Test
    fun environmentSwitchStoresTheServerLogsOutAndRelaunches() {
        TestBackend.logIn()
        // As on a fresh install: no server stored, so requests go to the 正式 address.
        CacheUtil.setBaseUrl("")
        val settings = settings()
        // The row holding the server switch must be visible for the segments below to be tappable.
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.ll_url).visibility)
        val segments = settings.findViewById<SegmentedControlView>(R.id.segmented_control_view)
        // With no stored server, segment 2 is the one selected.
        assertEquals(2, segments.getSelectedItem())
        val noExit = NoExit()
        // The finally block removes the manager even when an assertion fails, so later tests are
        // not left unable to exit.
        System.setSecurityManager(noExit)
        try {
            // Tapping segment 1 must store baseUrlList[1] and end the login at once. The process
            // exit arrives later, so the test waits for it.
            segments.getChildAt(1).performClick()
            assertEquals(baseUrlList[1], CacheUtil.getBaseUrl())
            assertFalse(CacheUtil.isLogin())
            waitFor("the relaunch") { noExit.exited }
        } finally {
            System.setSecurityManager(null)
        }
        // The relaunch intent is read from the application's shadow and must name SplashActivity.
        val relaunch = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, relaunch.component!!.className)
    }

    @Test
    fun passwordIsSetThenChangedAndOnlyTheNewOneLogsIn() {
        val mobile = newMobile()
        oneKeyLogIn(mobile)
        val safe = accountSafe()
        // The label reads "设置密码" while the new user has no password, and "修改密码" once one is set.
        // That label picks which screen the same row opens.
        assertEquals("设置密码", safe.text(R.id.account_safe_tv_pwd_setting))
        safe.click(R.id.account_safe_ll_pwd_setting)
        val set = safe.next(SettingPasswordActivity::class.java)
        set.type(R.id.setting_password_et_new_password, "set12345")
        set.click(R.id.setting_password_bt_finish)
        waitFor("the password") { set.isFinishing }
        assertEquals("修改成功", lastToast())

        val safeAgain = accountSafe()
        assertEquals("修改密码", safeAgain.text(R.id.account_safe_tv_pwd_setting))
        safeAgain.click(R.id.account_safe_ll_pwd_setting)
        val modify = safeAgain.next(ModifyPasswordActivity::class.java)
        modify.type(R.id.modify_password_et_old_password, "set12345")
        modify.type(R.id.modify_password_et_new_password, "new12345")
        // Mismatched repeats are refused with a toast before any request goes out, so the toast is
        // checked without waiting.
        modify.type(R.id.modify_password_et_new_password_again, "new12346")
        modify.click(R.id.modify_password_bt_finish)
        assertEquals("2次的新密码不一致", lastToast())
        modify.type(R.id.modify_password_et_new_password_again, "new12345")
        modify.click(R.id.modify_password_bt_finish)
        waitFor("the change") { modify.isFinishing }
        // Logging in with both passwords shows the change reached the server. The new one
        // succeeds, and the old one is refused with the server's message.
        assertTrue(passwordLogin(mobile, "new12345") is ResultState.Success)
        assertEquals("账号或密码错误", (passwordLogin(mobile, "set12345") as ResultState.Error).error.errorMsg)
    }

    @Test
    fun forgottenOldPasswordIsFoundAgainWithCode() {
        val mobile = newMobile()
        // The account is registered with a password, so the password row opens the modify screen
        // directly.
        register(mobile, "old12345")
        TestBackend.logIn(mobile, "old12345")
        val main = meTab()
        val modify = accountSafe(main).apply { click(R.id.account_safe_ll_pwd_setting) }.next(ModifyPasswordActivity::class.java)
        modify.click(R.id.modify_password_tv_forget_password)
        val find = modify.next(FindPasswordActivity::class.java)
        find.type(R.id.edit_phone, mobile)
        find.click(R.id.button_code)
        // The code is read from what the server issued for this number, so the request started by
        // button_code must have reached the server.
        find.type(R.id.edit_code, codeFor(mobile, 3))
        // A 3-character password is refused locally with the length toast. A valid one then resets
        // the password.
        find.type(R.id.find_password_et_new_password, "abc")
        find.click(R.id.find_password_bt_finish)
        assertEquals("请设置6-16位密码", lastToast())
        find.type(R.id.find_password_et_new_password, "found123")
        find.click(R.id.find_password_bt_finish)
        waitFor("the reset") { find.isFinishing }
        assertEquals("修改成功", lastToast())
        // A successful reset closes both the find and modify screens, but leaves the main screen
        // open.
        assertTrue(modify.isFinishing)
        assertFalse(main.isFinishing)
        assertTrue(passwordLogin(mobile, "found123") is ResultState.Success)
    }

    @Test
    fun cancelledAccountCanNoLongerLogIn() {
        val mobile = newMobile()
        oneKeyLogIn(mobile)
        val cancel = accountSafe().apply { click(R.id.account_safe_ll_cancel_account) }
            .next(AccountCancellationActivity::class.java)
        cancel.click(R.id.account_cancellation_bt_next)
        // The next button refuses to go on until the agreement checkbox is ticked.
        assertEquals("请先仔细阅读并确认协议", lastToast())
        cancel.findViewById<CheckBox>(R.id.account_cancellation_cb_protocol).isChecked = true
        cancel.click(R.id.account_cancellation_bt_next)
        confirmDialog()
        // Cancellation ends the login after the server answers. The test then tries the one-key
        // login with the cancelled number.
        waitFor("the cancellation") { !CacheUtil.isLogin() }
        assertEquals("注销成功", lastToast())
        // Setting deviceNumber makes the one-key login use this mobile. The finally block resets
        // it to null so later tests see no device number.
        CarrierNumberLogin.deviceNumber = mobile
        try {
            loginScreen("1").click(R.id.iv_numLogin)
            waitFor("the refusal") { lastToast() == "该账号已注销" }
        } finally {
            CarrierNumberLogin.deviceNumber = null
        }
    }

    @Test
    fun customerServiceShowsAnswersAndOpensTheOnlineService() {
        TestBackend.logIn()
        val service = meTab().apply { click(R.id.ll_service) }.next(ContactCustomerServiceActivity::class.java)
        // The answer list is checked by its adapter's item count of 5, not by its laid-out
        // children.
        assertEquals(5, service.findViewById<RecyclerView>(R.id.warp_item_list).adapter!!.itemCount)
        service.click(R.id.tv_customer_service)
        assertEquals("在线客服", service.next(WebViewActivity::class.java).text(R.id.toolbar_title))
    }

    @Test
    fun aboutUsOpensTheAgreementAsAWebPage() {
        TestBackend.logIn()
        val about = settings().apply { click(R.id.ll_about_us) }.next(AboutUsActivity::class.java)
        val list = about.findViewById<RecyclerView>(R.id.agreement_list)
        // The wait is for all 4 agreement rows to be laid out before tapping by child position.
        waitFor("the agreements") { list.childCount == 4 }
        // Row 1 opens the privacy page. The asserted URL is what the WebView last loaded.
        list.getChildAt(1).performClick()
        val web = about.next(WebViewActivity::class.java)
        assertEquals("隐私政策", web.text(R.id.toolbar_title))
        assertEquals(
            "https://agreement.mall.example/privacyPolicy.html",
            shadowOf(web.findViewById<WebView>(R.id.web_content)).lastLoadedUrl
        )
        // Back finishes the web screen. Because next() takes each started intent off the queue,
        // the later next() returns the page row 3 started.
        web.click(R.id.toolbar_back_button)
        assertTrue(web.isFinishing)
        list.getChildAt(3).performClick()
        assertEquals(
            "https://agreement.mall.example/serviceAgreement.html",
            shadowOf(about.next(WebViewActivity::class.java).findViewById<WebView>(R.id.web_content)).lastLoadedUrl
        )
    }
}
