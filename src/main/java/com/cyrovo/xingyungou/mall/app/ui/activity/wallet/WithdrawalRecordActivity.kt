/*
 * Displays the withdrawal record list with pull-to-refresh, load-more paging and a customised
 * empty page. initView builds the load-state service, the list and its footer, and swipe refresh.
 * initActivityData shows loading and requests the first page. createObserver hands each result to
 * loadListData along with the adapter, load service and both views. loadsir is lateinit and set
 * only in initView, so initView must run before initActivityData or any observed result.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.initFooter
import com.cyrovo.xingyungou.mall.app.ext.loadListData
import com.cyrovo.xingyungou.mall.app.ext.loadServiceInit
import com.cyrovo.xingyungou.mall.app.ext.showLoading
import com.cyrovo.xingyungou.mall.app.ui.adapter.WithdrawalRecordAdapter
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestWithdrawalViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.CommonViewModel
import com.cyrovo.xingyungou.mall.app.weight.customView.CustomCallback
import com.cyrovo.xingyungou.mall.app.weight.recyclerview.DefineLoadMoreView
import com.cyrovo.xingyungou.mall.databinding.ActivityWithdrawalRecordBinding
import com.kingja.loadsir.core.LoadService

class WithdrawalRecordActivity : BaseActivity<CommonViewModel, ActivityWithdrawalRecordBinding>() {

    /**
     * Supplies withdrawalRecordResult; getWithdrawalRecordResult gets true from the initial load
     * and refresh and false from load-more.
     */
    private val mRequest: RequestWithdrawalViewModel by viewModels()

    private lateinit var loadsir: LoadService<Any>

    private var footView: DefineLoadMoreView? = null //自定义加载更多控件

    val mAdapter: WithdrawalRecordAdapter by lazy {
        WithdrawalRecordAdapter(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolBar.toolbar.init(this, "提现记录") //初始化标题
        // Retry from the error page reruns initActivityData, showing loading again and reloading
        // from the first page.
        loadsir = mViewBind.swipeRefresh.loadServiceInit {
            // 点击重试时触发的操作
            initActivityData()
        }
        // Fills the CustomCallback page with the withdrawal empty image and title and hides
        // iv_gift; createObserver passes this same callback class to loadListData.
        loadsir.setCallBack(CustomCallback::class.java) { _, v ->
            v.findViewById<ImageView>(R.id.iv_empty).setBackgroundResource(R.drawable.empty_withdrawal)
            v.findViewById<TextView>(R.id.tv_tips_title).text = "暂无记录"
            v.findViewById<TextView>(R.id.iv_gift).visibility = View.GONE
        }
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        // The footer's load-more asks for the next page with false, so existing items are not
        // reset.
        footView = mViewBind.recyclerView.init(manager, mAdapter, false).initFooter {
            //触发加载更多时的操作
            mRequest.getWithdrawalRecordResult(false)
        }
        mViewBind.swipeRefresh.init {
            //触发刷新时的操作
           mRequest.getWithdrawalRecordResult(true)
        }
    }

    override fun initActivityData() {
        super.initActivityData()
        showLoading(loadsir)
        mRequest.getWithdrawalRecordResult(true)
    }

    override fun createObserver() {
        super.createObserver()
        // The activity is the lifecycle owner, so results are delivered only while it is active.
        mRequest.withdrawalRecordResult.observe(this) {
            loadListData(it, mAdapter, loadsir, mViewBind.recyclerView, mViewBind.swipeRefresh, CustomCallback::class.java)
        }
    }

    companion object {
        /**
         * Only builds the Intent; the caller has to start it.
         */
        fun jumpActivity(packageContext: Context): Intent {
            return Intent(packageContext, WithdrawalRecordActivity::class.java)
        }

    }
}
