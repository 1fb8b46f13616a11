/*
 * Shows the user's orders as seven swipeable tabs, each page an OrderChildFragment, with a magic
 * indicator kept in step with a ViewPager2. initView binds the pager and indicator to the fragment
 * and title lists. initActivityData reads the starting tab from the "tabIndex" extra, then
 * onInitTab fills both lists and notifies the navigator and adapter. Tab selections are written
 * back to the view model's currentItem.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.orders

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.ext.bindViewPager2
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.util.StatusBarUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.state.MyOrderListViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivityMyOrderListBinding
import androidx.fragment.app.Fragment

class MyOrderListActivity : BaseActivity<MyOrderListViewModel, ActivityMyOrderListBinding>() {

    /**
     * Parallel to mDataList: the fragment at index i is the page labelled by mDataList[i], so both
     * must be filled in the same order.
     */
    private val fragments = ArrayList<Fragment>()
    private val mDataList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar and soft-input styling is applied only once appColor holds a value; otherwise
        // the window keeps its defaults.
        if (appViewModel.appColor.value != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            StatusBarUtil.setLightMode(this, mViewBind.root)
            StatusBarUtil.setColor(this, getCompatColor(R.color.transparent), 0)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolBar.toolbar.init(this, "我的订单")
        mViewBind.toolBar.toolbar.setBackgroundColor(Color.TRANSPARENT)
        mViewBind.viewPagerOrder.init(this, fragments)
        mViewBind.viewPagerOrder.isUserInputEnabled = true
        // The callback records each selected tab index in currentItem, so the view model always
        // knows the visible page.
        mViewBind.magicIndicator.bindViewPager2(mViewBind.viewPagerOrder, mDataList) { i ->
            mViewModel.currentItem = i
        }
    }

    override fun initActivityData() {
        super.initActivityData()
        intent?.apply {
            // A missing extra falls back to 0, the first tab.
            mViewModel.currentItem = getIntExtra("tabIndex", 0)
        }
        onInitTab()
    }

    private fun onInitTab(){
        // Clearing both lists first keeps a repeated call from adding a second set of seven tabs.
        mDataList.clear()
        mDataList.addAll(arrayListOf("全部", "待付款", "待发货", "待收货", "已完成", "已取消", "售后中"))
        fragments.clear()
        fragments.add(OrderChildFragment.newInstance(OrderStyle.ALL))
        fragments.add(OrderChildFragment.newInstance(OrderStyle.WPAY))
        fragments.add(OrderChildFragment.newInstance(OrderStyle.WFA))
        fragments.add(OrderChildFragment.newInstance(OrderStyle.WSHOU))
        fragments.add(OrderChildFragment.newInstance(OrderStyle.DONE))
        fragments.add(OrderChildFragment.newInstance(OrderStyle.CANCEL))
        fragments.add(OrderChildFragment.newInstance(OrderStyle.AFTER_SALE))
        mViewBind.magicIndicator.navigator.notifyDataSetChanged()
        mViewBind.viewPagerOrder.currentItem=mViewModel.currentItem
        mViewBind.viewPagerOrder.adapter?.notifyDataSetChanged()
        // A limit equal to the page count keeps every tab's fragment alive, so switching tabs does
        // not recreate them.
        mViewBind.viewPagerOrder.offscreenPageLimit = fragments.size
    }

    companion object {
        /**
         * Only builds the intent; the caller must start it, and tabIndex should be 0 to 6 to match
         * a tab.
         */
        fun jumpActivity(packageContext: Context, tabIndex: Int = 0): Intent {
            val intent = Intent(packageContext, MyOrderListActivity::class.java)
            intent.putExtra("tabIndex", tabIndex)
            return intent
        }
    }
}
