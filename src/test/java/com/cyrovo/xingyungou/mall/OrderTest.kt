/*
 * Helpers and tests for checkout, payment, the order list, order details and logistics, run in
 * Robolectric against TestBackend.server. logInNewUser signs a fresh phone in by SMS code and
 * copies the user into CacheUtil and appViewModel, as the app's own login does. saveAddress and
 * createOrder call apiService directly, and payDeadlineIn rewrites the server's stored order by
 * reflection. Tests open screens with start() or follow intents with next(). They wait on views
 * with shows() or waitFor, then judge the outcome by visible texts, toasts, dialogs and server log
 * lines. WeChatClient.answerPaid sets whether a payment answers paid and is reset after each test.
 */
package com.cyrovo.xingyungou.mall

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.data.model.bean.TracesItem
import com.cyrovo.xingyungou.mall.app.ext.toReqestBoby
import com.cyrovo.xingyungou.mall.app.network.apiService
import com.cyrovo.xingyungou.mall.app.ui.activity.MainActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.GoodsDetailActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.GoodsOrderActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.orders.LogisticsInfoActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.orders.MyOrderDetailsActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.orders.MyOrderListActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.orders.OrderChildFragment
import com.cyrovo.xingyungou.mall.app.ui.activity.pay.PaySuccessActivity
import com.cyrovo.xingyungou.mall.app.util.CacheUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestLoginViewModel
import com.kongqw.wechathelper.WeChatClient
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.runBlocking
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.LogisticsAdapter

/**
 * Seeded from the clock modulo 10,000,000 so numbers differ between runs, and incremented on each
 * call so they differ within a run.
 */
private var lastMobile = System.currentTimeMillis() % 10_000_000

/** Logs a new user in by SMS code (the server signs unknown phones up); returns the id of its one default address. */
fun logInNewUser(withAddress: Boolean = true): String? {
    // pointApp comes first so the SMS and login requests reach the test backend.
    TestBackend.pointApp()
    // Example: with lastMobile at 1234567 the next number is "1370" + "1234568", eleven digits; a
    // value under 1,000,000 is left-padded with zeros to seven digits.
    val mobile = "1370" + (++lastMobile % 10_000_000).toString().padStart(7, '0')
    val request = RequestLoginViewModel()
    request.sendMsgReq(mobile, "86", 2)
    // The code has been issued once the server log holds its "sms code 86 <mobile> " line; smsCode
    // then reads it.
    waitFor("the sms code") { TestBackend.server.log().any { it.startsWith("sms code 86 $mobile ") } }
    request.loginReq(2, "86", mobile, TestBackend.smsCode(mobile))
    waitFor("the login") { request.loginResult.value is ResultState.Success }
    val user = (request.loginResult.value as ResultState.Success).data
    // Stores the login result where the app keeps it, in the cache and appViewModel, so screens
    // opened next treat the user as logged in.
    CacheUtil.setUser(user)
    CacheUtil.setIsLogin(true)
    appViewModel.userInfo.value = user
    // Clears any default address from an earlier user in this process.
    appViewModel.setDefaultAddress(null)
    // Without an address, checkout has none to show, which the refusal test relies on.
    if (!withAddress) return null
    // Saved with isDefault 1, so the checkout preview shows it.
    return saveAddress("李雷", mobile, "望京1号", 1)
}

/** Saves an address in 北京市北京市朝阳区 for the logged-in user through the app's API; returns its id. */
fun saveAddress(name: String, phone: String, detail: String, isDefault: Int): String = runBlocking {
    // Built as the app's own request; runBlocking lets a test call this suspend API. The
    // response's data is read as a map, and a different shape fails with a cast exception.
    val saved = apiService.saveShippingAddress(mapOf("consignee" to name, "recivingPhone" to phone, "province" to "北京市",
        "city" to "北京市", "region" to "朝阳区", "address" to detail, "provinceCode" to "110000",
        "cityCode" to "110100", "regionCode" to "110105", "isDefault" to isDefault).toReqestBoby())
    (saved.data as Map<*, *>)["id"] as String
}

/** An unpaid order of one phone (SKU 101) for the logged-in user, made as checkout makes it. */
fun createOrder(addressId: String): String = runBlocking {
    // One unit of item 101; the !! fails the test if the server returns no order number.
    apiService.genMallGoodsOrderNew(mapOf("orderType" to "1", "itemList" to listOf(mapOf("itemId" to "101", "num" to 1)),
        "userAddressId" to addressId).toReqestBoby()).data.orderSn!!
}

/**
 * Polls until the text matches exactly, using the expected text itself as the wait's label.
 */
fun TextView.shows(text: String) = waitFor(text) { this.text.toString() == text }

/**
 * setup() takes the activity through create, start and resume, so it is visible and laid out when
 * returned.
 */
fun <T : Activity> start(type: Class<T>, intent: Intent): T =
    Robolectric.buildActivity(type, intent).setup().get()

/**
 * A getter, so each use reads the application of the test now running.
 */
val app get() = RuntimeEnvironment.getApplication()

/** The main screen, under the screens a test opens next, with its update offer put away. */
fun mainScreen(): MainActivity {
    val main = start(MainActivity::class.java, Intent(app, MainActivity::class.java))
    // The main screen offers an update in a dialog titled with 版本; it is dismissed before other
    // screens are opened on top.
    waitFor("the update offer") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_title)?.text?.startsWith("版本") == true }
    ShadowDialog.getLatestDialog().dismiss()
    return main
}

/** The text of the newest toast (ToastUtils puts it into the toast's own view). */
fun toastText(): String? {
    // Null when no toast has been shown yet.
    val toast = ShadowToast.getLatestToast() ?: return null
    // Prefers the message view inside the toast's own view, falling back to the plain text
    // Robolectric recorded.
    return (toast.view?.findViewById<TextView>(android.R.id.message)?.text ?: ShadowToast.getTextOfLatestToast())?.toString()
}

fun toastShows(text: String) = waitFor("the toast $text") { toastText() == text }

/** The texts the user sees in this view. */
fun View.texts(): List<String> = when {
    // Unlike MeScreens.texts, this checks only each view's own visibility and keeps blank texts.
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/**
 * Depth-first search for a TextView whose text equals [text]. A non-matching leaf fails the
 * ViewGroup cast, runCatching turns that into null, and firstNotNullOf throws if nothing matches.
 */
fun View.withText(text: String): View = if (this is TextView && this.text.toString() == text) this
else (this as ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { g.getChildAt(it).withText(text) }.getOrNull() } }

/** Taps "sure" on the confirmation dialog after checking its question. */
fun confirm(question: String) {
    val dialog = showingDialog()
    // The question is checked first, so a different dialog fails the test instead of being
    // confirmed.
    assertEquals(question, dialog.findViewById<TextView>(R.id.tv_dialog_content).text.toString())
    dialog.findViewById<TextView>(R.id.tv_dialog_sure).performClick()
}

/** Goods detail "buy" with the first SKU, to the checkout screen once its preview shows. */
fun checkout(): GoodsOrderActivity {
    val detail = start(GoodsDetailActivity::class.java, GoodsDetailActivity.jumpGoodsDetailActivity(app, "1"))
    // Buy is only tapped once the goods detail has loaded.
    waitFor("the goods") { detail.mViewModel.goodsDetailResponse != null }
    detail.findViewById<TextView>(R.id.tv_buy).performClick()
    // Buy opens the SKU sheet, and its own buy button confirms the selection.
    showingDialog(R.id.tv_selected_sku_buy).findViewById<TextView>(R.id.tv_selected_sku_buy).performClick()
    // Peeking leaves the intent for next() to take.
    waitFor("checkout") { shadowOf(detail).peekNextStartedActivity() != null }
    val order = detail.next(GoodsOrderActivity::class.java)
    // The preview has arrived once the product name is filled.
    waitFor("the preview") { order.findViewById<TextView>(R.id.tv_production_name).text.isNotEmpty() }
    val methods = order.findViewById<View>(R.id.payment_view).findViewById<RecyclerView>(R.id.recycler_view)
    // Two payment methods must be listed before submit can use the screen.
    waitFor("the payment methods") { methods.adapter!!.itemCount == 2 }
    return order
}

/** Ticks (or clears) the agreement box and taps "submit order". */
fun submit(order: GoodsOrderActivity, agreed: Boolean = true) {
    // Sets the box directly, so the state is [agreed] whatever it was before.
    order.findViewById<CheckBox>(R.id.checkbox).isChecked = agreed
    order.findViewById<TextView>(R.id.tv_buy).performClick()
}

/** Moves the server's pay deadline of [orderSn] to [ms] from now (the stand-in has no endpoint for it). */
fun payDeadlineIn(orderSn: String, ms: Long) {
    // Fetches a private field by name and makes it accessible; getDeclaredField sees only fields
    // declared on that exact class.
    fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }
    val store = TestBackend.server.field("store").get(TestBackend.server)
    // Looks the order up by number in the server's orders map; the !! fails for an unknown number.
    val order = (store.field("orders").get(store) as Map<*, *>)[orderSn]!!
    // endPayTime is in epoch milliseconds, now plus [ms].
    order.field("endPayTime").setLong(order, System.currentTimeMillis() + ms)
}

/** Checkout, payment, orders and logistics. */
@RunWith(RobolectricTestRunner::class)
class OrderTest {

    @Before
    fun pointAtBackend() = TestBackend.pointApp()

    @After
    fun unpaid() {
        // Resets payment to answer unpaid, so later tests don't inherit a paid answer.
        WeChatClient.answerPaid = false
    }

    /**
     * Takes the newest log line that starts "order M" and contains " created"; the second
     * space-separated word is the order number.
     */
    private fun lastOrderSn() = TestBackend.server.log().last { it.startsWith("order M") && it.contains(" created") }.split(" ")[1]

    private fun Activity.status() = findViewById<TextView>(R.id.tv_status)

    @Test
    fun checkoutCreatesOrderThatWaitsUnpaid() {
        logInNewUser()
        val order = checkout()
        order.findViewById<TextView>(R.id.tv_detail_address).shows("望京1号")
        // The add button raises the quantity from 1 to 2, which both the total and the counter
        // must show.
        order.findViewById<View>(R.id.tv_selected_sku_add).performClick()
        order.findViewById<TextView>(R.id.tv_total_num).shows("共2件")
        order.findViewById<TextView>(R.id.tv_selected_sku_count).shows("2")
        submit(order)
        waitFor("the payment answer") { shadowOf(order).peekNextStartedActivity() != null }
        val details = order.next(MyOrderDetailsActivity::class.java)
        // Submitting moves on to the order details and finishes checkout.
        assertTrue(order.isFinishing)
        // The amount is logged in hundredths: 399800 is the 3998.00 that two units cost.
        assertTrue(TestBackend.server.log().contains("startPay ${lastOrderSn()} method 1 amount 399800 (stand-in: stays unpaid)"))
        details.status().shows("待付款")
        assertTrue(details.window.decorView.texts().containsAll(listOf("x2", "北京市北京市朝阳区望京1号", "3998.00", lastOrderSn())))
        val pay = showingDialog().window!!.decorView.texts()
        // The regex accepts 14 or 15 minutes left, allowing for time spent since the order was
        // created.
        assertTrue(pay.contains("￥3998") && pay.any { it.matches(Regex("订单待支付，请在00:1[45]:\\d\\d内支付")) })
    }

    @Test
    fun paidAnswerReachesPaySuccess() {
        logInNewUser()
        val main = mainScreen()
        // Set before checkout so this payment answers paid.
        WeChatClient.answerPaid = true
        val order = checkout()
        order.findViewById<TextView>(R.id.tv_detail_address).shows("望京1号")
        submit(order)
        waitFor("the payment answer") { shadowOf(order).peekNextStartedActivity() != null }
        val success = order.next(PaySuccessActivity::class.java)
        assertEquals("订单编号：${lastOrderSn()}", success.findViewById<TextView>(R.id.tv_order_no).text.toString())
        // Exactly one text starts with 订单: the order-number line.
        assertEquals(1, success.window.decorView.texts().count { it.startsWith("订单") })
        success.findViewById<View>(R.id.tv_back_home).performClick()
        assertTrue(success.isFinishing)
        // Going home finishes only the success screen; the main screen stays.
        assertFalse(main.isFinishing)
    }

    @Test
    fun checkoutRefusedWithoutAddressOrAgreement() {
        // Counts order-creation requests over both attempts.
        val created = { TestBackend.server.log().count { it.startsWith("POST /goodsOrder/createOrder") } }
        val before = created()
        logInNewUser(withAddress = false)
        var order = checkout()
        submit(order)
        toastShows("请选择收货地址")
        // A new user with an address gets past the address check, so only the cleared agreement
        // can refuse.
        logInNewUser()
        order = checkout()
        order.findViewById<TextView>(R.id.tv_detail_address).shows("望京1号")
        submit(order, agreed = false)
        toastShows("请阅读并同意《购买须知》和《未成年人协议》")
        // Neither refusal sent an order to the server.
        assertEquals(before, created())
    }

    @Test
    fun orderListFiltersByStatus() {
        val address = logInNewUser()!!
        val unpaid = createOrder(address)
        val cancelled = createOrder(address)
        // Cancelled through the API, so the list gets one order of each status.
        runBlocking { apiService.cancleGoodsOrder(cancelled) }
        val main = mainScreen()
        val list = start(MyOrderListActivity::class.java, MyOrderListActivity.jumpActivity(app))
        // ViewPager2's fragment adapter tags pages "f" plus position: 0 is all, 1 unpaid, 2 to
        // ship, 5 cancelled.
        fun page(i: Int) = list.supportFragmentManager.findFragmentByTag("f$i") as OrderChildFragment
        // Newest first: the cancelled order was created after the unpaid one.
        waitFor("all orders") { page(0).adapter.data.map { it.orderSn } == listOf(cancelled, unpaid) }
        list.window.decorView.withText("待付款").performClick()
        waitFor("unpaid orders") { page(1).adapter.data.map { it.orderSn } == listOf(unpaid) }
        val row = page(1).view!!.texts()
        // The amount follows its label in the texts: 1999元 for one phone.
        assertEquals("1999元", row[row.indexOf("应付金额") + 1])
        // The pay button counts down, showing 14 or 15 minutes left.
        assertTrue(page(1).view!!.texts().any { it.matches(Regex("去支付1[45]:\\d\\d")) })
        list.window.decorView.withText("已取消").performClick()
        waitFor("cancelled orders") { page(5).adapter.data.map { it.orderSn } == listOf(cancelled) }
        list.window.decorView.withText("待发货").performClick()
        waitFor("no orders to ship") { page(2).view!!.texts().contains("还没有订单哦，去逛逛吧~") }
        // The empty page's 去逛逛 closes the list and leaves the main screen.
        page(2).view!!.withText("去逛逛").performClick()
        assertTrue(list.isFinishing)
        assertFalse(main.isFinishing)
    }

    @Test
    fun payFromListAnsweredUnpaid() {
        val sn = createOrder(logInNewUser()!!)
        // jumpActivity with 1 opens the list on the unpaid tab, so its page has tag f1.
        val list = start(MyOrderListActivity::class.java, MyOrderListActivity.jumpActivity(app, 1))
        val page = list.supportFragmentManager.findFragmentByTag("f1") as OrderChildFragment
        // Finds the row's button again on each call, since rows may be rebound; it throws until
        // the first row is laid out, hence the runCatching in the waits.
        val payButton = { page.view!!.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<TextView>(R.id.tv_bt_2) }
        waitFor("the unpaid order") { page.adapter.data.size == 1 && runCatching { payButton() }.isSuccess }
        payButton().performClick()
        val dialog = showingDialog(R.id.tv_payment)
        assertEquals("￥1999", dialog.findViewById<TextView>(R.id.tv_amount).text.toString())
        val methods = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the payment methods") { methods.adapter!!.itemCount == 2 && methods.findViewHolderForAdapterPosition(1) != null }
        // Picks the second method, which the server log then records as method 2.
        methods.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.tv_payment).performClick()
        // Payment answers unpaid here, so a failure toast shows and the dialog stays open.
        toastShows("支付失败")
        assertTrue(TestBackend.server.log().contains("startPay $sn method 2 amount 199900 (stand-in: stays unpaid)"))
        assertTrue(dialog.isShowing)

        // An unpaid order that comes without an end-pay time can be paid as well.
        dialog.dismiss()
        // A copy without endPayTime replaces the row, and the adapter binds it again.
        page.adapter.setList(listOf(page.adapter.data[0].copy(endPayTime = null)))
        waitFor("the row bound again") { runCatching { payButton() }.isSuccess }
        // tapAgain moves past the repeat-tap guard, because this button was tapped moments before.
        MeScreens.tapAgain(payButton())
        assertEquals("￥1999", showingDialog(R.id.tv_payment).findViewById<TextView>(R.id.tv_amount).text.toString())
    }

    @Test
    fun cancelUnpaidOrderFromDetailsThenList() {
        val address = logInNewUser()!!
        val sn = createOrder(address)
        // Controllers let the test drive lifecycles by hand: the list pauses and stops while
        // details opens over it, as on a device.
        val listController = Robolectric.buildActivity(MyOrderListActivity::class.java, MyOrderListActivity.jumpActivity(app, 1)).setup()
        val page = listController.get().supportFragmentManager.findFragmentByTag("f1") as OrderChildFragment
        waitFor("the unpaid order") { page.adapter.data.size == 1 }
        listController.pause()
        val detailsController = Robolectric.buildActivity(MyOrderDetailsActivity::class.java, MyOrderDetailsActivity.jumpActivity(app, sn)).setup()
        listController.stop()
        val details = detailsController.get()
        details.status().shows("待付款")
        // An unpaid order's details open with a pay dialog, dismissed here to reach the buttons.
        showingDialog().dismiss()
        details.findViewById<TextView>(R.id.tv_red).performClick()
        confirm("确定要取消订单吗？")
        details.status().shows("已取消")
        // After cancelling, this button leads to the goods detail of goods 1.
        details.findViewById<TextView>(R.id.tv_red_bg).performClick()
        assertEquals("1", shadowOf(details).nextStartedActivity.getStringExtra("goods_id"))
        detailsController.pause()
        // Pauses details, brings the list back and then destroys details, so the list resumes and
        // reloads.
        listController.restart().resume()
        detailsController.stop().destroy()
        // The cancelled order has gone from the unpaid tab.
        waitFor("the emptied list") { page.view!!.texts().contains("还没有订单哦，去逛逛吧~") }
    }

    @Test
    fun payDeadlineEnds() {
        val sn = createOrder(logInNewUser()!!)
        // A six-second deadline lets the countdown run out within the test.
        payDeadlineIn(sn, 6_000)
        val details = start(MyOrderDetailsActivity::class.java, MyOrderDetailsActivity.jumpActivity(app, sn))
        details.status().shows("待付款")
        val dialog = showingDialog()
        details.findViewById<TextView>(R.id.tv_red_bg).shows("支付已超时")
        waitFor("the countdown at zero") { listOf(R.id.tv_hour, R.id.tv_minutes, R.id.tv_seconds).all { details.findViewById<TextView>(it).text.toString() == "00" } }
        // The pay dialog closes when the time runs out.
        assertFalse(dialog.isShowing)
        val again = start(MyOrderDetailsActivity::class.java, MyOrderDetailsActivity.jumpActivity(app, sn))
        // A fresh visit learns from the server that the order is now cancelled.
        again.status().shows("已取消")
    }

    @Test
    fun confirmReceiptOfShippedOrder() {
        TestBackend.logIn()
        // A fixed, already shipped order of the default user.
        val details = start(MyOrderDetailsActivity::class.java, MyOrderDetailsActivity.jumpActivity(app, "M202406010002"))
        details.status().shows("待收货")
        details.findViewById<TextView>(R.id.tv_red_bg).performClick()
        confirm("确定收到货了吗？")
        details.status().shows("已完成")
    }

    @Test
    fun logisticsOfShippedOrder() {
        TestBackend.logIn()
        // 查看物流 shows for the shipped order whether or not its receipt is confirmed yet.
        val details = start(MyOrderDetailsActivity::class.java, MyOrderDetailsActivity.jumpActivity(app, "M202406010002"))
        details.findViewById<TextView>(R.id.tv_red).shows("查看物流")
        details.findViewById<TextView>(R.id.tv_red).performClick()
        val logistics = details.next(LogisticsInfoActivity::class.java)
        val traces = logistics.findViewById<SwipeRecyclerView>(R.id.recycler_view)
        // The shipped order has two traces.
        waitFor("the traces") { traces.adapter!!.itemCount == 2 }
        assertTrue(logistics.window.decorView.texts().containsAll(listOf("降噪蓝牙耳机", "x1", "顺丰速运", "SF1234567890123",
            "运输中", "快件已从【广州转运中心】发出")))
        val station = traces.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_accept_station)
        (station.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(station) }
        confirm("确定拨打电话13911112222吗？")
        // Copying the tracking number confirms with a toast.
        logistics.findViewById<View>(R.id.tv_copy).performClick()
        toastShows("复制成功！")

        // A group of one trace without a station, and an empty group, bound in the rows shown above.
        (traces.originAdapter as LogisticsAdapter).setList(listOf(arrayListOf(TracesItem(actionText = "已发货")), arrayListOf()))
        waitFor("the new groups") { logistics.window.decorView.texts().contains("已发货") }
        // The old trace rows are gone once the new groups are bound.
        assertFalse(logistics.window.decorView.texts().contains("快件已从【广州转运中心】发出"))
    }
}
