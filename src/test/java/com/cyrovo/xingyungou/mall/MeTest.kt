/*
 * Drives the Me tab and the screens it opens in Robolectric against the test backend. It checks
 * the profile header, where each entry leads, the logged-out redirect to login, real-name
 * certification and the coupon tabs. Each test sets its own login state: the default user, the VIP
 * user, a freshly registered user or nobody. Most tests then open the tab through
 * MeScreens.openMe. A tap is checked by reading the next started intent from the activity's
 * shadow, and started() brings that screen up for later steps. Slow loads are polled with waitFor.
 */
package com.cyrovo.xingyungou.mall

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrovo.xingyungou.mall.MeScreens.openMe
import com.cyrovo.xingyungou.mall.MeScreens.started
import com.cyrovo.xingyungou.mall.MeScreens.texts
import com.cyrovo.xingyungou.mall.MeScreens.toast
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.ui.activity.address.AddressActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.GoodsDetailActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.login.LoginActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.orders.MyOrderListActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.ContactCustomerServiceActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.ModifyUserInfoActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.MyCouponActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.SettingActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.vip.HotInterestActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.wallet.CertificationActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.wallet.CertificationProgressActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.wallet.MyWalletActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Me tab (J27), real-name certification (J22) and my coupons (J23). */
@RunWith(RobolectricTestRunner::class)
class MeTest {

    /**
     * Runs before every test so each request goes to the test backend; the login state is left to
     * each test.
     */
    @Before
    fun pointAtBackend() = TestBackend.pointApp()

    /**
     * Reads the text of the TextView with [id] under this view; it fails with a
     * NullPointerException if no view has that id.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun meTabShowsTheUserAndOpensEachScreen() {
        // logIn() with no argument logs in the default user, whose name, ID and total the
        // assertions below expect.
        TestBackend.logIn()
        val (main, me) = openMe()
        val view = me.requireView()
        assertEquals("示例体验官", view.text(R.id.tv_user_name))
        assertEquals("ID：10001", view.text(R.id.tv_user_id))
        assertEquals("568.8", view.text(R.id.tv_total))
        assertEquals("开通会员", view.text(R.id.tv_open_vip))
        // The privilege card's name comes from a separate request, so it is polled rather than
        // read as soon as the tab opens.
        waitFor("the privilege card") { view.text(R.id.tv_vip_name) == "示例商城特权卡" }
        val goods = view.findViewById<RecyclerView>(R.id.recycler_view)
        // The load-more footer is the only row until the goods arrive.
        waitFor("the recommended goods") { (goods.adapter?.itemCount ?: 0) > 1 && goods.findViewHolderForAdapterPosition(0) != null }
        // Tapping the first recommended row must start goods detail; started() asserts the class
        // and sets that screen up.
        goods.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        started(main, GoodsDetailActivity::class.java)

        // Maps each clickable view to the screen it must start. nextStartedActivity removes the
        // intent it returns, so each check sees only the intent from its own tap.
        mapOf(
            R.id.ll_my_wallet to MyWalletActivity::class.java, R.id.ll_my_order to MyOrderListActivity::class.java,
            R.id.ll_coupons to MyCouponActivity::class.java, R.id.ll_service to ContactCustomerServiceActivity::class.java,
            R.id.ll_address to AddressActivity::class.java, R.id.iv_login to ModifyUserInfoActivity::class.java,
            R.id.iv_set to SettingActivity::class.java, R.id.tv_open_vip to HotInterestActivity::class.java,
        ).forEach { (id, screen) ->
            view.findViewById<View>(id).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun loggedOutEntriesOpenLoginInstead() {
        // With nobody logged in, the header shows the login prompt and a dash in place of the
        // user's values.
        TestBackend.logOut()
        val (main, me) = openMe()
        assertTrue(texts(me.requireView()).containsAll(listOf("登录/注册", "-")))
        // All three entries must start LoginActivity instead of their own screens; each intent is
        // taken off the queue before the next tap.
        listOf(R.id.ll_my_wallet, R.id.ll_coupons, R.id.ll_certification).forEach {
            me.requireView().findViewById<View>(it).performClick()
            assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun privilegeUserSeesBenefitsOnTheVipTabAndWalletFromTheHeader() {
        // For the VIP user the button reads 查看权益 and switches the bottom navigation to the VIP
        // tab. No activity is started, hence the assertNull.
        TestBackend.logIn(VIP_MOBILE)
        val (main, me) = openMe()
        val open = me.requireView().findViewById<TextView>(R.id.tv_open_vip)
        assertEquals("查看权益", open.text.toString())
        open.performClick()
        waitFor("the VIP tab") { main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId == R.id.menu_vip }
        assertNull(shadowOf(main).nextStartedActivity)
        // The header's bottom strip opens the wallet, for the VIP user as well.
        me.requireView().findViewById<View>(R.id.ll_bottom_view).performClick()
        assertEquals(MyWalletActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun certificationFromMeIsRememberedOnTheNextVisit() {
        // A newly registered user has no certification yet, so the first tap must open the form
        // rather than the progress screen.
        MeScreens.logInNewUser()
        val (main, me) = openMe()
        // The safe call makes this also hold while userAuth is still null.
        waitFor("the certification state") { appViewModel.userAuth.value?.idCardName.isNullOrEmpty() }
        me.requireView().findViewById<View>(R.id.ll_certification).performClick()
        val form = started(main, CertificationActivity::class.java).get()
        form.findViewById<EditText>(R.id.ed_name).setText("张三")
        form.findViewById<EditText>(R.id.ed_id_num).setText("11010519491231002X")
        form.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        // The agreement box is ticked first, so only the server's answer decides what follows.
        form.findViewById<View>(R.id.bt_certification).performClick()
        // peekNextStartedActivity waits for the intent without taking it, leaving it for started()
        // to check and set up.
        waitFor("the result") { shadowOf(form).peekNextStartedActivity() != null }
        val result = started(form, CertificationProgressActivity::class.java).get()
        assertEquals("实名认证成功", result.window.decorView.text(R.id.tv_title))
        assertEquals("张三", result.window.decorView.text(R.id.tv_name))

        // Another visit to the Me tab learns the state from the server, not from this run's memory.
        appViewModel.userAuth.value = null
        val (main2, me2) = openMe()
        // The tap now goes straight to the progress screen, because the reloaded state carries a
        // name.
        waitFor("the certification state") { appViewModel.userAuth.value?.idCardName == "张三" }
        me2.requireView().findViewById<View>(R.id.ll_certification).performClick()
        started(main2, CertificationProgressActivity::class.java)
    }

    @Test
    fun certificationRefusesEmptyNameOrIdNumberOrAWrongNumber() {
        MeScreens.logInNewUser()
        // The form is opened directly; only the logged-in user matters here, not the way in.
        val form = Robolectric.buildActivity(CertificationActivity::class.java).setup().get()
        val name = form.findViewById<EditText>(R.id.ed_name)
        val number = form.findViewById<EditText>(R.id.ed_id_num)
        val submit = form.findViewById<View>(R.id.bt_certification)
        // Counts certification requests, so the test can show that local checks refuse input
        // before anything is sent.
        val requests = { TestBackend.server.log().count { it.startsWith("POST /user/realNameAuthentication") } }
        val before = requests()
        form.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        number.setText("11010519491231002X")
        // An empty name with a filled number gives the name toast.
        submit.performClick()
        toast("请输入名字")
        name.setText("张三")
        number.setText("")
        // tapAgain moves the shadow clock past the 500 ms repeat-tap guard; a plain second click
        // this soon could be dropped.
        MeScreens.tapAgain(submit)
        toast("请输入身份证号码")
        // Neither refusal so far has reached the server.
        assertEquals(before, requests())
        // A 15-character number is refused as malformed, and no progress screen is started.
        number.setText("110105194912310")
        MeScreens.tapAgain(submit)
        toast("请输入正确的身份证号码")
        assertNull(shadowOf(form).nextStartedActivity)
    }

    @Test
    fun couponsAreListedByState() {
        TestBackend.logIn()
        val (main, me) = openMe()
        me.requireView().findViewById<View>(R.id.ll_coupons).performClick()
        val coupons = started(main, MyCouponActivity::class.java).get()
        // Set inside the waitFor lambda, so tab() can return the texts of the page it found.
        var page: View? = null
        // Taps the tab whose title appears anywhere in the window. It then waits until the resumed
        // fragment's page shows [coupon], which proves that tab's list has loaded.
        fun tab(title: String, coupon: String): List<String> {
            // FIND_VIEWS_WITH_TEXT matches views whose text contains the title; the first match is
            // tapped.
            arrayListOf<View>().also { coupons.window.decorView.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
            waitFor("the $title coupons") {
                page = coupons.supportFragmentManager.fragments.firstOrNull { it.isResumed }?.requireView()
                page?.let { coupon in texts(it) } == true
            }
            return texts(page!!)
        }
        val unused = tab("未使用", "商城满100减10")
        assertTrue(unused.containsAll(listOf("9折", "无门槛", "有效期：2024.01.01-2099.12.31", "去使用")))
        // The unused tab lists neither the used coupon nor the expired one.
        assertTrue(unused.none { it == "权益立减2元" || it == "春节特惠8折券" })
        // "去使用" leads a user without the privilege card to the orders, for privilege coupons only.
        val toUse = arrayListOf<View>().also { page!!.findViewsWithText(it, "去使用", View.FIND_VIEWS_WITH_TEXT) }
        // The last button starts nothing, while the first starts the order list.
        toUse.last().performClick()
        assertNull(shadowOf(coupons).nextStartedActivity)
        toUse.first().performClick()
        assertEquals(MyOrderListActivity::class.java.name, shadowOf(coupons).nextStartedActivity.component!!.className)

        val used = tab("已使用", "权益立减2元")
        // Used coupons show no 去使用 button and exclude unused ones.
        assertTrue(used.none { it == "去使用" || it == "商城满100减10" })
        val expired = tab("已过期", "春节特惠8折券")
        // Exactly one validity line remains, so the expired tab lists only that coupon.
        assertEquals(listOf("有效期：2024.01.20-2024.02.29"), expired.filter { it.startsWith("有效期") })
        // A caller may open the screen on another tab.
        assertEquals(2, start(MyCouponActivity::class.java, MyCouponActivity.jumpActivity(app, 2)).mViewBind.viewPagerOrder.currentItem)
    }
}
