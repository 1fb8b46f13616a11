/*
 * Shows a wallet screen with a balance summary, three swipeable bill tabs (全部, 收入, 支出) and a
 * collapsible date-range panel. The balances are requested from RequestWalletViewModel on every
 * resume and written into the views by the userBagData observer. One shared CustomDatePicker edits
 * both ends of the range, and its tag records which end is being edited. Accepted dates are stored
 * in MyWalletViewModel, then an inOutList event is posted on LiveEventBus. initView binds the
 * pager and indicator first, then fills their lists in onInitTab, then creates the picker.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.event.EventKey
import com.cyrovo.xingyungou.mall.app.ext.checkLogin
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ext.getMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.showShortToast
import com.cyrovo.xingyungou.mall.app.ext.bindViewPager2
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.util.StatusBarUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestWalletViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.MyWalletViewModel
import com.cyrovo.xingyungou.mall.app.weight.datepicker.CustomDatePicker
import com.cyrovo.xingyungou.mall.app.weight.datepicker.DateFormatUtils
import com.cyrovo.xingyungou.mall.databinding.ActivityMyWalletBinding
import com.wkq.base.utils.DateTimeUtil

/**
 *  我的钱包
 */
class MyWalletActivity : BaseActivity<MyWalletViewModel, ActivityMyWalletBinding>() {

    //时间选择器
    private var mTimerPicker: CustomDatePicker? = null

    //装Fragment的集合，保存所有的切换Fragment
    private var fragments = arrayListOf<Fragment>()

    /**
     * Tab titles, passed to bindViewPager2 and refilled by onInitTab; index i must match the
     * fragment at index i in fragments.
     */
    private val mDataList = arrayListOf<String>()

    /**
     * 通过

    by viewModels()

    方式来获取viewModel,由androidx.activity 提供，源码简简单单，
     */
    private val requestWalletViewModel: RequestWalletViewModel by viewModels()

    /**
     * Bound to the layout as click, so these methods are invoked from layout views rather than
     * from this class.
     */
    inner class ProxyClick {
        //选择日期
        fun onPickDate() {
            // Opening rotates the arrow 0→180; closing builds a 0→0 rotation, which with fillAfter
            // snaps the icon back to 0 instead of animating the return.
            mViewModel.isPick = !mViewModel.isPick
            var f = 0F
            if (mViewModel.isPick) {
                f = 180F
            }
            mViewBind.llPickDate.visibility = (if (mViewModel.isPick) View.VISIBLE else View.GONE)
            //判断点击图片是展开还是叠起，切换
            val animation = RotateAnimation(0F, f, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F)
            animation.interpolator = LinearInterpolator()
            //以下参数意义为：旋转时长、是否保持旋转后的角度、按照什么样的动画变化率旋转
            animation.duration = 200
            animation.repeatCount = 0
            animation.fillAfter = true
            mViewBind.ivIcon.startAnimation(animation)
        }

        //选择日期-开始时间
        fun onBeginTime() {

            // The check is true only when the picker and its dialog exist and the dialog is
            // hidden. A null picker falls to the else branch, where the safe calls do nothing. Tag
            // 1 marks the begin date.
            if (mTimerPicker?.pickerDialog?.isShowing == false) {
                mTimerPicker?.tag = 1
                // The stored begin timestamp, formatted as yyyy-MM-dd, is given to the picker as
                // its starting value.
                mTimerPicker?.show(DateTimeUtil.formatDateTime(mViewModel.beginTimestamp, "yyyy-MM-dd"))
            } else {
                mTimerPicker?.pickerDialog?.dismiss()
            }
        }

        //选择日期-结束时间
        fun onEndTime() {
            if (mTimerPicker?.pickerDialog?.isShowing == false) {
                // Tag 2 marks the end date, which the picker callback reads to choose its branch.
                mTimerPicker?.tag = 2
                mTimerPicker?.show(DateTimeUtil.formatDateTime(mViewModel.endTimestamp, "yyyy-MM-dd"))
            } else {
                mTimerPicker?.pickerDialog?.dismiss()
            }
        }

        //立即提现
        fun onNowWithdrawal() {
            // The withdrawal screen opens only when checkLogin returns true.
            if (checkLogin()) {
                startActivity(MyWithdrawalActivity.jumpActivity(this@MyWalletActivity))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.vm = mViewModel
        mViewBind.click = ProxyClick()
        mViewBind.toolBar.toolbar.init(this, "我的钱包")
        mViewBind.toolBar.toolbarBackButton.setImageDrawable(getDrawable(R.drawable.back_left_white))
        mViewBind.toolBar.toolbarTitle.setTextColor(getCompatColor(R.color.white))
        mViewBind.toolBar.toolbar.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        //设置滚动，默认true 可以左右滚动切换页面，false：不可以滚动
        mViewBind.viewPagerOrder.init(this, fragments)
        mViewBind.viewPagerOrder.isUserInputEnabled = true
        //初始化tab
        mViewBind.magicIndicator.bindViewPager2(mViewBind.viewPagerOrder, mDataList, true) { index ->
        }
        onInitTab()

        initTimerPicker()
    }

    companion object {
        fun jumpActivity(packageContext: Context): Intent {
            return Intent(packageContext, MyWalletActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // The balances are requested again each time the screen returns to the foreground,
        // including after MyWithdrawalActivity closes.
        requestWalletViewModel.getUserBag()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This block runs only when appColor holds a non-null value; the value itself is not used.
        appViewModel.appColor.value?.let {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            //关键代码
            StatusBarUtil.setDarkMode(this, mViewBind.root)
            StatusBarUtil.setColor(this, getCompatColor(R.color.transparent),0)

        }
    }

    override fun createObserver() {
        super.createObserver()

        // Each amount falls back to 0 when data or the field is null. The withdrawable amount is
        // built with a 14-size ￥ and a 24-size number; the other three fields get plain text.
        requestWalletViewModel.userBagData.observe(this, Observer { // it 是 state 类型
            if (it.isSuccess) {
                SpanUtils.with(mViewBind.tvWithdraw)
                    .append("￥").setFontSize(14, true)
                    .append(getMoneyByYuan(it.data?.withdrawAmount?.toInt() ?: 0, false).toString()).setFontSize(24, true)
                    .create()
                mViewBind.tvEntry.text = getMoneyByYuan(it.data?.entryAmount?.toInt() ?: 0, false)
                mViewBind.tvReceived.text = getMoneyByYuan(it.data?.receivedAmount?.toInt() ?: 0, false)
                mViewBind.tvTotal.text = getMoneyByYuan(it.data?.totalAmount?.toInt() ?: 0, false)
            } else {
                // On failure the balance views keep their previous text, and only the error
                // message is shown.
                showShortToast(it.errorMsg)
            }
        })
    }

    /**
     * 初始化 页卡数据
     * */
    private fun onInitTab() {
        // Both lists are cleared first, so a repeated call does not append duplicate tabs.
        mDataList.clear()
        mDataList.addAll(arrayListOf("全部", "收入", "支出"))
        fragments.clear()
        fragments.add(MyWalletChildFragment.newInstance(WalletBillStyle.ALL))
        fragments.add(MyWalletChildFragment.newInstance(WalletBillStyle.INCOME))
        fragments.add(MyWalletChildFragment.newInstance(WalletBillStyle.SPENDING))

        mViewBind.magicIndicator.navigator.notifyDataSetChanged()
        // The page saved in the view model is restored before the adapter is notified.
        mViewBind.viewPagerOrder.currentItem = mViewModel.currentItem
        mViewBind.viewPagerOrder.adapter?.notifyDataSetChanged()
    }


    //初始化选择器
    private fun initTimerPicker() {
        //当前时间
        val endTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
        //回调
        mTimerPicker = CustomDatePicker(this, { timestamp ->
            when (mTimerPicker?.tag) {
                // The picker accepts dates from 2018-01-01 00:00 up to the moment initTimerPicker
                // ran. A begin date is accepted only when it is not after endTimestamp, so a date
                // equal to the end passes. On acceptance the dialog closes, the raw timestamp
                // (used for comparisons and as the picker's start value), the yyyy.MM.dd display
                // text and startTimeStr are updated, and inOutList is posted. On rejection the
                // toast shows and the dialog stays open.
                1 -> {
                    if (timestamp <= mViewModel.endTimestamp) {
                        mTimerPicker?.pickerDialog?.dismiss()
                        mViewModel.beginTimestamp = timestamp
                        mViewModel.beginTime.set(DateTimeUtil.formatDateTime(timestamp, "yyyy.MM.dd"))
                        mViewModel.startTimeStr =
                            DateTimeUtil.formatDateTime(timestamp, "yyyy-MM-dd HH:mm:ss")
                        LiveEventBus.get<Any>(EventKey.inOutList).post(true)
                    } else {
                        showShortToast("开始时间不能大于结束时间！")
                    }

                }
                2 -> {
                    // This mirrors the begin branch: the end must not be before beginTimestamp,
                    // and a rejected date leaves the dialog open with the same toast.
                    if (mViewModel.beginTimestamp <= timestamp) {
                        mTimerPicker?.pickerDialog?.dismiss()
                        mViewModel.endTimestamp = timestamp
                        mViewModel.endTime.set(DateTimeUtil.formatDateTime(timestamp, "yyyy.MM.dd"))
                        mViewModel.endTimeStr =
                            DateTimeUtil.formatDateTime(timestamp, "yyyy-MM-dd HH:mm:ss")
                        LiveEventBus.get<Any>(EventKey.inOutList).post(true)
                    } else {
                        showShortToast("开始时间不能大于结束时间！")
                    }

                }
            }

        }, "2018-01-01 00:00", endTime)
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker?.setCancelable(true)
        // 不显示时和分
        mTimerPicker?.setCanShowPreciseTime(false)
        // 允许循环滚动
        mTimerPicker?.setScrollLoop(true)
        // 不显示滚动动画
        mTimerPicker?.setCanShowAnim(false)
    }


}
