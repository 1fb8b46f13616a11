/*
 * Runs the account flows end to end under Robolectric. Each test starts logged out and reaches the
 * login screen either through a gated button on the Me tab or directly by mode. It then types into
 * the form and waits for the screen to finish or for a toast. Results are checked through
 * CacheUtil.isLogin, appViewModel.userInfo and the lines the test backend logs. The backend log is
 * also where the tests read back the SMS codes. SMS types used here are 1 for registration, 2 for
 * login and 3 for password reset.
 */
package com.cyrovo.xingyungou.mall

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import com.carrier.onekey.CarrierNumberLogin
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.ui.activity.MainActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.login.LoginActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.ModifyUserInfoActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.SettingActivity
import com.cyrovo.xingyungou.mall.app.ui.fragment.PersonalFragment
import com.cyrovo.xingyungou.mall.app.util.CacheUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestLoginViewModel
import com.sahooz.library.countrypicker.CountryPickerFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Logging in (code, password, one-key), registering and resetting the password, from a gated action. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Before
    fun start() {
        TestBackend.pointApp()
        TestBackend.logOut()
    }

    /**
     * oneKeyLoginSignsInThisPhonesNumber expects its first tap to be refused, which needs no
     * device number left over from an earlier test.
     */
    @After
    fun noDeviceNumber() {
        CarrierNumberLogin.deviceNumber = null
    }

    @Test
    fun gatedActionOpensCodeLoginThenGoesOnLoggedIn() {
        // While the user is logged out, the settings button leads to login instead of settings;
        // the same button is tapped again at the end to show it now reaches SettingActivity.
        val (main, login) = gatedLogin()
        val mobile = newMobile()
        login.type(R.id.edit_phone, mobile)
        login.click(R.id.button_code)
        login.type(R.id.edit_code, codeFor(mobile))
        login.agree()
        login.click(R.id.iv_login)
        waitFor("the login") { login.isFinishing }
        assertTrue(CacheUtil.isLogin())
        val user = appViewModel.userInfo.value!!
        // A new account made by code login is named 用户 plus the last four digits of the number,
        // e.g. 17700012300 becomes 用户2300.
        assertEquals("用户" + mobile.takeLast(4), user.userName)
        // Later requests carry the token: the active-user event is logged for this user.
        waitFor("the active event") { TestBackend.server.log().contains("event log type 3 user ${user.userId}") }
        main.click(R.id.iv_set)
        main.next(SettingActivity::class.java)
    }

    @Test
    fun passwordTabLogsInTheDemoAccount() {
        val (_, login) = gatedLogin()
        logInWithPassword(login, DEMO_MOBILE, DEMO_PASSWORD)
        assertEquals("10001", appViewModel.userInfo.value!!.userId)
    }

    @Test
    fun registeredUserLogsInWithWhatWasRegistered() {
        val (_, login) = gatedLogin()
        // Registration opens a second LoginActivity on top of the first, so once it finishes, the
        // original screen is still there for the password login.
        login.click(R.id.iv_registered)
        val register = login.next(LoginActivity::class.java)
        val mobile = newMobile()
        register.type(R.id.edit_phone, mobile)
        register.click(R.id.button_code)
        register.type(R.id.edit_code, codeFor(mobile, 1))
        register.type(R.id.edit_setPassWord, "reg12345")
        register.agree()
        register.click(R.id.iv_login)
        waitFor("the registration") { register.isFinishing }
        assertEquals("注册成功", lastToast())
        assertFalse(CacheUtil.isLogin())
        logInWithPassword(login, mobile, "reg12345")
    }

    @Test
    fun forgottenPasswordIsResetWithCodeAndTheNewOneLogsIn() {
        val mobile = newMobile()
        // The account is created through the request layer rather than the screens, so only the
        // reset itself goes through the UI.
        register(mobile, "old12345")
        val (_, login) = gatedLogin()
        login.tab(1)
        login.click(R.id.iv_forget)
        val reset = login.next(LoginActivity::class.java)
        reset.type(R.id.edit_phone, mobile)
        reset.click(R.id.button_code)
        reset.type(R.id.edit_code, codeFor(mobile, 3))
        reset.type(R.id.edit_setPassWord, "new12345")
        reset.type(R.id.edit_surePassWord, "new12345")
        reset.click(R.id.iv_login)
        waitFor("the reset") { reset.isFinishing }
        assertEquals("密码设置成功", lastToast())
        logInWithPassword(login, mobile, "new12345")
    }

    @Test
    fun oneKeyLoginSignsInThisPhonesNumber() {
        val (_, login) = gatedLogin()
        // No device number is set yet, so this first tap must end in the refusal toast.
        login.click(R.id.iv_numLogin)
        waitFor("the refusal") { lastToast() == "本机号码获取失败，请使用其他方式登录" }
        val mobile = newMobile()
        CarrierNumberLogin.deviceNumber = mobile
        login.click(R.id.iv_numLogin)
        waitFor("the one-key login") { login.isFinishing }
        assertTrue(CacheUtil.isLogin())
        assertEquals("用户" + mobile.takeLast(4), appViewModel.userInfo.value!!.userName)
        assertTrue(TestBackend.server.log().contains("login user ${appViewModel.userInfo.value!!.userId} type 1"))
    }

    @Test
    fun expiredTokenLogsOut() {
        TestBackend.logIn()
        // Only the cached token changes, so CacheUtil.isLogin stays true at first; the test then
        // opens the profile editor and waits for the app to log out by itself.
        appViewModel.userInfo.value!!.token = "expired"
        val main = meTab()
        main.click(R.id.iv_login)
        main.next(ModifyUserInfoActivity::class.java)
        waitFor("the 401") { !CacheUtil.isLogin() }
        assertEquals(null, appViewModel.userInfo.value)
    }

    // ---------------------------------------------------------------- the rules the forms rest on

    @Test
    fun loginFormRefusesBadInputBeforeAnyRequest() {
        val mobile = newMobile()
        // Every bad input below must be stopped on the device: the last assertion requires that
        // the server log never mentions this mobile number.
        val login = loginScreen("1")
        val button = login.findViewById<View>(R.id.iv_login)
        // The login button stays disabled until the code field has text.
        assertFalse(button.isEnabled)
        // A ten-digit number is refused; further on, an eleven-digit number starting with 2 and a
        // five-digit code are refused as well.
        login.type(R.id.edit_phone, "1380000000")
        login.click(R.id.button_code)
        assertEquals("请输入手机号", lastToast())
        login.type(R.id.edit_code, "123456")
        assertTrue(button.isEnabled)
        login.click(R.id.iv_login)
        assertEquals("请输入手机号", lastToast())
        login.type(R.id.edit_phone, "23800000000")
        login.click(R.id.iv_login)
        assertEquals("请输入手机号", lastToast())
        login.type(R.id.edit_phone, mobile)
        login.type(R.id.edit_code, "12345")
        login.click(R.id.iv_login)
        assertEquals("请输入验证码", lastToast())
        login.type(R.id.edit_code, "123456")
        login.click(R.id.iv_login)
        assertEquals("请先阅读并同意用户协议和隐私政策", lastToast())
        login.tab(1)
        login.agree()
        // A five-character password, one containing a space and a seventeen-character one are each
        // refused.
        for (bad in listOf("abc12", "abc 12345", "abcdefgh123456789")) {
            login.type(R.id.edit_passWord, bad)
            login.click(R.id.iv_login)
            assertEquals("密码格式错误", lastToast())
        }
        // Two passwords that differ only in the last character must be refused on the mode "4"
        // screen.
        val reset = loginScreen("4")
        reset.type(R.id.edit_phone, mobile)
        reset.type(R.id.edit_code, "123456")
        reset.type(R.id.edit_setPassWord, "abc12345")
        reset.type(R.id.edit_surePassWord, "abc12346")
        reset.click(R.id.iv_login)
        assertEquals("两次输入的密码不一致", lastToast())
        waitFor("any request") { true }
        // The mobile came from newMobile, so no earlier test can have put it in the log.
        assertFalse(TestBackend.server.log().any { it.contains(mobile) })
    }

    @Test
    fun codeGoesToThePickedCountryThenAWrongCodeIsRefusedAndTheCountdownEnds() {
        val login = loginScreen("1")
        login.click(R.id.button_num)
        shadowOf(Looper.getMainLooper()).idle()
        val picker = login.supportFragmentManager.findFragmentByTag("country") as CountryPickerFragment
        (picker.requireView() as ListView).performItemClick(null, 1, 0)
        assertEquals("+852", login.findViewById<TextView>(R.id.button_num).text.toString())
        val mobile = newMobile()
        login.type(R.id.edit_phone, mobile)
        login.click(R.id.button_code)
        val code = codeFor(mobile)
        assertTrue(TestBackend.server.log().any { it.startsWith("sms code 852 $mobile type 2:") })
        val button = login.findViewById<TextView>(R.id.button_code)
        waitFor("the countdown") { !button.isEnabled && button.text.endsWith("s") }
        login.type(R.id.edit_code, if (code == "000000") "111111" else "000000")
        login.agree()
        login.click(R.id.iv_login)
        waitFor("the refusal") { lastToast() == "验证码错误" }
        assertFalse(login.isFinishing)
        assertFalse(CacheUtil.isLogin())
        // Advances the looper clock by 61 seconds, so the countdown ends without a real wait and
        // the button must be enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(button.isEnabled)
        assertEquals("重新获取", button.text.toString())
    }

    companion object {
        /**
         * Seeded from the clock, so separate runs start on different blocks of 100 numbers: at
         * 1,700,000,123 seconds, 123 × 100 gives 12300, and the first number is 17700012300. Runs
         * started in the same second, or 1,000,000 seconds apart, reuse numbers.
         */
        private var serial = (System.currentTimeMillis() / 1000 % 1_000_000).toInt() * 100

        /** A mobile number no test has used yet. */
        fun newMobile(): String = "177" + (serial++).toString().padStart(8, '0')

        /** Waits for the code of [type] the server sent to [mobile]. */
        fun codeFor(mobile: String, type: Int = 2): String {
            // Waits for the backend's log line for this mobile and type; the code itself is then
            // read from the backend rather than parsed from the log.
            waitFor("the SMS code") { TestBackend.server.log().any { it.startsWith("sms code") && it.contains(" $mobile type $type:") } }
            return TestBackend.smsCode(mobile)
        }

        /** Registers [mobile] through the app's registration request. */
        fun register(mobile: String, password: String) {
            val request = RequestLoginViewModel()
            request.sendMsgReq(mobile, "86", 1)
            // codeFor is evaluated as an argument before registeredReq runs, so the SMS must be
            // logged before registration is requested.
            request.registeredReq(mobile, password, codeFor(mobile, 1), "86", 1, "official")
            waitFor("the registration") { request.registeredState.value?.isSuccess == true }
        }

        /** Logs [mobile] in (and so signs it up) through the login screen's one-key button. */
        fun oneKeyLogIn(mobile: String) {
            TestBackend.pointApp()
            CarrierNumberLogin.deviceNumber = mobile
            // The device number is cleared again afterwards, so later logins cannot reuse it.
            val login = loginScreen("1")
            login.click(R.id.iv_numLogin)
            waitFor("the one-key login") { login.isFinishing }
            CarrierNumberLogin.deviceNumber = null
        }

        fun loginScreen(mode: String): LoginActivity = Robolectric.buildActivity(
            LoginActivity::class.java, LoginActivity.jumpLoginActivity(RuntimeEnvironment.getApplication(), mode)
        ).setup().get()

        fun logInWithPassword(login: LoginActivity, mobile: String, password: String) {
            login.tab(1)
            login.type(R.id.edit_phone, mobile)
            login.type(R.id.edit_passWord, password)
            login.agree()
            login.click(R.id.iv_login)
            waitFor("the password login") { login.isFinishing }
            assertTrue(CacheUtil.isLogin())
        }

        /** The main screen on its Me tab. */
        fun meTab(): MainActivity {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId = R.id.menu_me
            // The Me fragment may not be resumed yet when the selection returns, so the test waits
            // for it before touching its views.
            waitFor("the Me tab") { main.supportFragmentManager.fragments.any { it is PersonalFragment && it.isResumed } }
            return main
        }

        /** The login screen a gated action on the Me tab (its settings button) opens. */
        private fun gatedLogin(): Pair<MainActivity, LoginActivity> {
            val main = meTab()
            // Requires the logged-out state set up before each test; once logged in, this button
            // opens settings instead.
            main.click(R.id.iv_set)
            return main to main.next(LoginActivity::class.java)
        }

        private fun LoginActivity.tab(index: Int) = findViewById<TabLayout>(R.id.tab_title).getTabAt(index)!!.select()

        private fun LoginActivity.agree() {
            // Sets the state through setChecked rather than a click, so an OnCheckedChangeListener
            // still fires but an OnClickListener does not.
            findViewById<CheckBox>(R.id.checkbox).isChecked = true
        }
    }
}

fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

/** The text of the newest toast, made by Toast.makeText or by ToastUtils' own view. */
fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
    ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
