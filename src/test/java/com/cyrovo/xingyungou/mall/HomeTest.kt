package com.cyrovo.xingyungou.mall

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrovo.xingyungou.mall.app.data.model.bean.UserProfileInfoSaveServer
import com.cyrovo.xingyungou.mall.app.ui.activity.MainActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.GoodsDetailActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.vip.OpeningInterestActivity
import com.cyrovo.xingyungou.mall.app.ui.adapter.GoodsAdapter
import com.cyrovo.xingyungou.mall.app.ui.fragment.HomeChildFragment
import com.cyrovo.xingyungou.mall.app.ui.fragment.HomeFragment
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestUserViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

private val openedMains = mutableListOf<ActivityController<MainActivity>>()

/** The main screen opened as after the start, with its Home tab once its categories have come. */
fun openHome(): Pair<MainActivity, HomeFragment> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { openedMains += it }.get()
    val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    waitFor("the home tabs") { (home.mViewBind.viewPager2.adapter?.itemCount ?: 0) > 0 }
    return main to home
}

/** Closes the main screens a test opened, so their Home tabs stop following the shared user. */
fun closeHomes() {
    openedMains.forEach { it.pause().stop().destroy() }
    openedMains.clear()
}

/** Lets real time pass (taps closer than 500 ms apart are dropped) while the main looper runs. */
fun tapGap() {
    val end = System.currentTimeMillis() + 600
    waitFor("the gap between taps") { System.currentTimeMillis() > end }
}

/** The goods of a feed, after its first page has come. */
fun SwipeRecyclerView.goods(): List<String> =
    (originAdapter as GoodsAdapter).data.map { it.name ?: "" }

/** The row of a goods list that shows [name]. */
fun RecyclerView.rowOf(name: String): View = (0 until childCount).map { getChildAt(it) }
    .first { it.findViewById<TextView>(R.id.tv_goods_name)?.text == name }

/** The load-more footer's message. */
fun RecyclerView.footerText(): String? = findViewById<TextView>(R.id.tv_message)?.text?.toString()

/** Home feed, commission report, high-commission strip and menu; J7's recharge reminder. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun start() {
        TestBackend.pointApp()
        TestBackend.logOut()
    }

    @After
    fun end() {
        closeHomes()
        TestBackend.logOut()
    }

    private fun HomeFragment.feed(tab: Int): SwipeRecyclerView {
        mViewBind.viewPager2.currentItem = tab
        val child = { childFragmentManager.fragments.filterIsInstance<HomeChildFragment>().find { it.categoryId == "${tab + 1}" } }
        waitFor("the feed of tab $tab") { child()?.view != null && child()!!.mViewBind.recyclerView.goods().isNotEmpty() }
        return child()!!.mViewBind.recyclerView
    }

    @Test
    fun homeTabFillsFromServerAndFeedLoadsMore() {
        val (main, home) = openHome()
        val b = home.mViewBind
        assertEquals(4, b.viewPager2.adapter!!.itemCount)
        waitFor("the banner, menu, strip and report") {
            b.banner.realCount == 2 && home.mHomeEntrances.size == 5 &&
                b.highCommissionRecyclerView.adapter!!.itemCount == 8 && b.llSaveMoneyCarousel.visibility == View.VISIBLE
        }
        waitFor("the strip's goods side by side") { b.highCommissionRecyclerView.childCount > 1 }
        // The report is fetched by a timer thread and shown on the main thread.
        val report = (b.carouselTextView.currentView as TextView).text.toString()
        assertTrue(report, report.startsWith("用户 138****2201 获得返佣12.8元"))

        // 数码家电 has 26 goods: a page of 20, then the last 6 at the end of the list.
        val feed = home.feed(0)
        assertEquals(20, feed.goods().size)
        feed.smoothScrollToPosition(feed.adapter!!.itemCount - 1)
        waitFor("the second page") { feed.goods().size == 26 }
        feed.smoothScrollToPosition(feed.adapter!!.itemCount - 1)
        waitFor("the end of the list") { feed.footerText() == "没有更多数据啦" }

        // 美妆个护 shows its own four goods.
        assertEquals(listOf("氨基酸温和洁面乳", "补水保湿乳液", "玻尿酸补水面膜10片", "控油洗发水500ml"), home.feed(1).goods())

        home.feed(0).scrollToPosition(0)
        waitFor("the first rows") { runCatching { feed.rowOf("青春版 4G手机") }.isSuccess }
        feed.rowOf("青春版 4G手机").performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("3", detail.getStringExtra("goods_id"))

        // An empty banner answer hides the banner; a refresh that brings banners shows it again.
        home.mRequestCommonViewModel.bannerListsByBanner.value = ResultState.Success(arrayListOf())
        assertEquals(View.GONE, b.banner.visibility)
        home.lazyLoadData()
        waitFor("the banner again") { b.banner.visibility == View.VISIBLE }
    }

    private fun profileRequests() = TestBackend.server.log().count { it.startsWith("POST /user/setProfileInfo") }

    private fun Dialog.shownOn(): Context? = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
        .firstOrNull { it is Activity }

    private fun reminders(main: MainActivity) = ShadowDialog.getShownDialogs()
        .filter { it.shownOn() === main && it.findViewById<View>(R.id.tv_no_pop) != null }

    private fun reminder(main: MainActivity): Dialog {
        waitFor("the recharge reminder") { reminders(main).singleOrNull()?.isShowing == true }
        return reminders(main).single()
    }

    /** The VIP user logged in, with "don't show again" kept on the server as [dontShow]. */
    private fun vipWithReminder(dontShow: Boolean) {
        TestBackend.logIn(VIP_MOBILE)
        val before = profileRequests()
        RequestUserViewModel().setProfileInfo(UserProfileInfoSaveServer(dontShow))
        waitFor("the profile kept") { profileRequests() > before }
    }

    @Test
    fun vipRechargeReminderStopsAfterDontShowAgain() {
        vipWithReminder(false)
        val before = profileRequests()
        reminder(openHome().first).findViewById<View>(R.id.tv_no_pop).performClick()
        waitFor("the choice kept on the server") { profileRequests() > before }

        val asked = TestBackend.server.log().count { it.startsWith("POST /user/getProfileInfo") }
        val (main, _) = openHome()
        waitFor("the profile") { TestBackend.server.log().count { it.startsWith("POST /user/getProfileInfo") } > asked }
        val end = System.currentTimeMillis() + 1_000
        waitFor("a second") { System.currentTimeMillis() > end }
        assertEquals(0, reminders(main).size)
    }

    @Test
    fun closingOrGoingToRechargeKeepsTheReminder() {
        vipWithReminder(false)
        val before = profileRequests()
        reminder(openHome().first).findViewById<View>(R.id.iv_close).performClick()

        val (main, home) = openHome()
        // The recharge entry of the menu must have come before the reminder's button can use it.
        waitFor("the menu") { home.mHomeEntrances.isNotEmpty() }
        reminder(main).findViewById<View>(R.id.iv_goto).performClick()
        waitFor("the recharge brand") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(OpeningInterestActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(before, profileRequests())
        vipWithReminder(true)
    }
}
