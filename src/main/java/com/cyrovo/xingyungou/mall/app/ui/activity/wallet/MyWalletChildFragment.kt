/*
 * Shows one tab of the wallet bill list, filtered by a WalletBillStyle, with pull-to-refresh,
 * paged load-more and a loading/empty page. requestListData reads the date range from the host
 * MyWalletActivity's view model. It then asks RequestWalletViewModel for a list page and for the
 * income and spending totals. Observers pass list results to the adapter through loadListData and
 * write the formatted totals back into the activity's view model. A LiveEventBus event on
 * EventKey.inOutList reloads from the first page.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.wallet

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.base.BaseFragment
import com.cyrovo.xingyungou.mall.app.event.EventKey
import com.cyrovo.xingyungou.mall.app.ext.getMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.initFooter
import com.cyrovo.xingyungou.mall.app.ext.loadListData
import com.cyrovo.xingyungou.mall.app.ext.loadServiceInit
import com.cyrovo.xingyungou.mall.app.ext.showLoading
import com.cyrovo.xingyungou.mall.app.ext.showShortToast
import com.cyrovo.xingyungou.mall.app.ui.adapter.MyWalletChildAdapter
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestWalletViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.MyWalletChildViewModel
import com.cyrovo.xingyungou.mall.app.weight.customView.CustomCallback
import com.cyrovo.xingyungou.mall.app.weight.recyclerview.DefineLoadMoreView
import com.cyrovo.xingyungou.mall.databinding.FragmentMyWalletChildBinding
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.ext.util.logd

class MyWalletChildFragment : BaseFragment<MyWalletChildViewModel, FragmentMyWalletChildBinding>() {

    /**
     * Set only from the "style" argument in initView; requestListData reads it, so a fragment
     * built without newInstance throws on its first request.
     */
    lateinit var style: WalletBillStyle
    /**
     * Wraps swipeRefresh to switch between loading, empty (CustomCallback) and content pages; it
     * is created in initView before any request runs.
     */
    private lateinit var loadsir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null
    /**
     * Starts empty; loadListData replaces or appends rows for each list response.
     */
    val adapter = MyWalletChildAdapter(arrayListOf())
    /**
     * Stays null unless the host is MyWalletActivity; then the date range falls back to empty
     * strings and the totals have nowhere to go.
     */
    private var walletActivity: MyWalletActivity? = null

    companion object {
        /**
         * Stores style under the same "style" key that initView reads back.
         */
        fun newInstance(style: WalletBillStyle): MyWalletChildFragment {
            val args = Bundle()
            args.putSerializable("style", style)
            val fragment = MyWalletChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val requestWallet: RequestWalletViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            style = it.getSerializable("style") as WalletBillStyle
        }
        // Retry shows the loading page again and reloads from the first page.
        loadsir = mViewBind.swipeRefresh.loadServiceInit {
            // 点击重试时触发的操作
            showLoading(loadsir)
            requestListData(true)
        }
        // Changes the empty page's text and hides its icon view.
        loadsir.setCallBack(CustomCallback::class.java) { context, view ->
            view.findViewById<TextView>(R.id.tv_tips_title).text = "暂无记录"
            view.findViewById<TextView>(R.id.iv_gift).visibility = View.GONE
        }

        val layoutManager = LinearLayoutManager(context).apply { orientation = RecyclerView.VERTICAL }
        mViewBind.recyclerView.setOnItemClickListener { _, _ ->
            adapter.data
        }
        // The footer's load-more callback requests the next page (isFresh false).
        footView = mViewBind.recyclerView.init(layoutManager, adapter, false)
            .initFooter(SwipeRecyclerView.LoadMoreListener {
            requestListData(false)
        })

        mViewBind.swipeRefresh.init {
            requestListData(true)
        }
    }

    override fun initData() {
        super.initData()
        requestListData(true)
    }

    private fun requestListData(isFresh: Boolean) {
        // Each call reads the activity's current range, so all tabs query whatever range is set at
        // request time.
        val startTime = walletActivity?.mViewModel?.startTimeStr ?: ""
        val endTime = walletActivity?.mViewModel?.endTimeStr ?: ""
        // Maps style to the type code: ALL is 0, INCOME is 1, SPENDING is 2. The totals are
        // re-requested on every call, load-more included.
        when(style) {
            WalletBillStyle.ALL -> requestWallet.getUserInOutList(startTime, endTime, 0, isFresh)
            WalletBillStyle.INCOME -> requestWallet.getUserInOutList(startTime, endTime, 1, isFresh)
            WalletBillStyle.SPENDING -> requestWallet.getUserInOutList(startTime, endTime, 2, isFresh)
        }
        requestWallet.getInOutState(startTime, endTime)
    }

    override fun createObserver() {
        super.createObserver()
        // 收到事件后刷新列表
        LiveEventBus.get(EventKey.inOutList, Boolean::class.java).observe(this) {
            if (it) requestListData(true)
        }

        requestWallet.walletListResult.observe(this) {
            // Both branches pass the result to loadListData; only a failure adds the toast.
            if (it.isSuccess) {
                loadListData(it, adapter, loadsir, mViewBind.recyclerView, mViewBind.swipeRefresh, CustomCallback::class.java)
            } else {
                // On failure the loaded rows stay; the loading page, refresh and load-more footer
                // end with the error, and a toast tells why.
                loadListData(it, adapter, loadsir, mViewBind.recyclerView, mViewBind.swipeRefresh, CustomCallback::class.java)
                showShortToast(it.errMessage)
            }
        }

        requestWallet.inOutStateResponse.observe(this) {
            if (it.isSuccess && it.data != null) {
                // A missing amount counts as 0 before formatting.
                walletActivity?.mViewModel?.inAmount?.set(getMoneyByYuan(it.data?.inAmount ?: 0, true))
                walletActivity?.mViewModel?.outAmount?.set(getMoneyByYuan(it.data?.outAmount ?: 0, true))
            } else {
                // Any failure or null data resets both totals to "￥0.00".
                walletActivity?.mViewModel?.inAmount?.set("￥0.00")
                walletActivity?.mViewModel?.outAmount?.set("￥0.00")
                showShortToast(it.errorMsg)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves walletActivity null.
        if (context is MyWalletActivity) {
            logd("fragment 绑定了 MyWalletActivity")
            walletActivity = context
        }
    }

}
