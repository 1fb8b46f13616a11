/*
 * Tests the VIP tab's category pages and brand grids, the VIP card purchase, and the brand
 * screen's product, coupon and phone-recharge flow against the backend. Each test starts either as
 * the server's VIP account via logIn(VIP_MOBILE) or as a new non-VIP number from newUser() with
 * one welcome coupon. Screens are driven mostly by visible text: texts() collects what is shown,
 * and tap() finds a label and climbs to the nearest clickable ancestor. Payment results come from
 * the answerPaid flag, which tests switch on before paying and unpaid() switches off after every
 * test. pay() checks the payment dialog's amount, waits for its methods and taps pay.
 */
package com.cyrovo.xingyungou.mall

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.data.model.bean.UserInfo
import com.cyrovo.xingyungou.mall.app.data.model.bean.VipOrderPreviewResponse
import com.cyrovo.xingyungou.mall.app.network.stateCallback.UpdateUiState
import com.cyrovo.xingyungou.mall.app.ui.activity.MainActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.vip.HotInterestActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.vip.HotInterestType
import com.cyrovo.xingyungou.mall.app.ui.activity.vip.MembersCheckFragment
import com.cyrovo.xingyungou.mall.app.ui.activity.vip.OpeningInterestActivity
import com.cyrovo.xingyungou.mall.app.ui.adapter.MembersCheckAdapter
import com.cyrovo.xingyungou.mall.app.ui.fragment.VipFragment
import com.cyrovo.xingyungou.mall.app.util.CacheUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestLoginViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestMembersCheckViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kongqw.wechathelper.WeChatClient
import com.youth.banner.Banner
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The VIP tab (J25), the VIP card (J24) and privilege products / phone recharge (J26). */
@RunWith(RobolectricTestRunner::class)
class VipTest {

    @Before
    fun pointAtBackend() = TestBackend.pointApp()

    @After
    fun unpaid() {
        // @After runs even when a test fails, so a test that turned payment on never leaves the
        // next test paying.
        WeChatClient.answerPaid = false
    }

    /** Signs a new phone number in with an SMS code (the server signs it up): not VIP, one welcome coupon. */
    private fun newUser() {
        // The number is "137" followed by the last 8 digits of nanoTime, zero-padded. For example,
        // 123456789012 % 100000000 = 56789012 gives "13756789012", and 5 gives "13700000005".
        val mobile = "137" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        val login = RequestLoginViewModel()
        login.sendMsgReq(mobile, "86", 2)
        // The spaces around the mobile keep this from matching a log line for a longer number that
        // contains it. The code is read only after the server has logged it.
        waitFor("the code") { TestBackend.server.log().any { it.startsWith("sms code") && it.contains(" $mobile ") } }
        login.loginReq(2, "86", mobile, TestBackend.smsCode(mobile))
        waitFor("the login") { login.loginResult.value is ResultState.Success }
        val user = (login.loginResult.value as ResultState.Success<UserInfo>).data
        // The user is stored the same way TestBackend.logIn stores it, so the screens built next
        // see a logged-in non-VIP.
        CacheUtil.setUser(user)
        CacheUtil.setIsLogin(true)
        appViewModel.userInfo.value = user
    }

    /** The main screen switched to its VIP tab, once the first category's brands are shown. */
    private fun vipTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the menu item switches tabs the same way a tap on the bottom bar does.
        // Category "1" having brands shows that the pages have loaded.
        main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId = R.id.menu_vip
        waitFor("the brands") { brands(main, "1").isNotEmpty() }
        return main
    }

    /**
     * This is null until the VIP fragment is attached, and the grid and brand helpers pass that
     * null on.
     */
    private fun vip(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<VipFragment>().firstOrNull()

    /** The brand grid of one category page of the VIP tab. */
    private fun grid(main: MainActivity, categoryId: String): SwipeRecyclerView? =
        vip(main)?.childFragmentManager?.fragments.orEmpty().filterIsInstance<MembersCheckFragment>()
            .firstOrNull { it.arguments?.getString("category_id") == categoryId }?.view?.findViewById(R.id.recycler_view)

    /**
     * This returns an empty list while the fragment, page, grid or adapter is still missing, so
     * waits can poll it safely.
     */
    private fun brands(main: MainActivity, categoryId: String): List<String> =
        (grid(main, categoryId)?.originAdapter as MembersCheckAdapter?)?.data?.map { it.name!! } ?: emptyList()

    /**
     * Hidden views drop their whole subtree, and blank texts are skipped. The texts are collected
     * depth-first in child order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * This returns the first view with a click listener, checking the view itself first and then
     * its children depth-first.
     */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view else
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    /**
     * This matches the whole text exactly, so a label that only contains the text is not found.
     */
    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the part of the screen that reacts around the text [text]. */
    private fun tap(activity: Activity, text: String) {
        // The climb stops at the first ancestor with a click listener. If none exists, casting the
        // decor view's parent to View throws.
        var view: View = withText(activity.window.decorView, text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    private fun tapBanner(main: MainActivity) {
        val banner = vip(main)!!.requireView().findViewById<Banner<*, *>>(R.id.banner_view)
        // The banner fills from an answer, so the test waits for items and a clickable page before
        // tapping.
        waitFor("the banner") { banner.realCount > 0 && clickable(banner) != null }
        clickable(banner)!!.performClick()
    }

    private fun started(from: Activity, type: Class<*>): Intent {
        // The start may follow an asynchronous answer. peek waits without taking the intent off
        // the queue, and nextStartedActivity then takes it.
        waitFor("${type.simpleName} to start") { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return intent
    }

    private fun brandScreen(brandId: String): OpeningInterestActivity {
        // The brand screen is built straight from jumpActivity's intent, skipping the tab, so
        // tests start on a given brand.
        val screen = Robolectric.buildActivity(OpeningInterestActivity::class.java,
            OpeningInterestActivity.jumpActivity(ApplicationProvider.getApplicationContext(), brandId)).setup().get()
        waitFor("the products") { screen.findViewById<GridView>(R.id.gridview).adapter.count > 0 }
        return screen
    }

    private fun shown(activity: Activity) = texts(activity.window.decorView)

    private fun pay(amount: String): Dialog {
        val dialog = showingDialog(R.id.tv_payment)
        // The amount is shown with a ￥ prefix, so pay("98") expects "￥98".
        assertEquals("￥$amount", dialog.findViewById<TextView>(R.id.tv_amount).text.toString())
        // The pay tap waits until the payment methods have loaded.
        waitFor("the payment methods") {
            dialog.findViewById<SwipeRecyclerView>(R.id.recycler_view).adapter!!.itemCount > 0
        }
        dialog.findViewById<View>(R.id.tv_payment).performClick()
        return dialog
    }

    @Test
    fun vipTabListsBrandsPerCategoryAndOpensOne() {
        TestBackend.logIn(VIP_MOBILE)
        val main = vipTab()
        assertTrue(shown(main).containsAll(listOf("视频会员", "话费充值", "美食饮品")))
        // Category 1 lists its brands in server order, and the cell at position 1 opens brand 202.
        assertEquals(listOf("腾讯视频", "爱奇艺"), brands(main, "1"))
        waitFor("the cells") { grid(main, "1")!!.findViewHolderForAdapterPosition(1) != null }
        grid(main, "1")!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("202", started(main, OpeningInterestActivity::class.java).getStringExtra("brandId"))
    }

    @Test
    fun loadMoreAppendsTheNextPage() {
        TestBackend.logIn(VIP_MOBILE)
        val main = vipTab()
        // The first page holds 20 brands. Scrolling to the last cell loads the second page, which
        // adds 1 more to make 21 and keeps the first page's order.
        waitFor("the first page") { brands(main, "4").size == 20 }
        grid(main, "4")!!.smoothScrollToPosition(grid(main, "4")!!.adapter!!.itemCount - 1)
        waitFor("the second page") { brands(main, "4").size == 21 }
        assertEquals("优酷", brands(main, "4").first())
        assertEquals("高德打车", brands(main, "4").last())
    }

    @Test
    fun nonVipBuysTheVipCardFromTheVipBanner() {
        newUser()
        val main = vipTab()
        tapBanner(main)
        val intent = started(main, HotInterestActivity::class.java)
        // A non-VIP's banner tap opens the card screen in ONLY_PAY mode.
        assertEquals(HotInterestType.ONLY_PAY, intent.getSerializableExtra("HotInterest_Type"))
        val card = Robolectric.buildActivity(HotInterestActivity::class.java, intent).setup().get()
        waitFor("the card") { card.findViewById<TextView>(R.id.tv_price).text.toString() == "￥99/年" }
        card.findViewById<View>(R.id.ll_open_vip).performClick()
        // While answerPaid is false, paying ends with the cancel toast and the card screen stays
        // open.
        val payment = pay("99")
        waitFor("the answer") { ShadowToast.getTextOfLatestToast() == "取消支付" }
        assertFalse(card.isFinishing)
        WeChatClient.answerPaid = true
        val later = System.currentTimeMillis() + 600 // the pay button takes one tap per 500 ms
        waitFor("a moment") { System.currentTimeMillis() > later }
        payment.findViewById<View>(R.id.tv_payment).performClick()
        // Once payment succeeds, the card screen finishes.
        waitFor("the card screen to close") { card.isFinishing }
    }

    /** The banner's brand route opens the brand for a VIP; others get the VIP card (above). */
    @Test
    fun vipBannerOpensTheBrand() {
        TestBackend.logIn(VIP_MOBILE)
        val main = vipTab()
        tapBanner(main)
        // For a VIP the same banner opens brand 201 instead of the card screen.
        assertEquals("201", started(main, OpeningInterestActivity::class.java).getStringExtra("brandId"))
    }

    @Test
    fun vipRechargesAPhoneFromTheBrandGrid() {
        TestBackend.logIn(VIP_MOBILE)
        val main = vipTab()
        // Category 2's first cell is the recharge brand, and it is tapped once laid out.
        waitFor("the recharge brands") { grid(main, "2")?.findViewHolderForAdapterPosition(0) != null }
        grid(main, "2")!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val screen = Robolectric.buildActivity(OpeningInterestActivity::class.java, started(main, OpeningInterestActivity::class.java)).setup().get()
        waitFor("the products") { screen.findViewById<GridView>(R.id.gridview).adapter.count == 3 }
        // The recharge brand shows 3 products and no coupon row.
        assertTrue(shown(screen).containsAll(listOf("话费充值", "中国移动", "话费快充", "￥49", "原价：￥50", "￥98", "49")))
        assertFalse("优惠券" in shown(screen))
        // Choosing item 1 changes the shown price to 98.
        screen.findViewById<GridView>(R.id.gridview).performItemClick(null, 1, 1)
        waitFor("the 100 yuan price") { "98" in shown(screen) }
        // The phone number is entered with spaces, and the payment dialog still opens for "98".
        screen.findViewById<TextView>(R.id.edit_phone).text = "139 1234 5678"
        WeChatClient.answerPaid = true
        tap(screen, "立即开通")
        pay("98")
        waitFor("the screen to close") { screen.isFinishing }
    }

    @Test
    fun aWrongPhoneNumberIsRefusedForRecharge() {
        TestBackend.logIn(VIP_MOBILE)
        val screen = brandScreen("203")
        tap(screen, "立即开通")
        // An empty number is refused at once with a toast.
        assertEquals("您未正确输入充值的手机号！", ShadowToast.getTextOfLatestToast())
        screen.findViewById<TextView>(R.id.edit_phone).text = "12345"
        tap(screen, "立即开通")
        // "12345" is refused only after a check, so the test waits. No payment dialog may be
        // showing after that.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "请输入正确的充值手机号" }
        assertFalse(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_amount)?.isShown == true)
    }

    @Test
    fun aPreviewWithoutRechargeTypesShowsNoPrice() {
        TestBackend.logIn(VIP_MOBILE)
        val screen = brandScreen("203")
        // Setting orderPreview reaches the screen because ViewModelProvider(screen) hands back the
        // activity's own instance. An empty recharge type list must hide the type selector.
        ViewModelProvider(screen)[RequestMembersCheckViewModel::class.java].orderPreview.value =
            UpdateUiState(data = VipOrderPreviewResponse(rechargeTypeList = arrayListOf()))
        waitFor("the prices hidden") { !screen.findViewById<View>(R.id.select_type_view).isShown }
    }

    /**
     * The helper taps the coupon row, then takes the newest dialog as the sheet. It can tap the
     * first coupon before confirming with tv_sure.
     */
    private fun couponSheet(screen: Activity, row: String, tapCoupon: Boolean) {
        tap(screen, row)
        val sheet = showingDialog()
        if (tapCoupon) sheet.findViewById<SwipeRecyclerView>(R.id.recycler_view).let {
            waitFor("the coupons") { it.findViewHolderForAdapterPosition(0) != null }
            it.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        sheet.findViewById<View>(R.id.tv_sure).performClick()
    }

    @Test
    fun typesAndTheChosenCouponSetThePayAmount() {
        newUser()
        val screen = brandScreen("201")
        // A new user's single welcome coupon of 3 is chosen for them. Both the "-3.00" discount
        // and the month price of 12 are shown.
        assertTrue(shown(screen).containsAll(listOf("月卡", "季卡", "年卡", "新人权益立减3元", "-3.00", "已为您自动选择最优优惠券", "12")))
        tap(screen, "季卡")
        waitFor("the quarter price") { "37" in shown(screen) }
        // Tapping the already chosen coupon in the sheet unselects it, so the quarter price rises
        // from 37 to 40 (37 + 3).
        couponSheet(screen, "新人权益立减3元", tapCoupon = true)
        waitFor("the price without coupon") { "40" in shown(screen) }
        assertTrue("未使用任何优惠券" in shown(screen))
        tap(screen, "月卡")
        waitFor("the month price") { "12" in shown(screen) }
        // Switching month and back to quarter keeps the no-coupon choice.
        tap(screen, "季卡")
        waitFor("the quarter price, still without coupon") { "40" in shown(screen) }
        couponSheet(screen, "未使用任何优惠券", tapCoupon = false)
        // Confirming the sheet without tapping a coupon shows the "暂无优惠券～" toast and changes
        // nothing.
        assertEquals("暂无优惠券～", ShadowToast.getTextOfLatestToast())
        couponSheet(screen, "未使用任何优惠券", tapCoupon = true)
        // Tapping the coupon again brings the quarter price back to 37, which is the amount the
        // payment dialog must show.
        waitFor("the price with coupon") { "37" in shown(screen) }
        screen.findViewById<TextView>(R.id.edit_phone).text = "13912345678"
        tap(screen, "立即开通")
        pay("37")
    }
}
