/*
 * Shows the post-payment confirmation: the order number, passed in through the companion's intent
 * extra, is stored on the view model and printed on screen. The user can then open that order's
 * details, leaving this page, or post a home-tab event and go back to the main activity.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.event.EventKey
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ui.activity.MainActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.orders.MyOrderDetailsActivity
import com.cyrovo.xingyungou.mall.app.util.AppManager
import com.cyrovo.xingyungou.mall.app.viewmodel.state.PaySuccessViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivityPaySuccessBinding
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class PaySuccessActivity : BaseActivity<PaySuccessViewModel, ActivityPaySuccessBinding>() {

    companion object {
        /**
         * Builds the launch intent; the "order_sn" key must match the one initView reads back.
         */
        fun jumpPaySuccessActivity(packageContext: Context, orderSn:String):Intent{
            return Intent(packageContext, PaySuccessActivity::class.java).apply {
                putExtra("order_sn",orderSn)
            }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra leaves the view model's orderSn as it was; a null value is then shown
        // and passed on as an empty string.
        intent?.getStringExtra("order_sn")?.let {
            mViewModel.orderSn =  it
        }
        mViewBind.toolBar.toolbar.init(this,"支付完成")
        mViewBind.tvOrderNo.text = "订单编号：${mViewModel.orderSn?:""}"
        mViewBind.tvShowOrder.clickNoRepeat {
            startActivity(
                MyOrderDetailsActivity.jumpActivity(this, mViewModel.orderSn ?: "")
            )
            // Finishing after starting the details screen keeps the success page out of the back
            // stack.
            finish()
        }
        mViewBind.tvBackHome.clickNoRepeat {

            // Asks the home screen to switch to its home tab by posting the menu id, and closes
            // the screens above it.
            LiveEventBus.get<Any>(
                EventKey.changeTabIndex
            ).post(R.id.menu_home)
            AppManager.getAppManager().backActivity(MainActivity::class.java)
        }

    }

}
