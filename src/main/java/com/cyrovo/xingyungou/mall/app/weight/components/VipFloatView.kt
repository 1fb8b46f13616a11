/*
 * A floating VIP prompt that starts hidden and, two seconds after setup, decides whether to show
 * itself and what to show. updateData hides the card for users who dismissed it or already hold
 * privilege. It then switches between a login prompt and a buy button priced from
 * getPrivilegeCard. The close, login and buy listeners are attached inside updateData, so they
 * exist only once that delayed call has run.
 */
package com.cyrovo.xingyungou.mall.app.weight.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.ext.checkLogin
import com.cyrovo.xingyungou.mall.app.ext.getMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.showShortToast
import com.cyrovo.xingyungou.mall.app.ui.activity.vip.HotInterestActivity
import com.cyrovo.xingyungou.mall.app.util.CacheUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestCommonViewModel
import com.cyrovo.xingyungou.mall.app.weight.base.BaseView
import com.cyrovo.xingyungou.mall.databinding.LayoutNoVipFloatBinding
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class VipFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseView<LayoutNoVipFloatBinding>(context, attrs) {

    override fun onBindView(): LayoutNoVipFloatBinding {
        return LayoutNoVipFloatBinding.inflate(LayoutInflater.from(context), this, true);
    }

    override fun onInitBaseView() {
        mViewBind.clRoot.visibility = View.GONE
        // The Timer fires once on its own background thread and cancels itself so that thread
        // ends. It hands off to Dispatchers.Main because views may only be changed on the main
        // thread.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                //2秒后在主线程更新
                GlobalScope.launch(Dispatchers.Main) {
                    updateData()
                }
            }
        }, 2000)
    }

    override fun onLayoutId(): Int {
        return R.layout.layout_no_vip_float
    }

    fun updateData() {
        // A new RequestCommonViewModel is built on each call and used only for the
        // getPrivilegeCard request below.
        val model = RequestCommonViewModel()
        // The card is hidden when the stored close flag is set or the user is a privilege user. A
        // null userInfo counts as not privileged, so the card shows.
        mViewBind.clRoot.visibility =
            if (CacheUtil.personalPageCloseVipTip || (appViewModel.userInfo.value?.isPrivilegeUser == true)) {
                View.GONE
            } else View.VISIBLE
        if (CacheUtil.isLogin()) {
            mViewBind.tvDesc.text = "办理胖兔购会员,每年"
            mViewBind.tvAmount.visibility = View.VISIBLE
            mViewBind.tvBuyVip.visibility = View.VISIBLE
            mViewBind.tvLogin.visibility = View.GONE
            // The callback may receive null, and price and hintAmountText are each checked
            // separately, so a missing value leaves that text as it was.
            model.getPrivilegeCard {
                it?.run {
                    this.price?.let {
                        //按钮显示价格
                        SpanUtils.with(mViewBind.tvBuyVip)
                            .run {
                                this.append("￥")
                                    .setFontSize(10, true)
                                    .append(it.getMoneyByYuan(false))
                                    .setFontSize(15, true)
                                    .append("开通")
                                    .setFontSize(10, true)
                                    .create()
                            }
                    }
                }
                it?.run {
                    this.hintAmountText?.let {
                        mViewBind.tvAmount.text = "立省${it}元"
                    }
                }
            }

        } else {
            mViewBind.tvDesc.text = "开通权益获得省钱小妙招"
            mViewBind.tvAmount.visibility = View.GONE
            mViewBind.tvBuyVip.visibility = View.GONE
            mViewBind.tvLogin.visibility = View.VISIBLE
        }

        mViewBind.ivClose.setOnClickListener {
            // Only logged-in users have the dismissal saved through CacheUtil. For guests the card
            // is just hidden until the next updateData.
            if (CacheUtil.isLogin()) {
                CacheUtil.setPersonalPageCloseVipTip()
            }
            mViewBind.clRoot.visibility = View.GONE
        }
        //跳转至登录
        mViewBind.tvLogin.clickNoRepeat {
            context.checkLogin()
        }
        //购买
        mViewBind.tvBuyVip.clickNoRepeat {
            if (context.checkLogin()) {
                // Comparing with false means a null userInfo goes to the already-a-member toast
                // instead of opening HotInterestActivity.
                if(appViewModel.userInfo.value?.isPrivilegeUser == false){
                    //跳转至开通权益的页面
                    context.startActivity(HotInterestActivity.jumpActivity(context))
                }else{
                    showShortToast("您已经开通了会员权益啦～")
                }
            }
        }
    }

}
