/*
 * Robolectric tests that drive the wallet screens through their views against TestBackend:
 * balances and ledger tabs, date-range filtering with the picker wheels, a withdrawal and its
 * records, certification before withdrawal, and the withdrawal form's refusals. Each test logs in
 * first. It then opens a screen, either through the Me tab or by building the activity directly.
 * Then it clicks views and checks the texts, toasts, dialogs and started activities that follow.
 * The server's request log is read to count withdraw-apply posts, so a test can show that refused
 * taps sent nothing.
 */
package com.cyrovo.xingyungou.mall

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.box.mall.blind_box_mall.app.data.model.bean.WithdrawGearListItem
import com.cyrovo.xingyungou.mall.MeScreens.openMe
import com.cyrovo.xingyungou.mall.MeScreens.started
import com.cyrovo.xingyungou.mall.MeScreens.tapAgain
import com.cyrovo.xingyungou.mall.MeScreens.texts
import com.cyrovo.xingyungou.mall.MeScreens.toast
import com.cyrovo.xingyungou.mall.app.ui.activity.wallet.CertificationActivity
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.ui.activity.wallet.CertificationProgressActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.wallet.MyWalletActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.wallet.MyWalletChildFragment
import com.cyrovo.xingyungou.mall.app.ui.activity.wallet.WalletBillStyle
import com.cyrovo.xingyungou.mall.app.ui.activity.wallet.MyWithdrawalActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.wallet.WithdrawalRecordActivity
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestWithdrawalViewModel
import com.cyrovo.xingyungou.mall.app.weight.components.MoneySelectView
import com.cyrovo.xingyungou.mall.app.weight.datepicker.PickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import java.time.Duration

/** The wallet and its ledger (J20), withdrawals and their records (J21). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class WalletTest {

    /**
     * Runs before each test, so the app is pointed at TestBackend before any login or screen sends
     * a request.
     */
    @Before
    fun pointAtBackend() = TestBackend.pointApp()

    /**
     * The TextView is looked up without a null check, so an id missing from this view throws
     * instead of giving an empty text.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Counts POST lines for /userWithdraw/withdrawApply in the test server's log; the refusals
     * test compares this count before and after all its taps.
     */
    private fun withdrawals() = TestBackend.server.log().count { it.startsWith("POST /userWithdraw/withdrawApply") }

    /** The demo account, certified (once per run, through the app's request) so that it may withdraw. */
    private fun logInCertifiedDemo() {
        TestBackend.logIn()
        // Certification goes through the app's own request view model, so it sends the same
        // requests the screens do.
        val request = RequestWithdrawalViewModel()
        var verified: Boolean? = null
        // verified stays null until the callback runs; the wait below needs null, not false, as
        // its "no answer yet" value, because false is a real answer.
        request.getAuthenticationReq { pass, _ -> verified = pass }
        waitFor("the certification state") { verified != null }
        // Only an uncertified account is sent the certification; an account already certified goes
        // on at once.
        if (verified == false) {
            var done = false
            // done is set only when ok is true, so a failed certification never ends the wait
            // below.
            request.realNameAuthentication("11010519491231002X", "王小明") { ok, _, _ -> done = ok }
            waitFor("the certification") { done }
        }
    }

    /** The visible texts of the wallet's ledger tab of [style]. */
    private fun MyWalletActivity.ledger(style: WalletBillStyle): List<String> = supportFragmentManager.fragments
        .firstOrNull { it is MyWalletChildFragment && it.arguments?.getSerializable("style") == style }?.view?.let { texts(it) } ?: emptyList()

    /** The Me tab → 我的钱包. */
    private fun openWallet(): MyWalletActivity {
        val (main, me) = openMe()
        // The wallet is launched from the main activity that holds the Me fragment, so its start
        // is looked for on main.
        me.requireView().findViewById<View>(R.id.ll_my_wallet).performClick()
        return started(main, MyWalletActivity::class.java).get()
    }

    /** Turns the open date picker's wheels to [date] (yyyy-MM-dd) with a finger, then confirms. */
    private fun pick(date: String) {
        // The picker dialog is found by its year wheel.
        val dialog = showingDialog(R.id.dpv_year)
        // "2024-05-15" becomes 2024, 5 and 15, paired in order with the year, month and day
        // wheels; zip drops what has no partner, so a date with fewer parts leaves the later
        // wheels unturned.
        date.split("-").map { it.toInt() }.zip(listOf(R.id.dpv_year, R.id.dpv_month, R.id.dpv_day)).forEach { (value, id) ->
            val wheel = dialog.findViewById<PickerView>(id)
            // An unlaid wheel has height 0, which would make every drag step 0 pixels and turn
            // nothing.
            waitFor("the wheel") { wheel.height > 0 }
            // One step is a seventh of the wheel's height plus ten percent, a little over one row:
            // a 700 px wheel gives 110 px per step.
            val row = wheel.height / 7f * 1.1f
            // The signed count of rows to turn: from a selected day of 15 to 28 gives 13, and from
            // 30 to 28 gives -2.
            val steps = value - wheel.getSelectedValue().toInt()
            val t = SystemClock.uptimeMillis()
            var y = 500f
            // All events share one time t and x = 10; the drag starts at y = 500.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
            repeat(Math.abs(steps)) {
                // A positive count moves the finger up (smaller y) by one row per step, a negative
                // count moves it down.
                y -= if (steps > 0) row else -row
                wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10f, y, 0))
            }
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10f, y, 0))
            // The wheel settles on the value (a short animation), then tells the picker.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            // Each wheel must land exactly on its value before the next one is turned.
            assertEquals(value, wheel.getSelectedValue().toInt())
        }
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun walletShowsBalancesAndTheLedgerByTab() {
        TestBackend.logIn()
        val wallet = openWallet()
        val root = wallet.window.decorView
        // Waits on the total first, because it fills in from the backend's reply; once it reads
        // 568.8, the received figure is checked at once.
        waitFor("the balances") { root.text(R.id.tv_total) == "568.8" }
        assertEquals("526.8", root.text(R.id.tv_received))
        // Waits for one known entry of the ALL tab, then checks more texts from the same tab: a
        // second title, a time line and the signed amounts +250 and -170.
        waitFor("the ledger") { wallet.ledger(WalletBillStyle.ALL).contains("自购返佣-黄油曲奇礼盒") }
        assertTrue(wallet.ledger(WalletBillStyle.ALL).containsAll(listOf("分销提成收益", "时间：2024-05-15 10:00:00", "+250", "-170")))
    }

    @Test
    fun aLedgerThatFailsToLoadSaysWhy() {
        // The logged-in user is stored in the shared appViewModel with its token replaced by
        // "expired", so the wallet's first requests carry a token that the backend refuses.
        appViewModel.userInfo.value = TestBackend.logIn().copy(token = "expired")
        // Started directly rather than from the Me tab.
        val wallet = start(MyWalletActivity::class.java, Intent(app, MyWalletActivity::class.java))
        // A main screen left open by another test may log out on the wallet's first 401, so the
        // ledger's own request may go out without a token.
        waitFor("the error page") { wallet.ledger(WalletBillStyle.ALL).any { it == "登录已失效，请重新登录" || it == "请先登录" } }
    }

    @Test
    fun dateRangeFiltersTheLedgerAndItsTotals() {
        TestBackend.logIn()
        val wallet = openWallet()
        val root = wallet.window.decorView
        // Opens the date controls; the begin and end fields are then each set with the wheels.
        root.findViewById<View>(R.id.ll_date_toggle).performClick()
        root.findViewById<View>(R.id.tv_begin).performClick()
        pick("2024-05-15")
        root.findViewById<View>(R.id.tv_end).performClick()
        pick("2024-05-28")
        // The fields show the picked dates with dots, not dashes.
        waitFor("the range") { root.text(R.id.tv_begin) == "2024.05.15" && root.text(R.id.tv_end) == "2024.05.28" }
        // Only the time lines are compared, newest first, so exactly the entries of 28 May and 15
        // May must be left in the range.
        waitFor("the filtered ledger") {
            wallet.ledger(WalletBillStyle.ALL).filter { it.startsWith("时间：") } == listOf("时间：2024-05-28 10:00:00", "时间：2024-05-15 10:00:00")
        }
        // The totals follow the range: the income must contain 514, and the outgoing figure must
        // no longer contain 170.
        waitFor("the filtered totals") { root.text(R.id.tv_in_amount).contains("514") && !root.text(R.id.tv_out_amount).contains("170") }

        // A begin of 30 May is later than the 28 May end, so the confirm is refused with a toast,
        // the picker stays open, and the begin field keeps 2024.05.15.
        root.findViewById<View>(R.id.tv_begin).performClick()
        pick("2024-05-30")
        toast("开始时间不能大于结束时间！")
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.dpv_year) != null })
        assertEquals("2024.05.15", root.text(R.id.tv_begin))
    }

    @Test
    fun withdrawalLowersTheBalanceAndShowsInTheRecords() {
        logInCertifiedDemo()
        val wallet = openWallet()
        wallet.findViewById<View>(R.id.tv_withdrawal_now).performClick()
        val page = started(wallet, MyWithdrawalActivity::class.java)
        val root = page.get().window.decorView
        val sure = root.findViewById<TextView>(R.id.iv_sure)
        // Waits for the certified label and for the balance; the balance text is parsed as a
        // BigDecimal below, so it must be a plain number.
        waitFor("the form") { sure.text == "确认提现" && root.text(R.id.tv_commission).isNotEmpty() }
        assertTrue(sure.isEnabled)
        // Kotlin's == on BigDecimal uses equals, which also compares scale: 568.8 - 10 gives
        // 558.8, which matches the text "558.8" but would not match "558.80".
        val before = BigDecimal(root.text(R.id.tv_commission))
        root.findViewById<EditText>(R.id.edit_name).setText("王小明")
        root.findViewById<EditText>(R.id.edit_account).setText("13800000000")
        root.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        // No gear is chosen, so the default one is withdrawn; the records below show it as ￥10,
        // and the balance must drop by 10.
        sure.performClick()
        toast("提现成功，坐等到账！")
        // A successful withdrawal empties the name field.
        assertEquals("", root.text(R.id.edit_name))

        // The toolbar's right text opens the withdrawal records.
        root.findViewById<View>(R.id.toolbar_right_text).performClick()
        val records = started(page.get(), WithdrawalRecordActivity::class.java).get().window.decorView
        waitFor("the records") { texts(records).contains("审核中") }
        // In the records' list of texts, entries 1 and 2 hold the name and account just entered,
        // and entries 4 and 5 hold the amount and the under-review status.
        assertEquals(listOf("王小明", "13800000000"), texts(records).subList(1, 3))
        assertEquals(listOf("￥10", "审核中"), texts(records).subList(4, 6))
        // Pausing and resuming the page makes it read the balance again.
        page.pause().resume()
        waitFor("the lowered balance") { BigDecimal(root.text(R.id.tv_commission)) == before - BigDecimal(10) }
    }

    @Test
    fun withdrawalNeedsCertificationFirst() {
        // A new user is uncertified, so the withdraw button offers certification instead of
        // confirming.
        MeScreens.logInNewUser()
        val wallet = openWallet()
        wallet.findViewById<View>(R.id.tv_withdrawal_now).performClick()
        val page = started(wallet, MyWithdrawalActivity::class.java)
        val sure = page.get().findViewById<TextView>(R.id.iv_sure)
        waitFor("the certification state") { sure.text == "实名认证后可提现" }
        sure.performClick()
        val form = started(page.get(), CertificationActivity::class.java).get()
        form.findViewById<EditText>(R.id.ed_name).setText("李四")
        form.findViewById<EditText>(R.id.ed_id_num).setText("110105199001011234")
        form.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        form.findViewById<View>(R.id.bt_certification).performClick()
        // Certification answers asynchronously, so the test waits until the form has started its
        // next activity.
        waitFor("the result") { shadowOf(form).peekNextStartedActivity() != null }
        val result = started(form, CertificationProgressActivity::class.java).get()
        // Closing the result must finish both the result and the form, and leave the withdrawal
        // page open.
        result.findViewById<View>(R.id.bt_close).performClick()
        assertTrue(result.isFinishing && form.isFinishing)
        assertFalse(page.get().isFinishing)
        // On resume the page reads the certification state again, so the button turns into the
        // confirm button.
        page.pause().resume()
        waitFor("the certified state") { sure.text == "确认提现" }
    }

    @Test
    fun withdrawalRefusesMissingAmountSmallBalanceOrMissingFields() {
        logInCertifiedDemo()
        // Built directly, without the wallet, so the page loads the form on its own.
        val page = Robolectric.buildActivity(MyWithdrawalActivity::class.java).setup().get()
        val root = page.window.decorView
        val sure = root.findViewById<TextView>(R.id.iv_sure)
        waitFor("the form") { sure.text == "确认提现" && root.text(R.id.tv_commission).isNotEmpty() }
        // Counted before any tap, because every tap below must be refused without sending a
        // withdrawal.
        val requests = withdrawals()
        val gears = root.findViewById<MoneySelectView>(R.id.money_select_view)
        // Gears are chosen by grid position: 4 is the fifth gear, 0 is the first.
        val grid = gears.findViewById<AdapterView<*>>(R.id.gridview)

        // The largest gear (500 yuan) is more than the demo balance.
        grid.performItemClick(null, 4, 4)
        sure.performClick()
        toast("提现金额不足")
        grid.performItemClick(null, 0, 0)
        // Each refusal names the first thing that fails, in this order: amount, name, account,
        // agreement.
        tapAgain(sure)
        toast("请填写支付宝实名认证姓名")
        root.findViewById<EditText>(R.id.edit_name).setText("王小明")
        tapAgain(sure)
        toast("请填写支付宝收款账号")
        root.findViewById<EditText>(R.id.edit_account).setText("13800000000")
        tapAgain(sure)
        toast("请阅读并同意《提现协议》")
        // A gear goes out by its id: one without an id is no amount at all, one with it is checked on.
        root.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        // A gear with a withdrawId but no id is refused as a wrong amount.
        gears.setListData(arrayListOf(WithdrawGearListItem(withdrawId = 1, grearAmount = 1000)))
        tapAgain(sure)
        toast("提现金额错误")
        // A gear with id "5" passes the id check, but its amount is refused as more than the
        // balance.
        gears.setListData(arrayListOf(WithdrawGearListItem(id = "5", grearAmount = 50000)))
        tapAgain(sure)
        toast("提现金额不足")
        // None of the refused taps sent a withdrawal request.
        assertEquals(requests, withdrawals())
    }
}
