/*
 * Covers category browsing, search and its stored history, the high-commission zone, goods detail
 * with its spec sheet, and money formatting. start aims the app at the test backend and logs out,
 * and end runs closeHomes and logs out again, so no login or open screen carries into the next
 * test. Most tests open the Home tab, click an entry, take the launched screen with next, and wait
 * until the backend's answers fill the views before asserting. Some tests replay answers by
 * writing straight into a RequestGoodsViewModel's LiveData. Dialogs are read through
 * ShadowDialog's latest dialog and toasts through ShadowToast.
 */
package com.cyrovo.xingyungou.mall

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyrovo.xingyungou.mall.app.ext.formatMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.getMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.GoodsCategoryActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.GoodsCategoryDetailsActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.GoodsDetailActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.GoodsHighCommissionActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.GoodsOrderActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.GoodsSearchActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.fragment.GoodsCategoryDetailsChildFragment
import com.cyrovo.xingyungou.mall.app.ui.activity.login.LoginActivity
import com.cyrovo.xingyungou.mall.app.ui.adapter.GoodsHighCommissionDetailAdapter
import com.cyrovo.xingyungou.mall.app.ui.fragment.HomeChildFragment
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestGoodsViewModel
import com.cyrovo.xingyungou.mall.app.weight.flowlayout.TagFlowLayout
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Categories, search, the high-commission zone and goods detail, each opened from the Home tab. */
@RunWith(RobolectricTestRunner::class)
class GoodsTest {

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

    /**
     * Reads a TextView's text by id. A missing id gives a null view, and the .text call then
     * throws, failing the test.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Prefers the text Robolectric recorded for the latest toast. If that text is null or empty,
     * it reads android.R.id.message from the toast's own view. It returns null when no toast has
     * been shown.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.let {
        ShadowToast.getTextOfLatestToast()?.takeIf { t -> t.isNotEmpty() }
            ?: it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    private fun ViewGroup.children() = (0 until childCount).map { getChildAt(it) }

    @Test
    fun categoryLeadsToItsLevelThreeGoods() {
        val (main, home) = openHome()
        home.mViewBind.ivMoreCategory.performClick()
        val categories = main.next(GoodsCategoryActivity::class.java)
        val rows = categories.mViewBind.recyclerView
        // The first category answers with two level-2 rows.
        waitFor("the level-2 rows") { rows.childCount == 2 }
        assertEquals("手机通讯", rows.getChildAt(0).text(R.id.tv_name))
        // Clicking the second tab replaces the rows with that category's level-2 groups, starting
        // with 面部护肤.
        categories.mViewBind.rvTab.getChildAt(1).performClick()
        waitFor("美妆个护's rows") { rows.getChildAt(0).text(R.id.tv_name) == "面部护肤" }
        waitFor("the level-3 cells") { rows.getChildAt(0).findViewById<RecyclerView>(R.id.noRecyclerView).childCount == 2 }
        // Clicking the second level-3 cell opens the details screen with that cell's tab selected,
        // so currentItem is checked to be 1.
        rows.getChildAt(0).findViewById<RecyclerView>(R.id.noRecyclerView).getChildAt(1).performClick()

        val details = categories.next(GoodsCategoryDetailsActivity::class.java)
        assertEquals("面部护肤", details.mViewBind.includeToolbar.root.text(R.id.toolbar_title))
        waitFor("the level-3 tabs") { details.mViewBind.viewPagerMall.adapter!!.itemCount == 2 }
        assertEquals(1, details.mViewBind.viewPagerMall.currentItem)
        // ViewPager2's fragment adapter tags each page "f" plus its item id, so with default ids
        // the second page is "f1". The lambda looks the fragment up again on every call, because
        // it may not exist yet.
        val child = { details.supportFragmentManager.findFragmentByTag("f1") as? GoodsCategoryDetailsChildFragment }
        waitFor("面膜's goods") { child()?.view != null && child()!!.mViewBind.recyclerView.goods().isNotEmpty() }
        assertEquals(listOf("玻尿酸补水面膜10片"), child()!!.mViewBind.recyclerView.goods())
        // An answer without categories empties both lists.
        ViewModelProvider(categories)[RequestGoodsViewModel::class.java].allCategory.value = ResultState.Success(arrayListOf())
        waitFor("the emptied lists") { categories.mViewBind.rvTab.childCount == 0 && rows.childCount == 0 }
        // The level-3 answer again (as a retry gives it) keeps the panel's spacing single.
        val level3 = ViewModelProvider(details)[RequestGoodsViewModel::class.java].category
        // Assigning the LiveData its current value notifies the observers again, just as a
        // repeated answer would. The count check shows no second decoration is added.
        level3.value = level3.value
        assertEquals(1, details.mViewBind.mallClassifyMoreView.mViewBind.recyclerView.itemDecorationCount)
    }

    private fun GoodsSearchActivity.search(word: String) {
        mViewBind.searchToolbar.searchInputView.cetSearchWorld.setText(word)
        mViewBind.searchToolbar.toolbarTvSearch.performClick()
    }

    /**
     * Returns no words while the history block is not visible; otherwise it returns each tag's
     * text in layout order.
     */
    private fun GoodsSearchActivity.history() =
        if (mViewBind.mallSearchLlHistory.visibility != View.VISIBLE) emptyList()
        else mViewBind.tagFlowLayoutSearchHistory.children().map { (it as TextView).text.toString() }

    @Test
    fun searchFindsGoodsByKeywordAndKeepsHistory() {
        val (main, home) = openHome()
        home.mViewBind.llSearch.performClick()
        val search = main.next(GoodsSearchActivity::class.java)
        assertEquals(emptyList<String>(), search.history())
        search.search("耳机")
        val results = search.mViewBind.recyclerViewSearchResult
        waitFor("the results") { results.goods().isNotEmpty() }
        assertEquals(listOf("降噪蓝牙耳机", "运动挂耳耳机", "头戴式游戏耳机", "有线入耳耳机"), results.goods())

        // A screen built from scratch still shows 耳机, so the history outlives the screen that
        // searched.
        val again = Robolectric.buildActivity(GoodsSearchActivity::class.java).setup().get()
        assertEquals(listOf("耳机"), again.history())
        // Tapping a history tag runs that word's search again, which returns the same four goods.
        again.mViewBind.tagFlowLayoutSearchHistory.getChildAt(0).performClick()
        waitFor("the results of the kept word") { again.mViewBind.recyclerViewSearchResult.goods().size == 4 }
    }

    @Test
    fun emptySearchIsRefusedNoMatchSaysSoAndHistoryClears() {
        val search = Robolectric.buildActivity(GoodsSearchActivity::class.java).setup().get()
        // The page-request count taken here later shows that exactly two searches reached the
        // backend: 耳机 and 不存在的商品. The empty word sent none.
        val pages = TestBackend.server.log().count { it.startsWith("POST /goods/page") }
        search.search("")
        assertEquals("请输入搜索的内容", toast())
        assertEquals(View.GONE, search.mViewBind.llSearchResult.visibility)

        search.search("耳机")
        waitFor("the results") { search.mViewBind.recyclerViewSearchResult.goods().size == 4 }
        search.search("不存在的商品")
        // The tips view may not exist until the empty answer arrives, hence the ?. and == true.
        waitFor("the empty answer") { search.findViewById<TextView>(R.id.tv_tips_title)?.isShown == true }
        assertEquals("亲，很抱歉！\n暂时没有上架你想要的商品", search.findViewById<TextView>(R.id.tv_tips_title).text.toString())
        assertEquals(pages + 2, TestBackend.server.log().count { it.startsWith("POST /goods/page") })
        // A third search repeats 耳机. The expected history lists it once and first, so a repeated
        // word moves to the front instead of appearing twice.
        search.search("耳机")

        val again = Robolectric.buildActivity(GoodsSearchActivity::class.java).setup().get()
        assertEquals(listOf("耳机", "不存在的商品"), again.history())
        again.mViewBind.mallSearchIvDelete.performClick()
        // Cancelling the confirmation leaves the history untouched.
        confirm().findViewById<View>(R.id.tv_dialog_cancel).performClick()
        assertEquals(listOf("耳机", "不存在的商品"), again.history())
        tapGap()
        again.mViewBind.mallSearchIvDelete.performClick()
        confirm().findViewById<View>(R.id.tv_dialog_sure).performClick()
        assertEquals(emptyList<String>(), again.history())
        // A newly built screen also shows no words, so clearing removes the stored history and not
        // just the tags on screen.
        assertEquals(emptyList<String>(), Robolectric.buildActivity(GoodsSearchActivity::class.java).setup().get().history())
    }

    private fun confirm(): Dialog {
        waitFor("the confirmation") {
            // The dialog must be showing and contain tv_dialog_sure, so an unrelated latest dialog
            // does not count as the confirmation.
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.tv_dialog_sure) != null } == true
        }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun highCommissionZoneListsAndSortsByPrice() {
        val (main, home) = openHome()
        home.mViewBind.flHighCommission.performClick()
        val zone = main.next(GoodsHighCommissionActivity::class.java)
        val adapter = zone.mViewBind.recyclerView.originAdapter as GoodsHighCommissionDetailAdapter
        // The zone is ready once all twelve goods and its one banner page have arrived.
        waitFor("the zone") { adapter.data.size == 12 && zone.mViewBind.banner.realCount == 1 }
        assertEquals("青春版 4G手机", adapter.data.first().name)

        // The first price tap puts the dearest first and the second puts the cheapest first.
        // Neither sort changes the count of twelve.
        zone.mViewBind.mallSearchResultHeadView.findViewById<View>(R.id.search_result_ll_price).performClick()
        waitFor("the dearest first") { adapter.data.first().name == "游戏性能手机" }
        zone.mViewBind.mallSearchResultHeadView.findViewById<View>(R.id.search_result_ll_price).performClick()
        waitFor("the cheapest first") { adapter.data.first().name == "液态硅胶手机壳" }
        assertEquals(12, adapter.data.size)
    }

    private fun openDetailFromHome(): GoodsDetailActivity {
        val (main, home) = openHome()
        val feed = home.childFragmentManager.fragments.filterIsInstance<HomeChildFragment>().first { it.categoryId == "1" }
        // rowOf is treated as throwing while the row is absent, so runCatching turns its success
        // into the wait condition.
        waitFor("the feed") { feed.view != null && runCatching { feed.mViewBind.recyclerView.rowOf("青春版 4G手机") }.isSuccess }
        feed.mViewBind.recyclerView.rowOf("青春版 4G手机").performClick()
        val detail = main.next(GoodsDetailActivity::class.java)
        waitFor("the detail") { detail.mViewBind.tvPrice.text.isNotEmpty() }
        return detail
    }

    private fun sheet(): Dialog {
        waitFor("the spec sheet") {
            ShadowDialog.getLatestDialog()?.let {
                // A sheet counts only once it is showing and its spec rows have been bound; a
                // missing list counts as zero rows.
                it.isShowing && (it.findViewById<RecyclerView>(R.id.noRecyclerView)?.childCount ?: 0) > 0
            } == true
        }
        return ShadowDialog.getLatestDialog()
    }

    /** The spec value tags of the sheet, row by row. */
    private fun Dialog.tags(row: Int): List<View> =
        findViewById<RecyclerView>(R.id.noRecyclerView).getChildAt(row).findViewById<TagFlowLayout>(R.id.tag_flow_layout).children()

    @Test
    fun goodsDetailShowsSpecsAndBuysTheChosenSku() {
        TestBackend.logIn()
        val detail = openDetailFromHome()
        // The price is shown as a bare yuan amount and the cash-back with its sign, which matches
        // formatMoneyByYuan(false) and formatMoneyByYuan(true) below.
        assertEquals("899", detail.mViewBind.tvPrice.text.toString())
        assertEquals("¥44.9", detail.mViewBind.tvGoodsCashBack.text.toString())

        detail.mViewBind.tvBuy.performClick()
        val sheet = sheet()
        assertEquals("899", sheet.text(R.id.tv_production_price))
        // The first value in each spec row starts out selected.
        assertEquals("曜石黑,8+128G", sheet.text(R.id.tv_selected_production_name))
        // Picking the second value in row 1 switches the sku, so the price, the name and the stock
        // of 84 all follow the new choice.
        sheet.tags(1)[1].performClick()
        assertEquals("1078", sheet.text(R.id.tv_production_price))
        assertEquals("曜石黑,12+256G", sheet.text(R.id.tv_selected_production_name))
        assertEquals("84", sheet.text(R.id.tv_selected_sku_stock))
        // One tap of add takes the count from 1 to 2, which is the buy_num the checkout intent
        // carries. sku_id is the chosen variant's id.
        sheet.findViewById<View>(R.id.tv_selected_sku_add).performClick()
        sheet.findViewById<View>(R.id.tv_selected_sku_buy).performClick()

        waitFor("checkout") { shadowOf(detail).peekNextStartedActivity() != null }
        val checkout = shadowOf(detail).nextStartedActivity
        assertEquals(GoodsOrderActivity::class.java.name, checkout.component!!.className)
        assertEquals("302", checkout.getStringExtra("sku_id"))
        assertEquals(2, checkout.getIntExtra("buy_num", 0))
    }

    @Test
    fun buyAsksForLoginAndTheSheetKeepsTheChoice() {
        // start logged out, so buying opens LoginActivity instead of the sheet.
        val guest = openDetailFromHome()
        guest.mViewBind.tvBuy.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(guest).nextStartedActivity.component!!.className)

        TestBackend.logIn()
        tapGap()
        guest.mViewBind.tvBuy.performClick()
        val sheet = sheet()
        // Minus at a count of 1 keeps the count at 1.
        sheet.findViewById<View>(R.id.tv_selected_sku_minus).performClick()
        assertEquals("1", sheet.text(R.id.tv_selected_sku_count))
        sheet.tags(0)[1].performClick()
        sheet.findViewById<View>(R.id.tv_selected_sku_add).performClick()
        sheet.dismiss()

        tapGap()
        guest.mViewBind.tvBuy.performClick()
        val reopened = sheet()
        // The reopened sheet is a new dialog, yet it keeps the colour and count, so the choice is
        // held outside the dialog.
        assertTrue(reopened !== sheet)
        assertEquals("星空蓝,8+128G", reopened.text(R.id.tv_selected_production_name))
        assertEquals("2", reopened.text(R.id.tv_selected_sku_count))
    }

    @Test
    fun moneyIsFenShownAsYuan() {
        // Amounts are in fen and are divided by 100. Trailing zeros are dropped unless true is
        // passed, which forces two decimals: 1200 gives "12", but "12.00" with true, and 5 with
        // true gives "0.05".
        assertEquals("19.99", 1999.getMoneyByYuan())
        assertEquals("12.8", 1280.getMoneyByYuan())
        assertEquals("12", 1200.getMoneyByYuan())
        assertEquals("12.00", 1200.getMoneyByYuan(true))
        assertEquals("0.05", 5.getMoneyByYuan(true))
        assertEquals("0", 0.getMoneyByYuan())
        // The screens put their own "￥" before a bare amount; the sign comes only when asked.
        assertEquals("1078", 107800.formatMoneyByYuan(false))
        assertEquals("¥44.9", 4490.formatMoneyByYuan(true))
        // With no argument, formatMoneyByYuan adds the sign: 50 fen gives "¥0.5".
        assertEquals("¥0.5", 50.formatMoneyByYuan())
    }
}
