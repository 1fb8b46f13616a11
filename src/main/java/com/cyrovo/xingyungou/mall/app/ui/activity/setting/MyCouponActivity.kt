/*
 * Shows the user's coupons in a swipeable three-page pager: unused, used and expired, each a child
 * fragment, with a tab indicator bound to the pager. The view model's currentItem holds the
 * selected page. It comes from the launch Intent's "tabIndex" extra on first creation and is
 * updated by the indicator callback.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.ext.bindViewPager2
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.fragments.CouponStyle
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.fragments.MyCouponChildFragment
import com.cyrovo.xingyungou.mall.app.viewmodel.state.MyCouponViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivityMyCouponBinding

class MyCouponActivity : BaseActivity<MyCouponViewModel, ActivityMyCouponBinding>() {
    /**
     * Pages and titles line up by index. These lists are handed to the pager and indicator before
     * they are filled, so the notify calls at the end of initView refresh them.
     */
    private var fragments = ArrayList<Fragment>()
    private var mDataList = ArrayList<String>()

    companion object {
        // Only builds the Intent; the caller starts it. tabIndex picks the page by position, so 0
        // is unused and 2 is expired.
        fun jumpActivity(packageContext: Context, tabIndex: Int = 0): Intent {
            return Intent(packageContext, MyCouponActivity::class.java).also {
                it.putExtra("tabIndex", tabIndex)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolBar.toolbar.init(this, "我的优惠券")
        // The tab asked for opens first; a recreated screen keeps the tab it was on.
        if (savedInstanceState == null) mViewModel.currentItem = intent.getIntExtra("tabIndex", 0)
        mViewBind.viewPagerOrder.init(this, fragments)
        mViewBind.viewPagerOrder.isUserInputEnabled = true
        mViewBind.magicIndicator.bindViewPager2(mViewBind.viewPagerOrder, mDataList, true) {
            mViewModel.currentItem = it
        }
        // Clearing first keeps exactly three titles and three fragments, so title i always matches
        // fragment i.
        mDataList.clear()
        mDataList.addAll(arrayListOf("未使用", "已使用", "已过期"))
        fragments.clear()
        fragments.add(MyCouponChildFragment.newInstance(CouponStyle.UNUSED))
        fragments.add(MyCouponChildFragment.newInstance(CouponStyle.USED))
        fragments.add(MyCouponChildFragment.newInstance(CouponStyle.EXPIRED))
        mViewBind.magicIndicator.navigator.notifyDataSetChanged()
        // This applies the chosen page once the fragments exist, so a tabIndex of 2 opens the
        // expired page.
        mViewBind.viewPagerOrder.currentItem = mViewModel.currentItem
        mViewBind.viewPagerOrder.adapter?.notifyDataSetChanged()
        // With a limit of 3, all pages stay alive while swiping.
        mViewBind.viewPagerOrder.offscreenPageLimit = fragments.size

    }
}
