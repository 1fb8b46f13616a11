/*
 * Drives the shipping-address screens under Robolectric, with the app aimed at the test backend
 * before every test. Each test logs in a fresh user and opens AddressActivity or the address form.
 * It then clicks views found by id and checks row texts, toasts and the default address held in
 * appViewModel. The list only learns of a save when the test hands the form's result back itself
 * through shadowOf(...).receiveResult, so the steps run in order: save, wait until the form is
 * finishing, then deliver RESULT_OK. All four tests share the rows helper and the picker walk in
 * fill.
 */
package com.cyrovo.xingyungou.mall

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.ui.activity.address.AddressActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.address.AddressNewEditActivity
import android.view.View
import com.cyrovo.xingyungou.mall.app.ui.activity.orders.MyOrderDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Shipping addresses: list, add with the region picker, edit, default, delete, pick at checkout. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {

    @Before
    fun pointAtBackend() = TestBackend.pointApp()

    /**
     * Asks the adapter for a new view at each position instead of reading the ListView's children,
     * so the rows do not depend on the list having been laid out. Each call builds new views,
     * which is why the tests call rows(list) again after every change instead of keeping an
     * earlier result.
     */
    private fun rows(list: AddressActivity) = list.findViewById<ListView>(R.id.list_view).let { v ->
        (0 until v.adapter.count).map { v.adapter.getView(it, null, v) }
    }

    /** Fills the form, picking 北京市 / 北京市 / [district] in the region picker, and saves. */
    private fun fill(form: AddressNewEditActivity, name: String, phone: String, district: String?) {
        form.findViewById<EditText>(R.id.address_new_input_name).setText(name)
        form.findViewById<EditText>(R.id.address_new_input_phone).setText(phone)
        // A null district leaves the region unset, so the form's missing-region refusal can be
        // reached.
        if (district != null) {
            form.findViewById<TextView>(R.id.address_new_input_address).performClick()
            // allLists returns the picker's lists in view-tree order, and fill relies on that
            // order: index 0, then 1, then 2.
            val lists = showingDialog().window!!.decorView.allLists()
            lists[0].performItemClick(null, 0, 0)
            lists[1].performItemClick(null, 0, 0)
            // The district is matched by each adapter item's toString; if no item matches, first
            // throws NoSuchElementException and the test fails here.
            val d = (0 until lists[2].adapter.count).first { lists[2].adapter.getItem(it).toString() == district }
            lists[2].performItemClick(null, d, 0)
        }
        // The detail line is fixed, so every address saved through fill ends in 望京2号.
        form.findViewById<EditText>(R.id.address_new_input_address_detail).setText("望京2号")
        form.findViewById<TextView>(R.id.address_new_save).performClick()
    }

    /**
     * A depth-first walk that collects ListViews in child order and does not search inside a
     * ListView it has found.
     */
    private fun View.allLists(): List<ListView> = when (this) {
        is ListView -> listOf(this)
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allLists() }
        else -> emptyList()
    }

    /**
     * By default the list opens as a plain address list; pickAddressAtCheckout reaches it from the
     * order screen instead.
     */
    private fun openList(intent: android.content.Intent = AddressActivity.jumpAddressActivity(app)) =
        start(AddressActivity::class.java, intent)

    @Test
    fun addAddressWithRegionPicker() {
        logInNewUser(withAddress = false)
        val list = openList()
        waitFor("the empty list") { list.window.decorView.texts().contains("暂无地址") }
        list.findViewById<TextView>(R.id.address_add_new).performClick()
        val form = list.next(AddressNewEditActivity::class.java)
        fill(form, "韩梅 梅", "137 1111 2222", "海淀区")
        waitFor("the save") { form.isFinishing }
        toastShows("保存成功")
        // The finished form's result is not passed to the list automatically. Handing back the
        // intent the list started for result, with RESULT_OK, is what makes the list show the new
        // row.
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        waitFor("the new row") { rows(list).size == 1 }
        // drop(2) skips the row's first two texts. What remains is the name and phone with their
        // spaces removed, the 默认 tag that the only address receives, and the region joined to the
        // detail line.
        assertEquals(listOf("韩梅梅", "13711112222", "默认", "北京市北京市海淀区望京2号"), rows(list)[0].texts().drop(2))
        assertEquals("110108", appViewModel.defaultAddress!!.regionCode)
    }

    @Test
    fun editMakeDefaultAndDeleteAddresses() {
        // logInNewUser returns the id of the address it creates, which is checked below as the
        // default.
        val first = logInNewUser()!!
        saveAddress("王五", "13900001111", "酒仙桥2号", 0)
        val list = openList()
        waitFor("two rows") { rows(list).size == 2 }
        assertEquals(first, appViewModel.defaultAddress!!.id)
        // Row 1 is the address saved in this test, so the form opens with 王五 filled in.
        rows(list)[1].findViewById<View>(R.id.address_edit).performClick()
        val form = list.next(AddressNewEditActivity::class.java)
        assertEquals("王五", form.findViewById<EditText>(R.id.address_new_input_name).text.toString())
        form.findViewById<EditText>(R.id.address_new_input_name).setText("王六")
        form.findViewById<TextView>(R.id.address_new_save).performClick()
        waitFor("the save") { form.isFinishing }
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        waitFor("the edited row") { rows(list)[1].texts().contains("王六") }
        // Ticking the second row's checkbox makes it the default. The list then moves that row to
        // the top and removes the tag from the old default.
        rows(list)[1].findViewById<CheckBox>(R.id.address_checkbox).performClick()
        waitFor("the new default first") { rows(list)[0].texts().containsAll(listOf("王六", "默认")) }
        assertFalse(rows(list)[1].texts().contains("默认"))
        assertEquals("王六", appViewModel.defaultAddress!!.consignee)
        // Deleting the default row leaves one row, but appViewModel then holds no default address.
        rows(list)[0].findViewById<View>(R.id.address_ll_delete).performClick()
        waitFor("the deletion") { rows(list).size == 1 }
        toastShows("删除成功")
        assertEquals(null, appViewModel.defaultAddress)
    }

    @Test
    fun addressFormRefusesMissingRegionAndWrongPhone() {
        logInNewUser(withAddress = false)
        // Counts save requests in the backend log, so the test can show that neither refusal
        // reached the server.
        val saves = { TestBackend.server.log().count { it.startsWith("POST /user/saveShippingAddress") } }
        val before = saves()
        val form = start(AddressNewEditActivity::class.java, AddressNewEditActivity.jumpAddNewAddressActivity(app))
        fill(form, "韩梅梅", "13711112222", null)
        toastShows("请选择所在地")
        // The same form is filled a second time with a region and a ten-digit phone, so only the
        // phone check can refuse it.
        fill(form, "韩梅梅", "1371111222", "海淀区")
        toastShows("请输入正确的手机号")
        assertEquals(before, saves())
    }

    @Test
    fun pickAddressAtCheckout() {
        logInNewUser()
        saveAddress("王五", "13900001111", "酒仙桥2号", 0)
        val order = checkout()
        order.findViewById<TextView>(R.id.tv_detail_address).shows("望京1号")
        order.findViewById<View>(R.id.cl_has_default_address).performClick()
        // The pick request is read before the list is taken, so its intent can be returned with
        // the list's result further down.
        val pick = shadowOf(order).nextStartedActivityForResult
        val list = order.next(AddressActivity::class.java)
        waitFor("two rows") { rows(list).size == 2 }
        // When the list is opened from checkout, tapping an item's body closes the list with a
        // result.
        rows(list)[1].findViewById<View>(R.id.ll_address_item).performClick()
        assertTrue(list.isFinishing)
        // Passes the list's own result code and intent to the order screen. This is how the picked
        // address reaches it.
        shadowOf(order).receiveResult(pick.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        order.findViewById<TextView>(R.id.tv_detail_address).shows("酒仙桥2号")
        submit(order)
        waitFor("the payment answer") { shadowOf(order).peekNextStartedActivity() != null }
        val details = order.next(MyOrderDetailsActivity::class.java)
        waitFor("the picked address") { details.window.decorView.texts().contains("北京市北京市朝阳区酒仙桥2号") }
    }
}
